/*
 * Turns CommentActivity's requests into API calls. uploadImages builds a multipart map holding the
 * token plus one image part per path. submitApply and submitEvaluate send a ready parameter map to
 * two different endpoints. Each call is registered with addDisposable, and its observer forwards
 * the result to the matching CommentView callback; both submit calls share onSubmitSuccess and
 * onSubmitError.
 */
package com.welroren.bonnie.activity.module.comment;

import com.welroren.bonnie.activity.module.usersetting.UserInfoForm;
import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.utils.FileExtensionUtils;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;
import com.xmvp.xcynice.http.RetrofitManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentPresenter extends XBasePresenter<CommentView> {

    public CommentPresenter(CommentView view) {
        super(view);
    }

    public void uploadImages(UserInfoForm uploadRequest) {
        // 准备多部分请求体
        Map<String, RequestBody> params = new HashMap<>();
        // The token part is created with no media type, so it goes out as a plain value field
        // beside the image parts.
        params.put("kToken", RequestBody.create(null, uploadRequest.getToken()));
        // With no paths only the token is sent, and the upload call is still made.
        if (uploadRequest.getImagePaths().size() != 0) {
            // 添加每张图片到请求体
            for (int i = 0; i < uploadRequest.getImagePaths().size(); i++) {
                File file = new File(uploadRequest.getImagePaths().get(i)); // 创建文件对象
                String filename = file.getName(); // 获取文件名
                // The content type is "image/" plus the extension found from the file name. The
                // map key carries the file name inside it, so the part header reads
                // name="images[]"; filename="...". A path whose file name is taken gets a
                // numbered name, so every image is sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + FileExtensionUtils.getImageExtension(filename)), file);
                // 将图片加入到参数中
                params.put(FileExtensionUtils.imagePartKey(params, filename), requestBody);
            }
        }


        // Success hands the whole response to onImagesUploaded, which joins the returned URLs;
        // failure passes only the message string to onUploadError.
        addDisposable(RetrofitManager.create(ApiService.class).uploadImage(params),
                new XBaseObserver<XBaseBean<ResponeUploadFile>>(baseView) {
                    @Override
                    public void onSuccess(XBaseBean<ResponeUploadFile> response) {
                        CommentPresenter.this.baseView.onImagesUploaded(response); // 调用 View 方法处理成功
                    }

                    @Override
                    public void onError(String errorMessage) {
                        CommentPresenter.this.baseView.onUploadError(errorMessage); // 调用 View 方法处理错误
                    }
                });
    }

    public void submitApply(Map<String,Object> queryParams) {
        // Used in the apply mode, for a nonzero RUNHELP_ID; the map is sent exactly as the
        // activity built it.
        addDisposable(RetrofitManager.create(ApiService.class).applyCleaningOrder(queryParams),
                new XBaseObserver<XBaseBean>(baseView) {
                    @Override
                    public void onSuccess(XBaseBean response) {
                        CommentPresenter.this.baseView.onSubmitSuccess(response); // 调用 View 方法处理成功
                    }

                    @Override
                    public void onError(String errorMessage) {
                        CommentPresenter.this.baseView.onSubmitError(errorMessage); // 调用 View 方法处理错误
                    }
                });
    }
    public void submitEvaluate(Map<String,Object> queryParams) {
        // Used in the evaluate mode. It shares the submit callbacks with submitApply, so the view
        // cannot tell which endpoint answered.
        addDisposable(RetrofitManager.create(ApiService.class).evaluateRun(queryParams),
                new XBaseObserver<XBaseBean>(baseView) {
                    @Override
                    public void onSuccess(XBaseBean response) {
                        CommentPresenter.this.baseView.onSubmitSuccess(response); // 调用 View 方法处理成功
                    }

                    @Override
                    public void onError(String errorMessage) {
                        CommentPresenter.this.baseView.onSubmitError(errorMessage); // 调用 View 方法处理错误
                    }
                });
    }
}
