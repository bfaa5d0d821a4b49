/*
 * Draws the labels in equal-width cells across the view. The selected label is orange with an
 * orange line under its cell, and the rest are dark grey. Lifting a finger over a cell selects it,
 * redraws the view and calls the listener. Replacing the labels resets the selection to the first
 * one.
 */
package com.rentelor.secretary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of labels side by side (the reservation list's five days); a tap on a label selects it,
 * underlines it and tells the listener the old and the new index.
 */
public class MyIndicatorView extends View {

    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldIndex, int newIndex);
    }

    private String[] mIndicatorTextArray = new String[0];
    private int selected;
    private OnIndicatorChangedListener listener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public MyIndicatorView(Context context) {
        this(context, null);
    }

    public MyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        linePaint.setColor(Color.rgb(227, 94, 29));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    /** The labels; the first is selected. */
    public void setmIndicatorTextArray(String[] textArray) {
        mIndicatorTextArray = textArray == null ? new String[0] : textArray;
        // The reset to 0 is silent: the listener is not told.
        selected = 0;
        invalidate();
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        // The height asks for 44dp but gives way to an exact or tighter parent spec. The width
        // takes whatever space the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mIndicatorTextArray.length;
        if (count == 0) {
            return;
        }
        // For example, a width of 500 with 5 labels gives 100-pixel cells, so label 2 is centred
        // at x = 250.
        float cell = getWidth() / (float) count;
        // Ascent is negative, so this centres the glyph box vertically rather than placing the
        // baseline at mid-height.
        float baseline = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < count; i++) {
            textPaint.setColor(i == selected ? Color.rgb(227, 94, 29) : Color.rgb(51, 51, 51));
            canvas.drawText(mIndicatorTextArray[i], cell * i + cell / 2, baseline, textPaint);
        }
        canvas.drawLine(cell * selected, getHeight() - linePaint.getStrokeWidth(), cell * (selected + 1),
                getHeight() - linePaint.getStrokeWidth(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means the rest of that gesture is not delivered here.
        if (!isEnabled() || mIndicatorTextArray.length == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Maps x to a cell: x = 230 on a 500-pixel view with 5 labels gives 230 / 100 = 2.
            int index = (int) (event.getX() / (getWidth() / (float) mIndicatorTextArray.length));
            // A finger lifted past the right edge lands on the last cell, and one lifted left of
            // the view lands on the first.
            index = Math.max(0, Math.min(mIndicatorTextArray.length - 1, index));
            if (index != selected) {
                int old = selected;
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onIndicatorChanged(old, index);
                }
            }
            // Runs on every lift, even when the tapped cell was already selected.
            performClick();
        }
        return true;
    }
}
