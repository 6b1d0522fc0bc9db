/*
 * Models a message split into head and body sections. The body holds app entries and package
 * names. The head holds metadata such as nonce, timestamp and version fields, plus a nested
 * TerminalBean of device, network, screen and OS properties. Every level is a passive getter and
 * setter holder with no validation, defaults or derived values, so whoever builds the object must
 * fill each field it needs before passing it on. The nested types are static, so each can be
 * created without an outer instance.
 */
package com.ixvirex.mjpet.model.bean;

public class DiLeADBean {
    /**
     * body and head start as null, and nothing here creates the nested beans, so callers must set
     * both explicitly.
     */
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
         * appList is typed Object[], so this class places no constraint on what each entry holds.
         */
        private Object[] appList;
        private String[] pckNames;

        /**
         * The array getters return the stored array itself rather than a copy, so writing into the
         * returned array changes this bean.
         */
        public Object[] getAppList() {
            return appList;
        }


        public String[] getPckNames() {
            return pckNames;
        }

        /**
         * The setter keeps the caller's array reference, so later changes the caller makes to that
         * array also show up here.
         */
        public void setAppList(Object[] appList) {
            this.appList = appList;
        }

        public void setPckNames(String[] pckNames) {
            this.pckNames = pckNames;
        }
    }

    public static class HeadBean {
        private String adsize;
        /**
         * businessId, callbackPara and client_ip are free-form Strings; no format is enforced when
         * they are set.
         */
        private String businessId;
        private String callbackPara;
        private String client_ip;
        /**
         * nonce is a plain int with no generation logic here; it stays 0 until setNonce is called.
         */
        private int nonce;
        private String packageName;
        /**
         * terminal is null until setTerminal is called, because HeadBean never creates one itself.
         */
        private TerminalBean terminal;
        /**
         * timestamp is a long whose unit this class does not fix; whatever the caller stores is
         * passed through unchanged.
         */
        private long timestamp;
        /**
         * vercode is numeric and vername is a String, so the two version fields are set separately
         * and nothing keeps them consistent.
         */
        private int vercode;
        private String vername;

        public String getAdsize() {
            return adsize;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getCallbackPara() {
            return callbackPara;
        }

        public String getClient_ip() {
            return client_ip;
        }

        public int getNonce() {
            return nonce;
        }

        public String getPackageName() {
            return packageName;
        }

        public TerminalBean getTerminal() {
            return terminal;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getVercode() {
            return vercode;
        }

        public String getVername() {
            return vername;
        }

        public void setAdsize(String adsize) {
            this.adsize = adsize;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setCallbackPara(String callbackPara) {
            this.callbackPara = callbackPara;
        }

        public void setClient_ip(String client_ip) {
            this.client_ip = client_ip;
        }

        public void setNonce(int nonce) {
            this.nonce = nonce;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setTerminal(TerminalBean terminal) {
            this.terminal = terminal;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setVercode(int vercode) {
            this.vercode = vercode;
        }

        public void setVername(String vername) {
            this.vername = vername;
        }

        /**
         * Flat record of device, network, screen and OS properties; most values are Strings, and
         * battery, dpi, netType, osLevel, screen_brightness and screen_orientation are ints.
         */
        public static class TerminalBean {
            private String androidId;
            private String angle;
            /**
             * Int fields default to 0, and once the bean is read back that default cannot be told
             * apart from an explicit zero.
             */
            private int battery;
            private String cid;
            private int dpi;
            private String geo;
            private String hardware;
            private String iccid;
            private String imei;
            private String imsi;
            private String incremental;
            private String lac;
            private String macAddress;
            private String manufacture;
            private String mno;
            private String mode;
            /**
             * netType is an int code whose values this class does not define; any int is stored as
             * given.
             */
            private int netType;
            /**
             * osLevel is numeric and osVersion is a String, so the two are independent and never
             * cross-checked.
             */
            private int osLevel;
            private String osVersion;
            /**
             * resolution is a String, unlike dpi, so its format is whatever the caller supplies.
             */
            private String resolution;
            /**
             * screen_brightness and screen_orientation are plain ints with no range checks, so
             * negative or out-of-range values pass through.
             */
            private int screen_brightness;
            private int screen_orientation;
            private String serno;
            private String userAgent;
            /**
             * userAgent2 is a separate String field, and this class does not relate it to
             * userAgent.
             */
            private String userAgent2;

            public String getAndroidId() {
                return androidId;
            }

            public String getAngle() {
                return angle;
            }

            public int getBattery() {
                return battery;
            }

            public String getCid() {
                return cid;
            }

            public int getDpi() {
                return dpi;
            }

            public String getGeo() {
                return geo;
            }

            public String getHardware() {
                return hardware;
            }

            public String getIccid() {
                return iccid;
            }

            public String getImei() {
                return imei;
            }

            public String getImsi() {
                return imsi;
            }

            public String getIncremental() {
                return incremental;
            }

            public String getLac() {
                return lac;
            }

            public String getMacAddress() {
                return macAddress;
            }

            public String getManufacture() {
                return manufacture;
            }

            public String getMno() {
                return mno;
            }

            public String getMode() {
                return mode;
            }

            public int getNetType() {
                return netType;
            }

            public int getOsLevel() {
                return osLevel;
            }

            public String getOsVersion() {
                return osVersion;
            }

            public String getResolution() {
                return resolution;
            }

            public int getScreen_brightness() {
                return screen_brightness;
            }

            public int getScreen_orientation() {
                return screen_orientation;
            }

            public String getSerno() {
                return serno;
            }

            public String getUserAgent() {
                return userAgent;
            }

            public String getUserAgent2() {
                return userAgent2;
            }

            /**
             * The TerminalBean setters assign directly without trimming or null checks, so a null
             * from the caller replaces any earlier value.
             */
            public void setAndroidId(String androidId) {
                this.androidId = androidId;
            }

            public void setAngle(String angle) {
                this.angle = angle;
            }

            public void setBattery(int battery) {
                this.battery = battery;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setDpi(int dpi) {
                this.dpi = dpi;
            }

            public void setGeo(String geo) {
                this.geo = geo;
            }

            public void setHardware(String hardware) {
                this.hardware = hardware;
            }

            public void setIccid(String iccid) {
                this.iccid = iccid;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setImsi(String imsi) {
                this.imsi = imsi;
            }

            public void setIncremental(String incremental) {
                this.incremental = incremental;
            }

            public void setLac(String lac) {
                this.lac = lac;
            }

            public void setMacAddress(String macAddress) {
                this.macAddress = macAddress;
            }

            public void setManufacture(String manufacture) {
                this.manufacture = manufacture;
            }

            public void setMno(String mno) {
                this.mno = mno;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setNetType(int netType) {
                this.netType = netType;
            }

            public void setOsLevel(int osLevel) {
                this.osLevel = osLevel;
            }

            public void setOsVersion(String osVersion) {
                this.osVersion = osVersion;
            }

            public void setResolution(String resolution) {
                this.resolution = resolution;
            }

            public void setScreen_brightness(int screen_brightness) {
                this.screen_brightness = screen_brightness;
            }

            public void setScreen_orientation(int screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public void setSerno(String serno) {
                this.serno = serno;
            }

            public void setUserAgent(String userAgent) {
                this.userAgent = userAgent;
            }

            public void setUserAgent2(String userAgent2) {
                this.userAgent2 = userAgent2;
            }
        }
    }
}
