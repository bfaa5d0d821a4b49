/*
 * Binds payment rows with two text columns, e.g. a payment method and its amount; both texts from
 * the CosmetologyMixPay item go through CommonUtil.formatString before display.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMixPay;
import com.rentelor.secretary.databinding.AdapterConsumePayBinding;
import com.rentelor.secretary.util.CommonUtil;

public class ConsumePayAdapter extends BaseBindingRecyclerAdapter<CosmetologyMixPay> {

    public ConsumePayAdapter(Context context) {
        super(context, R.layout.adapter_consume_pay);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        AdapterConsumePayBinding binding = (AdapterConsumePayBinding) holder.binding;
        // Unlike the other adapters here there is no null check, so every list entry must be
        // non-null.
        CosmetologyMixPay cosmetologyMixPay = getItem(i);
        binding.tvPayLeft.setText(CommonUtil.formatString(cosmetologyMixPay.getLeftText()));
        binding.tvPayRight.setText(CommonUtil.formatString(cosmetologyMixPay.getRightText()));
    }

}
