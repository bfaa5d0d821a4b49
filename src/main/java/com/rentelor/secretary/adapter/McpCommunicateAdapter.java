/*
 * Shows a list of communication records and tracks which record's voice recording is playing.
 * onBindViewHolder fills each row with the formatted time, the staff name (or 无 when empty), the
 * content, and a play or pause icon shown only for secretary replies that carry a voice record.
 * setSelectChanged remembers the playing id, flags the matching session as playing if it has a
 * voice record, clears every other flag and redraws the list. setData reapplies the remembered id
 * to a fresh list before passing it to the base class, so the pause icon survives a reload.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.databinding.AdapterMcpCommunicateItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

/**
 * 沟通记录adapter
 */

public class McpCommunicateAdapter extends BaseBindingRecyclerAdapter<ConsumeSession> {


    public McpCommunicateAdapter(Context context) {
        super(context, R.layout.adapter_mcp_communicate_item);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterMcpCommunicateItemBinding binding = (AdapterMcpCommunicateItemBinding) holder.binding;

        ConsumeSession item = getItem(position);
        if (item == null) {
            return;
        }
        binding.tvName.setText("沟通时间：" + DateUtils.formatDate(item.getCreateDate(), "yyyy/MM/dd HH:mm"));
        String empName = "无";
        if (CommonUtil.isNotNull(item.getEmpName())) {
            empName = item.getEmpName();
        }
        binding.tvStaffName.setText(empName);


        binding.tvContent.setText(item.getContent());
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw a NullPointerException.
        if (item.getIsSecretary() != null && item.getIsSecretary() == 1) {
            //是小秘书回复

            if (!CommonUtil.isNull(item.getVoiceRecord())) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                if (item.isPlaying()) {
                    binding.ivPlay.setImageResource(R.mipmap.icon_pause);
                } else {
                    binding.ivPlay.setImageResource(R.mipmap.icon_play);
                }
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }

        } else {
            binding.ivPlay.setVisibility(View.GONE);
        }


    }

    /**
     * Starts empty, so setData skips its marking loop until setSelectChanged has been called.
     */
    private String curPlayId = "";

    /**
     * 改变语音播放状态
     * @param playId
     */
    public void setSelectChanged(String playId) {
        this.curPlayId = playId;
        for (ConsumeSession session : datalist) {
            // playId must be non-null because equals is called on it; sessions with a null id
            // simply don't match.
            if (playId.equals(session.getId())) {
                if (CommonUtil.isNotNull(session.getVoiceRecord())) {
                    session.setPlaying(true);
                } else {
                    session.setPlaying(false);
                }

            } else {
                session.setPlaying(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void setData(int type, List<ConsumeSession> dataList) {
        // This only sets flags to true, so sessions in the new list keep whatever playing flag
        // they arrived with.
        if (!CommonUtil.isNull(curPlayId)) {
            //刷新数据之后，需要显示播放的数据
            for (ConsumeSession session : dataList) {
                if (curPlayId.equals(session.getId())) {
                    session.setPlaying(true);
                }
            }
        }
        super.setData(type, dataList);


    }
}
