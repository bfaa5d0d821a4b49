/*
 * Lists customer return-visit tasks. Each row shows the member's name, last store visit date and
 * avatar, the first visit type, the visiting staff member and a status badge. The item is also
 * handed to the layout's data binding through setCustomerVisit, and the views below are then set
 * directly. The avatar size is computed once per adapter and reused for every image load.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.CustomerVisit;
import com.rentelor.secretary.databinding.AdapterCustomerVisitBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;

/**
 * 客户回访adapter
 */

public class CustomerVisitAdapter extends BaseBindingRecyclerAdapter<CustomerVisit> {
    /**
     * Avatar load size in pixels: 50dp on each side, converted with the screen density at
     * construction.
     */
    private int width;
    private int height;

    public CustomerVisitAdapter(Context context) {
        super(context, R.layout.adapter_customer_visit);
        width = CommonUtil.dp2px(context, 50);
        height = CommonUtil.dp2px(context, 50);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterCustomerVisitBinding binding = (AdapterCustomerVisitBinding) holder.binding;
        CustomerVisit data = getItem(position);
        if (data == null) {
            return;
        }
        binding.setCustomerVisit(data);
        // Without a member, the name, last-visit text and avatar are not set in this bind.
        if (data.getMember() != null) {
            binding.customerName.setText(data.getMember().getName());
            binding.visitTime.setText("最近到店：" + DateUtils.formatDate(data.getMember().getLastConsumeTime(), "yyyy/MM/dd"));
            // A missing avatar value falls back to the default head image instead of starting an
            // image load.
            if (CommonUtil.isNull(data.getMember().getAvatar())) {
                binding.customerHead.setImageResource(R.mipmap.def_record_head);
            } else {
                ImageUtil.loadImage(context, data.getMember().getAvatar(), binding.customerHead, width, height);
            }
        }

        if (data.getInfo() != null && data.getInfo().size() > 0) {
            // Only the first visit type is shown, with "..." added when there are more.
            binding.visitType.setText(data.getInfo().get(0).getTypeText() + (data.getInfo().size() > 1 ? "..." : ""));
        }
        // Without a staff member, the visitor text is not set in this bind.
        if (data.getStaff() != null) {
            binding.visitPeopName.setText("回访人：" + data.getStaff().getName());
        }
        // The status text must be non-null here. Only "待回访" (pending) and "已回访" (visited) change
        // the badge colour and background. Any other text is still shown but keeps the current
        // style.
        if (data.getStatusText().equals("待回访")) {
            binding.visitStatus.setTextColor(Color.parseColor("#D81159"));
            binding.visitStatus.setBackground(context.getDrawable(R.drawable.bg_red_round));
        } else if (data.getStatusText().equals("已回访")) {
            binding.visitStatus.setTextColor(Color.parseColor("#12A682"));
            binding.visitStatus.setBackground(context.getDrawable(R.drawable.bg_cyan_stroke_round));
        }
        binding.visitStatus.setText(data.getStatusText());


    }

}
