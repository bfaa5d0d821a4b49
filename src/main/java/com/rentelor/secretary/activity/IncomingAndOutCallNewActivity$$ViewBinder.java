/*
 * Binds the call screen's fifteen layout views to the activity's fields and releases them again.
 * bind looks up each view by id through the finder; the lookup is required, so an id missing from
 * the inflated layout fails, and the quoted field description names the field in that failure.
 * castView then casts the view to the field's declared type. unbind sets the same fifteen fields
 * back to null so the activity no longer points at its views.
 */
package com.rentelor.secretary.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;

// Generated code from Butter Knife. Do not modify!
public class IncomingAndOutCallNewActivity$$ViewBinder<T extends com.rentelor.secretary.activity.IncomingAndOutCallNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in a fixed order, one id at a time. The activity must call this after its
   * layout is set, because every lookup searches source for a view that must already exist.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup; only the cast result is stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
    target.customerHead = (RoundedImageView) finder.castView(view, R.id.customer_head, "field 'customerHead'");
    view = finder.findRequiredView(source, R.id.tv_sanke, "field 'tvSanke'");
    target.tvSanke = (TextView) finder.castView(view, R.id.tv_sanke, "field 'tvSanke'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = (TextView) finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.ll_employee, "field 'llEmployee'");
    target.llEmployee = (LinearLayout) finder.castView(view, R.id.ll_employee, "field 'llEmployee'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
    target.tvCompName = (TextView) finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_operate, "field 'llOperate'");
    target.llOperate = (LinearLayout) finder.castView(view, R.id.ll_operate, "field 'llOperate'");
    view = finder.findRequiredView(source, R.id.cb_mute, "field 'cbMute'");
    target.cbMute = (CheckBox) finder.castView(view, R.id.cb_mute, "field 'cbMute'");
    view = finder.findRequiredView(source, R.id.cb_speaker, "field 'cbSpeaker'");
    target.cbSpeaker = (CheckBox) finder.castView(view, R.id.cb_speaker, "field 'cbSpeaker'");
    // The btn_dial_pad view is cast to CheckBox, so the layout's widget for this id must be a
    // CheckBox (or subclass) or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_dial_pad, "field 'btnDialPad'");
    target.btnDialPad = (CheckBox) finder.castView(view, R.id.btn_dial_pad, "field 'btnDialPad'");
    view = finder.findRequiredView(source, R.id.ll_info3, "field 'llInfo3'");
    target.llInfo3 = (LinearLayout) finder.castView(view, R.id.ll_info3, "field 'llInfo3'");
    view = finder.findRequiredView(source, R.id.iv_reject, "field 'ivReject'");
    target.ivReject = (ImageButton) finder.castView(view, R.id.iv_reject, "field 'ivReject'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer'");
    target.ivAnswer = (ImageButton) finder.castView(view, R.id.iv_answer, "field 'ivAnswer'");
  }

  /**
   * Clears exactly the fields that bind filled; once this has run, the activity must not touch
   * these views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.customerHead = null;
    target.tvSanke = null;
    target.tvMobile = null;
    target.llEmployee = null;
    target.tvPosition = null;
    target.tvCompName = null;
    target.tvStatus = null;
    target.llOperate = null;
    target.cbMute = null;
    target.cbSpeaker = null;
    target.btnDialPad = null;
    target.llInfo3 = null;
    target.ivReject = null;
    target.ivAnswer = null;
  }
}
