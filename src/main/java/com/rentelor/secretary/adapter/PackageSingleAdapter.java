/*
 * Binds each package item into the shared info-row layout, showing its name and remaining count
 * while hiding the label and expiry views for this list.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyPackagesItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologyPackagesLink;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;

public class PackageSingleAdapter extends BaseBindingRecyclerAdapter<CosmetologyPackagesItem<CosmetologyPackagesLink>> {

    public PackageSingleAdapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding itemBinding = (AdapterItemInfoBinding) holder.binding;
        CosmetologyPackagesItem<CosmetologyPackagesLink> bean = getItem(position);
        if(bean ==null){
            return;
        }
        itemBinding.tvLabel.setVisibility(View.GONE);
        itemBinding.tvExpirationDate.setVisibility(View.GONE);
        // Concatenating with an empty string turns the remaining count into text, and the unit
        // view is shown beside it.
        itemBinding.tvBalance.setText(bean.getRemainingCount() + "");
        itemBinding.tvBalanceUnit.setVisibility(View.VISIBLE);
        // When the nested item is absent the row shows a fixed "name unknown" placeholder, so it
        // never keeps a recycled row's name.
        if(bean.getItem() != null) {
            itemBinding.tvName.setText(bean.getItem().getName());
        }else {
            itemBinding.tvName.setText("名称未知");
        }
    }

}
