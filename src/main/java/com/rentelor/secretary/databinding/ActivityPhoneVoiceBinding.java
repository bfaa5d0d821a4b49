/*
 * Holds typed references to four views of the activity_phone_voice layout and offers static ways
 * to build a binding, either by inflating that layout or by attaching to a view tree that is
 * already inflated. The inflate and bind overloads that take no component fill in the library's
 * default component and defer to the deprecated overloads. Those overloads pass the layout id to
 * the data-binding library, which picks and constructs the concrete subclass that supplies the
 * views.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

/**
 * Binding for activity_phone_voice.
 */
public abstract class ActivityPhoneVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final LmRecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvDuration;

    /**
     * Only subclasses call this, passing views already resolved from the layout; because the
     * fields are final, each one stays tied to the same view for the binding's lifetime.
     */
    protected ActivityPhoneVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnPlay, LmRecyclerView recyclerView, SeekBar seekBar, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ActivityPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; when root is null nothing is
        // attached.
        return ViewDataBinding.<ActivityPhoneVoiceBinding>inflateInternal(inflater, R.layout.activity_phone_voice,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned tree detached, with no layout parameters
        // taken from a parent.
        return ViewDataBinding.<ActivityPhoneVoiceBinding>inflateInternal(inflater, R.layout.activity_phone_voice,
                null, false, component);
    }

    public static ActivityPhoneVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the activity_phone_voice layout.
        return (ActivityPhoneVoiceBinding) bind(component, view, R.layout.activity_phone_voice);
    }
}
