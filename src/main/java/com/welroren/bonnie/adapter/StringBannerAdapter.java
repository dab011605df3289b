/*
 * Carousel adapter whose items are image URLs. Each page is a full-size ImageView stretched with
 * FIT_XY, and Glide loads it with a local loading drawable as the thumbnail. refreshData clears
 * and refills the base class's list and redraws every page.
 */
package com.welroren.bonnie.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welroren.bonnie.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class StringBannerAdapter extends BannerAdapter<String,ImageViewHolder> {
    public StringBannerAdapter(List<String> datas) {
        super(datas);
    }

    public void refreshData(List<String> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the page size without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, String data, int position, int size) {
        Glide.with(holder.itemView).load(data).thumbnail(Glide.with(holder.itemView).load(R.drawable.loadingpic)).into(holder.imageView);
    }
}
