// Stand-in for the weigan LoopView library (not served by any Maven registry), written from the
// app's calls: a column of items of which one is chosen; a tap on an item chooses it, marks it and
// tells the listener its index. The first item is chosen when items are set.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class LoopView extends ScrollView {

    private final LinearLayout column;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setItems(List<String> items) {
        column.removeAllViews();
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; items != null && i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
            column.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        choose(0);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void choose(int index) {
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == index ? Color.rgb(227, 94, 29) : Color.rgb(51, 51, 51));
        }
    }
}
