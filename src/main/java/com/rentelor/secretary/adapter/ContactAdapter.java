/*
 * Binds CardInfo items into adapter_contact rows through the generated data-binding class, writing
 * each card's name, mobile number and card id. The constructor gives the base adapter no list, so
 * the items are supplied later through the base class.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.databinding.AdapterContactBinding;

/**
 * 通讯录：会员卡账户的姓名、手机号和卡号
 */
public class ContactAdapter extends BaseBindingRecyclerAdapter<CardInfo> {

    public ContactAdapter(Context context) {
        super(context, R.layout.adapter_contact);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base binding runs first, so the three texts set below are the final values on the
        // row.
        super.onBindViewHolder(holder, position);
        AdapterContactBinding binding = (AdapterContactBinding) holder.binding;
        CardInfo card = getItem(position);
        binding.tvName.setText(card.getName());
        binding.tvMobile.setText(card.getMobile());
        binding.tvCardId.setText(card.getCardId());
    }
}
