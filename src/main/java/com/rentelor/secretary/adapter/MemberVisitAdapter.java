/*
 * Binds each return visit to a RecyclerView row. The row shows the visit date, the employee, a
 * type badge, joined project names, service and effect ratings as text, and the suggestion text,
 * which can be expanded or collapsed. The expand state is kept on each visit record, so a rebound
 * row restores it.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ReturnVisit;
import com.rentelor.secretary.bean.SurgeryProject;
import com.rentelor.secretary.databinding.AdapterMemberVisitItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

public class MemberVisitAdapter extends BaseBindingRecyclerAdapter<ReturnVisit> {

	public MemberVisitAdapter(Context context, List<ReturnVisit> list) {
		super(context, list, R.layout.adapter_member_visit_item);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final AdapterMemberVisitItemBinding viewHolder = (AdapterMemberVisitItemBinding) holder.binding;
		final ReturnVisit bean = datalist.get(position);
		if (bean == null) return;
		viewHolder.tvVisitDateValue.setText(DateUtils.formatDate(bean.getReturnVisitDate(), "yyyy-MM-dd HH:mm:ss"));
		// Shows "id-name" when a name exists, otherwise the employee id alone.
		viewHolder.tvVisitEmpValue.setText(bean.getReturnVisitEmp() + (CommonUtil.isNotNull(bean.getReturnVisitEmpName()) ? "-"
				+ bean.getReturnVisitEmpName() : ""));
		// Only types 1 and 2 get a label and a background. Other values show no text, and the
		// background is cleared.
		viewHolder.tvVisitType.setText(bean.getReturnVisitType() == 1 ? "咨询" : bean.getReturnVisitType() == 2 ? "成交" : "");
		if (bean.getReturnVisitType() == 1) {
			viewHolder.llVisitType.setBackgroundResource(R.drawable.bg_consult_type);
		} else if (bean.getReturnVisitType() == 2) {
			viewHolder.llVisitType.setBackgroundResource(R.drawable.bg_consult_type2);
		} else {
			viewHolder.llVisitType.setBackgroundResource(0);
		}
		// Null projects and projects without a name are skipped. Each kept name is added as ",
		// name", and substring(2) strips the first separator, so ["A","B"] becomes "A, B".
		String projectName = "";
		if (CommonUtil.isNotEmpty(bean.getSurgeryProjects())) {
			for (SurgeryProject surgeryProject : bean.getSurgeryProjects()) {
				if (null != surgeryProject && CommonUtil.isNotNull(surgeryProject.getProjectName())) {
					projectName += ", " + surgeryProject.getProjectName();
				}
			}
		}
		projectName = CommonUtil.isNotNull(projectName) ? projectName.substring(2) : projectName;
		viewHolder.tvProjectName.setText(projectName);
		// Both ratings go through the same 1–5 mapping.
		viewHolder.tvVisitServiceEvaluate.setText(fillSatisfaction(bean.getStatisfaction()));
		viewHolder.tvVisitEffectEvaluate.setText(fillSatisfaction(bean.getEffectSatisfaction()));
		viewHolder.tvVisitContent.setText(bean.getSuggest());
		// The toggle appears only for a non-empty suggestion. Collapsed, it shows one line with an
		// ellipsis.
		if (CommonUtil.isNotNull(bean.getSuggest())) {
			viewHolder.tvExpand.setVisibility(View.VISIBLE);
			if (bean.getExpand()) {
				viewHolder.tvVisitContent.setSingleLine(false);
				viewHolder.tvExpand.setText("收起");
			} else {
				viewHolder.tvVisitContent.setSingleLine(true);
				viewHolder.tvVisitContent.setEllipsize(TextUtils.TruncateAt.END);
				viewHolder.tvExpand.setText("展开");
			}
		} else {
			viewHolder.tvExpand.setVisibility(View.GONE);
		}
		// Rebound on every bind so the click flips this record's flag and redraws this row.
		viewHolder.tvExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bean.setExpand(!bean.getExpand());
				if (bean.getExpand()) {
					viewHolder.tvVisitContent.setSingleLine(false);
					viewHolder.tvExpand.setText("收起");
				} else {
					viewHolder.tvVisitContent.setSingleLine(true);
					viewHolder.tvVisitContent.setEllipsize(TextUtils.TruncateAt.END);
					viewHolder.tvExpand.setText("展开");
				}
			}
		});
	}

	/**
	 * Maps 1 through 5 to labels that run from the most to the least satisfied. Any other value,
	 * such as 0 or 6, gives an empty string.
	 */
	private String fillSatisfaction(int satisfaction) {
		String result = "";
		if (satisfaction == 1) {
			result = "非常满意";
		} else if (satisfaction == 2) {
			result = "满意";
		} else if (satisfaction == 3) {
			result = "一般";
		} else if (satisfaction == 4) {
			result = "不满意";
		} else if (satisfaction == 5) {
			result = "非常不满意";
		}
		return result;
	}
}
