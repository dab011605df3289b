/*
 * Mutable holder for every field of a merchant registration, filled step by step by the register
 * fragments and read by RegisterPresenter to build request parameters. Local photo paths live in
 * files, while the URLs returned by the upload go into the ID-card, license and businessImg
 * fields. setFiles keeps the caller's list object, so later additions to a fragment's path list
 * show through getFiles without another call. toString prints each field under the request key the
 * presenter uses, such as kToken or idcard1.
 */
package com.welroren.bonnie.merchantregister;

import java.util.List;

public class MerchantInfo {

    /**
     * Sent as kToken in both requests; ManagerRegisterFragment fills it from preferences.
     */
    private String token;
    private String name;
    private String mobile;
    private String province;
    private String city;
    /**
     * Local file paths to upload, not URLs. RegisterPresenter reads its size without a null check,
     * so it must be set before submitImages.
     */
    private List<String> files;
    private String district;
    private String address;
    private String idCardName;
    /**
     * Holds the uploaded URL of the front photo, which is sent as idcard1 only when non-empty.
     */
    private String idCardFront;
    private String idCardBack;
    private String businessName;
    private String location;
    /**
     * Holds the first URL returned by the license upload in StoreRegisterFragment.
     */
    private String license;
    private String serviceContent;
    private String introduction;
    /**
     * businessImg1 to businessImg3 hold store photo URLs, each chosen by the slot its photo was
     * picked for.
     */
    private String businessImg1;
    private String businessImg2;
    private String businessImg3;
    /**
     * Always put into the store-info request as business_id, even when null, as are token, name
     * and mobile.
     */
    private String businessId;


    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Stores the reference without copying; the fragments pass their live path lists here.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * StoreRegisterFragment passes the typed detail address here, while address holds the
     * map-selected address.
     */
    public void setLocation(String detailAddress) {
        this.location = detailAddress;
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

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessImg1() {
        return businessImg1;
    }

    public String getBusinessImg2() {
        return businessImg2;
    }

    public String getBusinessImg3() {
        return businessImg3;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLicense() {
        return license;
    }

    public String getLocation() {
        return location;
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

    public String getServiceContent() {
        return serviceContent;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Labels follow the request keys, so the output can be compared with the presenter's
        // parameters; files prints as the list of local paths.
        return "ParamMerchantInfo{" +
                "kToken='" + token + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", files=" + files +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", idcardname='" + idCardName + '\'' +
                ", idcard1='" + idCardFront + '\'' +
                ", idcard2='" + idCardBack + '\'' +
                ", business_name='" + businessName + '\'' +
                ", location='" + location + '\'' +
                ", license='" + license + '\'' +
                ", service_content='" + serviceContent + '\'' +
                ", introduction='" + introduction + '\'' +
                ", business_img1='" + businessImg1 + '\'' +
                ", business_img2='" + businessImg2 + '\'' +
                ", business_img3='" + businessImg3 + '\'' +
                '}';
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessImg1(String businessImg1) {
        this.businessImg1 = businessImg1;
    }

    public void setBusinessImg2(String businessImg2) {
        this.businessImg2 = businessImg2;
    }

    public void setBusinessImg3(String businessImg3) {
        this.businessImg3 = businessImg3;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
