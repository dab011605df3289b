/*
 * Holds a list of ListBean entries plus two int counters, as Serializable beans whose methods only
 * store and return fields. Each entry holds an address, name, mobile, distance, hours text, an int
 * time and an int id.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeRunhelpqujianList implements Serializable {

    /**
     * Neither counter is computed from list; both default to 0 and may disagree with list.size().
     */
    private int listCount;
    private int pageCount;
    /**
     * Null until setList is called; the stored reference is returned as is by getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getListCount() {
        return listCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Serializable so that serializing the outer object with a non-empty list does not throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String address;
        private int createTime;
        /**
         * distance and doBusinessTime are kept as Strings exactly as set; nothing here parses
         * them, so callers that need numbers or times must convert them themselves.
         */
        private String distance;
        private String doBusinessTime;
        private String mobile;
        private String name;
        private int run_help_cooperate_id;

        public String getAddress() {
            return address;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getDoBusinessTime() {
            return doBusinessTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public int getRun_help_cooperate_id() {
            return run_help_cooperate_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDoBusinessTime(String doBusinessTime) {
            this.doBusinessTime = doBusinessTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRun_help_cooperate_id(int run_help_cooperate_id) {
            this.run_help_cooperate_id = run_help_cooperate_id;
        }
    }
}
