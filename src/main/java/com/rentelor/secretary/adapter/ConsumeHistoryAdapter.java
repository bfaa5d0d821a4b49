/*
 * Shows a member's consumption records in a ListView. For each row, getView fills in the project
 * name, the price with 元, the masked date and the serving employees, caching the TextViews in a
 * ViewHolder tag. The employee slots hold ids; the id-to-name map arrives together with the list
 * in setDataExpandHeight and is read only at bind time. After swapping both, that method has
 * ListViewHeightHelper measure all rows through getView, sizing the ListView to the whole list.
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
import com.rentelor.secretary.bean.ConsumeHistory;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近消费：project, price, date and the serving employees of the member's last consumptions.
 */
public class ConsumeHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<ConsumeHistory> dataList;
    /** empId -> empName; null until the employee list has loaded. */
    private Map<String, String> empMap;

    public ConsumeHistoryAdapter(Context context, List<ConsumeHistory> dataList) {
        this.context = context;
        // A null list becomes an empty one. empMap stays null until setDataExpandHeight, and until
        // then getView shows raw ids.
        this.dataList = dataList == null ? new ArrayList<ConsumeHistory>() : dataList;
    }

    /**
     * Shows the list (null shows nothing) with employee names looked up in empMap (an id without a
     * name shows as it is), then sizes the ListView, which must hold this adapter, to all rows.
     */
    public void setDataExpandHeight(List<ConsumeHistory> dataList, HashMap<String, String> empMap, ListView listView) {
        this.dataList = dataList == null ? new ArrayList<ConsumeHistory>() : dataList;
        // The map is stored by reference and replaced together with the list; passing null makes
        // every employee show as its id.
        this.empMap = empMap;
        notifyDataSetChanged();
        // This comes last so that the helper, which calls getView for every row, measures rows
        // built from the new list and names.
        ListViewHeightHelper.expandHeight(listView);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ConsumeHistory getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_consume_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ConsumeHistory bean = getItem(position);
        // A null record clears all four fields explicitly, since a recycled row would otherwise
        // keep the previous record's text.
        if (bean == null) {
            holder.tvProjectName.setText("");
            holder.tvProjectPrice.setText("");
            holder.tvConsumeDate.setText("");
            holder.tvEmpNames.setText("");
            return convertView;
        }
        holder.tvProjectName.setText(CommonUtil.formatString(bean.getProjectName()));
        // A price that CommonUtil.isNull treats as empty gives a blank field instead of a
        // formatted amount with 元.
        holder.tvProjectPrice.setText(CommonUtil.isNull(bean.getProjectPrice()) ? ""
                : NumberUtils.formatNum2(bean.getProjectPrice()) + "元");
        holder.tvConsumeDate.setText(DateUtils.setDateMask(bean.getConsumeDate()));
        StringBuilder names = new StringBuilder();
        // Walks the four employee slots in order and skips empty ones. For example, slots one and
        // three holding ids 01 and 03, where only 01 is in the map as A, give "A、03".
        for (String empId : new String[]{bean.getEmpNoOne(), bean.getEmpNoTwo(), bean.getEmpNoThree(), bean.getEmpNoFour()}) {
            if (CommonUtil.isNull(empId)) {
                continue;
            }
            String name = empMap == null ? null : empMap.get(empId);
            // The separator goes before every name except the first, so no leading or trailing 、
            // appears.
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(CommonUtil.isNull(name) ? empId : name);
        }
        // With no employee at all, the whole line is blank, including the "服务人员：" label.
        holder.tvEmpNames.setText(names.length() == 0 ? "" : "服务人员：" + names);
        return convertView;
    }

    static class ViewHolder {
        TextView tvProjectName;
        TextView tvProjectPrice;
        TextView tvConsumeDate;
        TextView tvEmpNames;

        ViewHolder(View view) {
            tvProjectName = (TextView) view.findViewById(R.id.tv_project_name);
            tvProjectPrice = (TextView) view.findViewById(R.id.tv_project_price);
            tvConsumeDate = (TextView) view.findViewById(R.id.tv_consume_date);
            tvEmpNames = (TextView) view.findViewById(R.id.tv_emp_names);
        }
    }
}
