/*
 * Connects layout resources to their binding classes in both directions. getDataBinder turns an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view carries the matching "layout/<name>_0" tag, and only then constructs the binding; ids not
 * in the table give null. getLayoutId goes from such a tag back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR variable id into its name through
 * InnerBrLookup. All three tables are static, filled once by static initializers and only read
 * afterwards, and collectDependencies supplies one further mapper from the base adapters library.
 */
package com.rentelor.secretary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.rentelor.secretary.databinding.ActivityAddConsultRetryBindingImpl;
import com.rentelor.secretary.databinding.ActivityAddCustomerBindingImpl;
import com.rentelor.secretary.databinding.ActivityAddReserveBindingImpl;
import com.rentelor.secretary.databinding.ActivityAnswerMemberBindingImpl;
import com.rentelor.secretary.databinding.ActivityAppointProjectSelBindingImpl;
import com.rentelor.secretary.databinding.ActivityAppointmentAddBindingImpl;
import com.rentelor.secretary.databinding.ActivityAppointmentDateChooseBindingImpl;
import com.rentelor.secretary.databinding.ActivityAppointmentInfoBindingImpl;
import com.rentelor.secretary.databinding.ActivityAppointmentRoomChooseBindingImpl;
import com.rentelor.secretary.databinding.ActivityCustomerVisitDetailBindingImpl;
import com.rentelor.secretary.databinding.ActivityEmpChooseBindingImpl;
import com.rentelor.secretary.databinding.ActivityEmpCountChooseBindingImpl;
import com.rentelor.secretary.databinding.ActivityMemberConsumeInfoBindingImpl;
import com.rentelor.secretary.databinding.ActivityMemberInfoBindingImpl;
import com.rentelor.secretary.databinding.ActivityMessageRechargeBindingImpl;
import com.rentelor.secretary.databinding.ActivityPhoneVoiceBindingImpl;
import com.rentelor.secretary.databinding.ActivityRecordEditBindingImpl;
import com.rentelor.secretary.databinding.ActivityReserveAddNewBindingImpl;
import com.rentelor.secretary.databinding.ActivityReserveCenterBindingImpl;
import com.rentelor.secretary.databinding.ActivityReturnVisitDetailBindingImpl;
import com.rentelor.secretary.databinding.ActivitySelectSimpleBindingImpl;
import com.rentelor.secretary.databinding.ActivitySettingBindingImpl;
import com.rentelor.secretary.databinding.ActivitySettingFastInputBindingImpl;
import com.rentelor.secretary.databinding.ActivitySettingNewBindingImpl;
import com.rentelor.secretary.databinding.ActivityTaskDetailBindingImpl;
import com.rentelor.secretary.databinding.ActivityTaskListBindingImpl;
import com.rentelor.secretary.databinding.AdapterAppointmentAddBindingImpl;
import com.rentelor.secretary.databinding.AdapterConsumeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterConsumePayBindingImpl;
import com.rentelor.secretary.databinding.AdapterContactBindingImpl;
import com.rentelor.secretary.databinding.AdapterContactRecordBindingImpl;
import com.rentelor.secretary.databinding.AdapterCustomerVisitBindingImpl;
import com.rentelor.secretary.databinding.AdapterCustomerVoiceBindingImpl;
import com.rentelor.secretary.databinding.AdapterEmpChooseBindingImpl;
import com.rentelor.secretary.databinding.AdapterEmpCountChooseBindingImpl;
import com.rentelor.secretary.databinding.AdapterEmpItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterIdNamesItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterItemInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterItemProjectBindingImpl;
import com.rentelor.secretary.databinding.AdapterMcpCommunicateItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterMcpConsumeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterMemberCommImageItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterMemberConsumeInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterMemberConsumeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterMemberVisitItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterMultipleInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterMultipleItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterOnlineBuyBindingImpl;
import com.rentelor.secretary.databinding.AdapterPackageInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterPhoneRecordBindingImpl;
import com.rentelor.secretary.databinding.AdapterPhoneVoiceBindingImpl;
import com.rentelor.secretary.databinding.AdapterProjectBindingImpl;
import com.rentelor.secretary.databinding.AdapterProjectInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterRecordEmpItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveDateItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveEmpItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveTagItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterReserveTimeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterRoomBedChooseBindingImpl;
import com.rentelor.secretary.databinding.AdapterRoomChooseBindingImpl;
import com.rentelor.secretary.databinding.AdapterServiceInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterServiceItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterShopInfoBindingImpl;
import com.rentelor.secretary.databinding.AdapterSingleItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterTaskMemberItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterTaskTypeItemBindingImpl;
import com.rentelor.secretary.databinding.AdapterTimeItemBindingImpl;
import com.rentelor.secretary.databinding.AppointmentChooseDateCommonContentBindingImpl;
import com.rentelor.secretary.databinding.AppointmentChooseSettingCommonTopTimeBindingImpl;
import com.rentelor.secretary.databinding.BottomCommonButtonBindingImpl;
import com.rentelor.secretary.databinding.DialogCalendarBindingImpl;
import com.rentelor.secretary.databinding.DialogListLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogListLayoutExBindingImpl;
import com.rentelor.secretary.databinding.DialogListviewLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogMessageRechargeBindingImpl;
import com.rentelor.secretary.databinding.DialogTagLayoutBindingImpl;
import com.rentelor.secretary.databinding.DialogTimeBindingImpl;
import com.rentelor.secretary.databinding.DialogUpdateBindingImpl;
import com.rentelor.secretary.databinding.FragmentSettingBindingImpl;
import com.rentelor.secretary.databinding.FragmentTaskBindingImpl;
import com.rentelor.secretary.databinding.ItemApointmentProjectAdapter3BindingImpl;
import com.rentelor.secretary.databinding.ItemAppointmentProjectAdapter2BindingImpl;
import com.rentelor.secretary.databinding.ItemAppointmentProjectAdapterBindingImpl;
import com.rentelor.secretary.databinding.ItemDateChooseBindingImpl;
import com.rentelor.secretary.databinding.LayoutItemTitleAppointmentBindingImpl;
import com.rentelor.secretary.databinding.ReserveCenterItemBindingImpl;
import com.rentelor.secretary.databinding.ReserveCenterItemRightBindingImpl;
import com.rentelor.secretary.databinding.ReserveDateItemBindingImpl;
import com.rentelor.secretary.databinding.ReserveEmpItemBindingImpl;
import com.rentelor.secretary.databinding.ReserveEmpTypeItemBindingImpl;
import com.rentelor.secretary.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to binding classes for 92 layouts. Adding a layout
 * means updating three places in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Internal numbers run 1..92, and 0 is kept for "unknown" because SparseIntArray.get returns 0
   * for a missing key. The switch matches the literal values, so renumbering here also means
   * editing the cases and the static initializer.
   */
  private static final int LAYOUT_ACTIVITYADDRESERVE = 1;
  /**
   * Each number is also the value put for its resource in the static block and the label of its
   * case in getDataBinder, and the three must agree. For example, if R.layout.dialog_time were put
   * with 80 instead of 81, a correctly tagged dialog_time view would reach case 80, fail the
   * dialog_list_layout_ex tag test and throw IllegalArgumentException.
   */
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
   * Alphabetical order restarts here: 1 to 30 run from activity_add_reserve to title_bar, and 31
   * to 92 run again from activity_add_consult_retry to reserve_emp_type_item. The numbers
   * therefore follow neither one sorted list nor resource id order; what getDataBinder needs is
   * only that each number is used exactly once and matches its case.
   */
  private static final int LAYOUT_ACTIVITYADDCONSULTRETRY = 31;
  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 32;
  private static final int LAYOUT_ACTIVITYANSWERMEMBER = 33;
  private static final int LAYOUT_ACTIVITYAPPOINTPROJECTSEL = 34;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTADD = 35;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTDATECHOOSE = 36;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTINFO = 37;
  private static final int LAYOUT_ACTIVITYAPPOINTMENTROOMCHOOSE = 38;
  private static final int LAYOUT_ACTIVITYCUSTOMERVISITDETAIL = 39;
  private static final int LAYOUT_ACTIVITYEMPCHOOSE = 40;
  private static final int LAYOUT_ACTIVITYEMPCOUNTCHOOSE = 41;
  private static final int LAYOUT_ACTIVITYMEMBERCONSUMEINFO = 42;
  private static final int LAYOUT_ACTIVITYMEMBERINFO = 43;
  private static final int LAYOUT_ACTIVITYPHONEVOICE = 44;
  private static final int LAYOUT_ACTIVITYRESERVEADDNEW = 45;
  private static final int LAYOUT_ACTIVITYRESERVECENTER = 46;
  private static final int LAYOUT_ACTIVITYRETURNVISITDETAIL = 47;
  private static final int LAYOUT_ACTIVITYSELECTSIMPLE = 48;
  private static final int LAYOUT_ACTIVITYSETTINGFASTINPUT = 49;
  private static final int LAYOUT_ACTIVITYSETTINGNEW = 50;
  private static final int LAYOUT_ADAPTERAPPOINTMENTADD = 51;
  private static final int LAYOUT_ADAPTERCONSUMEITEM = 52;
  private static final int LAYOUT_ADAPTERCONSUMEPAY = 53;
  private static final int LAYOUT_ADAPTERCUSTOMERVISIT = 54;
  private static final int LAYOUT_ADAPTERCUSTOMERVOICE = 55;
  private static final int LAYOUT_ADAPTEREMPCHOOSE = 56;
  private static final int LAYOUT_ADAPTEREMPCOUNTCHOOSE = 57;
  private static final int LAYOUT_ADAPTERIDNAMESITEM = 58;
  private static final int LAYOUT_ADAPTERITEMINFO = 59;
  private static final int LAYOUT_ADAPTERITEMPROJECT = 60;
  private static final int LAYOUT_ADAPTERMCPCOMMUNICATEITEM = 61;
  private static final int LAYOUT_ADAPTERMCPCONSUMEITEM = 62;
  private static final int LAYOUT_ADAPTERMEMBERCOMMIMAGEITEM = 63;
  private static final int LAYOUT_ADAPTERMEMBERCONSUMEINFO = 64;
  private static final int LAYOUT_ADAPTERMEMBERCONSUMEITEM = 65;
  private static final int LAYOUT_ADAPTERMEMBERVISITITEM = 66;
  private static final int LAYOUT_ADAPTERMULTIPLEINFO = 67;
  private static final int LAYOUT_ADAPTERMULTIPLEITEM = 68;
  private static final int LAYOUT_ADAPTERPACKAGEINFO = 69;
  private static final int LAYOUT_ADAPTERPHONEVOICE = 70;
  private static final int LAYOUT_ADAPTERRESERVEEMPITEM = 71;
  private static final int LAYOUT_ADAPTERROOMBEDCHOOSE = 72;
  private static final int LAYOUT_ADAPTERROOMCHOOSE = 73;
  private static final int LAYOUT_ADAPTERSERVICEINFO = 74;
  private static final int LAYOUT_ADAPTERSERVICEITEM = 75;
  private static final int LAYOUT_ADAPTERTIMEITEM = 76;
  private static final int LAYOUT_APPOINTMENTCHOOSEDATECOMMONCONTENT = 77;
  private static final int LAYOUT_APPOINTMENTCHOOSESETTINGCOMMONTOPTIME = 78;
  private static final int LAYOUT_BOTTOMCOMMONBUTTON = 79;
  private static final int LAYOUT_DIALOGLISTLAYOUTEX = 80;
  private static final int LAYOUT_DIALOGTIME = 81;
  private static final int LAYOUT_FRAGMENTSETTING = 82;
  /**
   * Within the second run the order is by layout name, so item_apointment_project_adapter3 takes
   * value 83, ahead of item_appointment_project_adapter at 84, because the two names first differ
   * where one has o and the other p, and o sorts first.
   */
  private static final int LAYOUT_ITEMAPOINTMENTPROJECTADAPTER3 = 83;
  private static final int LAYOUT_ITEMAPPOINTMENTPROJECTADAPTER = 84;
  private static final int LAYOUT_ITEMAPPOINTMENTPROJECTADAPTER2 = 85;
  private static final int LAYOUT_ITEMDATECHOOSE = 86;
  private static final int LAYOUT_LAYOUTITEMTITLEAPPOINTMENT = 87;
  private static final int LAYOUT_RESERVECENTERITEM = 88;
  private static final int LAYOUT_RESERVECENTERITEMRIGHT = 89;
  private static final int LAYOUT_RESERVEDATEITEM = 90;
  private static final int LAYOUT_RESERVEEMPITEM = 91;
  /**
   * 92 is the highest number, equal to the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the HashMap in InnerLayoutIdLookup; a layout added after this
   * would take 93, and both tables grow on their own past their initial capacity.
   */
  private static final int LAYOUT_RESERVEEMPTYPEITEM = 92;
  /**
   * Translates R.layout resource ids, which are not 1..92, into the internal numbers. The capacity
   * of 92 matches the 92 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);
  
  /**
   * Builds the binding for a single inflated root view. The resource id is first mapped to its
   * internal number; for a known layout the root view's tag must be exactly the string registered
   * for that layout, otherwise an exception names the layout and the tag received. Example:
   * R.layout.title_bar maps to 30, case 30 sees the tag "layout/title_bar_0" and returns a new
   * TitleBarBindingImpl for the given component and view; with the tag "layout/title_bar_1" the
   * same call throws IllegalArgumentException. A resource id absent from the table returns null
   * without reading the tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // The parameter is reused: from here on it holds the internal number, or 0 for a resource id
    // that was never put, and the original resource id is no longer available further down, so any
    // later code needing it must read it before this line.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test only separates known layouts from the 0
    // result; for an unknown id the tag is never read and the method ends in the final return
    // null.
    if (layoutId > 0)
    {
      // The tag is read once, and the same Object is used both for the null test and for the
      // string comparison in the chosen case.
      Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, while a tag that is present but
      // wrong gets IllegalArgumentException from the matching case; because
      // IllegalArgumentException extends RuntimeException, a caller catching RuntimeException sees
      // both.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through and case order does not
      // matter. The default branch is reached only if the lookup holds a value outside 1..92.
      switch (layoutId)
      {
      // Leaving the switch here runs into the final return null, so an out-of-range number yields
      // no binding instead of an exception.
      default: 
        break;
      // Each case calls equals on the string literal rather than on the tag, so a non-String tag
      // such as an Integer simply compares false and leads to the throw, whose message is built
      // from the tag's toString. The comparison is exact: case, the layout/ prefix and the _0
      // suffix all have to match.
      case 92: 
        if ("layout/reserve_emp_type_item_0".equals(tag)) {
          return new ReserveEmpTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reserve_emp_type_item is invalid. Received: " + tag);
      // reserve_emp_item here and adapter_reserve_emp_item at 71 are separate layouts with
      // separate tags and binding classes; since equals requires the whole string, a view tagged
      // "layout/adapter_reserve_emp_item_0" that arrives here with this layout's resource id
      // throws rather than being bound as either.
      case 91: 
        if ("layout/reserve_emp_item_0".equals(tag)) {
          return new ReserveEmpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reserve_emp_item is invalid. Received: " + tag);
      // Likewise reserve_date_item is distinct from adapter_reserve_date_item at 16; each tag is
      // accepted only by its own case.
      case 90: 
        if ("layout/reserve_date_item_0".equals(tag)) {
          return new ReserveDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reserve_date_item is invalid. Received: " + tag);
      // reserve_center_item_right and reserve_center_item at 88 share a prefix, but
      // "layout/reserve_center_item_0" is not equal to "layout/reserve_center_item_right_0", so
      // neither case accepts the other's tag.
      case 89: 
        if ("layout/reserve_center_item_right_0".equals(tag)) {
          return new ReserveCenterItemRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reserve_center_item_right is invalid. Received: " + tag);
      case 88: 
        if ("layout/reserve_center_item_0".equals(tag)) {
          return new ReserveCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reserve_center_item is invalid. Received: " + tag);
      case 87: 
        if ("layout/layout_item_title_appointment_0".equals(tag)) {
          return new LayoutItemTitleAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_title_appointment is invalid. Received: " + tag);
      case 86: 
        if ("layout/item_date_choose_0".equals(tag)) {
          return new ItemDateChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_choose is invalid. Received: " + tag);
      // The tags for adapter2 and the plain adapter at 84 differ only by the 2 before _0; the
      // exact match keeps them apart.
      case 85: 
        if ("layout/item_appointment_project_adapter2_0".equals(tag)) {
          return new ItemAppointmentProjectAdapter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_project_adapter2 is invalid. Received: " + tag);
      case 84: 
        if ("layout/item_appointment_project_adapter_0".equals(tag)) {
          return new ItemAppointmentProjectAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_project_adapter is invalid. Received: " + tag);
      // The tag string and binding class name are spelled as the layout is named, and the tag must
      // equal the key registered for the same layout in InnerLayoutIdLookup character for
      // character, otherwise getLayoutId and getDataBinder disagree about this layout.
      case 83: 
        if ("layout/item_apointment_project_adapter3_0".equals(tag)) {
          return new ItemApointmentProjectAdapter3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apointment_project_adapter3 is invalid. Received: " + tag);
      case 82: 
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      case 81: 
        if ("layout/dialog_time_0".equals(tag)) {
          return new DialogTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
      // dialog_list_layout_ex is a separate layout from dialog_list_layout at 24 and from
      // dialog_listview_layout at 25; all three tags are matched in full.
      case 80: 
        if ("layout/dialog_list_layout_ex_0".equals(tag)) {
          return new DialogListLayoutExBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_layout_ex is invalid. Received: " + tag);
      case 79: 
        if ("layout/bottom_common_button_0".equals(tag)) {
          return new BottomCommonButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_common_button is invalid. Received: " + tag);
      case 78: 
        if ("layout/appointment_choose_setting_common_top_time_0".equals(tag)) {
          return new AppointmentChooseSettingCommonTopTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_choose_setting_common_top_time is invalid. Received: " + tag);
      case 77: 
        if ("layout/appointment_choose_date_common_content_0".equals(tag)) {
          return new AppointmentChooseDateCommonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appointment_choose_date_common_content is invalid. Received: " + tag);
      case 76: 
        if ("layout/adapter_time_item_0".equals(tag)) {
          return new AdapterTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_time_item is invalid. Received: " + tag);
      case 75: 
        if ("layout/adapter_service_item_0".equals(tag)) {
          return new AdapterServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_item is invalid. Received: " + tag);
      case 74: 
        if ("layout/adapter_service_info_0".equals(tag)) {
          return new AdapterServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_info is invalid. Received: " + tag);
      case 73: 
        if ("layout/adapter_room_choose_0".equals(tag)) {
          return new AdapterRoomChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_room_choose is invalid. Received: " + tag);
      case 72: 
        if ("layout/adapter_room_bed_choose_0".equals(tag)) {
          return new AdapterRoomBedChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_room_bed_choose is invalid. Received: " + tag);
      case 71: 
        if ("layout/adapter_reserve_emp_item_0".equals(tag)) {
          return new AdapterReserveEmpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_emp_item is invalid. Received: " + tag);
      case 70: 
        if ("layout/adapter_phone_voice_0".equals(tag)) {
          return new AdapterPhoneVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_voice is invalid. Received: " + tag);
      case 69: 
        if ("layout/adapter_package_info_0".equals(tag)) {
          return new AdapterPackageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_package_info is invalid. Received: " + tag);
      case 68: 
        if ("layout/adapter_multiple_item_0".equals(tag)) {
          return new AdapterMultipleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_multiple_item is invalid. Received: " + tag);
      case 67: 
        if ("layout/adapter_multiple_info_0".equals(tag)) {
          return new AdapterMultipleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_multiple_info is invalid. Received: " + tag);
      case 66: 
        if ("layout/adapter_member_visit_item_0".equals(tag)) {
          return new AdapterMemberVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_visit_item is invalid. Received: " + tag);
      case 65: 
        if ("layout/adapter_member_consume_item_0".equals(tag)) {
          return new AdapterMemberConsumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_consume_item is invalid. Received: " + tag);
      case 64: 
        if ("layout/adapter_member_consume_info_0".equals(tag)) {
          return new AdapterMemberConsumeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_consume_info is invalid. Received: " + tag);
      case 63: 
        if ("layout/adapter_member_comm_image_item_0".equals(tag)) {
          return new AdapterMemberCommImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_comm_image_item is invalid. Received: " + tag);
      case 62: 
        if ("layout/adapter_mcp_consume_item_0".equals(tag)) {
          return new AdapterMcpConsumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mcp_consume_item is invalid. Received: " + tag);
      case 61: 
        if ("layout/adapter_mcp_communicate_item_0".equals(tag)) {
          return new AdapterMcpCommunicateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mcp_communicate_item is invalid. Received: " + tag);
      case 60: 
        if ("layout/adapter_item_project_0".equals(tag)) {
          return new AdapterItemProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_project is invalid. Received: " + tag);
      case 59: 
        if ("layout/adapter_item_info_0".equals(tag)) {
          return new AdapterItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_info is invalid. Received: " + tag);
      case 58: 
        if ("layout/adapter_id_names_item_0".equals(tag)) {
          return new AdapterIdNamesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_id_names_item is invalid. Received: " + tag);
      case 57: 
        if ("layout/adapter_emp_count_choose_0".equals(tag)) {
          return new AdapterEmpCountChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_emp_count_choose is invalid. Received: " + tag);
      case 56: 
        if ("layout/adapter_emp_choose_0".equals(tag)) {
          return new AdapterEmpChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_emp_choose is invalid. Received: " + tag);
      case 55: 
        if ("layout/adapter_customer_voice_0".equals(tag)) {
          return new AdapterCustomerVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customer_voice is invalid. Received: " + tag);
      case 54: 
        if ("layout/adapter_customer_visit_0".equals(tag)) {
          return new AdapterCustomerVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customer_visit is invalid. Received: " + tag);
      case 53: 
        if ("layout/adapter_consume_pay_0".equals(tag)) {
          return new AdapterConsumePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consume_pay is invalid. Received: " + tag);
      case 52: 
        if ("layout/adapter_consume_item_0".equals(tag)) {
          return new AdapterConsumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consume_item is invalid. Received: " + tag);
      case 51: 
        if ("layout/adapter_appointment_add_0".equals(tag)) {
          return new AdapterAppointmentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_appointment_add is invalid. Received: " + tag);
      // activity_setting_new, and activity_setting_fast_input at 49, are distinct from
      // activity_setting at 4, and each needs its own tag on the root view.
      case 50: 
        if ("layout/activity_setting_new_0".equals(tag)) {
          return new ActivitySettingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_new is invalid. Received: " + tag);
      case 49: 
        if ("layout/activity_setting_fast_input_0".equals(tag)) {
          return new ActivitySettingFastInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_fast_input is invalid. Received: " + tag);
      case 48: 
        if ("layout/activity_select_simple_0".equals(tag)) {
          return new ActivitySelectSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_simple is invalid. Received: " + tag);
      case 47: 
        if ("layout/activity_return_visit_detail_0".equals(tag)) {
          return new ActivityReturnVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return_visit_detail is invalid. Received: " + tag);
      case 46: 
        if ("layout/activity_reserve_center_0".equals(tag)) {
          return new ActivityReserveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_center is invalid. Received: " + tag);
      case 45: 
        if ("layout/activity_reserve_add_new_0".equals(tag)) {
          return new ActivityReserveAddNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_add_new is invalid. Received: " + tag);
      case 44: 
        if ("layout/activity_phone_voice_0".equals(tag)) {
          return new ActivityPhoneVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_voice is invalid. Received: " + tag);
      case 43: 
        if ("layout/activity_member_info_0".equals(tag)) {
          return new ActivityMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_info is invalid. Received: " + tag);
      case 42: 
        if ("layout/activity_member_consume_info_0".equals(tag)) {
          return new ActivityMemberConsumeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_consume_info is invalid. Received: " + tag);
      case 41: 
        if ("layout/activity_emp_count_choose_0".equals(tag)) {
          return new ActivityEmpCountChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_count_choose is invalid. Received: " + tag);
      case 40: 
        if ("layout/activity_emp_choose_0".equals(tag)) {
          return new ActivityEmpChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_choose is invalid. Received: " + tag);
      case 39: 
        if ("layout/activity_customer_visit_detail_0".equals(tag)) {
          return new ActivityCustomerVisitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_visit_detail is invalid. Received: " + tag);
      case 38: 
        if ("layout/activity_appointment_room_choose_0".equals(tag)) {
          return new ActivityAppointmentRoomChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_room_choose is invalid. Received: " + tag);
      case 37: 
        if ("layout/activity_appointment_info_0".equals(tag)) {
          return new ActivityAppointmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_info is invalid. Received: " + tag);
      case 36: 
        if ("layout/activity_appointment_date_choose_0".equals(tag)) {
          return new ActivityAppointmentDateChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_date_choose is invalid. Received: " + tag);
      case 35: 
        if ("layout/activity_appointment_add_0".equals(tag)) {
          return new ActivityAppointmentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_add is invalid. Received: " + tag);
      case 34: 
        if ("layout/activity_appoint_project_sel_0".equals(tag)) {
          return new ActivityAppointProjectSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appoint_project_sel is invalid. Received: " + tag);
      case 33: 
        if ("layout/activity_answer_member_0".equals(tag)) {
          return new ActivityAnswerMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_member is invalid. Received: " + tag);
      case 32: 
        if ("layout/activity_add_customer_0".equals(tag)) {
          return new ActivityAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
      case 31: 
        if ("layout/activity_add_consult_retry_0".equals(tag)) {
          return new ActivityAddConsultRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_consult_retry is invalid. Received: " + tag);
      // title_bar closes the first numbering run; values above 30 belong to the second run but are
      // handled by the same pattern.
      case 30: 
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
      // Case 1 is the lowest label; no case 0 exists because 0 means the resource id was not in
      // the table, and that value never reaches the switch.
      case 1: 
        if ("layout/activity_add_reserve_0".equals(tag)) {
          return new ActivityAddReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reserve is invalid. Received: " + tag);
      }
    }
    // Reached for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP and after the default
    // branch. The caller receives no binding, and a view with no tag causes no exception on this
    // path because the tag was never examined.
    return null;
  }
  
  /**
   * Handles a layout inflated as several root views. It never builds a binding: every path that
   * does not throw returns null. Only the first view's tag is examined, so tags on later views
   * have no effect. Example: a known layout with views[0] untagged throws RuntimeException; the
   * same call with views[0] tagged, or with a resource id not in the table, returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    // The && chain is evaluated left to right and stops at the first false test, so a null or
    // empty array returns null before views[0] is indexed, and an unknown layout returns null
    // before any tag is read.
    if ((views != null) && (views.length != 0) && (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && 
      (views[0].getTag() == null)) {
      // Same message as the single-view overload, so both overloads report a missing tag the same
      // way.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Returns the name for ids 0 to 10, and null for any other id. The entries must stay aligned
   * with the constants in BR.
   */
  public String convertBrIdToString(int id)
  {
    // InnerBrLookup is a nested class, so its table is built by its static initializer the first
    // time this line runs, not when DataBinderMapperImpl is loaded.
    return InnerBrLookup.sKeys.get(id);
  }
  
  /**
   * Maps a root-view tag back to an R.layout resource id, the same kind of id getDataBinder
   * accepts, not to an internal number 1 to 92. Example: "layout/dialog_time_0" returns
   * R.layout.dialog_time, and passing that result to getDataBinder then reaches case 81. A null
   * tag, or any string not registered exactly, returns 0.
   */
  public int getLayoutId(String tag)
  {
    // A null tag returns before InnerLayoutIdLookup is touched, so this path never triggers that
    // nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values; get returns null for an unregistered key, such as
    // "layout/title_bar_1" or "layout/title_bar" without the _0 suffix.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before intValue avoids a NullPointerException from unboxing when the tag
    // is not registered.
    if (layoutId != null) {
      return layoutId.intValue();
    }
    // 0 here has the same meaning as the null-tag result: no registered layout.
    return 0;
  }
  
  /**
   * Runs once when the class is initialized, so the table is complete before any instance exists
   * and before any instance method reads it. Each put pairs an R.layout resource id with its
   * internal number; SparseIntArray keeps its keys sorted, so the order of these calls does not
   * change lookups. A second put for the same resource id would replace the first number rather
   * than add an entry.
   */
  static
  {
    // The number put for each layout must match the case label that constructs its binding; for
    // example activity_add_reserve is put with 1, and case 1 expects the tag
    // "layout/activity_add_reserve_0".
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
    // The second run starts here at 31 and continues up to 92 in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_consult_retry, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_customer, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_member, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appoint_project_sel, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_add, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_date_choose, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_info, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_room_choose, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_visit_detail, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_choose, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emp_count_choose, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_consume_info, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_voice, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_add_new, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_center, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_visit_detail, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_simple, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_fast_input, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_new, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment_add, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consume_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consume_pay, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_visit, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_customer_voice, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_emp_choose, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_emp_count_choose, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_id_names_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_info, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_project, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mcp_communicate_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mcp_consume_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_comm_image_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_consume_info, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_consume_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_member_visit_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multiple_info, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_multiple_item, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_package_info, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_voice, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_emp_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_room_bed_choose, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_room_choose, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_info, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_time_item, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_choose_date_common_content, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appointment_choose_setting_common_top_time, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_common_button, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout_ex, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apointment_project_adapter3, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_project_adapter, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_project_adapter2, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_choose, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_title_appointment, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_center_item, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_center_item_right, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_date_item, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_emp_item, 91);
    // After this last put the table holds 92 entries, exactly its initial capacity, so it is
    // filled without growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reserve_emp_type_item, 92);
  }
  
  /**
   * Returns the further mappers this one depends on. Each call allocates a new one-element list
   * and a new mapper instance, so callers do not share the returned list or mapper.
   */
  public List<DataBinderMapper> collectDependencies()
  {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> list = new ArrayList<>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl would
    // refer to this class, not to the one in the base adapters library package.
    list.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return list;
  }
  
  /**
   * Holds the BR id to name table in a nested class, so the table is created only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup
  {
    /**
     * Capacity 11 covers ids 0 to 10, one slot per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(11);
    
    /**
     * Runs once, on the first access to sKeys, which among the shown code only convertBrIdToString
     * performs.
     */
    static
    {
      // Each key and string must equal the value and field name of a BR constant; for example 1 is
      // "bean" because BR.bean is 1. A BR constant missing here makes convertBrIdToString return
      // null for its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "card");
      sKeys.put(3, "addProject");
      sKeys.put(4, "appointProject");
      sKeys.put(5, "appointmentDate");
      sKeys.put(6, "customerVisit");
      sKeys.put(7, "room");
      sKeys.put(8, "empCount");
      sKeys.put(9, "empInfo");
      // roomBed at 10 is the highest BR id; a new BR constant needs a matching put here, and a
      // larger capacity only to avoid growth.
      sKeys.put(10, "roomBed");
    }
  }
  
  /**
   * Holds the tag to resource id map in a nested class, so it is built on the first getLayoutId
   * call with a non-null tag; it is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, whose keys
   * are resource ids and whose values are internal numbers.
   */
  private static class InnerLayoutIdLookup
  {
    /**
     * HashMap rounds the requested capacity 92 up to 128 buckets, and with the default load factor
     * of 0.75 it resizes only past 96 entries, so the 92 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(92);
    
    /**
     * Runs once on the first access to sKeys from getLayoutId; the order of the puts does not
     * matter because HashMap lookup depends only on the key.
     */
    static
    {
      // Keys are "layout/" plus the layout name plus "_0", the same strings the cases in
      // getDataBinder compare against, and values are R.layout ids. A key must match its case
      // string exactly, or a tag accepted by getDataBinder would give 0 from getLayoutId, or the
      // reverse.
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
      sKeys.put("layout/activity_add_consult_retry_0", R.layout.activity_add_consult_retry);
      sKeys.put("layout/activity_add_customer_0", R.layout.activity_add_customer);
      sKeys.put("layout/activity_answer_member_0", R.layout.activity_answer_member);
      sKeys.put("layout/activity_appoint_project_sel_0", R.layout.activity_appoint_project_sel);
      sKeys.put("layout/activity_appointment_add_0", R.layout.activity_appointment_add);
      sKeys.put("layout/activity_appointment_date_choose_0", R.layout.activity_appointment_date_choose);
      sKeys.put("layout/activity_appointment_info_0", R.layout.activity_appointment_info);
      sKeys.put("layout/activity_appointment_room_choose_0", R.layout.activity_appointment_room_choose);
      sKeys.put("layout/activity_customer_visit_detail_0", R.layout.activity_customer_visit_detail);
      sKeys.put("layout/activity_emp_choose_0", R.layout.activity_emp_choose);
      sKeys.put("layout/activity_emp_count_choose_0", R.layout.activity_emp_count_choose);
      sKeys.put("layout/activity_member_consume_info_0", R.layout.activity_member_consume_info);
      sKeys.put("layout/activity_member_info_0", R.layout.activity_member_info);
      sKeys.put("layout/activity_phone_voice_0", R.layout.activity_phone_voice);
      sKeys.put("layout/activity_reserve_add_new_0", R.layout.activity_reserve_add_new);
      sKeys.put("layout/activity_reserve_center_0", R.layout.activity_reserve_center);
      sKeys.put("layout/activity_return_visit_detail_0", R.layout.activity_return_visit_detail);
      sKeys.put("layout/activity_select_simple_0", R.layout.activity_select_simple);
      sKeys.put("layout/activity_setting_fast_input_0", R.layout.activity_setting_fast_input);
      sKeys.put("layout/activity_setting_new_0", R.layout.activity_setting_new);
      sKeys.put("layout/adapter_appointment_add_0", R.layout.adapter_appointment_add);
      sKeys.put("layout/adapter_consume_item_0", R.layout.adapter_consume_item);
      sKeys.put("layout/adapter_consume_pay_0", R.layout.adapter_consume_pay);
      sKeys.put("layout/adapter_customer_visit_0", R.layout.adapter_customer_visit);
      sKeys.put("layout/adapter_customer_voice_0", R.layout.adapter_customer_voice);
      sKeys.put("layout/adapter_emp_choose_0", R.layout.adapter_emp_choose);
      sKeys.put("layout/adapter_emp_count_choose_0", R.layout.adapter_emp_count_choose);
      sKeys.put("layout/adapter_id_names_item_0", R.layout.adapter_id_names_item);
      sKeys.put("layout/adapter_item_info_0", R.layout.adapter_item_info);
      sKeys.put("layout/adapter_item_project_0", R.layout.adapter_item_project);
      sKeys.put("layout/adapter_mcp_communicate_item_0", R.layout.adapter_mcp_communicate_item);
      sKeys.put("layout/adapter_mcp_consume_item_0", R.layout.adapter_mcp_consume_item);
      sKeys.put("layout/adapter_member_comm_image_item_0", R.layout.adapter_member_comm_image_item);
      sKeys.put("layout/adapter_member_consume_info_0", R.layout.adapter_member_consume_info);
      sKeys.put("layout/adapter_member_consume_item_0", R.layout.adapter_member_consume_item);
      sKeys.put("layout/adapter_member_visit_item_0", R.layout.adapter_member_visit_item);
      sKeys.put("layout/adapter_multiple_info_0", R.layout.adapter_multiple_info);
      sKeys.put("layout/adapter_multiple_item_0", R.layout.adapter_multiple_item);
      sKeys.put("layout/adapter_package_info_0", R.layout.adapter_package_info);
      sKeys.put("layout/adapter_phone_voice_0", R.layout.adapter_phone_voice);
      sKeys.put("layout/adapter_reserve_emp_item_0", R.layout.adapter_reserve_emp_item);
      sKeys.put("layout/adapter_room_bed_choose_0", R.layout.adapter_room_bed_choose);
      sKeys.put("layout/adapter_room_choose_0", R.layout.adapter_room_choose);
      sKeys.put("layout/adapter_service_info_0", R.layout.adapter_service_info);
      sKeys.put("layout/adapter_service_item_0", R.layout.adapter_service_item);
      sKeys.put("layout/adapter_time_item_0", R.layout.adapter_time_item);
      sKeys.put("layout/appointment_choose_date_common_content_0", R.layout.appointment_choose_date_common_content);
      sKeys.put("layout/appointment_choose_setting_common_top_time_0", R.layout.appointment_choose_setting_common_top_time);
      sKeys.put("layout/bottom_common_button_0", R.layout.bottom_common_button);
      sKeys.put("layout/dialog_list_layout_ex_0", R.layout.dialog_list_layout_ex);
      sKeys.put("layout/dialog_time_0", R.layout.dialog_time);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/item_apointment_project_adapter3_0", R.layout.item_apointment_project_adapter3);
      sKeys.put("layout/item_appointment_project_adapter_0", R.layout.item_appointment_project_adapter);
      sKeys.put("layout/item_appointment_project_adapter2_0", R.layout.item_appointment_project_adapter2);
      sKeys.put("layout/item_date_choose_0", R.layout.item_date_choose);
      sKeys.put("layout/layout_item_title_appointment_0", R.layout.layout_item_title_appointment);
      sKeys.put("layout/reserve_center_item_0", R.layout.reserve_center_item);
      sKeys.put("layout/reserve_center_item_right_0", R.layout.reserve_center_item_right);
      sKeys.put("layout/reserve_date_item_0", R.layout.reserve_date_item);
      sKeys.put("layout/reserve_emp_item_0", R.layout.reserve_emp_item);
      // Final entry; reserve_emp_type_item is also the layout given internal number 92 and handled
      // by case 92.
      sKeys.put("layout/reserve_emp_type_item_0", R.layout.reserve_emp_type_item);
    }
  }
}
