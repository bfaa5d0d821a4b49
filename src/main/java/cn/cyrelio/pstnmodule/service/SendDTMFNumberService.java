/*
 * IntentService that takes the "keyboardStr" extra from each queued intent and hands it to the
 * PSTN call singleton's dialToCallOld, one intent at a time on the service's worker thread.
 */
package cn.cyrelio.pstnmodule.service;

import android.app.IntentService;
import android.content.Intent;

import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;

/**
 * 发送DTMF的服务
 */
public class SendDTMFNumberService extends IntentService {

    public SendDTMFNumberService() {
        super("PlayTone");
    }

    public SendDTMFNumberService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String keyboardstr = intent.getStringExtra("keyboardStr");
        PSTNCallService.getInstance().dialToCallOld(keyboardstr);
    }
}
