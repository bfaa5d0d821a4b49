/*
 * Holds typed, non-null references to the views of the activity_member_info layout in an abstract
 * ViewDataBinding. It also offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in a ViewDataBinding call given
 * R.layout.activity_member_info, which returns the concrete binding. That subclass finds each view
 * and hands it to the protected constructor here, which stores it. Fields are set once and never
 * reassigned, so a reference read after construction stays valid for the life of the binding.
 */
package com.rentelor.secretary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.muhuang.pulltorefresh.irecyclerview.LmRecyclerView;
import com.rentelor.secretary.R;

public abstract class ActivityMemberInfoBinding extends ViewDataBinding {
  /**
   * Each field is filled from one slot of the subclass's view array, and each slot is keyed by a
   * view id; customerBirthday, for example, comes from slot 5, the slot registered for
   * R.id.customer_birthday.
   */
  @NonNull
  public final TextView customerBirthday;

  @NonNull
  public final TextView customerGender;

  @NonNull
  public final RoundedImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageButton ibMemberCall;

  @NonNull
  public final ImageButton ibMemberReserve;

  @NonNull
  public final ImageView ivAccountInfo;

  @NonNull
  public final ImageView ivAccountInfoMore;

  @NonNull
  public final ImageView ivCourseInfo;

  @NonNull
  public final ImageView ivCourseInfoMore;

  @NonNull
  public final ImageView ivPackageInfo;

  @NonNull
  public final ImageView ivPackageInfoMore;

  @NonNull
  public final LinearLayout llAcountInfo;

  @NonNull
  public final LinearLayout llAssignPerson;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llDeveloperPerson;

  @NonNull
  public final LinearLayout llPackageInfo;

  /**
   * lvAccountList, lvConsumeList and lvVisitList are LmRecyclerView, while the other lv-prefixed
   * fields are plain ListView, so code that handles these lists together has to respect the two
   * types.
   */
  @NonNull
  public final LmRecyclerView lvAccountList;

  @NonNull
  public final ListView lvCommList;

  @NonNull
  public final ListView lvConsultList;

  @NonNull
  public final LmRecyclerView lvConsumeList;

  @NonNull
  public final ListView lvCourseList;

  @NonNull
  public final ListView lvPackageList;

  @NonNull
  public final LmRecyclerView lvVisitList;

  @NonNull
  public final RelativeLayout rlAccountInfo;

  @NonNull
  public final RelativeLayout rlCourseInfo;

  @NonNull
  public final RelativeLayout rlPackageInfo;

  /**
   * The only ScrollView here; svCommInfo, svConsultInfo, svConsumeInfo and svVisitInfo are
   * LinearLayout despite the shared prefix, so casting any of them to ScrollView fails.
   */
  @NonNull
  public final ScrollView svBaseInfo;

  @NonNull
  public final LinearLayout svCommInfo;

  @NonNull
  public final LinearLayout svConsultInfo;

  @NonNull
  public final LinearLayout svConsumeInfo;

  @NonNull
  public final LinearLayout svVisitInfo;

  @NonNull
  public final TextView tvAssignPerson;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBaseInfoLine;

  @NonNull
  public final TextView tvComeChannel;

  @NonNull
  public final TextView tvCommInfo;

  @NonNull
  public final TextView tvCommInfoLine;

  @NonNull
  public final TextView tvConsultInfo;

  @NonNull
  public final TextView tvConsultInfoLine;

  @NonNull
  public final TextView tvConsultPerson;

  @NonNull
  public final TextView tvConsumeInfo;

  @NonNull
  public final TextView tvConsumeInfoLine;

  @NonNull
  public final TextView tvDeveloperPerson;

  /**
   * Each tvNo field sits in the slot just before its list's slot, for example tvNoComm in 43 and
   * lvCommList in 44, and tvNoCourse in 34 and lvCourseList in 35.
   */
  @NonNull
  public final TextView tvNoComm;

  @NonNull
  public final TextView tvNoConsult;

  @NonNull
  public final TextView tvNoConsume;

  @NonNull
  public final TextView tvNoCourse;

  @NonNull
  public final TextView tvNoPackage;

  @NonNull
  public final TextView tvNoVisit;

  @NonNull
  public final TextView tvVisitInfo;

  @NonNull
  public final TextView tvVisitInfoLine;

