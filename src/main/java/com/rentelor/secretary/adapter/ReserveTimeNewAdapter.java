/*
 * RecyclerView adapter for bookable time slots, built on the data-binding base adapter. Each row
 * shows the slot's time. Its background and text colour follow the slot's status code.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ReserveTime;
import com.rentelor.secretary.databinding.AdapterTimeItemBinding;

import java.util.List;

public class ReserveTimeNewAdapter extends BaseBindingRecyclerAdapter<ReserveTime> {

    public ReserveTimeNewAdapter(Context context, List<ReserveTime> list) {
        super(context, list, R.layout.adapter_time_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base class binds first; this method then applies the time text and status styling.
        super.onBindViewHolder(holder, position);
        AdapterTimeItemBinding binding = (AdapterTimeItemBinding) holder.binding;
        ReserveTime bean = datalist.get(position);
        // A null slot returns early and keeps whatever styling the recycled row had before.
        if (bean == null) return;
        binding.tvTime.setText(bean.getTime());
        // Resets to the unselected background and normal text colour before checking the status.
        // Recycled rows would otherwise keep the previous slot's look, and statuses other than 1
        // to 4 stay in this default.
        binding.tvTime.setBackgroundResource(R.drawable.bg_time_unselect);
        binding.tvTime.setTextColor(context.getResources().getColor(R.color.adapter_item_text_color));
        // Status 1 uses the selected background with white text.
        if (bean.getStatus() == 1) {
            binding.tvTime.setBackgroundResource(R.drawable.bg_time_select);
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.white));
        } else if (bean.getStatus() == 2) {
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.common_text_hint_color));
        } else if (bean.getStatus() == 3) {
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.common_text_hint_color));
        } else if (bean.getStatus() == 4) {
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.common_text_hint_color));
        }
    }

}
