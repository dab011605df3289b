/*
 * Binds ResponeCircleJunk items as cards with name, product image, poster avatar, price, message
 * count, nickname and distance. Taps on the card container go to the OnJunkClickListener given to
 * the constructor, carrying the item's junk id. A null listener means taps do nothing. appendList
 * and replaceList edit the constructor's list in place and then notify the RecyclerView.
 */
package com.welroren.bonnie.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeCircleJunk;

import java.util.List;

public class AdapterCircleList extends BaseQuickAdapter<ResponeCircleJunk.ListBean, BaseViewHolder> {
    
    private List<ResponeCircleJunk.ListBean> junkList;
    private OnJunkClickListener clickListener;

    public AdapterCircleList(int layoutResId, @Nullable List<ResponeCircleJunk.ListBean> data, OnJunkClickListener listener) {
        super(layoutResId, data);
        this.junkList = data;
        this.clickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeCircleJunk.ListBean item) {
        // 商品名称
        helper.setText(R.id.tv_cleaning_supplies_name, item.getValue());
        
        // 商品图片
        Glide.with(AppBonnieApplication.getAppContext())
                .load(item.getFirstImage())
                .into((ImageView) helper.getView(R.id.img_cleaning_supplies));
        
        // 用户头像
        Glide.with(AppBonnieApplication.getAppContext())
                .load(item.getAvatarUrl())
                .into((ImageView) helper.getView(R.id.img_user));
        
        // 商品价格
        helper.setText(R.id.tv_current_price, item.getPrice() + "");
        
        // 消息数量
        helper.setText(R.id.tv_needpeole, item.getMessageCount() + "");
        
        // 用户昵称
        helper.setText(R.id.tv_sold_usename, item.getNickname());
        helper.setText(R.id.tv_sold_usename, item.getNickname());


        // Distance is printed as given with "km" appended, so 2.5 becomes "2.5km".
        helper.setText(R.id.tv_locatoon,item.getDistance()+"km");
        
        // 商品点击事件
        LinearLayout limear_junk = helper.getView(R.id.lin_junkid);
        // A new listener is set on each bind and captures this row's item, so a recycled view
        // always reports the id of the item it currently shows.
        limear_junk.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onJunkClick(item.getJunkId());
            }
        });
    }
    
    /**
     * Callback that receives the junk id of the tapped card.
     */
    public interface OnJunkClickListener {
        void onJunkClick(int junkId);
    }
    
    // 追加数据到列表末尾
    public void appendList(List<ResponeCircleJunk.ListBean> newList) {
        // Insertion starts at the old size, so 8 existing rows plus 4 new ones notifies positions
        // 8 through 11.
        int position = junkList.size();
        junkList.addAll(position, newList);
        notifyItemRangeInserted(position, newList.size());
    }
    
    // 替换整个列表
    public void replaceList(List<ResponeCircleJunk.ListBean> newList) {
        junkList.clear();
        junkList.addAll(newList);
        notifyDataSetChanged();
    }
}
