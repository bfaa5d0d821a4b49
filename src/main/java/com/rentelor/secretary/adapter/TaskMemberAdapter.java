/*
 * Builds each CustomerServiceModel row by walking its staff_tasks once. The walk collects the
 * distinct item type names in first-seen order and folds every task's status into one done flag.
 * The names are joined with "、", and the flag chooses between 已完成 and 未完成.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.CustomerServiceModel;
import com.rentelor.secretary.bean.Staff_task;
import com.rentelor.secretary.databinding.AdapterTaskMemberItemBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's tasks of the day, one member a row: name, card type, the task types (once each) and
 * whether they are done.
 */
public class TaskMemberAdapter extends BaseBindingRecyclerAdapter<CustomerServiceModel> {

    public TaskMemberAdapter(Context context) {
        super(context, R.layout.adapter_task_member_item);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterTaskMemberItemBinding binding = (AdapterTaskMemberItemBinding) holder.binding;
        CustomerServiceModel model = getItem(position);
        binding.tvMemberName.setText(model.getMemberName());
        binding.tvCardType.setText(CommonUtil.formatString(model.getCardTypeName()));
        List<String> types = new ArrayList<>();
        // done starts from CommonUtil.isNotEmpty of the task list, so a member whose list that
        // check rejects shows 未完成 whatever the loop finds.
        boolean done = CommonUtil.isNotEmpty(model.getStaff_tasks());
        if (model.getStaff_tasks() != null) {
            for (Staff_task task : model.getStaff_tasks()) {
                // List.contains compares with equals, so repeated type names are dropped; tasks of
                // types A, B, A give "A、B".
                if (!types.contains(task.getItemTypeName())) {
                    types.add(task.getItemTypeName());
                }
                // Every task needs status 1. A single task with any other status makes done false,
                // and it stays false for the rest of the loop.
                done = done && task.getTaskstatus() == 1;
            }
        }
        binding.tvTasks.setText(android.text.TextUtils.join("、", types));
        binding.tvStatus.setText(done ? "已完成" : "未完成");
    }
}
