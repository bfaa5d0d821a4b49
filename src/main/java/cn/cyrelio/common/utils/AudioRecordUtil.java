/*
 * Records raw PCM audio from the microphone into one fixed-name temporary file on a background
 * thread. A lazily created singleton holds a volatile state flag that the caller and the recording
 * thread share: 0 is idle, 2 is recording and 1 is stop requested. start() prepares the directory
 * and file, builds the thread and launches it. stop() only changes the flag; the thread then
 * finishes its current read, stops and releases the recorder, closes the file and sets the state
 * back to 0.
 */
package cn.cyrelio.common.utils;

import android.media.AudioRecord;
import android.util.Log;

import cn.cyrelio.common.conf.SavePath;
import cn.cyrelio.tool.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecordUtil {
    private static final String TAG = "AudioRecordUtil";
    /**
     * Written by the caller in start() and stop() and by the recording thread at its end, so it is
     * volatile; the read loop checks it once per chunk.
     */
    private volatile int state = 0; // 当前的状态

    private static AudioRecordUtil instance;

    public static AudioRecordUtil getInstance() {
        if (instance == null) {
            synchronized (AudioRecordUtil.class) {
                if (instance == null) {
                    instance = new AudioRecordUtil();
                }
            }
        }
        return instance;
    }

    private File dir;
    private File tmpFile = null;
    private RecordConfig currentConfig;

    /**
     * The config is stored before the state check, so it is overwritten even when the call is
     * rejected; any state other than 0, including 1 while a stop is still finishing, makes this
     * log and return.
     */
    public synchronized void start(RecordConfig currentConfig) {
        this.currentConfig = currentConfig;
        if (state != 0) {
            Log.e(TAG, "状态异常当前状态： " + state);
            return;
        }

        dir = new File(SavePath.InStoragePath1);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        // 缓存文件不存在时创建
        tmpFile = new File(dir, "record_tmp_20191111_15_52_37.pcm");
        LogUtil.debug(TAG,tmpFile.getAbsolutePath());
        // The name never changes, so each recording reuses this file, and the FileOutputStream
        // opened by the thread without append truncates whatever an earlier recording left; a
        // creation failure is only printed.
        if (!tmpFile.exists()) {
            try {
                tmpFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        audioRecordThread = new AudioRecordThread();
        state = 2;
        audioRecordThread.start();
    }

    private AudioRecordThread audioRecordThread;

    public void stop() {
        // State stays 1 from here until the thread sets it to 0, and start() is refused during
        // that gap.
        if (state == 0) {
            Log.e(TAG, "状态异常当前状态： " + state);
            return;
        }
        state = 1;
    }

    /**
     * Its fields are initialized when start() constructs the thread, so the AudioRecord is created
     * on the caller's thread, and bufferSize sets both the recorder's buffer and the size of each
     * read.
     */
    private class AudioRecordThread extends Thread {
        // 缓冲区长度：16000Hz，声道配置 2，编码 2
        private int bufferSize = AudioRecord.getMinBufferSize(16000, 2, 2) * 1;
        // 音频源 3，参数与缓冲区计算一致
        private AudioRecord audioRecord = new AudioRecord(3, 16000, 2, 2, bufferSize);

        @Override
        public void run() {
            super.run();
            // State is set to 2 by start() before this thread begins, so an early stop() is seen
            // by the loop.
            Log.d(TAG, "开始录制");
            // 循环读取数据，写入输出流中
            FileOutputStream fos = null;
            try {
                try {
                    data = new byte[bufferSize];
                    fos = new FileOutputStream(tmpFile);
                    audioRecord.startRecording();
                    // A stop() that arrives during a read takes effect after that chunk has been
                    // written.
                    while (state == 2) {
                        // Only the bytesReaded bytes returned by this read are written, and each
                        // chunk is flushed at once so the file grows while recording continues.
                        bytesReaded = audioRecord.read(data, 0, bufferSize);
                        fos.write(data, 0, bytesReaded);
                        fos.flush();
                    }
                    audioRecord.stop();
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                } finally {
                    // The recorder is released and the stream closed even when a read or write
                    // threw, and the exception is only logged, so the state below still returns to
                    // 0.
                    audioRecord.release();
                    if (fos != null) {
                        fos.close();
                    }
                }
            } catch (IOException ignore) {
                Log.e(TAG, ignore.getMessage());
            }
            state = 0;
            Log.d(TAG, "录音结束");
        }

        private byte data[];
        private int bytesReaded;
    }
}
