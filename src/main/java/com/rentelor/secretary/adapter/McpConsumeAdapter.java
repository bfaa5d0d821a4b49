/*
 * Shows a list of consumption records, writing each record's creation time as yyyy/MM/dd HH:mm and
 * its goods names into the row.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.mcp.McpMemberConsumptionHistory;
import com.rentelor.secretary.databinding.AdapterMcpConsumeItemBinding;
import com.rentelor.secretary.util.DateUtils;

/**
 * 消费记录adapter
 */

public class McpConsumeAdapter extends BaseBindingRecyclerAdapter<McpMemberConsumptionHistory> {


    public McpConsumeAdapter(Context context) {
        super(context, R.layout.adapter_mcp_consume_item);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterMcpConsumeItemBinding binding = (AdapterMcpConsumeItemBinding) holder.binding;

        McpMemberConsumptionHistory item = getItem(position);
        // A missing item returns before any text is written, so this method changes nothing in
        // that row.
        if (item == null) {
            return;
        }
        // Both texts are overwritten on each bind, which matters because recycled rows still hold
        // the views of earlier items.
        binding.tvDate.setText(DateUtils.formatDate(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
        binding.tvName.setText(item.getGoodsNames());

    }
}
