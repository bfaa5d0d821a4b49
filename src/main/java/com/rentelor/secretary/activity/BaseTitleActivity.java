/*
 * Base for screens with a shared title bar: a centre title plus a text menu and an image button on
 * each side. The binder fills the bar views and may leave them null, so each setter checks its
 * view first. The setLeft and setRight methods show a menu and route its clicks to onClick.
 * onClick dispatches by view id to four hooks, which are empty here and meant to be overridden.
 * The Boka call-event overrides only pass through to BaseTelephoneActivity.
 */
package com.rentelor.secretary.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentelor.secretary.R;

//普通标题类
public class BaseTitleActivity extends BaseTelephoneActivity implements View.OnClickListener {

    // 标题容器
    protected RelativeLayout rlTitle;
    // 中间标题文字
    protected TextView titleView;

    // 左侧菜单文字标题
    protected TextView leftTextMenu;

    // 左侧菜单图片按钮
    protected ImageButton leftButtonMenu;

    // 右侧菜单文字标题
    protected TextView rightTextMenu;

    // 右侧菜单图片按钮
    protected ImageButton rightButtonMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // the call events of BaseTelephoneActivity, open to the titled screens of the other packages

    @Override
    protected void onIncomingCallBoka() {
        super.onIncomingCallBoka();
    }

    @Override
    protected void onGetPhoneNumberBoka(String phone) {
        super.onGetPhoneNumberBoka(phone);
    }

    @Override
    protected void onTickingBoka(int second) {
        super.onTickingBoka(second);
    }

    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
    }

    @Override
    protected void onDialFinishBoka(String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
    }

    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
    }

    public void setTitle(String title) {
        // Without a bound title view the call is a no-op, and the title is also made visible in
        // case the layout hides it.
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the bar to a light scheme: a white background and one dark grey text colour for the
     * title and both text menus. The title text itself is only set when the title view exists, and
     * that goes through setTitle.
     */
    public void setTitleLight(String title){
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(Color.WHITE);
        }
        int titleColor=Color.parseColor("#333333");
        if (titleView != null) {
            titleView.setTextColor(titleColor);
            setTitle(title);
        }
        if (leftTextMenu != null) {
            leftTextMenu.setTextColor(titleColor);
        }
        if (rightTextMenu != null) {
            rightTextMenu.setTextColor(titleColor);
        }
    }


    /**
     * Shows the left text menu with the given text and sends its clicks to onClick. A bgID of 0
     * keeps the current background; any other value is used as a drawable resource.
     */
    public void setLeftTextTitle(String text, int bgID) {
        if (leftTextMenu != null) {
            leftTextMenu.setVisibility(View.VISIBLE);
            leftTextMenu.setText(text);
            leftTextMenu.setClickable(true);
            leftTextMenu.setOnClickListener(this);
            if (bgID != 0) {
                leftTextMenu.setBackgroundResource(bgID);
            }
        }
    }

    /**
     * A 0 for either argument keeps the existing icon or background. So setLeftButtonIcon(0, 0)
     * only shows the button and wires its click, as PhoneRecordActivity does.
     */
    public void setLeftButtonIcon(int icon, int bgId) {
        if (leftButtonMenu != null) {
            leftButtonMenu.setVisibility(View.VISIBLE);
            leftButtonMenu.setClickable(true);
            leftButtonMenu.setOnClickListener(this);
            if (bgId != 0) {
                leftButtonMenu.setBackgroundResource(bgId);
            }
            if (icon != 0) {
                leftButtonMenu.setImageResource(icon);
            }
        }
    }

    public void setRightTextTitle(String text, int bgID) {
        if (rightTextMenu != null) {
            rightTextMenu.setVisibility(View.VISIBLE);
            rightTextMenu.setText(text);
            rightTextMenu.setClickable(true);
            rightTextMenu.setOnClickListener(this);
            // the callers pass a resolved colour (getResources().getColor), not a drawable id
            if (bgID != 0) {
                rightTextMenu.setBackgroundColor(bgID);
            }
        }
    }

    public void setRightButtonIcon(int icon, int bgId) {
        if (rightButtonMenu != null) {
            rightButtonMenu.setVisibility(View.VISIBLE);
            rightButtonMenu.setClickable(true);
            rightButtonMenu.setOnClickListener(this);
            if (bgId != 0) {
                rightButtonMenu.setBackgroundResource(bgId);
            }
            // Unlike setLeftButtonIcon, the icon id here is applied even when it is 0.
            rightButtonMenu.setImageResource(icon);
        }
    }


    @Override
    public void onClick(View v) {
        // Each of the four bound ids maps to exactly one hook; any other id reaching this listener
        // is ignored here. Subclasses that handle more ids call super first, as
        // PhoneRecordActivity does for right_text.
        switch (v.getId()) {
            case R.id.left_button:
                clickLeftButtonMenu();
                break;
            case R.id.left_text:
                clickLeftTextMenu();
                break;
            case R.id.right_button:
                clickRightButtonMenu();
                break;
            case R.id.right_text:
                clickRightTextMenu();
                break;
        }
    }

    public void clickLeftButtonMenu() {
    }

    public void clickLeftTextMenu() {

    }

    public void clickRightButtonMenu() {

    }

    public void clickRightTextMenu() {

    }
}
