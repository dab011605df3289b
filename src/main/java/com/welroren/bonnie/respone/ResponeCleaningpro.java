/*
 * Carries one page of a paged list of goods: the page counters sit on the outer object and the
 * entries sit in data, each a DataBean that in turn owns a list of ImgListBean image records.
 * Nothing here computes or checks the counters, so current_page, per_page, total and last_page are
 * only as consistent as whatever set them. Every nested type implements Serializable, which the
 * outer class needs for its whole object graph to serialize.
 */
package com.welroren.bonnie.respone;

import java.io.Serializable;
import java.util.List;

public class ResponeCleaningpro implements Serializable {
    /**
     * All four counters default to 0 when never set, so a caller cannot tell an empty first page
     * from an unfilled object by these fields alone.
     */
    private int current_page;
    private int per_page;
    private int total;
    private int last_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; it is null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Keeps the caller's list reference; serializing this object succeeds only if that list
     * implementation is itself serializable, as ArrayList is.
     */
    public void setData(List<DataBean> list) {
        this.data = list;
    }

    /**
     * One entry of the page. Unlike ResponeCleanType, whose prices are ints, sales, old_price and
     * price here are Strings, so they must be parsed before any arithmetic or comparison by value.
     * is_del is a plain int with no allowed values enforced here.
     */
    public static class DataBean implements Serializable {
        private int integral_goods_id;
        private String goods_name;
        private String describe;
        private int brand_id;
        private String brand;
        private String sales;
        private String old_price;
        private String price;
        private int add_time;
        private int update_time;
        private int is_del;
        private List<ImgListBean> img_list;

        public int getIntegral_goods_id() {
            return integral_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getDescribe() {
            return describe;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand() {
            return brand;
        }

        public String getSales() {
            return sales;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getPrice() {
            return price;
        }

        public int getAdd_time() {
            return add_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getIs_del() {
            return is_del;
        }

        /**
         * Same reference sharing as getData: null until set, and edits through the returned list
         * go straight into this entry.
         */
        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        public void setIntegral_goods_id(int integral_goods_id) {
            this.integral_goods_id = integral_goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setImg_list(List<ImgListBean> list) {
            this.img_list = list;
        }

        /**
         * Image record of a goods entry. Its integral_goods_id is stored independently of the
         * owning DataBean's field of the same name, and nothing keeps the two equal.
         */
        public static class ImgListBean implements Serializable {
            private int integral_goods_img_id;
            private String img;
            private int add_time;
            private int is_sy;
            private int integral_goods_id;

            public int getIntegral_goods_img_id() {
                return integral_goods_img_id;
            }

            public String getImg() {
                return img;
            }

            public int getAdd_time() {
                return add_time;
            }

            public int getIs_sy() {
                return is_sy;
            }

            public int getIntegral_goods_id() {
                return integral_goods_id;
            }

            public void setIntegral_goods_img_id(int integral_goods_img_id) {
                this.integral_goods_img_id = integral_goods_img_id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public void setIs_sy(int is_sy) {
                this.is_sy = is_sy;
            }

            public void setIntegral_goods_id(int integral_goods_id) {
                this.integral_goods_id = integral_goods_id;
            }
        }
    }
}
