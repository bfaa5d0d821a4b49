package com.rentelor.secretary;

import static org.robolectric.Shadows.shadowOf;

import android.provider.BlockedNumberContract;

import com.android.phone.KePstnService;
import com.android.providers.blockednumber.BlockedNumberProvider;
import com.rentelor.secretary.constant.AppGlobalData;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import cn.cyrelio.blockeddata.InterceptProvider;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.callmodule.controller.CommonController;
import cn.cyrelio.callmodule.controller.PSTNController;
import cn.cyrelio.callmodule.controller.WirelessController;
import cn.cyrelio.pstndial.PSTNInit;
import cn.cyrelio.pstnmodule.PSTNPhoneAidl;
import cn.cyrelio.pstnmodule.db.NewNumberPositionDao;
import cn.cyrelio.pstnmodule.db.NumberPositionDao;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallStateThread;

/**
 * The app as each test starts it, on a desk phone whose firmware runs the PSTN line service and
 * keeps the blocked numbers and intercepted calls.
 * Robolectric makes a new Application per test in one JVM, where a phone would start a new
 * process, so what the app keeps once per process is dropped first.
 */
public class FreshProcessApp extends MainApp {
    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(KePstnService.COMPONENT, KePstnService.getLine());
        // and the system's providers of blocked numbers and of intercepted calls
        Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
        Robolectric.setupContentProvider(InterceptProvider.class, InterceptProvider.AUTHORITY);
        haveInit = false;
        AppGlobalData.validityFlag = false;
        PSTNPhoneAidl binding = (PSTNPhoneAidl) forget(PSTNPhoneAidl.class, "mInstance");
        if (binding != null) {
            binding.getHandler().getLooper().quitSafely();
        }
        forget(PSTNInit.class, "instance");
        forget(PSTNCallService.class, "pstnCallService");
        forget(PSTNCallStateThread.class, "stateThread");
        forget(CallInit.class, "callInit");
        forget(CommonController.class, "callController");
        forget(PSTNController.class, "callController");
        forget(WirelessController.class, "controller");
        forget(NumberPositionDao.class, "instance");
        forget(NewNumberPositionDao.class, "instance");
        super.onCreate();
    }

    private static Object forget(Class<?> type, String singleton) {
        try {
            Field field = type.getDeclaredField(singleton);
            field.setAccessible(true);
            Object old = field.get(null);
            field.set(null, null);
            return old;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + "." + singleton, e);
        }
    }
}
