/*
 * Declares the typed handle for a layout with a RecyclerView, a room-name TextView and one
 * bindable Room variable. The Room lives in a protected field that getRoom reads and the subclass
 * writes through the abstract setRoom. Static inflate overloads without a component use
 * DataBindingUtil's default one, while the overloads with a component call inflateInternal with
 * adapter_room_choose. bind wraps a view that already exists.
 */
package com.rentelor.secretary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.Room;

/**
 * Binding for adapter_room_choose.
 */
public abstract class AdapterRoomChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvRoomName;

    @Bindable
    protected Room mRoom;

    /**
     * View parameters are ordered by field name, not by the order the views are mapped in, so the
     * subclass passes its slot 2 first.
     */
    protected AdapterRoomChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvRoomName = tvRoomName;
    }

    public abstract void setRoom(@Nullable Room room);

    @Nullable
    public Room getRoom() {
        return mRoom;
    }

    @NonNull
    public static AdapterRoomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRoomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root as it is inflated.
        return ViewDataBinding.<AdapterRoomChooseBinding>inflateInternal(inflater, R.layout.adapter_room_choose,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRoomChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRoomChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterRoomChooseBinding>inflateInternal(inflater, R.layout.adapter_room_choose,
                null, false, component);
    }

    public static AdapterRoomChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRoomChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterRoomChooseBinding) bind(component, view, R.layout.adapter_room_choose);
    }
}
