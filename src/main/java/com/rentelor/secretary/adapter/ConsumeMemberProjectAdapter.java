/*
 * Binds member-project lines of a consumption bill: item name, used count, and the linked staff,
 * labelled as service or sales staff depending on the item's product flag.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBillItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologyServiceStaff;
import com.rentelor.secretary.databinding.AdapterItemProjectBinding;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.vo.MemberProjectVo;

/**
 * 功能：会员项目 适配
 */
public class ConsumeMemberProjectAdapter extends BaseBindingRecyclerAdapter<CosmetologyConsumeBillItem<MemberProjectVo, CosmetologyServiceStaff>> {


    public ConsumeMemberProjectAdapter(Context context) {
        super(context, R.layout.adapter_item_project);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        AdapterItemProjectBinding binding = (AdapterItemProjectBinding) holder.binding;
        CosmetologyConsumeBillItem<MemberProjectVo, CosmetologyServiceStaff> consumeBill = getItem(i);
        if (consumeBill == null) return;
        // An item with no project attached shows a placeholder name instead.
        if(consumeBill.getItem() != null) {
            binding.tvName.setText(consumeBill.getItem().getName());
        } else {
            binding.tvName.setText("名称未知");
        }
        binding.tvBalance.setText(consumeBill.getCount()+"");
        //关联员工
        String nameStr = (consumeBill.getProductFlag() == null || !consumeBill.getProductFlag() ? "服务：" : "销售：" )+ CosmetologyUtils.getStaffNames(consumeBill.getStaffs());
        binding.tvStaffName.setText(nameStr);
    }
}
