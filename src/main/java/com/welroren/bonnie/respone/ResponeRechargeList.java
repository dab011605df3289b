/*
 * Holds a list of ButtonListBean entries plus an int flag and two double amounts, as Serializable
 * beans. Each entry holds two int amounts and a public selection flag.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeRechargeList implements Serializable {


    private int is_vip;
    /**
     * Both amounts are doubles, so a decimal such as 0.1 is held only as its nearest binary value;
     * sums and comparisons on them can show small rounding differences.
     */
    private double money;
    private double vip_discount;
    private List<ButtonListBean> button_list;

    public List<ButtonListBean> getButton_list() {
        return button_list;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public double getMoney() {
        return money;
    }

    public double getVip_discount() {
        return vip_discount;
    }

    public void setButton_list(List<ButtonListBean> button_list) {
        this.button_list = button_list;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setVip_discount(double vip_discount) {
        this.vip_discount = vip_discount;
    }

    public static class ButtonListBean implements Serializable {
        /**
         * Public and not transient, so it can be written directly, bypassing setSelect, and it is
         * serialized with the other fields; it defaults to false.
         */
        public  boolean isSelect;

        /**
         * give_price and price are independent ints; neither is derived from the other or from the
         * outer object's amounts.
         */
        private int give_price;
        private int price;

        public int getGive_price() {
            return give_price;
        }

        public int getPrice() {
            return price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setGive_price(int give_price) {
            this.give_price = give_price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
