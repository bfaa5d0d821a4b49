/*
 * Fills the shared info-row layout from member qualification records, showing the rights name and
 * an optional expiry line while hiding the balance title, value and unit.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberQua;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.DateUtils;

public class QuasAdapter extends BaseBindingRecyclerAdapter<CosmetologyMemberQua> {

    public QuasAdapter(Context context) {
        super(context, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding itemBinding = (AdapterItemInfoBinding) holder.binding;
        CosmetologyMemberQua bean = getItem(position);
        // A null record returns before any view is touched, so the recycled row keeps its previous
        // contents.
        if(bean ==null){
            return;
        }
        // The three balance views are hidden on every bind because these rows carry no count to
        // show.
        itemBinding.tvBalance.setVisibility(View.GONE);
        itemBinding.tvBalanceTitle.setVisibility(View.GONE);
        itemBinding.tvBalanceUnit.setVisibility(View.GONE);
        if(bean != null) {
            itemBinding.tvName.setText(bean.getRightsName());
            itemBinding.tvExpirationDate.setVisibility(View.VISIBLE);
            // Visibility is reset to VISIBLE before the null check, so a row recycled from one
            // without an end date shows the yyyy/MM/dd date again.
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
