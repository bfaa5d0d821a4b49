/*
 * Binds each AppointProject in the new-appointment list to one row showing its name, its duration
 * in minutes and its chosen count.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.databinding.AdapterAppointmentAddBinding;

/**
 * 功能：预约新增列表
 */
public class AppointAddAdapter extends BaseBindingRecyclerAdapter<AppointProject> {


    public AppointAddAdapter(Context context) {
        super(context, R.layout.adapter_appointment_add);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterAppointmentAddBinding binding = (AdapterAppointmentAddBinding) holder.binding;
        AppointProject addProject = getItem(position);
        // A null item leaves the recycled row as it was, with no fields rebound.
        if (addProject == null) {
            return;
        }
        //预约新增 适配
        binding.setAddProject(addProject);
        binding.tvProName.setText(addProject.getName());
        // A duration of 30 shows as "30分钟".
        binding.tvDuration.setText(addProject.getDuration() + "分钟");
        // A count of 2 shows as "X2".
        binding.tvNum.setText("X" + addProject.getNum());

    }
}
