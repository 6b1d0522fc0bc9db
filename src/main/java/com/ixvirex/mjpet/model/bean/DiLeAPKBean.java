/*
 * Holds a two-part response, a head and a body, plus an ad type and a book-list entry, as plain
 * fields with getters and setters. The body carries a result code and a list of app entries, and
 * the head carries its own result code, a callback string, a signature and a nonce. No method
 * validates or converts anything, so each getter returns exactly what the matching setter stored,
 * including the same list object. An unset object or string reads as null and an unset int as 0.
 * The two ret fields are independent and nothing keeps them in step.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

public class DiLeAPKBean {

    private BodyBean body;
    private HeadBean head;

    /**
     * Plain int with no range check; reads 0 until setAdType is called.
     */
    private int adType;
    /**
     * Reuses the book-list item type nested in AllBookBean, so a change to that nested class
     * changes what this field can hold.
     */
    private AllBookBean.AllBookDataBean.AllBookListBean droiADInfo;

    public int getAdType() {
        return adType;
    }

    public BodyBean getBody() {
        return body;
    }

    public AllBookBean.AllBookDataBean.AllBookListBean getDroiADInfo() {
        return droiADInfo;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setDroiADInfo(AllBookBean.AllBookDataBean.AllBookListBean droiADInfo) {
        this.droiADInfo = droiADInfo;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Body half of the response: a result code beside the app entries.
     */
    public static class BodyBean {

        /**
         * Separate from head.ret; a caller reading only one of them learns nothing about the
         * other.
         */
        private int ret;
        private List<AppListBean> appList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean; null when never set.
         */
        public List<AppListBean> getAppList() {
            return appList;
        }

        public int getRet() {
            return ret;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show through getAppList.
         */
        public void setAppList(List<AppListBean> appList) {
            this.appList = appList;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        /**
         * One app entry; strings and ints are kept as stored, with no parsing or checks.
         */
        public static class AppListBean {

            /**
             * apkId and appId are distinct string fields, and nothing ties one to the other.
             */
            private String apkId;
            private String appId;
            private String extraData;
            private String iconUrl;
            private String interfaceName;
            private String packageName;
            private int source;
            private String versionName;
            private String channelId;

            /**
             * apkMd5 and apkUrl are separate strings; this class neither computes nor compares any
             * digest.
             */
            private String apkMd5;
            private String apkUrl;
            private String appName;
            private String dataAnalysisId;
            /**
             * Start and end times are kept as raw strings; nothing here checks that start comes
             * before end.
             */
            private String event_time_end;
            private String event_time_start;
            /**
             * Size and download count are strings, so any arithmetic needs the caller to parse
             * them, and a non-numeric value fails there, not here.
             */
            private String fileSize;
            private String recommendId;
            private String totalDownloadTimes;
            /**
             * operateTime and versionCode are primitives, so a missing value cannot be told apart
             * from a real 0.
             */
            private int operateTime;
            private int versionCode;

            public String getApkId() {
                return apkId;
            }

            public String getApkMd5() {
                return apkMd5;
            }

            public String getApkUrl() {
                return apkUrl;
            }

            public String getAppId() {
                return appId;
            }

            public String getAppName() {
                return appName;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getDataAnalysisId() {
                return dataAnalysisId;
            }

            public String getEvent_time_end() {
                return event_time_end;
            }

            public String getEvent_time_start() {
                return event_time_start;
            }

            public String getExtraData() {
                return extraData;
            }

            public String getFileSize() {
                return fileSize;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getInterfaceName() {
                return interfaceName;
            }

            public int getOperateTime() {
                return operateTime;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getRecommendId() {
                return recommendId;
            }

            public int getSource() {
                return source;
            }

            public String getTotalDownloadTimes() {
                return totalDownloadTimes;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public String getVersionName() {
                return versionName;
            }

            public void setApkId(String apkId) {
                this.apkId = apkId;
            }

            public void setApkMd5(String apkMd5) {
                this.apkMd5 = apkMd5;
            }

            public void setApkUrl(String apkUrl) {
                this.apkUrl = apkUrl;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setDataAnalysisId(String dataAnalysisId) {
                this.dataAnalysisId = dataAnalysisId;
            }

            public void setEvent_time_end(String event_time_end) {
                this.event_time_end = event_time_end;
            }

            public void setEvent_time_start(String event_time_start) {

                this.event_time_start = event_time_start;
            }

            public void setExtraData(String extraData) {
                this.extraData = extraData;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setInterfaceName(String interfaceName) {
                this.interfaceName = interfaceName;
            }

            public void setOperateTime(int operateTime) {
                this.operateTime = operateTime;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setRecommendId(String recommendId) {
                this.recommendId = recommendId;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setTotalDownloadTimes(String totalDownloadTimes) {
                this.totalDownloadTimes = totalDownloadTimes;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }


        }
    }

    /**
     * Has the same fields as DiLeListBean.HeadBean but is a separate class, so one cannot be
     * assigned to the other.
     */
    public static class HeadBean {

        private int ret;
        private String callbackPara;
        private String signature;
        /**
         * An int, unlike signature and callbackPara which are strings; defaults to 0.
         */
        private int nonce;

        public String getCallbackPara() {
            return callbackPara;
        }

        public int getNonce() {
            return nonce;
        }

        public int getRet() {
            return ret;
        }

        public String getSignature() {
            return signature;
        }

        public void setCallbackPara(String callbackPara) {
            this.callbackPara = callbackPara;
        }

        public void setNonce(int nonce) {
            this.nonce = nonce;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
