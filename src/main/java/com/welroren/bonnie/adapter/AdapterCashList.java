/*
 * Lists payment records, with each row showing the message, a formatted date and the price.
 * formatTime turns a seconds timestamp into text using DateUtils.FORMAT_CASH, and returns an empty
 * string when the value is null or cannot be parsed. appendList and replaceList change the list
 * given to the constructor and then notify the RecyclerView.
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeCashList;
import com.welroren.bonnie.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class AdapterCashList extends BaseQuickAdapter<ResponeCashList.PayListBean, BaseViewHolder> {
    
    private List<ResponeCashList.PayListBean> payList;


   public AdapterCashList(int layoutResId, @Nullable List<ResponeCashList.PayListBean> payList) {
        super(layoutResId, payList);
        this.payList = payList;
    }
    
    /**
     * 格式化秒级时间戳为日期字符串
     */
    private String formatTime(String timestamp) {
        if (timestamp == null) {
            return "";
        }
        try {
            // Seconds are scaled to the milliseconds Date expects, so "60" becomes 60000. A
            // non-numeric string such as "null" throws NumberFormatException, which is caught
            // below and falls through to "".
            return DateUtils.formatDate(
                    new Date(Long.valueOf(timestamp) * 1000),
                    DateUtils.FORMAT_CASH
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeCashList.PayListBean item) {
        helper.setText(R.id.tv_name,item.getMsg());
        helper.setText(R.id.tv_date,""+ formatTime(String.valueOf(item.getTime())));
        helper.setText(R.id.tv_price,""+item.getPrice());


    }
    
    // 追加数据到列表末尾
    public void appendList(List<ResponeCashList.PayListBean> newList) {
        // New rows start at the old size, so with 20 rows and 10 new ones the notice covers
        // positions 20 to 29.
        int position = payList.size();
        payList.addAll(position, newList);
        notifyItemRangeInserted(position, newList.size());
    }
    
    // 替换整个列表
    public void replaceList(List<ResponeCashList.PayListBean> newList) {
        payList.clear();
        payList.addAll(newList);
        notifyDataSetChanged();
    }

}
