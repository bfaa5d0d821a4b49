/*
 * Fills ListView rows from a list of AccountInfo beans. getView inflates adapter_account_info_item
 * once per recycled row, keeps its three TextViews in a ViewHolder stored as the view's tag, and
 * writes the name, the balance and the arrears into them. The list is held by reference and
 * replaced only through setData, which turns null into an empty list so getCount never sees null.
 * setDataExpandHeight swaps the list first and then has ListViewHeightHelper measure every row
 * through this adapter's getView, so the ListView's height follows the new list.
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
import com.rentelor.secretary.bean.AccountInfo;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡账户：account name, balance and, when there is one, the amount owed.
 */
public class AccountInfoAdapter extends BaseAdapter {

    private Context context;
    private List<AccountInfo> dataList;

    public AccountInfoAdapter(Context context, List<AccountInfo> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem never dereference null; a
        // non-null list is kept by reference, not copied.
        this.dataList = dataList == null ? new ArrayList<AccountInfo>() : dataList;
    }

    /** Shows this list (null shows nothing). */
    public void setData(List<AccountInfo> dataList) {
        this.dataList = dataList == null ? new ArrayList<AccountInfo>() : dataList;
        notifyDataSetChanged();
    }

    /** Shows the list and sizes the ListView, which must hold this adapter, to all its rows. */
    public void setDataExpandHeight(List<AccountInfo> dataList, ListView listView) {
        setData(dataList);
        // This must come after setData, because the helper calls getCount and getView on the
        // adapter directly and measures whichever list is set at that moment.
        ListViewHeightHelper.expandHeight(listView);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public AccountInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so only a fresh view is
        // inflated and has its TextViews looked up.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_account_info_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountInfo bean = getItem(position);
        holder.tvAccName.setText(bean == null ? "" : CommonUtil.formatString(bean.getAccName()));
        // A null bean still gets the "余额：" prefix and the "元" suffix; the amount between them is
        // whatever formatNum2 returns for null.
        holder.tvAmt.setText("余额：" + NumberUtils.formatNum2(bean == null ? null : bean.getAmt()) + "元");
        Double arrears = bean == null ? null : bean.getArrears();
        // Only a positive arrears shows the line. Null, 0 or a negative value hide it with GONE,
        // which also hides a line that a recycled row left VISIBLE.
        if (arrears != null && arrears > 0) {
            holder.tvArrears.setText("欠款：" + NumberUtils.formatNum2(arrears) + "元");
            holder.tvArrears.setVisibility(View.VISIBLE);
        } else {
            holder.tvArrears.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's TextViews so that a recycled row skips findViewById.
     */
    static class ViewHolder {
        TextView tvAccName;
        TextView tvAmt;
        TextView tvArrears;

        ViewHolder(View view) {
            tvAccName = (TextView) view.findViewById(R.id.tv_acc_name);
            tvAmt = (TextView) view.findViewById(R.id.tv_amt);
            tvArrears = (TextView) view.findViewById(R.id.tv_arrears);
        }
    }
}
