/*
 * Collects a store's service content, introduction and up to three store photos, then submits them
 * in two network steps through RegisterPresenter. Tapping a photo view records its slot and opens
 * a gallery-or-camera chooser. The picker result comes back through onActivityResult, which shows
 * the image and appends its path and slot to two parallel lists. The submit button checks the text
 * fields and the photo list, then asks the presenter to upload the files. onUploadResult maps the
 * returned URLs back to slots and starts the final info submission, and onSubmitSuccess closes the
 * host activity on confirm. merchantInfo comes from setMerchantInfo and must be set before submit
 * is tapped.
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
import com.welroren.bonnie.binding.JoiningInformationBinding;
import com.welroren.bonnie.dialog.CancelConfirmDialog;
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

public class BusinessRegisterFragment extends XBaseFragment<RegisterPresenter> implements RegisterView {

    /**
     * Local paths of every picked image in pick order, including repeat picks for the same slot;
     * it is given to merchantInfo as the upload file list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * 每张图片选择时的位置，与 imagePaths 一一对应
     */
    private ArrayList<Integer> imageSlots = new ArrayList<>();
    private String imagePath = "";
    private JoiningInformationBinding binding;
    private MerchantInfo merchantInfo;
    /**
     * Slot (1 to 3) of the photo view tapped last, and 0 until any view is tapped; showImage reads
     * it when the picker result arrives.
     */
    private int imageSlot = 0;


    /**
     * onActivityResult matches request code 1 for gallery picks; compression is on, so the handler
     * reads the compressed path.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(1);
    }

    /**
     * Returns with REQUEST_CAMERA, which onActivityResult handles the same way as a gallery pick.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .loadImageEngine(ImageEngineProvider.getImageEngine())
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * The image is shown in the current slot's view. Paths are appended in pick order with their
     * slot, and onUploadResult assigns each upload to the businessImg of that slot.
     */
    private void showImage(String imagePath) {
        if (imageSlot == 1) {
            Glide.with(this).load(imagePath).into(binding.imgAddPic1);
        } else if (imageSlot == 2) {
            Glide.with(this).load(imagePath).into(binding.imgAddPic2);
        } else if (imageSlot == 3) {
            Glide.with(this).load(imagePath).into(binding.imgAddPic3);
        }
        // Picking slot 2 twice adds two entries, so both files are uploaded and the later URL wins
        // in onUploadResult.
        imagePaths.add(imagePath);
        imageSlots.add(imageSlot);
    }


    public static BusinessRegisterFragment newInstance() {
        // The arguments bundle is empty; merchantInfo arrives later through setMerchantInfo.
        Bundle args = new Bundle();
        BusinessRegisterFragment fragment = new BusinessRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPickDialog() {
        // The first option opens the gallery and the second the camera; imageSlot must already
        // hold the tapped slot when the result comes back.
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
        // Uses the fragment's own inflater rather than the one passed in; onDestroyView and
        // releaseView clear the binding again.
        binding = JoiningInformationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // Each photo view stores its slot before opening the chooser so that the later result is
        // drawn into that view.
        binding.imgAddPic1.setOnClickListener(v -> {
            imageSlot = 1;
            showPickDialog();
        });

        binding.imgAddPic2.setOnClickListener(v -> {
            imageSlot = 2;
            showPickDialog();
        });

        binding.imgAddPic3.setOnClickListener(v -> {
            imageSlot = 3;
            showPickDialog();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Checks run in the order service content, introduction, photos; the first failure
            // shows a toast and stops, but fields already copied into merchantInfo stay set.
            String content = binding.editStoreServiceContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showBottom("请输入服务内容");
                return;
            }
            merchantInfo.setServiceContent(content);
            String introduction = binding.editIntroduction.getText().toString();
            if (TextUtils.isEmpty(introduction)) {
                ToastUtils.showBottom("请输入店面简介");
                return;
            }
            // The check reads imagePaths, not imageSlot. A tapped slot with a cancelled pick does
            // not pass.
            if (imagePaths.isEmpty()) {
                ToastUtils.showBottom("至少上传一张店面图片！");
                return;
            }
            // files holds the imagePaths list itself, so a pick made before a second submit also
            // shows up in merchantInfo.
            merchantInfo.setFiles(imagePaths);
            merchantInfo.setIntroduction(introduction);

            // Only the upload starts here; the store info is submitted from onUploadResult once
            // the URLs exist.
            presenter.submitImages(merchantInfo);


        });

    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }


    public void setMerchantInfo(MerchantInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }


    @Override
    public void onUploadResult(XBaseBean<ResponeUploadFile> responeUploadFileXBaseBean) {
        // Example: slots [2, 1, 2] with URLs [a, b, c] give businessImg2 = a, then businessImg1 =
        // b, then businessImg2 = c. The loop stops at the shorter list, and any slot other than 1
        // or 2 goes to businessImg3.
        List<String> urls = responeUploadFileXBaseBean.getData().getList();
        // 按选择时的位置分配店面图片，后选的覆盖先选的
        for (int i = 0; i < urls.size() && i < imageSlots.size(); i++) {
            if (imageSlots.get(i) == 1) {
                merchantInfo.setBusinessImg1(urls.get(i));
            } else if (imageSlots.get(i) == 2) {
                merchantInfo.setBusinessImg2(urls.get(i));
            } else {
                merchantInfo.setBusinessImg3(urls.get(i));
            }
        }
        // merchantInfo carries the fields filled in earlier steps plus these URLs; the presenter
        // sends its optional fields only when they are non-empty.
        presenter.submitStoreInfo(merchantInfo);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showBottom(msg);
    }

    @Override
    public void onSubmitSuccess(String msg) {

        // The flag is stored before the dialog opens, so it is set even if the user picks cancel.
        PrefsUtils.putInt(getActivity(), "USER_IS_AHTU", 1);


        CancelConfirmDialog dialog = new CancelConfirmDialog(getActivity(), "商家入驻信息提交成功！");
        dialog.setListener(new CancelConfirmDialog.CancelConfirmListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                // Confirm dismisses the dialog and finishes the host activity; cancel only
                // dismisses it and leaves the form open.
                getActivity().finish();
            }
        });

        dialog.show();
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
        // binding stays null from here until createContentView runs again.
        binding = null;
    }

    @Override
    protected void releaseView() {
        binding = null;
    }
}
