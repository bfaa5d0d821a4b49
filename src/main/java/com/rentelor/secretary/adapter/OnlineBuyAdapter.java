/*
 * Fills each StoreDetailTO row with a labelled customer line and the goods name. Paging comes from
 * the base adapter's setData(page, list): page 1 replaces the rows and later pages append to them.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.StoreDetailTO;
import com.rentelor.secretary.databinding.AdapterOnlineBuyBinding;
import com.rentelor.secretary.util.CommonUtil;

/**
 * Online orders of the calling number (paged): the customer and the goods bought.
 */
public class OnlineBuyAdapter extends BaseBindingRecyclerAdapter<StoreDetailTO> {

    public OnlineBuyAdapter(Context context) {
        super(context, R.layout.adapter_online_buy);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterOnlineBuyBinding binding = (AdapterOnlineBuyBinding) holder.binding;
        StoreDetailTO bean = getItem(position);
        // getItem returns null for a position outside the list; such a row keeps whatever text it
        // already held.
        if (bean == null) {
            return;
        }
        binding.tvCustomer.setText("顾客：" + CommonUtil.formatString(bean.getCustomer()));
        binding.tvGoodsName.setText(bean.getGoodsName());
    }
}
