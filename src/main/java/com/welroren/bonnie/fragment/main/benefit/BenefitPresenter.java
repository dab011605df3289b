package com.welroren.bonnie.fragment.main.benefit;

import android.text.TextUtils;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponBanner;
import com.welroren.bonnie.respone.ResponeAllOrder;
import com.welroren.bonnie.respone.ResponeCoupon;
import com.welroren.bonnie.respone.ResponeFindReceive;
import com.welroren.bonnie.respone.ResponeUserPraise;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests for the benefit page. Each request routes its failure to a specific view callback, and
 * most use showError.
 */
public class BenefitPresenter extends d_2<BenefitView> {


    public BenefitPresenter(BenefitView view) {
        super(view);
    }


    /**
     * Failures go to showFindReceiveError so they can be handled apart from the other requests.
     */
    public void loadFindReceive(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        a(c_4.a(ApiService.class).findReceive(params), new c_2<XBaseBean<ResponeFindReceive>>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showFindReceiveError(msg);
            }

            @Override
            public void c(XBaseBean<ResponeFindReceive> responeFindReceive) {
                BenefitPresenter.this.b.showFindReceive(responeFindReceive);
            }
        });
    }

    public void publishPost(String postId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        params.put("postId", postId);
        a(c_4.a(ApiService.class).publishPost(params), new c_2<XBaseBean>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean responseValueXBaseBean) {
                BenefitPresenter.this.b.showPublishResult(responseValueXBaseBean);
            }
        });
    }

    public void loadAllOrderCount(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("kToken", token);
        // logstate is sent as the string "2", not as a number.
        params.put("logstate", "2");
        a(c_4.a(ApiService.class).getAllOrders(params), new c_2<XBaseBean<ResponeAllOrder>>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<ResponeAllOrder> responeAllOrderXBaseBean) {

                // With total 0 the list is never read and 0 is passed as the log id. Any total
                // above 0 is taken to mean the data list has at least one entry.
                if (responeAllOrderXBaseBean.getData().getTotal() == 0) {
                    BenefitPresenter.this.b.showAllOrderCount(responeAllOrderXBaseBean.getData().getTotal(), 0);
                } else {

                    BenefitPresenter.this.b.showAllOrderCount(responeAllOrderXBaseBean.getData().getTotal(), responeAllOrderXBaseBean.getData().getData().get(0).getCleaning_log_id());
                }

            }
        });
    }

    /**
     * City and coordinates are optional and are added only when non-empty, so blank values are
     * never sent.
     */
    public void loadUserPraise(String token, String cityName, String lon, String lat) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        if (!TextUtils.isEmpty(cityName)) {
            params.put("city_name", cityName);
        }
        if (!TextUtils.isEmpty(lon)) {
            params.put("lon", lon);
        }

        if (!TextUtils.isEmpty(lat)) {
            params.put("lat", lat);
        }

        a(c_4.a(ApiService.class).getUserPraise(params), new c_2<XBaseBean<ResponeUserPraise>>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<ResponeUserPraise> responeUserPraise) {
                System.out.println("onSuccess" + responeUserPraise.getData());
                BenefitPresenter.this.b.showUserPraise(responeUserPraise);
            }
        });
    }

    public void loadCoupons(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        a(c_4.a(ApiService.class).getCoupons(params), new c_2<XBaseBean<ResponeCoupon>>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<ResponeCoupon> responeUserPraise) {
                BenefitPresenter.this.b.showCoupons(responeUserPraise);
            }
        });
    }

    public void claimCoupon(String token, String couponId) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        params.put("coupon_id", couponId);
        a(c_4.a(ApiService.class).claimCoupon(params), new c_2<XBaseBean>(b) {

            @Override
            public void b(String msg) {
                // Exact-text match on the failure message: only this reply counts as already
                // claimed, and every other message is an error. Different wording from the server
                // falls through to showError.
                if (msg.equals("优惠券已领取")) {
                    BenefitPresenter.this.b.showCouponClaimed();
                } else {
                    BenefitPresenter.this.b.showError(msg);
                }
            }

            @Override
            public void c(XBaseBean objectXBaseBean) {
                // On success the view shows the server's message text.
                BenefitPresenter.this.b.showCouponMessage(objectXBaseBean.getMsg());
            }
        });
    }

    /**
     * Failures share showFindReceiveError with loadFindReceive.
     */
    public void receiveMoney(String token, String receiveMoneyId) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", token);
        params.put("receive_money_id", receiveMoneyId);
        a(c_4.a(ApiService.class).receiveMoney(params), new c_2<XBaseBean>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showFindReceiveError(msg);
            }

            @Override
            public void c(XBaseBean objectXBaseBean) {
                BenefitPresenter.this.b.showReceiveResult(objectXBaseBean);
            }
        });
    }

    public void loadBanners(String token) {

        // The token is passed directly here, not inside a params map.
        a(c_4.a(ApiService.class).getBanners(token), new c_2<XBaseBean<List<ResponBanner>>>(b) {

            @Override
            public void b(String msg) {
                BenefitPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<List<ResponBanner>> responeUsrBannerXBaseBean) {
                BenefitPresenter.this.b.showBanners(responeUsrBannerXBaseBean);
            }
        });
    }
}
