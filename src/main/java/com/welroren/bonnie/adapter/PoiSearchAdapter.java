/*
 * List adapter for search results, showing each place's name, address and distance from
 * myLocation. The distance comes from Baidu's DistanceUtil on each bind. Tapping a row's point
 * area records that row as selected, redraws the list so only it shows the orange point and text
 * color, and passes the place to OnPoiSelectListener. selectedPosition starts at 0, so the first
 * result is highlighted until another is tapped.
 */
package com.welroren.bonnie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.welroren.bonnie.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 搜索结果列表adapter
 */
public class PoiSearchAdapter extends BaseAdapter {
    /**
     * 搜索结果
     */
    private List<PoiInfo> pois;
    private Context context;
    private LatLng myLocation;
    private LayoutInflater inflater;
    private int selectedPosition;
    private OnPoiSelectListener listener;

    public interface OnPoiSelectListener {
        void onPoiSelected(PoiInfo poi);
    }

    public PoiSearchAdapter(List<PoiInfo> pois, Context context,
                            LatLng myLocation,
                            OnPoiSelectListener listener) {
        this.pois = pois;
        this.context = context;
        this.myLocation = myLocation;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        selectedPosition = 0;
    }

    /**
     * Distances of 1000 or more are shown in kilometres with two decimals, for example 1234.5
     * becomes 1.23千米; smaller ones are rounded to whole metres, so 856.7 becomes 857米.
     */
    private String formatDistance(double dis) {
        DecimalFormat df;
        String result;
        if (dis >= 1000) {
            df = new DecimalFormat("#.00");
            result = df.format(dis / 1000) + "千米";
        } else {
            df = new DecimalFormat("######0");
            result = df.format(dis) + "米";
        }
        return result;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return pois.size();
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class AddressViewHolder {
        ImageView pointIcon;
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        LinearLayout pointLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder = null;
        // Views are looked up once per inflated row and reused afterwards through the holder in
        // the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_search_address, null);
            holder = new AddressViewHolder();
            holder.pointIcon = convertView.findViewById(R.id.iv_point);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.addressView = convertView.findViewById(R.id.tv_address);
            holder.distanceView = convertView.findViewById(R.id.tv_distance);
            holder.pointLayout = convertView.findViewById(R.id.lv_point);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        // The click listener is set again on every bind so the captured position and place match
        // the row the recycled view now shows.
        final PoiInfo poi = pois.get(position);
        LatLng poiLatLng = poi.getLocation();
        double distance = DistanceUtil.getDistance(myLocation, poiLatLng);
        // 点击地址原点
        holder.pointLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redrawing rebinds the visible rows so the previous selection turns gray; the
                // listener is called after that.
                notifyDataSetChanged();
                if (null != listener) {
                    listener.onPoiSelected(poi);
                }
            }
        });
        holder.nameView.setText(poi.name);
        holder.addressView.setText(poi.address);
        holder.distanceView.setText(formatDistance(distance));
        // 选中指示原点
        if (selectedPosition == position) {
            holder.pointIcon.setImageResource(R.drawable.point_orange);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.pointIcon.setImageResource(R.drawable.point_gray);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
