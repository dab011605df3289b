/*
 * Endless scrolling list of winners. getItemCount reports Integer.MAX_VALUE and onBindViewHolder
 * maps each position back onto the winner list with a modulo. It writes the mobile and coupon name
 * into two text views, which it looks up on each bind.
 */
package com.welroren.bonnie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeLuckyList;

import java.util.List;

/**
 * 中奖名单滚动条adapter
 */
public class LuckyWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ResponeLuckyList.LuckdrawUserBean> winners;
    private LayoutInflater inflater;

    public LuckyWinnerAdapter(Context context, List<ResponeLuckyList.LuckdrawUserBean> winners) {
        inflater = LayoutInflater.from(context);
        this.winners = winners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout parameters declared on the layout's root element
        // are not applied.
        View itemView = inflater.inflate(R.layout.listitem_layout, null);
        return new CachedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        TextView nameTv = view.findViewById(R.id.tv_getname);
        TextView getTv = view.findViewById(R.id.tv_jiangpin);
        // 循环显示
        int pos = position % winners.size();
        nameTv.setText(winners.get(pos).getMobile());
        getTv.setText(winners.get(pos).getCoupon_name());
    }

    @Override
    public int getItemCount() {
        // 近似无限，用于循环滚动
        return Integer.MAX_VALUE;
    }
}
