/*
 * Shows EmpCount choices as up to three head icons plus a count label, drawn either selected or
 * not selected. The number of visible icons follows the count, and the selected flag controls the
 * check mark, the text colour and the image of every icon. All of these are reset on each bind, so
 * recycled rows show the current item's state.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpCount;
import com.rentelor.secretary.databinding.AdapterEmpCountChooseBinding;

public class EmpCountChooseAdapter extends BaseBindingRecyclerAdapter<EmpCount> {

    public EmpCountChooseAdapter(Context context) {
        super(context, R.layout.adapter_emp_count_choose);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AdapterEmpCountChooseBinding binding = (AdapterEmpCountChooseBinding) holder.binding;
        EmpCount item = getItem(position);
        if(item==null){
            return;
        }
        binding.setEmpCount(item);
        // The count is shown as a number followed by a fixed suffix.
        binding.tvCount.setText(item.getCount()+"位");
        // Icon visibility is driven by the count. With count 1 only imgNum1 shows, with 2 imgNum1
        // and imgNum2 show, and with 3 all three show. A count above 3 shows imgNum2 but not
        // imgNum3.
        binding.imgNum2.setVisibility(item.getCount()>1 ? View.VISIBLE : View.GONE);
        binding.imgNum3.setVisibility(item.getCount()==3  ? View.VISIBLE : View.GONE);
        binding.imgSelTrue.setVisibility(!item.getSelected() ? View.GONE : View.VISIBLE);
        // Selected rows use the pink text colour and unselected rows the dark grey, both parsed
        // from hex on each bind.
        binding.tvCount.setTextColor(Color.parseColor(item.getSelected() ? "#FC4276" : "#303133"));
        // All three icons get the selected or unselected image, including hidden ones, so they are
        // already right when a later bind makes them visible.
        binding.imgNum1.setImageResource(item.getSelected() ? R.mipmap.icon_count_sel_true : R.mipmap.icon_count_sel_false);
        binding.imgNum2.setImageResource(item.getSelected() ? R.mipmap.icon_count_sel_true : R.mipmap.icon_count_sel_false);
        binding.imgNum3.setImageResource(!item.getSelected() ? R.mipmap.icon_count_sel_false : R.mipmap.icon_count_sel_true);
    }
}
