/*
 * Binds each CustomerServiceType into the task-type row, putting its type name in the single text
 * view. The base adapter handles the item list and row clicks.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.CustomerServiceType;
import com.rentelor.secretary.databinding.AdapterTaskTypeItemBinding;

/**
 * The task types of the day, one a row.
 */
public class TaskTypeAdapter extends BaseBindingRecyclerAdapter<CustomerServiceType> {

    public TaskTypeAdapter(Context context) {
        super(context, R.layout.adapter_task_type_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base call wires the row click. The position must lie inside the list, because the
        // result of getItem is dereferenced directly.
        super.onBindViewHolder(holder, position);
        ((AdapterTaskTypeItemBinding) holder.binding).tvTypeName.setText(getItem(position).getTypeName());
    }
}