  /**
   * Takes the views positionally, in the same order as the fields (alphabetical by name), and many
   * neighbours share a type such as TextView; a swapped argument still compiles and silently binds
   * the wrong view, so the subclass must pass them in exactly this order.
   */
  protected ActivityMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerBirthday, TextView customerGender, RoundedImageView customerHead,
      TextView customerName, ImageButton ibMemberCall, ImageButton ibMemberReserve,
      ImageView ivAccountInfo, ImageView ivAccountInfoMore, ImageView ivCourseInfo,
      ImageView ivCourseInfoMore, ImageView ivPackageInfo, ImageView ivPackageInfoMore,
      LinearLayout llAcountInfo, LinearLayout llAssignPerson, LinearLayout llCourseInfo,
      LinearLayout llDeveloperPerson, LinearLayout llPackageInfo, LmRecyclerView lvAccountList,
      ListView lvCommList, ListView lvConsultList, LmRecyclerView lvConsumeList,
      ListView lvCourseList, ListView lvPackageList, LmRecyclerView lvVisitList,
      RelativeLayout rlAccountInfo, RelativeLayout rlCourseInfo, RelativeLayout rlPackageInfo,
      ScrollView svBaseInfo, LinearLayout svCommInfo, LinearLayout svConsultInfo,
      LinearLayout svConsumeInfo, LinearLayout svVisitInfo, TextView tvAssignPerson,
      TextView tvBaseInfo, TextView tvBaseInfoLine, TextView tvComeChannel, TextView tvCommInfo,
      TextView tvCommInfoLine, TextView tvConsultInfo, TextView tvConsultInfoLine,
      TextView tvConsultPerson, TextView tvConsumeInfo, TextView tvConsumeInfoLine,
      TextView tvDeveloperPerson, TextView tvNoComm, TextView tvNoConsult, TextView tvNoConsume,
      TextView tvNoCourse, TextView tvNoPackage, TextView tvNoVisit, TextView tvVisitInfo,
      TextView tvVisitInfoLine) {
    // The super call must come first; it gives ViewDataBinding the component, the root view and
    // the count of observed local fields before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerBirthday = customerBirthday;
    this.customerGender = customerGender;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.ibMemberCall = ibMemberCall;
    this.ibMemberReserve = ibMemberReserve;
    this.ivAccountInfo = ivAccountInfo;
    this.ivAccountInfoMore = ivAccountInfoMore;
    this.ivCourseInfo = ivCourseInfo;
    this.ivCourseInfoMore = ivCourseInfoMore;
    this.ivPackageInfo = ivPackageInfo;
    this.ivPackageInfoMore = ivPackageInfoMore;
    this.llAcountInfo = llAcountInfo;
    this.llAssignPerson = llAssignPerson;
    this.llCourseInfo = llCourseInfo;
    this.llDeveloperPerson = llDeveloperPerson;
    this.llPackageInfo = llPackageInfo;
    this.lvAccountList = lvAccountList;
    this.lvCommList = lvCommList;
    this.lvConsultList = lvConsultList;
    this.lvConsumeList = lvConsumeList;
    this.lvCourseList = lvCourseList;
    this.lvPackageList = lvPackageList;
    this.lvVisitList = lvVisitList;
    this.rlAccountInfo = rlAccountInfo;
    this.rlCourseInfo = rlCourseInfo;
    this.rlPackageInfo = rlPackageInfo;
    this.svBaseInfo = svBaseInfo;
    this.svCommInfo = svCommInfo;
    this.svConsultInfo = svConsultInfo;
    this.svConsumeInfo = svConsumeInfo;
    this.svVisitInfo = svVisitInfo;
    this.tvAssignPerson = tvAssignPerson;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBaseInfoLine = tvBaseInfoLine;
    this.tvComeChannel = tvComeChannel;
    this.tvCommInfo = tvCommInfo;
    this.tvCommInfoLine = tvCommInfoLine;
    this.tvConsultInfo = tvConsultInfo;
    this.tvConsultInfoLine = tvConsultInfoLine;
    this.tvConsultPerson = tvConsultPerson;
    this.tvConsumeInfo = tvConsumeInfo;
    this.tvConsumeInfoLine = tvConsumeInfoLine;
    this.tvDeveloperPerson = tvDeveloperPerson;
    this.tvNoComm = tvNoComm;
    this.tvNoConsult = tvNoConsult;
    this.tvNoConsume = tvNoConsume;
    this.tvNoCourse = tvNoCourse;
    this.tvNoPackage = tvNoPackage;
    this.tvNoVisit = tvNoVisit;
    this.tvVisitInfo = tvVisitInfo;
    this.tvVisitInfoLine = tvVisitInfoLine;
  }

  /**
   * Fills in the default component from DataBindingUtil and defers to the four-argument form; with
   * attachToRoot true the inflated tree is added to root, while with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component straight through, so a null component reaches inflateInternal as
   * null instead of being replaced by the default.
   */
  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the default component is looked up and the two-argument form runs
   * with root null and attachToRoot false, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberInfoBinding>inflateInternal(inflater, R.layout.activity_member_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_member_info, using the default component.
   */
  public static ActivityMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; the cast holds only when
    // that is a binding of this class, which is why the view must come from this layout.
    return (ActivityMemberInfoBinding)bind(component, view, R.layout.activity_member_info);
  }
}
