/*
 * Binds the twelve view fields of AnswerMemberNewActivity to views in its layout by resource id,
 * and clears them again on unbind. bind looks up each view and casts it to the type of the field
 * it fills. unbind sets the same fields back to null, so the two methods must name the same
 * fields.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class AnswerMemberNewActivity$$ViewBinder<T extends AnswerMemberNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * id here must exist in the layout. castView then casts to the target field's declared type, for
   * example CheckBox for cbMute and ImageButton for ivReject. The fields are package-private or
   * protected, which lets this class in the same package assign them directly.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
    target.customerHead = finder.castView(view, R.id.customer_head, "field 'customerHead'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
    target.customerName = finder.castView(view, R.id.customer_name, "field 'customerName'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.tv_member_info, "field 'tvMemberInfo'");
    target.tvMemberInfo = finder.castView(view, R.id.tv_member_info, "field 'tvMemberInfo'");
    view = finder.findRequiredView(source, R.id.tv_add_consult, "field 'tvAddConsult'");
    target.tvAddConsult = finder.castView(view, R.id.tv_add_consult, "field 'tvAddConsult'");
    view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
    target.llOperate = finder.castView(view, R.id.ll_operate, "field 'llOperate'");
    view = finder.findRequiredView(source, R.id.cb_mute, "field 'cbMute'");
    target.cbMute = finder.castView(view, R.id.cb_mute, "field 'cbMute'");
    view = finder.findRequiredView(source, R.id.cb_speaker, "field 'cbSpeaker'");
    target.cbSpeaker = finder.castView(view, R.id.cb_speaker, "field 'cbSpeaker'");
    // btnDialPad is declared as a CheckBox, so the view with id btn_dial_pad must be a CheckBox,
    // or castView fails instead of binding.
    view = finder.findRequiredView(source, R.id.btn_dial_pad, "field 'btnDialPad'");
    target.btnDialPad = finder.castView(view, R.id.btn_dial_pad, "field 'btnDialPad'");
    view = finder.findRequiredView(source, R.id.iv_reject, "field 'ivReject'");
    target.ivReject = finder.castView(view, R.id.iv_reject, "field 'ivReject'");
    view = finder.findRequiredView(source, R.id.tv_pop_pos, "field 'tvPopPos'");
    target.tvPopPos = finder.castView(view, R.id.tv_pop_pos, "field 'tvPopPos'");
  }

  /**
   * Nulling each field drops the activity's references to its views. The field set mirrors bind
   * exactly, so a field added to one method must be added to the other.
   */
  @Override public void unbind(T target) {
    target.customerHead = null;
    target.customerName = null;
    target.tvDuration = null;
    target.rlAdd = null;
    target.tvMemberInfo = null;
    target.tvAddConsult = null;
    target.llOperate = null;
    target.cbMute = null;
    target.cbSpeaker = null;
    target.btnDialPad = null;
    target.ivReject = null;
    target.tvPopPos = null;
  }
}
