// Stand-in for florent37's ViewAnimator (served by no registry), written from the app's calls:
// animate(view).swing().repeatCount(n).duration(ms).start() runs an android.animation
// ObjectAnimator that swings the view's rotation to and fro.
package com.github.florent37.viewanimator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimator {

    private static final float[] SWING = {0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f};

    private final View view;
    private String property = "rotation";
    private float[] values = {0f, 0f};
    private int repeatCount;
    private long duration = 300;
    private ObjectAnimator animator;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** A swing: rotation 0, 10, -10, 6, -6, 3, -3, 0 degrees. */
    public ViewAnimator swing() {
        property = "rotation";
        values = SWING.clone();
        return this;
    }

    /** How many times the animation runs again after the first run (negative: for ever). */
    public ViewAnimator repeatCount(int count) {
        repeatCount = count < 0 ? ValueAnimator.INFINITE : count;
        return this;
    }

    public ViewAnimator duration(long millis) {
        duration = millis;
        return this;
    }

    public ViewAnimator start() {
        cancel();
        animator = ObjectAnimator.ofFloat(view, property, values);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.start();
        return this;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
