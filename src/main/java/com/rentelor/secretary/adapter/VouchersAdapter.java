/*
 * Fills the same adapter_item_info row used for stores, but for each CosmetologyMemberVoucher. It
 * relabels the balance title, shows either the voucher amount or the standard count depending on
 * voucher type, and shows the end date as the expiry when there is one.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberVoucher;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

public class VouchersAdapter extends BaseBindingRecyclerAdapter<CosmetologyMemberVoucher> {

    public VouchersAdapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding binding = (AdapterItemInfoBinding) holder.binding;
        final CosmetologyMemberVoucher voucher = getItem(position);
        if (voucher == null)
            return;
        // The title is set on every bind because the shared layout may carry a different title
        // from elsewhere.
        binding.tvBalanceTitle.setText("抵扣:");
        if (voucher != null) {
            binding.tvName.setText(voucher.getRightsName());
            binding.tvExpirationDate.setVisibility(View.VISIBLE);
            Integer type = voucher.getVoucherType();
            // The null test keeps the Integer from being unboxed when it is missing. Type 2 shows
            // the voucher amount with the unit hidden; a null or any other type shows the standard
            // count with the unit visible.
            if (type != null && type == 2) {
                binding.tvBalance.setText(NumberUtils.formatTwo(voucher.getVoucherAmount(), 2));
                binding.tvBalanceUnit.setVisibility(View.GONE);
            } else {
                binding.tvBalance.setText(NumberUtils.formatTwo(voucher.getStandardCount(), 2));
                binding.tvBalanceUnit.setVisibility(View.VISIBLE);
            }
            // Unlike stores, only the end date is needed here, and without it the expiry line is
            // hidden after being made visible above.
            if (voucher.getPeriodEndDate() != null) {
                binding.tvExpirationDate.setText("有效期至：" + DateUtils.formatDate(voucher.getPeriodEndDate(),"yyyy/MM/dd"));
            } else {
                binding.tvExpirationDate.setVisibility(View.GONE);
            }
        } else {
            binding.tvName.setText("名称未知");
            binding.tvBalance.setText("0");
            binding.tvLabel.setVisibility(View.GONE);
            binding.tvExpirationDate.setVisibility(View.GONE);
        }
    }
}
