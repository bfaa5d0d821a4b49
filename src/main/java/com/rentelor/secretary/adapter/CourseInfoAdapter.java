/*
 * Lists GCM06 items in ListView rows of adapter_package_detail_item. Each row shows the item id
 * joined with its name, the two counts gcm05f and gcm06f as "a/b", and the masked expiry date. The
 * list is held by reference and replaced through setData. setDataExpandHeight then has
 * ListViewHeightHelper measure every row through getView to fit the ListView to them.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.GCM06;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员品项："id-name", used/remaining times and the expiry date, in the rows of the package details.
 */
public class CourseInfoAdapter extends BaseAdapter {

    private final Context context;
    private List<GCM06> dataList;

    public CourseInfoAdapter(Context context, List<GCM06> dataList) {
        this.context = context;
        // Null becomes an empty list so that getCount returns 0 instead of failing.
        this.dataList = dataList == null ? new ArrayList<GCM06>() : dataList;
    }

    public void setData(List<GCM06> dataList) {
        this.dataList = dataList == null ? new ArrayList<GCM06>() : dataList;
        notifyDataSetChanged();
    }

    /** Shows the list and sizes the ListView, which must hold this adapter, to all its rows. */
    public void setDataExpandHeight(List<GCM06> dataList, ListView listView) {
        setData(dataList);
        // Measuring happens after setData, since the helper asks this adapter's getView for each
        // row of the now-current list.
        ListViewHeightHelper.expandHeight(listView);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public GCM06 getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only fresh rows are inflated. With no ViewHolder, each bind looks up its three TextViews
        // again with findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_package_detail_item, parent, false);
        }
        // The name part is appended only when gcm03cName is non-empty, so id 12 with name A shows
        // "12-A", and with no name just "12".
        GCM06 bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getGcm03c()
                + (CommonUtil.isNotNull(bean.getGcm03cName()) ? "-" + bean.getGcm03cName() : ""));
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(NumberUtils.formatZero(String.valueOf(bean.getGcm05f()))
                + "/" + NumberUtils.formatZero(String.valueOf(bean.getGcm06f())));
        ((TextView) convertView.findViewById(R.id.tv_expire_date)).setText(DateUtils.setDateMask(bean.getExpireDate()));
        return convertView;
    }
}
