// Stand-in for the muhuang pull-to-refresh library's LmRecyclerView (not served by any Maven
// registry), written from the app's calls: a RecyclerView with pull-to-refresh, load-more at the
// last item, and a short status message drawn over the list.
package com.muhuang.pulltorefresh.irecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

public class LmRecyclerView extends RecyclerView {

    /** How far (dp) a finger must pull down from the top of the list to refresh. */
    private static final int PULL_DP = 60;

    private BothRefresh bothRefresh;
    // Both on until turned off: some callers set a BothRefresh without switching them on.
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    // Set when a page came back empty; load-more stops until the first page is loaded again.
    private boolean noMore;
    private String message;
    private float downY;
    private boolean downAtTop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LmRecyclerView(Context context) {
        this(context, null);
    }

    public LmRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a vertical list until the owner sets another layout (several callers set none)
        setLayoutManager(new LinearLayoutManager(context));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** No footer is ever shown again: the list stops loading more pages. */
    public void removeLoadMoreFooterView() {
        loadMoreEnabled = false;
    }

    public void setBothRefresh(BothRefresh bothRefresh) {
        this.bothRefresh = bothRefresh;
    }

    /** Marks the list as refreshing and asks the owner for the first page. */
    public void startRefresh() {
        refreshing = true;
        loading = false;
        noMore = false;
        if (bothRefresh != null) {
            bothRefresh.refresh();
        }
    }

    public void refreshCompleted() {
        refreshing = false;
    }

    public void loadCompleted() {
        loading = false;
    }

    /** Page {@code page} (1-based) arrived with rows: clears any message. */
    public void normalShow(int page) {
        finishLoad();
        if (page <= 1) {
            noMore = false;
        }
        setMessage(null);
    }

    /** Page {@code page} came back empty: an empty list says so, a later page ends load-more. */
    public void noData(int page) {
        finishLoad();
        noMore = true;
        if (page <= 1) {
            setMessage("暂无数据");
        }
    }

    /** Page {@code page} failed: the first page shows an error, a later page may be retried. */
    public void loadError(int page) {
        finishLoad();
        if (page <= 1) {
            setMessage("加载失败，请重试");
        }
    }

    public void showError(String text) {
        setMessage(text);
    }

    public void hideError() {
        setMessage(null);
    }

    private void finishLoad() {
        refreshing = false;
        loading = false;
    }

    private void setMessage(String text) {
        message = text;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && refreshEnabled && downAtTop
                && !refreshing && e.getY() - downY > PULL_DP * getResources().getDisplayMetrics().density) {
            startRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if ((dx > 0 || dy > 0) && loadMoreEnabled && bothRefresh != null && !loading && !refreshing
                && !noMore && atLastItem()) {
            loading = true;
            bothRefresh.loadMore();
        }
    }

    private boolean atLastItem() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1;
        }
        return !canScrollVertically(1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (message != null) {
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(message, getWidth() / 2f, y, textPaint);
        }
    }
}
