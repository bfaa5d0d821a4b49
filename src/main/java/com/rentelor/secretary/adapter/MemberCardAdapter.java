/*
 * Lists strings as card rows, each showing one string in its type text view and an empty number
 * text view. A flag chosen at construction picks the row layout. Rows are recycled through a
 * ViewHolder stored as the view's tag. The list passed in is kept by reference, not copied, so
 * addItem and clear change the caller's list and setData swaps in a new one.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

import java.util.List;

public class MemberCardAdapter extends BaseAdapter {

    private List<String> result;
    private Context context;
    /**
     * A value of 1 selects adapter_card_select. Any other value selects adapter_card_info,
     * including the 0 left by the two-argument constructor.
     */
    private int flag;

    public MemberCardAdapter(Context context, List<String> result) {
        this.context = context;
        this.result = result;
    }

    public MemberCardAdapter(Context context, List<String> result, int flag) {
        this.context = context;
        this.result = result;
        this.flag = flag;
    }


    /**
     * Unlike setData and clear, this does not call notifyDataSetChanged, so the caller has to call
     * it before the new items appear.
     */
    public void addItem(List<String> results) {
        result.addAll(results);
    }

    public void setData(List<String> results) {
        this.result = results;
        notifyDataSetChanged();
    }

    public void clear() {
        result.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public String getItem(int i) {
        return result.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            int layout = flag == 1 ? R.layout.adapter_card_select : R.layout.adapter_card_info;
            view = LayoutInflater.from(context).inflate(layout, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String type = getItem(i);
        // The number is cleared on every bind, so a recycled row never keeps an earlier number.
        viewHolder.cardNoTv.setText(null);
        viewHolder.cardTypeTv.setText(type);
        return view;
    }


    /**
     * The fields stay non-private because the generated ViewBinder assigns them directly when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        TextView cardTypeTv;
        TextView cardNoTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
