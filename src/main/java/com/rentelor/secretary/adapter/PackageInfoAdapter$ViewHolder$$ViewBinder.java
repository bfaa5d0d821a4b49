/*
 * Generated ButterKnife binder that fills the six view fields of a PackageInfoAdapter row holder
 * and clears them again. Each findRequiredView call looks the view up in the source by resource
 * id, and each castView call casts it to the field's type. The quoted field name is the
 * description ButterKnife puts in its exception when a view is missing or has the wrong type. bind
 * is reached through ButterKnife.bind in the holder's constructor.
 */
package com.rentelor.secretary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class PackageInfoAdapter$ViewHolder$$ViewBinder<T extends PackageInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per inflated row. Every id must exist in the row layout, or binding fails before
     * the adapter sets any text.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_package_info2, "field 'rlPackageInfo2'");
        target.rlPackageInfo2 = finder.castView(view, R.id.rl_package_info2, "field 'rlPackageInfo2'");
        view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
        target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
        view = finder.findRequiredView(source, R.id.ll_package_info_detail, "field 'llPackageInfoDetail'");
        target.llPackageInfoDetail = finder.castView(view, R.id.ll_package_info_detail, "field 'llPackageInfoDetail'");
        view = finder.findRequiredView(source, R.id.lv_package_detail_list, "field 'lvPackageDetailList'");
        target.lvPackageDetailList = finder.castView(view, R.id.lv_package_detail_list, "field 'lvPackageDetailList'");
        view = finder.findRequiredView(source, R.id.tv_no_package_detail, "field 'tvNoPackageDetail'");
        target.tvNoPackageDetail = finder.castView(view, R.id.tv_no_package_detail, "field 'tvNoPackageDetail'");
        view = finder.findRequiredView(source, R.id.iv_package_detail_info_more, "field 'ivPackageDetailInfoMore'");
        target.ivPackageDetailInfoMore = finder.castView(view, R.id.iv_package_detail_info_more, "field 'ivPackageDetailInfoMore'");
    }

    /**
     * Nulls exactly the six fields that bind assigned, so the holder stops referencing the row's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.rlPackageInfo2 = null;
        target.tvPackageName = null;
        target.llPackageInfoDetail = null;
        target.lvPackageDetailList = null;
        target.tvNoPackageDetail = null;
        target.ivPackageDetailInfoMore = null;
    }

}
