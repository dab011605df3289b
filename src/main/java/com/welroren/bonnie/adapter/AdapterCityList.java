/*
 * Shows each city string in the tv_work_type text view and registers that view for child-click
 * callbacks, so taps reach the adapter's item-child click listener.
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;

import java.util.List;

public class AdapterCityList extends  BaseQuickAdapter<String, BaseViewHolder>{


    public AdapterCityList(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_work_type,item);
        helper.addOnClickListener(R.id.tv_work_type);

    }
}
