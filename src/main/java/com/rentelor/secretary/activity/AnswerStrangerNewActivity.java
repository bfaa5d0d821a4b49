/*
 * Runs the in-call screen for a call with either an unsaved customer number or, when the intent's
 * customerFlag is false, an employee whose details arrive as an HAM01 extra. onCreate fills the
 * header, then starts a one-second call timer, recording and the upload-token request. During the
 * call a lazily built dial-pad popup sends extension digits, and the screen can open the
 * add-customer or add-consult screens. When the base class reports the call saved, the recording
 * is uploaded with UploadManager and a ConsumeSession is posted to the server. Each failure stores
 * the session locally and closes the screen, and closing relaunches MainActivity when it is not
 * already open.
 */
package com.rentelor.secretary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import com.rentelor.secretary.act.AddCustomerActivity;
import com.rentelor.secretary.activity.ReserveAddActivity;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardDetail;
import com.rentelor.secretary.bean.CardStatistics;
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

import java.io.IOException;
import java.util.Date;

import org.json.JSONObject;

public class AnswerStrangerNewActivity extends BaseTelephoneActivity implements View.OnClickListener {
	/**
	 * Static and shared by all instances. It is true only between onResume and onPause, and
	 * initDialPadPop reads it to decide whether the popup may be shown.
	 */
	public static boolean isForeground;

	TextView tvMobile;
	CheckBox cbMute;
	ImageButton ivReject;
	RelativeLayout rlAdd;
	TextView tvAdd;
	TextView tvAddConsult;
	LinearLayout llOperate;
	RoundedImageView customerHead;
	protected LinearLayout llEmployee;
	protected TextView tvPosition;
	protected TextView tvCompName;
	CheckBox btnDialPad;
	CheckBox cbSpeaker;
	TextView tvDuration;
	TextView tvSanke;
	protected TextView tvPopPos;

	private CountDownTimer countDownTimer;
	private TextView tvTime, tvExtension;
	private HAM01 ham01;
	private boolean isGoNew = false;
	private String voiceRecordFile = "";//当前录音文件
	private boolean customerFlag = true;//员工还是客户通道
	private String callingDate;//拨打电话时间

	private View popView = null;
	private PopupWindow popWindow = null;
	/**
	 * Counted up once per timer tick and passed to setCallTime, so it holds whole seconds since
	 * onCreate.
	 */
	private long teleTime = 0;//通话时间，秒
	/**
	 * Stays null unless AddCustomerActivity returns a card. When set, createConsumeSession copies
	 * its fields into the customer record.
	 */
	private CardStatistics curCard = null;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callingDate = DateUtils.currentDatetime();
		setContentView(R.layout.activity_answer_stranger_new);
		incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
		// When the extra is absent, recordType defaults to 2. The value is later copied into both
		// the add-customer bundle and the saved session.
		recordType = getIntent().getIntExtra("recordType", 2);
		customerFlag = getIntent().getBooleanExtra("customerFlag", true);

