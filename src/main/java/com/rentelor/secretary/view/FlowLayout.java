/*
 * Adds nothing to the library FlowLayout: both constructors only pass their arguments on, so
 * measuring and layout are the library's.
 */
package com.rentelor.secretary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 从左到右排列，一行放不下就换行（排法同 com.zhy.view.flowlayout.FlowLayout）。
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
