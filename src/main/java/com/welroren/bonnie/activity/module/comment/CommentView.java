/*
 * Callbacks that CommentPresenter calls on CommentActivity: two report the image upload, and two
 * are shared by both submit requests.
 */
package com.welroren.bonnie.activity.module.comment;

import com.welroren.bonnie.respone.ResponeUploadFile;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseView;

public interface CommentView extends XBaseView {

    // 上传图片结果处理
    void onImagesUploaded(XBaseBean<ResponeUploadFile> uploadResponse);

    // 上传图片失败处理
    void onUploadError(String error);

    void onSubmitSuccess(XBaseBean response);

    // 提交错误
    void onSubmitError(String error);

}
