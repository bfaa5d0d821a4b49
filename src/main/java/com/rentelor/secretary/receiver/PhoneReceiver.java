package com.rentelor.secretary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.rentelor.secretary.tele.Tele;
import com.rentelor.secretary.util.LogUtils;

/**
 * Passes the system's call broadcasts on to the call screens as the desk phone's own ones:
 * android.intent.action.PHONE_STATE becomes PHONE_STATE2 (extras "state" RINGING/OFFHOOK/IDLE and
 * "incoming_number") and NEW_OUTGOING_CALL becomes NEW_OUTGOING_CALL2 (Intent.EXTRA_PHONE_NUMBER),
 * which BaseTelephoneActivity listens for. The re-broadcast stays inside the app.
 */
public class PhoneReceiver extends BroadcastReceiver {

    public static final String PHONE_STATE2 = Tele.TELE_STATE;
    public static final String NEW_OUTGOING_CALL2 = Tele.TELE_OUTGOING_CALL;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Intent forward;
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            forward = new Intent(PHONE_STATE2);
            forward.putExtra("state", intent.getStringExtra(TelephonyManager.EXTRA_STATE));
            forward.putExtra("incoming_number", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        } else if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            forward = new Intent(NEW_OUTGOING_CALL2);
            forward.putExtra(Intent.EXTRA_PHONE_NUMBER, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
        } else {
            return;
        }
        LogUtils.i("PhoneReceiver " + action + " -> " + forward.getAction() + " " + forward.getExtras());
        forward.setPackage(context.getPackageName());
        context.sendBroadcast(forward);
    }
}
