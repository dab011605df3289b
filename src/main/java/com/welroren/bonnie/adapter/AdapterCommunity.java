/*
 * Binds community posts, showing nickname, text, formatted time, avatar, an optional picture grid,
 * city, view count, comment count, and like count and state. Each picture grid gets its own
 * AdapterCrPicture in a three-column GridLayoutManager, and picture taps are forwarded with the
 * full image list and the tapped index. Like taps go to onZanClick with the post id. The listener
 * is called without a null check, so callers must pass one.
 */
package com.welroren.bonnie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeUserPraise;
import com.welroren.bonnie.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class AdapterCommunity extends BaseQuickAdapter<ResponeUserPraise.DataShequBean, BaseViewHolder> {
    // 定义一个接口来处理点击事件
    private OnPostActionListener listener;
    
    /**
     * onZanClick receives the post id of a tapped like area. onImageClick2 receives the post's
     * image URLs and the tapped position within them.
     */
    public interface OnPostActionListener {
        void onZanClick(int postId);
        void onImageClick2(List<String> imageUrls, int position);
    }
    
    public AdapterCommunity(int layoutResId, @Nullable List<ResponeUserPraise.DataShequBean> data, OnPostActionListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }
    
    /**
     * 格式化秒级时间戳为日期字符串
     */
    private String formatTime(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        try {
            // The timestamp is in seconds, so it is multiplied by 1000 for Date, and unparsable
            // text falls through to the empty return.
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
    protected void convert(@NonNull BaseViewHolder helper, ResponeUserPraise.DataShequBean item) {
        // 设置用户昵称
        helper.setText(R.id.tv_consumer_name, item.getNickname());
        
        // 设置帖子内容
        helper.setText(R.id.tv_consumer_content, item.getValue());
        
        // 设置时间
        helper.setText(R.id.tv_consumer_time, formatTime(String.valueOf(item.getCreateTime())));

        // 设置头像
        Glide.with(AppBonnieApplication.getAppContext())
                .load(item.getAvatarUrl())
                .into((ImageView) helper.getView(R.id.img_consumer_photo));
        
        // 设置动态图片
        RecyclerView recycleview = helper.getView(R.id.recycler_consumer_pictures);
        // 首张图片地址不为空时显示图片列表
        if (!item.getImages().get(0).equals("")) {
            // The grid shows when the first image URL is non-empty. An empty first entry hides it
            // with GONE so it takes no space.
            recycleview.setVisibility(View.VISIBLE);
            // 设置动态图片适配器
                BaseQuickAdapter adapterpic = new AdapterCrPicture(R.layout.item_consumer_reputation_pictures, item.getImages());
                // A fresh adapter and layout manager are attached on every bind, replacing
                // whatever the recycled row held.
                recycleview.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycleview.setAdapter(adapterpic);
                // 设置点击事件 - 点击图片查看大图
                adapterpic.setOnItemClickListener((baseAdapter, view, position) -> {
                    // position is the index within the picture grid, which matches the index into
                    // item.getImages().
                    listener.onImageClick2(item.getImages(), position);
                });
        }else{
            recycleview.setVisibility(View.GONE);
        }

        // 设置地址
        helper.setText(R.id.tv_consumer_loc, item.getCity());
        TextView yulan = helper.getView(R.id.tv_consumer_see);
        // The look count is turned into a string and passed as the format argument of
        // R.string.seepeople.
        yulan.setText(mContext.getResources().getString(R.string.seepeople, item.getLookCount() + ""));
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        LinearLayout zan = helper.getView(R.id.lin_zan_home);
        TextView tv_ping = helper.getView(R.id.tv_ping);
        // 设置点赞点击事件
        helper.addOnClickListener(R.id.lin_zan_home);
        int pingjianum = item.getMessageCount();
        // A nonzero count shows in parentheses, so 3 becomes "(3)", and zero shows 评论 instead. The
        // like count below follows the same rule with 赞.
        if (pingjianum != 0) {
            tv_ping.setText("(" + pingjianum + ")");
        } else {
            tv_ping.setText("评论");
        }
        int zannum = item.getFabulousCount();
        if (zannum != 0) {
            tv_zan.setText("(" + zannum + ")");
        } else {
            tv_zan.setText("赞");
        }
        // 根据是否已点赞设置选中状态
        if (item.getIsFabulous() == 0) {
            // Any nonzero isFabulous marks the like icon selected, and only 0 clears it.
            iv_zan.setSelected(false);
        } else {
            iv_zan.setSelected(true);
        }

        // A View holds a single OnClickListener, so this one replaces any click listener already
        // set on lin_zan_home.
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用接口方法，传递当前帖子的ID
                listener.onZanClick(item.getPostId());
            }
        });


    }

}
