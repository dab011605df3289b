package com.welroren.bonnie.activity.module.changenewphone;

import com.xmvp.xcynice.base.BaseView;

/**
 * Callbacks the presenter uses for the send-code and change-number results.
 */
public interface ChangePhoneView extends BaseView {
    void showSendCodeSuccess(String successMsg);

    void showError(String errorMsg);

    void showChangeSuccess(String successMsg);
}
