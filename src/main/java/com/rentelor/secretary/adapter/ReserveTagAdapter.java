package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Tag;
import com.rentelor.secretary.databinding.AdapterReserveTagItemBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.List;

/**
 * The shop's service tags (预约类别) as a grid; the screens toggle {@link Tag#isSel()} on a click
 * and a selected tag gets the orange background.
 */
public class ReserveTagAdapter extends BaseBindingRecyclerAdapter<Tag> {

    public ReserveTagAdapter(Context context, List<Tag> datalist) {
        super(context, datalist, R.layout.adapter_reserve_tag_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterReserveTagItemBinding binding = (AdapterReserveTagItemBinding) holder.binding;
        Tag bean = getItem(position);
        if (bean == null) {
            return;
        }
        // The screens label the reservation with tagName; name is the fallback.
        binding.tvTagName.setText(CommonUtil.formatString(bean.getTagName(), CommonUtil.formatString(bean.getName())));
        if (bean.isSel()) {
            binding.tvTagName.setBackgroundResource(R.drawable.bg_item_orange);
            binding.tvTagName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            binding.tvTagName.setBackgroundResource(R.drawable.bg_item_type);
            binding.tvTagName.setTextColor(context.getResources().getColor(R.color.common_text_color));
        }
    }
}
