/*
 * Holds the data for a lucky draw: an int rand, the prize entries in list, and the past winners in
 * luckdrawUser. Each ListBean repeats most coupon fields of ResponeCoupon.DataBean and adds key
 * and conpon_type, while each LuckdrawUserBean pairs a mobile string with a coupon name. Nothing
 * in these classes ties rand to a position in list or to any key value, so any such mapping lives
 * with the caller.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeLuckyList implements Serializable {
    /**
     * Defaults to 0 when unset, which is indistinguishable here from a 0 that was set on purpose.
     */
    private int rand;
    private List<ListBean> list;
    /**
     * Not transient, so the winners list is serialized with the object, and its runtime list type
     * must itself be serializable.
     */
    private List<LuckdrawUserBean> luckdrawUser;

    public int getRand() {
        return rand;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    /**
     * Returns the stored list reference, null until setList runs; edits through it change this
     * object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public List<LuckdrawUserBean> getLuckdrawUser() {
        return luckdrawUser;
    }

    public void setLuckdrawUser(List<LuckdrawUserBean> luckdrawUser) {
        this.luckdrawUser = luckdrawUser;
    }
    /**
     * Both fields are Strings stored exactly as set; mobile is not reformatted here, so any
     * display form comes from whatever set it.
     */
    public static class LuckdrawUserBean implements Serializable {
        private String mobile;
        private String coupon_name;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }
    }
    /**
     * Compared with ResponeCoupon.DataBean, this lacks is_prescription, h_url, is_lq and
     * coupon_log_state and adds key and conpon_type, so copying between the two leaves those
     * fields at their defaults.
     */
    public static class ListBean implements Serializable {
        /**
         * A plain int with no uniqueness check, so two entries may carry the same key.
         */
        private int key;
        private int coupon_id;
        private String scope;
        private String coupon_name;
        private int price;
        private int days_num;
        private int coupon_type;
        private int location;
        private int cleaning_type;
        private String img;
        private String img2;
        private int is_del;
        private int is_sy;
        private int add_time;
        private int update_time;
        private int use_min_time;
        private int use_max_time;
        /**
         * conpon_type and coupon_type are separate fields with separate accessors; setting one
         * never changes the other, so callers must read the one they mean.
         */
        private int conpon_type;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDays_num() {
            return days_num;
        }

        public void setDays_num(int days_num) {
            this.days_num = days_num;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public int getLocation() {
            return location;
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getCleaning_type() {
            return cleaning_type;
        }

        public void setCleaning_type(int cleaning_type) {
            this.cleaning_type = cleaning_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public int getIs_sy() {
            return is_sy;
        }

        public void setIs_sy(int is_sy) {
            this.is_sy = is_sy;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public int getUse_min_time() {
            return use_min_time;
        }

        public void setUse_min_time(int use_min_time) {
            this.use_min_time = use_min_time;
        }

        public int getUse_max_time() {
            return use_max_time;
        }

        public void setUse_max_time(int use_max_time) {
            this.use_max_time = use_max_time;
        }

        public int getConpon_type() {
            return conpon_type;
        }

        public void setConpon_type(int conpon_type) {
            this.conpon_type = conpon_type;
        }
    }
}
