/*
 * Binds one card per CosmetologyMemberItem: its rights name, a balance line and an expiry line. A
 * countStatus of 1 shows a count total equal to standard plus given, noting the given part when it
 * is above zero; a null or any other status shows the "不限次" text. Expiry comes from periodEndDate
 * when set, otherwise from CosmetologyUtils.getExpirationDateV2, and the line is hidden when that
 * yields nothing usable.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberItem;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

import java.math.BigDecimal;

public class ItemsAdapter extends BaseBindingRecyclerAdapter<CosmetologyMemberItem> {
    public ItemsAdapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding viewHolder = (AdapterItemInfoBinding) holder.binding;
        CosmetologyMemberItem data = getItem(position);
        // A null item leaves the row as the base bind left it.
        if (data == null) {
            return;
        }
        if (data != null) {
            // The unit label is hidden in both branches.
            if (data.getCountStatus() != null && 1 == (data.getCountStatus())) {   //次卡
                viewHolder.tvBalanceUnit.setVisibility(View.GONE);
                BigDecimal total = null;
                // A null given count is written back onto the item as zero, so the sum and the
                // comparison below, and later binds of the same item, see zero.
                if (data.getGivenCount() == null) {
                    data.setGivenCount(BigDecimal.ZERO);
                }
                // Example: standard 10 plus given 2 makes a total of 12, and since 2 is above zero
                // the text carries the given-count note; with given 0 only the total and "次"
                // appear.
                total = data.getStandardCount().add(data.getGivenCount());
                String given = "";
                if (data.getGivenCount().compareTo(BigDecimal.ZERO) > 0) {
                    given = "(含赠 " + NumberUtils.formatTwo(data.getGivenCount(), 2) + ")";
                }
                viewHolder.tvBalance.setText(NumberUtils.formatTwo(total, 2) + "次" + given);
            } else {
                viewHolder.tvBalanceUnit.setVisibility(View.GONE);
                viewHolder.tvBalance.setText("不限次");
            }
            viewHolder.tvName.setText(data.getRightsName());
            // Made visible first because a recycled row may have had it hidden by an earlier bind.
            viewHolder.tvExpirationDate.setVisibility(View.VISIBLE);
            if (data.getPeriodEndDate() != null) {
                viewHolder.tvExpirationDate.setText("有效期至：" + DateUtils.formatDate(data.getPeriodEndDate(), "yyyy/MM/dd"));
            } else {
                // Fallback text from CosmetologyUtils; a value failing CommonUtil.isNotNull hides
                // the line instead.
                String status = CosmetologyUtils.getExpirationDateV2(data);
                if (CommonUtil.isNotNull(status)) {
                    viewHolder.tvExpirationDate.setText(status);
                } else {
                    viewHolder.tvExpirationDate.setVisibility(View.GONE);
                }
            }
        } else {
            viewHolder.tvName.setText("名称未知");
            viewHolder.tvBalance.setText("0");
            viewHolder.tvLabel.setVisibility(View.GONE);
            viewHolder.tvExpirationDate.setVisibility(View.GONE);
        }
    }
}
