/*
 * Screen for publishing a second-hand item. It gathers a description, up to three photos, a price
 * and freight, and a location into one shared InvitationForm that the listeners fill as the user
 * works. Each time photos are picked, the whole path list is uploaded again through GoodPresenter,
 * and onUploadSuccess turns the returned list into one comma-joined string on the form. A location
 * comes in as a PoiInfo event on the main thread, so the activity registers with EventBus in
 * initView and unregisters in onDestroy. Publishing sends the form only when the description is
 * non-empty, and onSaveSuccess closes the screen.
 */
package com.welroren.bonnie.activity.module.addgoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.baidu.mapapi.search.core.PoiInfo;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.LocationActivity;
import com.welroren.bonnie.activity.module.addinvitation.InvitationForm;
import com.welroren.bonnie.adapter.PicGridAdapter;
import com.welroren.bonnie.binding.ActivityAddGoodBinding;
import com.welroren.bonnie.navigation.IntentUtils;
import com.welroren.bonnie.respone.ResponeJunkDetail;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.respone.ResponejunkMessageList;
import com.welroren.bonnie.utils.ImageEngineProvider;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.welroren.bonnie.view.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.xmvp.xcynice.base.XBaseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGoodActivity extends com.xmvp.xcynice.base.XBaseActivity<GoodPresenter> implements GoodDetailView {

    private ActivityAddGoodBinding binding;
    private PicGridAdapter imageAdapter;
    /**
     * Local compressed file paths shown by the grid. The adapter is built on this same list, so it
     * is changed in place and then notifyDataSetChanged is called. It is also handed to the form
     * as the upload list, and the grid click handler keeps it at three or fewer.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Every picked LocalMedia, in the same order as imagePaths, so a grid position also indexes
     * this list for the preview.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Comma-joined server URLs from the latest successful upload. It stays empty until one
     * succeeds, and while it is empty publishGood leaves the images field out.
     */
    private String imageUrls = "";
    private String token;
    /**
     * Remark carries the price, title carries the freight and value carries the description.
     * Token, location and image fields are set as they become known.
     */
    private InvitationForm form = new InvitationForm();

    public static void start(Context context) {
        IntentUtils.startActivity(context, AddGoodActivity.class);
    }

    @Override
    protected View createContentView() {
        binding = ActivityAddGoodBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GoodPresenter createPresenter() {
        return new GoodPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        checkPermissions();
        binding.back.setOnClickListener(view -> finish());

        token =  PrefsUtils.getString(AppBonnieApplication.getAppContext(), "USER_TOKEN");
        form.setToken(token);
        // Price and freight start as "0". That non-empty value passes the presenter's isEmpty
        // checks, so both fields are sent even if the price panel is never opened.
        form.setRemark("0");
        form.setTitle("0");

        binding.locationButton.setOnClickListener(view -> LocationActivity.start(this));

        setupImageGrid();

        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's selected look follows the text. The publish click repeats the
                // real emptiness check on trimmed text.
                if(TextUtils.isEmpty(s.toString())){
                    binding.publishButton.setSelected(false);
                }else {
                    binding.publishButton.setSelected(true);
                }
            }
        });
        KeyboardUtils myKeyboard;
        myKeyboard = new KeyboardUtils(AddGoodActivity.this);
        // Hiding the keyboard is when the typed price and freight are written to the form and
        // labels. For example, price 25 and freight 8 give remark "25", title "8" and labels "￥25"
        // / "+运费（￥8）". With free shipping checked, the freight is forced to "0". An empty price
        // input stores "" as the remark, and publishGood then omits the price.
        myKeyboard.setOnKeyboardHideListener(new KeyboardUtils.OnKeyboardHideListener() {
            @Override
            public void onKeyboardHide() {
                binding.pricePanel.setVisibility(View.GONE);
                if (binding.freeShippingCheck.isChecked()) {
                    form.setRemark(String.valueOf(binding.priceInput.getText()));
                    form.setTitle("0");
                    binding.priceText.setText("￥" + binding.priceInput.getText());
                    binding.freightText.setText("+运费（包邮）");
                } else {
                    form.setRemark(String.valueOf(binding.priceInput.getText()));
                    form.setTitle(String.valueOf(binding.freightInput.getText()));
                    binding.priceText.setText("￥" + binding.priceInput.getText());
                    binding.freightText.setText("+运费（￥" + binding.freightInput.getText() + "）");
                }


            }
        });

        // Closing the panel this way only hides it. The form keeps whatever the last keyboard hide
        // wrote.
        myKeyboard.setOnPanelHideListener(new KeyboardUtils.OnPanelHideListener() {
            @Override
            public void onPanelHide() {
                binding.pricePanel.setVisibility(View.GONE);
            }
        });

        binding.priceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is shown before focus is requested, and the panel with both inputs
                // becomes visible last.
                myKeyboard.showKeyboard(binding.priceInput);
                binding.priceInput.setFocusable(true);//获取焦点
                binding.priceInput.setFocusableInTouchMode(true);
                binding.priceInput.requestFocus();//点击时，输入框获取焦点
                binding.pricePanel.setVisibility(View.VISIBLE);

            }
        });
        binding.priceInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the input still handle the touch itself, for example to
                // place the cursor.
                myKeyboard.showKeyboard(binding.priceInput);
                return false;
            }
        });
        binding.freightInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the freight input clears free shipping, so the freight typed next is
                // what the keyboard-hide handler stores.
                binding.freeShippingCheck.setChecked(false);
                myKeyboard.showKeyboard(binding.freightInput);
                return false;
            }
        });
        binding.freeShippingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking free shipping resets the freight input to "0". Unchecking it leaves the
                // input as it is.
                if (isChecked) {
                    binding.freightInput.setText("0");
                }

            }
        });

        binding.publishButton.setOnClickListener(view -> {

            // The text is trimmed first, so input made only of whitespace is rejected too.
            String content = binding.contentInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showBottom("请输入内容！");
                return;
            }
            form.setValue(content);
            // The form carries the imageUrls from the most recent completed upload, together with
            // the price, freight and location stored so far.
            presenter.publishGood(form);
        });

    }

    @Override
    public void onSaveSuccess(XBaseBean bean) {
        ToastUtils.showBottom(bean.getMsg());
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * While the price panel is open, Back only closes it. The form is not updated here.
     */
    @Override
    public void onBackPressed() {
        // 检查输入框是否可见
        if (binding.pricePanel.getVisibility() == View.VISIBLE) {
            binding.pricePanel.setVisibility(View.GONE); // 隐藏输入框
        } else {
            // 输入框不可见时执行默认返回操作
            super.onBackPressed();
        }
    }

    private void setupImageGrid() {
        imageAdapter = new PicGridAdapter(this, imagePaths);


        binding.imageGrid.setAdapter(imageAdapter);
        binding.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 如果是加号图标
                if (position == parent.getChildCount() - 1) {
                    if (imagePaths.size() == 3) {
                        ToastUtils.showBottom("最多添加3张图片");
                    } else {
                        // The picker's limit is what is left of three. For example, with one image
                        // already chosen it allows two more.
                        openGallery(3 - imagePaths.size()); // 打开相册选择多张图片
                    }
                } else { // 预览图片
                    previewImage(position);
                }
            }
        });
    }

    /**
     * On API 23 and above, the location, storage and camera permissions not yet granted are asked
     * for together in one request with code 0. On lower versions nothing is requested.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            String[] permission = {
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA};
            for (String per : permission) {
                if (checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(per);
                }
            }
            if (!permissions.isEmpty()) {
                String[] permissions_str = new String[permissions.size()];
                permissions.toArray(permissions_str);
                //开始提交请求权限
                requestPermissions(permissions_str, 0);
            }
        }
    }

    /**
     * Request code CHOOSE_REQUEST must match the check in onActivityResult. Compression stays on
     * because the result handler reads each item's compressed path.
     */
    private void openGallery(int max) {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .isCompress(true)// 是否压缩
                .maxSelectNum(max) //最大可选择图片数量
                .imageEngine(ImageEngineProvider.getImageEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void previewImage(int position) {
        // Opens the preview at the tapped position over selectedMedia, using the default picture
        // style with downloading turned off.
        PictureSelector.create(AddGoodActivity.this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())// 动态自定义相册主题
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .imageEngine(ImageEngineProvider.getImageEngine()).openExternalPreview(position, selectedMedia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // selectedMedia keeps every pick, in the grid's order, for the preview.
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            selectedMedia.addAll(picked);
            System.out.println(imagePaths.size());
            for (int i = 0; i < picked.size(); i++) {
                // The compressed path relies on isCompress(true) set in openGallery.
                imagePaths.add(picked.get(i).getCompressPath().toString());
            }
            // The form gets the whole path list, so the upload sends both old and new images. The
            // grid is refreshed after the request is started.
            form.setImagePaths(imagePaths);
            presenter.uploadImages(form);
            imageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The presenter calls made on this screen never trigger these detail-screen callbacks, so they
     * are left empty.
     */
    @Override
    public void onMessageListLoaded(XBaseBean<ResponejunkMessageList> bean) {

    }

    @Override
    public void onDeleteSuccess(XBaseBean bean) {

    }

    @Override
    public void onSubmitSuccess(XBaseBean bean) {

    }

    @Override
    public void onDetailLoaded(XBaseBean<ResponeJunkDetail> bean) {

    }

    @Override
    public void onUploadSuccess(XBaseBean<ResponeUploadFile> bean) {
        // 每次上传的都是全部已选图片，返回的列表即完整的图片地址
        imageUrls = "";
        for(int i = 0; i < bean.getData().getList().size(); i++){
            imageUrls += bean.getData().getList().get(i) +",";
        }
        // Drops the trailing comma. For example, [a, b] builds "a,b," and ends up as "a,b". An
        // empty list leaves "" and skips the trim.
        if (imageUrls.length() > 0) {
            imageUrls = imageUrls.substring(0, imageUrls.length()-1);
        }
        System.out.println("apply_img"+imageUrls);
        form.setImageUrls(imageUrls);
    }

    @Override
    public void onUploadFailed(String message) {
        // A failed upload leaves imageUrls and the form with the values from the previous
        // successful upload.
        ToastUtils.showBottom(message);
    }

    @Override
    public void onError2(String message) {
        ToastUtils.showBottom(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(PoiInfo msg) {

        form.setCity(msg.city);
        form.setAddress(msg.address);
        form.setLatitude(String.valueOf(msg.getLocation().latitude));
        form.setLongitude((String.valueOf(msg.getLocation().longitude)));
        binding.addressText.setText(msg.address);
        // The icon change shows that a location has been set.
        binding.locationIcon.setBackgroundResource(R.drawable.icon_location_blue);
    }



}
