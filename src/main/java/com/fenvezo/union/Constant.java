package com.fenvezo.union;

public class Constant {

    /**
     * Material kinds; -1 marks an unknown kind.
     */
    public static final int MATERIAL_TYPE_UNKNOWN = -1;
    public static final int MATERIAL_TYPE_IMAGE = 1;
    public static final int MATERIAL_TYPE_GIF = 2;
    // video
    public static final int MATERIAL_TYPE_VIDEO = 3;

    // 文字
    public static final int MATERIAL_TEXT = 0;
    // 热区导流
    public static final int HOT_AREA_OPEN = 1;
    // 下载应用
    public static final int DOWNLOAD_TYPE = 2;
}
