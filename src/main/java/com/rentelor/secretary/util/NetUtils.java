/*
 * Builds every HTTP request the app sends to its backend and turns the JSON replies into
 * callbacks. All methods share static state: SERVER_URL, the endpoint templates setUrl derives
 * from it, and the header map initNetHeader copies from AppGlobalData. A request method fills its
 * template's %s slots with String.format, using arguments or AppGlobalData. It collects query
 * parameters or a JSON body and passes them with the shared header to HttpUtils. init (or
 * SERVER_URL plus setUrl) and initNetHeader must run first, since the templates and header start
 * out null. getResult and getResultEx parse a reply into BaseResponse and route it by code.
 */
package com.rentelor.secretary.util;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.SearchTO;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetUtils {
    /**
     * Base address that every endpoint template is concatenated onto. It is public and mutable,
     * but assigning it changes no template until setUrl runs again, because each template is a
     * finished string built at that moment.
     */
    public static String SERVER_URL;
    /**
     * Private templates such as this one are read only through the methods in this class, while
     * the public ones can also be read from outside it.
     */
    private static String LOGIN_URL;
    /**
     * Holds a single %s that bindPushToken fills with the push token itself, so the token travels
     * in the path and the post carries no body.
     */
    private static String BIND_PUSH_TOKEN_URL;
    private static String NEW_VERSION_URL;
    private static String OPERATION_LOG_URL;
    private static String OPERATION_LOG_BATCH_URL;
    private static String EQUIPMENT_NOTICE_UNDO_GET_URL;
    private static String EQUIPMENT_NOTICE_STATUS_UPDATE_URL;
    /**
     * Each template from here on holds zero or more %s slots that must be filled with
     * String.format in the order the path lists them. A template used without formatting would
     * send a literal %s to the server.
     */
    public static String GET_CARD_STATISTICS_URL;
    public static String GET_MEMBER_LABEL_URL;
    public static String GET_CARD_DETAIL_INFO_URL;
    public static String GET_CARD_ACCOUNT_INFO_URL;
    public static String GET_PARAMS_URL;
    public static String GET_TREATMENT_LIST_URL;
    /**
     * Read only by getMemberComboList in this class, which fills chain, company and card id into
     * its three slots in that order.
     */
    private static String GET_MEMER_COMBO_LIST_URL;
    public static String GET_MEMBER_DATA_ANALYSIS_URL;
    public static String GET_LAST_CONSUME_LIST_URL;
    public static String GET_CONSUME_SESSION_BY_CARD_URL;
    public static String GET_CONSUME_SESSION_LIST_URL;
    public static String GET_CONSUME_SESSION_LIST_BY_DEVICE_ID_URL;
    public static String GET_ONLINE_ORDER_URL;
    public static String GET_CARD_INFO_LIST_URL;
    /**
     * Built from exactly the same path as GET_CARD_INFO_LIST_URL, so getCardInfoList and
     * getCardInfoListAsbe reach one endpoint and differ only in the query parameters they send.
     */
    public static String GET_CARD_INFO_LIST_ASBE_URL;
    public static String GET_QINIU_TOKEN_URL;
    public static String GET_RESERVE_LIST_URL;
    public static String GET_RESERVE_LIST_BY_COMP_URL;
    public static String GET_DESIGNER_LIST_URL;
    public static String GET_JOB_LIST_URL;
    public static String GET_DESIGNER_DATE_LIST_URL;
    public static String GET_DESIGNER_TIME_LIST_URL;
    public static String GET_JOB_DATE_LIST_URL;
    public static String GET_JOB_TIME_LIST_URL;
    public static String GET_SHOP_INFO_URL;
    public static String GET_SHOP_LIST_URL;
    public static String GET_SMS_BALANCE_URL;
    public static String GET_CONSUME_SET_URL;
    public static String GET_SMS_INFO_URL;
    public static String GET_EMP_INFO_URL;
    public static String GET_EMP_LIST_URL;
    public static String GET_PLAN_LIST_URL;
    public static String GET_PLAN_LIST_BY_TYPE_URL;
    public static String GET_PLAN_LIST_TYPE_DETAIL_URL;
    public static String GET_PLAN_LIST_BY_MEMBER_URL;
    public static String POST_GET_ZZCARD_LIST_URL;
    public static String GET_PROJECT_DURATION_LIST_URL;

    /**
     * Templates in this group are used with both helpers: most go through postBodyData with a JSON
     * body, but several GET_ names here are read by httpGet requests.
     */
    public static String POST_MEMBER_REG_URL;
    public static String POST_CONSUME_SESSION_SAVE_URL;
    public static String POST_RESERVE_ADD_URL;
    public static String POST_RESERVE_ACCEPT_URL;
    public static String POST_RESERVE_REFUSE_URL;
    public static String POST_CONSUME_SET_ADD_URL;
    public static String POST_CONSUME_SET_DEL_URL;
    public static String POST_REQUEST_SMS_ACCOUNT_URL;
    public static String POST_DEVICE_NAME_MODIFY_URL;
    public static String POST_TASK_SAVE_MULTI_URL;
    public static String POST_TASK_SAVE_RECORD_URL;
    public static String GET_CARD_STATISTICS_EX_URL;
    public static String POST_SYSTEM_PARAMETER_LIST_URL;
    public static String GET_COMMON_DATA_LIST_URL;
    public static String GET_MECHANISM_LIST_URL;
    public static String GET_REAL_ALL_COMP_LIST_URL;
    public static String GET_MEMBER_NAME_BY_NO_URL;
    public static String GET_EMP_NAME_BY_ID_URL;
    public static String GET_EMP_FIELD_CONTROL_URL;
    public static String GET_MEMBER_INFO_BY_CARD_NO_URL;
    public static String GET_MEMBER_COURSE_LIST_URL;
    public static String GET_MEMBER_PACKAGE_LIST_URL;
    public static String GET_MEMBER_COMMUNICATION_LIST_URL;
    public static String GET_MEMBER_CONSULT_HISTORY_LIST_URL;
    public static String GET_MEMBER_CONSUME_HISTORY_LIST_URL;
    public static String POST_MEMBER_RETURN_VISIT_LIST_URL;
    public static String GET_MEMBER_LIST_BY_KEYWORD_URL;
    public static String POST_ADD_MEMBER_DATA_URL;
    public static String POST_SAVE_CONSULT_RETRY_URL;
    public static String GET_CURRENT_DATE_URL;
    public static String GET_RESERVE_CONSOLE_LIST_URL;
    public static String POST_ADD_RESERVE_DATA_URL;
    public static String POST_FIND_CONSUME_BY_CARD_NO_URL;
    public static String POST_ALIYUN_LOG_URL;
    public static String GET_BOKA_GOODS_URL;
    public static String GET_CLIENT_VALIDITY_URL;
    public static String GET_CUSTOMER_VISIT_LIST_URL;
    public static String GET_CUSTOMER_VISIT_STAFFS_URL;
    public static String GET_CUSTOMER_SERVICE_COUNT_URL;
    public static String POST_CUSTOMER_SERVICE_COMPLETE_URL;
    public static String GET_RETURN_VISIT_BY_ID_URL;
    public static String POST_SAVE_RETURN_VISIT_DETAIL_URL;
    public static String POST_ADD_RETURN_VISIT_CONSUME_SESSION_URL;
    public static String GET_RESERVE_BY_RESERVE_ID_URL;
    public static String GET_SHOP_PROJECT_LIST_URL;
    public static String GET_TRIAL_PROJECT_LIST_URL;
    public static String GET_MEMBER_PROJECT_LIST_URL;
    public static String GET_APPOINTMENT_LIST_URL;
    public static String GET_APPOINTMENT_VISIT_TIME_URL;
    public static String GET_APPOINTMENT_EMP_URL;
    public static String GET_APPOINTMENT_ROOM_URL;
    public static String POST_APPOINTMENT_ADD_URL;
    public static String POST_APPOINTMENT_MEMO_URL;

    /**
     * Lazily created single instance. The class keeps no instance state of its own, so creating
     * the instance matters mainly because it triggers initApi.
     */
    private static NetUtils netUtils;
    /**
     * Headers shared by every request method. The field is null until initNetHeader runs, and a
     * request sent before then hands null to HttpUtils as its header map.
     */
    private static Map<String, String> header;

    /**
     * Synchronized so that two threads cannot both see null and each build an instance. Only the
     * first call runs initApi, which sets SERVER_URL but leaves every endpoint template
     * unassigned.
     */
    public static synchronized NetUtils getInstance() {
        if (netUtils == null) {
            netUtils = new NetUtils();
            initApi();
        }
        return netUtils;
    }

    /**
     * Assigns only the base address. The templates keep their previous values, which are null on a
     * fresh start, until setUrl is called.
     */
    public static void initApi() {
        SERVER_URL = "https://api.service.example";
    }

    /**
     * Sets the base address first and only then derives every template from it. The order matters
     * because setUrl reads SERVER_URL at the moment it runs; reversing the two calls would build
     * templates from the old or null base.
     */
    public static void init() {
        SERVER_URL = "https://api.service.example";
        setUrl();
    }

    /**
     * Copies the current access token, device id and version name out of AppGlobalData into a new
     * map. The map keeps those strings, so after the token or device id changes, this must be
     * called again for requests to carry the new values.
     */
    public static void initNetHeader() {
        // A fresh map replaces the old one on each call, so entries from an earlier call never
        // linger.
        header = new HashMap<>(11);
        header.put("access_token", AppGlobalData.accessToken);
        // Each value is stored under both a snake_case and a camelCase name, so every request
        // carries both spellings of the same header.
        header.put("accessToken", AppGlobalData.accessToken);
        header.put("device_id", AppGlobalData.deviceId);
        header.put("deviceId", AppGlobalData.deviceId);
        // Platform and product are fixed constants rather than values read from AppGlobalData;
        // Build.MODEL below supplies the handset model.
        header.put("phone_type", "android");
        header.put("phoneType", "android");
        header.put("product", "secretary");
        header.put("app_version", AppGlobalData.versionName);
        header.put("appVersion", AppGlobalData.versionName);
        header.put("phone_version", Build.MODEL);
        header.put("phoneVersion", Build.MODEL);
        // only the header names are logged, the values contain the access token
        LogUtils.d(header.keySet().toString());
    }

    /**
     * 此方法为了初始化所有的接口
     */
    public static void setUrl() {
        // Each assignment concatenates the current SERVER_URL with a path. If SERVER_URL is still
        // null, every template starts with the text null, because Java string concatenation
        // renders null that way.
        LOGIN_URL = SERVER_URL + "/user/secretary/beautyEquipment/login";
        BIND_PUSH_TOKEN_URL = SERVER_URL + "/message/push/secretary/app/android/token/%s";
        NEW_VERSION_URL = SERVER_URL + "/message/device/getAppUpdateInfo?product=secretary";
        OPERATION_LOG_URL = SERVER_URL + "/wallet/equipment/log/save";
        OPERATION_LOG_BATCH_URL = SERVER_URL + "/wallet/equipment/log/batch/save";
        EQUIPMENT_NOTICE_UNDO_GET_URL = SERVER_URL + "/message/equipment/notice/get";
        EQUIPMENT_NOTICE_STATUS_UPDATE_URL = SERVER_URL + "/message/equipment/notice/updateStatus";
        // The trailing question mark belongs to the template itself; getCardStatistics still hands
        // its query parameters separately to HttpUtils.
        GET_CARD_STATISTICS_URL = SERVER_URL + "/s3connect/card/chain/%s/comp/%s/list/getCardStatistics?";
        GET_MEMBER_LABEL_URL = SERVER_URL + "/customer/label/%s/%s/labelInfo";
        GET_CARD_DETAIL_INFO_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/member/detailInfo";
        GET_CARD_ACCOUNT_INFO_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/accountInfo";
        GET_PARAMS_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/params";
        // Unlike most card templates, the card id fills the first slot here and the chain id the
        // second.
        GET_TREATMENT_LIST_URL = SERVER_URL + "/s3connect/card/%s/chain/%s/account/treatment/list/get";
        GET_MEMER_COMBO_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/comp/%s/%s/combo/get";
        GET_MEMBER_DATA_ANALYSIS_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/memberDataAnalysis";
        GET_LAST_CONSUME_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/lastConsume";
        GET_CONSUME_SESSION_BY_CARD_URL = SERVER_URL + "/reserve/consume/session/card/%s";
        GET_CONSUME_SESSION_LIST_URL = SERVER_URL + "/reserve/consume/session/list";
        GET_CONSUME_SESSION_LIST_BY_DEVICE_ID_URL = SERVER_URL + "/reserve/consume/session/listByDeviceId";
        GET_ONLINE_ORDER_URL = SERVER_URL + "/order/store/queryOrderByConditionNew_";
        GET_CARD_INFO_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/cardInfoList";
        GET_CARD_INFO_LIST_ASBE_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/cardInfoList";
        GET_QINIU_TOKEN_URL = SERVER_URL + "/message/image/uploadtoken";
        GET_RESERVE_LIST_URL = SERVER_URL + "/reserve/report/chain/%s/comp/%s/list";
        GET_RESERVE_LIST_BY_COMP_URL = SERVER_URL + "/reserve/report/chain/%s/comp/%s/getReserveListByComp";
        GET_DESIGNER_LIST_URL = SERVER_URL + "/user/designer/shop/%s/get";
        GET_JOB_LIST_URL = SERVER_URL + "/reserve/job/%s/get";
        GET_DESIGNER_DATE_LIST_URL = SERVER_URL + "/reserve/date/get/season";
        GET_DESIGNER_TIME_LIST_URL = SERVER_URL + "/reserve/time/get";
        GET_JOB_DATE_LIST_URL = SERVER_URL + "/reserve/date/get/job";
        GET_JOB_TIME_LIST_URL = SERVER_URL + "/reserve/time/get/job";
        GET_SHOP_INFO_URL = SERVER_URL + "/shop/chain/%s/comp/%s/getShop";
        GET_SHOP_LIST_URL = SERVER_URL + "/shop/chain/%s/shop/list/manager/get";
        // The shop segment is fixed at -1 in both SMS templates, so only chain and company are
        // formatted in.
        GET_SMS_BALANCE_URL = SERVER_URL + "/message/marketingSms/chain/%s/comp/%s/shop/-1/getBalance";
        GET_CONSUME_SET_URL = SERVER_URL + "/reserve/consume/set/list";
        GET_SMS_INFO_URL = SERVER_URL + "/message/marketingSms/chain/%s/comp/%s/shop/-1/smsInfo";
        // The employee's mobile number fills the second slot, placing it in the path rather than
        // in a query parameter.
        GET_EMP_INFO_URL = SERVER_URL + "/s3connect/empInfo/api/chain/%s/getByMobileEx/%s";
        GET_EMP_LIST_URL = SERVER_URL + "/s3connect/empInfo/api/chain/%s/comp/%s/empList";
        GET_PLAN_LIST_URL = SERVER_URL + "/s3connect/plan/execution/%s/get";
        GET_PLAN_LIST_BY_TYPE_URL = SERVER_URL + "/s3connect/plan/v2/comp/%s/task/query/by/type";
        GET_PLAN_LIST_TYPE_DETAIL_URL = SERVER_URL + "/s3connect/plan/v2/comp/%s/task/query/detail/by/type";
        GET_PLAN_LIST_BY_MEMBER_URL = SERVER_URL + "/s3connect/plan/v2/comp/%s/task/query/by/member";
        POST_GET_ZZCARD_LIST_URL = SERVER_URL + "/s3connect/card/api/chain//%s/getZZCardList";
        GET_PROJECT_DURATION_LIST_URL = SERVER_URL + "/s3connect/project/chain/%s/comp/%s/getProjectDurationList";
        POST_MEMBER_REG_URL = SERVER_URL + "/s3connect/user/api/secretary/member/reg";
        POST_CONSUME_SESSION_SAVE_URL = SERVER_URL + "/reserve/consume/session/save";
        POST_RESERVE_ADD_URL = SERVER_URL + "/reserve/secretary/add/reserve";
        POST_RESERVE_ACCEPT_URL = SERVER_URL + "/reserve/accept";
        POST_RESERVE_REFUSE_URL = SERVER_URL + "/reserve/refuse";
        POST_CONSUME_SET_ADD_URL = SERVER_URL + "/reserve/consume/set/save";
        POST_CONSUME_SET_DEL_URL = SERVER_URL + "/reserve/consume/set/%s/del";
        POST_REQUEST_SMS_ACCOUNT_URL = SERVER_URL + "/message/marketingSms/chain/%s/comp/%s/requestAccount";
        POST_DEVICE_NAME_MODIFY_URL = SERVER_URL + "/user/equipment/updateName";
        // Two slots: the company goes in the path and the chain id in the custId query parameter,
        // filled in that order by taskSaveMulti.
        POST_TASK_SAVE_MULTI_URL = SERVER_URL + "/s3connect/plan/v2/comp/%s/task/save/multi?custId=%s";
        // One slot, the chain id, sitting in the query string instead of the path.
        POST_TASK_SAVE_RECORD_URL = SERVER_URL + "/s3connect/plan/task/save/record/multi?custId=%s";
        GET_CARD_STATISTICS_EX_URL = SERVER_URL + "/s3connect/card/chain/%s/comp/%s/list/getCardStatisticsEx";
        POST_SYSTEM_PARAMETER_LIST_URL = SERVER_URL + "/s3connect/params/chain/%s/comp/%s/system/list";
        GET_COMMON_DATA_LIST_URL = SERVER_URL + "/s3connect/publicInfo/chain/%s/list";
        GET_MECHANISM_LIST_URL = SERVER_URL + "/s3connect/mechanism/chain/%s/list";
        GET_REAL_ALL_COMP_LIST_URL = SERVER_URL + "/shop/chain/%s/comp/list/all";
        GET_MEMBER_NAME_BY_NO_URL = SERVER_URL + "/s3connect/card/chain/%s/member/%s/name";
        GET_EMP_NAME_BY_ID_URL = SERVER_URL + "/s3connect/empInfo/api/chain/%s/comp/%s/emp/%s";
        GET_EMP_FIELD_CONTROL_URL = SERVER_URL + "/s3connect/empInfo/api/chain/%s/comp/%s/fieldControl/empList";
        GET_MEMBER_INFO_BY_CARD_NO_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/membershipCardInfo";
        GET_MEMBER_COURSE_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/courseList";
        GET_MEMBER_PACKAGE_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/%s/packageList";
        GET_MEMBER_COMMUNICATION_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/communicationList";
        GET_MEMBER_CONSULT_HISTORY_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/consultHistory";
        GET_MEMBER_CONSUME_HISTORY_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/consumeHistory";
        POST_MEMBER_RETURN_VISIT_LIST_URL = SERVER_URL + "/s3connect/returnVisit/chain/%s/card/list";
        GET_MEMBER_LIST_BY_KEYWORD_URL = SERVER_URL + "/s3connect/card/chain/%s/%s/memberList";
        POST_ADD_MEMBER_DATA_URL = SERVER_URL + "/s3connect/card/chain/%s/comp/%s/member/add";
        POST_SAVE_CONSULT_RETRY_URL = SERVER_URL + "/s3connect/consult/chain/%s/retry/save";
        GET_CURRENT_DATE_URL = SERVER_URL + "/reserve/date/current";
        GET_RESERVE_CONSOLE_LIST_URL = SERVER_URL + "/reserve/console/shop/%s/list";
        // The source ("web") and the employee booked go in the path.
        POST_ADD_RESERVE_DATA_URL = SERVER_URL + "/reserve/add/source/%s/emp/%s";
        POST_FIND_CONSUME_BY_CARD_NO_URL = SERVER_URL + "/reserve/consume/session/findByCardNo";
        POST_ALIYUN_LOG_URL = SERVER_URL + "/message/aliyun/log/add";
        GET_BOKA_GOODS_URL = SERVER_URL + "/order/goods/%s/get";
        GET_CLIENT_VALIDITY_URL = SERVER_URL + "/message/client/chain/%s/comp/%s/validity";
        GET_CUSTOMER_VISIT_LIST_URL = SERVER_URL + "/s3connect/customer/service/comp/%s/list";
        GET_CUSTOMER_VISIT_STAFFS_URL = SERVER_URL + "/s3connect/customer/service/comp/%s/staffs";
        GET_CUSTOMER_SERVICE_COUNT_URL = SERVER_URL + "/s3connect/customer/service/comp/%s/count";
        POST_CUSTOMER_SERVICE_COMPLETE_URL = SERVER_URL + "/s3connect/customer/service/complete";
        GET_RETURN_VISIT_BY_ID_URL = SERVER_URL + "/s3connect/returnVisit/chain/%s/comp/%s/%s";
        // The second slot sits in the query string as returnVisitEmp, so the visitor's id is part
        // of the URL rather than the body.
        POST_SAVE_RETURN_VISIT_DETAIL_URL = SERVER_URL + "/s3connect/returnVisit/chain/%s/save?returnVisitEmp=%s";
        POST_ADD_RETURN_VISIT_CONSUME_SESSION_URL = SERVER_URL + "/s3connect/returnVisit/chain/%s/consumeSession/add";
        GET_RESERVE_BY_RESERVE_ID_URL = SERVER_URL + "/reserve/%s/get";
        GET_SHOP_PROJECT_LIST_URL = SERVER_URL + "/s3connect/project/chain/%s/comp/%s/shop/list";
        GET_TRIAL_PROJECT_LIST_URL = SERVER_URL + "/s3connect/project/chain/%s/comp/%s/trial/list";
        GET_MEMBER_PROJECT_LIST_URL = SERVER_URL + "/s3connect/card/chain/%s/member/%s/projectList";
        GET_APPOINTMENT_LIST_URL = SERVER_URL + "/reserve/appointment/comp/%s/list";
        GET_APPOINTMENT_VISIT_TIME_URL = SERVER_URL + "/reserve/appointment/comp/%s/visitTime";
        GET_APPOINTMENT_EMP_URL = SERVER_URL + "/reserve/appointment/comp/%s/emp";
        GET_APPOINTMENT_ROOM_URL = SERVER_URL + "/reserve/appointment/comp/%s/room";
        POST_APPOINTMENT_ADD_URL = SERVER_URL + "/reserve/appointment/add";
        POST_APPOINTMENT_MEMO_URL = SERVER_URL + "/reserve/appointment/memo";
    }

    /**
     * 获取统计数据
     */
    public static void getCardStatistics(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword) {
        // Chain and company come from AppGlobalData. The caller's keyword is sent under the mobile
        // key, and page, flag and showAll are always 1, so every call asks for page 1.
        String url = String.format(GET_CARD_STATISTICS_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(4);
        params.put("page", "1");
        params.put("flag", "1");
        params.put("showAll", "1");
        params.put("mobile", keyword);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1001, true, true);
    }

    /**
     * 获取会员标签
     */
    public static void getMemberLabel(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // The label path takes the chain id and card id but no company. The empty map means the
        // request carries no query parameters.
        String url = String.format(GET_MEMBER_LABEL_URL, AppGlobalData.custId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1024, true, true);
    }

    /**
     * 获取项目列表
     */
    public static void getAccountList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // Three slots in path order: chain and company from AppGlobalData, then the card id
        // argument.
        String url = String.format(GET_CARD_ACCOUNT_INFO_URL, AppGlobalData.custId, AppGlobalData.compId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1002, true);
    }

    /**
     * 查询会员详情
     */
    public static void getMemberDetailInfo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        String url = String.format(GET_CARD_DETAIL_INFO_URL, AppGlobalData.custId, AppGlobalData.compId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1003, true);
    }

    /**
     * 获取会员对应的疗程列表
     */
    public static void getTreatmentList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // Slot order is card id first, then chain id, matching the template; swapping the
        // arguments would address another path.
        String url = String.format(GET_TREATMENT_LIST_URL, cardId, AppGlobalData.custId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1004, true);
    }

    /**
     * 获取会员疗程
     */
    public static void getMemberComboList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // Chain, company and card fill the three slots in that order.
        String url = String.format(GET_MEMER_COMBO_LIST_URL, AppGlobalData.custId, AppGlobalData.compId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1032, true);
    }

    /**
     * 获取近期消费
     */
    public static void getLastConsume(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // The path takes chain and card only; no company is formatted in or sent.
        String url = String.format(GET_LAST_CONSUME_LIST_URL, AppGlobalData.custId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1006, true);
    }

    /**
     * 查询会员活跃度
     */
    public static void getMemberDataAnalysis(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        String url = String.format(GET_MEMBER_DATA_ANALYSIS_URL, AppGlobalData.custId, AppGlobalData.compId, cardId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1005, true);
    }

    /**
     * 查询会员交易记录
     */
    public static void getConsumeSessionByCard(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId, int page) {
        // The card id is the only path slot; chain, company, shop and page travel as query
        // parameters. The page is turned into text by concatenation, so page 3 is sent as "3".
        String url = String.format(GET_CONSUME_SESSION_BY_CARD_URL, cardId);
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        params.put("shopId", AppGlobalData.shopId);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1007, true);
    }

    /**
     * 查询会话记录列表
     */
    public static void getConsumeSessionList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, int page) {
        // String.format with no arguments returns the template unchanged, since the path contains
        // no % sequence. The query scopes the list by chain and company.
        String url = String.format(GET_CONSUME_SESSION_LIST_URL);
        Map<String, String> params = new HashMap<>(3);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1017, true);
    }

    /**
     * 查询总会话记录列表
     */
    public static void getConsumeSessionListByDeviceId(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, int page) {
        // Filters by chain and AppGlobalData.deviceId instead of by company. It passes the same
        // numeric argument to HttpUtils as getConsumeSessionList.
        String url = String.format(GET_CONSUME_SESSION_LIST_BY_DEVICE_ID_URL);
        Map<String, String> params = new HashMap<>(3);
        params.put("custId", AppGlobalData.custId);
        params.put("deviceId", AppGlobalData.deviceId);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1017, true);
    }

    /**
     * 查询会员列表
     */
    public static void getCardInfoList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag
            , String keyword, int page, String findType) {
        // Concatenating findType with an empty string turns a null findType into the text null
        // instead of leaving the value null. The keyword is put into the map as given.
        String url = String.format(GET_CARD_INFO_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("keyword", keyword);
        params.put("page", page + "");
        params.put("findType", findType + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1010, true);
    }

    /**
     * Reaches the same endpoint as getCardInfoList but sends only keyword and page, with no
     * findType key at all.
     */
    public static void getCardInfoListAsbe(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag
            , String keyword, int page) {
        String url = String.format(GET_CARD_INFO_LIST_ASBE_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("keyword", keyword);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1010, true);
    }

    /**
     * 查询线上订单
     */
    public static void getOnlineOrder(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword, int page) {
        // The template has no slots and is passed as is. Chain and company go into the query,
        // along with the keyword under mobile and the page number.
        Map<String, String> params = new HashMap<>(4);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        params.put("mobile", keyword);
        params.put("page", page + "");
        HttpUtils.httpGet(GET_ONLINE_ORDER_URL, listener, errorListener, header, params, tag, 1008, true);
    }

    /**
     * 查询员工列表
     */
    public static void getEmpList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Sends no query parameters. The keyword overload further down uses the same path, helper
        // and numeric argument, adding only a keyword.
        String url = String.format(GET_EMP_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1023, true, true);
    }

    /**
     * 查询计划
     */
    public static void getPlanList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag,
                                     String type, String empId, String beginDate, String endDate) {
        // The chain id fills the single path slot and is sent again as custId in the query.
        // Company, item type, employee and the date range go along as given.
        String url = String.format(GET_PLAN_LIST_URL, AppGlobalData.custId);
        Map<String, String> params = new HashMap<>(1);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", AppGlobalData.compId);
        params.put("itemType", type);
        params.put("empId", empId);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1025, true, true);
    }

    /**
     * 根据会员查询计划
     */
    public static void getPlanListByMember(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag,
                                   String empId, String queryDate) {
        // The template holds the company id; chain, employee and query date go as query
        // parameters.
        String url = String.format(GET_PLAN_LIST_BY_MEMBER_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("custId", AppGlobalData.custId);
        params.put("empId", empId);
        params.put("queryDate", queryDate);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1027, true, true);
    }

    /**
     * 查询今日计划类别及数量
     */
    public static void getPlanListTypeDetail(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag,
                                           String empId, String queryDate, String typeId) {
        // Sends the same parameters as getPlanListByType plus typeId, against the detail template.
        String url = String.format(GET_PLAN_LIST_TYPE_DETAIL_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("custId", AppGlobalData.custId);
        params.put("empId", empId);
        params.put("queryDate", queryDate);
        params.put("typeId", typeId);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1028, true, true);
    }

    /**
     * 根据类别查询计划
     */
    public static void getPlanListByType(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag,
                                     String empId, String queryDate) {
        // Company fills the path; chain, employee and query date are query parameters.
        String url = String.format(GET_PLAN_LIST_BY_TYPE_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("custId", AppGlobalData.custId);
        params.put("empId", empId);
        params.put("queryDate", queryDate);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1026, true, true);
    }

    /**
     * 根据卡id查询卡列表
     */
    public static void postGetZzcardList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, List<String> ids) {
        // The id list is wrapped in a SearchTO and serialized with fastjson, so the body is a JSON
        // object holding the ids rather than a bare array. The chain id fills the one path slot.
        SearchTO search = new SearchTO();
        search.setIds(ids);
        String dataStr = JSON.toJSONString(search);
        HttpUtils.postBodyData(String.format(POST_GET_ZZCARD_LIST_URL, AppGlobalData.custId), listener, errorListener, dataStr
                , header, "application/json", tag, 2011, true);
    }

    /**
     * 查询项目时长列表
     */
    public static void getProjectDurationList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, List<String> ids) {
        // Here the list itself is serialized, so ids a and b give the body ["a","b"]. Despite the
        // GET_ name, this is a post with a JSON body, and the chain and company fill the path.
        String dataStr = JSON.toJSONString(ids);
        HttpUtils.postBodyData(String.format(GET_PROJECT_DURATION_LIST_URL, AppGlobalData.custId, AppGlobalData.compId), listener, errorListener, dataStr
                , header, "application/json", tag, 2012, true);
    }

    /**
     * 获取技师列表
     */
    public static void getDesignerListUrl(Response.Listener<String> listener, Response.ErrorListener errorListener, String shopId, String tag) {
        // The shop id comes from the argument, not AppGlobalData, and fills the only slot. The
        // empty map sends no query.
        String url = String.format(GET_DESIGNER_LIST_URL, shopId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1013, true);
    }

    /**
     * 获取岗位列表
     */
    public static void getJobList(Response.Listener<String> listener, Response.ErrorListener errorListener, String shopId, String tag) {
        String url = String.format(GET_JOB_LIST_URL, shopId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1029, true);
    }

    /**
     * 获取某个技师的日期列表
     */
    public static void getDesignerDateListUrl(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String designerId) {
        // days is fixed at 90, so callers cannot change the length of the date window; only the
        // designer id varies.
        Map<String, String> params = new HashMap<>(1);
        params.put("designerId", designerId);
        params.put("days", "90");
        HttpUtils.httpGet(GET_DESIGNER_DATE_LIST_URL, listener, errorListener, header, params, tag, 1014, true);
    }

    /**
     * 获取某个岗位的日期列表
     */
    public static void getJobDateList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String shopId) {
        // Uses the same fixed 90-day window as getDesignerDateListUrl, keyed by shop instead of
        // designer.
        Map<String, String> params = new HashMap<>(1);
        params.put("shopId", shopId);
        params.put("days", "90");
        HttpUtils.httpGet(GET_JOB_DATE_LIST_URL, listener, errorListener, header, params, tag, 1030, true);
    }

    /**
     * 获取某个技师某天的时间列表
     */
    public static void getDesignerTimeListUrl(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String designerId,
                                              String empId, Date date, String compId) {
        // The date is sent as epoch milliseconds from Date.getTime, so a Date one second after the
        // epoch is sent as "1000". A null date throws NullPointerException before any request is
        // made. compId comes from the argument while custId comes from AppGlobalData.
        Map<String, String> params = new HashMap<>(5);
        params.put("custId", AppGlobalData.custId);
        params.put("compId", compId);
        params.put("designerId", designerId);
        params.put("empId", empId);
        params.put("date", String.valueOf(date.getTime()));

        HttpUtils.httpGet(GET_DESIGNER_TIME_LIST_URL, listener, errorListener, header, params, tag, 1015, true);
    }

    /**
     * 获取某个岗位某天的时间列表
     */
    public static void getJobTimeList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String shopId, Date date) {
        // Only shop and date are sent. The date uses the same epoch-millisecond text as
        // getDesignerTimeListUrl and fails the same way on null.
        Map<String, String> params = new HashMap<>(5);
        params.put("shopId", shopId);
        params.put("date", String.valueOf(date.getTime()));

        HttpUtils.httpGet(GET_JOB_TIME_LIST_URL, listener, errorListener, header, params, tag, 1031, true);
    }

    /**
     * 获取店家的详细信息
     */
    public static void getShopInfo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String shopId) {
        // The shop id argument fills the slot the template places after comp; the chain id comes
        // from AppGlobalData.
        String url = String.format(GET_SHOP_INFO_URL, AppGlobalData.custId, shopId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1016, true);
    }

    /**
     * 获取店家列表
     */
    public static void getShopList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        String url = String.format(GET_SHOP_LIST_URL, AppGlobalData.custId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1018, true);
    }

    /**
     * 获取短信余额
     */
    public static void getSmsBalance(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        String url = String.format(GET_SMS_BALANCE_URL, AppGlobalData.custId, AppGlobalData.compId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1019, true);
    }

    /**
     * 获取预约设置列表
     */
    public static void getConsumeSetList(Response.Listener<String> listener, Response.ErrorListener errorListener
            , String tag, String custId, String compId, String type) {
        // Chain and company come from the arguments instead of AppGlobalData. type is included
        // only when CommonUtil.isNull reports it as not null, so otherwise the key is absent
        // rather than sent empty.
        Map<String, String> params = new HashMap<>(3);
        params.put("custId", custId);
        params.put("compId", compId);
        if (!CommonUtil.isNull(type)) {
            params.put("type", type);
        }
        HttpUtils.httpGet(GET_CONSUME_SET_URL, listener, errorListener, header, params, tag, 1020, true);
    }

    /**
     * 获取短信信息
     */
    public static void getSmsInfo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId) {
        // Company comes from the argument, chain from AppGlobalData; the shop segment stays at the
        // template's fixed -1.
        String url = String.format(GET_SMS_INFO_URL, AppGlobalData.custId, compId);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1021, true);
    }

    /**
     * 根据手机号获取员工的信息
     */
    public static void getEmpInfo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String mobile) {
        // The mobile number is formatted into the path as is, with no encoding applied here.
        String url = String.format(GET_EMP_INFO_URL, AppGlobalData.custId, mobile);
        HashMap<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1022, true);
    }

    /**
     * Sends product, source and saveKey as query parameters to the upload-token template, which
     * has no slots. The values are passed through untouched, including null.
     */
    public static void getQiniuToken(Response.Listener<String> listener, Response.ErrorListener errorListener
            , String tag, String product, String source, String saveKey) {
        Map<String, String> params = new HashMap<>(3);
        params.put("product", product);
        params.put("source", source);
        params.put("saveKey", saveKey);
        HttpUtils.httpGet(GET_QINIU_TOKEN_URL, listener, errorListener, header, params, tag, 1011, true);
    }

    /**
     * source, status and keyword are always sent as empty strings, so those keys are present but
     * carry no value. Only the dates, page and company vary per call.
     */
    public static void getReserveList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String beginDate
            , String endDate, int page, String compId) {
        String url = String.format(GET_RESERVE_LIST_URL, AppGlobalData.custId, compId);
        Map<String, String> params = new HashMap<>(6);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("source", "");
        params.put("status", "");
        params.put("keyword", "");
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1012, true);
    }

    /**
     * Like getReserveList but with no paging and none of the empty filter keys; only the date
     * range is sent, with company from the argument.
     */
    public static void getReserveListByComp(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String beginDate
            , String endDate, String compId) {
        String url = String.format(GET_RESERVE_LIST_BY_COMP_URL, AppGlobalData.custId, compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1033, true);
    }

    /**
     * Posts the caller's prepared JSON text unchanged to the registration template, which has no
     * slots. The body is not checked here.
     */
    public static void memberReg(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        HttpUtils.postBodyData(POST_MEMBER_REG_URL, listener, errorListener, dataStr, header, "application/json", tag, 1009, true);
    }

    /**
     * 保存结算记录
     */
    public static void consumeSessionSave(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The body is the caller's JSON text, and the template needs no formatting.
        HttpUtils.postBodyData(POST_CONSUME_SESSION_SAVE_URL, listener, errorListener, dataStr, header, "application/json", tag, 2001, true);
    }

    /**
     * 保存预约设置
     */
    public static void consumeSetSave(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        HttpUtils.postBodyData(POST_CONSUME_SET_ADD_URL, listener, errorListener, dataStr, header, "application/json", tag, 2005, true);
    }

    /**
     * 修改设备名称
     */
    public static void modifyDeviceName(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        HttpUtils.postBodyData(POST_DEVICE_NAME_MODIFY_URL, listener, errorListener, dataStr, header, "application/json", tag, 2008, true);
    }

    /**
     * 保存计划 v2
     */
    public static void taskSaveMulti(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Company is formatted first, then chain id, matching the template's order of path slot
        // followed by custId query.
        HttpUtils.postBodyData(String.format(POST_TASK_SAVE_MULTI_URL, AppGlobalData.compId, AppGlobalData.custId)
                , listener, errorListener, dataStr, header, "application/json", tag, 2009, true);
    }

    /**
     * 保存计划记录
     */
    public static void taskSaveRecordMulti(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Only the chain id is formatted, into the query string; the records come from the
        // caller's JSON body.
        HttpUtils.postBodyData(String.format(POST_TASK_SAVE_RECORD_URL, AppGlobalData.custId)
                , listener, errorListener, dataStr, header, "application/json", tag, 2010, true);
    }

    /**
     * 添加预约
     */
    public static void reserveAdd(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        HttpUtils.postBodyData(POST_RESERVE_ADD_URL, listener, errorListener, dataStr, header, "application/json", tag, 2002, true);
    }

    /**
     * 预约接受或拒绝
     *
     * @param type 1接受，其他拒绝
     */
    public static void reserveAcceptOrRefuse(Response.Listener<String> listener, Response.ErrorListener errorListener, int type, String dataStr, String tag) {
        // The URL and the numeric argument are chosen together, so accept always pairs with 2003
        // and refuse with 2004. For example, type 2 posts to the refuse URL with 2004.
        String url;
        int cmd;
        if (type == 1) {
            url = POST_RESERVE_ACCEPT_URL;
            cmd = 2003;
        } else {
            url = POST_RESERVE_REFUSE_URL;
            cmd = 2004;
        }
        HttpUtils.postBodyData(url, listener, errorListener, dataStr, header, "application/json", tag, cmd, true);
    }

    /**
     * 删除对应的预约设置
     */
    public static void consumeSetDel(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String id) {
        // The id goes into the path and a null body is posted, so the URL alone identifies the
        // setting to delete. The formatted URL is logged at debug level first.
        String url = String.format(POST_CONSUME_SET_DEL_URL, id);
        LogUtils.d(url);
        HttpUtils.postBodyData(url, listener, errorListener, null, header, "application/json", tag, 2006, true);
    }

    /**
     * 申请开通短信
     */
    public static void requestSmsAccount(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Chain and company fill the path and the body is null, so the request carries no payload
        // beyond the URL and headers.
        String url = String.format(POST_REQUEST_SMS_ACCOUNT_URL, AppGlobalData.custId, AppGlobalData.compId);
        LogUtils.d(url);
        HttpUtils.postBodyData(url, listener, errorListener, null, header, "application/json", tag, 2007, true);
    }

    /**
     * Builds the body {"id": deviceId} with Gson's JsonObject and posts it with the shared header;
     * the login URL is logged at error level. A null deviceId becomes a JSON null through
     * addProperty.
     */
    public static void login(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", AppGlobalData.deviceId);
        LogUtils.e(LOGIN_URL);
        HttpUtils.postBodyData(LOGIN_URL, listener, errorListener, jsonObject.toString(), header, "application/json", tag, 1000, true);
    }

    /**
     * 绑定token
     */
    public static void bindPushToken(String token, Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // The token is substituted into the path by String.format without encoding, and the post
        // carries no body.
        String url = String.format(BIND_PUSH_TOKEN_URL, token);
        LogUtils.e(url);
        HttpUtils.postBodyData(url, listener, errorListener, null, header, "application/json", tag, 5, true);
    }

    /**
     * 查询最新版本信息
     */
    public static void getVersion(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Passes null instead of an empty map for the parameters; the product query is already
        // fixed inside the template.
        HttpUtils.httpGet(NEW_VERSION_URL, listener, errorListener, header, null, tag, 4, true);
    }

    /**
     * 上传设备操作日志
     */
    public static void uploadOperationLog(Response.Listener<String> listener, Response.ErrorListener errorListener, String data, String tag) {
        // data is the caller's JSON text for one log entry; uploadOperationLogBatch posts the same
        // kind of text to the batch template.
        HttpUtils.postBodyData(OPERATION_LOG_URL, listener, errorListener, data, header, "application/json", tag, 2, true);
    }

    /**
     * 上传设备操作日志（批量）
     */
    public static void uploadOperationLogBatch(Response.Listener<String> listener, Response.ErrorListener errorListener, String data, String tag) {
        HttpUtils.postBodyData(OPERATION_LOG_BATCH_URL, listener, errorListener, data, header, "application/json", tag, 3, true);
    }

    /**
     * 查询来电号码的会员卡，指定的卡排在最前
     */
    public static void getCardStatisticsEx(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String mobile, String cardNo) {
        // mobile is always put, even when null, while cardNo is added only when non-null. A null
        // card number therefore sends mobile alone.
        String url = String.format(GET_CARD_STATISTICS_EX_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("mobile", mobile);
        if (cardNo != null) {
            params.put("cardNo", cardNo);
        }
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1034, true, true);
    }

    /**
     * 查询会员列表（不分本店与其他门店）
     */
    public static void getCardInfoList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword, int page) {
        // Forwards unchanged to getCardInfoListAsbe, so this overload sends no findType, unlike
        // the overload that takes one.
        getCardInfoListAsbe(listener, errorListener, tag, keyword, page);
    }

    /**
     * 查询系统参数，body为参数编号列表paramsCodes
     */
    public static void getSystemParameterList(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The caller supplies the JSON body; chain and company from AppGlobalData fill the path.
        HttpUtils.postBodyData(String.format(POST_SYSTEM_PARAMETER_LIST_URL, AppGlobalData.custId, AppGlobalData.compId), listener, errorListener, dataStr, header, "application/json", tag, 2016, true);
    }

    /**
     * 查询公用资料（来院渠道、广告、关系等）
     */
    public static void getCommonDataList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Only the chain id is formatted in; the empty map sends no query.
        String url = String.format(GET_COMMON_DATA_LIST_URL, AppGlobalData.custId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1035, true);
    }

    /**
     * 查询合作机构列表
     */
    public static void getMechanismList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        String url = String.format(GET_MECHANISM_LIST_URL, AppGlobalData.custId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1036, true);
    }

    /**
     * 查询连锁的全部门店
     */
    public static void getRealAllCompList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Only the chain id fills the path, so the company set in AppGlobalData plays no part in
        // this request.
        String url = String.format(GET_REAL_ALL_COMP_LIST_URL, AppGlobalData.custId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1037, true);
    }

    /**
     * 根据会员编号查询会员姓名
     */
    public static void getMemberNameByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String memberNo) {
        // Chain from AppGlobalData, then the member number as the second slot.
        String url = String.format(GET_MEMBER_NAME_BY_NO_URL, AppGlobalData.custId, memberNo);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1038, true);
    }

    /**
     * 根据门店和员工编号查询员工
     */
    public static void getEmpNameById(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String empId) {
        // Company and employee come from the arguments, chain from AppGlobalData, in that slot
        // order.
        String url = String.format(GET_EMP_NAME_BY_ID_URL, AppGlobalData.custId, compId, empId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1039, true);
    }

    /**
     * 根据会员卡号查询会员卡详细信息（账户）
     */
    public static void getMemberInfoByCardNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String cardId) {
        // Company comes from the argument, chain from AppGlobalData, and the card id fills the
        // last slot.
        String url = String.format(GET_MEMBER_INFO_BY_CARD_NO_URL, AppGlobalData.custId, compId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1040, true);
    }

    /**
     * 查询会员品项列表
     */
    public static void getMemberCourseListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String cardId) {
        // Same slot order as getMemberInfoByCardNo: chain, the company argument, then the card id.
        String url = String.format(GET_MEMBER_COURSE_LIST_URL, AppGlobalData.custId, compId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1041, true);
    }

    /**
     * 查询会员套餐列表
     */
    public static void getMemberPackageListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // Unlike getMemberCourseListByNo, the company here is taken from AppGlobalData, not from
        // an argument.
        String url = String.format(GET_MEMBER_PACKAGE_LIST_URL, AppGlobalData.custId, AppGlobalData.compId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1042, true);
    }

    /**
     * 查询会员沟通记录
     */
    public static void getMemberCommunicationListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        // Chain and card only; no company slot exists in this template.
        String url = String.format(GET_MEMBER_COMMUNICATION_LIST_URL, AppGlobalData.custId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1043, true);
    }

    /**
     * 查询会员咨询历史
     */
    public static void getMemberConsultHistoryListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        String url = String.format(GET_MEMBER_CONSULT_HISTORY_LIST_URL, AppGlobalData.custId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1044, true);
    }

    /**
     * 查询会员消费历史
     */
    public static void getMemberConsumeHistoryListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String cardId) {
        String url = String.format(GET_MEMBER_CONSUME_HISTORY_LIST_URL, AppGlobalData.custId, cardId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1045, true);
    }

    /**
     * 查询会员过往回访，body为卡号cardNo
     */
    public static void getMemberReturnVisitListByNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Posted rather than fetched; only the chain id is formatted into the path.
        HttpUtils.postBodyData(String.format(POST_MEMBER_RETURN_VISIT_LIST_URL, AppGlobalData.custId), listener, errorListener, dataStr, header, "application/json", tag, 2017, true);
    }

    /**
     * 按关键字（姓名、手机号、工号）查询员工列表
     */
    public static void getEmpList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword) {
        // Same path, helper and numeric argument as the overload without a keyword, with keyword
        // added. getEmpListNew reaches the same path through httpGet instead.
        String url = String.format(GET_EMP_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        HttpUtils.httpGetEx(url, listener, errorListener, header, params, tag, 1023, true, true);
    }

    /**
     * 按关键字查询本店员工（含职位）
     */
    public static void getEmpListNew(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword) {
        // Same URL and keyword as the overload above but sent through httpGet with the numeric
        // argument 1046.
        String url = String.format(GET_EMP_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1046, true);
    }

    /**
     * 按关键字查询指定门店的员工
     */
    public static void getEmpListWithCompId(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String keyword) {
        // Differs from getEmpListNew only in the company slot, which comes from the argument
        // instead of AppGlobalData.
        String url = String.format(GET_EMP_LIST_URL, AppGlobalData.custId, compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1047, true);
    }

    /**
     * 查询本店员工及其字段权限（fnType为功能编号）
     */
    public static void getEmpListByFieldControl(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String fnType, String keyword) {
        // Company from AppGlobalData; fnType and keyword are both sent, even when null.
        String url = String.format(GET_EMP_FIELD_CONTROL_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("fnType", fnType);
        params.put("keyword", keyword);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1048, true);
    }

    /**
     * 查询指定员工及其字段权限
     */
    public static void getEmpListByEompFieldControl(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String empCompId, String empId, String fnType) {
        // Sends empId and fnType but no keyword, with the employee's own company filling the path.
        String url = String.format(GET_EMP_FIELD_CONTROL_URL, AppGlobalData.custId, empCompId);
        Map<String, String> params = new HashMap<>(2);
        params.put("empId", empId);
        params.put("fnType", fnType);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1049, true);
    }

    /**
     * 查询指定门店的员工及其字段权限
     */
    public static void getEmpListByCompFieldControl(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String fnType, String keyword) {
        // Same as getEmpListByFieldControl except that the company comes from the argument.
        String url = String.format(GET_EMP_FIELD_CONTROL_URL, AppGlobalData.custId, compId);
        Map<String, String> params = new HashMap<>(2);
        params.put("fnType", fnType);
        params.put("keyword", keyword);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1050, true);
    }

    /**
     * 按关键字（姓名、手机号、卡号）查询会员
     */
    public static void getMemberListByKeyword(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword) {
        // Chain and company from AppGlobalData fill the path; the keyword is the only query
        // parameter.
        String url = String.format(GET_MEMBER_LIST_BY_KEYWORD_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("keyword", keyword);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1051, true);
    }

    /**
     * 新建会员，返回新的会员卡号
     */
    public static void addMemberData(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The caller's JSON body describes the member; chain and company fill the path.
        HttpUtils.postBodyData(String.format(POST_ADD_MEMBER_DATA_URL, AppGlobalData.custId, AppGlobalData.compId), listener, errorListener, dataStr, header, "application/json", tag, 2018, true);
    }

    /**
     * 保存网电咨询
     */
    public static void saveConsultRetry(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Only the chain id is formatted into the path; the consult record is the caller's JSON
        // body.
        HttpUtils.postBodyData(String.format(POST_SAVE_CONSULT_RETRY_URL, AppGlobalData.custId), listener, errorListener, dataStr, header, "application/json", tag, 2019, true);
    }

    /**
     * 查询服务器当前日期
     */
    public static void getCurrentDate(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // The template has no slots, so it is used directly; the empty map sends no query.
        String url = GET_CURRENT_DATE_URL;
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1052, true);
    }

    /**
     * 查询本店信息（标签、整形会员设置）
     */
    public static void getShopInfoByShopId(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Same template and numeric argument as getShopInfo, with the comp slot filled from
        // AppGlobalData.shopId. The result equals calling getShopInfo with that shop id.
        String url = String.format(GET_SHOP_INFO_URL, AppGlobalData.custId, AppGlobalData.shopId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1016, true);
    }

    /**
     * 查询门店某天各员工的预约
     */
    public static void getReserveConsoleList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String date, String shopId) {
        // The shop id fills the path; the date goes as given, with no format check here.
        String url = String.format(GET_RESERVE_CONSOLE_LIST_URL, shopId);
        Map<String, String> params = new HashMap<>(1);
        params.put("date", date);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1053, true);
    }

    /**
     * 新增预约，source为来源，empId为预约的员工
     */
    public static void addReserveData(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag, String source, String empId) {
        // source and empId are formatted straight into the path, so a null source becomes the path
        // segment null.
        HttpUtils.postBodyData(String.format(POST_ADD_RESERVE_DATA_URL, source, empId), listener, errorListener, dataStr, header, "application/json", tag, 2013, true);
    }

    /**
     * 查询会员（卡号或手机号）一段日期内的沟通记录，body为page、custId、compId、mobile、cardNo、startDate、endDate
     */
    public static void findConsumeByCardNo(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The JSON body is built by the caller, and the template has no slots to format.
        HttpUtils.postBodyData(POST_FIND_CONSUME_BY_CARD_NO_URL, listener, errorListener, dataStr, header, "application/json", tag, 2014, true);
    }

    /**
     * 记录操作日志（如播放录音），字段由调用方给出
     */
    public static void addAliyunLog(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, Map<String, String> log) {
        // The map is serialized by fastjson into a flat JSON object, so an entry mapping action to
        // x becomes {"action":"x"}. addPlayAudioLogToAliyun builds one such map.
        HttpUtils.postBodyData(POST_ALIYUN_LOG_URL, listener, errorListener, JSON.toJSONString(log), header, "application/json", tag, 2015, true);
    }

    /**
     * 查询门店项目（分页）
     */
    public static void getShopProjectList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, int page) {
        // page is the only query parameter; chain and company fill the path.
        String url = String.format(GET_SHOP_PROJECT_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1054, true);
    }

    /**
     * 查询体验项目（分页）
     */
    public static void getTrialProjectList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, int page) {
        // Same shape as getShopProjectList, aimed at the trial template.
        String url = String.format(GET_TRIAL_PROJECT_LIST_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("page", page + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1055, true);
    }

    /**
     * 查询会员卡上可预约的项目
     */
    public static void getMemberProjectList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String memberId) {
        // The memberId argument fills the member slot after the chain id.
        String url = String.format(GET_MEMBER_PROJECT_LIST_URL, AppGlobalData.custId, memberId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1056, true);
    }

    /**
     * 查询本店某天的预约，按时间分组
     */
    public static void getAppointmentList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String date) {
        // Only the company goes into the path; the chain id is not sent at all.
        String url = String.format(GET_APPOINTMENT_LIST_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("date", date);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1057, true);
    }

    /**
     * 查询本店某天可预约的到店时间
     */
    public static void getAppointmentVisitTime(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String date) {
        // Company in the path and the date as the only parameter, as in getAppointmentList.
        String url = String.format(GET_APPOINTMENT_VISIT_TIME_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("date", date);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1058, true);
    }

    /**
     * 查询某时刻空闲的美容师
     */
    public static void getAppointmentEmp(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, long beginTime) {
        // beginTime is a long written out as decimal text, so 90000 is sent as "90000".
        String url = String.format(GET_APPOINTMENT_EMP_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("beginTime", String.valueOf(beginTime));
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1059, true);
    }

    /**
     * 查询某时刻的房间及床位占用
     */
    public static void getAppointmentRoom(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, long beginTime) {
        // Same parameters as getAppointmentEmp, aimed at the room template.
        String url = String.format(GET_APPOINTMENT_ROOM_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("beginTime", String.valueOf(beginTime));
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1060, true);
    }

    /**
     * 新增预约（项目、房间床位、美容师）
     */
    public static void appointmentAdd(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The appointment content is the caller's JSON body; the template has no slots.
        HttpUtils.postBodyData(POST_APPOINTMENT_ADD_URL, listener, errorListener, dataStr, header, "application/json", tag, 2020, true);
    }

    /**
     * 保存预约备注
     */
    public static void appointmentAddMemo(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Posts the caller's memo JSON to a template without slots.
        HttpUtils.postBodyData(POST_APPOINTMENT_MEMO_URL, listener, errorListener, dataStr, header, "application/json", tag, 2021, true);
    }

    /**
     * 查询某天的客勤（回访任务），可按关键字、员工和状态（-1 全部）筛选，分页
     */
    public static void getCustomerVisitList(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String keyword, String staffId, int status, int page, String date) {
        // status and page are ints turned into text, so status 0 and page 2 are sent as "0" and
        // "2". keyword, staffId and date pass through as given, including null.
        String url = String.format(GET_CUSTOMER_VISIT_LIST_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(5);
        params.put("keyword", keyword);
        params.put("staffId", staffId);
        params.put("status", status + "");
        params.put("page", page + "");
        params.put("date", date);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1061, true);
    }

    /**
     * 查询有客勤的员工
     */
    public static void getCustomerVisitStaffs(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
        // Only the company is formatted in; no query is sent.
        String url = String.format(GET_CUSTOMER_VISIT_STAFFS_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1062, true);
    }

    /**
     * 统计某天已回访与待回访的客勤数
     */
    public static void getCustomerServiceCount(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String date) {
        // Only the date is sent; the company fills the path.
        String url = String.format(GET_CUSTOMER_SERVICE_COUNT_URL, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        params.put("date", date);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1063, true);
    }

    /**
     * 完成客勤，保存回访结果
     */
    public static void customerServiceComplete(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // The visit result is the caller's JSON body; the template has no slots.
        HttpUtils.postBodyData(POST_CUSTOMER_SERVICE_COMPLETE_URL, listener, errorListener, dataStr, header, "application/json", tag, 2022, true);
    }

    /**
     * 查询回访详情（returnVisitType 为回访类型）
     */
    public static void getReturnVisitById(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String compId, String id, int returnVisitType) {
        // returnVisitType is an int sent as text; compId and id fill the last two slots after the
        // chain id.
        String url = String.format(GET_RETURN_VISIT_BY_ID_URL, AppGlobalData.custId, compId, id);
        Map<String, String> params = new HashMap<>(1);
        params.put("returnVisitType", returnVisitType + "");
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1064, true);
    }

    /**
     * 保存回访详情，returnVisitEmp 为回访人
     */
    public static void saveReturnVisitDetail(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag, String returnVisitEmp) {
        // The visitor's id goes into the query string through the template, not the body.
        HttpUtils.postBodyData(String.format(POST_SAVE_RETURN_VISIT_DETAIL_URL, AppGlobalData.custId, returnVisitEmp), listener, errorListener, dataStr, header, "application/json", tag, 2023, true);
    }

    /**
     * 保存回访通话的沟通记录
     */
    public static void addReturnVisitConsumeSession(Response.Listener<String> listener, Response.ErrorListener errorListener, String dataStr, String tag) {
        // Only the chain id is formatted; the session content is the caller's JSON body.
        HttpUtils.postBodyData(String.format(POST_ADD_RETURN_VISIT_CONSUME_SESSION_URL, AppGlobalData.custId), listener, errorListener, dataStr, header, "application/json", tag, 2024, true);
    }

    /**
     * 查询一条预约
     */
    public static void getReserveByReserveId(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String reserveId) {
        // Only the reserve id is formatted; neither chain nor company is sent.
        String url = String.format(GET_RESERVE_BY_RESERVE_ID_URL, reserveId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1065, true);
    }

    /**
     * 记录播放回访录音的日志
     */
    public static void addPlayAudioLogToAliyun(Response.Listener<String> listener, Response.ErrorListener errorListener, String compId,
                                               String consumeSessionId, String url, String action, String tag) {
        // Builds the six-key log map. source is fixed to mrSecretary, custId comes from
        // AppGlobalData, and the session id is stored under id. The map then goes through
        // addAliyunLog, so the same serialization and numeric argument apply.
        Map<String, String> log = new HashMap<>(6);
        log.put("custId", AppGlobalData.custId);
        log.put("compId", compId);
        log.put("action", action);
        log.put("source", "mrSecretary");
        log.put("url", url);
        log.put("id", consumeSessionId);
        addAliyunLog(listener, errorListener, tag, log);
    }

    /**
     * 查询商品（如小秘书年费）
     */
    public static void getBokaGoods(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String goodsId) {
        // The goods id fills the template's only slot.
        String url = String.format(GET_BOKA_GOODS_URL, goodsId);
        Map<String, String> params = new HashMap<>(1);
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1066, true);
    }

    /**
     * 查询本店小秘书服务的有效期（注册日期）；deviceId 为空时不传
     */
    public static void getClientValidity(Response.Listener<String> listener, Response.ErrorListener errorListener, String tag, String deviceId) {
        String url = String.format(GET_CLIENT_VALIDITY_URL, AppGlobalData.custId, AppGlobalData.compId);
        Map<String, String> params = new HashMap<>(1);
        // The check reads the deviceId argument, not AppGlobalData.deviceId, so passing null omits
        // the key even when a device id is known.
        if (CommonUtil.isNotNull(deviceId)) {
            params.put("deviceId", deviceId);
        }
        HttpUtils.httpGet(url, listener, errorListener, header, params, tag, 1067, true);
    }

    /**
     * Parses the raw response text into the given type with fastjson and routes it by code. A
     * parse error is logged and yields null without calling back. Code 200 calls success with the
     * payload, while any other code calls failed. The payload is returned whatever the code, but
     * only when a callback is given; with a null callback the method returns null even for a good
     * reply.
     */
    public static <T> T getResult(String tag, String response, Type type, HttpCallBack<T> callBack) {
        long time;
        BaseResponse result = null;
        try {
            time = System.currentTimeMillis();
            // The parsed value is assigned to a BaseResponse, so type must describe BaseResponse
            // or a subtype. Anything else fails with ClassCastException, which the catch below
            // does not handle.
            result = JSON.parseObject(response, type);
            // Parse time is measured in milliseconds and logged at debug level before the full
            // response text is logged at info level.
            LogUtils.d(tag + " (JSON解析时间) getResult time = " + (System.currentTimeMillis() - time));
            LogUtils.i(tag + " response = " + response);
        } catch (JsonSyntaxException | JSONException e) {
            LogUtils.d("在请求[" + tag + "]接口时发生了json转换的错误!错误详情是\n" + e.getMessage());
            e.printStackTrace();
            return null;
        }
        if (callBack != null && result != null) {
            // Any code other than exactly 200, such as 0 or 201, goes to failed.
            if (result.getCode() != 200) {
                // An empty or null server message is replaced by the fixed unknown-error text, so
                // failed always receives some message.
                if (!TextUtils.isEmpty(result.getMsg())) {
                    callBack.failed(tag, result.getCode(), result.getMsg());
                } else {
                    callBack.failed(tag, result.getCode(), "服务器发生了未知错误!");
                }
            } else {
                // The cast to T is unchecked. A payload of another type is not rejected here and
                // surfaces as ClassCastException only where the callback uses it.
                callBack.success(tag, (T) result.getResult());
            }
            return (T) result.getResult();
        }
        LogUtils.d("结果为空");
        return null;
    }

    /**
     * 解析Response转为实体，并回调
     */
    public static <T> T getResultEx(String tag, String response, Type type, HttpCallBack<T> callBack, boolean isJson) {
        // isJson selects the parsing path. true hands the text to JsonUtils.fromJson with the
        // given type. false wraps any non-empty text in a BaseResponse with code 200 and the text
        // as both message and payload, so plain text OK reaches success as the string OK.
        BaseResponse result;
        try {
            if (isJson) {
                result = (BaseResponse) JsonUtils.fromJson(response, type);
            } else if (response != null && response.length() > 0) {
                result = new BaseResponse<>();
                result.setCode(200);
                result.setMsg(response);
                result.setResult(response);
            } else {
                // Null or empty text with isJson false leaves no result, so no callback runs and
                // null is returned.
                result = null;
            }
        } catch (JsonSyntaxException e) {
            LogUtils.d("在请求" + tag + "接口时发生了json转换的错误!错误详情是\n" + e.getMessage());
            return null;
        }
        // Routing matches getResult: 200 means success, anything else failed with the message or
        // the fixed unknown-error text. The payload is returned only when a callback exists.
        if (callBack != null && result != null) {
            if (result.getCode() != 200) {
                if (!TextUtils.isEmpty(result.getMsg())) {
                    callBack.failed(tag, result.getCode(), result.getMsg());
                } else {
                    callBack.failed(tag, result.getCode(), "服务器发生了未知错误!");
                }
            } else {
                // In the plain-text path the payload is a String, so T must be String for success
                // to receive a usable value.
                callBack.success(tag, (T) result.getResult());
            }
            return (T) result.getResult();
        }
        LogUtils.d("结果为空");
        return null;
    }
}
