/*
 * Holds a list of ListBean entries plus two int counters, as Serializable beans with no logic of
 * their own. The outer object and each entry are filled through setters and read back through
 * getters, and no method depends on another having run first.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponePaotuiList implements Serializable {


    /**
     * Null until setList is called; setList keeps the caller's reference, so both sides share one
     * list.
     */
    private List<ListBean> list;
    /**
     * Neither counter is derived from list, so listCount can be 0 while list holds entries, or the
     * reverse; callers must not assume they agree.
     */
    private int listCount;
    private int pageCount;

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
     * Implements Serializable because the outer object holds these in its list; a non-serializable
     * element would make serializing the outer object throw NotSerializableException.
     */
    public static class ListBean implements Serializable {


        /**
         * The int fields here default to 0 and the String fields to null when their setters are
         * never called, so readers cannot tell an unset value from a stored 0.
         */
        private int endTime;
        private String end_address;
        private String orderSn;
        private String remarks;
        private int riderTime;
        private int run_help_id;
        private String start_address;
        private int status;
        /**
         * Held as an int, so any leading zeros a source value might have are lost once stored
         * here.
         */
        private int take_code;

        public int getEndTime() {
            return endTime;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getRiderTime() {
            return riderTime;
        }

        public int getRun_help_id() {
            return run_help_id;
        }

        public String getStart_address() {
            return start_address;
        }

        public int getStatus() {
            return status;
        }

        public int getTake_code() {
            return take_code;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRiderTime(int riderTime) {
            this.riderTime = riderTime;
        }

        public void setRun_help_id(int run_help_id) {
            this.run_help_id = run_help_id;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTake_code(int take_code) {
            this.take_code = take_code;
        }
    }
}
