package com.rentelor.secretary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class AutoFitScrollView extends ScrollView {

	/**
	 * The cap is in pixels.
	 */
	private int MAX_HEIGHT=300;
        
	public AutoFitScrollView(Context context) {
		this(context, null);
	}

	public AutoFitScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoFitScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
        
        public int getMAX_HEIGHT() {
            return MAX_HEIGHT;
        }

        public void setMAX_HEIGHT(int MAX_HEIGHT) {
            this.MAX_HEIGHT = MAX_HEIGHT;
        }

	// Wraps the first child's size, with the height capped at MAX_HEIGHT and at the height the parent offers.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Needs a child at index 0, which is measured with the parent's width spec and an unbounded height.
		View views = this.getChildAt(0);
		views.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		
		// Skipping super.onMeasure makes this call mandatory. A 450 px child reports 300, and a
		// 120 px child keeps 120.
		this.setMeasuredDimension(views.getMeasuredWidth(),
				Math.min(resolveSize(views.getMeasuredHeight(), heightMeasureSpec), MAX_HEIGHT));
	}
}
