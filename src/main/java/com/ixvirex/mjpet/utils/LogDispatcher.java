/*
 * Fans log calls out to every registered LogTree. tag stores a tag in each tree's thread-local
 * holder, then returns one shared dispatcher whose logDebug and logWarn forward to every tree in
 * the current array. Readers copy the volatile array reference into a local before looping, so
 * each call iterates a single array even if the field is reassigned meanwhile.
 */
package com.ixvirex.mjpet.utils;

import java.util.ArrayList;

/**
 * A global logging dispatcher
 */
public final class LogDispatcher {
    private static final LogTree[] EMPTY_TREES = new LogTree[0];
    /**
     * Starts as EMPTY_TREES. With no trees, tag sets nothing and the dispatcher's calls do
     * nothing.
     */
    static volatile LogTree[] trees; // 已注册的日志树
    private static final LogTree treeDispatcher; // 对trees数组遍历，执行其中每个LogTree的相应方法

    /*
    LogTree是个抽象类，定义了logDebug()和logWarn()两个方法，由外部实现具体的打印。
     */
    public static abstract class LogTree {
        // 这个只针对当前线程(主要是保存tag)
        final ThreadLocal<String> tagHolder = new ThreadLocal<>();

        public abstract void logDebug(String message, Object... args);

        public abstract void logWarn(String message, Object... args);
    }

    /*初始化类变量treeDispatcher，匿名实现LogTree中的logDebug和logWarn方法，而实现就是遍历trees数组（其中存放已注册的LogTree），
    分别调用每个LogTree的logDebug和logWarn方法。trees初始化为长度为0的数组EMPTY_TREES。
     */
    static {
        new ArrayList<>();
        treeDispatcher = new LogTree() {
            @Override
            public void logDebug(String message, Object... args) {
                LogTree[] forest = trees;
                for (LogTree tree : forest) {
                    tree.logDebug(message, args);
                }
            }

            @Override
            public void logWarn(String message, Object... args) {
                LogTree[] forest = trees;
                for (LogTree tree : forest) {
                    tree.logWarn(message, args);
                }
            }
        };
        trees = EMPTY_TREES;
    }

    /**
     *
     * @param tag 设置静态字符串tag，赋值给线程私有变量 。
     * @return 返回treeDispatcher这个LogTree对象，通过这个变量可以调用logXXX方法，来实际执行打印 。
     */
    public static  LogTree tag(String tag) {
        // The tag is set only for the calling thread, so the log call that follows must run on the
        // same thread.
        LogTree[] tree = trees;
        for (LogTree t : tree) {
            t.tagHolder.set(tag);
        }
        return treeDispatcher;
    }

}
