/*
 * Gives typed access to the views of the adapter_id_names_item layout, here a single name TextView
 * exposed as a final field. Every static inflate and bind factory ends in the data binding library
 * with this layout's resource id. The overloads that take no component first fetch
 * DataBindingUtil's default component and then delegate to the overloads that take one.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Binding for adapter_id_names_item.
 */
public abstract class AdapterIdNamesItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete binding finds in the layout, so
     * it is never reassigned while the row is reused.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Only subclasses call this; _localFieldCount is handed to ViewDataBinding unchanged and
     * counts the observed fields the subclass tracks.
     */
    protected AdapterIdNamesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, LayoutInflater uses root only for layout parameters and returns the
     * unattached row, which is how list adapters usually inflate rows.
     */
    @NonNull
    public static AdapterIdNamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterIdNamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterIdNamesItemBinding>inflateInternal(inflater, R.layout.adapter_id_names_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterIdNamesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no layout parameters
     * from one.
     */
    @NonNull
    @Deprecated
    public static AdapterIdNamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterIdNamesItemBinding>inflateInternal(inflater, R.layout.adapter_id_names_item,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterIdNamesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterIdNamesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast down to this type.
        return (AdapterIdNamesItemBinding) bind(component, view, R.layout.adapter_id_names_item);
    }
}
