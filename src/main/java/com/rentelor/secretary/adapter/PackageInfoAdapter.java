/*
 * Lists member-card packages, one row per package, showing the package id and name plus a section
 * that opens and closes. getView reuses each row's holder through the view tag and sets the arrow
 * and detail visibility from the bean's expanded flag. A click flips that flag. It then flattens
 * the bean's project and product lists into PackageProjectProduct items and hands them to a nested
 * PackageProductProjectInfoAdapter. That inner ListView is sized to the summed height of its
 * children so it can sit inside this row. The detailList and adapter fields are overwritten on
 * every getView call.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.MemberCard_Package;
import com.rentelor.secretary.bean.Membership_Package_Product;
import com.rentelor.secretary.bean.Membership_Package_Project;
import com.rentelor.secretary.bean.PackageProjectProduct;
import com.rentelor.secretary.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class PackageInfoAdapter extends BaseAdapter {

    /**
     * Held by reference, so addItem and clear change the caller's list directly.
     */
    private List<MemberCard_Package> dataList;
    private Context context;
    private List<PackageProjectProduct> detailList;
    /**
     * Replaced on every getView, so it only ever refers to the nested adapter of the row bound
     * most recently.
     */
    private PackageProductProjectInfoAdapter adapter;

    public PackageInfoAdapter(Context context, List<MemberCard_Package> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Appends without calling notifyDataSetChanged, so the list is not redrawn until the caller
     * notifies or calls setData.
     */
    public void addItem(List<MemberCard_Package> appointmentNoList) {
        dataList.addAll(appointmentNoList);
    }

    public void setData(List<MemberCard_Package> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Notifies first and then resizes expand from whatever adapter expand currently holds, which
     * need not be this one.
     */
    public void setDataExpandHeight(List<MemberCard_Package> dataList, ListView expand) {
        this.dataList = dataList;
        notifyDataSetChanged();
        setListViewHeightBasedOnChildren(expand);
    }

    public List<MemberCard_Package> getDataList() {
        return dataList;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public MemberCard_Package getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A row is inflated and given a holder only when there is no recycled view; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_package_info_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MemberCard_Package bean = getItem(position);
        // Example: id "P01" with name "Gold" shows "P01-Gold". With no name it shows just "P01".
        viewHolder.tvPackageName.setText(bean.getPackageid() + (CommonUtil.isNotNull(bean.getPackagename()) ? "-" + bean.getPackagename() : ""));
        // Every bind sets the detail and arrow from the bean's expanded state; a recycled row would
        // otherwise keep the visibility left by its previous item.
        boolean expanded = Boolean.TRUE.equals(bean.getExpend());
        viewHolder.ivPackageDetailInfoMore.setImageResource(expanded ? R.mipmap.close_arrow : R.mipmap.nav_arrow2);
        viewHolder.llPackageInfoDetail.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a recycled row always toggles the bean it
        // currently shows. It updates the views in place without going back through getView.
        viewHolder.rlPackageInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setExpend(!bean.getExpend());
                if (bean.getExpend()) {
                    viewHolder.ivPackageDetailInfoMore.setImageResource(R.mipmap.close_arrow);
                    viewHolder.llPackageInfoDetail.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivPackageDetailInfoMore.setImageResource(R.mipmap.nav_arrow2);
                    viewHolder.llPackageInfoDetail.setVisibility(View.GONE);
                }
            }
        });
        // Projects are added first as type 1 with their expire date, then products as type 2 with
        // an empty expire date. Null entries are skipped. Example: two projects and one product
        // give three items in that order.
        detailList = new ArrayList<>();
        if (CommonUtil.isNotEmpty(bean.getProjectList())) {
            for (Membership_Package_Project projectBean : bean.getProjectList()) {
                if (projectBean != null) {
                    detailList.add(fillDetailList(projectBean.getGte03c(), projectBean.getGte03cName(), 1, projectBean.getGte05f(), projectBean.getGte06f(), projectBean.getExpireDate()));
                }
            }
        }
        if (CommonUtil.isNotEmpty(bean.getProductList())) {
            for (Membership_Package_Product productBean : bean.getProductList()) {
                if (productBean != null) {
                    detailList.add(fillDetailList(productBean.getGtj03c(), productBean.getGtj03cName(), 2, productBean.getGtj05f(), productBean.getGtj06f(), ""));
                }
            }
        }

        if (CommonUtil.isNotEmpty(detailList)) {
            viewHolder.lvPackageDetailList.setVisibility(View.VISIBLE);
            viewHolder.tvNoPackageDetail.setVisibility(View.GONE);
            // setAdapter must come before setDataExpandHeight. The height helper reads
            // listview.getAdapter(), and without the new adapter in place it would return early or
            // measure the previous one.
            adapter = new PackageProductProjectInfoAdapter(context, detailList);
            viewHolder.lvPackageDetailList.setAdapter(adapter);
            adapter.setDataExpandHeight(detailList, viewHolder.lvPackageDetailList);
            adapter.setData(detailList);
        } else {
            // When there are no detail items, the empty-state text replaces the list. The old
            // nested adapter is left on the ListView but hidden.
            viewHolder.lvPackageDetailList.setVisibility(View.GONE);
            viewHolder.tvNoPackageDetail.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Copies one project or product into the common item shape that the nested adapter displays.
     */
    private PackageProjectProduct fillDetailList(String id, String name, int type, Double usedTimes, Double remainTimes, String expireDate) {
        PackageProjectProduct item = new PackageProjectProduct();
        item.setId(id);
        item.setName(name);
        item.setType(type);
        item.setUsedTimes(usedTimes);
        item.setRemainTimes(remainTimes);
        item.setExpireDate(expireDate);
        return item;
    }

    /**
     * Its fields are set by the generated binder through ButterKnife.bind.
     */
    static class ViewHolder {
        RelativeLayout rlPackageInfo2;
        TextView tvPackageName;
        LinearLayout llPackageInfoDetail;
        ListView lvPackageDetailList;
        TextView tvNoPackageDetail;
        ImageView ivPackageDetailInfoMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sums each child's height, measured with measure(0, 0), meaning unspecified width and height,
     * and adds one divider between each pair of items. Example: three rows of 40px with 2px
     * dividers give 120 + 2 × 2 = 124px.
     */
    protected void setListViewHeightBasedOnChildren(ListView listview) {
        if (listview == null) return;
        ListAdapter listAdapter = listview.getAdapter();
        if (listAdapter == null)
            return;
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listview);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        params.height = totalHeight + (listview.getDividerHeight() * (listAdapter.getCount() - 1));
        listview.setLayoutParams(params);
    }
}