		llOperate.setVisibility(View.VISIBLE);
		LogUtils.e("#### customerFlag = " + customerFlag + ", recordType = " + recordType + ", mobile =" + incomingNumber);
		// An empty number still lets the screen run, but onTelephoneSave later skips uploading and
		// saving when incomingNumber is empty.
		if (CommonUtil.isNull(incomingNumber)) {
			showToast("电话号码没有传过来");
			tvMobile.setText("未知号码");
		} else {
			tvMobile.setText(incomingNumber);
		}
		if (customerFlag) {
			llEmployee.setVisibility(View.GONE);
			customerHead.setImageResource(R.color.line_bg_dark);
			UiUtils.setMargins(llOperate, 0, CommonUtil.dip2px(this, 50), 0, 0);
		} else {
			// INVISIBLE rather than GONE keeps the add row's space, so the 20dp top margin set
			// next places llOperate below it.
			rlAdd.setVisibility(View.INVISIBLE);
			llEmployee.setVisibility(View.VISIBLE);
			UiUtils.setMargins(llOperate, 0, CommonUtil.dip2px(this, 20), 0, 0);
			ham01 = (HAM01) getIntent().getSerializableExtra("ham01");
			LogUtils.i("ham01 = " + JSON.toJSONString(ham01));
			tvCompName.setText(ham01.getHaa00cName());
			tvPosition.setText(ham01.getHaa25cName());
			tvMobile.setText(ham01.getHaa02c());
			tvSanke.setVisibility(View.GONE);
			if (CommonUtil.isNotNull(ham01.getAvatar())) {
				ImageUtil.loadImage(this, ham01.getAvatar(), customerHead, 120, 120);
			} else {
				customerHead.setImageResource(R.mipmap.def_record_head2);
			}
		}
		// Used as a repeating one-second ticker: Integer.MAX_VALUE milliseconds is about 24.8
		// days, so onFinish is practically never reached. The timer is cancelled in onDestroy and
		// when the call terminates.
		countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
			// 滴答
			@Override public void onTick(long l) {
				// Pre-increment means the first tick shows 1 second. For example, after 65 ticks
				// setCallTime receives 65 and formats 65000 ms.
				setCallTime(++teleTime);
			}

