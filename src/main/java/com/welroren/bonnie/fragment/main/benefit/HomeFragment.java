/*
 * Home screen of the app, driven by a presenter whose results come back through the BenefitView
 * callbacks. initData reads the stored token: without one it sends the user to login, with one it
 * starts location and asks the presenter for banners, coupons, the daily giveaway, the order count
 * and the user praise feed. The show callbacks fill the banner, the three lists, the coupon images
 * and the recommendation card, and keep ids, cleaning types and links in fields that the click
 * handlers read later. A location fix or a picked city reloads the praise feed with the new city.
 * A login event arriving through EventBus reruns initData.
 */
package com.welroren.bonnie.fragment.main.benefit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.AtyWebview;
import com.welroren.bonnie.activity.SelectCity;
import com.welroren.bonnie.activity.module.RecruitAunt.RecruitActivity;
import com.welroren.bonnie.activity.module.buydaily.BuyDailyCleaningServiceActivity;
import com.welroren.bonnie.activity.module.cash.ActivityCashList;
import com.welroren.bonnie.activity.module.city.CitySelectActivity;
import com.welroren.bonnie.activity.module.city.CitySelectNotifier;
import com.welroren.bonnie.activity.module.city.CityListener;
import com.welroren.bonnie.activity.module.findaunt.HomeMakingActivity;
import com.welroren.bonnie.activity.module.jiazhengdingdan.JzOrderListActivity;
import com.welroren.bonnie.activity.module.jiazhengdingdan.OrderCenterDetailsActivity;
import com.welroren.bonnie.activity.module.paotui.PaotuiActivity;
import com.welroren.bonnie.activity.module.premerchant.PreMerchantActivity;
import com.welroren.bonnie.activity.module.search.SearchActivity;
import com.welroren.bonnie.activity.module.selectlogin.AtyselectLogin;
import com.welroren.bonnie.activity.module.shequ.ActivityShequ;
import com.welroren.bonnie.activity.module.shequ.ActivityShequDetail;
import com.welroren.bonnie.adapter.AdapterCommunity;
import com.welroren.bonnie.adapter.AdapterMenuList;
import com.welroren.bonnie.adapter.AdapterUserComment;
import com.welroren.bonnie.adapter.BannerImageAdapter;
import com.welroren.bonnie.business.BaseEvent;
import com.welroren.bonnie.business.StringHolder;
import com.welroren.bonnie.business.WebUrls;
import com.welroren.bonnie.dialog.TextConfirmDialog;
import com.welroren.bonnie.dialog.ConfirmInfoDialog;
import com.welroren.bonnie.dialog.ImageDialog;
import com.welroren.bonnie.binding.HomeBinding;
import com.welroren.bonnie.respone.ResponBanner;
import com.welroren.bonnie.respone.ResponeCoupon;
import com.welroren.bonnie.respone.ResponeFindReceive;
import com.welroren.bonnie.respone.ResponeUserPraise;
import com.welroren.bonnie.utils.LocationHelper;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ScreenUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.mob.MobSDK;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.XBaseFragment;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends XBaseFragment<BenefitPresenter> implements BenefitView, AdapterCommunity.OnPostActionListener, AdapterUserComment.UserCommentImageListener, CityListener {
    /**
     * Set in createContentView and nulled in onDestroyView, so a callback that runs after the view
     * is gone finds it null.
     */
    private HomeBinding binding;
    /**
     * Indexed by banner position in the click listener; showBanners replaces it with each new
     * result.
     */
    private List<ResponBanner> banners;
    private BannerImageAdapter bannerAdapter;
    private AdapterUserComment commentAdapter;
    /**
     * Replaced, not merged, on each showUserPraise; the community click listener reads this field,
     * so it always sees the latest list.
     */
    private List<ResponeUserPraise.DataShequBean> communityList = new ArrayList<>();
    private AdapterCommunity communityAdapter;
    private List<ResponeUserPraise.DataMenuBean> menuList = new ArrayList<>();
    private AdapterMenuList menuAdapter;
    private List<ResponeUserPraise.DataBean> commentList = new ArrayList<>();
    /**
     * Empty until initData reads it from prefs; every presenter call passes it, so it is read
     * again on each refresh to pick up a new login.
     */
    private String token = "";
    private List<StringHolder> items = new ArrayList<>();
    /**
     * Gate for most click handlers. A tap while it is false does nothing and gives no feedback,
     * except on the image viewers, which send the user to login.
     */
    private boolean loggedIn = false;
    /**
     * 0 means the recommended service has no coupon; recommendBuy then skips the claim and opens
     * the order screen directly.
     */
    private int recommendCouponId = 0;
    /**
     * Filled by showCoupons from the entry whose location field is 1, 2 or 3. Until that result
     * arrives they stay 0, and a slot tap sends "0" as the coupon id.
     */
    private int locationOneCouponId = 0, locationTwoCouponId = 0, locationThreeCouponId = 0;
    /**
     * Cleaning type per slot, passed to the order screen after a claim; slot three treats type 100
     * as a cash-out page instead of an order.
     */
    private int locationOneCleaningType = 0 , locationTwoCleaningType = 0 , locationThreeCleaningType = 0 , recommendCleaningType = 0;
    private String recommendCleaningTitle = "", recommendUrl = "";
    /**
     * Written by both the location 1 and the location 3 coupon entries, so whichever comes later
     * in the list wins; only the slot three cash-out path reads it.
     */
    private String cashWebUrl = "";
    /**
     * Stays 0 until a coupon slot is tapped. 1, 2 and 3 mark the slot, and the claim callbacks
     * branch on it.
     */
    private int receiveType = 0;
    private List<String> imageList=new ArrayList<>();
    private int selectedIndex = 0;
    /**
     * Kept as strings because they are passed straight to the presenter and the city picker; they
     * stay "0" until the first location fix.
     */
    private String longitude = "0";
    private String latitude = "0";
    /**
     * Empty until a fix or a city pick, so the first praise load from initData sends an empty
     * city.
     */
    private String city = "";


    /**
     * Builds the fragment with an empty arguments Bundle; nothing here reads arguments back.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the caller to attach,
        // not added to the container here.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void showBanners(XBaseBean<List<ResponBanner>> result) {
        // The adapter is refreshed before the field is replaced, so the banner shows the new data
        // and taps index into the same list.
        bannerAdapter.refreshData(result.getData());
        // The adapter keeps its own copy; the banner tap reads this list.
        banners = result.getData();
        // Auto-play starts only once data has arrived; the banner stays idle while it is empty.
        binding.banner.start();
    }

    @Override
    protected void initData() {
        // Read on every call, so pull-to-refresh and the login event both pick up a token stored
        // since the last load.
        token = PrefsUtils.getString(getActivity(), "USER_TOKEN");
        // With no token the spinner is stopped by hand, because none of the loads below run and no
        // callback would stop it.
        if (TextUtils.isEmpty(token)) {
            loggedIn = false;
            binding.swipeRefreshLayout.setRefreshing(false);
            ToastUtils.showBottomResource(R.string.pleaselogin);
            AtyselectLogin.start(getActivity());
        } else {
            // Permission is asked for first; locate then registers its callback and starts. A
            // successful fix triggers a second praise load carrying the real city and coordinates.
            requestLocationPermission();
            locate();
            loggedIn = true;
            presenter.loadBanners(token);
            presenter.loadCoupons(token);
            presenter.loadFindReceive(token);
            presenter.loadAllOrderCount(token);
            // Sends the current city and coordinates: empty and "0" on first launch, the last fix
            // or picked city on a refresh.
            presenter.loadUserPraise(token, city, longitude, latitude);
        }
    }

    @Override
    public void showAllOrderCount(int result, int orderId) {
        if (result == 0) {
            binding.waitService.setVisibility(View.GONE);
        } else {
            binding.waitService.setVisibility(View.VISIBLE);
            binding.totalAmount.setText(result + " 条");
            // The listener captures result and orderId from this call and is replaced on each new
            // count, so a tap always uses the latest values.
            binding.waitService.setOnClickListener(v -> {
                if (result == 1) {
                    OrderCenterDetailsActivity.start(getActivity(), orderId);
                } else {
                    JzOrderListActivity.start(getActivity(), 2);
                }
            });
        }
    }

    @Override
    protected void initView() {
        // EventBus throws when the same object registers twice, so repeated calls to initView
        // check first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Sizes the spacer view to the status bar height so content starts below it;
        // requireNonNull throws if the fragment is not attached.
        ViewGroup.LayoutParams layoutParams = binding.statusBarHeight.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        binding.statusBarHeight.setLayoutParams(layoutParams);
        // Menu entries are laid out five per row.
        binding.recyclerMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        bindClickListeners();
        // locate runs here and again from initData. Each call replaces the callback on the shared
        // LocationHelper instance and starts it again.
        locate();
        binding.recyclerConsumerReputation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerConsumerKoubei.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created as an ArrayList so the cast on the next line holds; the adapter starts empty
        // until showBanners fills it.
        banners = new ArrayList<>();
        bannerAdapter = new BannerImageAdapter((ArrayList<ResponBanner>) banners);
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(getActivity()));
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner with an empty jump link does nothing on tap; otherwise its link opens
                // in the in-app web view.
                if (!TextUtils.isEmpty(banners.get(position).getJump_url())) {
                    AtyWebview.start(getActivity()
                            , banners.get(position).getJump_url(), "乐居生活推荐");
                }
            }
        });
        // Refresh reruns initData: with a token it reloads everything, and showUserPraise or
        // showError stops the spinner; without one the spinner is stopped at once.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Read as an int that defaults to 1, so only a stored 0 hides the community title and
        // list; any other value shows them.
        if (PrefsUtils.getIntWithDefault(getActivity(), "CP_TENCENT", 1) == 0) {
            binding.communityTitle.setVisibility(View.GONE);
            binding.recyclerConsumerKoubei.setVisibility(View.GONE);
        } else {
            binding.communityTitle.setVisibility(View.VISIBLE);
            binding.recyclerConsumerKoubei.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {
        // On API 23 and above, if fine location is not granted, the tap only requests it with code
        // 10 and does not open the picker; the user must tap again after granting. Otherwise this
        // fragment registers as the city listener and the picker opens with the current label and
        // coordinates, and the choice comes back through onCitySelected.
        binding.locationLayout.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                } else {
                    CitySelectNotifier.getInstance().setListener(HomeFragment.this);
                    CitySelectActivity.start(getActivity(), binding.locationText.getText().toString(), longitude, latitude);
                }
            } else {
                CitySelectNotifier.getInstance().setListener(HomeFragment.this);
                CitySelectActivity.start(getActivity(), binding.locationText.getText().toString(), longitude, latitude);
            }
        });

        binding.imgMessage.setOnClickListener(v -> {
            // Reads phone, name and avatar from prefs with empty defaults; each value is
            // Uri-encoded before going into the support page query.
            String userPhone1 = PrefsUtils.getStringWithDefault(getActivity(), "USER_PHONE", "");
            String userName = PrefsUtils.getStringWithDefault(getActivity(), "USER_NMAE", "");
            String userImage = PrefsUtils.getStringWithDefault(getActivity(), "USER_AVATAR", "");
            String userPhone2;
            // A phone longer than 5 characters is cut to its last 3; for example "13800001234"
            // becomes "234". Shorter values are sent whole.
            if (userPhone1.length() > 5) {
                userPhone2 = userPhone1.substring(userPhone1.length() - 3, userPhone1.length());
            } else {
                userPhone2 = userPhone1;
            }
            AtyWebview.start(getActivity()
                    , "http://kefu.support-desk.example/index/index/home?visiter_id=" + Uri.encode(userPhone2) + "&visiter_name=" + Uri.encode(userName) + "&avatar=" + Uri.encode(userImage) + "&business_id=12345&groupid=1&special=12347", "乐居生活客服");
        });
        binding.imgShare.setOnClickListener(v -> {
            shareApp();
        });
        binding.search.setOnClickListener(v -> {
            SearchActivity.start(getActivity());
        });
        // These entries check loggedIn at tap time, so a login that happens after binding takes
        // effect without rebinding.
        binding.paotuiEntry.setOnClickListener(v -> {
            if (loggedIn) PaotuiActivity.start6(getActivity());
        });
        binding.homemaking.setOnClickListener(v -> {
            if (loggedIn) HomeMakingActivity.start(getActivity());
        });
        binding.recruitment.setOnClickListener(v -> {
            if (loggedIn) PreMerchantActivity.start(getActivity());
        });
        binding.orderCenter.setOnClickListener(v -> {
            if (loggedIn) JzOrderListActivity.start(getActivity(), 0);
        });
        binding.socialCircle.setOnClickListener(v -> {
            if (loggedIn) ActivityShequ.start(getActivity());
        });
        binding.houseKeeping.setOnClickListener(v -> {
            if (loggedIn) HomeMakingActivity.start(getActivity());
        });
        // 服务入口：服务类型同优惠券的 cleaning_type，详情页见 WebUrls
        serviceEntry(binding.dailyCleaning, 1, "日常保洁", WebUrls.dailyCleaningUrl);
        serviceEntry(binding.homeAppliancesCleaning, 3, "家电清洗", WebUrls.applianceCleaningUrl);
        serviceEntry(binding.clothesWashing, 4, "衣物清洗", WebUrls.clothesCleaningUrl);
        serviceEntry(binding.homeAppliancesRepair, 5, "家电维修", WebUrls.applianceRepairUrl);
        serviceEntry(binding.maternityMatron, 7, "月嫂服务", WebUrls.confinementNurseUrl);
        serviceEntry(binding.nanny, 8, "保姆服务", WebUrls.housekeeperUrl);
        // These two open their web pages with no login check, unlike the service entries above.
        binding.cleaningSupplies.setOnClickListener(v -> AtyWebview.start(getActivity(), WebUrls.cleaningSuppliesUrl, "清洁用品"));
        binding.allServices.setOnClickListener(v -> AtyWebview.start(getActivity(), WebUrls.allServicesUrl, "全部服务"));
        // If the recommended service has a coupon it is claimed first, and the claim callbacks
        // then open the order screen; without a coupon the order screen opens at once.
        binding.recommendBuy.setOnClickListener(v -> {
            if (loggedIn) {
                // receiveType is reset to 0 on this path, so the claim callbacks route to the
                // recommended service.
                receiveType = 0;
                if (recommendCouponId != 0) {
                    presenter.claimCoupon(token, String.valueOf(recommendCouponId));
                }else {
                    BuyDailyCleaningServiceActivity.start(getActivity(), recommendCleaningType, recommendCleaningTitle, recommendUrl);
                }
            }
        });
        binding.imgPic1.setOnClickListener(v -> {
            if (loggedIn) {
                // Slot one does not claim directly. It reloads the daily giveaway, and
                // showFindReceive shows a dialog whose confirm makes the claim while receiveType
                // is 1.
                receiveType = 1;
                presenter.loadFindReceive(token);
            }
        });
        binding.imgPic2.setOnClickListener(v -> {
            if (loggedIn) {
                receiveType = 2;
                // Claims the coupon stored for slot two; showCouponClaimed then opens the order
                // screen with that slot's cleaning type.
                presenter.claimCoupon(token, String.valueOf(locationTwoCouponId));
            }
        });
        binding.imgPic3.setOnClickListener(v -> {
            if (loggedIn) {
                receiveType = 3;
                // Claims slot three's coupon; after the claim, cleaning type 100 opens the
                // cash-out page and any other type opens the order screen.
                presenter.claimCoupon(token, String.valueOf(locationThreeCouponId));
            }
        });
        binding.extraServiceButton.setOnClickListener(v -> {
            // Same support page as the message icon, with the same rule cutting phones longer than
            // 5 characters to their last 3.
            String userPhone1 = PrefsUtils.getStringWithDefault(getActivity(), "USER_PHONE", "");
            String userName = PrefsUtils.getStringWithDefault(getActivity(), "USER_NMAE", "");
            String userImage = PrefsUtils.getStringWithDefault(getActivity(), "USER_AVATAR", "");
            String userPhone2;
            if (userPhone1.length() > 5) {
                userPhone2 = userPhone1.substring(userPhone1.length() - 3, userPhone1.length());
            } else {
                userPhone2 = userPhone1;
            }
            AtyWebview.start(getActivity(), "http://kefu.support-desk.example/index/index/home?visiter_id=" + Uri.encode(userPhone2) + "&visiter_name=" + Uri.encode(userName) + "&avatar=" + Uri.encode(userImage) + "&business_id=12345&groupid=1&special=12347", "乐居生活客服");
        });
        //招聘保姆
        binding.recruit.setOnClickListener(v -> RecruitActivity.launch(getActivity()));
    }


    /**
     * Binds one service entry. cleanType, title and url are captured per entry, and loggedIn is
     * checked when tapped, not when bound.
     */
    private void serviceEntry(View entry, int cleanType, String title, String url) {
        entry.setOnClickListener(v -> {
            if (loggedIn) BuyDailyCleaningServiceActivity.start(getActivity(), cleanType, title, url);
        });
    }

    /**
     * 定位当前城市，成功后刷新首页数据
     */
    private void locate(){
        // LocationHelper is a shared instance with one callback, so this replaces whatever
        // callback was set before.
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                Log.d("ss== onSuccess", bdLocation.getCity());
                // City and coordinates are stored before the reload so that later refreshes and
                // city picks send the same values.
                city = bdLocation.getCity();
                longitude = String.valueOf(bdLocation.getLongitude());
                latitude = String.valueOf(bdLocation.getLatitude());
                presenter.loadUserPraise(token, city, longitude, latitude);
                binding.locationText.setText(bdLocation.getCity());
                Log.d("ss== onSuccess", longitude + "    " + latitude);
                // Updates stop after the first successful fix; a new fix needs another call to
                // locate.
                LocationHelper.getInstance().stop();
            }

            @Override
            public void onLocationError(BDLocation location) {
                Log.d("ss== onError", String.valueOf(location.getLocType()));
                // On error only the label changes; city and coordinates keep their previous
                // values.
                binding.locationText.setText("定位中");
            }
        }).start();

    }

    private void openSelectCity() {
        // Request code 233; onActivityResult below only forwards to super and does nothing with
        // it.
        startActivityForResult(new Intent(getActivity(), SelectCity.class), 233);
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Before API 23 permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissionsList = new ArrayList<>();
            String[] permissions = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            for (String permission : permissions) {
                // Only the permissions not yet granted are collected; if both are granted, no
                // request is made.
                if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission);
                }
            }
            if (!permissionsList.isEmpty()) {
                // Uses the fragment's requestPermissions with code 0, so the result is delivered
                // to this fragment rather than to the activity.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 0);
            }
        }
    }

    /**
     * 分享App
     */
    private void shareApp() {
        // The invite link ends with the stored phone, or with nothing if no phone is stored.
        String registerUrl = "http://app.share-portal.example/appshare/#/register?usermobile=" + PrefsUtils.getStringWithDefault(getActivity(), "USER_PHONE", "");
        final OnekeyShare oks = new OnekeyShare();
        // Fills the shared content per target, matched by platform name. Favorites get text with
        // the link plus an image; chat and moments get title, text, image, link and share type 4.
        // Other platforms get none of these values from here.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if ("WechatFavorite".equals(platform.getName())) {
                    paramsToShare.setText("乐居生活 诚邀你注册！！" + registerUrl);
                    paramsToShare.setImageUrl("http://app.share-portal.example/coupon/sharehome.png");
                }
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle("乐居生活 诚邀你注册！");
                    paramsToShare.setText("注册成为会员，即可获得大礼包！");
                    paramsToShare.setImageUrl("http://app.share-portal.example/coupon/sharehome.png");
                    paramsToShare.setUrl(registerUrl);
                    paramsToShare.setShareType(4);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle("乐居生活 诚邀你注册！");
                    paramsToShare.setText("注册成为会员，即可获得大礼包！");
                    paramsToShare.setUrl(registerUrl);
                    paramsToShare.setImageUrl("http://app.share-portal.example/coupon/sharehome.png");
                    paramsToShare.setShareType(4);
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
            }
        });
        // Errors and cancels are only logged; the user sees a toast only on success.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareLogin", "onError ----> " + " 失败" + Log.getStackTraceString(throwable));
                Log.d("ShareLogin", "onError ----> " + " 失败" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("ShareLogin", "onComplete ----> " + " 分享成功");
                ToastUtils.showBottom(" 分享成功");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareLogin", "onCancel ----> " + " 分享取消");
            }
        });
        // Shown with the SDK's own context, not the fragment's activity.
        oks.show(MobSDK.getContext());
    }


    @Override
    public void showUserPraise(XBaseBean<ResponeUserPraise> result) {
        // The old community list is cleared before the field is replaced, and new adapters are
        // built each time, so a reload never shows stale rows.
        if (communityList != null) {
            communityList.clear();
        }
        commentList = result.getData().getData();
        commentAdapter = new AdapterUserComment(R.layout.item_consumer_reputation, commentList, this);
        binding.recyclerConsumerReputation.setAdapter(commentAdapter);
        communityList = result.getData().getData_shequ();
        menuList = result.getData().getData_menu();
        communityAdapter = new AdapterCommunity(R.layout.item_community, communityList, this);
        binding.recyclerConsumerKoubei.setAdapter(communityAdapter);
        // Ends the pull-to-refresh spinner started through the listener set in initView.
        binding.swipeRefreshLayout.setRefreshing(false);

        // The menu click reads the menuList field, not a captured copy, so it always indexes the
        // list from the latest load.
        menuAdapter = new AdapterMenuList(R.layout.item_menu, menuList);
        binding.recyclerMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (loggedIn)
                    BuyDailyCleaningServiceActivity.start(getActivity(), menuList.get(position).getClean_type(), menuList.get(position).getTitle(), menuList.get(position).getHurl());
            }
        });

        communityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (loggedIn) {
                    // Opens the post detail page with the post id passed as a string.
                    ActivityShequDetail.start(getActivity(), String.valueOf(communityList.get(position).getPostId()));

                }
            }
        });

        // The recommendation card and its fields come from index_recommend; an empty image leaves
        // whatever image was loaded before.
        String recommendImage = result.getData().getIndex_recommend().getImg();
        recommendCouponId = result.getData().getIndex_recommend().getCoupon_id();
        if (!TextUtils.isEmpty(recommendImage)) {
            Glide.with(this).load(recommendImage).into(binding.ivSelectedRecommend);
        }
        // The badge shows only when is_self is exactly 1 and is hidden for any other value.
        if (result.getData().getIndex_recommend().getIs_self() == 1) {
            binding.recommendState.setVisibility(View.VISIBLE);
        } else {
            binding.recommendState.setVisibility(View.GONE);
        }

        binding.recommendName.setText(result.getData().getIndex_recommend().getCleaning_name());
        binding.recommendMessage.setText(result.getData().getIndex_recommend().getImg_text());
        binding.recommendCount.setText("已服务" + result.getData().getIndex_recommend().getCount() + "次");
        binding.recommendPriceText.setText(result.getData().getIndex_recommend().getCleaning_price() + "");
        // The coupon label shows only for a nonzero coupon id; for example, coupon_price 10 gives
        // "领劵减10元".
        if (result.getData().getIndex_recommend().getCoupon_id() != 0) {
            binding.recommendCoupon.setVisibility(View.VISIBLE);
            binding.recommendCoupon.setText("领劵减" + result.getData().getIndex_recommend().getCoupon_price() + "元");  //有优惠券显示“领劵减xx元”
        } else {
            binding.recommendCoupon.setVisibility(View.GONE);
        }
        // Stored for recommendBuy and for the claim callbacks' default branch, which both open the
        // order screen with them.
        recommendCleaningType = result.getData().getIndex_recommend().getCleaning_type();
        recommendCleaningTitle = result.getData().getIndex_recommend().getCleaning_title();
        recommendUrl = result.getData().getIndex_recommend().getHurl();
    }

    @Override
    public void showCoupons(XBaseBean<ResponeCoupon> result) {
        // Each entry fills the slot named by its location field. Entries with other locations are
        // ignored, and if two entries share a location the later one wins.
        for (int i = 0; i < result.getData().getData().size(); i++) {
            if (result.getData().getData().get(i).getLocation() == 1) {
                String image = result.getData().getData().get(i).getImg();
                String image2 = result.getData().getData().get(i).getImg2();
                // An empty image keeps whatever the slot already showed; the coupon id and type
                // are stored either way.
                if (!TextUtils.isEmpty(image)) {
                    Glide.with(this).load(image).into(binding.imgPic1);
                }
                locationOneCouponId = result.getData().getData().get(i).getCoupon_id();
                locationOneCleaningType = result.getData().getData().get(i).getCleaning_type();
                cashWebUrl = result.getData().getData().get(i).getH_url();
            } else if (result.getData().getData().get(i).getLocation() == 2) {
                String image = result.getData().getData().get(i).getImg();
                if (!TextUtils.isEmpty(image)) {
                    Glide.with(this).load(image).into(binding.imgPic2);
                }
                locationTwoCouponId = result.getData().getData().get(i).getCoupon_id();
                locationTwoCleaningType = result.getData().getData().get(i).getCleaning_type();
            }
            // A separate if rather than else-if; since an entry has a single location, the outcome
            // is the same.
            if (result.getData().getData().get(i).getLocation() == 3) {
                String image = result.getData().getData().get(i).getImg();
                locationThreeCouponId = result.getData().getData().get(i).getCoupon_id();
                locationThreeCleaningType = result.getData().getData().get(i).getCleaning_type();
                cashWebUrl = result.getData().getData().get(i).getH_url();
                if (!TextUtils.isEmpty(image)) {
                    Glide.with(this).load(image).into(binding.imgPic3);
                }
            }
        }
    }

    @Override
    public void onZanClick(int id) {
        // Likes the post; the presenter answers through showPublishResult, which reloads the feed
        // so the count updates.
        if (loggedIn) presenter.publishPost(String.valueOf(id), token);
    }

    @Override
    public void showError(String message) {
        // binding may already be null if the error arrives after onDestroyView.
        if (binding != null) binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.showBottom(message);
    }

    @Override
    protected void releaseView() {

    }

    @Override
    protected BenefitPresenter createPresenter() {
        // Called by the base fragment to create the presenter bound to this view.
        return new BenefitPresenter(this);
    }

    @Override
    public void showCouponMessage(String result) {
        // On confirm it opens the screen chosen by receiveType, then dismisses. Unlike
        // showCouponClaimed, slot one also opens the daily cleaning order screen here.
        TextConfirmDialog dialog = new TextConfirmDialog(getActivity(), "恭喜你，领取成功，赶紧下单吧！", "确定");
        dialog.setListener(new TextConfirmDialog.TextConfirmListener() {
            @Override
            public void confirm() {
                if (receiveType == 1) {
                    BuyDailyCleaningServiceActivity.start(getActivity(), locationOneCleaningType, "优惠下单", WebUrls.dailyCleaningUrl);
                } else if (receiveType == 2) {
                    BuyDailyCleaningServiceActivity.start(getActivity(), locationTwoCleaningType, "优惠下单", WebUrls.openingUrl);
                } else if (receiveType == 3) {
                    // Type 100 opens the stored cash-out page instead of an order screen.
                    if (locationThreeCleaningType==100){
                        AtyWebview.start(getActivity(), cashWebUrl,"马上提现");
                    }else{
                        BuyDailyCleaningServiceActivity.start(getActivity(), locationThreeCleaningType, "优惠下单", WebUrls.applianceCleaningUrl);
                    }
                } else {
                    BuyDailyCleaningServiceActivity.start(getActivity(), recommendCleaningType, recommendCleaningTitle, recommendUrl);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showFindReceive(XBaseBean<ResponeFindReceive> result) {
        // The coupon case comes first. A nonzero coupon id shows its img2 in a dialog; otherwise a
        // non-null receive shows the cash-back dialog; with neither, a toast says today's giveaway
        // is gone.
        if (result.getData().getCoupon().getCoupon_id() != 0) {
            ImageDialog dialog = new ImageDialog(getActivity(), result.getData().getCoupon().getImg2());
            dialog.setConfirmListener(new ImageDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    // The claim uses whatever receiveType holds at confirm time: 1 after a
                    // slot-one tap, or the earlier value if the dialog came from the load in
                    // initData.
                    presenter.claimCoupon(token, String.valueOf(result.getData().getCoupon().getCoupon_id()));
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (result.getData().getReceive()!=null) {
            ConfirmInfoDialog infoDialog = new ConfirmInfoDialog(getActivity(), String.valueOf(result.getData().getReceive().getMoney()),
                    result.getData().getReceive().getCash_back_rule(), result.getData().getReceive().getCash_back_name(),
                    result.getData().getReceive().getCash_back_date());
            infoDialog.setConfirmListener(new ConfirmInfoDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    infoDialog.dismiss();
                    // The dialog is dismissed before the request; showReceiveResult then opens the
                    // cash list.
                    presenter.receiveMoney(token, String.valueOf(result.getData().getReceive().getReceive_money_id()));
                }
            });
            infoDialog.show();
        }else {
            ToastUtils.showBottom("今日福利已派完");
        }
    }

    @Override
    public void showFindReceiveError(String result) {
        // Shows the presenter's message as is.
        ToastUtils.showBottom(result);
    }

    @Override
    public void showPublishResult(XBaseBean result) {
        // Reloads the feed with the current city and coordinates so the change shows at once.
        if (loggedIn) presenter.loadUserPraise(token, city, longitude, latitude);
    }

    @Override
    public void showReceiveResult(XBaseBean result) {
        // Reached only after receiveMoney succeeds; it always opens the cash list.
        ActivityCashList.start(getActivity());
    }

    @Override
    public void showCouponClaimed() {
        // Routes after a claim by receiveType. 1 stays on the page, 2 opens slot two's order
        // screen, 3 opens the cash page for type 100 or the order screen otherwise, and 0 or any
        // other value opens the recommended service.
        if (receiveType ==1){
            // 类型 1 不跳转
        }else if (receiveType ==2){
            BuyDailyCleaningServiceActivity.start(getActivity(), locationTwoCleaningType, "优惠下单",WebUrls.openingUrl);
        }else if (receiveType ==3){
            if (locationThreeCleaningType==100){
                AtyWebview.start(getActivity(), cashWebUrl,"马上提现");
            }else{
                BuyDailyCleaningServiceActivity.start(getActivity(),locationThreeCleaningType, "优惠下单", WebUrls.applianceCleaningUrl);
            }
        }else{
            BuyDailyCleaningServiceActivity.start(getActivity(), recommendCleaningType, recommendCleaningTitle, recommendUrl);
        }
    }

    @Override
    public void onImageClick(List<String> item, int position) {
        if (loggedIn){
            PictureConfig pictureConfig = new PictureConfig.Builder().setListData((ArrayList<String>) item)  //图片数据源
                    .setPosition(position)  //点击的图片的下标
                    .setDownloadPath("pictureviewer")    //设置下载的路径
                    .setIsShowNumber(true)  //是否显示数字下标
                    .needDownload(true)  //是否显示下载图标
                    .setPlacrHolder(R.mipmap.ic_launcher)  //占位符图
                    .build();
            ImagePagerActivity.startActivity(getActivity(), pictureConfig);
        }else{
            ToastUtils.showBottomResource(R.string.pleaselogin);
            AtyselectLogin.start(getActivity());
        }

    }

    @Override
    public void onImageClick2(List<String> item, int position) {
        if (loggedIn){
            PictureConfig pictureConfig = new PictureConfig.Builder().setListData((ArrayList<String>) item)  //图片数据源
                    .setPosition(position)  //点击的图片的下标
                    .setDownloadPath("pictureviewer")    //设置下载的路径
                    .setIsShowNumber(true)  //是否显示数字下标
                    .needDownload(true)  //是否显示下载图标
                    .setPlacrHolder(R.mipmap.ic_launcher)  //占位符图
                    .build();
            ImagePagerActivity.startActivity(getActivity(), pictureConfig);
        }else{
            ToastUtils.showBottomResource(R.string.pleaselogin);
            AtyselectLogin.start(getActivity());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event) {
            case UPDATE_USER_INFO:
                // A new login stores a new token, so initData reruns to read it and reload. Other
                // event values are ignored.
                System.out.println("HomeFragment:" + "2222+" + "发送登陆！UPDATE_USER_INFO" + PrefsUtils.getStringWithDefault(getActivity(), "USER_ID", ""));
                initData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        LocationHelper.getInstance().stop();
        // Cleared so the fragment does not hold views after they are destroyed. binding stays null
        // until createContentView inflates again.
        binding = null;
    }

    @Override
    public void onCitySelected(String selectedCityName) {
        // 在这里处理选中的城市
        binding.locationText.setText(selectedCityName);
        city = selectedCityName;
        presenter.loadUserPraise(token, city, longitude, latitude);
    }
}
