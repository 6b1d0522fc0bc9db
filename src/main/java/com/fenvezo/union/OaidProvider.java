package com.fenvezo.union;

/**
 * OAID（匿名设备标识符）获取接口
 */
public interface OaidProvider {
    
    /**
     * 获取OAID（匿名设备标识符）
     */
    String getOaid();
}
