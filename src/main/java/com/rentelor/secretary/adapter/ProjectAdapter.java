package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ProjectInfo;
import com.rentelor.secretary.databinding.AdapterProjectBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.NumberUtils;

import java.util.List;

/**
 * The member's projects offered as reservation services: name, balance, expiry date and duration;
 * the screen toggles {@link ProjectInfo#isClicked()} on a click and a chosen project gets the
 * orange background.
 */
public class ProjectAdapter extends BaseBindingRecyclerAdapter<ProjectInfo> {

    public ProjectAdapter(Context context, List<ProjectInfo> datalist) {
        super(context, datalist, R.layout.adapter_project);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterProjectBinding binding = (AdapterProjectBinding) holder.binding;
        ProjectInfo bean = getItem(position);
        if (bean == null) {
            return;
        }
        binding.tvName.setText(bean.getName());
        // Balance, date and duration are absent for some projects (the duration arrives with
        // getProjectDurationList); their lines are hidden then.
        showOrHide(binding.tvBalance, bean.getBalance() != null, "余额：" + NumberUtils.formatNum2(bean.getBalance()));
        showOrHide(binding.tvToDate, CommonUtil.isNotNull(bean.getToDate()), "到期：" + bean.getToDate());
        showOrHide(binding.tvDuration, CommonUtil.isNotNull(bean.getGda21t()), "时长：" + bean.getGda21t() + "分钟");

        int textColor = context.getResources().getColor(bean.isClicked() ? R.color.white : R.color.common_text_color);
        binding.getRoot().setBackgroundResource(bean.isClicked() ? R.drawable.bg_item_orange : R.drawable.bg_item_type);
        binding.tvName.setTextColor(textColor);
        binding.tvBalance.setTextColor(textColor);
        binding.tvToDate.setTextColor(textColor);
        binding.tvDuration.setTextColor(textColor);
    }

    private void showOrHide(TextView view, boolean show, String text) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
