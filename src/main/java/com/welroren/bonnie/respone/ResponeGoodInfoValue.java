/*
 * Holds two independent option lists, one of types and one of values, each entry carrying an id, a
 * display string, an int creation time and a selection flag. The selection flags live on the
 * entries themselves, so toggling one entry changes nothing else; keeping a single choice per list
 * is up to the caller.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeGoodInfoValue implements Serializable {
    /**
     * Both lists are null until set, and the getters hand back the stored references without
     * copying.
     */
    private List<TypeListBean> typeList;
    private List<ValueListBean> valueList;

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public List<ValueListBean> getValueList() {
        return valueList;
    }

    public void setValueList(List<ValueListBean> valueList) {
        this.valueList = valueList;
    }

    /**
     * Its isSelect field is private, unlike the public flag in ResponeCleanType, so from outside
     * ResponeGoodInfoValue it can only be changed through setSelect.
     */
    public static class TypeListBean implements Serializable {
        private int run_help_type_id;
        private String name;
        private int createTime;
        private boolean isSelect;

        public int getRun_help_type_id() {
            return run_help_type_id;
        }

        public void setRun_help_type_id(int run_help_type_id) {
            this.run_help_type_id = run_help_type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * No field here refers to a run_help_type_id, so nothing in these classes links a value entry
     * to a type entry.
     */
    public static class ValueListBean implements Serializable {
        private int run_help_value_id;
        private String value;
        private int createTime;
        private boolean isSelect;

        public int getRun_help_value_id() {
            return run_help_value_id;
        }

        public void setRun_help_value_id(int run_help_value_id) {
            this.run_help_value_id = run_help_value_id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
