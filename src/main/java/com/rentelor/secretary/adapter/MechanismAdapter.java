/*
 * Binds MechanismData items into the single-item row layout through the base adapter, which holds
 * the list and wires the row click. Each bind sets the name text and shows or hides the selected
 * mark from the item's flag.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.databinding.AdapterSingleItemBinding;

/**
 * Cooperating mechanisms, one a row: the name (a child mechanism after its parent's) and the
 * selected mark of the one chosen.
 */
public class MechanismAdapter extends BaseBindingRecyclerAdapter<MechanismData> {

    public MechanismAdapter(Context context) {
        super(context, R.layout.adapter_single_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Called first so the base class wires this row's click to the listener with the row's
        // current position.
        super.onBindViewHolder(holder, position);
        AdapterSingleItemBinding binding = (AdapterSingleItemBinding) holder.binding;
        MechanismData data = getItem(position);
        // Only an isChildMechanism of exactly 1 counts as a child; null or any other value shows
        // the bare name. Example: parent "A", name "B", flag 1 gives "A-B".
        boolean child = data.getIsChildMechanism() != null && data.getIsChildMechanism() == 1;
        binding.tvName.setText(child ? data.getParentMechanismName() + "-" + data.getMechanismName() : data.getMechanismName());
        binding.ivSelected.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // The image is always the selected icon. Visibility alone decides whether it shows, and
        // INVISIBLE keeps its space so the names stay aligned.
        binding.ivSelected.setImageResource(R.mipmap.icon_list_sel_true);
    }
}
