/*
 * Connects the call screen's views to AnswerStrangerNewActivity through ButterKnife. bind looks up
 * each of sixteen ids in the given source and stores the cast view in the matching field, and
 * unbind clears the same sixteen fields. The activity uses these fields in onCreate right after
 * setContentView, so binding must already have run by then.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

/**
 * Generic on T, so the binder also accepts subclasses of the activity. It writes the fields
 * directly, so each bound field must stay at least package-visible.
 */
public class AnswerStrangerNewActivity$$ViewBinder<T extends com.rentelor.secretary.activity.AnswerStrangerNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout. A layout missing any of these ids therefore breaks binding instead of leaving
        // the field null.
        view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
        // castView converts the view to the field's declared type, for example CheckBox for
        // cbMute. The same id and description are passed so that a type mismatch names the field.
        target.customerHead = finder.castView(view, R.id.customer_head, "field 'customerHead'");
        view = finder.findRequiredView(source, R.id.tv_sanke, "field 'tvSanke'");
        target.tvSanke = finder.castView(view, R.id.tv_sanke, "field 'tvSanke'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, R.id.ll_employee, "field 'llEmployee'");
        target.llEmployee = finder.castView(view, R.id.ll_employee, "field 'llEmployee'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
        target.tvCompName = finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
        target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
        view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
        target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.tv_add_consult, "field 'tvAddConsult'");
        target.tvAddConsult = finder.castView(view, R.id.tv_add_consult, "field 'tvAddConsult'");
        view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
        target.llOperate = finder.castView(view, R.id.ll_operate, "field 'llOperate'");
        view = finder.findRequiredView(source, R.id.cb_mute, "field 'cbMute'");
        target.cbMute = finder.castView(view, R.id.cb_mute, "field 'cbMute'");
        view = finder.findRequiredView(source, R.id.cb_speaker, "field 'cbSpeaker'");
        target.cbSpeaker = finder.castView(view, R.id.cb_speaker, "field 'cbSpeaker'");
        view = finder.findRequiredView(source, R.id.btn_dial_pad, "field 'btnDialPad'");
        target.btnDialPad = finder.castView(view, R.id.btn_dial_pad, "field 'btnDialPad'");
        view = finder.findRequiredView(source, R.id.iv_reject, "field 'ivReject'");
        target.ivReject = finder.castView(view, R.id.iv_reject, "field 'ivReject'");
        view = finder.findRequiredView(source, R.id.tv_pop_pos, "field 'tvPopPos'");
        target.tvPopPos = finder.castView(view, R.id.tv_pop_pos, "field 'tvPopPos'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every reference set in bind so the views are no longer held after unbinding.
        // Fields assigned outside this binder, such as the popup's tvTime and tvExtension, are
        // left untouched.
        target.customerHead = null;
        target.tvSanke = null;
        target.tvMobile = null;
        target.llEmployee = null;
        target.tvPosition = null;
        target.tvCompName = null;
        target.tvDuration = null;
        target.rlAdd = null;
        target.tvAdd = null;
        target.tvAddConsult = null;
        target.llOperate = null;
        target.cbMute = null;
        target.cbSpeaker = null;
        target.btnDialPad = null;
        target.ivReject = null;
        target.tvPopPos = null;
    }
}
