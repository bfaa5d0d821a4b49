/*
 * Binds each Shop in the list to a one-text row with its name. The base adapter holds the list and
 * reports row clicks by position to the listener set with setOnItemClick.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.databinding.AdapterShopInfoBinding;

/**
 * The chain's shops in the shop picker, one name a row.
 */
public class ShopInfoAdapter extends BaseBindingRecyclerAdapter<Shop> {

    public ShopInfoAdapter(Context context) {
        super(context, R.layout.adapter_shop_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterShopInfoBinding binding = (AdapterShopInfoBinding) holder.binding;
        Shop bean = getItem(position);
        // A position outside the list gives null from getItem, and the row is then left as it was.
        if (bean == null) {
            return;
        }
        binding.tvName.setText(bean.getName());
    }
}
