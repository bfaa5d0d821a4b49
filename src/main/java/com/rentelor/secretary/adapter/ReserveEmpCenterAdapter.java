/*
 * Lists employees for a reservation, showing each one's name and drawing a selected employee in a
 * fixed accent colour.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.databinding.ReserveEmpItemBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.List;

public class ReserveEmpCenterAdapter extends BaseBindingRecyclerAdapter<EmpInfo> {

    private int selectedColor = Color.parseColor("#FF542D");
    private int normalColor = Color.parseColor("#333333");

    public ReserveEmpCenterAdapter(Context context, List<EmpInfo> dataList) {
        super(context, dataList, R.layout.reserve_emp_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReserveEmpItemBinding binding = (ReserveEmpItemBinding) holder.binding;
        EmpInfo bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        // Uses getName when CommonUtil.isNotNull accepts it and falls back to getEmpName
        // otherwise, so a record carrying only the employee name still gets a label.
        if(CommonUtil.isNotNull(bean.getName())) {
            binding.tvName.setText(bean.getName());
        }else{
            binding.tvName.setText(bean.getEmpName());
        }

        // The colour is set in both branches so a recycled row cannot carry the accent colour over
        // to an unselected employee.
        if(bean.isSelected()){
            binding.tvName.setTextColor(selectedColor);
        }else{
            binding.tvName.setTextColor(normalColor);
        }
    }
}
