/*
 * Drives the in-call screen for a member: it reads the number and member card from the intent,
 * shows the holder's name and avatar, and counts call time each second while a call is active. It
 * also offers mute, speaker, a keypad popup that sends digits, and links to member info and a new
 * consult. Telephony events from the base class close the screen. When the base class reports the
 * call saved, the recording is uploaded with a token fetched at start, then a ConsumeSession built
 * from card, recording and call data is posted, with a local save on failure. curCard,
 * memberImage, saveKey, teleTime and the popup views are shared across these steps.
 */
package com.rentelor.secretary.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.act.AddConsultRetryActivity;
import com.rentelor.secretary.act.MemberInfoActivity;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.MemberCardInfo;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends the base telephony activity, whose callbacks (answer, ringing, idle, save, terminate)
 * are overridden here. The same instance serves as the click listener for both the screen and the
 * keypad popup.
 */
public class AnswerMemberNewActivity extends BaseTelephoneActivity implements View.OnClickListener {

    RoundedImageView customerHead;
    TextView customerName;
    TextView tvDuration;
    RelativeLayout rlAdd;
    TextView tvMemberInfo;
    TextView tvAddConsult;
    LinearLayout llOperate;
    CheckBox cbMute;
    CheckBox cbSpeaker;
    CheckBox btnDialPad;
    ImageButton ivReject;
    protected TextView tvPopPos;

    private View popView = null;
    private PopupWindow popWindow = null;
    /**
     * Exists only once the keypad popup has been inflated; until then setCallTime skips it.
     */
    private TextView tvTime;
    private TextView tvExtension;
    /**
     * Recording length in milliseconds as reported by MediaPlayer, or 0 when no uploaded recording
     * exists.
     */
    private Long recordDuration = 0L;
    private String memberImage = "";
    private LayoutInflater mInflater;
    private String voiceRecordFile = null;
    private String voiceRecordFileName = null;
    /**
     * Static, set true in onResume and false in onPause; the keypad popup is shown only while it
     * is true.
     */
    public static boolean isForeground;
    private ArrayList<CardStatistics> cardList;
    private CardStatistics curCard;
    private ConsumeSession curConsumeSession = null;
    /**
     * Elapsed call seconds, raised by one on each timer tick and reset to 0 when the call is
     * saved.
     */
    private long teleTime = 0;
    private CountDownTimer countDownTimer;

