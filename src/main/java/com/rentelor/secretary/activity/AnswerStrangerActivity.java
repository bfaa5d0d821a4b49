/*
 * Runs the in-call screen for an incoming call, shown either as a possible new customer or, when
 * the intent marks it as an employee, with that employee's details. onCreate reads the number and
 * flags from the intent and starts recording, a one-second call timer and the upload-token
 * request. Clicks then drive hang-up, speaker, mute, a dial-pad popup that sends extension keys,
 * and jumps to the new-customer or reservation screens. When the base class reports the call
 * saved, onTelephoneSave uploads the local recording to Qiniu storage and posts a ConsumeSession
 * built by createConsumeSession, falling back to a local save and finish on failure.
 */
package com.rentelor.secretary.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.solnenor.gcordsdk.GcordSDK;
import cn.com.solnenor.gcordsdk.PhoneAPI;
import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.HAM01;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.view.RoundedImageView1;

import java.io.IOException;
import java.util.Date;

import org.json.JSONObject;

/**
 * @description 通话管理_接呼陌生电话
 */
public class AnswerStrangerActivity extends BaseTelephoneActivity implements View.OnClickListener {

    /**
     * Assigned by AnswerStrangerActivity$$ViewBinder; protected so that binder, in the same
     * package, can write them.
     */
    protected RoundedImageView1 customerHead;
    protected TextView customerName;
    protected TextView tvPopPos;
    protected TextView customerNewBtn;
    protected TextView reserveAddBtn;
    protected Button btnHangUp;
    protected CheckBox btnDialPad;
    protected LinearLayout llCustomerNew;
    protected LinearLayout llEmployee;
    protected TextView tvPosition;
    protected TextView tvCompName;
    protected TextView tvCallTime;
    protected TextView tvCallState;

    /**
     * Package-private rather than protected, which still lets the binder in this package assign
     * them.
     */
    CheckBox cbMute;
    CheckBox cbSpeaker;

    /**
     * Both live inside the dial-pad popup and stay null until initDialPadPop first builds it, so
     * code writing to them must check for null or run only after that.
     */
    private TextView tvTime;
    private TextView tvExtension;
    /**
     * Built once and reused, so the keypad keeps its typed extension keys between openings.
     */
    private View popView = null;
    private PopupWindow popWindow = null;
    private CountDownTimer countDownTimer;
    /**
     * Seconds since the timer started, raised once per tick and shown through setCallTime.
     */
    private long teleTime = 0L;
    /**
     * Taken from the intent, defaulting to 2, and forwarded into saved sessions and the next
     * screens; the flash button needs the value 1 plus an active call.
     */
    private int recordType;
    /**
     * Set to the local recording path only after a successful upload; createConsumeSession opens
     * this file to measure the recording length.
     */
    private String voiceRecordFile = "";

    /**
     * Set when the user leaves for the new-customer screen, so onTelephoneSave then finishes
     * without saving a session here.
     */
    private boolean isGoNew = false;
    //是否为顾客的标识
    private boolean customerFlag = true;
    //系统来电电话号
    private String incomingNumber;
    /**
     * Time the screen opened, taken before anything else in onCreate and handed to the next
     * screens as callingDate.
     */
    private String callingDate;
    /**
     * Read from the intent only when customerFlag is false; the employee branches of onCreate and
     * createConsumeSession dereference it directly, so callers must supply it in that case.
     */
    private HAM01 ham01;

    /**
     * True from onResume to onPause; static and public, so other code can ask whether this screen
     * is in front without holding a reference to it.
     */
    public static boolean isForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callingDate = DateUtils.currentDatetime();
        setContentView(R.layout.activity_answer_strange);

        startRecording();

        // An empty number only shows a toast here, but later makes onTelephoneSave skip saving and
        // just finish.
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        recordType = getIntent().getIntExtra("recordType", 2);
        //true 为顾客，false 为员工
        customerFlag = getIntent().getBooleanExtra("customerFlag", true);
        LogUtils.e("#### customerFlag = " + customerFlag + ", recordType = " + recordType + ", mobile =" + incomingNumber);

