/*
 * Grid adapter for picked images. Cells below the list size load their path with Glide. One extra
 * trailing cell shows an add-picture placeholder while fewer than three images are picked. getView
 * inflates a new cell on every call and ignores convertView.
 */
package com.welroren.bonnie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welroren.bonnie.R;

import java.util.List;

/**
 * 图片九宫格适配器
 */
public class PicGridAdapter extends BaseAdapter {
    private List<String> picPaths;
    private Context context;
    private LayoutInflater inflater;

    public PicGridAdapter(Context context, List<String> picPaths) {
        this.context = context;
        this.picPaths = picPaths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Counts the images plus the placeholder, then drops the placeholder once that total
        // passes 3. For example, 2 images give 3 cells (2 pictures + add), and 3 images give 3
        // cells with no add cell.
        int count = 1;
        if (null != picPaths) {
            count += picPaths.size();
        }
        if (count > 3) {
            return picPaths.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return picPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.gridpic_item, parent, false);
        ImageView picIv = convertView.findViewById(R.id.pic_iv);
        // 已选的图片位置
        if (position < picPaths.size()) {
            String picPath = picPaths.get(position);
            Glide.with(context).load(picPath).into(picIv);
            // 待选占位符
        } else {
            // Positions at or past the list size show only the placeholder, which is the last cell
            // when fewer than three images exist.
            picIv.setImageResource(R.drawable.ic_add_picture);
        }
        return convertView;
    }

}
