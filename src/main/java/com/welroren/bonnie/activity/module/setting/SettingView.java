package com.welroren.bonnie.activity.module.setting;

import com.welroren.bonnie.respone.ResponeUpdate;
import com.xmvp.xcynice.base.BaseView;
import com.xmvp.xcynice.base.XBaseBean;

/**
 * Callbacks that SettingPresenter delivers to the settings screen.
 */
public interface SettingView extends BaseView {
    void onUpdateChecked(XBaseBean<ResponeUpdate> data);
    void showMessage(String message);
}
