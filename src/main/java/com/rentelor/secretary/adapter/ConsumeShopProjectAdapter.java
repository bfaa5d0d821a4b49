/*
 * Binds each consume bill line of a product list to a row showing the item name, its count and the
 * staff names behind a sales or service label. The base adapter inflates the shared project row
 * layout and supplies the item for each position. This class only fills that row's views.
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
import com.rentelor.secretary.vo.ProjectVo;

/**
 * 商品Consume
 */

public class ConsumeShopProjectAdapter extends BaseBindingRecyclerAdapter<CosmetologyConsumeBillItem<ProjectVo, CosmetologyServiceStaff>> {

    public ConsumeShopProjectAdapter(Context context) {
        super(context, R.layout.adapter_item_project);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because the constructor passes the project row layout, and this is that
        // layout's binding class.
        AdapterItemProjectBinding binding = (AdapterItemProjectBinding) holder.binding;
        CosmetologyConsumeBillItem<ProjectVo, CosmetologyServiceStaff> data = getItem(position);
        if (data == null) {
            return;
        }

        // A bill line with no item still gets a row, labelled "名称未知" (name unknown).
        if (data.getItem() != null) {
            binding.tvName.setText(data.getItem().getName());
        } else {
            binding.tvName.setText("名称未知");
        }
        binding.tvBalance.setText(data.getCount() + "");
        // A null product flag counts as false. Only an explicit true gets "销售：" (sales); null or
        // false gets "服务：" (service). The staff names that follow come from CosmetologyUtils.
        String staffNames = (data.getProductFlag() != null && data.getProductFlag() ? "销售：" : "服务：") + CosmetologyUtils.getStaffNames(data.getStaffs());
        binding.tvStaffName.setText(staffNames);
    }

}
