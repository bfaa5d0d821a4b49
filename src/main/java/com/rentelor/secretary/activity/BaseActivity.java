/*
 * Base activity for the app's screens that sets up common state in onCreate, then lets subclasses
 * fill in through the initData, initView and bindDataToView hooks. setContentView drives the view
 * hooks, so a subclass only sets its layout. Shared fields hold the recording upload key, the
 * Qiniu token fetched for it, a main-thread handler and a progress dialog. Back navigation is
 * blocked while AppGlobalData.isCalling is set, and the dialog is dismissed on destroy.
 */
package com.rentelor.secretary.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.dialog.MyProgressDialog;
import com.rentelor.secretary.tele.DialerHelper;
import com.rentelor.secretary.util.ActivityManage;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.DialogUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate after initData and bound to the main looper, so posted work runs on the
     * UI thread; it is null inside initData.
     */
    public Handler handler;
    public boolean isHaveFragment = false;
    public boolean clearFlag = false;
    /**
     * Start time of onCreate, used only to log how long creation took.
     */
    public long enterLong;
    public String qiniuToken = "";
    public String saveKey = "";//录音文件唯一key
    /**
     * May stay null if construction throws, which is why the show and hide methods check for null.
     */
    public MyProgressDialog dialog;

    protected DialerHelper dialerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any subclass code in onCreate.
        setStatusBarColor(Color.BLACK, false);

        enterLong = System.currentTimeMillis();
        // The field starts as an empty string, so the first onCreate builds a key when isNull
        // treats it as empty; getQiNiuToken later replaces it.
        if (CommonUtil.isNull(saveKey)) {
            setSaveKey();
        }

        clearFlag = false;
        // Runs before super.onCreate, so subclass initData must not use handler, dialog or
        // anything else set later in this method.
        initData();
        super.onCreate(savedInstanceState);
        ActivityManage.getInstance().addActivity2Stack(this);
        handler = new Handler(Looper.getMainLooper());

        // The dialog appears if any one of the four permissions is missing. Confirming requests
        // all four at once with request code 1, the same code the requestPermissions helpers use.
        if (!(hasPermission(Manifest.permission.CALL_PHONE)
                && hasPermission(Manifest.permission.READ_PHONE_STATE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.RECORD_AUDIO)
        )) {
            LogUtils.e(getLocalClassName() + " ---------------------------------没有权限");
            DialogUtils.showAlertDialogComm(this, "提示", "请允许相关权限，拒绝会导致相关功能不可用", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 1);
                }
            }, null, 0);
        }
        // The activity still works without the progress dialog if construction fails.
        try {
            dialog = new MyProgressDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.e(getLocalClassName() + " onCreate time = " + (System.currentTimeMillis() - enterLong));
    }

    public void setSaveKey() {
        // With custId 12 and compId 3 this gives "12_3_" plus the DateUtils timestamp, "_", six
        // characters from getRandom and ".mp3", which keeps keys from the same user and company
        // apart.
        saveKey = AppGlobalData.custId + "_" + AppGlobalData.compId + "_" + DateUtils.currentDatetimeEx() + "_" + CommonUtil.getRandom(6) + ".mp3";
        LogUtils.e(getLocalClassName() + " saveKey create = " + saveKey);
    }

    private void initYiFangService() {
        dialerHelper = DialerHelper.getInstance();
        if (dialerHelper != null) {
            onDialerHelperInited();
        } else {
            dialerHelper = new DialerHelper(getApplicationContext(), new DialerHelper.OnConnectChangeListener() {
                @Override
                public void onConnected() {
                    onDialerHelperInited();
                }

                @Override
                public void onDisconnect() {

                }
            });
        }
    }

    /**
     * Hook that subclasses override to react once the dialer helper is ready; the default only
     * logs.
     */
    public void onDialerHelperInited() {
        LogUtils.i(getLocalClassName() + " ************8");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This overload binds ButterKnife before the hooks, so initView can use injected views.
        ButterKnife.bind(this);
        initView();
        bindDataToView();
    }

    @Override
    public void setContentView(View view) {
        // This overload does not call ButterKnife.bind, so a subclass using it must bind its own
        // views.
        super.setContentView(view);
        initView();
        bindDataToView();
    }

    public void initData() {
    }

    public void initView() {
    }

    public void bindDataToView() {
    }


    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String msg) {
        // Shows only when the activity is not finishing, the dialog exists and is not already
        // showing; repeated calls are ignored.
        if (!isFinishing() && !(dialog == null || dialog.isShowing())) {
            // A null or empty message keeps whatever text the dialog last had.
            if (!CommonUtil.isNull(msg)) {
                dialog.setMsg(msg);
            }
            dialog.show();
        }
    }

    public void hideProgressDialog() {
        // Also checks isDestroyed, so a late call from a network callback does not dismiss a
        // dialog whose window is gone.
        if (!isFinishing() && !isDestroyed() && !(dialog == null || !dialog.isShowing())) {
            dialog.dismiss();
        }
    }

    public void showAlert(String msg) {
        DialogUtils.showAlertDialog(this, msg);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void getQiNiuToken() {
        // Regenerates saveKey first so the token is requested for the same key that the recording
        // will be uploaded under.
        setSaveKey();
        NetUtils.getQiniuToken(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                NetUtils.getResult("获取七牛上传token", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        // Set asynchronously. Until a response arrives the field holds its
                        // previous value, so callers must wait for it.
                        qiniuToken = data;
                        LogUtils.d(getLocalClassName() + " qiniuToken received");
                    }

                    @Override
                    public void failed(String tag, int statusCode, String msg) {
                        LogUtils.e(statusCode + " : " + msg);
                        // Failure sets null, not empty, so callers must test for null as well as
                        // for an empty string.
                        qiniuToken = null;
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                qiniuToken = null;
            }
        }, getClass().getName(), "voice", "secretary", saveKey);
    }

    /**
     * 隐藏软键盘
     */
    public void hideIM(View v) {
        // Needs a view from the window in question; hideIMEx instead uses whatever view currently
        // has focus and does nothing when none does.
        InputMethodManager manage = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manage != null)
            manage.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void hideIMEx() {

        InputMethodManager manage = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (manage != null && v != null)
            manage.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void showIM() {
        InputMethodManager manage = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Toggles the keyboard, so calling this while the keyboard is already shown hides it.
        manage.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public boolean checkIsCalling() {
        // Shows the alert as a side effect and returns the flag, so callers can abort with a
        // single if statement.
        if (AppGlobalData.isCalling) {
            showAlert("正在通话中，请在通话结束后再操作");
        }
        return AppGlobalData.isCalling;
    }

    /**
     * 检测是否有某项权限
     */
    public boolean hasPermission(String permission) {
        return (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public void requestPermissions(String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
    }

    public void requestPermissions(String permission1, String permission2, String permission3) {
        ActivityCompat.requestPermissions(this, new String[]{permission1, permission2, permission3}, 1);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is swallowed during a call, keeping the user on the call screen.
        if (AppGlobalData.isCalling) {
            showAlert("通话未结束，请结束后操作");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        LogUtils.e(getLocalClassName() + " onPause!!");
        super.onPause();
    }

    @Override
    protected void onStop() {
        LogUtils.e(getLocalClassName() + " onStop!!");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LogUtils.e(getLocalClassName() + " onDestroy!!");
        super.onDestroy();
        // Dismissing the dialog here keeps it from outliving its window after the activity is
        // gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 沉浸式状态栏颜色
     *
     * @param color           状态栏颜色
     * @param fullScreenModel 是否全屏模式
     */
    public void setStatusBarColor(int color, boolean fullScreenModel) {
        // Called from onCreate with black and non-fullscreen; subclasses can call it again to
        // change the color.
        UiUtils.setStatusBarColor(color, fullScreenModel, this);
    }
}
