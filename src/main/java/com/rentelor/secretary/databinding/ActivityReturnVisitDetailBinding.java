/*
 * Holds typed, non-null references to the views of the activity_return_visit_detail layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument fetches the default component from
 * DataBindingUtil and forwards to its deprecated sibling. That sibling calls into ViewDataBinding
 * with R.layout.activity_return_visit_detail. The concrete subclass resolves the views and passes
 * them up through the protected constructor, which stores them and registers the nested title bar
 * binding. All fields are final, so the set of views is fixed once the binding exists.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rentelor.secretary.R;

/**
 * Abstract, so only a subclass that maps the layout's views can build it; callers get instances
 * from inflate or bind and keep working with this type.
 */
public abstract class ActivityReturnVisitDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnHangup;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final EditText etSpecificStatus;
    /**
     * Not a view but the binding of the included title bar, with its own views and pending-binding
     * state; the constructor links it to this binding as a child.
     */
    @NonNull
    public final TitleBarBinding includeTop;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final LinearLayout llConsultType;
    @NonNull
    public final LinearLayout llHangup;
    @NonNull
    public final LinearLayout llIsSelfNo;
    @NonNull
    public final LinearLayout llIsSelfYes;
    @NonNull
    public final LinearLayout llVoiceRecord;
    @NonNull
    public final RelativeLayout rlBaseInfo;
    @NonNull
    public final RelativeLayout rlConsiderStatus;
    @NonNull
    public final RelativeLayout rlCurrentStatus;
    @NonNull
    public final RelativeLayout rlEffectSatisfaction;
    @NonNull
    public final RelativeLayout rlRelation;
    @NonNull
    public final RelativeLayout rlReserveDate;
    @NonNull
    public final RelativeLayout rlReservePerson;
    @NonNull
    public final RelativeLayout rlReserveService;
    @NonNull
    public final RelativeLayout rlReserveTime;
    @NonNull
    public final RelativeLayout rlReserveType;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ScrollView svMain;
    @NonNull
    public final TextView tvBodyHealth;
    @NonNull
    public final TextView tvComeChannel;
    @NonNull
    public final TextView tvConsiderStatus;
    @NonNull
    public final TextView tvConsultType;
    @NonNull
    public final TextView tvCurrentStatus;
    @NonNull
    public final TextView tvCurrentVisitDate;
    @NonNull
    public final TextView tvCustomerGender;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvEffectSatisfaction;
    @NonNull
    public final TextView tvIsSelfNo;
    @NonNull
    public final TextView tvIsSelfYes;
    @NonNull
    public final TextView tvNextVisitDate;
    @NonNull
    public final TextView tvPsychologyStatus;
    @NonNull
    public final TextView tvRelation;
    @NonNull
    public final TextView tvReserveDate;
    @NonNull
    public final TextView tvReservePerson;
    @NonNull
    public final TextView tvReserveService;
    @NonNull
    public final TextView tvReserveTime;
    @NonNull
    public final TextView tvReserveType;
    @NonNull
    public final TextView tvServiceSatisfaction;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVisitPerson;
    @NonNull
    public final TextView tvVisitResult;
    @NonNull
    public final TextView tvVisitService;
    @NonNull
    public final TextView tvVisitTheme;
    /**
     * The vl-prefixed fields are typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View vlConsiderStatus;
    @NonNull
    public final View vlCurrentStatus;
    @NonNull
    public final View vlEffectSatisfaction;
    @NonNull
    public final View vlRelation;
    @NonNull
    public final View vlReserveDate;
    @NonNull
    public final View vlReservePerson;
    @NonNull
    public final View vlReserveService;
    @NonNull
    public final View vlReserveTime;
    @NonNull
    public final View vlReserveType;

    /**
     * Receives every view already resolved by the subclass, in this fixed parameter order.
     * Swapping two arguments of the same type, such as two TextViews, would still compile but
     * attach the wrong view to a field. _localFieldCount tells ViewDataBinding how many observed
     * fields to keep listener slots for.
     */
    protected ActivityReturnVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnHangup, ImageView btnPlay, EditText etSpecificStatus, TitleBarBinding includeTop,
            ImageView ivCall, LinearLayout llCall, LinearLayout llConsultType, LinearLayout llHangup,
            LinearLayout llIsSelfNo, LinearLayout llIsSelfYes, LinearLayout llVoiceRecord,
            RelativeLayout rlBaseInfo, RelativeLayout rlConsiderStatus, RelativeLayout rlCurrentStatus,
            RelativeLayout rlEffectSatisfaction, RelativeLayout rlRelation, RelativeLayout rlReserveDate,
            RelativeLayout rlReservePerson, RelativeLayout rlReserveService, RelativeLayout rlReserveTime,
            RelativeLayout rlReserveType, RelativeLayout rlTop, SeekBar seekBar, ScrollView svMain,
            TextView tvBodyHealth, TextView tvComeChannel, TextView tvConsiderStatus, TextView tvConsultType,
            TextView tvCurrentStatus, TextView tvCurrentVisitDate, TextView tvCustomerGender,
            TextView tvCustomerName, TextView tvDuration, TextView tvEffectSatisfaction, TextView tvIsSelfNo,
            TextView tvIsSelfYes, TextView tvNextVisitDate, TextView tvPsychologyStatus, TextView tvRelation,
            TextView tvReserveDate, TextView tvReservePerson, TextView tvReserveService, TextView tvReserveTime,
            TextView tvReserveType, TextView tvServiceSatisfaction, TextView tvTime, TextView tvVisitPerson,
            TextView tvVisitResult, TextView tvVisitService, TextView tvVisitTheme, View vlConsiderStatus,
            View vlCurrentStatus, View vlEffectSatisfaction, View vlRelation, View vlReserveDate,
            View vlReservePerson, View vlReserveService, View vlReserveTime, View vlReserveType) {
        // The base class must be set up first because it holds the root view, the component and
        // the listener slots that setContainedBinding relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangup = btnHangup;
        this.btnPlay = btnPlay;
        this.etSpecificStatus = etSpecificStatus;
        this.includeTop = includeTop;
        // Makes the title bar binding a child so its changes notify this binding; it has to follow
        // the assignment because it reads this.includeTop.
        setContainedBinding(this.includeTop);
        this.ivCall = ivCall;
        this.llCall = llCall;
        this.llConsultType = llConsultType;
        this.llHangup = llHangup;
        this.llIsSelfNo = llIsSelfNo;
        this.llIsSelfYes = llIsSelfYes;
        this.llVoiceRecord = llVoiceRecord;
        this.rlBaseInfo = rlBaseInfo;
        this.rlConsiderStatus = rlConsiderStatus;
        this.rlCurrentStatus = rlCurrentStatus;
        this.rlEffectSatisfaction = rlEffectSatisfaction;
        this.rlRelation = rlRelation;
        this.rlReserveDate = rlReserveDate;
        this.rlReservePerson = rlReservePerson;
        this.rlReserveService = rlReserveService;
        this.rlReserveTime = rlReserveTime;
        this.rlReserveType = rlReserveType;
        this.rlTop = rlTop;
        this.seekBar = seekBar;
        this.svMain = svMain;
        this.tvBodyHealth = tvBodyHealth;
        this.tvComeChannel = tvComeChannel;
        this.tvConsiderStatus = tvConsiderStatus;
        this.tvConsultType = tvConsultType;
        this.tvCurrentStatus = tvCurrentStatus;
        this.tvCurrentVisitDate = tvCurrentVisitDate;
        this.tvCustomerGender = tvCustomerGender;
        this.tvCustomerName = tvCustomerName;
        this.tvDuration = tvDuration;
        this.tvEffectSatisfaction = tvEffectSatisfaction;
        this.tvIsSelfNo = tvIsSelfNo;
        this.tvIsSelfYes = tvIsSelfYes;
        this.tvNextVisitDate = tvNextVisitDate;
        this.tvPsychologyStatus = tvPsychologyStatus;
        this.tvRelation = tvRelation;
        this.tvReserveDate = tvReserveDate;
        this.tvReservePerson = tvReservePerson;
        this.tvReserveService = tvReserveService;
        this.tvReserveTime = tvReserveTime;
        this.tvReserveType = tvReserveType;
        this.tvServiceSatisfaction = tvServiceSatisfaction;
        this.tvTime = tvTime;
        this.tvVisitPerson = tvVisitPerson;
        this.tvVisitResult = tvVisitResult;
        this.tvVisitService = tvVisitService;
        this.tvVisitTheme = tvVisitTheme;
        this.vlConsiderStatus = vlConsiderStatus;
        this.vlCurrentStatus = vlCurrentStatus;
        this.vlEffectSatisfaction = vlEffectSatisfaction;
        this.vlRelation = vlRelation;
        this.vlReserveDate = vlReserveDate;
        this.vlReservePerson = vlReservePerson;
        this.vlReserveService = vlReserveService;
        this.vlReserveTime = vlReserveTime;
        this.vlReserveType = vlReserveType;
    }

    /**
     * Uses the default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; null is allowed and is passed on unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given inflater and returns the binding for
        // it. With attachToRoot false, root only supplies layout parameters; with true, the
        // inflated views are added to root.
        return ViewDataBinding.<ActivityReturnVisitDetailBinding>inflateInternal(inflater,
                R.layout.activity_return_visit_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller adds getRoot() to a container or passes it to
     * setContentView.
     */
    @NonNull
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReturnVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload, with root null and attachToRoot false.
        return ViewDataBinding.<ActivityReturnVisitDetailBinding>inflateInternal(inflater,
                R.layout.activity_return_visit_detail, null, false, component);
    }

    /**
     * For a view already inflated from this layout; takes the default component in the same way as
     * the inflate overloads.
     */
    public static ActivityReturnVisitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReturnVisitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class registered for activity_return_visit_detail; the
        // result is cast to this type.
        return (ActivityReturnVisitDetailBinding) bind(component, view, R.layout.activity_return_visit_detail);
    }
}
