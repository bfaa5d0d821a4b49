/*
 * Fills a ListView row for each consultation with its shop, a type badge, the project, date,
 * consulting person and detail text. The detail can be expanded or collapsed. Rows are recycled
 * through a ViewHolder kept in the row's tag. The expand flag lives on each record, so state
 * carries over when a row is reused. The list passed in is used directly as the backing data.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.ConsultRetry;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

/**
 * 会员咨询adapter
 */
public class MemberConsultAdapter extends BaseAdapter {

	private Context context;
	private List<ConsultRetry> dataList;

	public MemberConsultAdapter(Context context, List<ConsultRetry> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	/**
	 * Adds items without calling notifyDataSetChanged, so the caller has to notify the list.
	 */
	public void addItem(List<ConsultRetry> items) {
		dataList.addAll(items);
	}

	/**
	 * Replaces the list reference, so later addItem or clear calls act on the new list.
	 */
	public void setData(List<ConsultRetry> data) {
		this.dataList = data;
		notifyDataSetChanged();
	}

	public List<ConsultRetry> getDataList() {
		return dataList;
	}

	/**
	 * Empties the list in place, so the caller's list is emptied as well.
	 */
	public void clear() {
		dataList.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public ConsultRetry getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A new row is inflated only when none can be reused. Otherwise its stored holder is read
		// back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_member_consult_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final ConsultRetry bean = getItem(position);
		// Built as "compId-compName" with no null check, so a missing name shows the literal text
		// "null".
		viewHolder.tvConsultShopValue.setText(bean.getCompId() + "-" + bean.getCompName());
		// Type 1 picks the first label and badge background. Any other value, including 0, gets
		// the second.
		viewHolder.tvConsultType.setText(bean.getConsultRetryType() == 1 ? "网电" : "现场");
		viewHolder.llConsultType.setBackgroundResource(bean.getConsultRetryType() == 1 ? R.drawable.bg_consult_type : R.drawable.bg_consult_type2);
		viewHolder.tvProjectName.setText(bean.getProjectName());
		viewHolder.tvConsultDate.setText(DateUtils.formatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
		viewHolder.tvConsultPerson.setText(bean.getConsultPersonNameStr());
		viewHolder.tvConsultContent.setText(bean.getLinkUpDetail());
		// The toggle is hidden when there is no detail. Collapsed text is shown on one line with a
		// trailing ellipsis.
		if (CommonUtil.isNotNull(bean.getLinkUpDetail())) {
			viewHolder.tvExpand.setVisibility(View.VISIBLE);
			if (bean.getExpand()) {
				viewHolder.tvConsultContent.setSingleLine(false);
				viewHolder.tvExpand.setText("收起");
			} else {
				viewHolder.tvConsultContent.setSingleLine(true);
				viewHolder.tvConsultContent.setEllipsize(TextUtils.TruncateAt.END);
				viewHolder.tvExpand.setText("展开");
			}
		} else {
			viewHolder.tvExpand.setVisibility(View.GONE);
		}
		// The listener is rebound for each row so it flips this record's flag and updates this
		// holder's views.
		viewHolder.tvExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bean.setExpand(!bean.getExpand());
				if (bean.getExpand()) {
					viewHolder.tvConsultContent.setSingleLine(false);
					viewHolder.tvExpand.setText("收起");
				} else {
					viewHolder.tvConsultContent.setSingleLine(true);
					viewHolder.tvConsultContent.setEllipsize(TextUtils.TruncateAt.END);
					viewHolder.tvExpand.setText("展开");
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_consult_shop_value)
		TextView tvConsultShopValue;
		@Bind(R.id.ll_consult_type)
		LinearLayout llConsultType;
		@Bind(R.id.tv_consult_type)
		TextView tvConsultType;
		@Bind(R.id.tv_project_name)
		TextView tvProjectName;
		@Bind(R.id.tv_consult_date)
		TextView tvConsultDate;
		@Bind(R.id.tv_consult_person)
		TextView tvConsultPerson;
		@Bind(R.id.tv_consult_content)
		TextView tvConsultContent;
		@Bind(R.id.tv_expand)
		TextView tvExpand;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
