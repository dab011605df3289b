package com.welroren.bonnie.activity.module.myneed;

import com.welroren.bonnie.respone.ResponeMyNeedList;
import com.xmvp.xcynice.base.BaseView;
import com.xmvp.xcynice.base.XBaseBean;

/**
 * Callbacks the presenter uses to deliver the list response or an error text.
 */
public interface MyNeedView extends BaseView {
    void showNeedList(XBaseBean<ResponeMyNeedList> response);
    void showError(String msg);
}
