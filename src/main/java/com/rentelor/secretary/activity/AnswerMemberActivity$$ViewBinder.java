/*
 * Connects the view fields of an AnswerMemberActivity to the views of its layout and later
 * releases them. bind looks up each id in source through the ButterKnife Finder, casts the view to
 * the field's declared type and stores it on the target. unbind sets the same fields back to null.
 * The two methods list the same 43 fields, so a new bound view needs a line in each. bind must run
 * once the layout holding these ids exists.
 */
package com.rentelor.secretary.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

/**
 * The bound on T lets the binder accept AnswerMemberActivity or any subclass. It can write the
 * package-private fields as well as the protected ones because it sits in the same package.
 */
public class AnswerMemberActivity$$ViewBinder<T extends AnswerMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws IllegalStateException when the id is absent, so a layout that drops
    // any of these ids stops binding at that line and later fields stay unset. castView throws the
    // same way when the view's class does not match the field.
    target.customerHead = finder.castView((View) finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'"), R.id.customer_head, "field 'customerHead'");
    target.flowLayoutLabel = finder.castView((View) finder.findRequiredView(source, R.id.flow_layout_label, "field 'flowLayoutLabel'"), R.id.flow_layout_label, "field 'flowLayoutLabel'");
    target.llCardInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_card_info, "field 'llCardInfo'"), R.id.ll_card_info, "field 'llCardInfo'");
    target.customerName = finder.castView((View) finder.findRequiredView(source, R.id.customer_name, "field 'customerName'"), R.id.customer_name, "field 'customerName'");
    target.cardTypeTv = finder.castView((View) finder.findRequiredView(source, R.id.card_type_tv, "field 'cardTypeTv'"), R.id.card_type_tv, "field 'cardTypeTv'");
    target.cardNoTv = finder.castView((View) finder.findRequiredView(source, R.id.card_no_tv, "field 'cardNoTv'"), R.id.card_no_tv, "field 'cardNoTv'");
    target.tvNoLastConsume = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_last_consume, "field 'tvNoLastConsume'"), R.id.tv_no_last_consume, "field 'tvNoLastConsume'");
    target.tvCallState = finder.castView((View) finder.findRequiredView(source, R.id.tv_call_state, "field 'tvCallState'"), R.id.tv_call_state, "field 'tvCallState'");
    target.tvCallTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_call_time, "field 'tvCallTime'"), R.id.tv_call_time, "field 'tvCallTime'");
    target.tvMemberSource = finder.castView((View) finder.findRequiredView(source, R.id.tv_member_source, "field 'tvMemberSource'"), R.id.tv_member_source, "field 'tvMemberSource'");
    target.tvSolarCalendar = finder.castView((View) finder.findRequiredView(source, R.id.tv_solar_calendar, "field 'tvSolarCalendar'"), R.id.tv_solar_calendar, "field 'tvSolarCalendar'");
    target.tvLunarCalendar = finder.castView((View) finder.findRequiredView(source, R.id.tv_lunar_calendar, "field 'tvLunarCalendar'"), R.id.tv_lunar_calendar, "field 'tvLunarCalendar'");
    target.tvCarBrand = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand'"), R.id.tv_car_brand, "field 'tvCarBrand'");
    target.tvEatHabit = finder.castView((View) finder.findRequiredView(source, R.id.tv_eat_habit, "field 'tvEatHabit'"), R.id.tv_eat_habit, "field 'tvEatHabit'");
    target.tvBmiIndex = finder.castView((View) finder.findRequiredView(source, R.id.tv_bmi_index, "field 'tvBmiIndex'"), R.id.tv_bmi_index, "field 'tvBmiIndex'");
    target.tvLastDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_last_date, "field 'tvLastDate'"), R.id.tv_last_date, "field 'tvLastDate'");
    target.tvRealAmt = finder.castView((View) finder.findRequiredView(source, R.id.tv_real_amt, "field 'tvRealAmt'"), R.id.tv_real_amt, "field 'tvRealAmt'");
    target.tvConsumeTotalAmt = finder.castView((View) finder.findRequiredView(source, R.id.tv_consume_total_amt, "field 'tvConsumeTotalAmt'"), R.id.tv_consume_total_amt, "field 'tvConsumeTotalAmt'");
    target.tvConsumeTotalCnt = finder.castView((View) finder.findRequiredView(source, R.id.tv_consume_total_cnt, "field 'tvConsumeTotalCnt'"), R.id.tv_consume_total_cnt, "field 'tvConsumeTotalCnt'");
    target.tvPerConsumePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_per_consume_price, "field 'tvPerConsumePrice'"), R.id.tv_per_consume_price, "field 'tvPerConsumePrice'");
    target.tvDuration = finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'");
    // btnPlay is bound as an ImageView while btnSave and btnHangUp are Buttons. castView infers
    // each target type from the field it is assigned to.
    target.btnPlay = finder.castView((View) finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay'"), R.id.btn_play, "field 'btnPlay'");
    target.btnSave = finder.castView((View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'"), R.id.btn_save, "field 'btnSave'");
    target.btnHangUp = finder.castView((View) finder.findRequiredView(source, R.id.btn_hangup, "field 'btnHangUp'"), R.id.btn_hangup, "field 'btnHangUp'");
    target.seekBar = finder.castView((View) finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'");
    target.tvReserve = finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve'"), R.id.tv_reserve, "field 'tvReserve'");
    target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    // Field names need not match ids: mRadioGroup is bound to answer_member_tabs and, a few lines
    // below, llData to ll_member_data.
    target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.answer_member_tabs, "field 'mRadioGroup'"), R.id.answer_member_tabs, "field 'mRadioGroup'");
    target.llBack = finder.castView((View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'");
    target.llMemberContact = finder.castView((View) finder.findRequiredView(source, R.id.ll_member_contact, "field 'llMemberContact'"), R.id.ll_member_contact, "field 'llMemberContact'");
    target.llData = finder.castView((View) finder.findRequiredView(source, R.id.ll_member_data, "field 'llData'"), R.id.ll_member_data, "field 'llData'");
    target.llDetailInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_info, "field 'llDetailInfo'"), R.id.ll_detail_info, "field 'llDetailInfo'");
    // llBaseInfo is declared as a ScrollView despite its prefix, so the ll_base_info view in the
    // layout must be a ScrollView or castView fails.
    target.llBaseInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'"), R.id.ll_base_info, "field 'llBaseInfo'");
    target.llAccountInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_account_info, "field 'llAccountInfo'"), R.id.ll_account_info, "field 'llAccountInfo'");
    target.lvAccountList = finder.castView((View) finder.findRequiredView(source, R.id.lv_account_list, "field 'lvAccountList'"), R.id.lv_account_list, "field 'lvAccountList'");
    target.llProjectInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_project_info, "field 'llProjectInfo'"), R.id.ll_project_info, "field 'llProjectInfo'");
    target.lvProjectList = finder.castView((View) finder.findRequiredView(source, R.id.lv_project_list, "field 'lvProjectList'"), R.id.lv_project_list, "field 'lvProjectList'");
    target.llCombo = finder.castView((View) finder.findRequiredView(source, R.id.ll_combo, "field 'llCombo'"), R.id.ll_combo, "field 'llCombo'");
    target.lvCombo = finder.castView((View) finder.findRequiredView(source, R.id.lv_combo, "field 'lvCombo'"), R.id.lv_combo, "field 'lvCombo'");
    // lvContactList must be an LmRecyclerView, because the activity calls its paging methods such
    // as setBothRefresh, normalShow and noData.
    target.lvContactList = finder.castView((View) finder.findRequiredView(source, R.id.lv_contact_list, "field 'lvContactList'"), R.id.lv_contact_list, "field 'lvContactList'");
    target.lvConsumeHistory = finder.castView((View) finder.findRequiredView(source, R.id.lv_consume_history, "field 'lvConsumeHistory'"), R.id.lv_consume_history, "field 'lvConsumeHistory'");
    target.tvProjectTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_project_title, "field 'tvProjectTitle'"), R.id.tv_project_title, "field 'tvProjectTitle'");
    target.tvComboTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_combo_title, "field 'tvComboTitle'"), R.id.tv_combo_title, "field 'tvComboTitle'");
  }

  /**
   * Every field that bind set is nulled here, so the activity stops referencing the old view tree.
   * Activity code that touches these fields afterwards gets a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.customerHead = null;
    target.flowLayoutLabel = null;
    target.llCardInfo = null;
    target.customerName = null;
    target.cardTypeTv = null;
    target.cardNoTv = null;
    target.tvNoLastConsume = null;
    target.tvCallState = null;
    target.tvCallTime = null;
    target.tvMemberSource = null;
    target.tvSolarCalendar = null;
    target.tvLunarCalendar = null;
    target.tvCarBrand = null;
    target.tvEatHabit = null;
    target.tvBmiIndex = null;
    target.tvLastDate = null;
    target.tvRealAmt = null;
    target.tvConsumeTotalAmt = null;
    target.tvConsumeTotalCnt = null;
    target.tvPerConsumePrice = null;
    target.tvDuration = null;
    target.btnPlay = null;
    target.btnSave = null;
    target.btnHangUp = null;
    target.seekBar = null;
    target.tvReserve = null;
    target.etContent = null;
    target.mRadioGroup = null;
    target.llBack = null;
    target.llMemberContact = null;
    target.llData = null;
    target.llDetailInfo = null;
    target.llBaseInfo = null;
    target.llAccountInfo = null;
    target.lvAccountList = null;
    target.llProjectInfo = null;
    target.lvProjectList = null;
    target.llCombo = null;
    target.lvCombo = null;
    target.lvContactList = null;
    target.lvConsumeHistory = null;
    target.tvProjectTitle = null;
    target.tvComboTitle = null;
  }
}
