/*
 * Collects the operator's name, ID-card number and front and back ID-card photos, uploads the
 * photos through RegisterPresenter and hands the filled MerchantInfo to a listener. The fragment
 * creates its own MerchantInfo and puts the stored token into it in initView, so that object
 * carries the token from the start. Photo picks follow a fixed path: a tapped view sets imageSlot,
 * the chooser opens the gallery or the camera, and onActivityResult shows the image and records
 * its path and slot. After a successful upload, onUploadResult maps the URLs to front and back and
 * calls ManagerInfoListener if one is set; no store info is submitted from here.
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

import com.bumptech.glide.Glide;
import com.welroren.bonnie.binding.MerchantInformationBinding;
import com.welroren.bonnie.dialog.ChoiceDialog2;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.utils.ImageEngineProvider;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerRegisterFragment extends XBaseFragment<RegisterPresenter> implements RegisterView {
    /**
     * Read from preferences under USER_TOKEN in initView; the empty default lasts only until then.
     */
    private String token = "";
    /**
     * Created here rather than passed in, and handed out whole through the listener after the
     * upload.
     */
    private MerchantInfo merchantInfo = new MerchantInfo();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 每张照片选择时的位置，与 imagePaths 一一对应
     */
    private ArrayList<Integer> imageSlots = new ArrayList<>();
    private String imagePath = "";
    /**
     * 1 means front and 2 means back; showImage treats any other value as back.
     */
    private int imageSlot = 0;


    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(1);
    }

    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }


    private MerchantInformationBinding binding;

    /**
     * Any slot other than 1 is drawn into the back view. Paths are appended in pick order with
     * their slot, and onUploadResult assigns each upload by that slot.
     */
    private void showImage(String imagePath) {
        if (imageSlot == 1) {
            Glide.with(this).load(imagePath).into(binding.imgIdCardFront);
        } else {
            Glide.with(this).load(imagePath).into(binding.imgIdCardBack);
        }
        // Retaking the front appends another entry with slot 1; both files upload, and the later
        // URL wins in onUploadResult.
        imagePaths.add(imagePath);
        imageSlots.add(imageSlot);
    }

    public static ManagerRegisterFragment newInstance() {
        Bundle args = new Bundle();
        ManagerRegisterFragment fragment = new ManagerRegisterFragment();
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
        binding = MerchantInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // The token is read on each initView and stored in merchantInfo, from which the presenter
        // sends it as the kToken part.
        token = PrefsUtils.getString(getActivity(), "USER_TOKEN");
        merchantInfo.setToken(token);
        // The slot is set after the chooser opens. That is enough because showImage only reads it
        // once the picker result returns through onActivityResult.
        binding.imgIdCardFront.setOnClickListener(v -> {
            showPickDialog();
            imageSlot = 1;
        });

        binding.imgIdCardBack.setOnClickListener(v -> {
            showPickDialog();
            imageSlot = 2;
        });

        binding.btnNextStep.setOnClickListener(v -> {

            // Checks run in the order name, ID number, photos; each failure shows a toast and
            // stops, and fields already copied into merchantInfo stay set.
            String merchantName = binding.editMerchantName.getText().toString();
            if (TextUtils.isEmpty(merchantName)) {
                ToastUtils.showBottom("请输入经营者名字");
                return;
            }
            merchantInfo.setIdCardName(merchantName);
            String idCardNumber = binding.editIdCardNumber.getText().toString();
            if (TextUtils.isEmpty(idCardNumber)) {
                ToastUtils.showBottom("请输入身份证号码");
                return;
            }
            merchantInfo.setName(idCardNumber);

            // Files are set before the photo check, so a failed check still leaves the list
            // attached; it is the same list object, not a copy.
            merchantInfo.setFiles(imagePaths);

            // Requires both a front and a back photo to have been picked.
            if (!imageSlots.contains(1) || !imageSlots.contains(2)) {
                ToastUtils.showBottom("请上传身份证照片");
                return;
            }

            // Example: picking front, front, back gives slots [1, 1, 2], which passes the check
            // and uploads all three files.
            presenter.submitImages(merchantInfo);


        });

    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }


    /**
     * Stays null unless setListener is called; while it is null, the upload result goes no further
     * than merchantInfo.
     */
    private ManagerInfoListener listener;

    public void setListener(ManagerRegisterFragment.ManagerInfoListener listener) {
        this.listener = listener;
    }

    public interface ManagerInfoListener {
        void onManagerInfoUpdated(MerchantInfo merchantInfo);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showBottom(msg);

    }

    @Override
    public void onSubmitSuccess(String msg) {

    }

    @Override
    public void onUploadResult(XBaseBean<ResponeUploadFile> responeUploadFileXBaseBean) {

        // Example: slots [1, 2, 1] with URLs [a, b, c] give front a, back b, then front c. URLs or
        // slots beyond the shorter list are ignored.
        List<String> urls = responeUploadFileXBaseBean.getData().getList();
        // 按选择时的位置分配正反面，后选的覆盖先选的
        for (int i = 0; i < urls.size() && i < imageSlots.size(); i++) {
            if (imageSlots.get(i) == 1) {
                merchantInfo.setIdCardFront(urls.get(i));
            } else {
                merchantInfo.setIdCardBack(urls.get(i));
            }
        }

        if (listener != null) {
            // The listener receives this same MerchantInfo instance, not a copy.
            listener.onManagerInfoUpdated(merchantInfo);
        }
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
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void releaseView() {
        binding = null;
    }
}
