package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.bean.ConsumeSessionSet;

import java.util.List;

/**
 * The quick-input phrases of act/SettingFastInputActivity: the same editable rows as
 * {@link InputTagAdapter}'s.
 */
public class InputTagNewAdapter extends InputTagAdapter {

    public InputTagNewAdapter(Context context, List<ConsumeSessionSet> dataList) {
        super(context, dataList);
    }
}
