/*
 * Binds Member_Amount items into adapter_item_info cells through the generated data-binding class.
 * The base adapter supplies the item list and the holder. onBindViewHolder writes the account name
 * and the formatted balance, fixes the unit to 元 and hides the title, label and expiry-date views
 * that the layout also has.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.Member_Amount;
import com.rentelor.secretary.databinding.AdapterItemInfoBinding;
import com.rentelor.secretary.util.NumberUtils;

import java.util.List;

/**
 * A member card's accounts as grid cells: the account's name (gcc03iName) over its balance
 * (gcc02f) in 元.
 */
public class AccountInfoNewAdapter extends BaseBindingRecyclerAdapter<Member_Amount> {

    public AccountInfoNewAdapter(Context context, List<Member_Amount> list) {
        super(context, list, R.layout.adapter_item_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base class's binding runs first, so the texts and visibilities set below are the
        // ones left on the cell.
        super.onBindViewHolder(holder, position);
        AdapterItemInfoBinding binding = (AdapterItemInfoBinding) holder.binding;
        Member_Amount account = getItem(position);
        binding.tvName.setText(account.getGcc03iName());
        binding.tvBalance.setText(NumberUtils.formatNum2(account.getGcc02f()));
        binding.tvBalanceUnit.setText("元");
        // These views are hidden on every bind rather than once, since a recycled holder is bound
        // again for each position.
        binding.tvBalanceTitle.setVisibility(View.GONE);
        binding.tvLabel.setVisibility(View.GONE);
        binding.tvExpirationDate.setVisibility(View.GONE);
    }
}
