/*
 * Lets the user write a text review, set two star ratings and attach up to three images, then
 * sends it through CommentPresenter to one of two endpoints chosen by the RUNHELP_ID extra. Picked
 * images go from the gallery result into selectedImagePaths and selectedMedia. After each pick the
 * whole path list is uploaded, and the URLs returned are joined into imageUrls, which the submit
 * button reads. The presenter reports back through the CommentView callbacks, and a successful
 * submit closes the page. initView must run before any click, since it reads the token and extras
 * and installs every listener.
 */
package com.welroren.bonnie.activity.module.comment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;

import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.module.usersetting.UserInfoForm;
import com.welroren.bonnie.adapter.PicGridAdapter;
import com.welroren.bonnie.binding.CommentActivityBinding;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.utils.ImageEngineProvider;
import com.welroren.bonnie.utils.PictureStyleFactory;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xmvp.xcynice.base.XBaseActivity;
import com.xmvp.xcynice.base.XBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.core.ActivityHelper;

/**
 * 提交评论的页面。
 * 用户可以输入评论文字、给出服务和速度的评分，并上传图片等信息。
 * 该页面还处理评论提交、图片上传、星星评分等功能。
 */
public class CommentActivity extends XBaseActivity<CommentPresenter> implements CommentView {

    /**
     * Created in createContentView; every listener set up in initView reaches its views through
     * it.
     */
    private CommentActivityBinding binding;

    // 服务和速度评分
    private int serviceRating = 0;
    /**
     * Both ratings start at 0 and stay 0 if the user never touches the bars, and then 0 is what
     * submit sends.
     */
    private int speedRating = 0;

    private String userToken; // 用户令牌
    private int userId; // 用户ID
    /**
     * Zero selects the evaluate path in the submit handler; any other value selects the apply
     * path.
     */
    private int runHelpId; // 跑腿ID

    private PicGridAdapter imageAdapter; // 图片适配器
    /**
     * Filled only by onImagesUploaded, so a submit sent before any upload answer arrives carries
     * the empty initial value.
     */
    private String imageUrls = ""; // 存储上传图片的URL

    /**
     * Compressed paths of the picked images; the grid adapter shows this same list, and its size
     * limits how many more may be picked.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>(); // 存储选择的图片路径
    /**
     * Every picked image, in the order of selectedImagePaths; the preview opens positions from it.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>(); // 存储选择的本地图片

    /**
     * Holds the token and the current path list; the same object is reused for every upload call.
     */
    private UserInfoForm uploadRequest = new UserInfoForm(); // 文件上传请求对象

