/*
 * Binds any item into the employee row layout and picks the fields by the item's runtime class:
 * EmpInfo gives empName and empId, Designer gives name and empId. T is unbounded, so the class
 * check happens for each row at bind time.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.databinding.AdapterRecordEmpItemBinding;

import java.util.List;

/**
 * Employees to pick from, one a row: name and employee number. The pickers list {@link EmpInfo}, the
 * record and task screens {@link Designer}; the callers use it raw.
 */
public class RecordEmpAdapter<T> extends BaseBindingRecyclerAdapter<T> {

    public RecordEmpAdapter(Context context) {
        super(context, R.layout.adapter_record_emp_item);
    }

    /**
     * The base adapter shows this list object itself; null starts the adapter empty.
     */
    public RecordEmpAdapter(Context context, List<T> list) {
        super(context, list, R.layout.adapter_record_emp_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterRecordEmpItemBinding binding = (AdapterRecordEmpItemBinding) holder.binding;
        T item = getItem(position);
        // instanceof is false for null and for other classes, so such a row falls through both
        // branches and keeps the text it was recycled with.
        if (item instanceof EmpInfo) {
            binding.tvEmployeeName.setText(((EmpInfo) item).getEmpName());
            binding.tvEmployeeNo.setText(((EmpInfo) item).getEmpId());
        } else if (item instanceof Designer) {
            binding.tvEmployeeName.setText(((Designer) item).getName());
            binding.tvEmployeeNo.setText(((Designer) item).getEmpId());
        }
    }
}
