/*
 * Holds one cleaning option with its area, name, original and current price and timestamps, plus a
 * selection flag that none of the other fields affect. It is a plain mutable bean: each field is
 * read and written through its own accessor pair, with no checks or derived values.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponeCleanType implements Serializable {
    private int add_time;//创建时间
    private String area;
    private int cleaning_config_id;//清洁业务配置的id
    private String cleaning_name;//清洁名称
    private int old_price;//原价
    private int price;//现价
    private int update_time;//更新时间
    /**
     * Public and also reachable through isSelect() and setSelect(), so direct writes and setter
     * calls change the same flag. It starts false and, not being transient, is serialized with the
     * rest of the object.
     */
    public  boolean isSelect;

    public int getAdd_time() {
        return add_time;
    }

    public String getArea() {
        return area;
    }

    public int getCleaning_config_id() {
        return cleaning_config_id;
    }

    public String getCleaning_name() {
        return cleaning_name;
    }

    public int getOld_price() {
        return old_price;
    }

    public int getPrice() {
        return price;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCleaning_config_id(int cleaning_config_id) {
        this.cleaning_config_id = cleaning_config_id;
    }

    public void setCleaning_name(String cleaning_name) {
        this.cleaning_name = cleaning_name;
    }

    public void setOld_price(int old_price) {
        this.old_price = old_price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
