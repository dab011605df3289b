/*
 * Pairs two records returned together: a cash-back entry in ReceiveBean and a coupon summary in
 * CouponBean, held in the receive and coupon fields. The outer class adds no logic, and either
 * field is null until its setter is called, so callers must check both before reading through
 * them.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponeFindReceive implements Serializable {
    /**
     * Not transient, so serializing this object also serializes the nested ReceiveBean; this is
     * why both nested classes implement Serializable.
     */
    private ReceiveBean receive;
    private CouponBean coupon;

    public ReceiveBean getReceive() {
        return receive;
    }

    public void setReceive(ReceiveBean receive) {
        this.receive = receive;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * money, is_withdrawal and cash_back_date are all Strings, so any sum, yes/no test or date
     * comparison needs parsing by the caller, and a null value is kept as is.
     */
    public static class ReceiveBean implements Serializable {
        private int receive_money_id;
        private String cash_back_name;
        private String cash_back_rule;
        private String money;

        private String is_withdrawal;
        private String cash_back_date;

        public int getReceive_money_id() {
            return receive_money_id;
        }

        public void setReceive_money_id(int receive_money_id) {
            this.receive_money_id = receive_money_id;
        }

        public String getCash_back_name() {
            return cash_back_name;
        }

        public void setCash_back_name(String cash_back_name) {
            this.cash_back_name = cash_back_name;
        }

        public String getCash_back_rule() {
            return cash_back_rule;
        }

        public void setCash_back_rule(String cash_back_rule) {
            this.cash_back_rule = cash_back_rule;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIs_withdrawal() {
            return is_withdrawal;
        }

        public void setIs_withdrawal(String is_withdrawal) {
            this.is_withdrawal = is_withdrawal;
        }

        public String getCash_back_date() {
            return cash_back_date;
        }

        public void setCash_back_date(String cash_back_date) {
            this.cash_back_date = cash_back_date;
        }
    }

    /**
     * Holds a subset of ResponeCoupon.DataBean with the same names and types (coupon_id,
     * cleaning_type, img, img2, coupon_name, price). It is still a distinct class, so one cannot
     * be passed where the other is expected without copying the fields across.
     */
    public static class CouponBean implements Serializable {
        private int coupon_id;
        private int cleaning_type;
        private String img;
        private String img2;
        private String coupon_name;
        /**
         * An int, matching ResponeCoupon.DataBean.price, while ReceiveBean.money is a String;
         * combining the two needs money parsed first.
         */
        private int price;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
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
    }
}
