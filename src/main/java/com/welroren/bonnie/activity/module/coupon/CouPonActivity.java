/*
 * Lists the user's coupons on two tabs, unused and used, by sending an OrderParams query through
 * BuyDailyPresenter and showing the answer in onCouponLoaded. It reuses BuyDailyView, so every
 * callback except onCouponLoaded is left empty. The KEY_CLEAN_TYPE extra decides what a tap on an
 * unused coupon does. With -1 it opens the purchase page for that coupon's cleaning type. With any
 * other value it returns the coupon's id and price as the activity result, if the coupon's type
 * matches or is 0.
 */
package com.welroren.bonnie.activity.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.module.buydaily.BuyDailyCleaningServiceActivity;
import com.welroren.bonnie.activity.module.buydaily.BuyDailyPresenter;
import com.welroren.bonnie.activity.module.buydaily.BuyDailyView;
import com.welroren.bonnie.activity.module.buydaily.OrderParams;
import com.welroren.bonnie.adapter.AdapterCoupon;
import com.welroren.bonnie.binding.CouponBinding;
import com.welroren.bonnie.navigation.IntentUtils;
import com.welroren.bonnie.respone.ResponeAdressList;
import com.welroren.bonnie.respone.ResponeCleanPayState;
import com.welroren.bonnie.respone.ResponeCleanType;
import com.welroren.bonnie.respone.ResponeCoupon;
import com.welroren.bonnie.respone.ResponeOrder;
import com.welroren.bonnie.respone.ResponeRechargeList;
import com.welroren.bonnie.utils.PrefsUtils;
import com.welroren.bonnie.utils.ToastUtils;
import com.xmvp.xcynice.base.XBaseActivity;
import com.xmvp.xcynice.base.XBaseBean;

import java.util.ArrayList;
import java.util.List;

public class CouPonActivity extends XBaseActivity<BuyDailyPresenter> implements BuyDailyView {

    private CouponBinding binding;  // 使用 ViewBinding
    /**
     * Read again from preferences on every load.
     */
    private String token = ""; // 请求所需的 token
    /**
     * One object is reused for all loads; each load overwrites the token, service mode and client
     * type.
     */
    private OrderParams params = new OrderParams(); // 存储订单请求参数
    private AdapterCoupon couponAdapter;
    private List<ResponeCoupon.DataBean> coupons = new ArrayList<>(); // 存储优惠券列表
    /**
     * -1 marks browsing mode; any other value is the service type being bought and filters which
     * coupons can be picked.
     */
    private int cleanType = 0; // 服务类型标志位
    /**
     * Sent as the client type: 2 for the unused tab and 3 for the used tab, so the first load asks
     * for unused coupons.
     */
    private int selectedTab = 2; // 当前选中的tab标志位

    /**
     * 启动优惠券界面
     * @param context 上下文对象
     * @param cleanType 服务类型
     */
    public static void start(Context context, final int cleanType) {
        // Without a stored token only a login prompt is shown and the page does not open.
        if (TextUtils.isEmpty(PrefsUtils.getString(context, "USER_TOKEN"))) {
            ToastUtils.showBottomResource(R.string.pleaselogin);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_CLEAN_TYPE", cleanType); // 存入服务类型
            IntentUtils.startActivityWithExtras(context, CouPonActivity.class, bundle);
        }
    }

    @Override
    protected View createContentView() {
        binding = CouponBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        loadCoupons(); // 加载优惠券
    }

    @Override
    protected BuyDailyPresenter createPresenter() {
        return new BuyDailyPresenter(this);
    }

    @Override
    protected void initView() {

        if (getIntent() != null) {
            // A missing extra gives 0, which is treated as a service type, not as browsing mode.
            cleanType = getIntent().getIntExtra("KEY_CLEAN_TYPE", 0); // 获取传入的服务类型
        }
        binding.recyclerCuponlist.setLayoutManager(new LinearLayoutManager(this));
        // Each tab click swaps the highlight and reloads from the server; nothing is cached per
        // tab.
        binding.linUnsuer.setOnClickListener(view -> {
            binding.viewBg1.setVisibility(View.VISIBLE);
            binding.textViewUnuse.setTextColor(getResources().getColor(R.color.colorNavigationTextSelected));
            binding.viewBg2.setVisibility(View.GONE);
            binding.textViewUse.setTextColor(getResources().getColor(R.color.text2));
            selectedTab = 2; // 选中未使用tab

            loadCoupons();
        });

        binding.linUsed.setOnClickListener(view -> {
            binding.viewBg1.setVisibility(View.GONE);
            binding.textViewUnuse.setTextColor(getResources().getColor(R.color.text2));
            binding.viewBg2.setVisibility(View.VISIBLE);
            binding.textViewUse.setTextColor(getResources().getColor(R.color.colorNavigationTextSelected));
            selectedTab = 3; // 选中已使用tab
            loadCoupons();
        });

        binding.imgBack.setOnClickListener(view -> {
            CouPonActivity.this.finish();
        });
    }

    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // 准备查询参数
        token = PrefsUtils.getString(this, "USER_TOKEN");
        params.setToken(token);
        params.setServiceMode("1");
        params.setClientType(String.valueOf(selectedTab));
        // In browsing mode no service type is set, so the query is not narrowed by type.
        if (cleanType != -1) {
            params.setServiceType(String.valueOf(cleanType)); // 设置服务类型
        }

        presenter.loadCoupons(params); // 调用 Presenter 加载优惠券
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onCleanTypesLoaded(XBaseBean<List<ResponeCleanType>> response) {
    }

    @Override
    public void onCleanPayStateLoaded(XBaseBean<ResponeCleanPayState> response) {
    }

    @Override
    public void onOrderCreated(XBaseBean<ResponeOrder> response) {
    }

    @Override
    public void onCouponLoaded(XBaseBean<ResponeCoupon> couponResponse) {
        // 清空优惠券列表
        if (coupons != null) {
            // The old list is emptied before the field is pointed at the list from the new
            // response.
            coupons.clear();
        }
        coupons = couponResponse.getData().getData();
        // A new adapter and click listener are made for each response, so the tab and mode current
        // at that moment are passed into the adapter.
        couponAdapter = new AdapterCoupon(R.layout.item_coupon, coupons, cleanType, selectedTab);
        binding.recyclerCuponlist.setAdapter(couponAdapter);

        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                System.out.println("Listype===" + selectedTab);
                // Browsing mode: only an unused coupon reacts, by opening the purchase page for
                // its cleaning type; used coupons do nothing.
                if (cleanType == -1) {
                    if (selectedTab == 2) {
                        BuyDailyCleaningServiceActivity.start(CouPonActivity.this, coupons.get(position).getCleaning_type(), "优惠下单", "");
                    }
                } else {
                    if (selectedTab == 2) { // 未使用
                        // A coupon of type 0 fits any service. Example: cleanType 2 accepts
                        // coupons of type 2 or 0, and a tap on a type 3 coupon is ignored without
                        // any message.
                        if (cleanType == coupons.get(position).getCleaning_type() || coupons.get(position).getCleaning_type() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("KEY_COUPON_ID", coupons.get(position).getCoupon_id());
                            intent.putExtra("KEY_COUPON_mony", coupons.get(position).getPrice());
                            // The caller reads KEY_COUPON_ID and KEY_COUPON_mony from this result.
                            setResult(RESULT_OK, intent);
                            CouPonActivity.this.finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRechargeListLoaded(XBaseBean<ResponeRechargeList> response) {
    }

    @Override
    public void onAddressListLoaded(XBaseBean<ResponeAdressList> response) {
    }




}
