/*
 * Base for the app's fragments: it builds a content view once and reuses it, wires an optional
 * title bar with four clickable menu slots, and drives an empty or error view plus a
 * pull-to-refresh view. onCreateView and onVisible call the same hook sequence: initData, then
 * inflaterView, initView and bindDataToView, or refreshDataAndView when reusing, and finally
 * clearOrInitRes. isLazyMode picks which of the two runs that sequence. The flags isPrepared,
 * isVisible and mHasLoadedOnce are shared with subclasses so that a lazyLoad override can run its
 * first load once. Toasts, dialogs and alerts are forwarded to the hosting BaseActivity.
 */
package com.rentelor.secretary.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.muhuang.pulltorefresh.PullToRefreshAdapterViewBase;
import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseActivity;
import com.rentelor.secretary.enumeration.NetState;
import com.rentelor.secretary.util.CommonUtil;

public abstract class BaseFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Kept across view recreation; once set, onCreateView reuses it instead of inflating again.
     */
    protected View contentView;

    protected TextView titleView;
    protected RelativeLayout rlTitle;
    protected TextView leftTextMenu;
    protected TextView rightTextMenu;
    protected ImageButton leftButtonMenu;
    protected ImageButton rightButtonMenu;
    private View emptyView;
    private PullToRefreshAdapterViewBase pullToRefreshView;
    /**
     * Set to the concrete class name by initData and exposed through getHttpTag and setHttpTag.
     */
    public String httpTag;
    public boolean isPrepared = false;
    /**
     * Once true, lazyLoad overrides that keep the base guard skip loading again.
     */
    public volatile boolean mHasLoadedOnce = false;
    /**
     * Must be set before onCreateView; when true, setup waits for onVisible instead of running in
     * onCreateView.
     */
    public boolean isLazyMode = false;
    /**
     * Set by onVisible in lazy mode once initView and bindDataToView have run, so later visibility
     * changes repeat no setup.
     */
    public boolean initEnd = false;
    private BaseActivity activity;
    protected boolean isVisible;

    /**
     * handler
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BaseFragment.this.handleMessageCallBack(msg);
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws ClassCastException; the reference
        // backs getBaseActivity and the forwarding helpers at the end.
        activity = (BaseActivity) getActivity();
        activity.isHaveFragment = true;
    }

    public void initData() {
        httpTag = getClass().getName();
    }

    /**
     * init view
     */
    public void initView() {
        ButterKnife.bind(this, contentView);
    }

    /**
     * setView
     */
    protected abstract View inflaterView(LayoutInflater inflater,
                                         ViewGroup container, Bundle savedInstanceState);

    /**
     * refresh data and view
     */
    protected void refreshDataAndView() {
    }

    /**
     * bind Data to View
     */
    public void bindDataToView() {
    }

    /**
     * clear or init res
     */
    public void clearOrInitRes() {
    }

    /**
     * click LeftTextMenu
     */
    public void clickLeftTextMenu() {
    }

    /**
     * click RightTextMenu
     */
    public void clickRightTextMenu() {
    }

    /**
     * click clickLeftButtonMenu
     */
    public void clickLeftButtonMenu() {
    }

    /**
     * click clickRightButtonMenu
     */
    public void clickRightButtonMenu() {
    }

    /**
     * callback handler massage
     *
     * @param msg
     */
    public void handleMessageCallBack(Message msg) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Non-lazy: the first call runs the full setup, while later calls only refresh the
        // existing contentView.
        if (!isLazyMode) {
            if (contentView == null) {
                initData();
                contentView = inflaterView(inflater, container,
                        savedInstanceState);
                initView();
                bindDataToView();
            } else {
                refreshDataAndView();
            }
            clearOrInitRes();
            // contentView is reused and may still be attached to the container from an earlier
            // view creation, and a view with a parent cannot be added again. Detaching it first
            // lets the framework attach it anew.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } else {
            // Lazy mode only inflates here; initData, initView and bindDataToView are left to
            // onVisible.
            if (contentView == null) {
                contentView = inflaterView(inflater, container,
                        savedInstanceState);
            }
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View getContentView() {
        return contentView;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        // Unbinding runs only when no content view is kept; a kept contentView keeps its bound
        // fields for reuse by the next onCreateView.
        if (contentView == null) {
            ButterKnife.unbind(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * set TitleView Text
     *
     * @param title
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the title bar to a white background and dark text, then shows the title through
     * setTitle; the text parts are skipped when no titleView was bound.
     */
    public void setTitleLight(String title) {
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(Color.WHITE);
        }
        if (titleView != null) {
            titleView.setTextColor(Color.parseColor("#353535"));
            setTitle(title);
        }
    }

    /**
     * Setting the left text menu
     */
    public void setLeftTextTitle(String title, int bg) {
        if (leftTextMenu != null) {
            leftTextMenu.setVisibility(View.VISIBLE);
            leftTextMenu.setText(title);
            leftTextMenu.setClickable(true);
            leftTextMenu.setOnClickListener(this);
            if (bg != 0)
                leftTextMenu.setBackgroundResource(bg);
        }
    }

    /**
     * Setting the left button
     */
    public void setLeftButtonIcon(int iconId, int bg) {
        if (leftButtonMenu != null) {
            leftButtonMenu.setVisibility(View.VISIBLE);
            leftButtonMenu.setClickable(true);
            leftButtonMenu.setOnClickListener(this);
            if (bg != 0)
                leftButtonMenu.setBackgroundResource(bg);
            leftButtonMenu.setImageResource(iconId);
        }
    }

    /**
     * Setting the right text menu
     */
    public void setRightTextTitle(String title, int bg) {
        if (rightTextMenu != null) {
            rightTextMenu.setVisibility(View.VISIBLE);
            rightTextMenu.setText(title);
            rightTextMenu.setClickable(true);
            rightTextMenu.setOnClickListener(this);
            if (bg != 0)
                rightTextMenu.setBackgroundResource(bg);
        }
    }

    /**
     * Setting the right button
     */
    public void setRightButtonIcon(int iconId, int bg) {
        if (rightButtonMenu != null) {
            rightButtonMenu.setVisibility(View.VISIBLE);
            rightButtonMenu.setClickable(true);
            rightButtonMenu.setOnClickListener(this);
            if (bg != 0)
                rightButtonMenu.setBackgroundResource(bg);
            rightButtonMenu.setImageResource(iconId);
        }
    }

    /**
     * Dispatches by view id to the four overridable click hooks; any other id is ignored, so
     * subclasses wanting extra views must override and call super.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_text:
                clickLeftTextMenu();
                break;
            case R.id.right_text:
                clickRightTextMenu();
                break;
            case R.id.left_button:
                clickLeftButtonMenu();
                break;
            case R.id.right_button:
                clickRightButtonMenu();
                break;
        }
    }

    /**
     * Returns false only for NETWORKTYPE_INVALID. In that case the toast and the end of the
     * pull-to-refresh are posted to the handler, so this can be called off the main thread, and
     * the refresh spinner stops even when no toast is wanted.
     */
    public boolean haveNet(final boolean isShowToast) {
        NetState netState = CommonUtil
                .getNetState(getContext());
        if (netState == NetState.NETWORKTYPE_INVALID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isShowToast) {
                        showToast("没有网络连接,请检查网络!");
                    }
                    if (pullToRefreshView != null) {
                        pullToRefreshView.onRefreshComplete();
                    }
                }
            });
            return false;
        } else {
            return true;
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public PullToRefreshAdapterViewBase getPullToRefreshView() {
        return pullToRefreshView;
    }

    public void setPullToRefreshView(
            PullToRefreshAdapterViewBase pullToRefreshView) {
        this.pullToRefreshView = pullToRefreshView;
    }

    /**
     * emptyView must already be set through setEmptyView, because it is used without a null check,
     * and its layout must contain error_msg and sub_hint_msg. A message that CommonUtil.isNull
     * accepts hides its line instead of showing blank space. The listener replaces any earlier one
     * on the whole empty view.
     */
    public void setEmptyMessageText(String msgTop, String msgBelow, View.OnClickListener onClickListener) {
        emptyView.setVisibility(View.VISIBLE);
        TextView tv = (TextView) emptyView.findViewById(R.id.error_msg);
        TextView tv_below = (TextView) emptyView.findViewById(R.id.sub_hint_msg);
        if (CommonUtil.isNull(msgTop)) {
            tv.setText("");
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(msgTop);
            tv.setVisibility(View.VISIBLE);
        }

        if (CommonUtil.isNull(msgBelow)) {
            tv_below.setText("");
            tv_below.setVisibility(View.GONE);
        } else {
            tv_below.setText(msgBelow);
            tv_below.setVisibility(View.VISIBLE);
        }
        emptyView.setOnClickListener(onClickListener);
    }


    /**
     * Like setEmptyMessageText, but it also sets emptyIcon as the icon's background and leaves the
     * click listener unchanged.
     */
    public void setEmptyMessage(String msg, String subMessage, int emptyIcon) {
        emptyView.setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) emptyView.findViewById(R.id.error_icon);
        TextView tv = (TextView) emptyView.findViewById(R.id.error_msg);
        TextView subMessageTextView = (TextView) emptyView.findViewById(R.id.sub_hint_msg);
        if (CommonUtil.isNull(msg)) {
            tv.setText("");
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(msg);
            tv.setVisibility(View.VISIBLE);
        }

        if (CommonUtil.isNull(subMessage)) {
            subMessageTextView.setText("");
            subMessageTextView.setVisibility(View.GONE);
        } else {
            subMessageTextView.setText(subMessage);
            subMessageTextView.setVisibility(View.VISIBLE);
        }
        iv.setBackgroundResource(emptyIcon);
    }

    public void setDefaultErrorMsg() {
        // The text comes from MainApp.appContext rather than the fragment, so it resolves even
        // when the fragment is detached.
        setEmptyMessageText(MainApp.appContext.getString(R.string.faild_load_data), MainApp.appContext.getString(R.string.load_again), null);
    }

    public void setServiceErrorMsg() {
        setEmptyMessageText(MainApp.appContext.getString(R.string.server_error), MainApp.appContext.getString(R.string.load_again), null);
    }

    public void hideErrorMeg() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Hides the empty view, then gives it to the pull-to-refresh view and ends any refresh.
     */
    public void hideEmptyView() {
        hideErrorMeg();
        hideErrorView();
    }

    /**
     * Each show-error helper fills the empty view first and then calls finishRefresh, so the list
     * displays the message as its empty state and the spinner stops.
     */
    public void showDefaultNetErrorView() {
        setDefaultErrorMsg();
        finishRefresh();
    }

    public void showDefaultServersErrorView() {
        setServiceErrorMsg();
        finishRefresh();
    }

    public void showDataErrorErrorView() {
        setDataErrorMsg();
        finishRefresh();
    }

    private void setDataErrorMsg() {
        setEmptyMessageText(MainApp.appContext.getString(R.string.data_error), MainApp.appContext.getString(R.string.load_again), null);
    }

    public void showNoneDataView() {
        setEmptyMessageText("没有更多数据了!", "", null);
        finishRefresh();
    }

    public void showCustomEmptyView(String text) {
        setEmptyMessageText(text, "", null);
        finishRefresh();
    }

    public void showCustomEmptyView(String text, String subText, View.OnClickListener onClickListener) {
        setEmptyMessageText(text, subText, onClickListener);
        finishRefresh();
    }

    /**
     * Does nothing without a pull-to-refresh view. Otherwise it sets emptyView, possibly null, as
     * that view's empty view and marks the refresh complete.
     */
    public void finishRefresh() {
        if (pullToRefreshView != null) {
            pullToRefreshView.setEmptyView(getEmptyView());
            pullToRefreshView.onRefreshComplete();
        }
    }

    public void hideErrorView() {

        if (pullToRefreshView != null) {
            pullToRefreshView.setEmptyView(getEmptyView());
            pullToRefreshView.onRefreshComplete();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * In lazy mode, setup runs here the first time the view is both visible and inflated. If
     * contentView is still null, refreshDataAndView runs instead, initEnd stays false, and the
     * next visible call tries again. Non-lazy mode defers to lazyLoad.
     */
    protected void onVisible() {
        if (!isLazyMode) {
            lazyLoad();
        } else {
            if (!initEnd) {
                initData();
                if (contentView != null) {
                    initView();
                    bindDataToView();
                    initEnd = true;
                } else {
                    refreshDataAndView();
                }
                clearOrInitRes();
            }
        }
    }

    /**
     * Stops any running pull-to-refresh so that no spinner is left active on a page the user
     * cannot see.
     */
    protected void onInvisible() {
        if (pullToRefreshView != null) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * Base version only applies the guard and loads nothing; overrides repeat the same three
     * conditions before their own first load.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public void setIsPrepared(boolean isPrepared) {
        this.isPrepared = isPrepared;
    }

    public boolean ismHasLoadedOnce() {
        return mHasLoadedOnce;
    }

    public void setmHasLoadedOnce(boolean mHasLoadedOnce) {
        this.mHasLoadedOnce = mHasLoadedOnce;
    }

    public String getHttpTag() {
        return httpTag;
    }

    public void setHttpTag(String httpTag) {
        this.httpTag = httpTag;
    }

    /**
     * The four forwarding helpers do nothing when no BaseActivity was captured in onCreate.
     */
    public void showToast(String string) {
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(string);
        }
    }

    public void showProgressDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressDialog();
        }
    }

    public void hideProgressDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressDialog();
        }
    }

    public void showAlert(String msg) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlert(msg);
        }
    }
}
