package com.welroren.bonnie.api;

import com.welroren.bonnie.respone.ResponBanner;
import com.welroren.bonnie.respone.ResponPaotui;
import com.welroren.bonnie.respone.ResponeAdSplash;
import com.welroren.bonnie.respone.ResponeAdressList;
import com.welroren.bonnie.respone.ResponeAllOrder;
import com.welroren.bonnie.respone.ResponeAssistList;
import com.welroren.bonnie.respone.ResponeBusinessState;
import com.welroren.bonnie.respone.ResponeCashList;
import com.welroren.bonnie.respone.ResponeCircleJunk;
import com.welroren.bonnie.respone.ResponeCityList;
import com.welroren.bonnie.respone.ResponeCleanPayState;
import com.welroren.bonnie.respone.ResponeCleanType;
import com.welroren.bonnie.respone.ResponeCleaningpro;
import com.welroren.bonnie.respone.ResponeCoupon;
import com.welroren.bonnie.respone.ResponeFindReceive;
import com.welroren.bonnie.respone.ResponeGoodInfoValue;
import com.welroren.bonnie.respone.ResponeJunkDetail;
import com.welroren.bonnie.respone.ResponeLuckyList;
import com.welroren.bonnie.respone.ResponeMemberIndo;
import com.welroren.bonnie.respone.ResponeMyNeedList;
import com.welroren.bonnie.respone.ResponeNannyTypeList;
import com.welroren.bonnie.respone.ResponeOrder;
import com.welroren.bonnie.respone.ResponePaotuiList;
import com.welroren.bonnie.respone.ResponePaotuiPayState;
import com.welroren.bonnie.respone.ResponePostMessageList;
import com.welroren.bonnie.respone.ResponeReChargeState;
import com.welroren.bonnie.respone.ResponeRechargeList;
import com.welroren.bonnie.respone.ResponeRecommendedWork;
import com.welroren.bonnie.respone.ResponeRunerDetail;
import com.welroren.bonnie.respone.ResponeRunhelpqujianList;
import com.welroren.bonnie.respone.ResponeSearchList;
import com.welroren.bonnie.respone.ResponeShequ;
import com.welroren.bonnie.respone.ResponeShequDetail;
import com.welroren.bonnie.respone.ResponeSignin;
import com.welroren.bonnie.respone.ResponeSigninMoney;
import com.welroren.bonnie.respone.ResponeStartAdress;
import com.welroren.bonnie.respone.ResponeToken;
import com.welroren.bonnie.respone.ResponeUpdate;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.respone.ResponeUserInfo;
import com.welroren.bonnie.respone.ResponeUserPraise;
import com.welroren.bonnie.respone.ResponeUsrBanner;
import com.welroren.bonnie.respone.ResponeVoiceList;
import com.welroren.bonnie.respone.ResponeWithdrawl;
import com.welroren.bonnie.respone.ResponejunkMessageList;
import com.welroren.bonnie.respone.ResponseCancelTypeList;
import com.welroren.bonnie.respone.ResponseExchangeOrder;
import com.xmvp.xcynice.base.XBaseBean;

import io.reactivex.z;

import java.util.List;
import java.util.Map;

import okhttp3.i0;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit endpoints. Each path is relative, so it is resolved against the base URL the Retrofit
 * instance was built with, and it is sent exactly as written, casing included. Every result is
 * wrapped in XBaseBean. A raw XBaseBean declares no type for its data payload, so only the shared
 * envelope fields come back typed.
 */
public interface ApiService {
    //获取所有开通区域
    @FormUrlEncoded
    @POST("servicecity/index/lists")
    z<XBaseBean<ResponeCityList>> listCities(@FieldMap Map<String, String> parameters);

    //删除会员，账号
    @FormUrlEncoded
    @POST("user/info/delUser")
    z<XBaseBean> deleteUser(@FieldMap Map<String, Object> parameters);

    //签到列表
    @FormUrlEncoded
    @POST("signin/index/lists")
    z<XBaseBean<ResponeSignin>> listSignin(@FieldMap Map<String, String> parameters);

    //手机验证码登录
    @FormUrlEncoded
    @POST("user/Base/LoginCode")
    z<XBaseBean<ResponeToken>> loginByCode(@Field("mobile") String mobile, @Field("login_code") String login_code);

