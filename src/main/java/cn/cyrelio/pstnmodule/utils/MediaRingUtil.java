/*
 * Plays the device's default ringtone in a loop on the ring stream, fading the player volume in
 * over five seconds, and stops it again on request. startRing and stopRing share the static player
 * and timer: startRing stores them, and stopRing cancels the fade, stops and releases the player,
 * and clears both fields. When the ring stream volume is zero, the player is released at once and
 * nothing plays.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.CountDownTimer;

import cn.cyrelio.tool.log.LogUtil;

import java.io.IOException;

/**
 * 电话响铃帮助类
 */
public class MediaRingUtil {
    private static MediaPlayer mp;

    private static CountDownTimer ringTimer;

    public static void startRing(Context mContext) {
        // 根据铃声类型 ，得到相应类型的铃声的Uri

        Uri alert = RingtoneManager.getActualDefaultRingtoneUri(mContext,
                RingtoneManager.TYPE_RINGTONE);
        // 使用MediaPlayer播放 铃声文件
        mp = new MediaPlayer();
        try {
            mp.setDataSource(mContext, alert);
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            int maxV = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            if (volume != 0) {

                mp.setAudioStreamType(AudioManager.STREAM_RING);
                // 循环播放
                mp.setLooping(true);
                mp.prepare();
                // --------铃声逐渐增大--------//
                /////设定铃声逐渐增大的时间
                long totaltime = 5000;
                ///每隔多少ms调用一次onTick()方法
                long divisornum = 250;
                LogUtil.debug("mediaRing","volume:current:{},max:{}",volume,maxV);
                final CountDownTimer countDownTimer = new CountDownTimer(totaltime, divisornum) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // count rises by one every 250 ms: on the first tick millisUntilFinished
                        // is about 5000, so count is 1 and the volume is 0.05; with 2500 ms left,
                        // count is 11 and the volume is 0.55. The player volume scales the ring
                        // stream volume.
                        int count = (int) (totaltime - millisUntilFinished) / (int) divisornum + 1;
                        float v= (float) 0.05 *  count;
                        String s=v+"";
                        LogUtil.debug("mediaRing","volume:{},mlong:{}",s,count+"");
                        mp.setVolume(v, v);
                    }

                    @Override
                    public void onFinish() {
                        // Ends the fade at full player volume, however far the ticks got.
                        mp.setVolume(1F, 1F);
                    }
                };
                countDownTimer.start();
                ringTimer = countDownTimer;
                mp.start();
            } else {
                mp.release();
                mp = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
            mp = null;
        }
    }

    public static void stopRing(Context mContext) {
        if (ringTimer != null) {
            ringTimer.cancel();
            ringTimer = null;
        }
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
