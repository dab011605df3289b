/*
 * Generic RecyclerView adapter that inflates one layout per row, passes each row's item to the
 * subclass's bindItem, and reports row clicks. The adapter itself is the click listener for every
 * inflated row. onBindViewHolder stores the row position in the view's tag, and onClick reads it
 * back and hands it, with the adapter and the view, to the listener set through
 * setItemClickListener.
 */
package com.welroren.bonnie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用recyclerview adapter.加入  item点击事件.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CachedViewHolder> implements View.OnClickListener {

    public interface OnItemClickListener {
        /**
         * item of click
         * @param adapter  需要反向获取数据时使用
         * @param view 被点击item的view
         * @param position 被点击的item下标
         */
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }

    private Context context;

    private int layoutResId;

    protected abstract void bindItem(CachedViewHolder holder, T item, int position);

    public BaseRecyclerAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        this.items = items;
        this.layoutResId = layoutResId;
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        view.setOnClickListener(this);
        return new CachedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CachedViewHolder holder, int position) {
        // The tag must be set on every bind because rows are recycled across positions; onClick
        // casts it to int, so other code must not put a different tag on the row view.
        holder.itemView.setTag(position);
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row clicks are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, v, (int) v.getTag());
        }
    }

    private List<T> items;

}