    //账号密码登录
    @FormUrlEncoded
    @POST("user/Base/LoginPs")
    z<XBaseBean<ResponeToken>> loginWithPassword(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/base/accessLogin")
    z<XBaseBean<ResponeToken>> loginByAccess(@FieldMap Map<String, String> parameters);

    //一键登录
    @FormUrlEncoded
    @POST("user/base/OnekeyLogin")
    z<XBaseBean<ResponeToken>> oneKeyLogin(@FieldMap Map<String, String> parameters);

    //发送验证码
    @FormUrlEncoded
    @POST("user/Base/sendCodeAction")
    z<XBaseBean> sendSmsCode(@Field("mobile") String mobile, @Field("code_type") String code_type);

    //签到
    @FormUrlEncoded
    @POST("signin/index/signin")
    z<XBaseBean<ResponeSigninMoney>> signIn(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("user/Info/GetUserInfo")
    z<XBaseBean<ResponeUserInfo>> getUserInfo(@Field("kToken") String kToken, @Field("changel") String changel, @Field("device") String device);

    @Multipart
    @POST("user/Info/UpdateBasic")
    z<XBaseBean> updateBasicInfo(@PartMap Map<String, i0> params);

    @FormUrlEncoded
    @POST("nanny/User/addLog")
    z<XBaseBean> addNannyLog(@FieldMap Map<String, String> parameters);

    //发布住家需求
    @FormUrlEncoded
    @POST("nanny/User/seekNanny")
    z<XBaseBean> seekNanny(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("nanny/User/seekNannyList")
    z<XBaseBean<ResponeMyNeedList>> listSeekNanny(@FieldMap Map<String, String> parameters);

    /**
     * The data here is a JSON array, hence the List payload. The same holds for cleaning types,
     * cancel types and home banners.
     */
    @FormUrlEncoded
    @POST("nanny/User/nannyTypeList")
    z<XBaseBean<List<ResponeNannyTypeList>>> listNannyTypes(@Field("kToken") String kToken);

    //搜索列表
    @FormUrlEncoded
    @POST("user/info/searchKeyword")
    z<XBaseBean<ResponeSearchList>> searchKeywords(@FieldMap Map<String, String> parameters);


    //提现
    @FormUrlEncoded
    @POST("wallet/index/withdrawal")
    z<XBaseBean> withdraw(@FieldMap Map<String, String> parameters);

    /**
     * Map<String, Object> values are turned into strings before encoding, by default with
     * toString(), so numbers can go in directly. String maps need callers to convert first.
     */
    @FormUrlEncoded
    @POST("runhelp/index/newdetailed")
    z<XBaseBean<ResponeRunerDetail>> getRunnerDetail(@FieldMap Map<String, Object> parameters);

    //评分接口
    @FormUrlEncoded
    @POST("runhelp/index/evaluate")
    z<XBaseBean> evaluateRun(@FieldMap Map<String, Object> parameters);

    /**
     * Shares the ResponPaotui payload with getRunPayIndex, so changing that class affects both
     * calls.
     */
    @FormUrlEncoded
    @POST("runhelp/pay/pay_tip")
    z<XBaseBean<ResponPaotui>> getRunPayTip(@FieldMap Map<String, String> parameters);




    //领取优惠券
    @FormUrlEncoded
    @POST("coupon/User/receive")
    z<XBaseBean> receiveCoupon(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("nanny/User/RecommendedWork")
    z<XBaseBean<ResponeRecommendedWork>> getRecommendedWork(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("nanny/User/VoiceList")
    z<XBaseBean<ResponeVoiceList>> getVoiceList(@FieldMap Map<String, String> parameters);


    /**
     * Takes an Object map like getRunnerDetail, so numeric paging values need no conversion.
     */
    @FormUrlEncoded
    @POST("runhelp/index/newlists")
    z<XBaseBean<ResponePaotuiList>> listRunOrders(@FieldMap Map<String, Object> parameters);

    //开通、查询会员-详情
    @FormUrlEncoded
    @POST("vip/index/details")
    z<XBaseBean<ResponeMemberIndo>> getMemberDetails(@FieldMap Map<String, String> parameters);

    //签到_支付详情
    @FormUrlEncoded
    @POST("signin/post/payinfo")
    z<XBaseBean> getSigninPayInfo(@FieldMap Map<String, String> parameters);

    //添加跑腿 起始地址
    @FormUrlEncoded
    @POST("runhelp/pay/add_start_address")
    z<XBaseBean<ResponeStartAdress>> addStartAddress(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("runhelp/index/paystate")
    z<XBaseBean<ResponePaotuiPayState>> getRunPayState(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("runhelp/pay/indexnew")
    z<XBaseBean<ResponPaotui>> getRunPayIndex(@FieldMap Map<String, String> parameters);

    //我的钱包
    @FormUrlEncoded
    @POST("wallet/index/mywallet")
    z<XBaseBean<ResponeCashList>> getWallet(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("wallet/Receive/findreceive")
    z<XBaseBean<ResponeFindReceive>> findReceive(@FieldMap Map<String, String> parameters);


    //跑腿取消订单
    @FormUrlEncoded
    @POST("runhelp/index/cancel")
    z<XBaseBean> cancelRun(@FieldMap Map<String, String> parameters);

    //查询优惠券
    @FormUrlEncoded
    @POST("coupon/User/lists")
    z<XBaseBean<ResponeCoupon>> listCoupons(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("wallet/Receive/receivegive")
    z<XBaseBean> giveReceive(@FieldMap Map<String, String> parameters);



    @FormUrlEncoded
    @POST("assist/index/lists")
    z<XBaseBean<ResponeAssistList>> listAssists(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("runhelp/lists/cooperate")
    z<XBaseBean<ResponeRunhelpqujianList>> listCooperateRuns(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("runhelp/lists/tv")
    z<XBaseBean<ResponeGoodInfoValue>> listRunGoods(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("cleaning/Business/addLog")
    z<XBaseBean> addBusinessLog(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("cleaning/Business/editLog")
    z<XBaseBean> editBusinessLog(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("cleaning/Business/logState")
    z<XBaseBean<ResponeBusinessState>> getBusinessLogState(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("cleaning/User/applyOrder")
    z<XBaseBean> applyCleaningOrder(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/cleanArrive")
    z<XBaseBean> arriveCleaning(@FieldMap Map<String, Object> parameters);

    /**
     * addCleaningLog, repeatCleaningLog, payVip and createRechargeOrder all return ResponeOrder. A
     * change to that class touches all four.
     */
    @FormUrlEncoded
    @POST("cleaning/User/addLog")
    z<XBaseBean<ResponeOrder>> addCleaningLog(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/againLog")
    z<XBaseBean<ResponeOrder>> repeatCleaningLog(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/cleaningPayState")
    z<XBaseBean<ResponeCleanPayState>> getCleanPayState(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("cleaning/User/cleanCancel")
    z<XBaseBean> cancelCleaning(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/cleanCompletion")
    z<XBaseBean> completeCleaning(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/cleaningTypeList")
    z<XBaseBean<List<ResponeCleanType>>> listCleaningTypes(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/cleanList")
    z<XBaseBean<ResponeAllOrder>> listCleanOrders(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("cleaning/User/CancelTypeList")
    z<XBaseBean<List<ResponseCancelTypeList>>> listCancelTypes(@FieldMap Map<String, Object> parameters);

    ///////////////////积分商城/////////////////////////////////
    //积分商城列表
    @FormUrlEncoded
    @POST("integral/Commodity/lists")
    z<XBaseBean<ResponeCleaningpro>> listExchangeGoods(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("integral/Commodity/addOrder")
    z<XBaseBean> addExchangeOrder(@FieldMap Map<String, Object> parameters);

    @FormUrlEncoded
    @POST("integral/Commodity/OrderList")
    z<XBaseBean<ResponseExchangeOrder>> listExchangeOrders(@FieldMap Map<String, Object> parameters);


    ///////////////////用户反馈意见/////////////////////////////////

    @FormUrlEncoded
    @POST("user/info/feedbackAdd")
    z<XBaseBean> addFeedback(@FieldMap Map<String, Object> parameters);



    //手机号码修改、判断验证码
    @FormUrlEncoded
    @POST("user/info/editmobileState")
    z<XBaseBean> checkEditMobileState(@Field("kToken") String kToken, @Field("editmobile_code") String editmobile_code);

    //修改电话号码
    @FormUrlEncoded
    @POST("user/info/UpdatePhone")
    z<XBaseBean> updatePhone(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("wallet/index/updatewxtoken")
    z<XBaseBean> updateWxToken(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("vip/index/vippay")
    z<XBaseBean<ResponeOrder>> payVip(@FieldMap Map<String, String> parameters);

    /**
     * Its state query, getRechargePayState, shares ResponeReChargeState with getVipPayState.
     */
    @FormUrlEncoded
    @POST("wallet/index/rechargepay")
    z<XBaseBean<ResponeOrder>> createRechargeOrder(@FieldMap Map<String, String> parameters);

    //会员开通状态
    @FormUrlEncoded
    @POST("vip/index/vippaystate")
    z<XBaseBean<ResponeReChargeState>> getVipPayState(@FieldMap Map<String, String> parameters);

    //充值状态
    @FormUrlEncoded
    @POST("wallet/index/rechargepaystate")
    z<XBaseBean<ResponeReChargeState>> getRechargePayState(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("wallet/index/getbutton")
    z<XBaseBean<ResponeRechargeList>> getRechargeList(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("wallet/index/withdrawalPage")
    z<XBaseBean<ResponeWithdrawl>> getWithdrawPage(@FieldMap Map<String, String> parameters);


    @FormUrlEncoded
    @POST("servicecity/index/add")
    z<XBaseBean> addServiceCity(@FieldMap Map<String, String> parameters);

    //获取版本号码
    @FormUrlEncoded
    @POST("user/System/getVersion")
    z<XBaseBean<ResponeUpdate>> getVersion(@FieldMap Map<String, String> parameters);

    //上传图片返回各个资源
    @Multipart
    @POST("user/Info/uploadImg")
    z<XBaseBean<ResponeUploadFile>> uploadImage(@PartMap Map<String, i0> params);


    @FormUrlEncoded
    @POST("user/Address/add")
    z<XBaseBean> addAddress(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("user/Address/lists")
    z<XBaseBean<ResponeAdressList>> listAddresses(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("user/Address/edit")
    z<XBaseBean> editAddress(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("user/Address/delete")
    z<XBaseBean> deleteAddress(@FieldMap Map<String, String> parameters);


    //获取首页轮播图
    @FormUrlEncoded
    @POST("Index/Index/banner")
    z<XBaseBean<List<ResponBanner>>> getBanners(@Field("kToken") String kToken);


    //获取个人中心轮播图
    @GET("index/index/personalbanner")
    z<XBaseBean<List<ResponeUsrBanner>>> getPersonalBanners();


    @FormUrlEncoded
    @POST("Index/Index/UserPraise")
    z<XBaseBean<ResponeUserPraise>> getUserPraise(@FieldMap Map<String, String> parameters);


    /**
     * Takes a String map, while getJunkLists takes an Object map. Callers must build the matching
     * map type for each.
     */
    @FormUrlEncoded
    @POST("junk/post/lists")
    z<XBaseBean<ResponeShequ>> getJunkPost(@FieldMap Map<String, String> parameters);

    //获取物品发布列表
    @FormUrlEncoded
    @POST("junk/junk/lists")
    z<XBaseBean<ResponeCircleJunk>> getJunkLists(@FieldMap Map<String, Object> parameters);


    /**
     * Same multipart rules as updateBasicInfo: each map key becomes a part name.
     */
    @Multipart
    @POST("junk/post/create")
    z<XBaseBean> createJunkPost(@PartMap Map<String, i0> params);

    @FormUrlEncoded
    @POST("junk/junkmessage/create")
    z<XBaseBean> createJunkMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("junk/junkmessage/lists")
    z<XBaseBean<ResponejunkMessageList>> listJunkMessages(@FieldMap Map<String, String> params);

    @Multipart
    @POST("junk/junk/create")
    z<XBaseBean> createJunk(@PartMap Map<String, i0> params);

    //社区发布详情
    @FormUrlEncoded
    @POST("junk/post/detailed")
    z<XBaseBean<ResponeShequDetail>> getPostDetail(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("junk/postmessage/create")
    z<XBaseBean> postCreate(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("junk/postmessage/lists")
    z<XBaseBean<ResponePostMessageList>> listPostMessages(@FieldMap Map<String, String> parameters);

    //闲置详情
    @FormUrlEncoded
    @POST("junk/junk/detailed")
    z<XBaseBean<ResponeJunkDetail>> getJunkDetail(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("junk/post/fabulous")
    z<XBaseBean> likePost(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("junk/junk/fabulous")
    z<XBaseBean> likeJunk(@FieldMap Map<String, String> parameters);

    /**
     * GET with no parameters. Nothing goes out beyond the path and whatever headers the client
     * adds, and unlike the POST calls it sends no kToken field.
     */
    @GET("index/ad/get")
    z<XBaseBean<ResponeAdSplash>> getSplashAd();

    @FormUrlEncoded
    @POST("coupon/luckdraw/getCouponList")
    z<XBaseBean<ResponeLuckyList>> listLuckyCoupons(@FieldMap Map<String, String> parameters);

}
