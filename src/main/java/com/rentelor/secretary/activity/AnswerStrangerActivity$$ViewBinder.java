/*
 * Copies the call screen's views into the fields of an AnswerStrangerActivity, and later clears
 * them again. bind looks up each view by its layout id in source through the ButterKnife Finder,
 * casts it to the field's widget type and stores it. unbind sets the same fifteen fields back to
 * null. bind must run once the layout exists and before the activity touches these fields; unbind
 * drops the references when the views go away.
 */
package com.rentelor.secretary.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.view.RoundedImageView1;

/**
 * Generic over T so the same binder also serves subclasses of AnswerStrangerActivity and writes
 * the inherited fields directly. The fields are protected or package-private, which is why this
 * class sits in the same package.
 */
public class AnswerStrangerActivity$$ViewBinder<T extends AnswerStrangerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds the view and
        // then casts it, passing the same id and a text naming the field, which ButterKnife puts
        // into its error if the view is absent or of another type.
        View view;
        view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
        target.customerHead = (RoundedImageView1) finder.castView(view, R.id.customer_head, "field 'customerHead'");
        view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
        target.customerName = (TextView) finder.castView(view, R.id.customer_name, "field 'customerName'");
        view = finder.findRequiredView(source, R.id.tv_pop_pos, "field 'tvPopPos'");
        target.tvPopPos = (TextView) finder.castView(view, R.id.tv_pop_pos, "field 'tvPopPos'");
        view = finder.findRequiredView(source, R.id.customer_new_btn, "field 'customerNewBtn'");
        target.customerNewBtn = (TextView) finder.castView(view, R.id.customer_new_btn, "field 'customerNewBtn'");
        view = finder.findRequiredView(source, R.id.reserve_add_btn, "field 'reserveAddBtn'");
        target.reserveAddBtn = (TextView) finder.castView(view, R.id.reserve_add_btn, "field 'reserveAddBtn'");
        // The hang-up control is cast to Button and the dial-pad toggle to CheckBox, while the
        // customer actions are TextViews; each cast must match the widget the layout declares for
        // that id.
        view = finder.findRequiredView(source, R.id.btn_hangup, "field 'btnHangUp'");
        target.btnHangUp = (Button) finder.castView(view, R.id.btn_hangup, "field 'btnHangUp'");
        view = finder.findRequiredView(source, R.id.btn_dial_pad, "field 'btnDialPad'");
        target.btnDialPad = (CheckBox) finder.castView(view, R.id.btn_dial_pad, "field 'btnDialPad'");
        view = finder.findRequiredView(source, R.id.ll_customer_new, "field 'llCustomerNew'");
        target.llCustomerNew = (LinearLayout) finder.castView(view, R.id.ll_customer_new, "field 'llCustomerNew'");
        view = finder.findRequiredView(source, R.id.ll_employee, "field 'llEmployee'");
        target.llEmployee = (LinearLayout) finder.castView(view, R.id.ll_employee, "field 'llEmployee'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
        target.tvCompName = (TextView) finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
        view = finder.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime'");
        target.tvCallTime = (TextView) finder.castView(view, R.id.tv_call_time, "field 'tvCallTime'");
        view = finder.findRequiredView(source, R.id.tv_call_state, "field 'tvCallState'");
        target.tvCallState = (TextView) finder.castView(view, R.id.tv_call_state, "field 'tvCallState'");
        view = finder.findRequiredView(source, R.id.cb_mute, "field 'cbMute'");
        target.cbMute = (CheckBox) finder.castView(view, R.id.cb_mute, "field 'cbMute'");
        view = finder.findRequiredView(source, R.id.cb_speaker, "field 'cbSpeaker'");
        target.cbSpeaker = (CheckBox) finder.castView(view, R.id.cb_speaker, "field 'cbSpeaker'");
    }

    /**
     * Nulls exactly the fields that bind set, so the activity keeps no view references after
     * unbinding; any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.customerHead = null;
        target.customerName = null;
        target.tvPopPos = null;
        target.customerNewBtn = null;
        target.reserveAddBtn = null;
        target.btnHangUp = null;
        target.btnDialPad = null;
        target.llCustomerNew = null;
        target.llEmployee = null;
        target.tvPosition = null;
        target.tvCompName = null;
        target.tvCallTime = null;
        target.tvCallState = null;
        target.cbMute = null;
        target.cbSpeaker = null;
    }
}
