/*
 * Sends each scroll change, after the base class has handled it, to at most one listener. The view
 * itself is passed along, so one listener shared by several strips can tell which one moved.
 */
package com.rentelor.secretary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 把每次滚动变化都报告给监听者的 HorizontalScrollView，用来让几个横向列表保持联动。
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until set. Without it, scroll changes are handled only by the base class.
     */
    private OnMyScrollChangeListener onMyScrollChangeListener;

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMyScrollChangeListener(OnMyScrollChangeListener onMyScrollChangeListener) {
        this.onMyScrollChangeListener = onMyScrollChangeListener;
    }

    // 手指滑动、惯性滚动和代码调用 scrollTo 都会走到这里。
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onMyScrollChangeListener != null) {
            // A listener that calls scrollTo on another of these views triggers that view's own
            // report, which reaches a shared listener again.
            onMyScrollChangeListener.onMyScrollChange(this, l, t, oldl, oldt);
        }
    }

    /**
     * 滚动变化监听。
     */
    public interface OnMyScrollChangeListener {
        void onMyScrollChange(MyHorizontalScrollView view, int l, int t, int oldl, int oldt);
    }
}
