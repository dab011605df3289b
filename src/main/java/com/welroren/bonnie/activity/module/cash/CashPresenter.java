package com.welroren.bonnie.activity.module.cash;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeCashList;
import com.welroren.bonnie.respone.ResponeOrder;
import com.welroren.bonnie.respone.ResponeReChargeState;
import com.welroren.bonnie.respone.ResponeRechargeList;
import com.welroren.bonnie.respone.ResponeWithdrawl;
import com.xmvp.xcynice.base.BaseObserver;
import com.xmvp.xcynice.base.BasePresenter;
import com.xmvp.xcynice.base.XBaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method sends one request with kToken and routes its failure message to showMessage.
 */
public class CashPresenter extends BasePresenter<CashView> {
    public CashPresenter(CashView view) {
        super(view);
    }

    public void bindWechat(CashRequest reuqest) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", reuqest.getToken());
        map.put("openId", reuqest.getOpenId());
        // Sends the openId set in onComplete.
        addDisposable(apiClient.create(ApiService.class).updateWxToken(map), new BaseObserver<XBaseBean>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean model) {
                CashPresenter.this.view.onBindSucceeded(model);
            }
        });
    }

    public void withdraw(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        // The price is sent as the trimmed text the user entered.
        map.put("price", request.getPrice());
        addDisposable(apiClient.create(ApiService.class).withdraw(map), new BaseObserver<XBaseBean>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean model) {
                CashPresenter.this.view.onWithdrawSubmitted(model);
            }
        });
    }

    public void loadCashList(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        // page must be set by the caller, or null is sent.
        map.put("page", request.getPage());
        addDisposable(apiClient.create(ApiService.class).getWallet(map), new BaseObserver<XBaseBean<ResponeCashList>>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeCashList> model) {
                CashPresenter.this.view.showCashList(model);
            }
        });
    }

    public void loadWithdrawalInfo(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        addDisposable(apiClient.create(ApiService.class).getWithdrawPage(map), new BaseObserver<XBaseBean<ResponeWithdrawl>>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeWithdrawl> model) {
                CashPresenter.this.view.showWithdrawalInfo(model);
            }
        });
    }

    public void loadRechargeList(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        addDisposable(apiClient.create(ApiService.class).getRechargeList(map), new BaseObserver<XBaseBean<ResponeRechargeList>>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeRechargeList> model) {
                CashPresenter.this.view.showRechargeList(model);
            }
        });
    }

    public void queryRechargeState(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        // The key here is "ordersn", written in lowercase, while the field is orderSn.
        map.put("ordersn", request.getOrderSn());
        addDisposable(apiClient.create(ApiService.class).getRechargePayState(map), new BaseObserver<XBaseBean<ResponeReChargeState>>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeReChargeState> model) {
                CashPresenter.this.view.showRechargeState(model);
            }
        });
    }

    /**
     * price and payType must both be set first. The recharge screen sets the price on the buy tap
     * and the payType in the dialog.
     */
    public void createOrder(CashRequest request) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", request.getToken());
        map.put("price", request.getPrice());
        map.put("payType", request.getPayType());
        addDisposable(apiClient.create(ApiService.class).createRechargeOrder(map), new BaseObserver<XBaseBean<ResponeOrder>>(view) {
            @Override
            public void onFailure(String msg) {
                CashPresenter.this.view.showMessage(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeOrder> model) {
                CashPresenter.this.view.showOrder(model);
            }
        });
    }


}
