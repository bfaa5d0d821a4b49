/*
 * Lists call sessions with their direction, recording duration, creation time and a play icon, and
 * tracks which session is playing. setSelectChanged marks the session with the given id as playing
 * and redraws every row. setData carries that mark onto newly loaded lists so a reload keeps it.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.databinding.AdapterPhoneVoiceBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

public class PhoneVoiceAdapter extends BaseBindingRecyclerAdapter<ConsumeSession> {

    /**
     * Id last passed to setSelectChanged; setData uses it to restore the playing flag on fresh
     * data.
     */
    private String curPlayId ="";

    public PhoneVoiceAdapter(Context context) {
        super(context, R.layout.adapter_phone_voice);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterPhoneVoiceBinding binding = (AdapterPhoneVoiceBinding) holder.binding;
        ConsumeSession bean = getItem(position);
        if(bean==null){ return;}
        binding.setBean(bean);
        // Record type 2 is labelled as an outgoing call; null or any other value falls back to
        // incoming.
        String recoderType= "来电";
        if(bean.getRecordType()!=null && bean.getRecordType()==2) {
            recoderType= "去电";
        }
        // Without a duration the text is the direction plus a no-recording note; otherwise it is
        // the direction, a space and the duration formatted by DateUtils.formatMusicTimeEx.
        String recoderTime= recoderType +" 无录音";
        if(bean.getRecordDuration()!=null) {
            recoderTime = DateUtils.formatMusicTimeEx(bean.getRecordDuration());
            recoderTime = recoderType +" "+recoderTime;
        }
        binding.tvDuration.setText(recoderTime);
        String recoderDate = DateUtils.formatDate(bean.getCreateDate(),"yyyy-MM-dd HH:mm:ss");
        binding.tvRecordDate.setText(recoderDate);
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
        // recording exists.
        if(CommonUtil.isNull(bean.getVoiceRecord())){
            binding.ivPlay.setVisibility(View.INVISIBLE);
        }else{
            binding.ivPlay.setVisibility(View.VISIBLE);
            if(bean.isPlaying()){
                binding.ivPlay.setImageResource(R.mipmap.icon_play);
            }else{
                binding.ivPlay.setImageResource(R.mipmap.icon_arrow);
            }
        }
    }

    /**
     * Only a session whose id matches and that has a voice record becomes playing; every other
     * session is reset before the full redraw.
     */
    public void setSelectChanged(String id){
        this.curPlayId = id;
        for(ConsumeSession bean : datalist){
            if(CommonUtil.isNotNull(bean.getId()) && bean.getId().equals(id)){
                if(CommonUtil.isNotNull(bean.getVoiceRecord())){
                    bean.setPlaying(true);
                }else{
                    bean.setPlaying(false);
                }
            }else{
                bean.setPlaying(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(int position,List<ConsumeSession> dataList) {
        // Sessions in the incoming list whose id equals curPlayId are flagged before the base
        // adapter takes the list.
        if(!CommonUtil.isNull(curPlayId)) {
            for (ConsumeSession bean : dataList) {
                if (curPlayId.equals(bean.getId())) {
                    bean.setPlaying(true);
                }
            }
        }
        super.setData(position,dataList);
    }
}