        if (CommonUtil.isNull(incomingNumber)) {
            showToast("电话号码没有传过来");
        } else {
            customerName.setText(incomingNumber);
        }

        // Customer calls show the new-customer and reservation actions; employee calls hide them
        // and fill company, position, name and avatar from ham01 instead.
        if (customerFlag) {
            llCustomerNew.setVisibility(View.VISIBLE);
            llEmployee.setVisibility(View.GONE);
        } else {
            llCustomerNew.setVisibility(View.GONE);
            llEmployee.setVisibility(View.VISIBLE);
            ham01 = (HAM01) getIntent().getSerializableExtra("ham01");
            LogUtils.i("ham01 = " + JSON.toJSONString(ham01));
            tvCompName.setText(ham01.getHaa00cName());
            tvPosition.setText(ham01.getHaa25cName());
            customerName.setText(ham01.getHaa02c());
            customerHead.setBorderWidth(10);
            ImageUtil.loadImage(this, ham01.getAvatar(), customerHead, 120, 120);
        }

        //通话计时
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pre-increment makes each tick show the new total, e.g. after 65 ticks teleTime
                // is 65.
                setCallTime(++teleTime);
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();

        //获取七牛token
        getQiNiuToken();
    }

    /**
     * 通话计时
     */
    private void setCallTime(long time) {
        // Converts seconds to milliseconds for formatMusicTime, e.g. 125 becomes 125000; the same
        // value goes to the popup clock and the main clock, and the null checks skip whichever
        // does not exist yet.
        if (tvTime != null) tvTime.setText(DateUtils.formatMusicTime(time * 1000));
        if (tvCallTime != null) tvCallTime.setText(DateUtils.formatMusicTime(time * 1000));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();

        // cbMute gets both a click and a checked-change listener, but only the checked-change one
        // acts, since onClick has no case for cb_mute; mute then follows the box through
        // switchMute.
        btnHangUp.setOnClickListener(this);
        customerNewBtn.setOnClickListener(this);
        reserveAddBtn.setOnClickListener(this);
        btnDialPad.setOnClickListener(this);
        cbMute.setOnClickListener(this);
        cbSpeaker.setOnClickListener(this);

        cbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switchMute(isChecked);
            }
        });
    }

    /**
     * 结束通话
     */
    private void toEndCall() {
        // The popup is dismissed first so the keypad does not stay on screen, then the base class
        // endCall ends the call.
        hidePopWin();
        endCall();
    }

    @Override
    public void onClick(View v) {
        // One handler serves the main screen and every button inside the dial-pad popup, because
        // initDialPadPop registers this activity as their listener.
        switch (v.getId()) {
            case R.id.btn_hangup:          //听筒挂断
            case R.id.btn_hangup_extension://拨号板挂断
                toEndCall();
                break;
            case R.id.cb_speaker:          //免提
                LogUtils.d("免提 ： " + UnifiedPhoneController.getInstance().isHandsFreeOn());
                switchVoice();
                break;
            // Every click opens the popup whether the box becomes checked or unchecked; only the
            // hide link inside the popup clears the check.
            case R.id.btn_dial_pad: //拨号板
                initDialPadPop();
                break;
            case R.id.tv_hide_dial://隐藏拨号板
                hidePopWin();
                btnDialPad.setChecked(false);
                break;
            // Each keypad button sends one entry of AppGlobalData.numberArray: indexes 0 to 9 for
            // the numbered buttons, 10 and 11 for the buttons left and right of zero.
            case R.id.btn_0:
                setExtension(AppGlobalData.numberArray[0]);
                break;
            case R.id.btn_1:
                setExtension(AppGlobalData.numberArray[1]);
                break;
            case R.id.btn_2:
                setExtension(AppGlobalData.numberArray[2]);
                break;
            case R.id.btn_3:
                setExtension(AppGlobalData.numberArray[3]);
                break;
            case R.id.btn_4:
                setExtension(AppGlobalData.numberArray[4]);
                break;
            case R.id.btn_5:
                setExtension(AppGlobalData.numberArray[5]);
                break;
            case R.id.btn_6:
                setExtension(AppGlobalData.numberArray[6]);
                break;
            case R.id.btn_7:
                setExtension(AppGlobalData.numberArray[7]);
                break;
            case R.id.btn_8:
                setExtension(AppGlobalData.numberArray[8]);
                break;
            case R.id.btn_9:
                setExtension(AppGlobalData.numberArray[9]);
                break;
            case R.id.btn_0_left:
                setExtension(AppGlobalData.numberArray[10]);
                break;
            case R.id.btn_0_right:
                setExtension(AppGlobalData.numberArray[11]);
                break;
            case R.id.tv_flash:
                // On completion of the flash the user is prompted to dial the extension.
                GcordSDK.getInstance().getPhoneAPI().flash(new PhoneAPI.FlashListener() {
                    @Override
                    public void onFlashComplete() {
                        showAlert("请拨分机号");
                    }
                });
                break;
            // Type 1 opens the new-customer screen and closes this one; type 2 opens the
            // reservation screen on top and keeps this one.
            case R.id.customer_new_btn:    //新建顾客
                toActivity(1);
                break;
            case R.id.reserve_add_btn:     //预约添加
                toActivity(2);
                break;
            default:
                break;
        }
    }

    /**
     * The popup and its listeners are built only on the first call; later calls just show it again
     * below tvPopPos. The flash button's visibility is decided at that first build, so later
     * changes to the call state do not change it.
     */
    private void initDialPadPop() {
        if (popView == null)
            popView = getLayoutInflater().inflate(R.layout.dialog_extension_layout, null);

        if (popWindow == null) {
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Button btnHangupExtension = (Button) popView.findViewById(R.id.btn_hangup_extension);
            TextView tvHideDial = (TextView) popView.findViewById(R.id.tv_hide_dial);
            TextView tvFlash = (TextView) popView.findViewById(R.id.tv_flash);
            //通话中且 recordType 为 1 时才显示闪断按钮
            if (AppGlobalData.isCalling && recordType == 1) {
                tvFlash.setVisibility(View.VISIBLE);
            } else {
                tvFlash.setVisibility(View.INVISIBLE);
            }

            TextView tvPhoneNumberPop = (TextView) popView.findViewById(R.id.tv_phone_number_pop);
            tvTime = (TextView) popView.findViewById(R.id.tv_time);
            tvPhoneNumberPop.setText(incomingNumber);

            tvExtension = (TextView) popView.findViewById(R.id.tv_extension);

            LinearLayout btn1 = (LinearLayout) popView.findViewById(R.id.btn_1);
            LinearLayout btn2 = (LinearLayout) popView.findViewById(R.id.btn_2);
            LinearLayout btn3 = (LinearLayout) popView.findViewById(R.id.btn_3);
            LinearLayout btn4 = (LinearLayout) popView.findViewById(R.id.btn_4);
            LinearLayout btn5 = (LinearLayout) popView.findViewById(R.id.btn_5);
            LinearLayout btn6 = (LinearLayout) popView.findViewById(R.id.btn_6);
            LinearLayout btn7 = (LinearLayout) popView.findViewById(R.id.btn_7);
            LinearLayout btn8 = (LinearLayout) popView.findViewById(R.id.btn_8);
            LinearLayout btn9 = (LinearLayout) popView.findViewById(R.id.btn_9);
            LinearLayout btn0 = (LinearLayout) popView.findViewById(R.id.btn_0);
            LinearLayout btn0Left = (LinearLayout) popView.findViewById(R.id.btn_0_left);
            LinearLayout btn0Right = (LinearLayout) popView.findViewById(R.id.btn_0_right);

            //设置pop
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(true);
            popWindow.update();

            btnHangupExtension.setOnClickListener(this);
            tvHideDial.setOnClickListener(this);
            tvFlash.setOnClickListener(this);
            btn1.setOnClickListener(this);
            btn2.setOnClickListener(this);
            btn3.setOnClickListener(this);
            btn4.setOnClickListener(this);
            btn5.setOnClickListener(this);
            btn6.setOnClickListener(this);
            btn7.setOnClickListener(this);
            btn8.setOnClickListener(this);
            btn9.setOnClickListener(this);
            btn0.setOnClickListener(this);
            btn0Left.setOnClickListener(this);
            btn0Right.setOnClickListener(this);
        }

        popWindow.showAsDropDown(tvPopPos, 0, 0);
    }

    /**
     * Sends the key to the line via dialExtension first, then appends it to the keypad display,
     * e.g. "12" plus "3" shows "123". tvExtension is set here because only popup buttons call this
     * method.
     */
    private void setExtension(String str) {
        dialExtension(str);
        StringBuilder stringBuilder = new StringBuilder(tvExtension.getText().toString());
        stringBuilder.append(str);
        tvExtension.setText(stringBuilder.toString());

    }

    private void hidePopWin() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * 跳转到新建顾客或预约添加页面
     */
    private void toActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("incoming_number", incomingNumber);
        bundle.putInt("recordType", recordType);
        bundle.putString("callingDate", callingDate);
        bundle.putBoolean("isRecording", AppGlobalData.isRecording);
        bundle.putBoolean("hasRecorded", hasRecorded);
        LogUtils.e("put callingDate = " + callingDate);

        if (type == 1) {
            UiUtils.startActivity(this, NewCustomerActivity.class, bundle);
            //点击新建顾客直接进入新建页面，不在此处保存沟通记录
            isGoNew = true;
            finish();
        } else if (type == 2) {
            UiUtils.startActivity(this, ReserveAddActivity.class, bundle);
        }
    }

    @Override
    protected void onOutGoingCall(String number) {
        super.onOutGoingCall(number);
        tvCallState.setText("正在拨号：");
    }

    @Override
    protected void onTelephoneOffHook() {
        super.onTelephoneOffHook();
        tvCallState.setText("正在通话：");
    }

    @Override
    protected void onTelephoneSave(Date createDate, final String localVoiceFile) {
        super.onTelephoneSave(createDate, localVoiceFile);

        LogUtils.d("%%%%%%%%%%%%% consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        //如果是新建的顾客，就不保存录音
        if (isGoNew || AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
            finish();
        } else {
            // With a recording, the file goes to Qiniu under saveKey with qiniuToken, and the
            // session is posted only from the completion handler; without one, the session is
            // posted at once with no voice link.
            try {
                if (!CommonUtil.isNull(localVoiceFile)) {
                    showProgressDialog("正在保存沟通记录，请稍后");
                    UploadManager uploadManager = new UploadManager();
                    uploadManager.put(localVoiceFile, saveKey, qiniuToken,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    // voiceRecordFile must be set before consumeSessionSave, since
                                    // createConsumeSession measures that file. On failure the
                                    // session is stored locally without a voice link, with the
                                    // response text as reason, and the screen closes.
                                    if (info.isOK()) {
                                        voiceRecordFile = localVoiceFile;
                                        consumeSessionSave(saveKey);
                                        LogUtils.e("上传录音成功!" + res + "　" + info + "\n voiceRecordFile = " + localVoiceFile);
                                    } else {
                                        String msg = "上传录音失败!" + res + "　" + info;
                                        LogUtils.e(msg);
                                        saveConsumeSessionLocal(createConsumeSession(null), msg);
                                        finish();
                                    }
                                }
                            }, null);
                } else {
                    consumeSessionSave(null);
                }
            } catch (Exception e) {
                hideProgressDialog();
                saveConsumeSessionLocal(createConsumeSession(null), e.getMessage());
                e.printStackTrace();
                finish();
            }
        }
    }

    /**
     * Builds the session from call state: the number, employee details with empFlag 1 when
     * customerFlag is false, ids from AppGlobalData, isSecretary 1 and recordType. A non-empty
     * saveKey adds the recording length and a voice URL; otherwise duration stays 0 and no URL is
     * set.
     */
    private ConsumeSession createConsumeSession(String saveKey) {
        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");
        consumeRecord.setMobile(incomingNumber);
        //创建 session
        ConsumeSession consumeSession = new ConsumeSession();
        if (!customerFlag) {
            //员工来电，填写员工信息
            consumeRecord.setRealName(ham01.getHaa02c());
            consumeRecord.setCompName(ham01.getHaa00cName());
            consumeRecord.setHaa25cName(ham01.getHaa25cName());
            consumeRecord.setMemberImage(ham01.getAvatar());
            consumeSession.setEmpFlag(1);
        }

        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(consumeRecord);

        Long duration = 0L;
        // The parameter shadows the inherited saveKey field, so callers decide whether a voice
        // link is attached; consumeSessionSave(null) and the failure paths pass null.
        if (!CommonUtil.isNull(saveKey)) {
            // MediaPlayer opens voiceRecordFile only to read its length in milliseconds; e.g.
            // saveKey "k1" gives the voice URL UrlFormat.VOICE_URL followed by k1. An IOException
            // leaves duration 0 and no URL, and release in finally frees the player either way.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voiceRecordFile);
                mediaPlayer.prepare();
                duration = (long) mediaPlayer.getDuration();
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
            }
        }
        consumeSession.setCreateDate(new Date());
        consumeSession.setRecordDuration(duration);
        consumeSession.setCreateDate(teleDate);
        // Reads the inherited localVoiceFile field, since this method has no parameter of that
        // name.
        consumeSession.setLocalVoiceFile(localVoiceFile);
        LogUtils.i("session = " + JSON.toJSONString(consumeSession));

        return consumeSession;
    }

    /**
     * 保存沟通记录
     */
    private void consumeSessionSave(String saveKey) {
        // The session is built before the request so the same object can be stored locally if
        // posting fails.
        showProgressDialog();
        final ConsumeSession consumeSession = createConsumeSession(saveKey);
        String params = JSON.toJSONString(consumeSession);
        // Both result paths hide the progress dialog first. Success calls goPhoneRecord without
        // finishing here; a failure reported through getResult or a network error stores the
        // session locally with the message and finishes.
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {

                    @Override
                    public void success(String data, String message) {
                        LogUtils.e("保存沟通记录成功");
                        goPhoneRecord();
                    }

                    @Override
                    public void failed(String requestCode, int errorCode, String message) {
                        LogUtils.e("保存沟通记录失败，" + message);
                        saveConsumeSessionLocal(consumeSession, message);
                        finish();
                    }

                });

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                LogUtils.e("网络异常,沟通记录保存失败," + error.getMessage());
                saveConsumeSessionLocal(consumeSession, error.getMessage());
                finish();
            }
        }, params, this.getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the call timer so its ticks no longer reach this screen's views after destruction.
        cancelCountDownTimer();
    }

    /**
     * Any call to finish, including those in the save paths, runs this override: after the normal
     * finish, MainActivity is started with flag value 32 when ActivityManage does not list it.
     */
    @Override
    public void finish() {
        super.finish();
        if (ActivityManage.getInstance().findActivity(MainActivity.class) == null) {
            UiUtils.startActivityByFlag(this, MainActivity.class, null, 32);
        }
    }

    /**
     * 取消定时器
     */
    private void cancelCountDownTimer() {
        // Nulling after cancel turns a second call into a no-op.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    void onIncomingCallBoka() {
        super.onIncomingCallBoka();
    }

    /**
     * Each tick reported by the base class also calls startRecording and switchVoiceDefaultOnce.
     */
    @Override
    void onTickingBoka(int tickingCount) {
        super.onTickingBoka(tickingCount);
        startRecording();
        switchVoiceDefaultOnce();
    }

    @Override
    void onGetPhoneNumberBoka(String phoneNumber) {
        super.onGetPhoneNumberBoka(phoneNumber);
    }

    /**
     * When the call ends, a running recording is stopped and the global flag cleared; if nothing
     * was recorded, onTelephoneSaveEx runs with no date and no file.
     */
    @Override
    void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        if (AppGlobalData.isRecording) {
            unifiedPhoneController.stopRecording();
            AppGlobalData.isRecording = false;
        }
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    @Override
    void onDialFinishBoka(String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
    }

    @Override
    void onBusyToneBoka() {
        super.onBusyToneBoka();
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * Putting the handset down ends the call through the same path as the hang-up buttons, after
     * the base class handles it.
     */
    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        toEndCall();
    }
}
