package com.rentelor.secretary.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the items of a RecyclerView, in pixels. Type 0 (grids and horizontal strips) puts
 * half the space on every side of each item, so neighbours are {@code space} apart; type 1 (a
 * vertical list) puts the space only below each item but the last.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int type;

    public SpacesItemDecoration(int space, int type) {
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (type == 1) {
            int position = parent.getChildAdapterPosition(view);
            boolean last = position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
            outRect.set(0, 0, 0, last ? 0 : space);
        } else {
            int half = space / 2;
            outRect.set(half, half, space - half, space - half);
        }
    }
}
