package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.ConsumeSessionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-input phrases (快捷录入) of activity/SettingActivity, one text a row. A row is editable
 * while its setting's canEdit is true, and so is a row added by hand (newFlag) until the screen
 * locks it with canEdit false; typed text goes straight into the setting's content, which the
 * screen then saves.
 */
public class InputTagAdapter extends BaseAdapter {

    private Context context;
    private List<ConsumeSessionSet> dataList;

    public InputTagAdapter(Context context, List<ConsumeSessionSet> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<ConsumeSessionSet>() : dataList;
    }

    /**
     * Shows the list (kept by reference) and sets the ListView as high as all its rows, since it
     * sits inside the scrolling settings page.
     */
    public void setDataExpandHeight(List<ConsumeSessionSet> dataList, ListView expand) {
        this.dataList = dataList == null ? new ArrayList<ConsumeSessionSet>() : dataList;
        notifyDataSetChanged();
        ListViewHeightHelper.expandHeight(expand);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ConsumeSessionSet getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_input_tag, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ConsumeSessionSet bean = getItem(position);
        // The watcher writes to the holder's bean: it is detached while the text is replaced so a
        // recycled row never writes into the setting it showed before.
        viewHolder.bean = null;
        viewHolder.etContent.setText(bean.getContent());
        boolean editable = Boolean.TRUE.equals(bean.getCanEdit())
                || (bean.isNewFlag() && bean.getCanEdit() == null);
        viewHolder.etContent.setEnabled(editable);
        viewHolder.etContent.setBackground(editable ? viewHolder.editBackground : null);
        viewHolder.bean = bean;
        return convertView;
    }

    static class ViewHolder {
        EditText etContent;
        /** The EditText's own underline, shown only while the row is editable. */
        Drawable editBackground;
        ConsumeSessionSet bean;

        ViewHolder(View view) {
            etContent = (EditText) view.findViewById(R.id.et_content);
            editBackground = etContent.getBackground();
            etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bean != null) {
                        bean.setContent(s.toString());
                    }
                }
            });
        }
    }
}
