/*
 * Collects the web page and image addresses the app opens or loads: agreement and privacy pages,
 * recharge and account pages, per-service detail pages, and banner, background or merchant images.
 * Every field is public static but not final, so any code can reassign one at runtime and every
 * later reader sees the new value; none are compile-time constants inlined into callers. The
 * insurance and permission dialogs pass these values straight to the in-app web view along with a
 * page title.
 */
package com.welroren.bonnie.business;

/**
 * 描述 H5 URL汇总
 */
public class WebUrls {

    //用户协议
    public static String agreementUrl = "http://www.company.example/agreement.html";
    //隐私政策
    public static String privacyPolicyUrl = "http://www.company.example/privacypolicy.html";


    /**
     * Uses https while most neighbors here use http, so keep the scheme exactly as written when
     * editing.
     */
    public static String rechargeUrl = "https://www.company.example/recharge.html";
    //公众号添加页面
    public static String appGzhUrl = "http://app.company.example/appgzh.html";

    /**
     * Page address opened as a web page, grouped with the account-related links above.
     */
    public static String changePhoneUrl = "http://www.company.example/changephone.html";


    /**
     * Image address, loaded as a picture rather than opened as a page.
     */
    public static String sampleImageUrl = "http://app.company.example/img/123.png";

    /*********************************************/

    //日常保洁详情链接
    public static String dailyCleaningUrl = "http://app.company.example/appurl/richang.html";
    //开荒保洁详情链接
    public static String openingUrl = "http://app.company.example/appurl/kaihuang.html";
    //家电清洗详情链接
    public static String applianceCleaningUrl = "http://app.company.example/appurl/jiadianqingxi.html";
    //衣物清洗详情链接
    public static String clothesCleaningUrl = "http://app.company.example/appurl/yifuqingxi.html";
    //家电维修详情链接
    public static String applianceRepairUrl = "http://app.company.example/appurl/jiadianweixiu.html";
    //养宠保洁详情链接
    public static String pestControlUrl = "http://app.company.example/appurl/yangchongbaojie.html";
    //月嫂服务详情链接
    public static String confinementNurseUrl = "http://app.company.example/appurl/yuesao.html";
    //保姆服务详情链接
    public static String housekeeperUrl = "http://app.company.example/appurl/baomu.html";
    //清洁用品详情链接
    public static String cleaningSuppliesUrl = "http://app.company.example/appurl/baojieyongpin.html";
    //全部服务链接
    public static String allServicesUrl = "http://app.company.example/appurl/quanbu.html";
    //转盘
    public static String wheelUrl = "http://app.company.example/appurl/zhuanpan.html";

    /*********************************************/

    public static String runErrandImageUrl = "http://app.company.example/img/paotui.png";

    /***********************************************/

    public static String quoteAgreementUrl = "http://app.company.example/appurl/baojiaxieyi.html";

    /***********************************************/

    public static String homeMakingBannerUrl = "http://app.company.example/img/ic_home_making_banner.png";
    /**
     * This field and the one below are images; merchantInfoUrl after them is an html page instead.
     */
    public static String recruitBgUrl = "http://app.company.example/img/ic_recruit_bg.png";
    public static String merchantImageUrl = "http://app.company.example/img/merchantimg.png";
    /**
     * Page address, unlike the image addresses just above it.
     */
    public static String merchantInfoUrl = "http://app.company.example/merchaininfo.html";


}
