package com.rentelor.secretary.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 提示框：alert dialogs shown on an activity that is still alive.
 */
public class DialogUtils {

    /** 提示 with the message and a 确定 button that closes it. */
    public static void showAlertDialog(Activity activity, String msg) {
        showAlertDialogComm(activity, "提示", msg, "确定", null, null, 0);
    }

    /**
     * An alert with a title, a message and a positive button. The negative button is added only
     * when its text is given (it just closes the dialog); iconId 0 means no icon.
     */
    public static void showAlertDialogComm(Activity activity, String title, String msg, String buttonText,
            DialogInterface.OnClickListener listener, String negativeText, int iconId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(buttonText, listener != null ? listener : new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        builder.show();
    }
}
