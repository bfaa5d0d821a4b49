/*
 * Shows one row per Employee, using the layout id passed to the base class, and writes the
 * employee's name and code into the row's two text views.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.foot.Employee;
import com.rentelor.secretary.databinding.AdapterRecordEmpItemBinding;

import java.util.List;

public class EmployeeAdapter extends BaseBindingRecyclerAdapter<Employee> {

    public EmployeeAdapter(Context context, List<Employee> datalist) {
        super(context, datalist, R.layout.adapter_record_emp_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base class bind runs first, and the cast below assumes holder.binding came from the
        // layout id given to the constructor.
        super.onBindViewHolder(holder, position);
        AdapterRecordEmpItemBinding binding = (AdapterRecordEmpItemBinding) holder.binding;
        Employee employee = datalist.get(position);
        // A null entry ends the bind early, so this method writes no texts for that row.
        if (employee == null) {
            return;
        }
        binding.tvEmployeeName.setText(employee.getE_name());
        binding.tvEmployeeNo.setText(employee.getE_code());
    }
}
