/*
 * Background thread that fades a MediaPlayer's volume in from silent to full, and can be paused,
 * resumed or stopped by other threads.
 */
package cn.cyrelio.pstnmodule.utils;

import android.media.MediaPlayer;

import cn.cyrelio.tool.log.LogUtil;

public class RingVolumeControllerThread extends Thread {
    private MediaPlayer mediaPlayer;
    /**
     * Checked by the loop on every step, so pause, cancelPause and close take effect within one
     * sleep interval.
     */
    private volatile int isRunningStep; //0 表示未开启线程；1表示正在运行；2表示结束；3表示暂停；
    public RingVolumeControllerThread(MediaPlayer mediaPlayer){
        this.mediaPlayer = mediaPlayer;
        isRunningStep = 0;
    }

    public boolean isReady(){
        return (isRunningStep==0);
    }

    public boolean isRunning(){
        return (isRunningStep==1||isRunningStep==3);
    }

    @Override
    public void run() {
        super.run();
        int maxStep = 20;
        synchronized (this) {
            // Moves to running only from the initial state, so a close issued before start keeps
            // state 2 and the loop exits at once.
            if (isRunningStep == 0) isRunningStep = 1;
        }
        for(int i=0;i<maxStep;i++){
            if(isRunningStep == 2) return;
            // While paused, the loop polls every 10 ms, and i-- keeps the current step so the fade
            // resumes where it stopped.
            if(isRunningStep == 3) {
                try {
                    sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                i--;
                continue;
            }
            // 音量逐步增大
            float ringVolume = i/(float)(maxStep-1);
            LogUtil.error("ThreadTAG","ring.setVolume:"+ringVolume);
            if(mediaPlayer!=null) {
                mediaPlayer.setVolume(ringVolume, ringVolume);
            }
            try {
                sleep(350);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        LogUtil.error("ThreadTAG","ring.finished");
        isRunningStep = 2;
    }

    public void close(){
        synchronized (this) {
            isRunningStep = 2;
        }
        // The interrupt wakes a sleeping loop early; the caught exception is only printed, and the
        // next pass sees state 2 and returns.
        interrupt();
    }

    public void pause(){
        isRunningStep = 3;
    }

    public void cancelPause(){
        isRunningStep = 1;
    }

}