    /**
     * Avatar load size: 64dp converted to pixels in processData.
     */
    int width;
    int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // processData touches bound views such as llOperate and customerName, so it must run after
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_member_new);
        processData();
        startRecording();
    }

    private void processData() {
        // A missing extra leaves incomingNumber empty; recordType falls back to 2 when the intent
        // has none.
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        recordType = getIntent().getIntExtra("recordType", 2);
        LogUtils.e("#### recordType = " + recordType + ", mobile =" + incomingNumber);
        // With no number, the timer, card display, listeners and network loads are all skipped;
        // only the avatar size is still computed.
        if (CommonUtil.isNull(incomingNumber)) {
            showAlert("电话号码没有传过来");
        } else {
            if (AppGlobalData.isCalling) {
                // Integer.MAX_VALUE milliseconds is about 24.8 days, so this timer works as an
                // open-ended one-second ticker. Example: on the 65th tick teleTime becomes 65, and
                // setCallTime formats 65000 ms.
                countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        setCallTime(++teleTime, true);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();
            }
            // An explicit curCard wins; otherwise the first entry of cardList is used. If both are
            // absent, curCard stays null, loadData skips the member lookup, and
            // createConsumeSession leaves the card fields unset.
            cardList = (ArrayList<CardStatistics>) getIntent().getSerializableExtra("cardList");
            curCard = (CardStatistics) getIntent().getSerializableExtra("curCard");
            if (curCard != null) {
                setCardInfoText(curCard);
            } else {
                if ((cardList != null) && (cardList.size() > 0)) {
                    setCardInfoText(cardList.get(0));
                    curCard = cardList.get(0);
                }
            }
            llOperate.setVisibility(View.VISIBLE);
            tvMemberInfo.setOnClickListener(this);
            tvAddConsult.setOnClickListener(this);
            btnDialPad.setOnClickListener(this);
            loadData();
        }
        width = CommonUtil.dip2px(this, 64);
        height = CommonUtil.dip2px(this, 64);
    }


    private void setCardInfoText(CardStatistics cardInfo) {
        customerName.setText(cardInfo.getName());
    }

    /**
     * isSecond converts seconds to milliseconds. Both views are null-checked because tvTime exists
     * only after the keypad popup is first opened.
     */
    private void setCallTime(long time, boolean isSecond) {
        if (isSecond) {
            time = time * 1000;
        }
        if (tvTime != null) {
            tvTime.setText(DateUtils.formatMusicTime(time));
        }
        if (tvDuration != null) {
            tvDuration.setText(DateUtils.formatMusicTime(time));
        }
    }

    /**
     * The upload token fetched here is what onTelephoneSave later passes to the uploader. The
     * member lookup needs curCard's card number, so it runs only when a card is known.
     */
    private void loadData() {
        getQiNiuToken();
        if (curCard != null) {
            getMemberDetailInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * INVISIBLE rather than GONE keeps rlAdd's space in the layout when validityFlag is off.
     */
    @Override
    protected void onAnswerKaer() {
        if (AppGlobalData.validityFlag) {
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlAdd.setVisibility(View.INVISIBLE);
        }
        super.onAnswerKaer();
    }

    /**
     * Precondition: curCard is non-null, which loadData checks before calling. Each of the three
     * outcomes hides the progress dialog. memberImage is recorded only for a non-empty image, so a
     * later ConsumeSession carries it only then; otherwise the default head picture is shown.
     */
    private void getMemberDetailInfo() {
        showProgressDialog();
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType(), new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String msg, MemberCardInfo info) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(info));
                        if (info != null) {
                            if (CommonUtil.isNull(info.getMemberImg())) {
                                customerHead.setImageResource(R.mipmap.def_record_head2);
                            } else {
                                memberImage = info.getMemberImg();
                                ImageUtil.loadImage(AnswerMemberNewActivity.this, info.getMemberImg(), customerHead, width, height);
                            }
                        } else {
                            customerHead.setImageResource(R.mipmap.def_record_head2);
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String subMsg) {
                        hideProgressDialog();
                        showAlert(subMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询会员详情失败");
            }
        }, getClass().getName(), curCard.getCardNo());
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        // Shows the duration text only during an active call, matching the timer started in
        // processData.
        mInflater = LayoutInflater.from(this);
        if (AppGlobalData.isCalling) {
            tvDuration.setVisibility(View.VISIBLE);
        } else {
            tvDuration.setVisibility(View.GONE);
        }
        customerName.setOnClickListener(this);
        ivReject.setOnClickListener(this);
        cbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d(getLocalClassName() + "设置通话静音 ： " + isChecked);
                switchMute(isChecked);
            }
        });
        // The speaker box is inverted on purpose: checking it passes false to switchVoice, and
        // unchecking it passes true.
        cbSpeaker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d(getLocalClassName() + "设置免提 ： " + isChecked);
                switchVoice(!isChecked);
            }
        });
    }

    /**
     * Builds the record to save from the current card, avatar and recording. The voice URL and a
     * measured duration are set only when both the local file and saveKey exist. A failed upload
     * nulls saveKey, so that case saves a duration of 0 and no URL. On an IOException the URL is
     * omitted and recordDuration keeps its earlier value. The player is released in finally in
     * every case.
     */
    private ConsumeSession createConsumeSession() {
        ConsumeRecord cr = new ConsumeRecord();
        cr.setId("secretary");
        if (curCard != null) {
            cr.setCardNo(curCard.getCardNo());
            cr.setCardType(curCard.getTypeName());
            cr.setMobile(curCard.getMobile());
            cr.setRealName(curCard.getName());
        }
        cr.setMemberImage(memberImage);

        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voiceRecordFile);
                mediaPlayer.prepare();
                recordDuration = new Long(mediaPlayer.getDuration());
                // getDuration is already in milliseconds, hence false. Example: 90500 ms is shown
                // and saved as 90500.
                setCallTime(recordDuration, false);
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
            }
        } else {
            recordDuration = 0L;
        }
        consumeSession.setRecordDuration(recordDuration);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(cr);
        consumeSession.setCreateDate(teleDate);
        consumeSession.setLocalVoiceFile(localVoiceFile);
        return consumeSession;
    }


    /**
     * Serializes the session with fastjson and posts it. Every call in this class passes false, so
     * a server failure or network error stores the session locally through
     * saveConsumeSessionLocal. The early return from checkIsCalling skips both the post and the
     * local save.
     */
    private void consumeSessionSave(final boolean newFlag) {
        if (checkIsCalling()) return;
        final ConsumeSession consumeSession = createConsumeSession();
        String msg = JSON.toJSONString(consumeSession);
        LogUtils.i(msg);

        showProgressDialog();
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is hidden before parsing, so both success and failure replies leave
                // it closed.
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String msg, String data) {
                        curConsumeSession = null;
                        LogUtils.i("保存通话记录成功");
                    }

                    @Override
                    public void failed(String msg, int code, String subMsg) {
                        if (curConsumeSession != null) {
                            curConsumeSession.setContent(null);    //上传失败则清除this.curConsumeSession中的content
                        }
                        showAlert("保存失败，" + subMsg);
                        if (!newFlag) {
                            saveConsumeSessionLocal(consumeSession, subMsg);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                if (curConsumeSession != null) {
                    curConsumeSession.setContent(null);    //上传失败则清除this.curConsumeSession中的content
                }
                if (!newFlag) {
                    saveConsumeSessionLocal(consumeSession, error.getMessage());
                }
                showAlert("网络异常,请检查网络");
            }
        }, msg, getClass().getName());
    }

    /**
     * The timer is cancelled first so the displayed time stops. If the session was already saved,
     * or no number is known, the screen simply closes. Otherwise endDate carries the recording
     * file path.
     */
    @Override
    protected void onTelephoneSave(Date date, String endDate) {
        super.onTelephoneSave(date, endDate);
        cancelCountDownTimer();
        LogUtils.i("consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        if (AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
            finish();
        } else {
            teleTime = 0;
            voiceRecordFile = endDate;    //通话结束时，返回录音文件名！！！
            LogUtils.d("voiceRecordFile = " + voiceRecordFile);
            voiceRecordFileName = voiceRecordFile;
            LogUtils.d("voiceRecordFileName = " + voiceRecordFileName);
            showProgressDialog("正在保存沟通记录，请稍后");
            if (!CommonUtil.isNull(voiceRecordFile)) {    //保存录音文件
                UploadManager uploadManager = new UploadManager();
                // The upload key saveKey and the token qiniuToken come from the base class and
                // from loadData. On success the session is posted. On failure saveKey is nulled
                // before the session is rebuilt, so the local copy has no voice URL and a duration
                // of 0.
                uploadManager.put(voiceRecordFile, saveKey, qiniuToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            consumeSessionSave(false);
                            LogUtils.i("上传成功!" + response + "　" + info + "\n voiceRecordFile = " + voiceRecordFile + "\n saveKey = " + saveKey);
                        } else {
                            String msg = response + "　" + info;
                            LogUtils.e("上传失败!" + msg);
                            saveKey = null;
                            saveConsumeSessionLocal(createConsumeSession(), msg);
                        }
                    }
                }, null);
            } else {
                consumeSessionSave(false);
            }
        }
    }

    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        // A new ringing call closes this screen.
        finish();
    }


    @Override
    protected void onOutGoingCall(String mobile) {
        super.onOutGoingCall(mobile);
    }

    /**
     * Nulling after cancel makes a second call a no-op; both onTelephoneSave and onDestroy call
     * this.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Looks up card accounts by incomingNumber rather than by curCard, then opens the first
     * result. Each outcome hides the dialog and shows a toast rather than an alert.
     */
    private void getMemberInfo() {
        showProgressDialog();
        NetUtils.getCardInfoList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡账户列表", response, new TypeToken<BaseResponse<List<CardInfo>>>() {
                }.getType(), new HttpCallBack<List<CardInfo>>() {
                    @Override
                    public void success(String msg, List<CardInfo> list) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(list));
                        if (list != null && list.size() > 0) {
                            gotoMemberInfo(list.get(0));
                        } else {
                            showToast("未获取到会员信息");
                        }
                    }

                    @Override
                    public void failed(String msg, int code, String subMsg) {
                        hideProgressDialog();
                        showToast("查询会员信息失败，" + subMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showToast("网络异常,查询会员信息失败");
            }
        }, getClass().getName(), incomingNumber, 1);
    }

    private void gotoMemberInfo(CardInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("customer", info);
        // showCall is false so the info screen does not offer a call from within a call.
        bundle.putBoolean("showCall", false);
        UiUtils.startActivity(this, MemberInfoActivity.class, bundle);
    }

    /**
     * Handles both the main screen and the keypad popup, since initDialPadPop registers this same
     * listener. Digit keys btn_0 to btn_9 map to numberArray indexes 0 to 9, and the two side keys
     * of the zero row to indexes 10 and 11.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dial_pad:
                initDialPadPop();
                break;
            case R.id.btn_hangup_extension:
            case R.id.iv_reject:
                toEndCall();
                break;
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
            case R.id.tv_hide_dial:
                hidePopWin();
                // Unchecking keeps the dial pad box in line with the now hidden keypad.
                btnDialPad.setChecked(false);
                break;
            case R.id.tv_add_consult:
                Bundle bundle = new Bundle();
                bundle.putString("leftTitle", "通话");
                bundle.putString("mobile", this.incomingNumber);
                UiUtils.startActivity(AnswerMemberNewActivity.this, AddConsultRetryActivity.class, bundle);
                break;
            case R.id.tv_member_info:
                getMemberInfo();
                break;
        }
    }

    /**
     * The popup is dismissed before ending the call so it does not stay over the screen.
     */
    private void toEndCall() {
        hidePopWin();
        endCall();
    }

    /**
     * The view and window are built once and reused on later opens, with listeners bound only at
     * creation. tvTime and tvExtension are assigned here, which is what lets setCallTime and
     * setExtension use them. The popup is shown, anchored under tvPopPos, only while the activity
     * is in the foreground.
     */
    private void initDialPadPop() {
        if (popView == null) {
            popView = getLayoutInflater().inflate(R.layout.dialog_extension_layout_new, null);
        }
        if (popWindow == null) {
            popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ImageButton btnDial = (ImageButton) popView.findViewById(R.id.btn_hangup_extension);
            ImageView ivHideDial = (ImageView) popView.findViewById(R.id.tv_hide_dial);
            TextView tvPhoneNumber = (TextView) popView.findViewById(R.id.tv_phone_number_pop);
            tvTime = (TextView) popView.findViewById(R.id.tv_time);
            tvPhoneNumber.setText(incomingNumber);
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
            LinearLayout btn00 = (LinearLayout) popView.findViewById(R.id.btn_0_left);
            LinearLayout btn000 = (LinearLayout) popView.findViewById(R.id.btn_0_right);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(true);
            popWindow.update();

            btnDial.setOnClickListener(this);
            ivHideDial.setOnClickListener(this);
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
            btn00.setOnClickListener(this);
            btn000.setOnClickListener(this);
        }
        //设置弹出窗口显示位置
        if (isForeground) {
            popWindow.showAsDropDown(tvPopPos, 0, 0);  //点击锚位置重新定位
        }
    }

    /**
     * Sends the digit into the call through dialExtension, then appends it to the shown extension
     * text. Example: "12" plus "3" gives "123". It is reached only from popup keys, so tvExtension
     * is already set.
     */
    private void setExtension(String extension) {
        dialExtension(extension);
        StringBuilder sb = new StringBuilder(tvExtension.getText().toString()).append(extension);
        tvExtension.setText(sb.toString());
    }

    /**
     * Does nothing if the popup was never created or is not showing.
     */
    private void hidePopWin() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    @Override
    protected void onTickingBoka(int count) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i(getClass().getSimpleName() + " onResume!!");
        // clearFlag comes from the base class. When it is set the screen closes, though
        // isForeground is still set true below.
        if (clearFlag){
            finish();
        }
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        LogUtils.i(getClass().getSimpleName() + " onPause!!");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.i(getClass().getSimpleName() + " stop!!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
        LogUtils.i(getClass().getSimpleName() + " onDestroy!!");
    }


    @Override
    public void finish() {
        LogUtils.i(getClass().getSimpleName() + " finish!!");
        // After closing, MainActivity is started again with flag value 32 if ActivityManage no
        // longer tracks it.
        super.finish();
        if (ActivityManage.getInstance().findActivity(MainActivity.class) == null) {    //main不存在，要恢复显示main
            UiUtils.startActivityByFlag(this, MainActivity.class, null, 32);
        }
    }


    @Override
    protected void onIncomingCallBoka() {
        super.onIncomingCallBoka();
        finish();  //来电 关闭自己
    }

    @Override
    protected void onGetPhoneNumberBoka(String incomingNumber) {
        super.onGetPhoneNumberBoka(incomingNumber);
    }

    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        if (!AppGlobalData.isRecording) {
            AppGlobalData.isRecording = false;
        }
        // When nothing was recorded, saving is triggered directly with null arguments so the call
        // still gets handled.
        if (!hasRecorded) onTelephoneSaveEx(null, null);
    }

    @Override
    protected void onDialFinishBoka(String incomingNumber) {
        super.onDialFinishBoka(incomingNumber);
    }

    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
        // A busy tone follows the same path as a terminated call when no recording was made.
        if (!hasRecorded) onTelephoneSaveEx(null, null);
    }

    @Override
    protected void onTelephoneIdleKaer() {
        super.onTelephoneIdleKaer();
        // The screen closes on idle only when no call is active; otherwise the save path in
        // onTelephoneSave handles closing.
        if (!AppGlobalData.isCalling) finish();
    }

    @Override
    public void onLineOff() {
        super.onLineOff();
        // Line-off is treated the same as the idle state.
        onTelephoneIdleKaer();
    }

    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        // Putting the handset down dismisses the keypad and ends the call.
        toEndCall();
    }
}
