/*
 * Binds one card per CosmetologyMemberPackagesProject: name, expiry date and two nested lists. The
 * single part goes to a new PackageSingleAdapter and the multiple part to a new
 * PackageMultipleItemAdapter, which itself nests PackageMultipleInfoAdapter rows, so a package
 * renders through three levels of adapters.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMemberPackagesProject;
import com.rentelor.secretary.databinding.AdapterPackageInfoBinding;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.util.DateUtils;

public class PackageAdapter extends BaseBindingRecyclerAdapter<CosmetologyMemberPackagesProject> {

    public PackageAdapter(Context context) {
        super(context, R.layout.adapter_package_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterPackageInfoBinding viewHolder = (AdapterPackageInfoBinding) holder.binding;
        CosmetologyMemberPackagesProject data = getItem(position);
        // A null item leaves the card as the base bind left it.
        if (data == null) {
            return;
        }
        // Each non-null part gets a freshly created adapter on every bind; a null part clears the
        // inner list's adapter so a recycled card keeps no rows from the previous package.
        if(data.getSingle()!=null){
            CosmetologyUtils.setScrollLayoutManager(context, viewHolder.rvSingle);
            PackageSingleAdapter adapter = new PackageSingleAdapter(context);
            viewHolder.rvSingle.setAdapter(adapter);
            adapter.setData(data.getSingle());
        } else {
            viewHolder.rvSingle.setAdapter(null);
        }
        if(data.getMultiple()!=null){
            CosmetologyUtils.setScrollLayoutManager(context, viewHolder.rvMultipleItem);
            PackageMultipleItemAdapter adapter = new PackageMultipleItemAdapter(context);
            viewHolder.rvMultipleItem.setAdapter(adapter);
            adapter.setData(data.getMultiple());
        } else {
            viewHolder.rvMultipleItem.setAdapter(null);
        }
        if (data != null) {
            viewHolder.tvName.setText(data.getRightsName());
            // Made visible before deciding, since a recycled card may have hidden it; it is hidden
            // again when there is no periodEndDate.
            viewHolder.tvExpirationDate.setVisibility(View.VISIBLE);
            if (data.getPeriodEndDate() != null) {
                // The end date is formatted yyyy/MM/dd after the fixed prefix.
                viewHolder.tvExpirationDate.setText("有效期至：" + DateUtils.formatDate(data.getPeriodEndDate(), "yyyy/MM/dd"));
            } else {
                viewHolder.tvExpirationDate.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvName.setText("名称未知");
            viewHolder.tvExpirationDate.setVisibility(View.GONE);
        }
    }
}
