/*
 * Blocks paging by touch. It neither intercepts nor consumes touch events, so gestures reach the
 * children of its pages and only code can change the page. Both constructors only pass their
 * arguments on to ViewPager.
 */
package com.rentelor.secretary.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动翻页的 ViewPager：翻页只由代码 setCurrentItem(int, boolean) 完成。
 */
public class NoscrollViewpager extends ViewPager {

    public NoscrollViewpager(Context context) {
        super(context);
    }

    public NoscrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 不拦截触摸事件，子 View 照常收到点击和滑动。
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    // 不处理触摸事件，所以手势不会翻页。
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
