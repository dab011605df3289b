/*
 * Holds a paged list of records as plain data, with no logic beyond reading and writing fields.
 * The outer object carries int counters and a list of DataBean entries; each DataBean may carry
 * one AddressBean. Callers fill it through the setters and read it through the getters, in any
 * order, since no method depends on another. All three classes implement java.io.Serializable, so
 * a whole tree, from outer object down to addresses, can be written and read back as one object
 * graph.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a member changes it and makes older serialized streams fail to read back. Field
 * names are also written into the stream, so renaming one drops that value when older data is
 * read.
 */
public class ResponeMyNeedList implements Serializable {


    /**
     * The four int counters default to 0 when never set, and nothing here ties them to each other
     * or to the size of data, so current_page can exceed last_page or total can differ from
     * data.size() without any error.
     */
    private int current_page;
    /**
     * Stays null until setData is called, so a caller reading getData on a fresh instance gets
     * null rather than an empty list.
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

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through getData, and changes made through getData reach the caller's list.
     */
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
     * Nested static so it needs no outer instance. It implements Serializable because the outer
     * object holds these in its list; without it, serializing an outer object whose list is
     * non-empty would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int add_time;
        /**
         * The address object and the addressId int below are set separately, and no code keeps
         * addressId equal to address.getAddressId(), so the two can disagree, or address can be
         * null while addressId is non-zero.
         */
        private AddressBean address;
        private int addressId;
        private String area;
        private String auxiliary;
        private String flavor;
        private int is_home;
        private String job_type;
        private int seekNannyId;
        private int state;
        private int update_time;
        /**
         * Independent of AddressBean.userId; a DataBean and its address can hold different user
         * ids, since neither setter reads the other.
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

        public String getFlavor() {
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
         * Nested two levels deep and Serializable for the same reason as DataBean, since a
         * DataBean refers to it through its address field. Every int here defaults to 0 and every
         * String to null when its setter has not been called.
         */
        public static class AddressBean implements Serializable {

            private String address;
            private int addressId;
            private String city;
            private String code;
            private String district;
            private int gender;
            /**
             * Held as an int rather than a boolean, so any int value is accepted; no code here
             * limits it to 0 and 1.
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
