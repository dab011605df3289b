/*
 * Holds a member profile: display names, avatar, level, endTime, price, profit, a rule_url string,
 * vip_id, a red envelope amount and a list of per-coupon counts. The class only stores and returns
 * values; nothing derives level from vip_id, checks endTime or sums the coupon counts.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeMemberIndo implements Serializable {

    private String nickname;
    private String name;
    private String avatarUrl;
    private int level;
    private int endTime;
    /**
     * price is a String while profit is a double and redEnvelopes an int, so any arithmetic mixing
     * them needs price parsed first, and a null price makes that parse throw.
     */
    private String price;
    /**
     * As a double, profit can carry binary rounding error; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so showing it needs explicit rounding.
     */
    private double profit;
    private String rule_url;
    private int vip_id;
    private int redEnvelopes;//红包金额
    private List<CouponListBean> coupon_list;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public int getVip_id() {
        return vip_id;
    }

    public void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }

    public int getRedEnvelopes() {
        return redEnvelopes;
    }

    public void setRedEnvelopes(int redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    /**
     * coupon_count and useCount are independent ints, and nothing stops useCount from exceeding
     * coupon_count. So coupon_count - useCount can go negative, for example 2 - 3 = -1.
     */
    public static class CouponListBean implements Serializable {
        private String coupon_name;
        private int coupon_count;
        private int useCount;

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public int getCoupon_count() {
            return coupon_count;
        }

        public void setCoupon_count(int coupon_count) {
            this.coupon_count = coupon_count;
        }

        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }
    }
}
