/*
 * Fills the shared adapter_item_info row for each CosmetologyMemberStore. The row shows the rights
 * name, a balance line joining the available store amount and gift amount (each passed through
 * NumberUtils.formatTwo with 2) with " | ", and an expiry line. The expiry line shows the
 * formatted end date when the store has both period dates. Otherwise it shows the text from
 * CosmetologyUtils.getExpirationDateV2, or is hidden when that text is empty.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberStore;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

public class StoresAdapter extends BaseBindingRecyclerAdapter<CosmetologyMemberStore> {

    public StoresAdapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding binding = (AdapterItemInfoBinding) holder.binding;
        final CosmetologyMemberStore store = getItem(position);
        if (store == null)
            return;
        if (store != null) {
            binding.tvName.setText(store.getRightsName());
            binding.tvBalance.setText(NumberUtils.formatTwo(store.getAvailableStoreAmount(), 2) + " | "
                    + NumberUtils.formatTwo(store.getAvailableGiftAmount(), 2));
            // The expiry line is made visible first because a recycled view may have been hidden
            // by an earlier row with no expiry text.
            binding.tvExpirationDate.setVisibility(View.VISIBLE);
            // The stored end date is used only when the start date is present too. With either
            // date missing, the helper's text decides what is shown.
            if (store.getPeriodStartDate() != null && store.getPeriodEndDate() != null) {
                // The end date is written as yyyy/MM/dd after the label prefix.
                binding.tvExpirationDate.setText("有效期至：" + DateUtils.formatDate(store.getPeriodEndDate(),"yyyy/MM/dd"));
            } else {
                String str = CosmetologyUtils.getExpirationDateV2(store);
                if (CommonUtil.isNotNull(str)) {
                    binding.tvExpirationDate.setText(str);
                } else {
                    binding.tvExpirationDate.setVisibility(View.GONE);
                }
            }
        } else {
            binding.tvName.setText("名称未知");
            binding.tvBalance.setText("0");
            binding.tvLabel.setVisibility(View.GONE);
            binding.tvExpirationDate.setVisibility(View.GONE);
        }
    }
}
