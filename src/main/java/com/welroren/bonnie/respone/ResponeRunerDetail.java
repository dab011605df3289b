/*
 * Holds one detailed record as a flat Serializable bean plus one nested RiderUserInfoBean. Callers
 * set fields through setters and read them back through getters; no method computes anything or
 * depends on another, so order does not matter. Strings read as null, ints as 0 and the nested
 * object as null until set.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponeRunerDetail implements Serializable {


    /**
     * The getters for fields such as aCode are named getACode; under JavaBeans naming, two leading
     * capitals keep the property name as ACode rather than aCode, which matters to any code that
     * looks properties up by name.
     */
    private String aCode;
    private String aMobile;
    private String aName;
    private String cMobile;
    private String cName;
    private int endTime;
    private String end_address;
    private int goTime;
    private String insured;
    private String message;
    private String orderSn;
    private String remarks;
    private int riderTime;
    private int rider_user_id;
    /**
     * Null until setRider_user_info is called; rider_user_id above is stored separately and
     * nothing checks that it matches the nested object.
     */
    private RiderUserInfoBean rider_user_info;
    private int run_help_id;
    private String start_address;
    private int status;
    /**
     * Held as an int, so leading zeros in a source value are not kept.
     */
    private int take_code;
    /**
     * tip is a String while tip_pay is an int; they are set independently and neither is parsed or
     * derived from the other.
     */
    private String tip;
    private int tip_pay;
    private String type_name;

    public String getACode() {
        return aCode;
    }

    public String getAMobile() {
        return aMobile;
    }

    public String getAName() {
        return aName;
    }

    public String getCMobile() {
        return cMobile;
    }

    public String getCName() {
        return cName;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getEnd_address() {
        return end_address;
    }

    public int getGoTime() {
        return goTime;
    }

    public String getInsured() {
        return insured;
    }

    public String getMessage() {
        return message;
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

    public int getRider_user_id() {
        return rider_user_id;
    }

    public RiderUserInfoBean getRider_user_info() {
        return rider_user_info;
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

    public String getTip() {
        return tip;
    }

    public int getTip_pay() {
        return tip_pay;
    }

    public String getType_name() {
        return type_name;
    }

    public void setACode(String aCode) {
        this.aCode = aCode;
    }

    public void setAMobile(String aMobile) {
        this.aMobile = aMobile;
    }

    public void setAName(String aName) {
        this.aName = aName;
    }

    public void setCMobile(String cMobile) {
        this.cMobile = cMobile;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setGoTime(int goTime) {
        this.goTime = goTime;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setRider_user_id(int rider_user_id) {
        this.rider_user_id = rider_user_id;
    }

    public void setRider_user_info(RiderUserInfoBean rider_user_info) {
        this.rider_user_info = rider_user_info;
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

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTip_pay(int tip_pay) {
        this.tip_pay = tip_pay;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Serializable because the outer object refers to it; without it, serializing an outer object
     * whose rider_user_info is non-null would throw NotSerializableException.
     */
    public static class RiderUserInfoBean implements Serializable {

        private String avatarUrl;
        private String mobile;
        private String nickname;
        /**
         * A float, so it holds fractions but only to about seven significant digits, and reads as
         * 0.0f when unset.
         */
        private float service;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public float getService() {
            return service;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setService(float service) {
            this.service = service;
        }
    }
}
