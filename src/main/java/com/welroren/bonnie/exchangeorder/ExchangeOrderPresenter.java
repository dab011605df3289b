package com.welroren.bonnie.exchangeorder;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponseExchangeOrder;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.Map;

/**
 * Sends exchange-order page requests and passes the reply or the failure message to the view.
 */
public class ExchangeOrderPresenter extends d_2<ExchangeOrderView> {

    public ExchangeOrderPresenter(ExchangeOrderView view) {
        super(view);
    }



    /**
     * params is sent unchanged; the fragment fills kToken, page and order_state.
     */
    public void loadOrders(Map<String, Object> params) {
        a(c_4.a(ApiService.class).getExchangeOrders(params), new c_2<XBaseBean<ResponseExchangeOrder>>(b) {
            @Override
            public void b(String msg) {
                ExchangeOrderPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<ResponseExchangeOrder> responseOrder) {

                ExchangeOrderPresenter.this.b.showOrders(responseOrder);
            }
        });
    }
}
