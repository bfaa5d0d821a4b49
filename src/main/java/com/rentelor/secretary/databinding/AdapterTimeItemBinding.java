/*
 * Abstract binding for the time list item layout, holding its single TextView and offering static
 * factories. The inflate overloads call inflateInternal with R.layout.adapter_time_item, and the
 * bind overloads wrap a view that is already inflated. The forms without a component fill in the
 * default DataBindingComponent from DataBindingUtil.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

public abstract class AdapterTimeItemBinding extends ViewDataBinding {
    public final TextView tvTime;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected AdapterTimeItemBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView tvTime) {
        super(bindingComponent, root_, localFieldCount);
        this.tvTime = tvTime;
    }
    public static AdapterTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the root view itself.
        return (AdapterTimeItemBinding)ViewDataBinding.<AdapterTimeItemBinding>inflateInternal(inflater, R.layout.adapter_time_item, root, attachToRoot, bindingComponent);
    }

    public static AdapterTimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTimeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the layout_ attributes on the root element are not turned into
        // LayoutParams.
        return (AdapterTimeItemBinding)ViewDataBinding.<AdapterTimeItemBinding>inflateInternal(inflater, R.layout.adapter_time_item, null, false, bindingComponent);
    }
    public static AdapterTimeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTimeItemBinding bind(View view, Object bindingComponent) {
        // Passes this layout id to the base bind so the binding created for the view is of this
        // layout's type.
        return (AdapterTimeItemBinding)bind(bindingComponent, view, R.layout.adapter_time_item);
    }
}
