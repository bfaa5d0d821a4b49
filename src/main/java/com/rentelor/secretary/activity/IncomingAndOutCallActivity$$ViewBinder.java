/*
 * Connects the call screen's view fields to the views in its layout and releases them again. bind
 * looks up seventeen ids in the source with findRequiredView, casts each result to its field's
 * type and stores it on the target. unbind sets the same fields back to null. bind has to run
 * after the layout has been inflated, because a required view that is absent makes the lookup
 * fail, and the text passed with each id names the field in that failure.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

/**
 * The bound on T lets this binder fill the fields of the activity or of any subclass. It assigns
 * the fields directly, so they cannot be private.
 */
public class IncomingAndOutCallActivity$$ViewBinder<T extends com.rentelor.secretary.activity.IncomingAndOutCallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id and then casts it to the declared field type. If the
    // view's real class does not match the field, castView fails instead of leaving a field of the
    // wrong type.
    view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
    target.customerHead = finder.castView(view, R.id.customer_head, "field 'customerHead'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
    target.customerName = finder.castView(view, R.id.customer_name, "field 'customerName'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
    target.tvCompName = finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
    view = finder.findRequiredView(source, R.id.tv_dial_hint, "field 'tvDialHint'");
    target.tvDialHint = finder.castView(view, R.id.tv_dial_hint, "field 'tvDialHint'");
    view = finder.findRequiredView(source, R.id.customer_new_btn, "field 'customerNewBtn'");
    target.customerNewBtn = finder.castView(view, R.id.customer_new_btn, "field 'customerNewBtn'");
    view = finder.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer'");
    target.btnAnswer = finder.castView(view, R.id.btn_answer, "field 'btnAnswer'");
    view = finder.findRequiredView(source, R.id.btn_hangup, "field 'btnHangUp'");
    target.btnHangUp = finder.castView(view, R.id.btn_hangup, "field 'btnHangUp'");
    view = finder.findRequiredView(source, R.id.ll_card_info, "field 'llCardInfo'");
    target.llCardInfo = finder.castView(view, R.id.ll_card_info, "field 'llCardInfo'");
    // The id card_list_lv differs from the field name lvCardInfo, so the description string
    // carries the field name to make a failure point at the field.
    view = finder.findRequiredView(source, R.id.card_list_lv, "field 'lvCardInfo'");
    target.lvCardInfo = finder.castView(view, R.id.card_list_lv, "field 'lvCardInfo'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.cb_mute, "field 'cbMute'");
    target.cbMute = finder.castView(view, R.id.cb_mute, "field 'cbMute'");
    view = finder.findRequiredView(source, R.id.cb_speaker, "field 'cbSpeaker'");
    target.cbSpeaker = finder.castView(view, R.id.cb_speaker, "field 'cbSpeaker'");
    view = finder.findRequiredView(source, R.id.btn_dial_pad, "field 'btnDialPad'");
    target.btnDialPad = finder.castView(view, R.id.btn_dial_pad, "field 'btnDialPad'");
    view = finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve'");
    target.tvReserve = finder.castView(view, R.id.tv_reserve, "field 'tvReserve'");
  }

  /**
   * Clears every field bound above so the activity keeps no references to its views after
   * unbinding. No view state is changed.
   */
  @Override public void unbind(T target) {
    target.customerHead = null;
    target.customerName = null;
    target.tvPosition = null;
    target.tvCompName = null;
    target.tvDialHint = null;
    target.customerNewBtn = null;
    target.btnAnswer = null;
    target.btnHangUp = null;
    target.llCardInfo = null;
    target.lvCardInfo = null;
    target.llBack = null;
    target.rlTop = null;
    target.llBtn = null;
    target.cbMute = null;
    target.cbSpeaker = null;
    target.btnDialPad = null;
    target.tvReserve = null;
  }
}
