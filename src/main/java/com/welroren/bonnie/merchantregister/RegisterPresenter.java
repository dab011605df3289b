/*
 * Builds and sends the two registration requests for any RegisterView: a multipart photo upload
 * and a form of merchant fields. A view first calls submitImages, and its success goes to
 * onUploadResult. The view then puts the returned URLs into MerchantInfo and, on the business
 * screen, calls submitStoreInfo, whose result goes to onSubmitSuccess or showError. Each request
 * creates an ApiService through RetrofitManager and is tracked with addDisposable from the base
 * presenter.
 */
package com.welroren.bonnie.merchantregister;

import android.text.TextUtils;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeUploadFile;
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

public class RegisterPresenter extends XBasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }


    /**
     * kToken, business_id, name and mobile are always put, even when null; every other field is
     * added only when TextUtils.isEmpty is false, so empty and null values are left out.
     */
    public void submitStoreInfo(MerchantInfo merchantInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("kToken", merchantInfo.getToken());
        params.put("business_id", merchantInfo.getBusinessId());
        params.put("name", merchantInfo.getName());
        params.put("mobile", merchantInfo.getMobile());


        if (!TextUtils.isEmpty(merchantInfo.getProvince())) {
            params.put("province", merchantInfo.getProvince());
        }

        if (!TextUtils.isEmpty(merchantInfo.getCity())) {
            params.put("city", merchantInfo.getCity());
        }

        if (!TextUtils.isEmpty(merchantInfo.getDistrict())) {
            params.put("district", merchantInfo.getDistrict());
        }

        if (!TextUtils.isEmpty(merchantInfo.getAddress())) {
            params.put("address", merchantInfo.getAddress());
        }

        if (!TextUtils.isEmpty(merchantInfo.getIdCardName())) {
            params.put("idcardname", merchantInfo.getIdCardName());
        }

        if (!TextUtils.isEmpty(merchantInfo.getIdCardFront())) {
            params.put("idcard1", merchantInfo.getIdCardFront());
        }

        if (!TextUtils.isEmpty(merchantInfo.getIdCardBack())) {
            params.put("idcard2", merchantInfo.getIdCardBack());
        }

        if (!TextUtils.isEmpty(merchantInfo.getBusinessName())) {
            params.put("business_name", merchantInfo.getBusinessName());
        }

        if (!TextUtils.isEmpty(merchantInfo.getLocation())) {
            params.put("location", merchantInfo.getLocation());
        }

        if (!TextUtils.isEmpty(merchantInfo.getLicense())) {
            params.put("license", merchantInfo.getLicense());
        }

        if (!TextUtils.isEmpty(merchantInfo.getServiceContent())) {
            params.put("service_content", merchantInfo.getServiceContent());
        }

        if (!TextUtils.isEmpty(merchantInfo.getIntroduction())) {
            params.put("introduction", merchantInfo.getIntroduction());
        }

        if (!TextUtils.isEmpty(merchantInfo.getBusinessImg1())) {
            params.put("business_img1", merchantInfo.getBusinessImg1());
        }

        if (!TextUtils.isEmpty(merchantInfo.getBusinessImg2())) {
            params.put("business_img2", merchantInfo.getBusinessImg2());
        }

        if (!TextUtils.isEmpty(merchantInfo.getBusinessImg3())) {
            params.put("business_img3", merchantInfo.getBusinessImg3());
        }



        ApiService apiService = RetrofitManager.create(ApiService.class);
        // Success forwards only the server message to onSubmitSuccess; errors go to showError as
        // text.
        addDisposable(apiService.editBusinessLog(params), new XBaseObserver<XBaseBean>(this.baseView) {
            @Override
            public void onError(String msg) {
                RegisterPresenter.this.baseView.showError(msg);
            }

            @Override
            public void onSuccess(XBaseBean bean) {
                RegisterPresenter.this.baseView.onSubmitSuccess(bean.getMsg());
            }
        });

    }


    /**
     * Requires getFiles to be non-null; an empty list still sends a request carrying only the
     * kToken part.
     */
    public void submitImages(MerchantInfo merchantInfo) {
        // LinkedHashMap keeps the token first and the files in list order, the same order in which
        // the fragments recorded their slots.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // A null media type sends the token as a part without a content type.
        RequestBody tokenBody = RequestBody.create(null, merchantInfo.getToken());
        params.put("kToken", tokenBody);


        if (merchantInfo.getFiles().size() != 0) {
            // Part keys contain the file name; a path whose file name is taken gets a numbered
            // name, so every file is sent.
            for (int i = 0; i < merchantInfo.getFiles().size(); i++) {
                File file = new File(merchantInfo.getFiles().get(i));
                String filename = file.getName();
                // The media type comes from the file name alone; the file's bytes are not
                // inspected.
                String extension = "image/" + FileExtensionUtils.getImageExtension(filename);
                RequestBody requestBody = RequestBody.create(MediaType.parse(extension), file);
                // the part key also carries the file name into the multipart header
                params.put(FileExtensionUtils.imagePartKey(params, filename), requestBody);
            }
        }


        ApiService apiService = RetrofitManager.create(ApiService.class);
        addDisposable(apiService.uploadImage(params), new XBaseObserver<XBaseBean<ResponeUploadFile>>(this.baseView) {
            @Override
            public void onError(String msg) {
                RegisterPresenter.this.baseView.showError(msg);
            }

            @Override
            public void onSuccess(XBaseBean<ResponeUploadFile> bean) {
                ((RegisterView) RegisterPresenter.this.baseView).onUploadResult(bean);

            }
        });

    }



}
