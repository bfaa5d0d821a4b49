/*
 * A Dialog styled with R.style.dialog1 that shows the progress_dialog layout and keeps its text
 * view so callers can change the message. Touches outside the dialog do not close it, but the back
 * key still cancels it. show(String) shows the dialog first and then sets the text, and dismiss is
 * ignored when the dialog is not showing.
 */
package com.rentelor.secretary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentelor.secretary.R;

public class MyProgressDialog extends Dialog {

    private TextView txt;

    public MyProgressDialog(Context context) {
        super(context, R.style.dialog1);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root params from XML are not applied; the dialog window
        // decides the size.
        View view = inflater.inflate(R.layout.progress_dialog,null);
        txt = (TextView) view.findViewById(R.id.progress_dialog_txt);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    public void setMsg(String txtStr){
        txt.setText(txtStr);
    }

    public void setMsg(int strId){
        txt.setText(strId);
    }

    @Override
    public synchronized void dismiss() {
        // Guards against calling super.dismiss on a dialog that is not showing, so callers may
        // call dismiss repeatedly.
        if(isShowing()){
            super.dismiss();
        }
    }

    /**
     * Synchronized on the dialog like dismiss, so a show and a dismiss called on the same instance
     * do not interleave.
     */
    public synchronized void show(String msg) {
        super.show();
        txt.setText(msg);
    }
}
