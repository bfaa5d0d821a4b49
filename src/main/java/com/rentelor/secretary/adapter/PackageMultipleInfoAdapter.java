/*
 * Binds the innermost rows of a package's selectable group, showing each
 * CosmetologyPackagesLinkSelective's name and its remaining count as the most it can be used, with
 * "次" after the count.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyPackagesLinkSelective;
import com.rentelor.secretary.databinding.AdapterMultipleInfoBinding;

public class PackageMultipleInfoAdapter extends BaseBindingRecyclerAdapter<CosmetologyPackagesLinkSelective> {

    public PackageMultipleInfoAdapter(Context context) {
        super(context, R.layout.adapter_multiple_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterMultipleInfoBinding viewHolder = (AdapterMultipleInfoBinding) holder.binding;
        CosmetologyPackagesLinkSelective data = getItem(position);
        // A null item leaves the row as the base bind left it.
        if (data == null) {
            return;
        }
        viewHolder.tvName.setText(data.getName());
        // The remaining count is concatenated into the text as it is, between the fixed prefix and
        // "次".
        viewHolder.tvMaxUse.setText("最多可消费：" + data.getRemainingCount() + "次");
    }

}
