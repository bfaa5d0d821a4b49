/*
 * Lists return-visit records. Each row shows the visit and assignment times, the memo, the staff
 * member, a coloured status, an optional follow-up date, the subjects without repeats, a nested
 * list of info entries and a nested list of voice recordings. Playback marking rests on curPlayId:
 * setSelectChanged stores the playing record's id, flags the matching row and refreshes every row.
 * setData reapplies the stored id to newly loaded data before the base adapter keeps it. Each
 * nested voice adapter receives the edit listener given to the constructor, and it also needs the
 * context to be an AnswerMemberActivity.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.AnswerMemberActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyCustomerService;
import com.rentelor.secretary.bean.cosmetology.CosmetologyCustomerServiceInfo;
import com.rentelor.secretary.databinding.AdapterServiceItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

/**
 * 服务回访记录adapter
 */

public class CustomerServiceAdapter extends BaseBindingRecyclerAdapter<CosmetologyCustomerService> {
    /**
     * Id of the record whose voice is marked as playing. It starts empty and is replaced on each
     * setSelectChanged call.
     */
    private String curPlayId = "";
    /**
     * Text colours for status codes 0 to 3, chosen in the status switch below.
     */
    private int colorStatus0 = Color.parseColor("#15AEA5");
    private int colorStatus1 = Color.parseColor("#0769f4");
    private int colorStatus2 = Color.parseColor("#aba3b9");
    private int colorStatus3 = Color.parseColor("#fd3621");

    /**
     * Not used by this adapter itself; it is passed to every nested voice adapter it creates.
     */
    private CustomerVoiceAdapter.EditVoiceUrlListener editVoiceUrlListener;

