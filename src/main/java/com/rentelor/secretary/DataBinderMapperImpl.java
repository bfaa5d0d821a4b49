package com.rentelor.secretary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.databinding.ActivityAddReserveBindingImpl;
import com.rentelor.secretary.databinding.ActivityMessageRechargeBindingImpl;
import com.rentelor.secretary.databinding.ActivityRecordEditBindingImpl;
import com.rentelor.secretary.databinding.ActivitySettingBindingImpl;
import com.rentelor.secretary.databinding.ActivityTaskDetailBindingImpl;
import com.rentelor.secretary.databinding.ActivityTaskListBindingImpl;
import com.rentelor.secretary.databinding.AdapterContactBindingImpl;
import com.rentelor.secretary.databinding.AdapterContactRecordBindingImpl;
import com.rentelor.secretary.databinding.AdapterEmpItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterOnlineBuyBindingImpl;
import com.rentelor.secretary.databinding.AdapterPhoneRecordBindingImpl;
import com.rentelor.secretary.databinding.AdapterProjectBindingImpl;
import com.rentelor.secretary.databinding.AdapterProjectInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterRecordEmpItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveDateItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveTagItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveTimeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterShopInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterSingleItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterTaskMemberItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterTaskTypeItemBindingImpl;
import com.rentelor.secretary.databinding.DialogCalendarBindingImpl;
import com.rentelor.secretary.databinding.DialogListLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogListviewLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogMessageRechargeBindingImpl;
import com.rentelor.secretary.databinding.DialogTagLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogUpdateBindingImpl;
import com.rentelor.secretary.databinding.FragmentTaskBindingImpl;
import com.rentelor.secretary.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to binding classes for 30 layouts. Adding a layout
 * means updating three places in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Internal numbers run 1..30, and 0 is kept for "unknown" because SparseIntArray.get returns 0
   * for a missing key. The switch matches the literal values, so renumbering here also means
   * editing the cases and the static initializer.
   */
  private static final int LAYOUT_ACTIVITYADDRESERVE = 1;
  private static final int LAYOUT_ACTIVITYMESSAGERECHARGE = 2;
  private static final int LAYOUT_ACTIVITYRECORDEDIT = 3;
  private static final int LAYOUT_ACTIVITYSETTING = 4;
  private static final int LAYOUT_ACTIVITYTASKDETAIL = 5;
  private static final int LAYOUT_ACTIVITYTASKLIST = 6;
  private static final int LAYOUT_ADAPTERCONTACT = 7;
  private static final int LAYOUT_ADAPTERCONTACTRECORD = 8;
  private static final int LAYOUT_ADAPTEREMPITEM = 9;
  private static final int LAYOUT_ADAPTERONLINEBUY = 10;
  private static final int LAYOUT_ADAPTERPHONERECORD = 11;
  private static final int LAYOUT_ADAPTERPROJECT = 12;
  private static final int LAYOUT_ADAPTERPROJECTINFO = 13;
  private static final int LAYOUT_ADAPTERRECORDEMPITEM = 14;
  private static final int LAYOUT_ADAPTERRESERVE = 15;
  private static final int LAYOUT_ADAPTERRESERVEDATEITEM = 16;
  private static final int LAYOUT_ADAPTERRESERVETAGITEM = 17;
  private static final int LAYOUT_ADAPTERRESERVETIMEITEM = 18;
  private static final int LAYOUT_ADAPTERSHOPINFO = 19;
  private static final int LAYOUT_ADAPTERSINGLEITEM = 20;
  private static final int LAYOUT_ADAPTERTASKMEMBERITEM = 21;
  private static final int LAYOUT_ADAPTERTASKTYPEITEM = 22;
  private static final int LAYOUT_DIALOGCALENDAR = 23;
  private static final int LAYOUT_DIALOGLISTLAYOUT = 24;
  private static final int LAYOUT_DIALOGLISTVIEWLAYOUT = 25;
  private static final int LAYOUT_DIALOGMESSAGERECHARGE = 26;
  private static final int LAYOUT_DIALOGTAGLAYOUT = 27;
  private static final int LAYOUT_DIALOGUPDATE = 28;
  private static final int LAYOUT_FRAGMENTTASK = 29;
  private static final int LAYOUT_TITLEBAR = 30;
  /**
   * Translates R.layout resource ids, which are not 1..30, into the internal numbers. The capacity
   * of 30 matches the 30 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);
  
  /**
   * Returns null for a layout not in the table. Throws RuntimeException if the view has no tag,
   * and IllegalArgumentException if the tag is not the exact string for that layout. For example,
   * R.layout.title_bar maps to 30, so its tag must equal "layout/title_bar_0".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // From here on, layoutId holds the internal number, not the resource id. An unknown layout
    // yields 0 and skips straight to return null.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (layoutId > 0)
    {
      // The tag is checked only for known layouts, so an untagged view of a layout not listed here
      // returns null instead of throwing.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through and case order does not
      // matter. The default branch is reached only if the lookup holds a value outside 1..30.
      switch (layoutId)
      {
      default: 
        break;
      case 30: 
        // A String literal is compared with equals, so a null-free but non-String tag, or any
        // other string, falls to the throw below.
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      case 29: 
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      case 28: 
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      case 27: 
        if ("layout/dialog_tag_layout_0".equals(tag)) {
          return new DialogTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tag_layout is invalid. Received: " + tag);
      case 26: 
        if ("layout/dialog_message_recharge_0".equals(tag)) {
          return new DialogMessageRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_recharge is invalid. Received: " + tag);
      case 25: 
        if ("layout/dialog_listview_layout_0".equals(tag)) {
          return new DialogListviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_listview_layout is invalid. Received: " + tag);
      case 24: 
        if ("layout/dialog_list_layout_0".equals(tag)) {
          return new DialogListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
      case 23: 
        if ("layout/dialog_calendar_0".equals(tag)) {
          return new DialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
      case 22: 
        if ("layout/adapter_task_type_item_0".equals(tag)) {
          return new AdapterTaskTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_type_item is invalid. Received: " + tag);
      case 21: 
        if ("layout/adapter_task_member_item_0".equals(tag)) {
          return new AdapterTaskMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_member_item is invalid. Received: " + tag);
      case 20: 
        if ("layout/adapter_single_item_0".equals(tag)) {
          return new AdapterSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_item is invalid. Received: " + tag);
      case 19: 
        if ("layout/adapter_shop_info_0".equals(tag)) {
          return new AdapterShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shop_info is invalid. Received: " + tag);
      case 18: 
        if ("layout/adapter_reserve_time_item_0".equals(tag)) {
          return new AdapterReserveTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_time_item is invalid. Received: " + tag);
      case 17: 
        if ("layout/adapter_reserve_tag_item_0".equals(tag)) {
          return new AdapterReserveTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_tag_item is invalid. Received: " + tag);
      case 16: 
        if ("layout/adapter_reserve_date_item_0".equals(tag)) {
          return new AdapterReserveDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_date_item is invalid. Received: " + tag);
      case 15: 
        if ("layout/adapter_reserve_0".equals(tag)) {
          return new AdapterReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve is invalid. Received: " + tag);
      case 14: 
        if ("layout/adapter_record_emp_item_0".equals(tag)) {
          return new AdapterRecordEmpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_record_emp_item is invalid. Received: " + tag);
      case 13: 
        if ("layout/adapter_project_info_0".equals(tag)) {
          return new AdapterProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_project_info is invalid. Received: " + tag);
      case 12: 
        if ("layout/adapter_project_0".equals(tag)) {
          return new AdapterProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_project is invalid. Received: " + tag);
      case 11: 
        if ("layout/adapter_phone_record_0".equals(tag)) {
          return new AdapterPhoneRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_record is invalid. Received: " + tag);
      case 10: 
        if ("layout/adapter_online_buy_0".equals(tag)) {
          return new AdapterOnlineBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_online_buy is invalid. Received: " + tag);
      case 9: 
        if ("layout/adapter_emp_item_0".equals(tag)) {
          return new AdapterEmpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_emp_item is invalid. Received: " + tag);
      case 8: 
        if ("layout/adapter_contact_record_0".equals(tag)) {
          return new AdapterContactRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contact_record is invalid. Received: " + tag);
      case 7: 
        if ("layout/adapter_contact_0".equals(tag)) {
          return new AdapterContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contact is invalid. Received: " + tag);
      case 6: 
        if ("layout/activity_task_list_0".equals(tag)) {
          return new ActivityTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
      case 5: 
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      case 4: 
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case 3: 
        if ("layout/activity_record_edit_0".equals(tag)) {
          return new ActivityRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_edit is invalid. Received: " + tag);
      case 2: 
        if ("layout/activity_message_recharge_0".equals(tag)) {
          return new ActivityMessageRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_recharge is invalid. Received: " + tag);
      case 1: 
        if ("layout/activity_add_reserve_0".equals(tag)) {
          return new ActivityAddReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reserve is invalid. Received: " + tag);
      }
    }
    return null;
  }
  
  /**
   * Never builds a binding and always returns null. It throws only when the array is non-empty,
   * the layout is known, and the first view has no tag. A null or empty array returns null, and
   * only views[0] is inspected.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    if ((views != null) && (views.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && 
      (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Returns the name for ids 0, 1 and 2, and null for any other id. The entries must stay aligned
   * with the constants in BR.
   */
  public String convertBrIdToString(int id)
  {
    return InnerBrLookup.sKeys.get(id);
  }
  
  /**
   * Reverse lookup from tag to R.layout resource id, not to the internal number. Returns 0 for a
   * null tag or a tag not listed in InnerLayoutIdLookup.
   */
  public int getLayoutId(String tag)
  {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    if (layoutId != null) {
      return layoutId.intValue();
    }
    return 0;
  }
  
  /**
   * Runs once at class load, before any getDataBinder call can use the table. A layout left out
   * here makes getDataBinder return null for it, even though a matching case exists.
   */
  static
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reserve, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_recharge, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_edit, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_record, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_emp_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_online_buy, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_record, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_info, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_record_emp_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_date_item, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_tag_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_time_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shop_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_single_item, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_member_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_task_type_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listview_layout, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_recharge, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_layout, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, 30);
  }
  
  /**
   * Builds a new one-element list on each call. It holds the base adapters mapper, so bindings
   * from that library are resolved through it rather than here.
   */
  public List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    list.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
  
  /**
   * Holder class, initialized on first access by convertBrIdToString rather than when the outer
   * class loads. Index 0 is "_all", matching BR._all.
   */
  private static class InnerBrLookup
  {
    static final SparseArray<String> sKeys = new SparseArray<>(3);
    
    static
    {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "card");
    }
  }
  
  /**
   * Keys are the same tag strings the getDataBinder switch compares against, and values are
   * resource ids. The class is initialized only on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup
  {
    static final HashMap<String, Integer> sKeys = new HashMap<>(30);
    
    static
    {
      sKeys.put("layout/activity_add_reserve_0", R.layout.activity_add_reserve);
      sKeys.put("layout/activity_message_recharge_0", R.layout.activity_message_recharge);
      sKeys.put("layout/activity_record_edit_0", R.layout.activity_record_edit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_list_0", R.layout.activity_task_list);
      sKeys.put("layout/adapter_contact_0", R.layout.adapter_contact);
      sKeys.put("layout/adapter_contact_record_0", R.layout.adapter_contact_record);
      sKeys.put("layout/adapter_emp_item_0", R.layout.adapter_emp_item);
      sKeys.put("layout/adapter_online_buy_0", R.layout.adapter_online_buy);
      sKeys.put("layout/adapter_phone_record_0", R.layout.adapter_phone_record);
      sKeys.put("layout/adapter_project_0", R.layout.adapter_project);
      sKeys.put("layout/adapter_project_info_0", R.layout.adapter_project_info);
      sKeys.put("layout/adapter_record_emp_item_0", R.layout.adapter_record_emp_item);
      sKeys.put("layout/adapter_reserve_0", R.layout.adapter_reserve);
      sKeys.put("layout/adapter_reserve_date_item_0", R.layout.adapter_reserve_date_item);
      sKeys.put("layout/adapter_reserve_tag_item_0", R.layout.adapter_reserve_tag_item);
      sKeys.put("layout/adapter_reserve_time_item_0", R.layout.adapter_reserve_time_item);
      sKeys.put("layout/adapter_shop_info_0", R.layout.adapter_shop_info);
      sKeys.put("layout/adapter_single_item_0", R.layout.adapter_single_item);
      sKeys.put("layout/adapter_task_member_item_0", R.layout.adapter_task_member_item);
      sKeys.put("layout/adapter_task_type_item_0", R.layout.adapter_task_type_item);
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_list_layout_0", R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_listview_layout_0", R.layout.dialog_listview_layout);
      sKeys.put("layout/dialog_message_recharge_0", R.layout.dialog_message_recharge);
      sKeys.put("layout/dialog_tag_layout_0", R.layout.dialog_tag_layout);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
