/*
 * Shows the selectable reservation dates as weekday and date text, colouring both in one of two
 * fixed colours according to each AppointDate's selected flag.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointDate;
import com.rentelor.secretary.databinding.ReserveDateItemBinding;

import java.util.List;

public class ReserveDateAdapter extends BaseBindingRecyclerAdapter<AppointDate> {

    /**
     * Parsed once per adapter; used for the weekday and date text of a selected entry, while
     * normalColor is used for every other entry.
     */
    private int selectedColor = Color.parseColor("#FF542D");
    private int normalColor = Color.parseColor("#333333");

    public ReserveDateAdapter(Context context, List<AppointDate> datalist) {
        super(context, datalist, R.layout.reserve_date_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReserveDateItemBinding binding = (ReserveDateItemBinding) holder.binding;
        AppointDate bean = datalist.get(position);
        if (bean == null) {
            return;
        }

        binding.tvWeek.setText(bean.getWeek());
        binding.tvDate.setText(bean.getDateStr());

        // Both colours are set in each branch so a recycled row never keeps the selected colour.
        if(bean.isSelected()){
            binding.tvWeek.setTextColor(selectedColor);
            binding.tvDate.setTextColor(selectedColor);
        } else{
            binding.tvWeek.setTextColor(normalColor);
            binding.tvDate.setTextColor(normalColor);
        }
    }
}
