/*
 * Implements a dial pad screen. Keys append characters to a number text view and play a DTMF tone,
 * the delete icon trims the number or clears it on long press, and the dial button starts a call
 * and opens the call screen. initView points every control at this fragment's onClick, so a single
 * switch routes all taps. One ToneGenerator is shared under mToneGeneratorLock: onVisible and
 * onResume create it when absent, onInvisible releases it, and playTone skips when it is null or
 * the ringer is silent or vibrating.
 */
package com.rentelor.secretary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.activity.PhoneRecordActivity;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.GcordUtil;

public class PhoneFragment extends BaseFragment implements View.OnLongClickListener {

    @Bind(R.id.btn_dial)
    ImageButton btnDial;
    @Bind(R.id.btn_1)
    LinearLayout btn1;
    @Bind(R.id.btn_2)
    LinearLayout btn2;
    @Bind(R.id.btn_3)
    LinearLayout btn3;
    @Bind(R.id.btn_4)
    LinearLayout btn4;
    @Bind(R.id.btn_5)
    LinearLayout btn5;
    @Bind(R.id.btn_6)
    LinearLayout btn6;
    @Bind(R.id.btn_7)
    LinearLayout btn7;
    @Bind(R.id.btn_8)
    LinearLayout btn8;
    @Bind(R.id.btn_9)
    LinearLayout btn9;
    @Bind(R.id.btn_0)
    LinearLayout btn0;
    @Bind(R.id.btn_0_left)
    LinearLayout btn0Left;
    @Bind(R.id.btn_0_right)
    LinearLayout btn0Right;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Returns the number view itself, which is null before binding and after unbind.
     */
    public TextView getEditText() {
        return tvPhoneNumber;
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied at inflation
        // time.
        return inflater.inflate(R.layout.fragment_phone, null);
    }

    @Override
    public void initView() {
        super.initView();
        isPrepared = true;
        // Every control routes to onClick below; the delete icon also gets a long-click handler
        // that clears the whole number.
        btnDial.setOnClickListener(this);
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
        tvSearch.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        ivDelete.setOnLongClickListener(this);

        setTitle();
        setRightButtonIcon(R.mipmap.nav_ic_fill, 0);
        // Raised before lazyLoad so any isPrepared check sees the views as ready.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Builds the title from global state in priority order. A shop object gives
     * custId-compId-name, e.g. 12-3-Main; otherwise the stored custId and compId are joined with
     * shopName; otherwise a fixed default title is shown.
     */
    public void setTitle() {
        // rlTitle is a base-class view that may be null, hence the check before making it
        // transparent.
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(Color.TRANSPARENT);
        }
        if (AppGlobalData.shop != null){
            setTitle(AppGlobalData.shop.getCustId() + "-" + AppGlobalData.shop.getCompId() + "-" + AppGlobalData.shop.getName());
        }else if (!CommonUtil.isNull(AppGlobalData.custId) && !CommonUtil.isNull(AppGlobalData.compId)){
            setTitle(AppGlobalData.custId + "-" + AppGlobalData.compId + "-" + AppGlobalData.shopName);
        }else{
            setTitle("智慧小秘书");
        }
    }

