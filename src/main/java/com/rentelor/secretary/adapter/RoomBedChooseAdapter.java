/*
 * Binds each RoomBed to an adapter_room_bed_choose row through data binding, then sets the date
 * button's enabled and selected states from the bed.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.RoomBed;
import com.rentelor.secretary.databinding.AdapterRoomBedChooseBinding;

public class RoomBedChooseAdapter extends BaseBindingRecyclerAdapter<RoomBed> {

    public RoomBedChooseAdapter(Context context) {
        super(context, R.layout.adapter_room_bed_choose);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterRoomBedChooseBinding binding = (AdapterRoomBedChooseBinding) holder.binding;
        final RoomBed roomBed = getItem(position);
        if (roomBed == null)
            return;
        binding.setRoomBed(roomBed);
        // The button is enabled only for status 1. Its selected state mirrors the bed's flag on
        // its own, so a disabled button can still appear selected.
        binding.btnDate.setEnabled(roomBed.getStatus() == 1);
        binding.btnDate.setSelected(roomBed.getSelected());
    }
}
