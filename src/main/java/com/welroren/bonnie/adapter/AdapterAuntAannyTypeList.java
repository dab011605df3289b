/*
 * Shows each nanny job type name in one text view, registers that view for child-click callbacks,
 * and copies the item's isSelect flag onto the view's selected state.
 */
package com.welroren.bonnie.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welroren.bonnie.R;
import com.welroren.bonnie.respone.ResponeNannyTypeList;

import java.util.List;

/**
 * 保姆工作类型
 */


public class AdapterAuntAannyTypeList extends BaseQuickAdapter<ResponeNannyTypeList, BaseViewHolder> {
    public AdapterAuntAannyTypeList(int layoutResId, @Nullable List<ResponeNannyTypeList> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResponeNannyTypeList item) {
        helper.setText(R.id.tv_work_type, item.getNanny_job_type_name());
        helper.addOnClickListener(R.id.tv_work_type);
        // Both branches set the state because rows are recycled, and setting only true would leave
        // a reused view selected.
        if (item.isSelect) {
            helper.getView(R.id.tv_work_type).setSelected(true);
        } else {
            helper.getView(R.id.tv_work_type).setSelected(false);
        }
    }
}
