/*
 * Shows employee groups as job-title chips. A group whose beClicked flag is set gets the orange
 * background with white text; every other group gets the default chip background and common text
 * colour.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpGroup;
import com.rentelor.secretary.databinding.ReserveEmpTypeItemBinding;

import java.util.List;

public class ReserveEmpTypeAdapter extends BaseBindingRecyclerAdapter<EmpGroup> {

    public ReserveEmpTypeAdapter(Context context, List<EmpGroup> datalist) {
        super(context, datalist, R.layout.reserve_emp_type_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReserveEmpTypeItemBinding binding = (ReserveEmpTypeItemBinding) holder.binding;
        EmpGroup bean = datalist.get(position);
        if (bean == null) {
            return;
        }
        binding.tvType.setText(bean.getJobTitle());
        // Background and text colour are both reassigned on each bind so a recycled chip reflects
        // only the current group's flag.
        if(bean.isBeClicked()){
            binding.tvType.setBackgroundResource(R.drawable.bg_item_orange);
            binding.tvType.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            binding.tvType.setBackgroundResource(R.drawable.bg_item_type);
            binding.tvType.setTextColor(context.getResources().getColor(R.color.common_text_color));
        }
    }
}
