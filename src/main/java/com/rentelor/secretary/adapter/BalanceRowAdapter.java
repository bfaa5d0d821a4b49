/*
 * Base adapter for ListView rows that show a name, a balance and an expiry date. getView inflates
 * the row once per recycled view, caches its TextViews in a ViewHolder tag and asks the three
 * abstract getters for each item's values, so a subclass only maps its item type to those fields.
 * setDataExpandHeight swaps the list, notifies, and has ListViewHeightHelper measure every row
 * with this adapter's getView. getData returns the same list the adapter shows.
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
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a name, a balance and an expiry date (adapter_project_info_item), which the subclass
 * reads from its item type.
 */
public abstract class BalanceRowAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> dataList;

    public BalanceRowAdapter(Context context, List<T> dataList) {
        this.context = context;
        // Null becomes an empty list so getCount never fails; a non-null list is kept by
        // reference.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    /** Shows the list (null shows nothing) and sizes the ListView, which must hold this adapter. */
    public void setDataExpandHeight(List<T> dataList, ListView listView) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
        // This runs after the list is swapped because the helper measures the rows by calling
        // getView on this adapter, which then reads the new list.
        ListViewHeightHelper.expandHeight(listView);
    }

    public List<T> getData() {
        // Returns the live list, not a copy, so changing it changes what the adapter serves.
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_project_info_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = getItem(position);
        holder.tvName.setText(bean == null ? "" : CommonUtil.formatString(getName(bean)));
        // The getters are called only with a non-null bean, so a subclass need not handle null.
        // Going through String.valueOf keeps the digits Java prints for the double (12.5 stays
        // 12.5), rather than the long binary expansion that new BigDecimal(double) would give.
        Double balance = bean == null ? null : getBalance(bean);
        // 3.0 shows as "3", 12.5 as "12.5"; null as "0".
        holder.tvBalance.setText("余额：" + (balance == null ? "0"
                : new BigDecimal(String.valueOf(balance)).stripTrailingZeros().toPlainString()));
        String toDate = bean == null ? null : getToDate(bean);
        // A date that CommonUtil.isNull treats as empty blanks the text. Otherwise the date passes
        // through DateUtils.setDateMask after "有效期至 ".
        holder.tvToDate.setText(CommonUtil.isNull(toDate) ? "" : "有效期至 " + DateUtils.setDateMask(toDate));
        return convertView;
    }

    /**
     * Each getter is called once per getView with a non-null item. A null balance shows as "0" and
     * a null date as a blank line.
     */
    protected abstract String getName(T bean);

    protected abstract Double getBalance(T bean);

    protected abstract String getToDate(T bean);

    static class ViewHolder {
        TextView tvName;
        TextView tvBalance;
        TextView tvToDate;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvBalance = (TextView) view.findViewById(R.id.tv_balance);
            tvToDate = (TextView) view.findViewById(R.id.tv_to_date);
        }
    }
}
