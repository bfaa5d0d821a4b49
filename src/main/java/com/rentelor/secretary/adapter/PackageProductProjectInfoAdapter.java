/*
 * Displays a flat list of project and product entries for one package. Each row shows the entry's
 * id and name, its used and remaining counts, and a masked expire date. PackageInfoAdapter builds
 * the list and installs it inside its expanded section. The same adapter instance is then given
 * the list through setDataExpandHeight and setData. The height helper lets this ListView show
 * every row inside the outer row, which does not scroll it. The entry's type is carried in the
 * item but never read here.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.PackageProjectProduct;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

import java.util.List;

public class PackageProductProjectInfoAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; addItem and clear modify the list passed in.
     */
    private List<PackageProjectProduct> dataList;

    public PackageProductProjectInfoAdapter(Context context, List<PackageProjectProduct> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Does not notify, so the appended items appear only after a later notify or setData.
     */
    public void addItem(List<PackageProjectProduct> appointmentNoList) {
        dataList.addAll(appointmentNoList);
    }

    public void setData(List<PackageProjectProduct> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Notifies first, then sizes expand from the adapter expand currently holds.
     */
    public void setDataExpandHeight(List<PackageProjectProduct> dataList, ListView expand) {
        this.dataList = dataList;
        notifyDataSetChanged();
        setListViewHeightBasedOnChildren(expand);
    }

    public List<PackageProjectProduct> getDataList() {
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
    public PackageProjectProduct getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is created once per inflated row and reused through the view tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_package_detail_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PackageProjectProduct bean = getItem(position);
        // Example: id "A12" with name "Facial" shows "A12-Facial"; with no name it shows "A12".
        viewHolder.tvName.setText(bean.getId() + (CommonUtil.isNotNull(bean.getName()) ? "-" + bean.getName() : ""));
        // Shown as used/remaining. Each Double is first turned into a string such as "3.0", then
        // passed through NumberUtils.formatZero.
        viewHolder.tvStatus.setText(NumberUtils.formatZero(String.valueOf(bean.getUsedTimes())) + "/" + NumberUtils.formatZero(String.valueOf(bean.getRemainTimes())));
        // Product entries carry an empty expire date, so only project rows normally pass a real
        // date to setDateMask.
        viewHolder.tvExpireDate.setText(DateUtils.setDateMask(bean.getExpireDate()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvStatus;
        TextView tvExpireDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Total height is the sum of the children measured with unspecified specs, plus dividerHeight
     * × (count − 1). Example: two 50px rows and a 1px divider give 101px.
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
