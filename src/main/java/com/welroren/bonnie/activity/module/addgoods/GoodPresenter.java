/*
 * Turns the two screens' requests into ApiService calls made through RetrofitManager. Each call
 * uses its own XBaseObserver registered with addDisposable, and each result goes to one
 * GoodDetailView callback. The query calls send plain string maps keyed by kToken and junkId,
 * while publishGood and uploadImages send RequestBody maps and leave out optional fields that are
 * empty. Callbacks are shared across calls: most failures go to onError2 but upload failures go to
 * onUploadFailed, posting a comment reports through onDeleteSuccess, and liking reports through
 * onSubmitSuccess.
 */
package com.welroren.bonnie.activity.module.addgoods;

import android.text.TextUtils;

import com.welroren.bonnie.activity.module.addinvitation.InvitationForm;
import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeJunkDetail;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.respone.ResponejunkMessageList;
import com.welroren.bonnie.utils.FileExtensionUtils;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;
import com.xmvp.xcynice.http.RetrofitManager;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodPresenter extends XBasePresenter<GoodDetailView> {

    public GoodPresenter(GoodDetailView view) {
        super(view);
    }

    /**
     * Requests the item detail by token and item id. Success goes to onDetailLoaded and failure to
     * onError2.
     */
    public void loadDetail(int jobId, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", token);
        map.put("junkId", String.valueOf(jobId));
        addDisposable(
                RetrofitManager.create(ApiService.class).getJunkDetail(map),
                new XBaseObserver<XBaseBean<ResponeJunkDetail>>(baseView) {
                    @Override
                    public void onError(String message) {
                        GoodPresenter.this.baseView.onError2(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean<ResponeJunkDetail> responeJunkDetail) {
                        GoodPresenter.this.baseView.onDetailLoaded(responeJunkDetail);
                    }
                }
        );
    }

    /**
     * Reads the request from the reused form: title becomes kToken, count becomes junkId and price
     * becomes page. Success goes to onMessageListLoaded.
     */
    public void loadComments(GoodDetailItem params) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", params.getTitle());
        map.put("junkId", String.valueOf(params.getCount()));
        map.put("page", String.valueOf(params.getPrice()));
        addDisposable(
                RetrofitManager.create(ApiService.class).listJunkMessages(map),
                new XBaseObserver<XBaseBean<ResponejunkMessageList>>(baseView) {
                    @Override
                    public void onError(String message) {
                        GoodPresenter.this.baseView.onError2(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean<ResponejunkMessageList> responejunkMessageList) {
                        GoodPresenter.this.baseView.onMessageListLoaded(responejunkMessageList);
                    }
                }
        );
    }

    /**
     * Likes the item. Success goes to onSubmitSuccess, which is the callback the detail screen
     * uses to turn the like views off.
     */
    public void likeGood(int jobId, String token) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", token);
        map.put("junkId", String.valueOf(jobId));
        addDisposable(
                RetrofitManager.create(ApiService.class).likeJunk(map),
                new XBaseObserver<XBaseBean>(baseView) {
                    @Override
                    public void onError(String message) {
                        GoodPresenter.this.baseView.onError2(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean responeJunkDetail) {
                        GoodPresenter.this.baseView.onSubmitSuccess(responeJunkDetail);
                    }
                }
        );
    }

    /**
     * Posts a comment or reply. The unit field becomes reply_user_id, and success goes to
     * onDeleteSuccess.
     */
    public void postComment(GoodDetailItem params) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", params.getTitle());
        map.put("junkId", String.valueOf(params.getCount()));
        map.put("value", String.valueOf(params.getDescription()));
        map.put("reply_user_id", params.getUnit());

        addDisposable(
                RetrofitManager.create(ApiService.class).createJunkMessage(map),
                new XBaseObserver<XBaseBean>(baseView) {
                    @Override
                    public void onError(String message) {
                        GoodPresenter.this.baseView.onError2(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean responeXianzhiMessage) {
                        GoodPresenter.this.baseView.onDeleteSuccess(responeXianzhiMessage);
                    }
                }
        );
    }

    /**
     * kToken and value are always sent. The other fields go in only when non-empty, with the
     * form's remark sent as price and its title as freight. For example, free shipping at price 25
     * sends price "25" and freight "0".
     */
    public void publishGood(InvitationForm form) {
        // 创建一个Map<String, RequestBody>对象来存储所有的字段
        Map<String, RequestBody> map = new HashMap<>();
        map.put("kToken", RequestBody.create(null, form.getToken()));
        map.put("value", RequestBody.create(null, form.getValue()));
        if (!TextUtils.isEmpty(form.getImageUrls())) {
            map.put("images", RequestBody.create(null, form.getImageUrls()));
        }
        if (!TextUtils.isEmpty(form.getLongitude())) {
            map.put("lon", RequestBody.create(null, form.getLongitude()));
        }
        if (!TextUtils.isEmpty(form.getLatitude())) {
            map.put("lat", RequestBody.create(null, form.getLatitude())); // 纬度
        }

        if (!TextUtils.isEmpty(form.getAddress())) {
            map.put("address", RequestBody.create(null, form.getAddress()));
        }
        if (!TextUtils.isEmpty(form.getCity())) {
            map.put("city", RequestBody.create(null, form.getCity()));
        }
        if (!TextUtils.isEmpty(form.getRemark())) {
            map.put("price", RequestBody.create(null, form.getRemark()));
        }
        if (!TextUtils.isEmpty(form.getTitle())) {
            map.put("freight", RequestBody.create(null, form.getTitle()));
        }


        addDisposable(
                RetrofitManager.create(ApiService.class).createJunk(map),
                new XBaseObserver<XBaseBean>(baseView) {
                    @Override
                    public void onError(String message) {
                        GoodPresenter.this.baseView.onError2(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean bean) {
                        GoodPresenter.this.baseView.onSaveSuccess(bean);
                    }
                }
        );
    }

    public void uploadImages(InvitationForm form) {
        // 使用Map存储文件和它们的键值，按选取的顺序
        Map<String, RequestBody> map = new LinkedHashMap<>();

        // 添加kToken
        map.put("kToken", RequestBody.create(null, form.getToken()));

        // 遍历并添加文件
        if (form.getImagePaths().size() != 0) {
            // Files sharing a name get a numbered name, so each one keeps its own map key.
            for (int i = 0; i < form.getImagePaths().size(); i++) {
                // Each path is read as a File and sent whole, with a media type built as "image/"
                // plus the extension taken from its name.
                File ff = new File(form.getImagePaths().get(i));
                String fileName = ff.getName();

                // 使用FileExtensionUtils获取文件扩展名
                String fileExtension = FileExtensionUtils.getImageExtension(fileName);
                MediaType mediaType = MediaType.parse("image/" + fileExtension);

                RequestBody fileBody = RequestBody.create(mediaType, ff);
                // The part key is worked out against the keys already in the map, so it has to be
                // computed before this file's put.
                map.put(FileExtensionUtils.imagePartKey(map, fileName), fileBody);
            }
        }

        addDisposable(
                RetrofitManager.create(ApiService.class).uploadImage(map),
                new XBaseObserver<XBaseBean<ResponeUploadFile>>(baseView) {
                    @Override
                    public void onError(String message) {
                        // Upload failures use their own callback, so the publish screen can keep
                        // its previous image URLs.
                        GoodPresenter.this.baseView.onUploadFailed(message);
                    }

                    @Override
                    public void onSuccess(XBaseBean<ResponeUploadFile> fileBean) {
                        GoodPresenter.this.baseView.onUploadSuccess(fileBean);
                    }
                }
        );
    }


}
