/*
 * Shows each goods type name in tv_good_type, registers that view for child-click callbacks, and
 * copies the item's isSelect() flag onto the view's selected state.
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeGoodInfoValue;

import java.util.List;

/**
 * 发布二手物品 商品类型
 */


public class AdapterGoodType extends BaseQuickAdapter<ResponeGoodInfoValue.TypeListBean, BaseViewHolder> {


    public AdapterGoodType(int layoutResId, @Nullable List<ResponeGoodInfoValue.TypeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeGoodInfoValue.TypeListBean item) {
        helper.setText(R.id.tv_good_type,item.getName());
        helper.addOnClickListener(R.id.tv_good_type);
        // Setting both true and false matters because rows are recycled, and a reused view would
        // otherwise keep the previous item's selection.
        if (item.isSelect()){
            helper.getView(R.id.tv_good_type).setSelected(true);
        }else {
            helper.getView(R.id.tv_good_type).setSelected(false);
        }

    }
}
