/*
 * Holds a head and a body, where the body carries a result code and a list of package-name
 * strings. All members are plain getters and setters with no checks, so unset objects read as null
 * and unset ints as 0.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

public class DiLeListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public static class BodyBean {

        /**
         * Independent of head.ret; nothing keeps the two in step.
         */
        private int ret;
        /**
         * getPackageList returns this same list object, so edits made through it change the bean.
         */
        private List<String> packageList;

        public List<String> getPackageList() {
            return packageList;
        }

        public int getRet() {
            return ret;
        }

        public void setPackageList(List<String> packageList) {
            this.packageList = packageList;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }
    }

    /**
     * Has the same fields as DiLeAPKBean.HeadBean but is a distinct type.
     */
    public static class HeadBean {

        private int ret;
        private String callbackPara;
        private String signature;
        /**
         * Primitive, so an absent nonce reads as 0.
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