    public CustomerServiceAdapter(Context context, CustomerVoiceAdapter.EditVoiceUrlListener editVoiceUrlListener) {
        super(context, R.layout.adapter_service_item);
        this.editVoiceUrlListener = editVoiceUrlListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterServiceItemBinding binding = (AdapterServiceItemBinding) holder.binding;
        CosmetologyCustomerService data = getItem(position);
        if (data == null) {
            return;
        }
        binding.tvName.setText(DateUtils.formatDate(data.getReturnVisitTime(), "yyyy/MM/dd HH:mm") + " 回访");

        binding.tvDistributeTime.setText(DateUtils.formatDate(data.getDistributeTime(), "yyyy/MM/dd HH:mm"));
        binding.tvReturnVisitMemo.setText(data.getReturnVisitMemo());
        if (data.getStaff() != null) {
            binding.tvStaffName.setText(data.getStaff().getEmpName());
        } else {
            binding.tvStaffName.setText("");
        }

        // The follow-up line is shown only for status 0, labelled "承诺到店" (promised store visit),
        // or status 1, labelled "下次回访" (next visit). Both use nextTime as the date. Status 2, 3,
        // any other code, or a null status hides it.
        if (data.getReturnVisitStatus() != null) {
            binding.llNextDate.setVisibility(View.VISIBLE);
            if (data.getNextTime() != null) {
                binding.tvNextDate.setText(DateUtils.formatDate(data.getNextTime(), "yyyy/MM/dd HH:mm"));
            } else {
                binding.tvNextDate.setText("");
            }
            if (data.getReturnVisitStatus() == 0) {
                binding.tvNextDateTitle.setText("承诺到店：");
            } else if (1 == data.getReturnVisitStatus()) {
                binding.tvNextDateTitle.setText("下次回访：");
            } else {
                binding.llNextDate.setVisibility(View.GONE);
            }
        } else {
            binding.llNextDate.setVisibility(View.GONE);
        }

        String status = "";
        // A null status maps to -1, which matches no case. The status text is then empty and the
        // text colour is not set here.
        switch (data.getReturnVisitStatus() == null ? -1 : data.getReturnVisitStatus()) {
            case 0:
                binding.tvReturnVisitStatus.setTextColor(colorStatus0);
                status = "承诺到店";
                break;
            case 1:
                binding.tvReturnVisitStatus.setTextColor(colorStatus1);
                status = "下次回访";
                break;
            case 2:
                binding.tvReturnVisitStatus.setTextColor(colorStatus2);
                status = "失联";
                break;
            case 3:
                binding.tvReturnVisitStatus.setTextColor(colorStatus3);
                status = "拒访";
                break;
        }
        binding.tvReturnVisitStatus.setText(status);

        if (data.getInfo() != null) {
            List<CosmetologyCustomerServiceInfo> infoList = data.getInfo();
            StringBuilder info = new StringBuilder("主题：");
            // Types 0 to 2 map to subject labels. Any other type gives no label and is skipped.
            for (CosmetologyCustomerServiceInfo vo : infoList) {
                String type = null;
                switch (vo.getType()) {
                    case 0:
                        type = "会员生日";
                        break;
                    case 1:
                        type = "服务回访";
                        break;
                    case 2:
                        type = "权益到期";
                        break;
                }
                // Each subject label is added only once. A separator goes only between added
                // labels, so types [1, 1, 2] give "主题：服务回访、权益到期".
                if (type != null && info.indexOf(type) < 0) {
                    if (info.length() > "主题：".length()) {
                        info.append("、");
                    }
                    info.append(type);
                }
            }
            binding.tvSubject.setText(info.toString());
            // A new info adapter is built on every bind, so the nested list holds only this
            // record's entries.
            CosmetologyUtils.setScrollLayoutManager(context, binding.rvInfo);
            CustomerServiceInfoAdapter infoAdapter = new CustomerServiceInfoAdapter(context);
            binding.rvInfo.setAdapter(infoAdapter);
            infoAdapter.setData(data.getInfo());
        } else {
            binding.tvSubject.setText("");
            // Clearing the adapter stops a recycled row from showing the info entries of a record
            // bound before.
            binding.rvInfo.setAdapter(null);
        }

        if (CommonUtil.isNotEmpty(data.getReturnVisitVoices())) {
            binding.llVoice.setVisibility(View.VISIBLE);
            CosmetologyUtils.setScrollLayoutManager(context, binding.rvVoice);
            // The cast needs the adapter's context to be an AnswerMemberActivity; any other
            // context throws a ClassCastException here.
            CustomerVoiceAdapter customerVoiceAdapter = new CustomerVoiceAdapter((AnswerMemberActivity) context, editVoiceUrlListener);
            binding.rvVoice.setAdapter(customerVoiceAdapter);
            customerVoiceAdapter.setData(data.getReturnVisitVoices());
        } else {
            // With no voices, the voice block is hidden and the nested voice list keeps whatever
            // adapter it had.
            binding.llVoice.setVisibility(View.GONE);
        }
    }

    /**
     * 标记当前播放语音的记录
     */
    public void setSelectChanged(String id) {
        // id must be non-null, because equals is called on it. Only a record whose id matches and
        // whose single returnVisitVoice is non-null is flagged as playing. A matching record
        // without a voice, and every other record, is cleared.
        curPlayId = id;
        for (CosmetologyCustomerService customerVoice : datalist) {
            if (id.equals(customerVoice.getId())) {
                if (CommonUtil.isNotNull(customerVoice.getReturnVisitVoice())) {
                    customerVoice.setPlaying(true);
                } else {
                    customerVoice.setPlaying(false);
                }
            } else {
                customerVoice.setPlaying(false);
            }
        }
        // A full refresh rebinds every row, since any row's playing flag may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void setData(int templateId, List<CosmetologyCustomerService> data) {
        // When an id is held, matching records in the new list are flagged before the base adapter
        // stores them, so a reload keeps the playing mark. Records that don't match keep the flag
        // they came with.
        if (!CommonUtil.isNull(curPlayId)) {
            for (CosmetologyCustomerService customerService : data) {
                if (curPlayId.equals(customerService.getId())) {
                    customerService.setPlaying(true);
                }
            }
        }
        super.setData(templateId, data);
    }
}
