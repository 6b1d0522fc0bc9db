/*
 * Holds a response envelope of message, status and one DataBean that pairs an ad_chapter_num count
 * with a DiversionBean holding an app URL, a chapter number, a type code and two contact fields.
 * Reading goes from envelope to data to diversion, and each can be null when unset, so each step
 * needs a null check.
 */
package com.ixvirex.mjpet.model.bean;

public class VideoBean {
    private DataBean data;
    private String message;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested holder. ad_chapter_num is primitive and reads 0 when unset, while diversion
     * stays null until set.
     */
    public static class DataBean {
        private int ad_chapter_num;
        private DiversionBean diversion;

        public int getAd_chapter_num() {
            return ad_chapter_num;
        }

        public DiversionBean getDiversion() {
            return diversion;
        }

        public void setAd_chapter_num(int ad_chapter_num) {
            this.ad_chapter_num = ad_chapter_num;
        }

        public void setDiversion(DiversionBean diversion) {
            this.diversion = diversion;
        }

        public static class DiversionBean {
            private String app_url;
            /**
             * book_chapter and type are primitives that default to 0 when unset.
             */
            private int book_chapter;
            private int type;
            /**
             * Typed Object, so its runtime class depends on how the value was bound, and callers
             * must check the type before casting. Its sibling wechart_number is a String.
             */
            private Object wechart_image;
            private String wechart_number;

            public String getApp_url() {
                return app_url;
            }

            public int getBook_chapter() {
                return book_chapter;
            }

            public int getType() {
                return type;
            }

            public Object getWechart_image() {
                return wechart_image;
            }

            public String getWechart_number() {
                return wechart_number;
            }

            public void setApp_url(String app_url) {
                this.app_url = app_url;
            }

            public void setBook_chapter(int book_chapter) {
                this.book_chapter = book_chapter;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWechart_image(Object wechart_image) {
                this.wechart_image = wechart_image;
            }

            public void setWechart_number(String wechart_number) {
                this.wechart_number = wechart_number;
            }
        }
    }
}
