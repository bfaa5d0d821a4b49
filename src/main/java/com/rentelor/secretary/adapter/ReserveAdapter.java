/*
 * Binds Reserve items into the reservation row, passing every text through
 * CommonUtil.formatString. The call reminder's visibility follows isNeedCall. The fragment given
 * to the constructor is not kept by the adapter.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.databinding.AdapterReserveBinding;
import com.rentelor.secretary.fragment.ReserveFragment;
import com.rentelor.secretary.util.CommonUtil;

/**
 * One reservation a row: day and time, customer, the employee booked, the service, and the call
 * reminder when the reservation is marked for one.
 */
public class ReserveAdapter extends BaseBindingRecyclerAdapter<Reserve> {

    public ReserveAdapter(Context context, ReserveFragment fragment) {
        super(context, R.layout.adapter_reserve);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterReserveBinding binding = (AdapterReserveBinding) holder.binding;
        Reserve reserve = getItem(position);
        // Date and time are joined with one space; the customer line joins real name and mobile
        // the same way.
        binding.tvReserveTime.setText(CommonUtil.formatString(reserve.getReserve_date()) + " " + CommonUtil.formatString(reserve.getTimes()));
        binding.tvCustomer.setText(CommonUtil.formatString(reserve.getUserRealName()) + " " + CommonUtil.formatString(reserve.getUserMobile()));
        binding.tvDesigner.setText(CommonUtil.formatString(reserve.getDesignerName()));
        // When CommonUtil.isNotNull accepts the tag name it is shown; otherwise the project name
        // is shown, so both kinds of reservation share this column.
        binding.tvService.setText(CommonUtil.formatString(CommonUtil.isNotNull(reserve.getTagsName()) ? reserve.getTagsName() : reserve.getProjectName()));
        // GONE rather than INVISIBLE, so rows without a reminder close the gap. It is set on every
        // bind because recycled rows keep the previous visibility.
        binding.tvNeedCall.setVisibility(reserve.isNeedCall() ? View.VISIBLE : View.GONE);
        binding.tvNeedCall.setText("需电话提醒");
    }
}
