package com.welroren.bonnie.activity.module.paotui;

import android.text.TextUtils;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponPaotui;
import com.welroren.bonnie.respone.ResponeGoodInfoValue;
import com.welroren.bonnie.respone.ResponePaotuiList;
import com.welroren.bonnie.respone.ResponePaotuiPayState;
import com.welroren.bonnie.respone.ResponeRunerDetail;
import com.welroren.bonnie.respone.ResponeStartAdress;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds request maps from a ParamPaotui. Each result is handed to the matching PaotuiApiView
 * callback, and every b override message goes to onError4.
 */
public class PaotuiPresenter extends d_2<PaotuiApiView> {
    public PaotuiPresenter(PaotuiApiView view) {
        super(view);
    }

    public void release(ParamPaotui param) {

    }

    /**
     * Sends the contact and address fields as given. HashMap accepts null values, so unset getters
     * still put their keys.
     */
    public void requestStartAddress(ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("username", param.getUsername());
        map.put("sex", param.getSex());
        map.put("mobile", param.getMobile());
        map.put("doorNumber", param.getDoorNumber());
        map.put("address", param.getAddress());
        a(ApiClient.create(ApiService.class).addStartAddress(map), new c_2<XBaseBean<ResponeStartAdress>>(b) {
            @Override
            public void c(XBaseBean<ResponeStartAdress> responeOtherSetInfo) {
                PaotuiPresenter.this.b.onStartAddress(responeOtherSetInfo);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    /**
     * Needs run_help_id. The response is an untyped XBaseBean, passed through unchanged.
     */
    public void cancelRunHelp(ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("run_help_id", param.getRun_help_id());
        a(ApiClient.create(ApiService.class).cancelRunHelp(map), new c_2<XBaseBean>(b) {
            @Override
            public void c(XBaseBean cancelResult) {
                PaotuiPresenter.this.b.onCancelResult(cancelResult);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    /**
     * Only the token is sent. The returned type and value lists are what RunTypeSelectListener
     * later indexes by position.
     */
    public void requestGoodInfo(ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        a(ApiClient.create(ApiService.class).getGoodInfoValue(map), new c_2<XBaseBean<ResponeGoodInfoValue>>(b) {
            @Override
            public void c(XBaseBean<ResponeGoodInfoValue> responeOtherSetInfo) {
                PaotuiPresenter.this.b.onGoodInfo(responeOtherSetInfo);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    /**
     * Only start_address_id and goTime are left out when null or empty. Every other key is always
     * put, even when its value is null.
     */
    public void submitOrder(ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        if (!TextUtils.isEmpty(param.getStart_address_id())){
            map.put("start_address_id", param.getStart_address_id());
        }

        map.put("end_address_id", param.getEnd_address_id());
        if (!TextUtils.isEmpty(param.getRunTime())){
            map.put("goTime", param.getRunTime());
        }

        map.put("run_help_cooperate_id", param.getRun_help_cooperate_id());
        map.put("run_help_type_id", param.getRun_help_type_id());
        map.put("run_help_value_id", param.getRun_help_value_id());
        // insured, tip, price and payType are the strings set by the selection listeners, e.g. tip
        // "3" and price "10".
        map.put("insured", param.getInsured());
        map.put("tip", param.getTip());
        map.put("is_take_code", param.getIs_take_code());
        map.put("message", param.getMessage());
        map.put("remarks", param.getRemarks());
        map.put("price", param.getPrice());
        map.put("payType", param.getPayType());
        // A successful submit and an updateOrder both report through onPaotuiResult, so the view
        // cannot tell them apart by callback.
        a(ApiClient.create(ApiService.class).submitRunHelp(map), new c_2<XBaseBean<ResponPaotui>>(b) {
            @Override
            public void c(XBaseBean<ResponPaotui> responeOtherSetInfo) {
                PaotuiPresenter.this.b.onPaotuiResult(responeOtherSetInfo);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    /**
     * Needs ordersn, which comes from an earlier submit result.
     */
    public void requestPayState(final ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("ordersn", param.getOrdersn());
        a(ApiClient.create(ApiService.class).getRunHelpPayState(map), new c_2<XBaseBean<ResponePaotuiPayState>>(b) {
            @Override
            public void c(XBaseBean<ResponePaotuiPayState> responeOtherSetInfo) {
                PaotuiPresenter.this.b.onPayState(responeOtherSetInfo);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    public void requestRunerDetail(final ParamPaotui param) {
        // The values are put as the getters return them, with no conversion to String.
        Map<String, Object> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("run_help_id", param.getRun_help_id());
        a(ApiClient.create(ApiService.class).getRunerDetail(map), new c_2<XBaseBean<ResponeRunerDetail>>(b) {
            @Override
            public void c(XBaseBean<ResponeRunerDetail> responeOtherSetInfo) {
                PaotuiPresenter.this.b.onRunerDetail(responeOtherSetInfo);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    public void requestPaotuiList(final ParamPaotui param) {
        // page and status are passed unconverted. Paging is driven by the caller through
        // param.getPage().
        Map<String, Object> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("page", param.getPage());
        map.put("status", param.getStatus());
        a(ApiClient.create(ApiService.class).getRunHelpList(map), new c_2<XBaseBean<ResponePaotuiList>>(b) {
            @Override
            public void c(XBaseBean<ResponePaotuiList> responePaotuiList) {
                PaotuiPresenter.this.b.onPaotuiList(responePaotuiList);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }

    /**
     * Sends only id, tip and payType to addRunHelpTip. The price is not resent.
     */
    public void updateOrder(ParamPaotui param) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", param.getkToken());
        map.put("run_help_id", param.getRun_help_id());
        map.put("tip", param.getTip());
        map.put("payType", param.getPayType());
        a(ApiClient.create(ApiService.class).addRunHelpTip(map), new c_2<XBaseBean<ResponPaotui>>(b) {
            @Override
            public void c(XBaseBean<ResponPaotui> responPaotui) {
                PaotuiPresenter.this.b.onPaotuiResult(responPaotui);
            }

            @Override
            public void b(String msg) {
                PaotuiPresenter.this.b.onError4(msg);
            }
        });
    }
}
