/*
 * RecyclerView adapter for a list of employees to choose from, built on the data-binding base
 * adapter. Each row shows the employee id and name. A selected row gets the highlight text colour
 * and a visible check icon.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.databinding.AdapterReserveEmpItemBinding;
import com.rentelor.secretary.util.CommonUtil;

public class ReserveEmp2Adatper extends BaseBindingRecyclerAdapter<EmpInfo> {

    /**
     * Both colours are parsed once per adapter instance rather than on every bind.
     */
    private int normalColor = Color.parseColor("#333333");
    private int selectedColor = Color.parseColor("#E35E1D");

    public ReserveEmp2Adatper(Context context) {
        super(context, R.layout.adapter_reserve_emp_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base class binds first; this method then fills in the row's text and selection
        // state.
        super.onBindViewHolder(holder, position);
        AdapterReserveEmpItemBinding binding = (AdapterReserveEmpItemBinding) holder.binding;
        EmpInfo bean = datalist.get(position);
        // A null entry returns early and leaves the row as it was last bound.
        if (bean == null) return;
        // The dash is always added. Example: id "E07" with no name shows "E07-".
        binding.tvEmployeeNo.setText(bean.getEmpId() + "-" + (CommonUtil.isNotNull(bean.getEmpName()) ? bean.getEmpName() : ""));
        // Both branches set the colour and the icon, so a recycled row never keeps the previous
        // employee's highlight.
        if (bean.isSelected()) {
            // 被选中时
            binding.tvEmployeeNo.setTextColor(selectedColor);
            binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmployeeNo.setTextColor(normalColor);
            binding.ivSelected.setVisibility(View.GONE);
        }
    }
}
