/*
 * List adapter for points of interest, with the name and address in each row and a check icon on
 * the row whose position equals selectedIndex. Rows reuse inflated views through a holder stored
 * in the view tag. refreshData replaces the list's contents in place and redraws.
 */
package com.welroren.bonnie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.welroren.bonnie.R;

import java.util.List;

public class PoiListAdapter extends BaseAdapter {

    private List<PoiInfo> pois;
    private Context context;
    private int selectedIndex;

    public PoiListAdapter(Context context, List<PoiInfo> pois) {
        this.pois = pois;
        this.context = context;
        // Starts at 1, so the second row carries the check icon until setSelectedIndex is called.
        selectedIndex = 1;
    }

    /**
     * 获取选中的索引
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<PoiInfo> newDataList) {
        // Clears and refills the list passed to the constructor, so the caller's list changes too.
        pois.clear();
        pois.addAll(newDataList);
        notifyDataSetChanged();
    }

    /**
     * 设置选中的索引
     */
    public void setSelectedIndex(int selectedIndex) {
        // Only stores the index; the rows show the change after the next notifyDataSetChanged or
        // refreshData.
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return null == pois ? 0 : pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PoiViewHolder holder = null;
        if (null == convertView) {
            holder = new PoiViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.location_item_poi, null, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_poi_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_poi_address);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.img_cur_point);
            convertView.setTag(holder);
        } else {
            holder = (PoiViewHolder) convertView.getTag();
        }
        if (null != pois && pois.size() > 0) {
            PoiInfo poi = pois.get(position);
            holder.addressView.setText(poi.address);
            holder.titleView.setText(poi.name);
            if (selectedIndex == position) {
                holder.checkIcon.setImageResource(R.drawable.position_is_select);
            } else {
                // The icon is cleared explicitly because a recycled row may still show the check
                // from an earlier position.
                holder.checkIcon.setImageDrawable(null);
            }
        }
        return convertView;
    }

    private class PoiViewHolder {
        private TextView titleView;
        private TextView addressView;
        private ImageView checkIcon;
    }
}
