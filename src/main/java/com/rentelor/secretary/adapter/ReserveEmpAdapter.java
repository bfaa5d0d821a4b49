package com.rentelor.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.databinding.AdapterEmpItemBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.List;

/**
 * Designers and reservable jobs of a shop: a horizontal strip in activity/ReserveActivity, a
 * four-column grid in the employee picker of the ReserveAdd screens. A designer shows
 * "empId-name", a job only its name; the selected entry gets the orange background.
 */
public class ReserveEmpAdapter extends BaseBindingRecyclerAdapter<Designer> {

    public ReserveEmpAdapter(Context context, List<Designer> datalist) {
        super(context, datalist, R.layout.adapter_emp_item);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // In a horizontal strip a full-width row would hide all others, so each entry is as wide
        // as its text there; in the grid it fills its cell.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterEmpItemBinding binding = (AdapterEmpItemBinding) holder.binding;
        Designer bean = getItem(position);
        if (bean == null) {
            return;
        }
        // Job entries carry no empId.
        if (bean.isJobReserve() || CommonUtil.isNull(bean.getEmpId())) {
            binding.tvName.setText(bean.getName());
        } else {
            binding.tvName.setText(bean.getEmpId() + "-" + CommonUtil.formatString(bean.getName()));
        }
        // Both branches set background and colour, because recycled rows keep the previous state.
        if (bean.isSelected()) {
            binding.tvName.setBackgroundResource(R.drawable.bg_item_orange);
            binding.tvName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            binding.tvName.setBackgroundResource(R.drawable.bg_item_type);
            binding.tvName.setTextColor(context.getResources().getColor(R.color.common_text_color));
        }
    }
}
