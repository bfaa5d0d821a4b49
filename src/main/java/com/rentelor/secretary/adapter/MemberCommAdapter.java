/*
 * Fills a ListView row for each communication record with its date, serving employee, joined
 * project names and detail text. The detail can be expanded or collapsed, and any images appear in
 * a nested three-column grid. Rows are recycled through a ViewHolder kept in the row's tag. The
 * expand state is stored on each record, so a recycled row shows the right state when it is bound
 * again. The backing list is the caller's own list and is used directly.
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

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.CommunicateRecord;
import com.rentelor.secretary.bean.CommunicateRecordImage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.view.CustomGridLayoutManager;

import java.util.List;

/**
 * 会员沟通adapter
 */
public class MemberCommAdapter extends BaseAdapter {

	private Context context;
	private List<CommunicateRecord> dataList;
	/**
	 * This field is replaced on every getView call, so it only ever refers to the image adapter of
	 * the row bound most recently.
	 */
	private MemberCommImgAdapter imgAdapter;

	public MemberCommAdapter(Context context, List<CommunicateRecord> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	/**
	 * Appends to the current list but does not call notifyDataSetChanged, so the caller must
	 * notify the list for the new rows to appear.
	 */
	public void addItem(List<CommunicateRecord> items) {
		dataList.addAll(items);
	}

	/**
	 * Swaps in a new list reference. Later addItem and clear calls act on this new list, not the
	 * one passed to the constructor.
	 */
	public void setData(List<CommunicateRecord> data) {
		this.dataList = data;
		notifyDataSetChanged();
	}

	public List<CommunicateRecord> getDataList() {
		return dataList;
	}

	/**
	 * Empties the list in place, so the list the caller passed in is emptied too.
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
	public CommunicateRecord getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row's position, so it does not stay with a record when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A null convertView means no row is available to reuse, so the layout is inflated and a
		// new holder is stored in its tag. A recycled row gets its holder back from that tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_member_comm_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final CommunicateRecord bean = getItem(position);
		viewHolder.tvCommDateValue.setText(DateUtils.formatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
		// Shows "id-name" when the record has an employee name, otherwise the id alone.
		viewHolder.tvCommCustomerValue.setText(bean.getServiceEmpId() + (CommonUtil.isNotNull(bean.getServiceEmpName()) ? "-"
				+ bean.getServiceEmpName() : ""));
		// Each name is added with a leading ", ", so the list ["A","B"] builds ", A, B". The
		// substring(2) call then removes the first separator and leaves "A, B".
		String projectName = "";
		if (CommonUtil.isNotEmpty(bean.getProjectNames())) {
			for (String name : bean.getProjectNames()) {
				projectName += ", " + name;
			}
		}
		projectName = CommonUtil.isNotNull(projectName) ? projectName.substring(2) : projectName;
		viewHolder.tvProjectName.setText(projectName);
		viewHolder.tvCommContent.setText(bean.getCommunicateDetail());
		// The toggle appears only when there is detail text. The collapsed state shows one line
		// ending in an ellipsis.
		if (CommonUtil.isNotNull(bean.getCommunicateDetail())) {
			viewHolder.tvExpand.setVisibility(View.VISIBLE);
			if (bean.getExpand()) {
				viewHolder.tvCommContent.setSingleLine(false);
				viewHolder.tvExpand.setText("收起");
			} else {
				viewHolder.tvCommContent.setSingleLine(true);
				viewHolder.tvCommContent.setEllipsize(TextUtils.TruncateAt.END);
				viewHolder.tvExpand.setText("展开");
			}
		} else {
			viewHolder.tvExpand.setVisibility(View.GONE);
		}
		// The listener is set again on every bind so it captures this row's current record and
		// holder. It flips the record's flag, so the state survives recycling.
		viewHolder.tvExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bean.setExpand(!bean.getExpand());
				if (bean.getExpand()) {
					viewHolder.tvCommContent.setSingleLine(false);
					viewHolder.tvExpand.setText("收起");
				} else {
					viewHolder.tvCommContent.setSingleLine(true);
					viewHolder.tvCommContent.setEllipsize(TextUtils.TruncateAt.END);
					viewHolder.tvExpand.setText("展开");
				}
			}
		});
		if (CommonUtil.isNotEmpty(bean.getImgs())) {
			viewHolder.llImgInfo.setVisibility(View.VISIBLE);
		} else {
			viewHolder.llImgInfo.setVisibility(View.GONE);
		}
		// Each bind builds a fresh image adapter for the record's own image list.
		imgAdapter = new MemberCommImgAdapter(context, bean.getImgs());
		// The grid is three columns wide and cannot scroll, so its height must be set by hand to
		// fit every row of images.
		CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(context, 3);
		layoutManager.setScrollEnabled(false);
		viewHolder.lvImgList.setLayoutManager(layoutManager);
		ViewGroup.LayoutParams para = viewHolder.lvImgList.getLayoutParams();
		para.height = CommonUtil.dip2px(context, calculateHeight(bean.getImgs()));
		viewHolder.lvImgList.setLayoutParams(para);
		viewHolder.lvImgList.setLoadMoreEnabled(false);
		viewHolder.lvImgList.setRefreshEnabled(false);
		viewHolder.lvImgList.setAdapter(imgAdapter);
		imgAdapter.setData(bean.getImgs());
		return convertView;
	}

	/**
	 * Works out the grid height in dp. The row count is the number of images divided by 3, rounded
	 * up. Each row is 90dp, with a 6dp gap between rows. For example, 7 images give 3 rows: 3×90 +
	 * 2×6 = 282. An empty list gives 0, which collapses the grid.
	 */
	private int calculateHeight(List<CommunicateRecordImage> list) {
		int result = 0;
		if (CommonUtil.isNotEmpty(list)) {
			// 算行数
			int row = list.size() / 3;
			if (list.size() % 3 != 0) {
				row += 1;
			}
			result = row * 90;
			if (row > 1) {
				result += (row - 1) * 6;
			}
		}
		return result;
	}

	static class ViewHolder {
		@Bind(R.id.tv_comm_date_value)
		TextView tvCommDateValue;
		@Bind(R.id.tv_comm_customer_value)
		TextView tvCommCustomerValue;
		@Bind(R.id.tv_project_name)
		TextView tvProjectName;
		@Bind(R.id.tv_comm_content)
		TextView tvCommContent;
		@Bind(R.id.tv_expand)
		TextView tvExpand;
		@Bind(R.id.ll_img_info)
		LinearLayout llImgInfo;
		@Bind(R.id.lv_img_list)
		LmRecyclerView lvImgList;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
