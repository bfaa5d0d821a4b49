package com.rentelor.secretary.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.util.UploadConsumeSessionUtil;

import java.util.List;

/**
 * Uploads the call records kept on the device (saved there when the server could not be reached)
 * through UploadConsumeSessionUtil, once a minute until none is left; a record the server took
 * (uploadFlag 1) leaves the local store.
 */
public class UploadService extends Service {

    private static final long RETRY_MILLIS = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable pass = new Runnable() {
        @Override
        public void run() {
            ConsumeSessionDao dao = ((MainApp) getApplication()).getDaoSession().getConsumeSessionDao();
            dao.queryBuilder().where(ConsumeSessionDao.Properties.UploadFlag.eq(1)).buildDelete().executeDeleteWithoutDetachingEntities();
            dao.detachAll();
            List<ConsumeSession> pending = dao.loadAll();
            if (pending.isEmpty()) {
                stopSelf();
                return;
            }
            UploadConsumeSessionUtil.upload(pending, dao);
            handler.postDelayed(this, RETRY_MILLIS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(pass);
        handler.post(pass);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pass);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
