/*
 * Binds AppointDate items to date cells, drawing the selected item in orange text with an orange
 * stroke and the others in dark grey on a white background.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointDate;
import com.rentelor.secretary.databinding.AdapterReserveDateItemBinding;

import java.util.List;

public class DesignerDateAdapter extends BaseBindingRecyclerAdapter<AppointDate> {
    private int selectedColor;
    private int normalColor;

    public DesignerDateAdapter(Context context, List<AppointDate> data) {
        super(context, data, R.layout.adapter_reserve_date_item);
        selectedColor = Color.parseColor("#F5592E");
        normalColor = Color.parseColor("#333333");
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterReserveDateItemBinding b = (AdapterReserveDateItemBinding) holder.binding;
        // Reads the adapter's list directly; a null entry returns early and leaves the recycled
        // cell as it was.
        AppointDate bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        // Both the colour and the background are set in each branch, so a recycled cell never
        // keeps a selection style from its earlier item.
        if (bean.isSelected()) {
            b.tvDate.setTextColor(selectedColor);
            b.tvDate.setBackgroundResource(R.drawable.bg_orange_stroke);
        } else {
            b.tvDate.setTextColor(normalColor);
            b.tvDate.setBackgroundResource(R.drawable.bg_item_white);
        }
        // The label is the week text and the date string joined by a single space.
        b.tvDate.setText(bean.getWeek() + " " + bean.getDateStr());
    }
}
