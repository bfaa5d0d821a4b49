/*
 * Binds AppointDate items to time-slot cells, greying out unavailable statuses and otherwise
 * styling each cell by its selected flag in the same colours as the date list.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointDate;
import com.rentelor.secretary.databinding.AdapterReserveTimeItemBinding;

import java.util.List;

public class DesignerTimeAdapter extends BaseBindingRecyclerAdapter<AppointDate> {

    /**
     * Orange marks the selection, dark grey a normal slot and lighter grey an unavailable slot.
     */
    private int selectedColor, normalColor, disableColor;

    public DesignerTimeAdapter(Context context, List<AppointDate> data) {
        super(context, data, R.layout.adapter_reserve_time_item);
        selectedColor = Color.parseColor("#F5592E");
        normalColor = Color.parseColor("#333333");
        disableColor = Color.parseColor("#979797");
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterReserveTimeItemBinding b = (AdapterReserveTimeItemBinding) holder.binding;
        AppointDate bean = datalist.get(position);
        if (bean == null) {
            return;
        }

        // status 1, 2 and 3 are not selectable
        if (bean.getStatus() == 1 || bean.getStatus() == 2 || bean.getStatus() == 3) {
            // Clearing the background also removes any orange stroke left on a recycled cell, and
            // isSelected is ignored for these statuses.
            b.tvTime.setTextColor(disableColor);
            b.tvTime.setBackground(null);
        } else {
            // Reached for any status other than 1, 2 or 3, including 0 and any larger value.
            if (bean.isSelected()) {
                b.tvTime.setTextColor(selectedColor);
                b.tvTime.setBackgroundResource(R.drawable.bg_orange_stroke);
            } else {
                b.tvTime.setTextColor(normalColor);
                b.tvTime.setBackgroundResource(R.drawable.bg_item_white);
            }
        }


        // Only the date string is shown here; unlike the date cells, there is no week prefix.
        b.tvTime.setText(bean.getDateStr());
    }
}