			@Override public void onFinish() {
			}
		};
		countDownTimer.start();
		// Recording begins and the upload token is requested here, so that qiniuToken is normally
		// available by the time onTelephoneSave uploads the file.
		startRecording();
		getQiNiuToken();
	}

	@Override protected void onAnswerKaer() {
		// The add-customer row appears only while the global validityFlag is set. Otherwise it
		// stays invisible but keeps its space.
		if (AppGlobalData.validityFlag) {
			rlAdd.setVisibility(View.VISIBLE);
		} else {
			rlAdd.setVisibility(View.INVISIBLE);
		}
		super.onAnswerKaer();
	}

	private void setCallTime(long callTime) {
		// tvTime exists only after the dial-pad popup has been inflated, so the check lets ticks
		// arrive before the pad was ever opened. tvDuration is checked the same way.
		if (tvTime != null)
			tvTime.setText(DateUtils.formatMusicTime(callTime * 1000));
		if (tvDuration != null)
			tvDuration.setText(DateUtils.formatMusicTime(callTime * 1000));
	}

	@Override public void initView() {
		super.initView();
	}

	@Override public void bindDataToView() {
		super.bindDataToView();
		ivReject.setOnClickListener(this);
		tvAdd.setOnClickListener(this);
		tvAddConsult.setOnClickListener(this);
		btnDialPad.setOnClickListener(this);

		cbMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				LogUtils.d(getLocalClassName() + "设置通话静音 ： " + isChecked);
				switchMute(isChecked);
			}
		});
		cbSpeaker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// The speaker box is inverted before the call: checked passes false to switchVoice,
			// unchecked passes true.
			@Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				LogUtils.d(getLocalClassName() + "设置免提 ： " + isChecked);
				switchVoice(!isChecked);
			}
		});
	}

	private void toEndCall() {
		// Dismisses the dial pad before hanging up, so the popup does not outlive the call.
		hidePopWin();
		endCall();
	}

	@Override public void onClick(View view) {
		switch (view.getId()) {
		// Keypad ids map to numberArray by position: btn_0 to btn_9 use indices 0 to 9, and the
		// keys left and right of 0 use indices 10 and 11.
		case R.id.btn_0:
			setExtension(AppGlobalData.numberArray[0]);
			break;
		case R.id.btn_0_left:
			setExtension(AppGlobalData.numberArray[10]);
			break;
		case R.id.btn_0_right:
			setExtension(AppGlobalData.numberArray[11]);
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
		case R.id.tv_add://保留客户
			toActivity(1);
			break;
		// Opens the consult screen without waiting for a result, passing only the number and a
		// back-title.
		case R.id.tv_add_consult://添加预约
			Bundle bundle = new Bundle();
			bundle.putString("leftTitle", "通话");
			bundle.putString("mobile", incomingNumber);
			UiUtils.startActivity(this, AddConsultRetryActivity.class, bundle);
			break;
		case R.id.btn_dial_pad:
			initDialPadPop();
			break;
		case R.id.cb_mute:
			LogUtils.d("静音 ： ");
			break;
		case R.id.iv_reject:
		case R.id.btn_hangup_extension:
			toEndCall();
			break;
		case R.id.tv_hide_dial:
			hidePopWin();
			// Unchecks the pad toggle so its state matches the popup being hidden.
			btnDialPad.setChecked(false);
			break;
		}
	}

	private void initDialPadPop() {
		// The view and window are built once and reused on later openings. tvTime and tvExtension
		// therefore keep their values, so typed extension digits remain when the pad is reopened.
		if (popView == null)
			popView = getLayoutInflater().inflate(R.layout.dialog_extension_layout_new, null);
		if (popWindow == null) {
			popWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			ImageButton btnHangupExtension = (ImageButton) popView.findViewById(R.id.btn_hangup_extension);
			ImageView ivHideDial = (ImageView) popView.findViewById(R.id.tv_hide_dial);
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
			// A focusable, outside-touchable window lets a touch outside the popup dismiss it.
			popWindow.setFocusable(true);
			popWindow.setOutsideTouchable(true);
			popWindow.update();

			btnHangupExtension.setOnClickListener(this);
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
			btn0Left.setOnClickListener(this);
			btn0Right.setOnClickListener(this);
		}
		// The popup is anchored to tvPopPos only while this screen is resumed. If the screen is in
		// the background, tapping the toggle builds the window but does not show it.
		if (isForeground) {
			popWindow.showAsDropDown(tvPopPos, 0, 0);
		}
	}

	private void setExtension(String stringExtra) {
		// Sends the digit to the line first, then appends it to the shown extension. tvExtension
		// is non-null here because only the popup's buttons route to this method.
		dialExtension(stringExtra);
		StringBuilder tmp = new StringBuilder(tvExtension.getText().toString()).append(stringExtra);
		tvExtension.setText(tmp.toString());
	}

	private void hidePopWin() {
		if (popWindow != null && popWindow.isShowing()) {
			popWindow.dismiss();
		}
	}

	private void toActivity(int type) {
		Bundle bundle = new Bundle();
		bundle.putString("mobile", incomingNumber); //电话号码
		bundle.putInt("recordType", recordType); //电话类型
		bundle.putString("leftTitle", "通话"); //左标题
		LogUtils.e("put callingDate = " + callingDate);
		// Type 1 waits for a result under request code 8001, which onActivityResult reads back.
		// Type 2 opens the reserve screen without a result.
		if (type == 1) {
			UiUtils.startActivityForResult(this, AddCustomerActivity.class, bundle, 8001);
		} else if (type == 2) {
			UiUtils.startActivity(this, ReserveAddActivity.class, bundle);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a returned CardDetail with statistics replaces curCard. A cancelled or empty result
		// keeps the earlier card, if there was one.
		if (requestCode == 8001 && data != null) {
			CardDetail newCard = (CardDetail) data.getSerializableExtra("newCard");
			if (newCard != null && newCard.getCardStatistics() != null) {
				curCard = newCard.getCardStatistics();
			}
		}
	}

	@Override protected void onOutGoingCall(String phone) {
		super.onOutGoingCall(phone);
	}

	@Override protected void onTelephoneOffHook() {
		super.onTelephoneOffHook();
		// The screen closes only when the global flag says no call is in progress.
		if (!AppGlobalData.isCalling)
			finish();
	}

	@Override protected void onTelephoneSave(final Date startDate, final String localVoiceFile) {
		super.onTelephoneSave(startDate, localVoiceFile);
		LogUtils.d("%%%%%%%%%%%%% consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
		// Nothing is uploaded or posted when the session was already saved globally, when isGoNew
		// is set, or when there is no number to attach the record to.
		if (isGoNew || AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
			finish();
			return;
		}
		try {
			if (CommonUtil.isNull(localVoiceFile)) {
				consumeSessionSave(null);
			} else {
				showProgressDialog("正在保存沟通记录，请稍后");
				// The recording is stored under saveKey using qiniuToken. The completion handler
				// then chooses between posting the session with the remote key and saving it
				// locally with the error text.
				new UploadManager().put(localVoiceFile, saveKey, qiniuToken, new UpCompletionHandler() {
					@Override public void complete(String key, ResponseInfo info, JSONObject response) {
						if (info.isOK()) {
							// voiceRecordFile must be set before consumeSessionSave runs, because
							// createConsumeSession reads that file to measure the recording's
							// duration.
							voiceRecordFile = localVoiceFile;
							consumeSessionSave(saveKey);
							LogUtils.e("上传录音成功!" + response + "　" + info + "\n voiceRecordFile = " + localVoiceFile);
						} else {
							String error = "上传录音失败!" + response + "　" + info;
							LogUtils.e(error);
							saveConsumeSessionLocal(createConsumeSession(null), error);
							finish();
						}
					}
				}, null);
			}
		} catch (Exception e) {
			// An exception thrown while starting the upload takes the same fallback as a failed
			// upload: a local session without a recording, then the screen closes.
			hideProgressDialog();
			saveConsumeSessionLocal(createConsumeSession(null), e.getMessage());
			e.printStackTrace();
			finish();
		}
	}

	private ConsumeSession createConsumeSession(String saveKey) {
		ConsumeRecord consumeRecord = new ConsumeRecord();
		consumeRecord.setId("secretary");
		consumeRecord.setMobile(incomingNumber);

		final ConsumeSession session = new ConsumeSession();
		// Employee calls take their record fields from ham01 and are marked with empFlag 1.
		// Customer calls use curCard only if one was returned, otherwise just the id and mobile
		// are set.
		if (customerFlag == false) {
			consumeRecord.setRealName(ham01.getHaa02c());
			consumeRecord.setCompName(ham01.getHaa00cName());
			consumeRecord.setHaa25cName(ham01.getHaa25cName());
			consumeRecord.setMemberImage(ham01.getAvatar());

			session.setEmpFlag(1);
		} else {
			if (curCard != null) {
				consumeRecord.setCardNo(curCard.getCardNo());
				consumeRecord.setCardType(curCard.getTypeName());
				consumeRecord.setRealName(curCard.getName());
				// Gender must parse as an integer. A non-numeric value is caught, and the record's
				// sex stays unset.
				if (CommonUtil.isNotNull(curCard.getGender()))
					try {
						consumeRecord.setSex(Integer.valueOf(curCard.getGender()));
					} catch (Exception e1) {
						e1.printStackTrace();
					}
			}
		}

		session.setCustId(AppGlobalData.custId);
		session.setCompId(AppGlobalData.compId);
		session.setDeviceId(AppGlobalData.deviceId);
		session.setIsSecretary(1);
		session.setRecordType(recordType);
		session.setConsumeRecord(consumeRecord);
		Long recordDuration = 0L;
		// The duration is read only when a remote key exists. MediaPlayer reports milliseconds, so
		// a 65-second file gives 65000. If prepare throws, the duration stays 0 and setVoiceRecord
		// is skipped, because it comes after the duration call.
		if (!CommonUtil.isNull(saveKey)) {
			MediaPlayer mediaPlayer = new MediaPlayer();
			try {
				mediaPlayer.setDataSource(voiceRecordFile);
				mediaPlayer.prepare();
				recordDuration = (long) mediaPlayer.getDuration();
				session.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				mediaPlayer.release();
			}
		}
		session.setCreateDate(new Date());
		session.setRecordDuration(recordDuration);
		// This second setCreateDate overwrites the value set two lines earlier, so the stored
		// create date is the base class's teleDate.
		session.setCreateDate(teleDate);
		// This is the inherited localVoiceFile field, not the upload parameter of onTelephoneSave.
		session.setLocalVoiceFile(localVoiceFile);
		// updateFlag is set to 1 on every built session, including the ones handed to
		// saveConsumeSessionLocal.
		session.setUpdateFlag(1);
		LogUtils.i("session = " + JSON.toJSONString(session));
		return session;
	}

	/**
	 * Builds the session once, so the network post and any local fallback store the same object.
	 */
	private void consumeSessionSave(String saveKey) {
		showProgressDialog();
		final ConsumeSession consumeSession = createConsumeSession(saveKey);
		String json = JSON.toJSONString(consumeSession);
		LogUtils.e(json);

		NetUtils.consumeSessionSave(new Response.Listener<String>() {
			@Override public void onResponse(String result) {
				hideProgressDialog();
				// The server reply is parsed as BaseResponse<String>. A business-level failure is
				// handled like a network error: save locally, then finish.
				NetUtils.getResult("保存沟通记录", result, new TypeToken<BaseResponse<String>>() {
				}.getType(), new HttpCallBack<String>() {
					@Override public void success(String obj, String msg) {
						LogUtils.e("保存沟通记录成功");
					}

					@Override public void failed(String what, int resultCode, String msg) {
						LogUtils.e("保存沟通记录失败，" + msg);
						saveConsumeSessionLocal(consumeSession, msg);
						finish();
					}
				});
			}
		}, new com.android.volley.Response.ErrorListener() {
			// Network errors save the already-built session locally with Volley's message before
			// closing the screen.
			@Override public void onErrorResponse(VolleyError volleyError) {
				hideProgressDialog();
				LogUtils.e("网络异常,沟通记录保存失败," + volleyError.getMessage());
				saveConsumeSessionLocal(consumeSession, volleyError.getMessage());
				finish();
			}
		}, json, getClass().getName());
	}

	@Override protected void onResume() {
		super.onResume();
		isForeground = true;
	}

	@Override protected void onPause() {
		super.onPause();
		isForeground = false;
	}

	@Override protected void onStop() {
		super.onStop();
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		cancelCountDownTimer();
	}

	@Override public void finish() {
		super.finish();
		// After closing, MainActivity is started with flag value 32 if ActivityManage does not
		// already hold an instance, so the user does not end up with no main screen.
		if (ActivityManage.getInstance().findActivity(MainActivity.class) == null) {
			UiUtils.startActivityByFlag(AnswerStrangerNewActivity.this, MainActivity.class, null, 32);
		}
	}

	/**
	 * Nulling the timer after cancelling makes repeated calls harmless, since both onDestroy and
	 * onCallTerminatedBoka call this.
	 */
	private void cancelCountDownTimer() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override protected void onTickingBoka(int time) {
	}

	@Override protected void onIncomingCallBoka() {
		super.onIncomingCallBoka();
	}

	@Override protected void onGetPhoneNumberBoka(String phoneNumberSerial) {
		super.onGetPhoneNumberBoka(phoneNumberSerial);
	}

	@Override protected void onCallTerminatedBoka() {
		super.onCallTerminatedBoka();
		// The timer stops when the line terminates. When the base class reports no recording was
		// made, the save path runs with no start date and no file, which posts a session without a
		// recording.
		cancelCountDownTimer();
		if (!AppGlobalData.isRecording)
			AppGlobalData.isRecording = false;
		if (!hasRecorded)
			onTelephoneSaveEx(null, null);
	}

	@Override protected void onDialFinishBoka(String phoneNumber) {
		super.onDialFinishBoka(phoneNumber);
	}

	@Override protected void onBusyToneBoka() {
		super.onBusyToneBoka();
		// A busy tone takes the same no-recording save path as a terminated call.
		if (!hasRecorded)
			onTelephoneSaveEx(null, null);
	}

	@Override public void onHandlePutDown() {
		LogUtils.d("isCalling = " + AppGlobalData.isCalling);
		super.onHandlePutDown();
		// Putting the handset down dismisses the dial pad and ends the call.
		toEndCall();
	}

	@Override protected void onTelephoneIdleKaer() {
		super.onTelephoneIdleKaer();
		if (!AppGlobalData.isCalling)
			finish();
	}

	@Override public void onLineOff() {
		super.onLineOff();
		// A line going off is handled exactly like the telephone becoming idle.
		onTelephoneIdleKaer();
	}
}
