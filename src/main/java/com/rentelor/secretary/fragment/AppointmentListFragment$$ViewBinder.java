/*
 * ButterKnife binder that wires the views of the appointment list fragment. bind runs the base
 * binder first, then looks up each required view by id, casts it to the field's type and stores it
 * on the fragment; unbind calls the base unbind and nulls the same fields. Every lookup is
 * required, so the fragment's layout must contain all nine ids or binding fails with the quoted
 * field description in the error.
 */
package com.rentelor.secretary.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public class AppointmentListFragment$$ViewBinder<T extends AppointmentListFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The quoted description only appears in the error raised when the id is missing or the
        // cast fails, so it should name the target field.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
        target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
        view = finder.findRequiredView(source, R.id.ll_img_date_reduce, "field 'imgDateReduce'");
        target.imgDateReduce = finder.castView(view, R.id.ll_img_date_reduce, "field 'imgDateReduce'");
        // The add-date container is stored in the field named getImgDateAdd, which the fragment's
        // click handler matches to ll_img_date_add.
        view = finder.findRequiredView(source, R.id.ll_img_date_add, "field 'getImgDateAdd'");
        target.getImgDateAdd = finder.castView(view, R.id.ll_img_date_add, "field 'getImgDateAdd'");
        view = finder.findRequiredView(source, R.id.ll_add_appointment, "field 'llAddAppoint'");
        target.llAddAppoint = finder.castView(view, R.id.ll_add_appointment, "field 'llAddAppoint'");
        view = finder.findRequiredView(source, R.id.tv_cus_appoint_num, "field 'tvAppointNum'");
        target.tvAppointNum = finder.castView(view, R.id.tv_cus_appoint_num, "field 'tvAppointNum'");
        view = finder.findRequiredView(source, R.id.tv_cus_come_shop_num, "field 'tvComeNum'");
        target.tvComeNum = finder.castView(view, R.id.tv_cus_come_shop_num, "field 'tvComeNum'");
        view = finder.findRequiredView(source, R.id.tv_cus_refuse_num, "field 'tvRefuseNum'");
        target.tvRefuseNum = finder.castView(view, R.id.tv_cus_refuse_num, "field 'tvRefuseNum'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clearing each reference lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on.
        target.recyclerView = null;
        target.tvDate = null;
        target.llDate = null;
        target.imgDateReduce = null;
        target.getImgDateAdd = null;
        target.llAddAppoint = null;
        target.tvAppointNum = null;
        target.tvComeNum = null;
        target.tvRefuseNum = null;
    }
}
