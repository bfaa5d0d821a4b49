package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.databinding.AdapterSingleItemBinding;

/**
 * One text a row, over a list of {@code String} (the pick-one dialogs: source, call type) or of
 * {@link IdNames} (act/SelectSimpleActivity, tag lists). The callers use it raw, so both lists go
 * to the same {@code setData}. A row click goes to the listener (single choice). An IdNames row also
 * shows its selected mark, and a tap on the mark toggles it, which is how several are chosen
 * (SelectSimpleActivity in multi-select mode leaves the flags to the list).
 */
public class SingleItemAdapter<T> extends BaseBindingRecyclerAdapter<T> {

    public SingleItemAdapter(Context context) {
        super(context, R.layout.adapter_single_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterSingleItemBinding binding = (AdapterSingleItemBinding) holder.binding;
        T item = getItem(position);
        if (item == null) {
            return;
        }
        if (item instanceof IdNames) {
            final IdNames idNames = (IdNames) item;
            binding.tvName.setText(idNames.getName());
            binding.ivSelected.setVisibility(View.VISIBLE);
            binding.ivSelected.setImageResource(idNames.isSelected() ? R.mipmap.icon_list_sel_true : R.mipmap.icon_list_sel_false);
            // Set on each bind so the mark toggles the item now shown in this row.
            binding.ivSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idNames.setSelected(!idNames.isSelected());
                    notifyDataSetChanged();
                }
            });
        } else {
            binding.tvName.setText(String.valueOf(item));
            binding.ivSelected.setVisibility(View.GONE);
            binding.ivSelected.setOnClickListener(null);
        }
    }
}
