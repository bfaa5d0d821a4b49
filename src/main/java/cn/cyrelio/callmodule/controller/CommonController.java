/*
 * Exposes shared call services through the CallController interface: record settings kept as JSON
 * in SharedConfig, recorded-file queries and deletion through a lazily opened RecordFilesDB,
 * ringing, recording, call-state queries, blocked-number handling and number-location lookup. Most
 * public methods log their own name and then forward to a utility or helper class, passing the
 * application context. That context is stored only when getInstance first builds the singleton, so
 * getInstance must run before any instance method that needs it.
 */
package cn.cyrelio.callmodule.controller;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.callmodule.controller.base.BaseCallController;
import cn.cyrelio.callmodule.controller.base.CallController;
import cn.cyrelio.callmodule.controller.base.RecordCompleteListener;
import cn.cyrelio.common.bean.RecordConfigBean;
import cn.cyrelio.common.bean.RecordFilesBean;
import cn.cyrelio.common.fileupload.RecordUploadUtil;
import cn.cyrelio.common.record.RecordFilesDB;
import cn.cyrelio.common.utils.RecordFileUtil;
import cn.cyrelio.common.utils.RecordUtil;
import cn.cyrelio.pstnmodule.bean.NumberLocationBean;
import cn.cyrelio.pstnmodule.db.BlockedNumberHelper;
import cn.cyrelio.pstnmodule.db.NewNumberPositionDao;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;
import cn.cyrelio.pstnmodule.utils.RingUtil;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.DeviceInfoUtils;
import cn.cyrelio.tool.utils.JsonUtil;
import cn.cyrelio.tool.utils.LocationUtil;
import cn.cyrelio.tool.utils.SharedConfig;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CommonController extends BaseCallController {

    private static final String TAG = "CommonController";

    /**
     * Creates the shared instance on first use and, in the same step, stores the application from
     * CallInit as the context that every other method uses.
     */
    public static CallController getInstance() {
        if (callController == null) {
            callController = new CommonController();
            context = CallInit.getInstance().getApplication();
        }
        return callController;
    }

    /**
     * Held as the CallController type; null until getInstance first runs.
     */
    private static CallController callController = null;
    /**
     * Shared by all instance methods; assigned only together with the first construction in
     * getInstance.
     */
    private static Context context;
    /**
     * Opened on first use by getRecordDb and reused after that.
     */
    private RecordFilesDB newRecordDb;


    /**
     * Serializes the whole bean to JSON with fastjson and stores it under the key recordSet; the
     * return value is whatever SharedConfig.writeData reports.
     */
    @Override
    public boolean recordSetConfig(RecordConfigBean recordConfigBean) {
        LogUtil.info(TAG, "recordSetConfig");

        String jsonString = JSONObject.toJSONString(recordConfigBean);
        return SharedConfig.getInstance(context).writeData("recordSet", jsonString);
    }

    /**
     * Reads the recordSet JSON back and falls back to the defaults when nothing is stored (read as
     * an empty string) or when parsing yields null, so a returned config is never null.
     */
    @Override
    public RecordConfigBean recordGetConfig() {
        LogUtil.info(TAG, "recordGetConfig");

        String jsonString = SharedConfig.getInstance(context).readString("recordSet", "");
        RecordConfigBean recordConfigBean;
        if (!TextUtils.isEmpty(jsonString)) {
            recordConfigBean = JSONObject.parseObject(jsonString, RecordConfigBean.class);
            if (recordConfigBean == null) {
                recordConfigBean = getDefaultRecordConfigBean();
            }
        } else {
            recordConfigBean = getDefaultRecordConfigBean();
        }
        Log.e(TAG, "RecordConfigBean:" + recordConfigBean.toString());
        return recordConfigBean;
    }

    /**
     * Defaults: recordings under a Records folder on external storage, auto-delete on, auto-record
     * during calls off, and the UpRecord flag off.
     */
    private RecordConfigBean getDefaultRecordConfigBean() {
        RecordConfigBean bean = new RecordConfigBean();
        bean.setRecordStoragePath(Environment.getExternalStorageDirectory() + "/Records");
        bean.setAutoDelRecord(true);
        bean.setAutoRecordinCall(false);
        bean.setUpRecord(false);
        return bean;
    }

    /**
     * Opens the database with the shared context, so getInstance must already have set that
     * context.
     */
    private RecordFilesDB getRecordDb() {
        if (newRecordDb == null) {
            newRecordDb = new RecordFilesDB(context);
        }
        return newRecordDb;
    }

    /**
     * Calls RecordFileUtil.clearNotExistRecordFilesData on the same database first, then runs the
     * caller's SQL and arguments verbatim as a raw query on a readable handle; the caller owns the
     * returned Cursor and must close it.
     */
    @Override
    public Cursor getRecordFileList(String sql, String[] args) {
        LogUtil.info(TAG, "getRecordFileList");

        RecordFileUtil.clearNotExistRecordFilesData(getRecordDb());
        return getRecordDb().getReadableDatabase().rawQuery(sql, args);
    }

    @Override
    public boolean delRecordFileById(String id) {
        LogUtil.info(TAG, "delRecordFileById");

        return RecordFileUtil.delRecordFileById(getRecordDb(), id);
    }

    @Override
    public boolean clearRecordFiles() {
        LogUtil.info(TAG, "clearRecordFiles");

        return RecordFileUtil.delAllRecordFiles(getRecordDb());
    }

    /**
     * Goes through RecordUploadUtil with the context instead of the getRecordDb handle.
     */
    @Override
    public List<RecordFilesBean> getRecordFilesListbyUpstate() {
        LogUtil.info(TAG, "getRecordFilesListbyUpstate");

        return RecordUploadUtil.getRecordFilesListbyUpstate(context);
    }

    @Override
    public boolean updateRecordFileUpstate(int upstate, String fullPath) {
        LogUtil.info(TAG, "updateRecordFileUpstate");

        return RecordUploadUtil.updateRecordFileUpstate(context, upstate, fullPath);
    }

    /**
     * Ringing starts and stops through RingUtil with the shared context; PSTNController.anwserCall
     * stops it the same way before answering.
     */
    @Override
    public void ringPlay() {
        LogUtil.info(TAG, "ringPlay");

        RingUtil.startRing(context);
    }

    @Override
    public void ringStop() {
        LogUtil.info(TAG, "ringStop");

        RingUtil.stopRing(context);
    }

    /**
     * Recording is driven by the RecordUtil singleton, and all four arguments pass through
     * unchanged.
     */
    @Override
    public void recordStart(String otherPartyNumber, String commName, int voiceSeat, int bandItem) {
        LogUtil.info(TAG, "recordStart");

        RecordUtil.getRecordUtil().startRecord(context, otherPartyNumber, commName, voiceSeat, bandItem);
    }

    /**
     * Passes an empty string as the second stopRecord argument; the overload below does the same
     * but also hands over the completion listener.
     */
    @Override
    public void recordStop() {
        LogUtil.info(TAG, "recordStop");

        RecordUtil.getRecordUtil().stopRecord(context, "");
    }

    @Override
    public void recordStop(RecordCompleteListener recordCompleteListener) {
        LogUtil.info(TAG, "recordStop");

        RecordUtil.getRecordUtil().stopRecord(context, "", recordCompleteListener);
    }

    @Override
    public int queryPSTNState() {
        LogUtil.info(TAG, "queryPSTNState");

        return CallstateUtil.queryPSTNState(context);
    }

    @Override
    public int queryWirelessState() {
        LogUtil.info(TAG, "queryWirelessState");

        return CallstateUtil.queryWirelessState(context);
    }

    @Override
    public void resetAllCallstate() {
        LogUtil.info(TAG, "resetAllCallstate");

        CallstateUtil.resetAllCallstate(context);
    }


    /**
     * Overridden only to log before returning the base class helper; every blocked-number and
     * intercept method below goes through it.
     */
    @Override
    public BlockedNumberHelper getBlockHelper() {
        LogUtil.info(TAG, "getBlockHelper");

        return super.getBlockHelper();
    }

    public void addBlockedNumber(String number) {
        LogUtil.info(TAG, "addBlockedNumber");

        getBlockHelper().addBlockedNumber(context, number);
    }

    public void deleteBlockedNumber(String number) {
        LogUtil.info(TAG, "deleteBlockedNumber");

        getBlockHelper().deleteBlockedNumber(context, number);
    }

    public List<String> queryBlockedNumberList() {
        LogUtil.info(TAG, "queryBlockedNumberList");

        return getBlockHelper().queryBlockedNumberList(context);
    }

    public List<BlockedNumberHelper.InterceptInfo> queryInterceptTelSmsData() {
        LogUtil.info(TAG, "queryInterceptTelSmsData");

        return getBlockHelper().queryInterceptTelSmsData(context);
    }

    public void deleteInterceptTelSmsDataById(int id) {
        LogUtil.info(TAG, "deleteInterceptTelSmsDataById");

        getBlockHelper().deleteInterceptTelSmsDataById(context, id);
    }

    public boolean isBlocked(String number) {
        LogUtil.info(TAG, "isBlocked");

        return getBlockHelper().isBlocked(context, number);
    }

    public void addBlockRecord(String number) {
        LogUtil.info(TAG, "addBlockRecord");

        getBlockHelper().addBlockRecord(context, number);
    }

    /**
     * The same LocationUtil check is what PSTNController.starCall uses when deciding whether to
     * insert a leading 0. Unlike its neighbours, this method does not log.
     */
    public boolean isInterregionNumber(String number) {
        return LocationUtil.isInterregionNumber(context, number);
    }

    /**
     * Builds a NumberLocationBean from the DAO list by position (index 0 province, 1 city, 2
     * operator) and returns it as JSON. A field with no matching entry stays an empty string, and
     * a null or empty list yields all three empty. For example, a two-entry list sets province and
     * city and leaves operator empty.
     */
    public String getIncomingNumberLocation(String number) {
        LogUtil.info(TAG, "getIncomingNumberLocation");

        List<String> provinceCityOps = NewNumberPositionDao.getInstance(context).getPhoneNumberDetailwithServiceProvicer(number);
        NumberLocationBean bean = new NumberLocationBean();
        bean.setProvince("");
        bean.setCity("");
        bean.setOperator("");
        if (provinceCityOps == null || provinceCityOps.size() == 0) {
            return JsonUtil.toString(bean);
        }
        bean.setProvince(provinceCityOps.get(0));
        if (provinceCityOps.size() > 1) {
            bean.setCity(provinceCityOps.get(1));
        }
        if (provinceCityOps.size() > 2) {
            bean.setOperator(provinceCityOps.get(2));
        }
        return JsonUtil.toString(bean);
    }

    public List<String> getProvinces() {
        LogUtil.info(TAG, "getProvinces");

        return NewNumberPositionDao.getInstance(context).getProvincesListFixed();
    }

    public List<String> getCitiesByProvinceName(String provinceName) {
        LogUtil.info(TAG, "getCitiesByProvinceName");

        return NewNumberPositionDao.getInstance(context).getCitiesByProvinceName(provinceName);
    }

    public String getDeviceId() {
        LogUtil.info(TAG, "getDeviceId");

        return DeviceInfoUtils.getDeviceId(context);
    }
}
