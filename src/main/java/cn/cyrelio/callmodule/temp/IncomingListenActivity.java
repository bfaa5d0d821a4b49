/*
 * Turns an incoming call into either a rejection or a broadcast, using a 1x1 pixel window that
 * closes at once. onCreate shrinks the window and reads the caller number and the auto-answer flag
 * from the launching intent. It asks BlockedNumberHelper whether the number is blocked. If so, it
 * rejects the call through PSTNCallService; otherwise it broadcasts the call details as a
 * StartCallBean.
 */
package cn.cyrelio.callmodule.temp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cyrelio.common.bean.StartCallBean;
import cn.cyrelio.pstnmodule.db.BlockedNumberHelper;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.ActivityUtil;

public class IncomingListenActivity extends AppCompatActivity {
    private static final String TAG = "IncomingListenActivity";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1x1 像素窗口，仅用于转发来电
        ActivityUtil.addOverLayActivities(IncomingListenActivity.this);
        // Pins the window to the top-left corner at 1x1 pixel, so nothing visible covers the
        // screen while the activity runs.
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams attrib = mWindow.getAttributes();
        attrib.x = 0;
        attrib.y = 0;
        attrib.height = 1;
        attrib.width = 1;
        mWindow.setAttributes(attrib);
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY only exists from API 19, so the flags are applied only
        // on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        LogUtil.error(TAG, "incoming");
        String incomingNumber = getIntent().getExtras().getString("incomingNumber");
        boolean needAutoAnswer = getIntent().getExtras().getBoolean("needAutoAnswer", false);
        // A null or empty number skips the blocked lookup and is always forwarded as a broadcast.
        if (!TextUtils.isEmpty(incomingNumber) && BlockedNumberHelper.getInstance().isBlocked(this, incomingNumber)) {
            PSTNCallService.getInstance().rejectIncomingCall();
        } else {
            // 通过广播通知来电
            Intent intent = new Intent();
            // Receivers must register for this action string and read the StartCallBean from the
            // extra keyed "data".
            intent.setAction("cn.cyrelio.pstndial.call.incoming");
            Bundle bundle = new Bundle();
            StartCallBean bean = new StartCallBean();
            bean.setDial_name(incomingNumber);
            bean.setIncomingNumber(incomingNumber);
            bean.setNeedAutoAnswer(needAutoAnswer);
            bean.setDial_name("");
            bean.setIncoming_type(1);
            bundle.putParcelable("data", bean);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        }
        // Runs on both branches, so the activity never stays alive past onCreate.
        finish();
    }
}
