/*
 * Binds one row per selectable package item, created by PackageAdapter for a package's multiple
 * part. Each row shows the remaining count and, when the item carries a link object, a nested list
 * of that link's infos through a new PackageMultipleInfoAdapter.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyPackagesItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologyPackagesSelectiveLink;
import com.rentelor.secretary.databinding.AdapterMultipleItemBinding;
import com.rentelor.secretary.util.CosmetologyUtils;

public class PackageMultipleItemAdapter extends BaseBindingRecyclerAdapter<CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink>> {

    public PackageMultipleItemAdapter(Context context) {
        super(context, R.layout.adapter_multiple_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterMultipleItemBinding viewHolder = (AdapterMultipleItemBinding) holder.binding;
        CosmetologyPackagesItem<CosmetologyPackagesSelectiveLink> data = getItem(position);
        if (data == null) {
            return;
        }

        // getItem here is the data's link object, not the adapter's getItem; its infos become the
        // inner list's data, and without a link object the inner adapter is cleared so a recycled
        // row shows none.
        if(data.getItem()!=null){
            CosmetologyUtils.setScrollLayoutManager(context, viewHolder.rvMultipleInfo);
            PackageMultipleInfoAdapter adapter = new PackageMultipleInfoAdapter(context);
            viewHolder.rvMultipleInfo.setAdapter(adapter);
            adapter.setData(data.getItem().getInfos());
        } else {
            viewHolder.rvMultipleInfo.setAdapter(null);
        }
        // Concatenation with an empty string turns whatever getRemainingCount returns into text
        // for the balance view.
        viewHolder.tvBalance.setText(data.getRemainingCount()+"");
    }

}
