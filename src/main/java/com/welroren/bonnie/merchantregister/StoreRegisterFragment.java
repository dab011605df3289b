/*
 * Collects store name, detail address, service phone, a map-selected location and one business
 * license photo, uploads the photo through RegisterPresenter and passes the updated MerchantInfo
 * to StoreInfoListener. merchantInfo comes from setMerchantInfo and is read as soon as initView
 * runs, so it has to be set before the view is built. Tapping the license view opens a
 * gallery-or-camera chooser, whose result is shown and appended to imagePaths. Tapping the address
 * row starts LocationActivity, and a PoiInfo posted on the default EventBus fills in the province,
 * city, district and address. The next-step button checks the text fields and starts the upload,
 * and onUploadResult keeps the first returned URL as the license.
 */
package com.welroren.bonnie.merchantregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.welroren.bonnie.activity.LocationActivity;
import com.welroren.bonnie.binding.BusinessInformationBinding;
import com.welroren.bonnie.dialog.ChoiceDialog2;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.utils.ImageEngineProvider;
import com.welroren.bonnie.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreRegisterFragment extends XBaseFragment<RegisterPresenter> implements RegisterView {

    private String imagePath = "";
    /**
     * Each pick appends, so repeat picks all upload even though the view shows only the latest.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private BusinessInformationBinding binding;
    private MerchantInfo merchantInfo;

    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(1);
    }

    /**
     * The result returns to onActivityResult with request code REQUEST_CAMERA, handled the same
     * way as a gallery pick.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * There is only one view, so a new pick replaces the shown image, but the earlier path stays
     * in the list.
     */
    private void showImage(String imagePath) {
        Glide.with(this).load(imagePath).into(binding.imgBusinessLicense);
        imagePaths.add(imagePath);
    }


    public static StoreRegisterFragment newInstance() {
        // The arguments bundle is empty; merchantInfo arrives later through setMerchantInfo.
        Bundle args = new Bundle();
        StoreRegisterFragment fragment = new StoreRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPickDialog() {
        ChoiceDialog2 dialog = new ChoiceDialog2(getActivity());
        dialog.setChoiceListener(new ChoiceDialog2.ChoiceListener() {
            @Override
            public void onFirstChoice() {
                openGallery();
            }

            @Override
            public void onSecondChoice() {
                openCamera();
            }
        });
        dialog.show();
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BusinessInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // The guard skips registering when this instance is already registered, since EventBus
        // throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This reads merchantInfo at once, so setMerchantInfo must have been called before this
        // point.
        ToastUtils.showBottom(merchantInfo.getName());

        // The chosen location comes back through onEveMain, not through an activity result.
        binding.llSelectAddress.setOnClickListener(v -> {
            LocationActivity.start(getActivity());
        });


        binding.imgBusinessLicense.setOnClickListener(v -> {
            showPickDialog();
        });

        binding.btnNextStep.setOnClickListener(v -> {
            // Checks run in the order store name, detail address, phone, and each failure shows a
            // toast and stops. No photo is required, so an empty list uploads only the token.
            String businessName = binding.editStoreName.getText().toString();
            if (TextUtils.isEmpty(businessName)) {
                ToastUtils.showBottom("请输入店面名称！");
                return;
            }
            merchantInfo.setBusinessName(businessName);
            String detailAddress = binding.editDetailAddress.getText().toString();
            if (TextUtils.isEmpty(detailAddress)) {
                ToastUtils.showBottom("请输入详细地址！");
                return;
            }
            merchantInfo.setLocation(detailAddress);

            String phone = binding.editServicePhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showBottom("请输入电话！");
                return;
            }
            merchantInfo.setMobile(phone);

            // Gives merchantInfo the imagePaths list itself rather than a copy.
            merchantInfo.setFiles(imagePaths);
            // The listener is called only from onUploadResult, so a failed upload never passes the
            // info on.
            presenter.submitImages(merchantInfo);

        });

    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSubmitSuccess(String msg) {

    }

    public void setMerchantInfo(MerchantInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    @Override
    public void onUploadResult(XBaseBean<ResponeUploadFile> responeUploadFileXBaseBean) {
        // With several picks, only element 0 of the returned list becomes the license; an empty
        // list leaves license unchanged, and the listener is still called.
        if (responeUploadFileXBaseBean.getData().getList().size() > 0) {
            merchantInfo.setLicense(responeUploadFileXBaseBean.getData().getList().get(0));
        }

        if (listener != null) {
            listener.onStoreInfoUpdated(merchantInfo);
        }
    }

    /**
     * Stays null unless setStoreInfoListener is called, and then the updated info goes nowhere.
     */
    private StoreInfoListener listener;

    public void setStoreInfoListener(StoreRegisterFragment.StoreInfoListener listener) {
        this.listener = listener;
    }

    public interface StoreInfoListener {
        void onStoreInfoUpdated(MerchantInfo merchantInfo);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. For codes 1 and REQUEST_CAMERA, only the first selected item
        // is used.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                // Code 1 is the request code openGallery passes to forResult.
                case 1:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String s = selectList.get(0).getCompressPath();
                    imagePath = s;
                    showImage(s);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    String s1 = result.get(0).getCompressPath();
                    imagePath = s1;
                    showImage(s1);
                    break;
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BusinessInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView; after this, no PoiInfo reaches onEveMain until
        // initView registers again.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * Runs on the main thread, so it can write to the binding directly; each new selection
     * overwrites the earlier one in merchantInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(PoiInfo poiInfo) {
        merchantInfo.setCity(poiInfo.getCity());
        merchantInfo.setAddress(poiInfo.address);
        merchantInfo.setProvince(poiInfo.getProvince());
        // getArea from the PoiInfo is stored as district.
        merchantInfo.setDistrict(poiInfo.getArea());

        binding.tvAdress.setText(poiInfo.address);
        //收到定位信息后进行UI刷新
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void releaseView() {
        binding = null;
    }

}
