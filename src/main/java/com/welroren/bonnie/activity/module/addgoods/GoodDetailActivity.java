/*
 * Detail screen for one item, chosen by an int id passed in the start extras. initView asks for
 * the item detail and the first page of comments, and the results come back through onDetailLoaded
 * and onMessageListLoaded. onDetailLoaded fills the header, image list and like state, and keeps
 * the description, cover image and link for the share sheet. commentForm is one reused
 * GoodDetailItem whose fields carry the token, item id, page number and, when replying, the text
 * and reply user id. pageIndex and hasMore control paging through the "more" view, and
 * onDeleteSuccess reloads the list from page one after a comment is posted.
 */
package com.welroren.bonnie.activity.module.addgoods;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.adapter.AdapterJunkMessageList;
import com.welroren.bonnie.adapter.ImageListAdapter;
import com.welroren.bonnie.binding.ActivityGoodDetailBinding;
import com.welroren.bonnie.navigation.IntentUtils;
import com.welroren.bonnie.dialog.CommentDialog;
import com.welroren.bonnie.respone.ResponeJunkDetail;
import com.welroren.bonnie.respone.ResponeUploadFile;
import com.welroren.bonnie.respone.ResponejunkMessageList;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.mob.MobSDK;
import com.xmvp.xcynice.base.XBaseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodDetailActivity extends com.xmvp.xcynice.base.XBaseActivity<GoodPresenter> implements GoodDetailView {


    /**
     * The key that start writes the item id under and initView reads it back with.
     */
    public static final String EXTRA_JUNK_ID = "KET_JUN_ID";
    private ActivityGoodDetailBinding binding;
    /**
     * Stays 0 when the intent has no extra, and 0 is then sent as the item id.
     */
    private int junkId = 0;
    /**
     * The next comment page to request. It starts at 1, goes up only in onMessageListLoaded when
     * more pages exist, and goes back to 1 after a post.
     */
    private int pageIndex = 1;
    /**
     * Guards the "more" view. A tap clears it before requesting, so repeated taps send only one
     * request, and a load or error sets it again.
     */
    private boolean hasMore = false;
    private List<String> imageList = new ArrayList<>();
    private ImageListAdapter photoAdapter;
    private AdapterJunkMessageList commentAdapter;
    private String token;
    /**
     * Field mapping read by the presenter: title holds the token, count the item id, price the
     * page number, description the comment text and unit the reply user id.
     */
    GoodDetailItem commentForm = new GoodDetailItem();

    /**
     * The share fields are empty until onDetailLoaded runs, and a share before then sends empty
     * text, link and image.
     */
    private String shareUrl = "";

    private String description = "";

    private String coverUrl = "";
    private List<ResponejunkMessageList.ListBean> comments = new ArrayList<>();


    public static void start(Context context, int jobId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_JUNK_ID, jobId);
        IntentUtils.startActivityWithExtras(context, GoodDetailActivity.class, bundle);
    }

    @Override
    protected View createContentView() {
        binding = ActivityGoodDetailBinding.inflate(getLayoutInflater());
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
        // The shared title bar's save action is not used on this screen.
        binding.commentBar.tvSave.setVisibility(View.GONE);
        token = PrefsUtils.getString(AppBonnieApplication.getAppContext(), "USER_TOKEN");
        binding.recyclerImagesList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCommentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new AdapterJunkMessageList(R.layout.item_xianzhi_comment, comments);
        binding.recyclerCommentList.setAdapter(commentAdapter);
        commentForm.setTitle(token);
        if (getIntent() != null) {
            junkId = getIntent().getIntExtra(EXTRA_JUNK_ID, 0);
        }
        // Both requests are sent one after the other, and their responses can arrive in either
        // order.
        presenter.loadDetail(junkId, token);
        commentForm.setCount(junkId);
        commentForm.setPrice(pageIndex);
        presenter.loadComments(commentForm);
        binding.commentBar.ivBack.setOnClickListener(view -> finish());

        binding.tvNeedPeople.setOnClickListener(view -> {
            CommentDialog dialog = new CommentDialog(this);
            GoodDetailInputCallback callback = new GoodDetailInputCallback(this);
            dialog.setListener(callback);
            dialog.show();
        });
        binding.linZhuanfa.setOnClickListener(view -> {
            showShareDialog();
        });
        binding.linPinlun.setOnClickListener(view -> {
            CommentDialog dialog = new CommentDialog(this);
            GoodDetailPriceCallback callback = new GoodDetailPriceCallback(this);
            dialog.setListener(callback);
            dialog.show();
        });
        binding.linDizan.setOnClickListener(view -> {
            // A successful like comes back through onSubmitSuccess, which turns the like views
            // off.
            presenter.likeGood(junkId, token);
        });
        binding.ivMore.setOnClickListener(view -> {
            showShareDialog();
        });
        binding.tvCommentMore.setOnClickListener(view -> {
            // For example, after page 1 of 3 has loaded, pageIndex is 2 and hasMore is true. A tap
            // requests page 2 and clears hasMore until that response or an error.
            if (hasMore) {
                hasMore = false;
                commentForm.setPrice(pageIndex);
                presenter.loadComments(commentForm);
            }
        });
    }


    @Override
    public void onDetailLoaded(XBaseBean<ResponeJunkDetail> bean) {

        // The first image becomes the share cover, with a fixed image address used when the item
        // has no images.
        if (bean.getData().getImages().size() != 0) {
            coverUrl = bean.getData().getImages().get(0);
        } else {
            coverUrl = "http://www.app-host.example/images/logo.jpg";
        }

        shareUrl = bean.getData().getUrl();
        binding.tvSoldUserName.setText(bean.getData().getNickname());
        binding.tvCurrentPrice.setText("" + bean.getData().getPrice());
        description = bean.getData().getValue();
        binding.tvContent.setText(description);
        // A freight of zero shows the free-shipping label instead of an amount.
        if (bean.getData().getFreight() != 0) {
            binding.tvExchangeNeeds.setText("运费：" + bean.getData().getFreight());
        } else {
            binding.tvExchangeNeeds.setText("包邮");
        }
        binding.tvLocatoon.setText(bean.getData().getAddress() + "  (" + bean.getData().getDistance() + "km)");

        Glide.with(this).load(bean.getData().getAvatarUrl()).into(binding.imgUser);
        imageList = bean.getData().getImages();
        photoAdapter = new ImageListAdapter(this, imageList);
        binding.recyclerImagesList.setAdapter(photoAdapter);
        // The like count is written only when it is non-zero, so the layout's default text stays
        // for zero.
        if (bean.getData().getFabulousCount() != 0) {
            binding.tvZan.setText("(" + bean.getData().getFabulousCount() + ")");
        }
        // An item the user has already liked shows the pressed icon, and both like views stop
        // taking clicks so it can't be liked twice.
        if (bean.getData().getIsFabulous() == 0) {
            binding.ivZan.setBackgroundResource(R.drawable.zan_normal);
        } else {
            binding.ivZan.setBackgroundResource(R.drawable.zan_pre);
            binding.ivZan.setClickable(false);
            binding.linDizan.setClickable(false);

        }


    }

    @Override
    public void onMessageListLoaded(XBaseBean<ResponejunkMessageList> bean) {
        // comments is the adapter's list: page 1 replaces it, later pages are appended to it.
        if (commentForm.getPrice() == 1) {
            commentAdapter.refreshList(bean.getData().getList());
        } else {
            commentAdapter.appendPage(bean.getData().getList());
        }
        // For example, with pageCount 3, loading page 1 moves pageIndex to 2 and shows "more".
        // Once page 3 loads, pageIndex 3 is not below 3, so "more" is hidden.
        if (pageIndex < bean.getData().getPageCount()) {
            pageIndex++;
            hasMore = true;
            binding.tvCommentMore.setVisibility(View.VISIBLE);
        } else {
            hasMore = false;
            binding.tvCommentMore.setVisibility(View.GONE);
        }
        int commentCount = bean.getData().getCount();
        binding.tvCommentCount.setText("共" + commentCount + "条评论");
        if (commentCount != 0) {
            binding.tvPing.setText("(" + commentCount + ")");
        }
        // The listener is set again after each page load and replaces the one before. Tapping a
        // comment opens a reply dialog that posts with that comment's user id as the reply target.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                System.out.println(comments.get(position).getJunk_message_id() + "111111111111111111" + comments.get(position).getJunk_message_id());
                CommentDialog dialog = new CommentDialog(GoodDetailActivity.this);
                dialog.setListener(new CommentDialog.CommentListener() {
                    @Override
                    public void onCommentSubmit(String comment) {
                        commentForm.setDescription(comment);
                        commentForm.setUnit(String.valueOf(comments.get(position).getUserId()));

                        presenter.postComment(commentForm);
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onDeleteSuccess(XBaseBean bean) {
        // postComment reports success through this callback, so after a new comment the list is
        // reloaded from the first page.
        ToastUtils.showBottom(bean.getMsg());
        // Going back to page 1 makes the next onMessageListLoaded replace the list instead of
        // appending to it.
        pageIndex = 1;
        commentForm.setPrice(pageIndex);
        presenter.loadComments(commentForm);
    }

    @Override
    public void onSubmitSuccess(XBaseBean bean) {
        ToastUtils.showBottom(bean.getMsg());
        binding.ivZan.setBackgroundResource(R.drawable.zan_pre);
        binding.ivZan.setClickable(false);
        binding.linDizan.setClickable(false);
    }

    @Override
    public void onSaveSuccess(XBaseBean bean) {

    }

    /**
     * Builds the share sheet. Only three platform names get custom content: the favorites target
     * gets the description and link as text plus the cover image, while the other two share a web
     * page with a title, text, link and cover. Other platforms get no custom content here.
     */
    private void showShareDialog() {
        OnekeyShare oks = new OnekeyShare();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("WechatFavorite".equals(platform.getName())) {
                    paramsToShare.setText(description + shareUrl);
                    paramsToShare.setImageUrl(coverUrl);
                }

                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle("顾家闲置大甩卖~");//分享标题
                    paramsToShare.setText(description);
                    paramsToShare.setImageUrl(coverUrl);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
                if ("WechatMoments".equals(platform.getName())) {

                    paramsToShare.setTitle("顾家闲置大甩卖~");//分享标题
                    paramsToShare.setText(description);
                    paramsToShare.setUrl(shareUrl);
                    paramsToShare.setImageUrl(coverUrl);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
            }


        });


        // Only a completed share shows a toast. Errors and cancels are only logged.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin", "onComplete ---->  分享成功");
                ToastUtils.showBottom(" 分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ---->  失败" + Log.getStackTraceString(throwable));
                Log.d("ShareLogin", "onError ---->  失败" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ---->  分享取消");
            }
        });
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onError2(String message) {
        ToastUtils.showBottom(message);
        // Sets hasMore again from the "more" view's visibility, so a failed page request can be
        // retried with the next tap. Errors from the other requests land here too.
        hasMore = binding.tvCommentMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onUploadSuccess(XBaseBean<ResponeUploadFile> fileBean) {

    }

    @Override
    public void onUploadFailed(String message) {

    }


}
