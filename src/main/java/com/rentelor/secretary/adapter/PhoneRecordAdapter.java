package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.databinding.AdapterPhoneRecordBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.PreferencesUtils;

/**
 * 通话记录列表：caller's name and number, 来电/去电, time, recording length, and an unread badge for
 * the sessions whose ids are in PHONE_RECORD_IDS (CommonUtil.clearCurBadge removes them).
 */
public class PhoneRecordAdapter extends BaseBindingRecyclerAdapter<ConsumeSession> {

    private static final String KEY_RECORD_IDS = "PHONE_RECORD_IDS";

    public PhoneRecordAdapter(Context context) {
        super(context, R.layout.adapter_phone_record);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterPhoneRecordBinding binding = (AdapterPhoneRecordBinding) holder.binding;
        ConsumeSession bean = getItem(position);
        if (bean == null) {
            return;
        }
        ConsumeRecord record = bean.getConsumeRecord();
        String mobile = record == null ? null : record.getMobile();
        String name = record == null ? null : record.getRealName();
        // A caller without a name is a walk-in (散客), as on the call screens.
        binding.tvName.setText(CommonUtil.isNull(name) ? "散客" : name);
        binding.tvMobile.setText(CommonUtil.formatString(mobile, "未知来电"));
        // recordType 2 is an outgoing call; null or any other value counts as incoming.
        boolean outgoing = bean.getRecordType() != null && bean.getRecordType() == 2;
        binding.tvRecordType.setText(outgoing ? "去电" : "来电");
        binding.tvDate.setText(DateUtils.formatDate(bean.getCreateDate(), "yyyy-MM-dd HH:mm"));
        // getRecordDuration reads a missing duration as 0.
        if (bean.getRecordDuration() > 0) {
            binding.tvDuration.setText("通话 " + DateUtils.formatMusicTimeEx(bean.getRecordDuration()));
        } else {
            binding.tvDuration.setText("无录音");
        }
        // Read on every bind, so re-setting the data after clearCurBadge hides the badge.
        String unreadIds = PreferencesUtils.getInstance().getString(KEY_RECORD_IDS);
        boolean unread = CommonUtil.isNotNull(bean.getId()) && unreadIds.contains(bean.getId());
        if (unread) {
            binding.tvBadge.setText("未读");
            binding.tvBadge.setTextColor(Color.RED);
            binding.tvBadge.setVisibility(View.VISIBLE);
        } else {
            binding.tvBadge.setVisibility(View.GONE);
        }
    }
}
