package com.welroren.bonnie.order.list;

import com.welroren.bonnie.respone.ResponeAllOrder;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.e_2;

/**
 * Results that OrderListPresenter hands back to this screen after each order request.
 */
public interface OrderListView extends e_2 {
    void onOrdersLoaded(XBaseBean<ResponeAllOrder> bean);
    void onActionSucceeded(String message);
    void onCancelSucceeded(String message);
    void onRequestFailed(String message);
}
