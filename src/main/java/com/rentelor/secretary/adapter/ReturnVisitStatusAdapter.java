/*
 * RecyclerView adapter that shows one name per row for a list of id-name pairs. The rows are built
 * on the data-binding base adapter with the id-names item layout.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.databinding.AdapterIdNamesItemBinding;

import java.util.List;

public class ReturnVisitStatusAdapter extends BaseBindingRecyclerAdapter<IdNames> {

    public ReturnVisitStatusAdapter(Context context, List<IdNames> list) {
        super(context, list, R.layout.adapter_id_names_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base class binds first; this method then sets the row's name text.
        super.onBindViewHolder(holder, position);
        AdapterIdNamesItemBinding binding = (AdapterIdNamesItemBinding) holder.binding;
        IdNames bean = datalist.get(position);
        // A null entry returns early, so the row keeps whatever name it showed before. The id is
        // never displayed.
        if (bean == null) return;
        binding.tvName.setText(bean.getName());
    }

}
