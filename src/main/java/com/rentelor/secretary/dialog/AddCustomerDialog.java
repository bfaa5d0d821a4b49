/*
 * Wraps an Android Dialog around a layout inflated from the given resource. The constructor
 * inflates it, lets ButterKnife fill the close image, name field and OK view, then builds the
 * Dialog. show hides the navigation bar, re-applies the hiding flags whenever system UI visibility
 * changes, and then shows the dialog if it is not already showing. Callers read the entered text
 * and attach the OK action through the two getters. The layout must contain iv_close,
 * et_member_name and tv_ok.
 */
package com.rentelor.secretary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.util.LogUtils;

/**
 * 添加顾客提示框
 */
public class AddCustomerDialog {

    private Context context;
    private int style;
    private View contentView;
    private Dialog dialog;

    /**
     * Package-visible so the ViewBinder in this package can assign them.
     */
    ImageView ivClose;
    EditText etMemberName;
    TextView tvOk;

    public AddCustomerDialog(Context context, int layoutResID, int style) {
        this.style = style;
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutResID, null);
        // Must run before initDialog, which sets a listener on ivClose.
        ButterKnife.bind(this, contentView);
        initDialog();
    }

    public void initDialog() {
        dialog = new Dialog(context, style);
        dialog.setContentView(contentView);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        //关闭按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });

    }

    public void show() {

        // Runs on every call to show, so each call sets the flag again and replaces the listener.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//隐藏虚拟按键代码
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions;
                // From KitKat, immersive sticky keeps the bars hidden and lets a swipe reveal them
                // briefly. Older versions lack that flag and use low profile instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }

                // Re-applies the flags each time the system changes them, for example when a touch
                // brings the navigation bar back.
                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });

        LogUtils.d("dialog = " + dialog);
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Exposes the EditText so the caller can read the entered text.
     */
    public EditText getMemberName() { return etMemberName;}

    /**
     * The dialog sets no listener on this view, so callers attach their own click handling here.
     */
    public TextView getCommit() { return tvOk;}

}
