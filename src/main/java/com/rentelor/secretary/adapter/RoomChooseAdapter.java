/*
 * Lists Room items, and each row holds a nested three-column grid of that room's beds. Every bind
 * builds a new RoomBedChooseAdapter, feeds it room.getBedVos() and hooks its item clicks. A bed
 * click is passed to the OnBedClickListener registered through setOnBedClickListener, so that
 * listener has to be set before any bed is tapped.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Room;
import com.rentelor.secretary.bean.RoomBed;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.AdapterRoomChooseBinding;

public class RoomChooseAdapter extends BaseBindingRecyclerAdapter<Room> {

    /**
     * This keeps its own copy of the context for the grid layout manager and the nested bed
     * adapters built during binding.
     */
    private Context context;
    //床位adapter
    private RoomBedChooseAdapter adapter;
    //点击事件
    private OnBedClickListener onBedClickListener;

    public RoomChooseAdapter(Context context) {
        super(context, R.layout.adapter_room_choose);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterRoomChooseBinding binding = (AdapterRoomChooseBinding) holder.binding;
        final Room room = getItem(position);
        if (room == null)
            return;
        binding.setRoom(room);
        binding.tvRoomName.setText(room.getName());

        // A new layout manager and bed adapter are made on each bind, so a recycled row never
        // keeps the previous room's beds. The adapter field only ever refers to the most recently
        // bound row's adapter.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new RoomBedChooseAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(room.getBedVos());
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Here position is the index inside the nested bed list. It resolves against the
                // same getBedVos() list given to setData, so it picks the tapped bed as long as
                // that list is unchanged.
                onBedClickListener.onBedClick(room.getBedVos().get(position));
            }
        });
    }

    public void setOnBedClickListener(OnBedClickListener onBedClickListener) {
        this.onBedClickListener = onBedClickListener;
    }

    public interface OnBedClickListener {
        void onBedClick(RoomBed bed);
    }
}
