package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * Books of a category page: data holds the list of CategorySubListBean entries.
 */
public class CategorySubBean extends BaseBean {
    /**
     * data and its list stay null when the reply lacks them, so check both before use.
     */
    private CategorySubDataBean data;

    public CategorySubDataBean getData() {
        return data;
    }

    public static class CategorySubDataBean {
        /**
         * Entries keep the order the server sends.
         */
        private List<CategorySubListBean> list;

        public List<CategorySubListBean> getList() {
            return list;
        }

        public static class CategorySubListBean {
            private int id;
            private String name;
            private String cover;
            private String author;
            private String brief;
            private String category_name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getAuthor() {
                return author;
            }

            public String getBrief() {
                return brief;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
