// Stand-in for the muhuang pull-to-refresh library (served by no registry), written from the
// app's calls: a FrameLayout holding a list (an AbsListView, a ListView unless a subclass makes
// another) whose empty view shows while the adapter is empty, plus the refreshing state.
package com.muhuang.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshAdapterViewBase<T extends AbsListView> extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final T refreshableView;
    private View emptyView;
    private boolean refreshing;
    private OnRefreshListener onRefreshListener;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The list this view holds; a ListView here. */
    @SuppressWarnings("unchecked")
    protected T createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        return (T) list;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    /**
     * Shows view instead of the list while the adapter is empty. The view moves into this layout;
     * null removes the one set before.
     */
    public void setEmptyView(View view) {
        if (emptyView != null && emptyView != view && emptyView.getParent() == this) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null && view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        refreshableView.setEmptyView(view);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Starts a refresh, as a pull down would: the listener is told. */
    public void setRefreshing() {
        refreshing = true;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The refresh is over. */
    public void onRefreshComplete() {
        refreshing = false;
    }
}
