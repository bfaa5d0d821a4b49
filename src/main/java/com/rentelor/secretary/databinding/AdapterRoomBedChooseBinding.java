/*
 * Declares the typed handle for a layout with a Button and one bindable RoomBed variable. The
 * RoomBed is kept in a protected field. getRoomBed reads it, while writes go through the abstract
 * setRoomBed so the subclass can also flag the change and request a rebind. The static inflate and
 * bind overloads either pass DataBindingUtil's default component or call inflateInternal and bind
 * with the adapter_room_bed_choose layout.
 */
package com.rentelor.secretary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.RoomBed;

/**
 * Binding for adapter_room_bed_choose.
 */
public abstract class AdapterRoomBedChooseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDate;

    @Bindable
    protected RoomBed mRoomBed;

    protected AdapterRoomBedChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDate = btnDate;
    }

    /**
     * The subclass stores the value in mRoomBed and marks the Button's text for recomputation.
     */
    public abstract void setRoomBed(@Nullable RoomBed roomBed);

    @Nullable
    public RoomBed getRoomBed() {
        return mRoomBed;
    }

    @NonNull
    public static AdapterRoomBedChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRoomBedChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterRoomBedChooseBinding>inflateInternal(inflater, R.layout.adapter_room_bed_choose,
                root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRoomBedChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRoomBedChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterRoomBedChooseBinding>inflateInternal(inflater, R.layout.adapter_room_bed_choose,
                null, false, component);
    }

    public static AdapterRoomBedChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRoomBedChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from adapter_room_bed_choose.
        return (AdapterRoomBedChooseBinding) bind(component, view, R.layout.adapter_room_bed_choose);
    }
}
