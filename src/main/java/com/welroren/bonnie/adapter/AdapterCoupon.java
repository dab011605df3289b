/*
 * Binds coupon cards whose styling depends on two values fixed at construction. status selects
 * usable or used styling, and filterType decides whether a usable coupon applies to the current
 * cleaning type. Each card also shows the name, the amount, a scope label mapped from the coupon's
 * cleaning_type, and a validity range built from two seconds timestamps.
 */
package com.welroren.bonnie.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeCoupon;
import com.welroren.bonnie.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class AdapterCoupon extends BaseQuickAdapter<ResponeCoupon.DataBean, BaseViewHolder> {
    /**
     * Compared against each coupon's cleaning_type in convert.
     */
    private int filterType = 0; // 当前可用的保洁类型，-1表示不限
    /**
     * Any other value applies no status styling in convert.
     */
    private int status = 0; // 2表示可使用，3表示已使用
    
    public AdapterCoupon(int layoutResId, @Nullable List<ResponeCoupon.DataBean> data, int filterType, int status) {
        super(layoutResId, data);
        this.filterType = filterType;
        this.status = status;
    }
    
    /**
     * 格式化秒级时间戳为日期字符串
     */
    private String formatTime(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        try {
            // The seconds value is multiplied by 1000 for Date, and a parse failure returns "".
            return DateUtils.formatDate(
                    new Date(Long.valueOf(timestamp) * 1000),
                    DateUtils.FORMAT_DEFAULT
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeCoupon.DataBean item) {
        LinearLayout couponbg = helper.getView(R.id.lin_couponbg);
        TextView couponsub = helper.getView(R.id.tv_usefanwei); // 使用范围
        TextView couponsub1 = helper.getView(R.id.tv_usefanwei_name);
        TextView coupontxtgoo = helper.getView(R.id.tv_gouse);
        TextView tv_j = helper.getView(R.id.tv_name); // 优惠券名
        TextView dataname = helper.getView(R.id.tv_dataname); // 时间name
        // tv_data receives the range text at the end of convert, shaped like "start--end". An
        // unparsable bound becomes empty, so the result can read "start--".
        TextView data = helper.getView(R.id.tv_data); // 时间
        // 获取当前优惠券的类别
        int couponCategory = item.getCleaning_type();

        // This is the same view as tv_j, so the text is set through the helper and the color
        // through tv_j below.
        helper.setText(R.id.tv_name, item.getCoupon_name());
        helper.setText(R.id.tv_money, item.getPrice() + "");

        // status is fixed per adapter, so every card in one list goes through the same branch.
        if (status == 2) { // 可使用的
            couponbg.setBackgroundColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
            System.out.println();

            // A usable coupon counts as applicable when its type equals filterType, when
            // filterType is -1, or when its type is 0. For example, with filterType 3 a type-0 or
            // type-3 coupon shows 去使用, while a type-5 coupon shows 不可用.
            if (filterType == couponCategory || filterType == -1 ||item.getCleaning_type()==0) {
                // 当前分类可用，显示去使用
                coupontxtgoo.setText("去使用");
                tv_j.setTextColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
                couponsub.setTextColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
                couponsub1.setTextColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
                dataname.setTextColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
                data.setTextColor(mContext.getResources().getColor(R.color.colorNavigationTextSelected));
            } else {
                // 其他分类不可用，显示不可用状态
                coupontxtgoo.setText("不可用");
                tv_j.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
                couponsub.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
                couponsub1.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
                dataname.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
                data.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            }
        } else if (status == 3) { // 已使用的
            // This branch also colors coupontxtgoo, whereas the status 2 branch sets only its
            // text.
            couponbg.setBackgroundColor(mContext.getResources().getColor(R.color.colorTextSecond));
            coupontxtgoo.setText("已使用");
            coupontxtgoo.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            tv_j.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            couponsub.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            couponsub1.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            dataname.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
            data.setTextColor(mContext.getResources().getColor(R.color.colorTextSecond));
        }

        // 显示优惠券类别
        int cleaning_type=item.getCleaning_type();
        // Types 1 to 8 each map to a fixed label, and 0 or any other value shows 当前可用.
        if (cleaning_type == 1) {
            couponsub.setText("日常保洁");
        } else if (cleaning_type == 2) {
            couponsub.setText("开荒保洁");
        }
        else if (cleaning_type == 3) {
            couponsub.setText("家电清洗");
        }
        else if (cleaning_type == 4) {
            couponsub.setText("衣服清洗");
        }
        else if (cleaning_type == 5) {
            couponsub.setText("家电维修");
        }
        else if (cleaning_type == 6) {
            couponsub.setText("养宠保洁");
        }
        else if (cleaning_type == 7) {
            couponsub.setText("月嫂");
        }
        else if (cleaning_type == 8) {
            couponsub.setText("保姆");
        } else {
            couponsub.setText("当前可用");

        }


        //使用时间
        helper.setText(R.id.tv_data, formatTime(String.valueOf(item.getUse_min_time())) + "--" + formatTime(String.valueOf(item.getUse_max_time())
        ));
    }
}
