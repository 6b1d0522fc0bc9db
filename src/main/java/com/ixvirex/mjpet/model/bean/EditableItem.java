/*
 * Holds a status, a message and a list of sections. Each section holds display text, a sort value,
 * a type, a start and end time string and its own list of entries. Every member is a getter or
 * setter with no logic, so lists are shared by reference and unset values read as null or 0.
 * Section fields are boxed Integers while most entry fields are primitive ints, which matters when
 * a value is absent: a boxed field stays null, while a primitive one becomes 0 and cannot be told
 * apart from a real 0.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

public class EditableItem {

    /**
     * Boxed, so a missing status reads as null; comparing it with == against an int unboxes it and
     * throws NullPointerException when null.
     */
    private Integer status;
    private String message;
    /**
     * A list of sections; getData returns this same list, so reordering it changes the bean.
     */
    private List<DataBean> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section; its entries are in list, and sort and type are its only numeric fields.
     */
    public static class DataBean {

        private String title;
        private String desc;
        /**
         * sort and type are boxed Integers, so code sorting sections by sort must handle null, for
         * example with a null-aware comparator, or unboxing throws.
         */
        private Integer sort;
        private Integer type;
        /**
         * start_time and end_time are raw strings, with no parsing or ordering check in this
         * class.
         */
        private String start_time;
        private String end_time;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getSort() {
            return sort;
        }

        public Integer getType() {
            return type;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in a section; mixes primitive ints with string and boxed fields.
         */
        public static class ListBean {

            /**
             * Primitive, so an absent id reads as 0 and looks the same as an id of 0.
             */
            private int id;
            private String name;
            private String author;
            private String cover;
            /**
             * is_exclusive, isvip and complete_status are plain ints; nothing here restricts them
             * to particular values.
             */
            private int is_exclusive;
            private int isvip;
            /**
             * An int, so values beyond 2147483647 cannot be held.
             */
            private int popularity;
            /**
             * score is a string, not a number, so ranking by it needs parsing first; a plain text
             * sort would put "10" before "9".
             */
            private String score;
            private String brief;
            private String image;
            private String category_name;
            private String title;
            /**
             * discovery_id, discovery_title and discovery_type are three separate fields that
             * nothing here keeps consistent with one another.
             */
            private int discovery_id;
            private String discovery_title;
            private int discovery_type;
            private int complete_status;
            /**
             * The ad and vip start and end times, like create_time, are kept as strings and never
             * parsed or compared here.
             */
            private String start_ad_ts;
            private String end_ad_ts;
            private String image_author;
            private String create_time;
            private String start_vip_ts;
            private String end_vip_ts;
            /**
             * The only boxed field in an entry, so it is the only one that can be null; unboxing a
             * null jump_type into an int throws NullPointerException.
             */
            private Integer jump_type;
            /**
             * Stored as given; nothing checks that it is a well-formed URL or that it is present
             * when jump_type is set.
             */
            private String jump_url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAuthor() {
                return author;
            }

            public String getCover() {
                return cover;
            }

            public int getIs_exclusive() {
                return is_exclusive;
            }

            public int getIsvip() {
                return isvip;
            }

            public int getPopularity() {
                return popularity;
            }

            public String getScore() {
                return score;
            }

            public String getBrief() {
                return brief;
            }

            public String getImage() {
                return image;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getTitle() {
                return title;
            }

            public int getDiscovery_id() {
                return discovery_id;
            }

            public String getDiscovery_title() {
                return discovery_title;
            }

            public int getDiscovery_type() {
                return discovery_type;
            }

            public int getComplete_status() {
                return complete_status;
            }

            public String getStart_ad_ts() {
                return start_ad_ts;
            }

            public String getEnd_ad_ts() {
                return end_ad_ts;
            }

            public String getImage_author() {
                return image_author;
            }


            public String getCreate_time() {
                return create_time;
            }

            public String getStart_vip_ts() {
                return start_vip_ts;
            }

            public String getEnd_vip_ts() {
                return end_vip_ts;
            }

            public Integer getJump_type() {
                return jump_type;
            }

            public String getJump_url() {
                return jump_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setIs_exclusive(int is_exclusive) {
                this.is_exclusive = is_exclusive;
            }

            public void setIsvip(int isvip) {
                this.isvip = isvip;
            }

            public void setPopularity(int popularity) {
                this.popularity = popularity;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setBrief(String brief) {
                this.brief = brief;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDiscovery_id(int discovery_id) {
                this.discovery_id = discovery_id;
            }

            public void setDiscovery_title(String discovery_title) {
                this.discovery_title = discovery_title;
            }

            public void setDiscovery_type(int discovery_type) {
                this.discovery_type = discovery_type;
            }

            public void setComplete_status(int complete_status) {
                this.complete_status = complete_status;
            }

            public void setStart_ad_ts(String start_ad_ts) {
                this.start_ad_ts = start_ad_ts;
            }

            public void setEnd_ad_ts(String end_ad_ts) {
                this.end_ad_ts = end_ad_ts;
            }

            public void setImage_author(String image_author) {
                this.image_author = image_author;
            }



            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setStart_vip_ts(String start_vip_ts) {
                this.start_vip_ts = start_vip_ts;
            }

            public void setEnd_vip_ts(String end_vip_ts) {
                this.end_vip_ts = end_vip_ts;
            }

            public void setJump_type(Integer jump_type) {
                this.jump_type = jump_type;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }
        }
    }
}