    @Override
    protected View createContentView() {
        // 使用 ViewBinding 获取视图
        binding = CommentActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this); // 返回 Presenter 实例
    }

    @Override
    protected void initView() {
        ActivityHelper.init(this);
        userToken = PrefsUtils.getString(AppBonnieApplication.getAppContext(), "USER_TOKEN");
        // The token is copied into the upload request once here; onActivityResult only adds paths.
        uploadRequest.setToken(userToken);
        // 获取传递过来的参数：用户ID和跑腿ID
        if (getIntent() != null) {
            // Missing extras fall back to 0, which the check below treats as the evaluate mode.
            userId = getIntent().getIntExtra("USER_ID", 0);
            runHelpId = getIntent().getIntExtra("RUNHELP_ID", 0);
            // Mode 0 shows linWuliue and labels the button as an evaluation; any other value hides
            // linWuliue and labels the button for the comment-draw flow.
            if (runHelpId == 0) {
                binding.linWuliue.setVisibility(View.VISIBLE);
                binding.btnSubmitComment.setText("评价");
            } else {
                binding.btnSubmitComment.setText("评论抽奖");
                binding.linWuliue.setVisibility(View.GONE);
            }

        }

        binding.commentBar.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.commentBar.tvBack.setText("评价订单");
        binding.tvBar.setText("");
        // 设置评分栏监听
        binding.ratingBar.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 stars counts as 3; a value of 0 matches no branch and
                // leaves the previous label in place.
                speedRating = (int) rating; // 获取用户评分的速度星级

                if (speedRating == 1) {
                    binding.tvBar.setText("非常差");
                } else if (speedRating == 2) {
                    binding.tvBar.setText("待改进");
                } else if (speedRating == 3) {
                    binding.tvBar.setText("一般般");
                } else if (speedRating == 4) {
                    binding.tvBar.setText("服务好");
                } else if (speedRating == 5) {
                    binding.tvBar.setText("超级好");
                }

                System.out.println("星级" + speedRating);
            }
        });
        binding.tvBarService.setText("");
        // 设置评分栏监听
        binding.ratingBarService.setOnRatingBarChangeListener(new android.widget.RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Same truncation and labels as the speed bar; this value is sent as service in
                // one mode and as star_num in the other.
                serviceRating = (int) rating; // 获取用户评分的星级

                if (serviceRating == 1) {
                    binding.tvBarService.setText("非常差");
                } else if (serviceRating == 2) {
                    binding.tvBarService.setText("待改进");
                } else if (serviceRating == 3) {
                    binding.tvBarService.setText("一般般");
                } else if (serviceRating == 4) {
                    binding.tvBarService.setText("服务好");
                } else if (serviceRating == 5) {
                    binding.tvBarService.setText("超级好");
                }

                System.out.println("星级" + serviceRating);
            }
        });

        // 提交评论的点击事件
        binding.btnSubmitComment.setOnClickListener(view -> {
            // Only the text is required; the ratings and images may be left at their defaults.
            if (TextUtils.isEmpty(binding.editComment.getText().toString())) {
                ToastUtils.showBottom("请输入亲的评价");
            } else {

                // 准备查询参数
                Map<String, Object> queryParams = new HashMap<>();
                queryParams.put("kToken", userToken); // 用户 token

                // Mode 0 sends USER_ID as run_help_id with both ratings to submitEvaluate.
                // Otherwise USER_ID goes out as cleaning_log_id with only serviceRating as
                // star_num to submitApply, and speedRating is not sent.
                if (runHelpId == 0) {
                    queryParams.put("run_help_id", userId);
                    queryParams.put("service", serviceRating);
                    queryParams.put("speed", speedRating);
                    queryParams.put("images", imageUrls);
                    queryParams.put("evaluate", binding.editComment.getText().toString());
                    presenter.submitEvaluate(queryParams);


                } else {
                    queryParams.put("cleaning_log_id", userId);
                    queryParams.put("star_num", serviceRating);
                    queryParams.put("apply_img", imageUrls);
                    queryParams.put("apply_text", binding.editComment.getText().toString());
                    presenter.submitApply(queryParams);


                }


            }
        });

        // 设置图片适配器和点击事件
        setupImageGrid();
        // Runs on every initView, but only asks for permissions that are not yet granted.
        requestStoragePermissions(); // 权限请求
    }

    // 设置图片网格视图
    private void setupImageGrid() {
        imageAdapter = new PicGridAdapter(this, selectedImagePaths);
        binding.gridView.setAdapter(imageAdapter);

        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last visible cell is treated as the add cell. With three images already
                // picked, a tap shows a limit notice and opens the preview instead of the gallery.
                // Example: with one image picked, tapping the add cell opens the gallery allowing
                // 3 - 1 = 2 more.
                if (position == adapterView.getChildCount() - 1) {
                    if (selectedImagePaths.size() == 3) {
                        ToastUtils.showBottom("最多添加3张图片");
                        previewImage(position);
                    } else {
                        openGallery(3 - selectedImagePaths.size()); // 打开图库
                    }
                } else {
                    previewImage(position); // 预览图片
                }
            }
        });
    }

    // 请求存储和相机权限
    private void requestStoragePermissions() {
        // Runtime permissions exist only from API 23, so older versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            String[] permissionArray = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            for (String permission : permissionArray) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    permissions.add(permission);
            }
            // The request with code 0 is made only when at least one of the three permissions is
            // missing.
            if (!permissions.isEmpty())
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
        }
    }

    // 打开图库选择图片
    private void openGallery(int count) {
        // Request code CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 选择图片类型
                .maxSelectNum(count) // 最大选择数
                .isCompress(true)
                .imageEngine(ImageEngineProvider.getImageEngine()) // 图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST); // 请求码
    }

    // 提供启动该 Activity 的方法
    public static void start(Context context, int USER_ID, int RUNHELP_ID) {
        // The extra keys must match the ones initView reads.
        Intent starter = new Intent(context, CommentActivity.class);
        starter.putExtra("USER_ID", USER_ID);
        starter.putExtra("RUNHELP_ID", RUNHELP_ID);
        context.startActivity(starter);  // 启动 Activity
    }

    // 预览图片
    private void previewImage(int position) {
        // The position indexes selectedMedia, which is kept in the same order as the grid paths.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // 设置主题
                .setPictureStyle(PictureStyleFactory.darkStyle())
                .setRequestedOrientation(-1) // 设置屏幕方向
                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                .imageEngine(ImageEngineProvider.getImageEngine()) // 图片加载引擎
                .openExternalPreview(position, selectedMedia); // 打开预览
    }

    // 处理上传图片结果
    @Override
    public void onImagesUploaded(XBaseBean<ResponeUploadFile> uploadResponse) {
        // Every upload resends all picked images, so the answer replaces the earlier URLs. Each
        // returned URL gets a trailing comma, then the last comma is cut: [a, b] gives "a,b".
        imageUrls = "";
        for (int i = 0; i < uploadResponse.getData().getList().size(); i++) {
            imageUrls += uploadResponse.getData().getList().get(i) + ",";
        }
        imageUrls = imageUrls.substring(0, imageUrls.length() - 1); // 去除最后的逗号
        System.out.println("apply_img" + imageUrls);
    }

    // 处理上传失败
    @Override
    public void onUploadError(String error) {
        // Shows the message only; the picked paths and any earlier URLs stay as they were.
        ToastUtils.showBottom(error);
    }

    @Override
    public void onSubmitSuccess(XBaseBean response) {
        ToastUtils.showBottom(response.msg);
        // The page closes only after the server accepts the submit; on error it stays open so the
        // user can retry.
        CommentActivity.this.finish();
    }

    @Override
    public void onSubmitError(String error) {
        // Only shows the message, so the text, ratings and images remain for another attempt.
        ToastUtils.showBottom(error);
    }

    // 处理图片选择的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the gallery request from openGallery is handled. A cancelled pick leaves
        // everything unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Both lists are appended to, so preview positions match the grid.
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data); // 获取选择的图片
            selectedMedia.addAll(picked);
            System.out.println(selectedImagePaths.size());
            for (int i = 0; i < picked.size(); i++) {
                // The compressed path is filled because openGallery sets isCompress(true).
                selectedImagePaths.add(picked.get(i).getCompressPath().toString()); // 获取图片路径
            }
            // The full accumulated list is set, not just the new picks, which is why
            // onImagesUploaded replaces imageUrls as a whole.
            uploadRequest.setImagePaths(selectedImagePaths); // 设置上传图片路径
            presenter.uploadImages(uploadRequest); // 执行上传
            // Refreshes the grid so the new images and the add cell appear in their new positions.
            imageAdapter.notifyDataSetChanged(); // 刷新适配器
        }
    }


}
