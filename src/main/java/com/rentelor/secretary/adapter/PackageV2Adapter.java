/*
 * Fills the shared info-row layout from member package records. Each row shows the rights name,
 * the project count formatted by NumberUtils.formatTwo with a second argument of 2, and an expiry
 * line only when an end date exists.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberPackages;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

public class PackageV2Adapter extends BaseBindingRecyclerAdapter<CosmetologyMemberPackages> {

    public PackageV2Adapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding itemBinding = (AdapterItemInfoBinding) holder.binding;
        CosmetologyMemberPackages bean = getItem(position);
        // A null record returns before any view is touched, so the recycled row keeps whatever it
        // showed last.
        if(bean ==null){
            return;
        }
        itemBinding.tvBalanceUnit.setVisibility(View.VISIBLE);
        itemBinding.tvBalance.setText(NumberUtils.formatTwo(bean.getProjectCount(),2));
        if(bean != null) {
            itemBinding.tvName.setText(bean.getRightsName());
            itemBinding.tvExpirationDate.setVisibility(View.VISIBLE);
            // The expiry view is made visible first and hidden again only for a null end date, so
            // every bind sets its visibility explicitly; a present date follows the "valid until"
            // prefix in yyyy/MM/dd form.
            if (bean.getPeriodEndDate() != null) {
                itemBinding.tvExpirationDate.setText("有效期至：" + DateUtils.formatDate(bean.getPeriodEndDate(), "yyyy/MM/dd"));
            } else {
                itemBinding.tvExpirationDate.setVisibility(View.GONE);
            }
        }else {
            itemBinding.tvName.setText("名称未知");
            itemBinding.tvBalance.setText("0");
            itemBinding.tvLabel.setVisibility(View.GONE);
            itemBinding.tvExpirationDate.setVisibility(View.GONE);
        }
    }

}
