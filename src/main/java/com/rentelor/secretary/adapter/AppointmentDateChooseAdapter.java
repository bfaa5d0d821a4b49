/*
 * Binds one time-slot button per AppointmentDate: the button shows the slot's time, is disabled
 * when the slot lies before the current moment, and mirrors the model's selected flag.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.databinding.ItemDateChooseBinding;

import java.util.Date;

public class AppointmentDateChooseAdapter extends BaseBindingRecyclerAdapter<AppointmentDate> {


    public AppointmentDateChooseAdapter(Context context) {
        super(context, R.layout.item_date_choose);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        ItemDateChooseBinding binding = (ItemDateChooseBinding) holder.binding;

        AppointmentDate appointmentDate = getItem(position);
        if (appointmentDate == null) {
            return;
        }
        binding.setAppointmentDate(appointmentDate);
        binding.btnDate.setText(appointmentDate.getTime());
        // Compared with the clock at bind time, so a slot that passes while shown stays enabled
        // until the row is bound again; both branches set the state so a recycled button never
        // keeps an old value.
        if (appointmentDate.getDatetime().before(new Date())) {
            binding.btnDate.setEnabled(false);
        }else{
            binding.btnDate.setEnabled(true);
        }
        binding.btnDate.setSelected(appointmentDate.getSelected());
    }


}
