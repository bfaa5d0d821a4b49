/*
 * Binds the reservation screen's views to the fields of a `ReserveActivity` (or a subclass) and
 * later releases them. `bind` runs a find-then-cast pair for each view ID, in a fixed order, and
 * writes the result straight into the target's field. `unbind` sets each of those same fields back
 * to null. The two methods must cover the same set of fields: a field that `bind` sets but
 * `unbind` skips would keep its view reachable after unbinding.
 */
package com.rentelor.secretary.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.view.RoundedImageView1;

/**
 * The type parameter is bounded by `ReserveActivity`, so this one binder also serves subclasses.
 * Because it assigns the target's fields directly from the same package, none of those fields may
 * be private.
 */
public class ReserveActivity$$ViewBinder<T extends ReserveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each view, `findRequiredView` looks the ID up in `source` and `castView` converts the
   * result to the declared type of the matching field. The `"field '...'"` text is only used to
   * name the field in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is a required one, so a layout that lacks this ID stops binding with an error
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.customer_head, "field 'customerHead'");
    // `castView` infers the target type from the assignment. Here that is `RoundedImageView1`, so
    // the layout element with this ID must be that view class.
    target.customerHead = finder.castView(view, R.id.customer_head, "field 'customerHead'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
    target.customerName = finder.castView(view, R.id.customer_name, "field 'customerName'");
    view = finder.findRequiredView(source, R.id.card_type_tv, "field 'cardTypeTv'");
    target.cardTypeTv = finder.castView(view, R.id.card_type_tv, "field 'cardTypeTv'");
    view = finder.findRequiredView(source, R.id.card_no_tv, "field 'cardNoTv'");
    target.cardNoTv = finder.castView(view, R.id.card_no_tv, "field 'cardNoTv'");
    view = finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName'");
    target.etCustomerName = finder.castView(view, R.id.et_customer_name, "field 'etCustomerName'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_otherContent, "field 'etOtherContent'");
    target.etOtherContent = finder.castView(view, R.id.et_otherContent, "field 'etOtherContent'");
    view = finder.findRequiredView(source, R.id.tv_customer_title, "field 'tvCustomerTitle'");
    target.tvCustomerTitle = finder.castView(view, R.id.tv_customer_title, "field 'tvCustomerTitle'");
    view = finder.findRequiredView(source, R.id.ll_member_head, "field 'llMemberHead'");
    target.llMemberHead = finder.castView(view, R.id.ll_member_head, "field 'llMemberHead'");
    view = finder.findRequiredView(source, R.id.ll_scroll, "field 'llScroll'");
    target.llScroll = finder.castView(view, R.id.ll_scroll, "field 'llScroll'");
    view = finder.findRequiredView(source, R.id.ll_customer_new, "field 'llCustomerNew'");
    target.llCustomerNew = finder.castView(view, R.id.ll_customer_new, "field 'llCustomerNew'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ll_mobile, "field 'llMobile'");
    target.llMobile = finder.castView(view, R.id.ll_mobile, "field 'llMobile'");
    view = finder.findRequiredView(source, R.id.ll_project, "field 'llProject'");
    target.llProject = finder.castView(view, R.id.ll_project, "field 'llProject'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'llTags'");
    target.llTags = finder.castView(view, R.id.ll_tags, "field 'llTags'");
    view = finder.findRequiredView(source, R.id.ll_comp_name, "field 'llCompName'");
    target.llCompName = finder.castView(view, R.id.ll_comp_name, "field 'llCompName'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_comp_name, "field 'tvCompName'");
    target.tvCompName = finder.castView(view, R.id.tv_comp_name, "field 'tvCompName'");
    // The scroll container is bound like any other view. The activity later scrolls it back to the
    // top after each designer selection and after each time-slot load.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.btn_reserve_add, "field 'btnReserveAdd'");
    target.btnReserveAdd = finder.castView(view, R.id.btn_reserve_add, "field 'btnReserveAdd'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The employee and date lists are bound as plain `RecyclerView`s. The two lists below must be
    // `LmRecyclerView` elements in the layout, or the cast fails.
    view = finder.findRequiredView(source, R.id.rv_employee, "field 'rvEmployee'");
    target.rvEmployee = finder.castView(view, R.id.rv_employee, "field 'rvEmployee'");
    view = finder.findRequiredView(source, R.id.rv_date, "field 'rvDate'");
    target.rvDate = finder.castView(view, R.id.rv_date, "field 'rvDate'");
    view = finder.findRequiredView(source, R.id.lv_time_list_morning, "field 'lvTimeListMorning'");
    target.lvTimeListMorning = finder.castView(view, R.id.lv_time_list_morning, "field 'lvTimeListMorning'");
    view = finder.findRequiredView(source, R.id.lv_tags, "field 'lvTags'");
    target.lvTags = finder.castView(view, R.id.lv_tags, "field 'lvTags'");
  }

  /**
   * Clears every field that `bind` set, so the activity no longer holds its views. Any view field
   * added to `bind` needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.customerHead = null;
    target.customerName = null;
    target.cardTypeTv = null;
    target.cardNoTv = null;
    target.etCustomerName = null;
    target.etMobile = null;
    target.etOtherContent = null;
    target.tvCustomerTitle = null;
    target.llMemberHead = null;
    target.llScroll = null;
    target.llCustomerNew = null;
    target.llName = null;
    target.llMobile = null;
    target.llProject = null;
    target.llTags = null;
    target.llCompName = null;
    target.tvProject = null;
    target.tvCompName = null;
    target.scrollView = null;
    target.btnReserveAdd = null;
    target.llBack = null;
    target.rvEmployee = null;
    target.rvDate = null;
    target.lvTimeListMorning = null;
    target.lvTags = null;
  }
}
