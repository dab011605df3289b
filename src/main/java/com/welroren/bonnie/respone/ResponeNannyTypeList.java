/*
 * Holds one entry with an id, a name, two int time fields and a selection flag, as a Serializable
 * bean whose getters and setters only read and write fields.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;

public class ResponeNannyTypeList implements Serializable {

    private int add_time;
    private int nanny_job_type_id;
    private String nanny_job_type_name;
    private int update_time;


    /**
     * Public, so code can write it directly without setSelect; both paths change the same field.
     * It is not transient, so it is serialized along with the other fields and defaults to false.
     */
    public boolean isSelect;

    public int getAdd_time() {
        return add_time;
    }

    public int getNanny_job_type_id() {
        return nanny_job_type_id;
    }

    public String getNanny_job_type_name() {
        return nanny_job_type_name;
    }

    public int getUpdate_time() {
        return update_time;
    }

    /**
     * Together with setSelect this follows the JavaBeans boolean pattern, giving a property named
     * select rather than isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setNanny_job_type_id(int nanny_job_type_id) {
        this.nanny_job_type_id = nanny_job_type_id;
    }

    public void setNanny_job_type_name(String nanny_job_type_name) {
        this.nanny_job_type_name = nanny_job_type_name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
