/*
 * Shows a QR code for renewing a yearly service fee, along with its price. onCreate draws the
 * screen at once with oldFlag still false, then asks the server for the client's validity record.
 * When that record arrives, a registration date before oldDate sets oldFlag, the QR code is
 * redrawn, and the goods price is looked up. oldFlag is the shared state that picks the goods id
 * for both the price request and the QR link, so both must read it only after the validity reply
 * has set it.
 */
package com.rentelor.secretary.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ClientService;
import com.rentelor.secretary.bean.Goods;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityMessageRechargeBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.util.Date;

public class MessageRechargeActivity extends BaseTelephoneActivity implements View.OnClickListener {
    ActivityMessageRechargeBinding binding;

    /**
     * Pixel size of the QR bitmap; both sides come from the same 800 dp, so the image is square.
     */
    int height;
    int width;

    /**
     * Stays false until a validity reply sets it.
     */
    private boolean oldFlag;
    // Clients registered before this date are renewed with the older goods id
    private Date oldDate= DateUtils.getDate("2022-08-04");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_recharge);
        height = CommonUtil.dip2px(this, 800);
        width = CommonUtil.dip2px(this, 800);
        // The request is asynchronous, so initMyView draws a first QR code with the default flag;
        // a successful reply draws it again with the real flag.
        getClientService();
        initMyView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void getClientService() {
        // With either code missing, no request is sent and no price is shown, but onCreate still
        // draws the QR code with the default flag.
        if (CommonUtil.isNull(AppGlobalData.custId) || CommonUtil.isNull(AppGlobalData.compId)) {
            showAlert("连锁代码或门店编号为空");
            return;
        }
        NetUtils.getClientValidity(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询有效期", s, new TypeToken<BaseResponse<ClientService>>() {
                }.getType(), new HttpCallBack<ClientService>() {
                    @Override
                    public void success(String result, ClientService obj) {
                        // A null record or null date counts as a newer client. A date one day
                        // before the cutoff gives true; the cutoff date itself gives false,
                        // because before is strict.
                        if (obj != null && obj.getRegistrationDate() != null && obj.getRegistrationDate().before(oldDate)) {
                            oldFlag = true;
                        } else {
                            oldFlag = false;
                        }
                        // The flag is set before both calls, so the new QR code and the price
                        // request use the same goods id.
                        initMyView();
                        getBokaGoods();
                    }

                    @Override
                    public void failed(String result, int code, String errorMsg) {
                        hideProgressDialog();
                        showAlert(code + "-" + errorMsg);
                        // The QR code is not redrawn here, so the one already shown stays in
                        // place.
                        oldFlag = false;
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error leaves oldFlag unchanged and shows no alert, unlike the price
                // request.
                volleyError.printStackTrace();
                hideProgressDialog();
            }
        }, this.getClass().getName(), null);
    }

    private void getBokaGoods() {
        // These two ids must match the ones built into the QR link in initMyView, or the displayed
        // price and the QR link will refer to different goods.
        String goodsId = oldFlag ? "e290d36b3bb6466ba502fac5e5b7adcc" : "0446f9b0146211ed916200163e0b5568";
        NetUtils.getBokaGoods(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询小秘书年费产品", s, new TypeToken<BaseResponse<Goods>>() {
                }.getType(), new HttpCallBack<Goods>() {
                    @Override
                    public void success(String result, Goods obj) {
                        // A null goods object leaves the fee text as it was.
                        if (obj != null) {
                            binding.tvAnnualFee.setText("智慧小秘书年费：" + obj.getGoodsPrice() + "元");
                        }
                    }

                    @Override
                    public void failed(String result, int code, String errorMsg) {
                        hideProgressDialog();
                        showAlert("查询示例续费商品失败：" + code + "-" + errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showAlert("查询示例续费商品失败, 网络异常");
                hideProgressDialog();
            }
        }, getClass().getName(), goodsId);
    }

    /**
     * This can run twice, once from onCreate and once after the validity reply; each run sets the
     * title bar again and queues another QR draw.
     */
    private void initMyView() {

        binding.includeTop.title.setText("充值");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.leftButton.setOnClickListener(this);

        // The runnable reads oldFlag when it runs, 500 ms later, not when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                String urlStr = String.format("http://shop.example/mall/order/renew?goodsId=%s&num=1&custId=%s&compId=%s&goodsName=智慧小秘书年费&creatCrm=1",
                        oldFlag ? "e290d36b3bb6466ba502fac5e5b7adcc" : "0446f9b0146211ed916200163e0b5568", AppGlobalData.custId, AppGlobalData.compId);
                binding.qrCodeFee.setImageBitmap(ImageUtil.createQRImage(urlStr, width, height));
            }
        }, 500);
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
        int id = v.getId();
        // The top bar's back button is the only view that registers this listener.
        if (id == R.id.left_button) {
            onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e(this.getClass().getSimpleName() + " stop!!");
    }
}
