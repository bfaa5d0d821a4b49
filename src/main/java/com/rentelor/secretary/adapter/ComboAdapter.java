package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.ComboNos;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 套餐项目：per combo the project name (gda03c), balance (gte05f) and end date (edate), the fields
 * AnswerMemberActivity hands on to the reservation as a ProjectInfo.
 */
public class ComboAdapter extends BaseAdapter {

    private Context context;
    private List<ComboNos> dataList;

    public ComboAdapter(Context context, List<ComboNos> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<ComboNos>() : dataList;
    }

    /** Shows the list (null shows nothing) and sizes the ListView, which must hold this adapter. */
    public void setDataExpandHeight(List<ComboNos> dataList, ListView listView) {
        this.dataList = dataList == null ? new ArrayList<ComboNos>() : dataList;
        notifyDataSetChanged();
        ListViewHeightHelper.expandHeight(listView);
    }

    public List<ComboNos> getData() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ComboNos getItem(int position) {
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
        ComboNos bean = getItem(position);
        holder.tvName.setText(bean == null ? "" : CommonUtil.formatString(bean.getGda03c()));
        Double balance = bean == null ? null : bean.getGte05f();
        // 3.0 shows as "3", 12.5 as "12.5"; null as "0".
        holder.tvBalance.setText("余额：" + (balance == null ? "0"
                : new BigDecimal(String.valueOf(balance)).stripTrailingZeros().toPlainString()));
        String endDate = bean == null ? null : bean.getEdate();
        holder.tvToDate.setText(CommonUtil.isNull(endDate) ? "" : "有效期至 " + DateUtils.setDateMask(endDate));
        return convertView;
    }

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