    @Override
    public void clickRightButtonMenu() {
        super.clickRightButtonMenu();
        Intent intent = new Intent(getBaseActivity(), PhoneRecordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Recreates the tone generator when the tab becomes visible again, since onInvisible
        // releases it.
        initTone();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check inside initTone means this and onVisible can both fire without building a
        // second generator.
        initTone();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Release frees the audio resource. Setting the field to null lets initTone rebuild it and
        // makes playTone skip until then. Errors are only logged.
        try {
            if (mToneGenerator != null) {
                mToneGenerator.release();
                mToneGenerator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // All listeners are this fragment, so the view id picks the action; ids not listed here do
        // nothing.
        switch (v.getId()) {
            case R.id.btn_dial:
                dial();
                break;
            case R.id.btn_1:
                // The numberArray index matches the key's digit, and the same number serves as the
                // ToneGenerator code, since TONE_DTMF_0 to TONE_DTMF_9 are 0 to 9.
                setPhoneNumber(AppGlobalData.numberArray[1]);
                playTone(1);
                break;
            case R.id.btn_2:
                setPhoneNumber(AppGlobalData.numberArray[2]);
                playTone(2);
                break;
            case R.id.btn_3:
                setPhoneNumber(AppGlobalData.numberArray[3]);
                playTone(3);
                break;
            case R.id.btn_4:
                setPhoneNumber(AppGlobalData.numberArray[4]);
                playTone(4);
                break;
            case R.id.btn_5:
                setPhoneNumber(AppGlobalData.numberArray[5]);
                playTone(5);
                break;
            case R.id.btn_6:
                setPhoneNumber(AppGlobalData.numberArray[6]);
                playTone(6);
                break;
            case R.id.btn_7:
                setPhoneNumber(AppGlobalData.numberArray[7]);
                playTone(7);
                break;
            case R.id.btn_8:
                setPhoneNumber(AppGlobalData.numberArray[8]);
                playTone(8);
                break;
            case R.id.btn_9:
                setPhoneNumber(AppGlobalData.numberArray[9]);
                playTone(9);
                break;
            case R.id.btn_0:
                setPhoneNumber(AppGlobalData.numberArray[0]);
                playTone(0);
                break;
            case R.id.btn_0_left:
                // The keys on either side of 0 use index 10 and 11; as tone codes these are
                // TONE_DTMF_S and TONE_DTMF_P, the star and pound tones.
                setPhoneNumber(AppGlobalData.numberArray[10]);
                playTone(10);
                break;
            case R.id.btn_0_right:
                setPhoneNumber(AppGlobalData.numberArray[11]);
                playTone(11);
                break;
            case R.id.tv_search:
                toContactsTab();
                break;
            case R.id.iv_delete:
                delPhoneNumber();
                break;
        }
    }

    /**
     * ToneGenerator takes a value from 0 to 100, so 80 plays at 80 percent of the stream's volume.
     */
    private static final int TONE_RELATIVE_VOLUME = 80; //拨号键盘音量

    /**
     * initTone also points the activity's volume keys at this same stream.
     */
    private static final int DIAL_TONE_STREAM_TYPE = AudioManager.STREAM_MUSIC; //声音类型

    private static final int TONE_LENGTH_MS = 150; //数字音乐拖长的时间

    /**
     * Guards creation and use of mToneGenerator so a tone cannot start while the generator is
     * being built.
     */
    private final Object mToneGeneratorLock = new Object();

    ToneGenerator mToneGenerator;

    /**
     * Creates the generator only when it is absent. The ToneGenerator constructor throws a
     * RuntimeException when it cannot get audio resources; the field then stays null and key taps
     * stay silent.
     */
    private void initTone() {
        synchronized (mToneGeneratorLock){
            if (mToneGenerator == null){
                try {
                    mToneGenerator = new ToneGenerator(DIAL_TONE_STREAM_TYPE,TONE_RELATIVE_VOLUME);
                    Activity parent = getBaseActivity();
                    if (parent != null){
                        parent.setVolumeControlStream(DIAL_TONE_STREAM_TYPE);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    mToneGenerator = null;
                }
            }
        }
    }

    void playTone(int tone){
        // Ringer mode is read on every key press, so switching to silent or vibrate mutes the
        // keypad at once.
        AudioManager audioManager = (AudioManager)getBaseActivity().getSystemService(getBaseActivity().AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_SILENT
                || ringerMode == AudioManager.RINGER_MODE_VIBRATE){
            return;
        }
        synchronized (mToneGeneratorLock){
            if (mToneGenerator == null){
                return;
            }
            // The tone stops on its own after TONE_LENGTH_MS; the null check above covers the time
            // after release or after a failed creation.
            mToneGenerator.startTone(tone, TONE_LENGTH_MS);
        }
    }

    private void dial() {
        // The number is read straight from the display, so what is shown is what gets dialled.
        final String phoneNumber = tvPhoneNumber.getText().toString();
        //判断手机号是否为空
        if (CommonUtil.isNull(phoneNumber)) {
            showToast("请输入手机号码");
            return;
        }
        // autoDial runs first, then the shared isCalling flag is raised in global state.
        GcordUtil.autoDial(phoneNumber);
        AppGlobalData.isCalling = true;
        // The call screen opens 100 ms later on the main thread. The number is held in a final
        // local, so clearing the display afterwards does not change the extra.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getBaseActivity(), IncomingAndOutCallActivity.class);
                intent.putExtra("incoming_number", phoneNumber);
                intent.putExtra("recordType", 2);
                intent.putExtra("dialFlg", 1);
                startActivity(intent);
                // The pad is cleared only after the call screen has been launched.
                delPhoneNumberAll();
            }
        }, 100);
    }

    /**
     * 跳转到通讯录界面
     */
    private void toContactsTab() {
        ((MainActivity) getActivity()).setRadioGroupCheck(R.id.id_tab_contacts);
    }

    /**
     * 设置电话号码
     */
    private void setPhoneNumber(String number) {
        // Appends to the text already shown; e.g. 13 plus a tap on 5 gives 135. The delete icon
        // appears once any text exists.
        StringBuilder numberSB = new StringBuilder(tvPhoneNumber.getText().toString()).append(number);
        tvPhoneNumber.setText(numberSB.toString());
        if (tvPhoneNumber.getText().length() > 0) {
            ivDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除最后一个电话号码
     */
    private void delPhoneNumber() {
        // Empty text returns at once. With one character left, the icon is hidden before removal
        // because the text is about to become empty; e.g. 135 becomes 13, while 1 becomes empty
        // and the icon goes.
        StringBuilder numberSB = new StringBuilder(tvPhoneNumber.getText().toString());
        if (numberSB.length() <= 0) {
            return;
        }
        if (numberSB.length() <= 1) {
            ivDelete.setVisibility(View.GONE);
        }
        numberSB.deleteCharAt(numberSB.length() - 1);
        tvPhoneNumber.setText(numberSB.toString());
    }

    /**
     * 清空电话号码
     */
    public void delPhoneNumberAll() {
        // Public and null-checked because it can be called while views are unbound; ivDelete is
        // treated as bound whenever tvPhoneNumber is.
        if (tvPhoneNumber != null) {
            tvPhoneNumber.setText("");
            ivDelete.setVisibility(View.GONE);
        }
    }



    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                delPhoneNumberAll();
                break;
        }
        // Returns false, so the long press is not consumed and the release may still reach
        // onClick; delPhoneNumber then finds empty text and returns.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
