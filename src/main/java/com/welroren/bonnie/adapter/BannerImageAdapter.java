/*
 * Feeds a carousel from banner response objects. Each page is a full-size, center-cropped
 * ImageView made in onCreateHolder, and onBindView fills it with Glide from the item's banner URL.
 * A local loading drawable serves as the thumbnail until the remote image arrives. refreshData
 * swaps the list contents in place and redraws all pages.
 */
package com.welroren.bonnie.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponBanner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ResponBanner,ImageViewHolder> {
    public BannerImageAdapter(List<ResponBanner> datas) {
        super(datas);
    }

    /**
     * Clears and refills the base class's list instead of assigning a new one, so the banner keeps
     * working on the same list object.
     */
    public void refreshData(List<ResponBanner> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, ResponBanner data, int position, int size) {
        Glide.with(holder.itemView).load(data.getBanner_url()).thumbnail(Glide.with(holder.itemView).load(R.drawable.loadingpic)).into(holder.imageView);
    }
}
