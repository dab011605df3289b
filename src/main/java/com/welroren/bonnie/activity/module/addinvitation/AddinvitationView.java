package com.welroren.bonnie.activity.module.addinvitation;

import com.welroren.bonnie.respone.ResponeUploadFile;
import com.xmvp.xcynice.base.BaseView;
import com.xmvp.xcynice.base.XBaseBean;

/**
 * Callbacks from AddinvitationPresenter: upload and submit results, plus two message channels.
 */
public interface AddinvitationView extends BaseView {
    void onSubmitSuccess(XBaseBean xBaseBean);

    void onUploadSuccess(XBaseBean<ResponeUploadFile> xBaseBean);

    void showError(String str);

    void showToast(String str);
}
