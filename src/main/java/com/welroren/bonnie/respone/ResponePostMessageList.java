/*
 * Holds a list of ListBean entries with three int counters, as Serializable beans whose getters
 * and setters only read and write fields. Each entry holds ids, names, a text value and an int
 * creation time. No method depends on another, so fields can be set in any order.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponePostMessageList implements Serializable {

    /**
     * count, listCount and pageCount are three separate fields; none is computed from another or
     * from list.size(), and all default to 0.
     */
    private int count;
    private int listCount;
    private int pageCount;
    /**
     * Null until setList is called; getList returns the same reference that setList stored.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getListCount() {
        return listCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCount(int count) {
        this.count = count;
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
     * Serializable so that an outer object holding these in its list can itself be serialized
     * without NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private int createTime;
        private String nickname;
        private int post_message_id;
        /**
         * reply_user_id and reply_user_name are set separately and nothing checks that they belong
         * together; the id reads as 0 and the name as null when unset.
         */
        private int reply_user_id;
        private String reply_user_name;
        private int userId;
        private String value;

        public int getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPost_message_id() {
            return post_message_id;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public String getReply_user_name() {
            return reply_user_name;
        }

        public int getUserId() {
            return userId;
        }

        public String getValue() {
            return value;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPost_message_id(int post_message_id) {
            this.post_message_id = post_message_id;
        }

        public void setReply_user_id(int reply_user_id) {
            this.reply_user_id = reply_user_id;
        }

        public void setReply_user_name(String reply_user_name) {
            this.reply_user_name = reply_user_name;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
