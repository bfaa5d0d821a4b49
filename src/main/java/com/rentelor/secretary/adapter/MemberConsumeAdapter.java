/*
 * Binds each consumption history entry to a RecyclerView row showing its date, project name and
 * amount. The amount carries a unit suffix that depends on the project type.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.MemberConsumeHistory;
import com.rentelor.secretary.databinding.AdapterMemberConsumeItemBinding;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

import java.util.List;

public class MemberConsumeAdapter extends BaseBindingRecyclerAdapter<MemberConsumeHistory> {

	public MemberConsumeAdapter(Context context, List<MemberConsumeHistory> list) {
		super(context, list, R.layout.adapter_member_consume_item);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final AdapterMemberConsumeItemBinding binding = (AdapterMemberConsumeItemBinding) holder.binding;
		final MemberConsumeHistory bean = datalist.get(position);
		// A null entry leaves the row as it was bound before.
		if (bean == null) return;
		binding.tvConsumeDate.setText(DateUtils.setDateMask(bean.getConsumeDate()));
		binding.tvConsumeName.setText(bean.getProjectName());
		// The type string is parsed as an integer. Type 1 adds a count unit and any other number
		// adds a currency unit. A null or non-numeric type makes parseInt throw
		// NumberFormatException.
		binding.tvConsumeAmt.setText(NumberUtils.formatZero(bean.getTimesOrAmt()) + (Integer.parseInt(bean.getProjectType()) == 1 ? '次' : '元'));
	}
}
