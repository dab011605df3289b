/*
 * Carries one page of coupons: page counters on the outer object and one DataBean per coupon in
 * data. The page shape matches ResponeCleaningpro except that current_page is a String here while
 * the other three counters are ints, so the two classes cannot share paging code without
 * converting it. DataBean is a flat set of coupon attributes with getters and setters and no
 * logic, and all types implement Serializable so a whole page can be serialized together.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeCoupon implements Serializable {
    /**
     * Stored as text, so comparing it with last_page or incrementing it requires parsing first; a
     * null or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String current_page;
    private int per_page;
    private int total;
    private int last_page;
    private List<DataBean> data;

    public String getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * Returns the live list reference, null until setData runs; callers that edit it edit this
     * page.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setData(List<DataBean> list) {
        this.data = list;
    }

    /**
     * Unlike the goods entries in ResponeCleaningpro, price here is an int. The flag-like fields
     * such as is_del, is_sy, is_lq and coupon_log_state are plain ints with no allowed range
     * enforced, so any value a caller sets is kept.
     */
    public static class DataBean implements Serializable {
        private int coupon_id;
        private String scope;
        private String coupon_name;
        private int price;
        private int days_num;
        private int coupon_type;
        private int location;
        private int is_prescription;
        private int cleaning_type;
        /**
         * img and img2 are two separate image strings; the same pair appears in
         * ResponeFindReceive.CouponBean and ResponeLuckyList.ListBean.
         */
        private String img;
        private String img2;
        private String h_url;
        private int is_del;
        private int is_sy;
        private int add_time;
        private int update_time;
        private int use_min_time;
        private int use_max_time;
        private int is_lq;
        private int coupon_log_state;

        /**
         * coupon_log_state and is_lq have no counterpart in ResponeLuckyList.ListBean, which
         * otherwise repeats most of this bean's fields, so code copying between the two must leave
         * these at their defaults.
         */
        public int getCoupon_log_state() {
            return coupon_log_state;
        }

        public void setCoupon_log_state(int coupon_log_state) {
            this.coupon_log_state = coupon_log_state;
        }

        public int getIs_lq() {
            return is_lq;
        }

        public void setIs_lq(int is_lq) {
            this.is_lq = is_lq;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getScope() {
            return scope;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getPrice() {
            return price;
        }

        public int getDays_num() {
            return days_num;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public int getLocation() {
            return location;
        }

        public int getIs_prescription() {
            return is_prescription;
        }

        public int getCleaning_type() {
            return cleaning_type;
        }

        public String getImg() {
            return img;
        }

        public String getImg2() {
            return img2;
        }

        public String getH_url() {
            return h_url;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getIs_sy() {
            return is_sy;
        }

        public int getAdd_time() {
            return add_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        /**
         * use_min_time and use_max_time are independent ints; no check keeps the minimum at or
         * below the maximum.
         */
        public int getUse_min_time() {
            return use_min_time;
        }

        public int getUse_max_time() {
            return use_max_time;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setDays_num(int days_num) {
            this.days_num = days_num;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public void setIs_prescription(int is_prescription) {
            this.is_prescription = is_prescription;
        }

        public void setCleaning_type(int cleaning_type) {
            this.cleaning_type = cleaning_type;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setH_url(String h_url) {
            this.h_url = h_url;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIs_sy(int is_sy) {
            this.is_sy = is_sy;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUse_min_time(int use_min_time) {
            this.use_min_time = use_min_time;
        }

        public void setUse_max_time(int use_max_time) {
            this.use_max_time = use_max_time;
        }
    }
}
