package com.rentelor.secretary.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 页面栈：every BaseActivity adds itself on create. Finished, destroyed and collected activities
 * are dropped whenever the stack is read.
 */
public class ActivityManage {

    private static volatile ActivityManage instance;
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    private ActivityManage() {
    }

    public static ActivityManage getInstance() {
        if (instance == null) {
            synchronized (ActivityManage.class) {
                if (instance == null) {
                    instance = new ActivityManage();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity2Stack(Activity activity) {
        removeDead();
        if (activity != null && findIndex(activity) < 0) {
            stack.add(new WeakReference<>(activity));
        }
    }

    /** The newest live activity of that class (or a subclass), or null. */
    public synchronized Activity findActivity(Class<?> cls) {
        removeDead();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (cls.isInstance(activity)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every activity on the stack except those of the given class. */
    public synchronized void finishOtherActivity(Class<?> cls) {
        removeDead();
        List<Activity> others = new ArrayList<>();
        Iterator<WeakReference<Activity>> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity != null && !cls.isInstance(activity)) {
                others.add(activity);
                iterator.remove();
            }
        }
        // finished outside the loop: a screen's finish() may read the stack again
        for (Activity activity : others) {
            activity.finish();
        }
    }

    private int findIndex(Activity activity) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get() == activity) {
                return i;
            }
        }
        return -1;
    }

    private void removeDead() {
        Iterator<WeakReference<Activity>> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
