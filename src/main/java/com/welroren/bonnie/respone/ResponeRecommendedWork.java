/*
 * Holds a paged list of records as plain data, with no logic of its own. The outer object carries
 * four int counters and a list of DataBean entries; each DataBean may point to one AddressBean.
 * Setters and getters only store and return fields, so no call order is needed. All three classes
 * implement Serializable, so the whole tree can be serialized as one object graph.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing members
 * alters it and makes earlier serialized data unreadable. Field names are written into the stream,
 * so renaming a field loses its value when older data is read.
 */
public class ResponeRecommendedWork implements Serializable {


    /**
     * These int counters default to 0 and are never checked against each other or against
     * data.size(), so a caller cannot rely on them agreeing.
     */
    private int current_page;
    /**
     * Null until setData runs; getData hands back the very list passed to setData, so changes on
     * either side are shared.
     */
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested so it can be built without an outer instance. It must stay Serializable: the
     * outer object's list holds these, and one non-serializable element would make serialization
     * throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int add_time;
        /**
         * Set apart from addressId below; no code keeps the two in step, so address may be null
         * while addressId is non-zero, or the ids may differ.
         */
        private AddressBean address;
        private int addressId;
        private String area;
        private String auxiliary;
        private String flavor;
        private int is_home;
        private String job_type;
        private int seekNannyId;
        /**
         * An int, so any value is accepted and an unset state reads as 0, the same as a stored 0.
         */
        private int state;
        private int update_time;
        /**
         * Not linked to AddressBean.userId; the two are set by separate setters and may differ.
         */
        private int userId;
        private String wages;

        public int getAdd_time() {
            return add_time;
        }

        public AddressBean getAddress() {
            return address;
        }

        public int getAddressId() {
            return addressId;
        }

        public String getArea() {
            return area;
        }

        public String getAuxiliary() {
            return auxiliary;
        }

        public Object getFlavor() {
            return flavor;
        }

        public int getIs_home() {
            return is_home;
        }

        public String getJob_type() {
            return job_type;
        }

        public int getSeekNannyId() {
            return seekNannyId;
        }

        public int getState() {
            return state;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUserId() {
            return userId;
        }

        public String getWages() {
            return wages;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAuxiliary(String auxiliary) {
            this.auxiliary = auxiliary;
        }

        public void setFlavor(String flavor) {
            this.flavor = flavor;
        }

        public void setIs_home(int is_home) {
            this.is_home = is_home;
        }

        public void setJob_type(String job_type) {
            this.job_type = job_type;
        }

        public void setSeekNannyId(int seekNannyId) {
            this.seekNannyId = seekNannyId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWages(String wages) {
            this.wages = wages;
        }

        /**
         * Serializable for the same reason as DataBean, since it is reached through
         * DataBean.address. Ints default to 0 and Strings to null when their setters are not
         * called.
         */
        public static class AddressBean implements Serializable {

            private String address;
            private int addressId;
            private String city;
            private String code;
            private String district;
            private int gender;
            /**
             * An int rather than a boolean, so nothing limits it to 0 and 1.
             */
            private int isDefault;
            private String mobile;
            private String name;
            private String province;
            private int userId;

            public String getAddress() {
                return address;
            }

            public int getAddressId() {
                return addressId;
            }

            public String getCity() {
                return city;
            }

            public String getCode() {
                return code;
            }

            public String getDistrict() {
                return district;
            }

            public int getGender() {
                return gender;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public int getUserId() {
                return userId;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
