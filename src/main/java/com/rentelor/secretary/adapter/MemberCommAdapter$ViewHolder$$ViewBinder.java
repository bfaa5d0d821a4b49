/*
 * Connects the seven view fields of MemberCommAdapter.ViewHolder to the views in an inflated row
 * layout, and disconnects them again. The class name ties it to that holder, whose constructor
 * calls ButterKnife.bind. bind finds each view by its resource id and assigns it to the matching
 * field. unbind sets every field back to null. Any field added to the holder with @Bind needs a
 * matching pair of lines here and a reset in unbind.
 */
package com.rentelor.secretary.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class MemberCommAdapter$ViewHolder$$ViewBinder<T extends MemberCommAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an error if the id is absent from the row, and the
   * quoted field description names the field in that message. castView then converts the found
   * view to the field's declared type, such as TextView, LinearLayout or LmRecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comm_date_value, "field 'tvCommDateValue'");
    target.tvCommDateValue = finder.castView(view, R.id.tv_comm_date_value, "field 'tvCommDateValue'");
    view = finder.findRequiredView(source, R.id.tv_comm_customer_value, "field 'tvCommCustomerValue'");
    target.tvCommCustomerValue = finder.castView(view, R.id.tv_comm_customer_value, "field 'tvCommCustomerValue'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.tv_comm_content, "field 'tvCommContent'");
    target.tvCommContent = finder.castView(view, R.id.tv_comm_content, "field 'tvCommContent'");
    view = finder.findRequiredView(source, R.id.tv_expand, "field 'tvExpand'");
    target.tvExpand = finder.castView(view, R.id.tv_expand, "field 'tvExpand'");
    view = finder.findRequiredView(source, R.id.ll_img_info, "field 'llImgInfo'");
    target.llImgInfo = finder.castView(view, R.id.ll_img_info, "field 'llImgInfo'");
    view = finder.findRequiredView(source, R.id.lv_img_list, "field 'lvImgList'");
    target.lvImgList = finder.castView(view, R.id.lv_img_list, "field 'lvImgList'");
  }

  /**
   * Clearing each field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCommDateValue = null;
    target.tvCommCustomerValue = null;
    target.tvProjectName = null;
    target.tvCommContent = null;
    target.tvExpand = null;
    target.llImgInfo = null;
    target.lvImgList = null;
  }
}
