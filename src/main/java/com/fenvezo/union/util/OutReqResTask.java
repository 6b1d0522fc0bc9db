/*
 * Runs as a background loop that every half second drains all pending strings from WriteQueue and
 * appends them to the file that FileUtils.getLogSaveFile gives for the stored context. A single
 * instance is created lazily, and creating it also calls FileUtils.clearOldLog, whose failure is
 * only printed. interrupt stops the loop after its current pass and drops the instance, so
 * isActive reports false and getInstance would build a new one.
 */
package com.fenvezo.union.util;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.LinkedList;

public class OutReqResTask implements Runnable {

    /**
     * Static and set only by the constructor. While an instance exists, getInstance ignores any
     * new context passed to it.
     */
    private static Context context;
    /**
     * Checked at the top of each pass, so a pass already under way still finishes its write after
     * interrupt.
     */
    private boolean stopped = false;
    private static OutReqResTask instance = null;

    public static SimpleDateFormat mFormat;

    private LinkedList<String> cacheList;

    private OutReqResTask(Context context) {
        mFormat = new SimpleDateFormat("yyyy-MM-dd");
        OutReqResTask.context= context;
        try {
            FileUtils.clearOldLog(context);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static OutReqResTask getInstance(Context context) {
        if (instance == null) {
            synchronized (OutReqResTask.class){
                if (instance == null){
                    instance = new OutReqResTask(context);
                }
            }
        }
        return instance;
    }

    public static boolean isActive() {
        return (instance != null);
    }

    public void interrupt() {
        this.stopped = true;
        instance = null;
    }

    public boolean isCacheListNull() {
        return cacheList == null || cacheList.size() == 0;
    }

    @Override
    public void run() {
        while (!stopped) {
            try {
                pause(500);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // takeAll's result replaces cacheList, and writeLogs sets it back to null, so
            // isCacheListNull is true between passes.
            cacheList = WriteQueue.getQueue().takeAll();
            writeLogs(cacheList);
        }
    }

    private void pause(int millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    //使用BufferedWriter 追加写入日志文件
    private void writeLogs(LinkedList<String>lists){
        if(lists==null ||lists.size()==0){
            return;
        }

        File mFile = FileUtils.getLogSaveFile(context);
        FileOutputStream fileOutputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        BufferedWriter bufferedWriter = null;

        try {
            fileOutputStream = new FileOutputStream(mFile, true);

            outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            bufferedWriter = new BufferedWriter(outputStreamWriter);

            // Each entry is followed by three CRLF pairs and flushed at once, so entries written
            // before an IOException are already in the file.
            for(String s:lists){
                bufferedWriter.write(s);
                bufferedWriter.write("\r\n");
                bufferedWriter.write("\r\n");
                bufferedWriter.write("\r\n");
                bufferedWriter.flush();
            }

        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (bufferedWriter != null) {
                try{
                    bufferedWriter.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
            cacheList = null;
        }

    }

}
