/*
 * Holds a paged list of DataBean entries with four int counters, as Serializable beans with no
 * logic of their own. Each entry holds an id, an int type, text fields and an add_time typed as
 * Object.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeSearchList implements Serializable {

    /**
     * These counters default to 0 and are never checked against each other or against data.size().
     */
    private int current_page;
    /**
     * Null until setData runs; getData returns the same list reference that setData stored.
     */
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Serializable because the outer object's list holds these; a non-serializable element would
     * make serialization throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as Object, so setAdd_time accepts a value of any type, and readers must check its
         * runtime type before use. It is serialized only if that runtime value is itself
         * Serializable; an Integer or String works, but any other object would throw
         * NotSerializableException.
         */
        private Object add_time;
        private int cleaning_type;
        private String img;
        private int keyword_id;
        private String keywords;
        private String title;
        private String url;

        public Object getAdd_time() {
            return add_time;
        }

        public int getCleaning_type() {
            return cleaning_type;
        }

        public String getImg() {
            return img;
        }

        public int getKeyword_id() {
            return keyword_id;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAdd_time(Object add_time) {
            this.add_time = add_time;
        }

        public void setCleaning_type(int cleaning_type) {
            this.cleaning_type = cleaning_type;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setKeyword_id(int keyword_id) {
            this.keyword_id = keyword_id;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
