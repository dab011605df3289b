/*
 * Loads each image URL string into a NiceImageView with Glide, using the adapter's context.
 * AdapterCommunity uses it for the picture grid of each post.
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.utils.NiceImageView;

import java.util.List;

public class AdapterCrPicture extends BaseQuickAdapter<String, BaseViewHolder> {


    public AdapterCrPicture(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((NiceImageView) helper.getView(R.id.img_consumer_reputation_picture));

    }
}
