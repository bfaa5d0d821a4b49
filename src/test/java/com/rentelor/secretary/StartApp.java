package com.rentelor.secretary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.NetUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a user does, against the stand-in server: `mvn -q test -Dtest=StartApp`.
 * Prints the texts the main screen shows and writes target/screen.png. Tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The device the seed knows; the host sets it as the phone's id before the app's screen starts. */
    public static final String DEVICE_ID = "SEC-DEVICE-0001";

    private static BackendServer backend;

    /** Starts the stand-in server on a free loopback port and points the app at it. */
    public static BackendServer startBackend() throws IOException {
        backend = BackendServer.seeded();
        NetUtils.SERVER_URL = backend.start();
        NetUtils.setUrl();
        NetUtils.initNetHeader();
        return backend;
    }

    /**
     * Gives the phone its id, grants what the user allows at the first start, and opens the
     * launcher screen, as tapping the app's icon does.
     */
    public static ActivityController<MainActivity> launch(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        AppGlobalData.initDeviceId();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Starts the main screen on the seed's device and waits until its login has answered. */
    public static MainActivity loggedIn() {
        MainActivity main = launch(DEVICE_ID).get();
        idleUntil(() -> AppGlobalData.accessToken != null, 10000);
        return main;
    }

    /** Checks this tab of the main screen and gives the view of the fragment of this class it shows. */
    public static View tab(MainActivity main, int tabId, Class<? extends Fragment> type) {
        main.setRadioGroupCheck(tabId);
        return fragment(main, type).getView();
    }

    /** The main screen's fragment of this class. */
    public static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) {
                return type.cast(shown);
            }
        }
        throw new AssertionError(type + " is no tab");
    }

    /**
     * Opens the screen of this class that the app asked Android to start, as the system would,
     * passing over the other screens it started meanwhile; null when it started none.
     */
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(screen, intent).setup().get();
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving with the real one, until the condition holds; answers
     * from the server arrive on other threads.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the condition did not hold within " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the screen's delayed loads and their answers run for this long. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > end, millis + 5000);
    }

    /** Taps the row at this position of a list, scrolled to it first. */
    public static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of the text views shown on the screen, top to bottom. */
    public static List<String> shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the text views shown in this part of a screen, top to bottom. */
    public static List<String> shownTexts(View part) {
        List<String> texts = new ArrayList<>();
        collect(part, texts);
        return texts;
    }

    /** Whether a text shown on the screen holds this text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Whether a text shown in this part of a screen holds this text. */
    public static boolean shows(View part, String text) {
        for (String shown : shownTexts(part)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first enabled text view in this part whose text is exactly this one, or null. */
    public static View textView(View view, String text) {
        if (view instanceof TextView && view.isEnabled() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws IOException {
        startBackend();
        MainActivity activity = launch(DEVICE_ID).get();
        idleUntil(() -> AppGlobalData.accessToken != null && AppGlobalData.shop != null
                && AppGlobalData.shop.getAddress() != null, 10000);
        System.out.println("logged in: device " + AppGlobalData.deviceId + ", shop " + AppGlobalData.shopName
                + ", " + AppGlobalData.shop.getAddress());
        System.out.println("the screen shows: " + shownTexts(activity));

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }
}
