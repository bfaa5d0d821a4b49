/*
 * ButterKnife binder for LargePicActivity. bind looks up four views by id in the source, casts
 * each one and assigns it to the activity's package-visible fields, and unbind sets the same
 * fields back to null. findRequiredView fails when an id is absent, so the layout must contain all
 * four views.
 */
package com.rentelor.secretary.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

public class LargePicActivity$$ViewBinder<T extends LargePicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // The last argument of each call names the target field for the failure message.
        View view;
        view = finder.findRequiredView(source, R.id.page_num_hint, "field 'pageNumHint'");
        target.pageNumHint = finder.castView(view, R.id.page_num_hint, "field 'pageNumHint'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.back, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.more, "field 'moreBtn'");
        target.moreBtn = finder.castView(view, R.id.more, "field 'moreBtn'");
    }

    @Override
    public void unbind(T target) {
        target.pageNumHint = null;
        target.viewPager = null;
        target.backBtn = null;
        target.moreBtn = null;
    }
}
