/*
 * Draws a white rectangle with a soft shadow under its first child, then draws the children over
 * it. Extra padding on every side gives the shadow room inside the container's own bounds.
 */
package com.rentelor.secretary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 给唯一的子 View 四周画一圈柔和阴影的容器。
 */
public class ShadowContainer extends FrameLayout {

    /** 阴影半径，单位 dp；容器四周留出同样宽的内边距给阴影。 */
    private static final float SHADOW_RADIUS_DP = 4f;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float shadowRadius;

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts the dp radius to pixels with the screen density.
        shadowRadius = SHADOW_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.WHITE);
        // Zero offsets spread the shadow evenly on all four sides. The colour is black with alpha
        // 0x40 of 0xFF, about a quarter.
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, 0x40000000);
        // setShadowLayer 画非文字图形时需要软件层。
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        // Rounded up so the padding is never narrower than the shadow: at density 2.625 the radius
        // is 10.5 px and the padding is 11.
        int pad = (int) Math.ceil(shadowRadius);
        // 在布局文件写的内边距之外再加上阴影宽度。
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad,
                getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    // 先在子 View 的位置画带阴影的底色，再画子 View。
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // Only the first child gets a backing, and none is drawn while that child is GONE.
            if (child.getVisibility() != View.GONE) {
                shadowRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                canvas.drawRect(shadowRect, shadowPaint);
            }
        }
        // The children are drawn last, so the white fill is hidden under the child and only its
        // shadow shows around it.
        super.dispatchDraw(canvas);
    }
}
