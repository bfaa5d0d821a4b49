/*
 * Backs a popup list with one text row per VisitType, showing its type text in one colour when
 * selected and another otherwise. Rows are inflated from resId, which defaults to
 * popup_right_list_item unless the three-argument constructor overrides it. That layout needs a
 * popup_tv TextView. A ViewHolder kept in each view's tag avoids repeated lookups, and the public
 * list field is read directly on every call.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.VisitType;

import java.util.List;

public class VisitTypePopupAdapter extends BaseAdapter {

    public List<VisitType> list;
    private int resId = R.layout.popup_right_list_item;
    LayoutInflater inflater;


    public VisitTypePopupAdapter(Context context, List<VisitType> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    public VisitTypePopupAdapter(Context context, List<VisitType> list, int resId) {
        this.list = list;
        this.resId = resId;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public VisitType getItem(int position) {
        // Null comes back only for a position equal to the count or a null list; other positions
        // are passed to list.get unchanged.
        if (position != getCount() && list != null)
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation happens only when no reusable view is supplied. A reused view takes its holder
        // from the tag and has its text and colour rewritten on every call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(resId, null);
            holder.popupTv = (TextView) convertView.findViewById(R.id.popup_tv);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.popupTv.setText(getItem(position).getTypeText());
        // The text colour follows only the selected flag, so selection changes appear once rows
        // are bound again.
        holder.popupTv.setTextColor(Color.parseColor(getItem(position).getSelected() ? "#D81159" : "#2F3032"));

        return convertView;
    }


    public static class ViewHolder {

        public TextView popupTv;

    }


}
