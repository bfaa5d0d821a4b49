/*
 * Runs the settings screen: it loads the SMS balance and the device's ConsumeSessionSet entries
 * from the server, and shows an editable device name, a marketing SMS text with an enable switch,
 * and a list of quick-entry tags. The title bar switches between view mode and edit mode through
 * doEdit. Leaving edit mode gathers the pending changes, and doSave sends only the parts whose
 * dirty flags were set by the text watchers, the checkbox or setListEdit. The type "1" entry is
 * kept apart in smsSet and never shown in the list, while in edit mode a blank type "2" entry is
 * appended as the slot for a new tag. Recharge first checks for an SMS account, opens one if none
 * exists, then shows a lazily built dialog whose three QR bitmaps are made on background tasks.
 */
package com.rentelor.secretary.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.InputTagAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeSessionSet;
import com.rentelor.secretary.bean.MarketingSms;
import com.rentelor.secretary.bean.User;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivitySettingBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;
    private InputTagAdapter inputTagAdapter;

    /**
     * Entries shown in the quick-entry list. It is replaced wholesale by each successful
     * getConsumeSetList, so the adapter must be handed the new list through setDataExpandHeight
     * after every replacement.
     */
    private List<ConsumeSessionSet> setList;
    /**
     * The type "1" marketing SMS entry, removed from setList on load. consumeSetSave builds a new
     * one if the server had none and replaces it with the server's copy after a successful save.
     */
    private ConsumeSessionSet smsSet = null;
    /**
     * The newly typed quick-entry entry waiting to be saved. setListEdit sets it when edit mode
     * ends, and a successful save clears it.
     */
    private ConsumeSessionSet tagSet = null;
    /**
     * bEdit tracks edit mode. The other three are dirty flags read and then cleared by doSave.
     */
    private boolean bEdit = false, bSmsEdit = false, bNameEdit = false, bTagEdit = false;

    /**
     * Static, so other classes can read it; it is true only between onResume and onPause of an
     * instance of this screen.
     */
    public static boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset on every creation of this screen, before the base class setup runs.
        AppGlobalData.consumeSessionSaved = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        setTitleBar();
        // Needs inputTagAdapter and setList to exist already, since both are created in
        // bindDataToView. Otherwise the list gets no adapter, and the later setDataExpandHeight
        // calls would fail.
        initMyView();
        loadData();
        // Called with false so the dialog and its QR bitmaps are prepared in the background at
        // startup, and a later recharge tap only has to show it.
        initQrCodeDialog(false);

        // Shows the version name with the version code in brackets, as "versionName(versionCode)".
        binding.tvVersion.setText("版本号：" + DeviceUtils.getVersionName(this) + "(" + DeviceUtils.getVersionCode(this) + ")");
    }

    private void loadData() {
        getSmsBalance();
        getConsumeSetList();
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("常用设置");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rightButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(0xffffffff);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.rightText.setTextColor(color);

        binding.includeTop.rightText.setText("保存");
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.rightText.setOnClickListener(this);
        binding.includeTop.rightButton.setOnClickListener(this);

        binding.includeTop.rightButton.setImageResource(R.mipmap.nav_icon_edit);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void initMyView() {
        binding.lvInputTag.setAdapter(inputTagAdapter);
        // The name is filled in before the watcher below is attached, so this initial text does
        // not mark the name as edited.
        binding.etName.setText(AppGlobalData.deviceName);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bNameEdit = true;
            }
        });

        // This watcher also fires on the setText calls made while loading settings, and the
        // checkbox listener below fires on setChecked when the state changes. So after a load
        // bSmsEdit is usually already true, and the next save resends the SMS settings.
        binding.etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bSmsEdit = true;
            }
        });

        binding.checkboxEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bSmsEdit = true;
            }
        });

        binding.llBack.setOnClickListener(this);
        binding.btnRecharge.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        setList = new ArrayList<>();
        inputTagAdapter = new InputTagAdapter(this, setList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.right_text://保存
                doEdit(false);
                break;
            case R.id.right_button://编辑
                doEdit(true);
                break;
            case R.id.btn_recharge:
                getSmsInfo();
                break;
        }
    }

    /**
     * 编辑
     *
     * @param showEdit 是否是显示修改操作
     */
    private void doEdit(Boolean showEdit) {
        // bEdit flips on every call, whichever button was pressed, so it stays in step only while
        // just one of the two title buttons is shown at a time.
        bEdit = !bEdit;
        if (showEdit) {
            //显示保存按钮
            binding.includeTop.rightButton.setVisibility(View.GONE);
            binding.includeTop.rightText.setVisibility(View.VISIBLE);

            //EditText编辑状态
            binding.llName.setBackgroundResource(R.drawable.bg_gray_round);
            binding.etName.setEnabled(true);
            binding.etSms.setEnabled(true);
            binding.checkboxEnable.setEnabled(true);

            setListEdit(true);
        } else {
            //显示编辑按钮
            binding.includeTop.rightButton.setVisibility(View.VISIBLE);
            binding.includeTop.rightText.setVisibility(View.GONE);

            //EditText取消编辑状态
            binding.llName.setBackground(null);
            binding.etSms.setEnabled(false);
            binding.checkboxEnable.setEnabled(false);
            binding.etName.setEnabled(false);

            // Must run before doSave, because leaving edit mode here is what picks out the new tag
            // and sets tagSet and bTagEdit for doSave to send.
            setListEdit(false);

            doSave();
        }
    }

    /**
     * Starts up to three independent requests in the order name, SMS, tag. The flags are cleared
     * right after the requests start, not when they succeed, so a failed or rejected save is not
     * retried unless the user edits that part again.
     */
    private void doSave() {
        if (bNameEdit) {
            modifyDeviceName();
        }
        if (bSmsEdit) {
            //保存营销短信配置
            consumeSetSave(true);
        }
        if (bTagEdit) {
            //保存快捷录入配置
            consumeSetSave(false);
        }
        bNameEdit = false;
        bSmsEdit = false;
        bTagEdit = false;
    }

    /**
     * Marks every existing entry as editable or not. In edit mode it appends one blank placeholder
     * entry; when leaving edit mode it drops blank placeholders and queues a filled one for
     * saving.
     */
    private void setListEdit(Boolean canEdit) {
        if (!CommonUtil.isEmpty(setList)) {
            for (ConsumeSessionSet set : setList) {
                set.setCanEdit(canEdit);
            }
        } else {
            // An empty list is only replaced when entering edit mode, so the placeholder below has
            // a list to go into.
            if (bEdit) {
                setList = new ArrayList<>();
            }
        }

        if (bEdit) {//编辑状态下，显示手动添加
            setList.add(getConsumeSet("2"));
        } else {
            // The Iterator is used so that entries can be removed during the walk without a
            // ConcurrentModificationException. If several new entries have content, the last one
            // becomes tagSet.
            Iterator<ConsumeSessionSet> iterator = setList.iterator();
            while (iterator.hasNext()) {
                ConsumeSessionSet set = iterator.next();
                if (set.isNewFlag()) {//当前是手动添加的
                    // A placeholder left empty is dropped from the list and not saved. For
                    // example, entering edit mode and leaving it without typing restores the list
                    // to its earlier size.
                    if (CommonUtil.isNull(set.getContent())) {
                        iterator.remove();
                        continue;
                    }
                    //需保存
                    tagSet = set;
                    bTagEdit = true;
                }
            }
        }
        inputTagAdapter.setDataExpandHeight(setList, binding.lvInputTag);
    }

    /**
     * 显示充值二维码对话框
     */
    private void toRecharge() {
        initQrCodeDialog(true);
    }

    /**
     * 弹出对话框
     */
    private AlertDialog qrcodeDialog;
    /**
     * These views are looked up once in initQrCodeDialog, before the background tasks start,
     * because each task's onPostExecute writes its bitmap into one of them.
     */
    ImageView qrCode1, qrCode2, qrCode3;
    /**
     * Pixel size of each generated QR bitmap, 800dp converted for this screen. It is set before
     * the tasks start because doInBackground reads it.
     */
    int height, width;

    /**
     * 初始化短信充值二维码dialog
     */
    private void initQrCodeDialog(boolean show) {
        // The dialog and its bitmaps are built only on the first call; later calls only decide
        // whether to show it.
        if (qrcodeDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_message_recharge, null);
            qrCode1 = (ImageView) dialogView.findViewById(R.id.qr_code_1);
            qrCode2 = (ImageView) dialogView.findViewById(R.id.qr_code_2);
            qrCode3 = (ImageView) dialogView.findViewById(R.id.qr_code_3);
            ImageView ivClose = (ImageView) dialogView.findViewById(R.id.iv_close);
            height = CommonUtil.dip2px(this, 800);
            width = CommonUtil.dip2px(this, 800);
            new QrCodeAsyncTask(1).execute();
            new QrCodeAsyncTask(2).execute();
            new QrCodeAsyncTask(3).execute();
            qrcodeDialog = new AlertDialog.Builder(this).setView(dialogView).create();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qrcodeDialog.dismiss();
                }
            });
            qrcodeDialog.setContentView(dialogView);
            // The dialog window is 680dp wide, narrower than the 800dp bitmaps, so the image views
            // must scale them down.
            qrcodeDialog.getWindow().setLayout(CommonUtil.dip2px(this, 680), ViewGroup.LayoutParams.WRAP_CONTENT);
            qrcodeDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (show) {
            qrcodeDialog.show();
        }
    }

    private void getSmsBalance() {
        showProgressDialog();
        NetUtils.getSmsBalance(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<Integer>>() {
                }.getType();
                NetUtils.getResult("查询短信余额", response, type, new HttpCallBack<Integer>() {
                    @Override
                    public void success(String tag, Integer obj) {
                        hideProgressDialog();
                        // A null balance is shown as 0. A network error only hides the progress
                        // dialog and leaves the old text in place.
                        if (obj != null) {
                            binding.tvMessageRemaining.setText(obj + "");
                        } else {
                            binding.tvMessageRemaining.setText("0");
                        }
                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        hideProgressDialog();
                        showAlert(strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }, getClass().getName());
    }

    /**
     * 查询短信账户信息
     */
    private void getSmsInfo() {
        showProgressDialog();
        NetUtils.getSmsInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<MarketingSms>>() {
                }.getType();
                NetUtils.getResult("查询短信账户信息", response, type, new HttpCallBack<MarketingSms>() {
                    @Override
                    public void success(String tag, MarketingSms obj) {
                        hideProgressDialog();
                        // An account counts as opened only when it comes back with a non-empty id.
                        // In that case the QR dialog is shown; otherwise the account is opened
                        // first, and requestSmsAccount shows the dialog when that succeeds.
                        if (obj != null && !CommonUtil.isNull(obj.getId())) {
                            //已开通，可充值
                            toRecharge();
                        } else {
                            //未开通，去开通
                            requestSmsAccount();
                        }

                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        hideProgressDialog();
                        showAlert(strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询短信账户信息失败,请重试");
            }
        }, getClass().getName(), AppGlobalData.compId);
    }

    /**
     * 开通短信账户信息
     */
    private void requestSmsAccount() {
        showProgressDialog();
        NetUtils.requestSmsAccount(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                NetUtils.getResult("开通短信账户信息", response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String obj) {
                        hideProgressDialog();
                        // The returned string is not used; success alone leads straight to the
                        // recharge QR codes.
                        toRecharge();
                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        hideProgressDialog();
                        showAlert(strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,开通短信账户信息失败,请重试");
            }
        }, getClass().getName());
    }


    /**
     * 查询小秘书设置ConsumeSet
     */
    public void getConsumeSetList() {
        showProgressDialog();
        NetUtils.getConsumeSetList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<List<ConsumeSessionSet>>>() {
                }.getType();
                NetUtils.getResult("查询小秘书设置", response, type, new HttpCallBack<List<ConsumeSessionSet>>() {
                    @Override
                    public void success(String tag, List<ConsumeSessionSet> list) {
                        hideProgressDialog();
                        if (list != null) {
                            // The server list is taken over directly and changed in place below.
                            setList = list;
                            //营销短信特殊处理
                            for (ConsumeSessionSet set : setList) {
                                if ("1".equals(set.getType())) {
                                    smsSet = set;
                                    binding.checkboxEnable.setChecked(smsSet.isEnable());
                                    setList.remove(set);
                                    // An entry with empty content gets the shop-based default text
                                    // instead. Like any setText on this field, that marks the SMS
                                    // as edited.
                                    if (CommonUtil.isNull(smsSet.getContent())) {
                                        setContent();
                                    } else {
                                        binding.etSms.setText(smsSet.getContent());
                                        binding.etSms.setSelection(binding.etSms.getText().length());
                                    }
                                    break;
                                }
                            }
                            // If a later reload has no type "1" entry, smsSet keeps the entry from
                            // an earlier load and the default text is not applied.
                            if (smsSet == null) {
                                setContent();
                            }
                        } else {
                            // A null list falls back to the default SMS text, as does a list with
                            // no type "1" entry.
                            setList = new ArrayList<>();
                            setContent();
                        }
                        // Keeps the placeholder in place when the list is reloaded during edit
                        // mode, for example after a tag save that was started while a new edit
                        // session was already open.
                        if (bEdit) {//编辑状态下，显示手动添加
                            setList.add(getConsumeSet("2"));
                        }
                        LogUtils.d(JSON.toJSONString(setList));

                        inputTagAdapter.setDataExpandHeight(setList, binding.lvInputTag);
                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        hideProgressDialog();
                        showAlert(strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询小秘书设置失败");
            }
        }, getClass().getName(), AppGlobalData.custId, AppGlobalData.compId, "");
    }

    private void setContent() {
        // Builds the default SMS text from the shop's address, the shop name and the shop phone.
        // AppGlobalData.shop must be set before this runs.
        binding.etSms.setText("感谢您的致电，本店地址：" + AppGlobalData.shop.getAddress() + "，" + AppGlobalData.shopName + "全体同事期待您的光临。 门店电话：" + AppGlobalData.shop.getPhone());
        binding.etSms.setSelection(binding.etSms.getText().length());
    }

    /**
     * Builds an unsaved entry carrying the global customer, company, device and shop ids. It has
     * empty content and newFlag set; setListEdit uses that flag to tell it apart from server
     * entries.
     */
    private ConsumeSessionSet getConsumeSet(String type) {
        ConsumeSessionSet set = new ConsumeSessionSet();
        set.setContent("");
        set.setCustId(AppGlobalData.custId);
        set.setCompId(AppGlobalData.compId);
        set.setDeviceId(AppGlobalData.deviceId);
        set.setShopId(AppGlobalData.shopId);
        set.setType(type);
        set.setNewFlag(true);
        return set;
    }

    /**
     * 小秘书设置保存
     *
     * @param isMarketingSms true 保存营销短信设置，false 保存快捷录入设置
     */
    private void consumeSetSave(boolean isMarketingSms) {
        // loginJson holds whichever entry is being sent, the SMS entry or the tag entry,
        // serialized by fastjson.
        String loginJson;
        if (isMarketingSms) {
            //营销短信特殊处理
            String content = binding.etSms.getText().toString();
            // The first save when the server had no SMS entry creates one here, so that it carries
            // the global ids.
            if (smsSet == null) {
                smsSet = getConsumeSet("1");
            }
            smsSet.setEnable(binding.checkboxEnable.isChecked());
            smsSet.setContent(content);

            loginJson = JSON.toJSONString(smsSet);
        } else {
            // Reaching here without a pending tag ends the save silently, with only a log line and
            // no request.
            if (tagSet == null) {
                LogUtils.e("tagSet is null!");
                return;
            }
            loginJson = JSON.toJSONString(tagSet);
        }

        showProgressDialog();
        NetUtils.consumeSetSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The progress dialog is hidden before the reply is parsed, so the success and
                // failed callbacks below do not hide it again.
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<ConsumeSessionSet>>() {
                }.getType();
                NetUtils.getResult("保存小秘书设置", response, type, new HttpCallBack<ConsumeSessionSet>() {
                    @Override
                    public void success(String tag, ConsumeSessionSet set) {
                        LogUtils.d("保存小秘书设置 - " + JSON.toJSONString(set));
                        String toastString;
                        if (isMarketingSms) {
                            // Keeping the server's copy means the next SMS save updates that same
                            // entry rather than a local template.
                            smsSet = set;
                            toastString = "保存营销短信设置成功";
                        } else {
                            tagSet = null;
                            // The tag list is reloaded from the server so the saved tag comes back
                            // as a normal entry, without newFlag.
                            getConsumeSetList();
                            toastString = "快捷录入保存成功";
                        }
                        showToast(toastString);
                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        showAlert("保存失败，" + strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, loginJson, getClass().getName());

    }

    /**
     * 修改设备名称
     */
    private void modifyDeviceName() {
        final String content = binding.etName.getText().toString();
        // An empty name only shows an alert and no request is made. Because doSave still clears
        // bNameEdit, the change is dropped until the name is edited again.
        if (CommonUtil.isNull(content)) {
            showAlert("请输入设备名称");
            return;
        }
        User user = new User();
        user.setId(AppGlobalData.deviceId);
        user.setName(content);

        String userJson = JSON.toJSONString(user);
        showProgressDialog();
        NetUtils.modifyDeviceName(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<ConsumeSessionSet>>() {
                }.getType();
                NetUtils.getResult("修改设备名称", response, type, new HttpCallBack<ConsumeSessionSet>() {
                    @Override
                    public void success(String tag, ConsumeSessionSet set) {
                        LogUtils.d("修改设备名称成功 - " + JSON.toJSONString(set));
                        // The global name is updated only after the server accepts it. A later
                        // onCreate of this screen then shows the new name.
                        AppGlobalData.deviceName = content;
                        showToast("修改设备名称成功");
                    }

                    @Override
                    public void failed(String tag, int errorNo, String strMsg) {
                        showAlert("修改失败，" + strMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, userJson, getClass().getName());
    }


    /**
     * Inner, non-static task: it reads the outer width, height and qrCode views. type 1, 2 or 3
     * selects one of three QR codes; any other value encodes an empty string and sets no image.
     */
    class QrCodeAsyncTask extends AsyncTask<Void, Void, Bitmap> {

        //goodsId  套餐     num   数量
        static final String MESSAGE_URL_FORMATTER_5000 = "http://m.shop.example/mall/order/msg?goodsId=%s&num=1&custId=%s&compId=%s";
        /**
         * All three templates take their three placeholders in the order goodsId, custId, compId,
         * as filled by String.format in doInBackground.
         */
        static final String MESSAGE_URL_FORMATTER_10000 = "http://m.shop.example/mall/order/msg?goodsId=%s&num=1&custId=%s&compId=%s";
        static final String MESSAGE_URL_FORMATTER_20000 = "http://m.shop.example/mall/order/msg?goodsId=%s&num=1&custId=%s&compId=%s";

        private int type;

        public QrCodeAsyncTask(int type) {
            this.type = type;
        }


        @Override
        protected Bitmap doInBackground(Void... params) {
            String url = "";
            switch (type) {
                case 1:
                    url = MESSAGE_URL_FORMATTER_5000;
                    url = String.format(url, "88e74bf3fe5d44498dda298a29ad71eb", AppGlobalData.custId, AppGlobalData.compId);

                    break;
                case 2:
                    url = MESSAGE_URL_FORMATTER_10000;
                    url = String.format(url, "2016040101", AppGlobalData.custId, AppGlobalData.compId);
                    break;
                case 3:
                    url = MESSAGE_URL_FORMATTER_20000;
                    url = String.format(url, "2016040102", AppGlobalData.custId, AppGlobalData.compId);
                    break;
            }
            // Runs on a background thread. The global ids are read when the task runs, not when it
            // is created.
            return ImageUtil.createQRImage(url, width, height);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // The suffix only labels the failure toast with the message count that matches the
            // type, for example type 2 gives "10000".
            String suffix = "";
            switch (type) {
                case 1:
                    suffix = "5000";
                    break;
                case 2:
                    suffix = "10000";
                    break;
                case 3:
                    suffix = "20000";
                    break;
            }
            // A null bitmap means generation failed; the matching image view then keeps whatever
            // it showed before.
            if (bitmap == null) {
                showToast(suffix + "条短信充值二维码生成失败！");
            } else {
                switch (type) {
                    case 1:
                        qrCode1.setImageBitmap(bitmap);
                        break;
                    case 2:
                        qrCode2.setImageBitmap(bitmap);
                        break;
                    case 3:
                        qrCode3.setImageBitmap(bitmap);
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with onPause below, so the flag is false whenever this screen is not in front.
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e(getClass().getSimpleName() + " stop!!");
    }

}
