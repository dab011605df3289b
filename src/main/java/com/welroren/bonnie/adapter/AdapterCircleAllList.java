/*
 * Binds ResponeCircleJunk items as rows showing name, price, freight, image, distance, post time
 * and review state. formatTime renders seconds timestamps with DateUtils.FORMAT_DEFAULT and gives
 * "" on null or unparsable input. appendList and replaceList change the list kept from the
 * constructor in place and then notify the RecyclerView.
 */
package com.welroren.bonnie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.AppBonnieApplication;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeCircleJunk;
import com.welroren.bonnie.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class AdapterCircleAllList extends BaseQuickAdapter<ResponeCircleJunk.ListBean, BaseViewHolder> {
    
    private List<ResponeCircleJunk.ListBean> circleList;

    public AdapterCircleAllList(int layoutResId, @Nullable List<ResponeCircleJunk.ListBean> data) {
        super(layoutResId, data);
        this.circleList = data;
    }
    
    /**
     * 格式化秒级时间戳为日期字符串
     */
    private String formatTime(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        try {
            // Seconds times 1000 gives the milliseconds Date expects, and parse failures are
            // caught and fall through to the empty return.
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
    protected void convert(@NonNull BaseViewHolder helper, ResponeCircleJunk.ListBean item) {
        helper.setText(R.id.tv_shojianx,item.getValue());
        TextView tv_needbaoyou=helper.getView(R.id.tv_needbaoyou);
        // The freight text and price block are made visible on every bind, whatever visibility the
        // view had before.
        tv_needbaoyou.setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_prise).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_current_price,item.getPrice()+"");
        String baoyou=item.getFreight();
        // An empty or "0" freight shows 包邮, and any other value is shown after 运费：, so "8" reads
        // 运费：8.
        if (baoyou.equals("")||baoyou.equals("0")){
            tv_needbaoyou.setText("包邮");
        }else {
            tv_needbaoyou.setText("运费："+baoyou);
        }

        //商品图片
        Glide.with(AppBonnieApplication.getAppContext()).load(item.getFirstImage()).into((ImageView) helper.getView(R.id.iv_pub));
        //定位
        helper.setText(R.id.tv_locatoon,item.getDistance()+"km");
        //发布时间
        helper.setText(R.id.tv_date,formatTime(String.valueOf(item.getCreateTime())));
        //是否审核
        if (item.getExamine()==0){
            // Only examine values 0 and 1 set this text, so any other value leaves the text the
            // view already held.
            helper.setText(R.id.tv_needpeole,"待审核");
        }
        if (item.getExamine()==1){
            helper.setText(R.id.tv_needpeole,"已审核");
        }

    }
    
    // 追加数据到列表末尾
    public void appendList(List<ResponeCircleJunk.ListBean> newList) {
        int position = circleList.size();
        circleList.addAll(position, newList);
        notifyItemRangeInserted(position, newList.size());
    }
    
    // 替换整个列表
    public void replaceList(List<ResponeCircleJunk.ListBean> newList) {
        circleList.clear();
        circleList.addAll(newList);
        notifyDataSetChanged();
    }

}
