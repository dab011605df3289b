/*
 * Binds list rows for ResponeAssistList entries. Each row shows the mobile number prefixed with
 * "用户", the price prefixed with "￥", and an avatar loaded through Glide. The adapter keeps its own
 * reference to the list passed to the constructor. appendList and replaceList change that list in
 * place and then send the matching RecyclerView change notice.
 */
package com.welroren.bonnie.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeAssistList;

import java.util.List;

public class AdapterAssistList extends BaseQuickAdapter<ResponeAssistList.ListBean, BaseViewHolder> {
    private List<ResponeAssistList.ListBean> assistList;
    
    public AdapterAssistList(int layoutResId, @Nullable List<ResponeAssistList.ListBean> assistList) {
        super(layoutResId, assistList);
        // Kept so the paging methods can edit the list, so it must be non-null before appendList
        // or replaceList is called.
        this.assistList = assistList;
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeAssistList.ListBean item) {
        // 设置用户信息
        helper.setText(R.id.tv_assistname, "用户" + item.getMobile());
        
        // 设置收益
        helper.setText(R.id.tv_assistmoney, "￥" + item.getPrice());
        
        // 设置头像
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            // Glide runs only for a non-empty URL, because TextUtils.isEmpty treats null and ""
            // alike.
            Glide.with(AppBonnieApplication.getAppContext())
                .load(item.getAvatarUrl())
                .into((ImageView) helper.getView(R.id.imageView_assistuser));
        }
    }
    
    // 追加数据到列表末尾
    public void appendList(List<ResponeAssistList.ListBean> newList) {
        // New rows are inserted at the old size. For example, 10 rows plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        int position = assistList.size();
        assistList.addAll(position, newList);
        notifyItemRangeInserted(position, newList.size());
    }
    
    // 替换整个列表
    public void replaceList(List<ResponeAssistList.ListBean> newList) {
        // Clearing and then refilling keeps the same list object, and notifyDataSetChanged redraws
        // every row because any position may now hold a different item.
        assistList.clear();
        assistList.addAll(newList);
        notifyDataSetChanged();
    }
}
