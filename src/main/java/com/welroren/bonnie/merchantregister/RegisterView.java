/*
 * Callbacks RegisterPresenter uses to report a failed request, a successful store-info submission
 * and the URLs from a photo upload.
 */
package com.welroren.bonnie.merchantregister;

import com.welroren.bonnie.respone.ResponeUploadFile;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseView;

public interface RegisterView extends XBaseView {
    void showError(String msg);
    void onSubmitSuccess(String msg);
    void onUploadResult(XBaseBean<ResponeUploadFile> uploadFileXBaseBean);
}
