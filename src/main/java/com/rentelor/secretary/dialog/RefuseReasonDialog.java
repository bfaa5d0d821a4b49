/*
 * Builds a dialog for typing a refusal reason, capped at 40 characters and shown with a live
 * "n/40" counter. The constructor inflates the caller's layout, lets ButterKnife fill the view
 * fields, and then calls initDialog. initDialog wraps that view in a Dialog that is 90% of the
 * screen width and installs the watcher that cuts the text back and updates the counter. Callers
 * read the input and commit views through the getters to wire up the submit action, and call show
 * and dismiss.
 */
package com.rentelor.secretary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.LogUtils;

public class RefuseReasonDialog {

    // bound by RefuseReasonDialog$$ViewBinder
    EditText refuseInput;

    TextView commit;

    TextView title;

    TextView textSizeNum;

    private Context context;
    private Dialog reasonInputDialog;
    private int style;
    private View contentView;
    /**
     * Serves both as the truncation limit and as the denominator of the counter text.
     */
    private final int MAX_SIZE = 40;

    public RefuseReasonDialog(Context context, @LayoutRes int layoutId, @StyleRes int style) {
        this.style = style;
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // Must run before initDialog, because initDialog dereferences textSizeNum and refuseInput.
        ButterKnife.bind(this, contentView);
        initDialog();
    }

    public void initDialog() {
        reasonInputDialog = new Dialog(context, style);
        reasonInputDialog.setContentView(contentView);
        reasonInputDialog.setCanceledOnTouchOutside(true);
        // Width comes from AppGlobalData.screenWidth; for example, 1080 × 0.9 gives 972 px.
        WindowManager.LayoutParams params = reasonInputDialog.getWindow().getAttributes();
        params.width = (int) (AppGlobalData.screenWidth * 0.9);
        reasonInputDialog.getWindow().setAttributes(params);
        textSizeNum.setText("0/" + MAX_SIZE);
        refuseInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole current text instead of the callback arguments, so the check
                // covers typed and pasted input alike.
                Editable editable = refuseInput.getText();
                int len = editable.length();
                // Truncating calls setText, which fires this callback again with length 40, so the
                // nested call skips this branch and the recursion stops.
                if (len > MAX_SIZE) {
                    // Captured before setText because setText resets the cursor.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, MAX_SIZE);
                    refuseInput.setText(newStr);
                    editable = refuseInput.getText();

                    //新字符串的长度
                    len = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > len) {
                        selEndIndex = editable.length();
                        ToastUtils.show("不能超过"+MAX_SIZE+"个字符!");
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
                // After a truncation, len has been reread from the shortened text, so the counter
                // shows 40/40.
                textSizeNum.setText(len + "/" + MAX_SIZE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public EditText getRefuseInput() {
        return refuseInput;
    }

    public TextView getCommit() {
        return commit;
    }

    public Dialog getReasonInputDialog() {
        return reasonInputDialog;
    }

    public View getContentView() {
        return contentView;
    }

    public void show() {
        LogUtils.d("reasonDialog = " + reasonInputDialog);
        // Skips show when the dialog is already visible, so repeated calls do not re-show it.
        if (reasonInputDialog != null && !reasonInputDialog.isShowing()) {
            reasonInputDialog.show();
        }
    }

    public void dismiss() {
        if (reasonInputDialog != null) {
            reasonInputDialog.dismiss();
        }
    }

    public TextView getTitle() {
        return title;
    }
}
