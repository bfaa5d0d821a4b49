/*
 * Binds MemberInfo items into the row layout shared with the employee lists. The member's name
 * goes in the employee-name view and the mobile in the employee-number view.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.MemberInfo;
import com.rentelor.secretary.databinding.AdapterRecordEmpItemBinding;

/**
 * Members found by a keyword, one a row: name and mobile.
 */
public class MemberAdapter extends BaseBindingRecyclerAdapter<MemberInfo> {

    public MemberAdapter(Context context) {
        super(context, R.layout.adapter_record_emp_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Lets the base adapter attach the row click, which reports the row's current adapter
        // position to the listener.
        super.onBindViewHolder(holder, position);
        AdapterRecordEmpItemBinding binding = (AdapterRecordEmpItemBinding) holder.binding;
        MemberInfo member = getItem(position);
        binding.tvEmployeeName.setText(member.getMemberName());
        binding.tvEmployeeNo.setText(member.getMemberMobile());
    }
}
