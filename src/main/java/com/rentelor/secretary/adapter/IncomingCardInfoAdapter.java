/*
 * Lists CardStatistics entries as card-type and card-number rows, in one of two layouts picked by
 * the mode given at construction. getView inflates that mode's layout once per recycled view and
 * caches both TextViews in a ViewHolder tag. setData and clear replace the list reference and
 * notify, so the ListView redraws from the new list.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's member cards: card type and card number per row. Mode 1 is the card picker dialog
 * (pressable rows); the default mode 0 is the card list of the incoming-call screen.
 */
public class IncomingCardInfoAdapter extends BaseAdapter {

    private Context context;
    private List<CardStatistics> dataList;
    /**
     * Fixed at construction: 1 selects adapter_card_select, and any other value selects
     * adapter_card_info.
     */
    private int mode;

    public IncomingCardInfoAdapter(Context context, List<CardStatistics> dataList) {
        // The two-argument form uses mode 0, which selects the adapter_card_info layout.
        this(context, dataList, 0);
    }

    public IncomingCardInfoAdapter(Context context, List<CardStatistics> dataList, int mode) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<CardStatistics>() : dataList;
        this.mode = mode;
    }

    /** Shows this list (null shows nothing). */
    public void setData(List<CardStatistics> dataList) {
        this.dataList = dataList == null ? new ArrayList<CardStatistics>() : dataList;
        notifyDataSetChanged();
    }

    /** Empties the rows without touching the list the caller passed in. */
    public void clear() {
        // After this, getCount returns 0 until the next setData.
        dataList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CardStatistics getItem(int position) {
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
            // The layout is chosen only when inflating. A recycled view already has this mode's
            // layout, which cannot differ because the mode never changes.
            int layout = mode == 1 ? R.layout.adapter_card_select : R.layout.adapter_card_info;
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CardStatistics card = getItem(position);
        // A null entry blanks both texts so that a recycled row does not keep the previous card.
        holder.cardTypeTv.setText(card == null ? "" : CommonUtil.formatString(card.getTypeName()));
        holder.cardNoTv.setText(card == null ? "" : CommonUtil.formatString(card.getCardNo()));
        return convertView;
    }

    /**
     * Both layouts must define card_type_tv and card_no_tv, since one holder class serves either
     * mode.
     */
    static class ViewHolder {
        TextView cardTypeTv;
        TextView cardNoTv;

        ViewHolder(View view) {
            cardTypeTv = (TextView) view.findViewById(R.id.card_type_tv);
            cardNoTv = (TextView) view.findViewById(R.id.card_no_tv);
        }
    }
}
