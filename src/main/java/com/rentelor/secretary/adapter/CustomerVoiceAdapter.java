/*
 * Lists strings, one per recording, each with a numbered label and a play button. Each row's
 * button hands that row's string to the EditVoiceUrlListener given at construction. Row inflation
 * and the binding object come from BaseBindingRecyclerAdapter, which this class calls first in
 * onBindViewHolder.
 */
package com.rentelor.secretary.adapter;

import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.AnswerMemberActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.databinding.AdapterCustomerVoiceBinding;

public class CustomerVoiceAdapter extends BaseBindingRecyclerAdapter<String> {
    private EditVoiceUrlListener editVoiceUrlListener;
    /**
     * Overwritten on every bind, so it only ever refers to the binding of the row bound last.
     */
    private AdapterCustomerVoiceBinding viewHolder;
    public CustomerVoiceAdapter(AnswerMemberActivity activity,EditVoiceUrlListener editVoiceUrlListener) {
        super(activity, R.layout.adapter_customer_voice);
        this.editVoiceUrlListener=editVoiceUrlListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        viewHolder=(AdapterCustomerVoiceBinding)holder.binding;
        // The label is a fixed prefix followed by the 1-based position, so the third row ends in
        // 3.
        viewHolder.tvTip.setText("录音"+(position+1));
        viewHolder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the row was bound, so the item is looked up when
                // the button is clicked, not when the row is bound.
                editVoiceUrlListener.editVoiceUrl(getItem(position));
            }
        });
    }

    public interface EditVoiceUrlListener{
        void editVoiceUrl(String voiceUrl);
    }
}
