/*
 * Binds one row per consumption bill: the creation time, plus up to three nested horizontal lists
 * for shop, member and trial projects, each with its own child adapter. Tapping any item in any
 * nested list opens MemberConsumeInfoActivity with the whole bill, not the tapped item.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.os.Bundle;

import com.rentelor.secretary.R;
import com.rentelor.secretary.act.MemberConsumeInfoActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBill;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.AdapterConsumeItemBinding;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.UiUtils;

/**
 * 功能：消费账单 适配器
 */
public class ConsumeAdapter extends BaseBindingRecyclerAdapter<CosmetologyConsumeBill> {


    public ConsumeAdapter(Context context) {
        super(context, R.layout.adapter_consume_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);


        AdapterConsumeItemBinding binding = (AdapterConsumeItemBinding) holder.binding;
        // Final so the nested click handlers can pass this bill on.
        final CosmetologyConsumeBill bean = getItem(i);
        if (bean == null) {
            return;
        }
        // Creation time shown as year/month/day hour:minute.
        binding.tvName.setText(DateUtils.formatDate(bean.getCreateTime(), "yyyy/MM/dd HH:mm"));

        // A fresh child adapter is built on every bind; a null list clears the adapter so a
        // recycled row does not show the previous bill's items, while an empty list still gets an
        // empty adapter.
        if (bean.getShopProjects() != null) {
            CosmetologyUtils.setScrollLayoutManager(context, binding.rvShopProject);
            ConsumeShopProjectAdapter adapter = new ConsumeShopProjectAdapter(context);
            binding.rvShopProject.setAdapter(adapter);
            adapter.setData(bean.getShopProjects());
            // The tapped position is ignored; the whole bill is sent under "consumeBill".
            adapter.setOnItemClick(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("consumeBill",bean);
                    UiUtils.startActivity(context, MemberConsumeInfoActivity.class,bundle);
                }
            });
        } else {
            binding.rvShopProject.setAdapter(null);
        }
        if (bean.getMemberProjects() != null) {
            CosmetologyUtils.setScrollLayoutManager(context, binding.rvMemberProject);
            ConsumeMemberProjectAdapter adapter = new ConsumeMemberProjectAdapter(context);
            binding.rvMemberProject.setAdapter(adapter);
            adapter.setData(bean.getMemberProjects());
            adapter.setOnItemClick(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("consumeBill",bean);
                    UiUtils.startActivity(context, MemberConsumeInfoActivity.class,bundle);
                }
            });
        } else {
            binding.rvMemberProject.setAdapter(null);
        }
        if (bean.getTrialProjects() != null) {
            CosmetologyUtils.setScrollLayoutManager(context, binding.rvTrialProject);
            ConsumeTrialProjectAdapter adapter = new ConsumeTrialProjectAdapter(context);
            binding.rvTrialProject.setAdapter(adapter);
            adapter.setData(bean.getTrialProjects());
            adapter.setOnItemClick(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("consumeBill",bean);
                    UiUtils.startActivity(context, MemberConsumeInfoActivity.class,bundle);
                }
            });
        } else {
            binding.rvTrialProject.setAdapter(null);
        }
    }
}
