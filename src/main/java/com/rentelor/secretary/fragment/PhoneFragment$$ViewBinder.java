/*
 * Binds the dial pad's views from the inflated layout into PhoneFragment fields through
 * ButterKnife, and clears them again later. bind first lets the base binder fill the inherited
 * fields. It then looks up each id with findRequiredView, which fails with the quoted field
 * description if the id is absent, and casts the view to the field's declared type. unbind runs
 * after bind and nulls the same sixteen fields.
 */
package com.rentelor.secretary.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;

/**
 * Generic over T so the binder also accepts PhoneFragment subclasses; it chains to the base binder
 * for fields declared in BaseFragment.
 */
public class PhoneFragment$$ViewBinder<T extends PhoneFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below so base-class views are bound first; an exception there
        // stops this method before any field here is set.
        super.bind(finder, target, source);
        View view;
        // The quoted string only serves as the message when the id is missing or the cast fails;
        // the view variable is reused for each lookup-and-cast pair.
        view = finder.findRequiredView(source, R.id.btn_dial, "field 'btnDial'");
        // castView casts to the declared field type, so btn_dial must be an ImageButton in the
        // layout, while every key below must be a LinearLayout.
        target.btnDial = finder.castView(view, R.id.btn_dial, "field 'btnDial'");
        view = finder.findRequiredView(source, R.id.btn_1, "field 'btn1'");
        target.btn1 = finder.castView(view, R.id.btn_1, "field 'btn1'");
        view = finder.findRequiredView(source, R.id.btn_2, "field 'btn2'");
        target.btn2 = finder.castView(view, R.id.btn_2, "field 'btn2'");
        view = finder.findRequiredView(source, R.id.btn_3, "field 'btn3'");
        target.btn3 = finder.castView(view, R.id.btn_3, "field 'btn3'");
        view = finder.findRequiredView(source, R.id.btn_4, "field 'btn4'");
        target.btn4 = finder.castView(view, R.id.btn_4, "field 'btn4'");
        view = finder.findRequiredView(source, R.id.btn_5, "field 'btn5'");
        target.btn5 = finder.castView(view, R.id.btn_5, "field 'btn5'");
        view = finder.findRequiredView(source, R.id.btn_6, "field 'btn6'");
        target.btn6 = finder.castView(view, R.id.btn_6, "field 'btn6'");
        view = finder.findRequiredView(source, R.id.btn_7, "field 'btn7'");
        target.btn7 = finder.castView(view, R.id.btn_7, "field 'btn7'");
        view = finder.findRequiredView(source, R.id.btn_8, "field 'btn8'");
        target.btn8 = finder.castView(view, R.id.btn_8, "field 'btn8'");
        view = finder.findRequiredView(source, R.id.btn_9, "field 'btn9'");
        target.btn9 = finder.castView(view, R.id.btn_9, "field 'btn9'");
        view = finder.findRequiredView(source, R.id.btn_0, "field 'btn0'");
        target.btn0 = finder.castView(view, R.id.btn_0, "field 'btn0'");
        view = finder.findRequiredView(source, R.id.btn_0_left, "field 'btn0Left'");
        target.btn0Left = finder.castView(view, R.id.btn_0_left, "field 'btn0Left'");
        view = finder.findRequiredView(source, R.id.btn_0_right, "field 'btn0Right'");
        target.btn0Right = finder.castView(view, R.id.btn_0_right, "field 'btn0Right'");
        // The last three are the number display and search TextViews and the delete ImageView.
        view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    }

    @Override
    public void unbind(T target) {
        // Base fields are cleared first; afterwards the fragment's view fields are null, so later
        // code that touches them must check, as delPhoneNumberAll does.
        super.unbind(target);
        target.btnDial = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.btn7 = null;
        target.btn8 = null;
        target.btn9 = null;
        target.btn0 = null;
        target.btn0Left = null;
        target.btn0Right = null;
        target.tvPhoneNumber = null;
        target.tvSearch = null;
        target.ivDelete = null;
    }
}
