/*
 * Binds cleaning service plans, showing title, area description, current price and a
 * struck-through old price, with each price prefixed by the yen sign. The whole item layout is
 * registered for child clicks, and its selected state follows the item's isSelect flag.
 */
package com.welroren.bonnie.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeCleanType;

import java.util.List;

/**
 * 保洁项目
 */


public class AdapterCleanType extends BaseQuickAdapter<ResponeCleanType, BaseViewHolder> {


    public AdapterCleanType(int layoutResId, @Nullable List<ResponeCleanType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeCleanType item) {
        helper.setText(R.id.tv_service_plans_title,item.getCleaning_name());
        helper.setText(R.id.tv_service_plans_description,item.getArea());
        helper.setText(R.id.tv_service_plans_current_price,"\u00a5"+item.getPrice());

        String price2="\u00a5"+item.getOld_price()+"";
        TextView textView=helper.getView(R.id.tv_service_plans_origin_price);
        textView.setText(price2);
        // Strike-through is added to the existing paint flags rather than replacing them.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
        helper.addOnClickListener(R.id.rl_item_clean);
        // Selected is set in both branches so a recycled row does not keep the state of the item
        // it showed before.
        if (item.isSelect){
            helper.getView(R.id.rl_item_clean).setSelected(true);
        }else {
            helper.getView(R.id.rl_item_clean).setSelected(false);
        }

    }
}
