/*
 * Shows each tag string in tv_home_tag with a "#" in front, so "cleaning" is shown as "#cleaning".
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;

import java.util.List;

public class AdapterCrtag extends BaseQuickAdapter<String, BaseViewHolder> {


    public AdapterCrtag(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_home_tag,"#"+item);


    }
}
