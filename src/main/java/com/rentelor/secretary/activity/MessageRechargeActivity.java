/*
 * Shows three QR codes. Each encodes a mall order URL for a different message-recharge product,
 * with the current custId and compId from AppGlobalData filled in. The layout comes from data
 * binding, and the title in the included top layout gets its text and a back button. The codes are
 * drawn by Runnables posted to the inherited handler at 500, 600 and 700 ms, so the three bitmaps
 * are created one after another after onCreate returns.
 */
package com.rentelor.secretary.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityMessageRechargeBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;

public class MessageRechargeActivity extends BaseActivity implements View.OnClickListener {

    ActivityMessageRechargeBinding binding;

    int height;
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_recharge);
        // Width and height come from the same 800 dp value, so each generated QR bitmap is square
        // and its pixel size follows screen density.
        height = CommonUtil.dip2px(this, 800);
        width = CommonUtil.dip2px(this, 800);
        initMyView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initMyView() {
        binding.includeTop.title.setText("短信充值二维码");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.leftButton.setOnClickListener(this);
        // custId and compId are read when each Runnable runs, not when it is posted, so they
        // reflect AppGlobalData at that later moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.qrCode1.setImageBitmap(ImageUtil.createQRImage(String.format("http://m.mall.example/mall/order/msg?goodsId=88e74bf3fe5d44498dda298a29ad71eb&num=1&custId=%s&compId=%s", AppGlobalData.custId, AppGlobalData.compId), width, height));
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.qrCode2.setImageBitmap(ImageUtil.createQRImage(String.format("http://m.mall.example/mall/order/msg?goodsId=2016040101&num=1&custId=%s&compId=%s", AppGlobalData.custId, AppGlobalData.compId), width, height));
            }
        }, 600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.qrCode3.setImageBitmap(ImageUtil.createQRImage(String.format("http://m.mall.example/mall/order/msg?goodsId=2016040102&num=1&custId=%s&compId=%s", AppGlobalData.custId, AppGlobalData.compId), width, height));
            }
        }, 700);

    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the top include's back button is wired to this listener.
            case R.id.left_button:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e(getClass().getSimpleName() + " stop!!");
    }
}
