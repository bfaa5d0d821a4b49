/*
 * The marketing-settings screen. On start it fetches the SMS balance and the stored consumption
 * settings. It takes the first type "1" entry as the SMS setting, and the remaining entries form
 * the quick-input tag list, which is edited in SettingFastInputActivity under request code 8013.
 * Three edit flags record whether the device name, the SMS part or the tags changed. On save, one
 * request is sent for each flagged part, and totalSave counts them down through canFinish, which
 * closes the screen once every request has succeeded. The balance is fetched again on every
 * resume.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeSessionSet;
import com.rentelor.secretary.bean.User;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivitySettingNewBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 营销设置（新版)
 */
public class SettingNewActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Static and public, so code outside this activity can read it; it is true only between
     * onResume and onPause.
     */
    public static boolean isForeground = false;
    private ActivitySettingNewBinding binding;

    private ArrayList<ConsumeSessionSet> setList; //营销设置列表
    private ConsumeSessionSet smsSet = null; //短信设置

    /**
     * Set by the SMS text watcher and the checkbox listener. Text written by the settings load
     * (etSms.setText or setContent) also fires the watcher, so once the load succeeds the SMS part
     * counts as edited.
     */
    private boolean bSmsEdit = false; //短信设置是否编辑过
    /**
     * Set only by the name watcher; the stored name is written before that watcher is attached, so
     * loading it does not count.
     */
    private boolean bNameEdit = false; //设备名称是否编辑过
    /**
     * Set only when request 8013 returns data with RESULT_OK.
     */
    private boolean bTagEdit = false; // 快速输入标签是否编辑过

    /**
     * Number of save requests still outstanding for the current save press; canFinish decrements
     * it.
     */
    private int totalSave = 0; //需要保存的页面个数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppGlobalData.consumeSessionSaved = false; //消费小秘书设置未保存
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_new);

        setTitle("营销设置");
        setLeftButtonIcon(0,0);
        setRightTextTitle("保存", getResources().getColor(R.color.color01));

        // Attaches the listeners before loadData, so the SMS text written by the load response
        // reaches the watcher.
        initMyView();

        loadData();
        binding.tvVersion.setText("版本号：" + DeviceUtils.getVersionName(this)+"(" + DeviceUtils.getVersionCode(this)+")");
    }

    /**
     * 加载数据
     */
    private void loadData(){

        getSmsBalance();
        getConsumeSetList();
    }

    private void initMyView(){
        // Filled in before addTextChangedListener, so this setText does not set bNameEdit.
        binding.etName.setText(AppGlobalData.deviceName); //设备名称

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change counts, even typing the original name back.
                bNameEdit = true;
            }
        });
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
                // Toggling the checkbox marks the SMS part as edited.
                bSmsEdit = true;
            }
        });



        binding.btnRecharge.setOnClickListener(this);
        binding.tvInputCount.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        setList = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id){
            case R.id.btn_recharge: //充值
                startActivity(new Intent(this, com.rentelor.secretary.activity.MessageRechargeActivity.class));
                break;
            case R.id.tv_input_count: //快速输入
                Bundle bundle = new Bundle();
                bundle.putString("leftTitle","营销设置");
                // Passes the tag list including the blank new type "2" entry appended after
                // loading; the child screen drops it again if its content is rejected.
                bundle.putSerializable("setList",setList);
                UiUtils.startActivityForResult(this,SettingFastInputActivity.class,bundle,8013);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or missing data leaves setList and bTagEdit untouched.
        if(data != null && resultCode == RESULT_OK){
            switch (requestCode){
                case 8013: //设置快速输入
                    setList = (ArrayList<ConsumeSessionSet>)data.getSerializableExtra("setList");
                    bTagEdit = true;
                    // Shows the size of the filtered list returned by the child screen.
                    binding.tvInputCount.setText(setList.size() + "条");
                    break;
            }
        }
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        doSave();
    }

    /**
     * Nothing edited means nothing to send, so the screen just closes.
     */
    private void doSave(){
        if (!bNameEdit && !bSmsEdit && !bTagEdit) {
            finish();
            return;
        }
        // The count is set for all parts before any request starts, because parts can finish
        // synchronously. With the name and tags edited and an empty tag list, totalSave is 2, the
        // tag part calls canFinish at once (1), and the name success brings it to 0.
        totalSave = 0; //每次保存重新计数
        if (bNameEdit) totalSave++; //需要保存的个数
        if (bSmsEdit) totalSave++; //需要保存的个数
        if (bTagEdit) totalSave++; //需要保存的个数

        // An empty name shows an alert and returns without calling canFinish, so that save press
        // never reaches 0 and the screen stays open.
        if (bNameEdit) modifyDeviceName();
        if (bSmsEdit) consumeSetSave(true);
        if (bTagEdit) consumeSetSave(false);
    }

    /**
     * Closes only when the counter hits exactly 0. A failed request does not decrement, so the
     * screen stays open and a new save press starts the count again.
     */
    private void canFinish(){
        totalSave--;
        if (totalSave == 0){
            finish();
        }
    }

    /**
     * 获取短信余额
     */
    private void getSmsBalance(){
        // Shares the progress dialog with the settings load; each request hides it when its
        // response or error arrives.
        showProgressDialog();
        NetUtils.getSmsBalance(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String title = "查询短信余额";
                Type type = new TypeToken<BaseResponse<Integer>>(){}.getType();
                NetUtils.getResult(title, response, type, new HttpCallBack<Integer>() {
                    @Override
                    public void success(String url, Integer t) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(t));
                        // A null balance is shown as "0".
                        if (t != null){

                            binding.tvMessageRemaining.setText(t + "");
                        }else{

                            binding.tvMessageRemaining.setText("0");
                        }
                    }

                    @Override
                    public void failed(String url, int code, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            // A network error only hides the dialog; the balance text keeps its previous value.
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }, getClass().getName());
    }

    /**
     * 查询小秘书设置
     */
    public void getConsumeSetList(){
        showProgressDialog();
        NetUtils.getConsumeSetList(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String url = "查询小秘书设置";
                Type type = new TypeToken<BaseResponse<ArrayList<ConsumeSessionSet>>>(){}.getType();
                NetUtils.getResult(url, response, type, new HttpCallBack<ArrayList<ConsumeSessionSet>>() {
                    @Override
                    public void success(String url, ArrayList<ConsumeSessionSet> t) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(t));
                        if (t != null) {
                            setList = t;
                            for (ConsumeSessionSet element : setList) {
                                // The first type "1" entry becomes smsSet and is removed, so
                                // setList keeps only the other entries. The break right after
                                // remove is needed because continuing the for-each after a removal
                                // would throw ConcurrentModificationException.
                                if ("1".equals(element.getType())){
                                    smsSet = element;
                                    binding.checkboxEnable.setChecked(smsSet.isEnable());
                                    setList.remove(element);
                                    // A stored SMS setting without content falls back to the
                                    // default text; otherwise its text is shown with the cursor at
                                    // the end.
                                    if (CommonUtil.isNull(smsSet.getContent())) {
                                        setContent();
                                    } else{
                                        binding.etSms.setText(smsSet.getContent());
                                        binding.etSms.setSelection(binding.etSms.getText().length());
                                    }
                                    break;
                                }
                            }
                            // No type "1" entry: the default text is shown and smsSet stays null
                            // until consumeSetSave creates one.
                            if (smsSet == null) {
                                setContent();
                            }
                        }else{
                            setList = new ArrayList<>();
                            setContent();
                        }
                        // The count is taken before the blank entry below is appended, so it shows
                        // only the loaded tags.
                        binding.tvInputCount.setText(setList.size() + "条"); //快速输入

                        // The blank new entry gives the quick-input screen an empty row to fill
                        // in.
                        setList.add(getConsumeSet("2")); //默认加一个空的
                        LogUtils.d(JSON.toJSONString(setList));
                    }
                    @Override
                    public void failed(String url, int code, String error) {
                        hideProgressDialog();
                        showAlert(error);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                hideProgressDialog();
                showAlert("网络异常,查询小秘书设置失败");
            }
        },getClass().getName(),AppGlobalData.custId,AppGlobalData.compId,"");
    }

    /**
     * 默认短信内容
     */
    private void setContent(){
        // Default SMS text built from the shop address, shop name and shop phone in AppGlobalData;
        // writing it fires the SMS watcher.
        String content = "感谢您的致电，本店地址：" + AppGlobalData.shop.getAddress() + "，"+AppGlobalData.shopName
                + "全体同事期待您的光临。 门店电话：" + AppGlobalData.shop.getPhone();
        binding.etSms.setText(content);
        binding.etSms.setSelection(binding.etSms.getText().length());
    }

    /**
     * Builds an empty new entry of the given type with the current customer, company, device and
     * shop ids; type "1" is the SMS setting and "2" an input tag.
     */
    private ConsumeSessionSet getConsumeSet(String type){
        ConsumeSessionSet info = new ConsumeSessionSet();
        info.setContent("");
        info.setCustId(AppGlobalData.custId);
        info.setCompId(AppGlobalData.compId);
        info.setDeviceId(AppGlobalData.deviceId);
        info.setShopId(AppGlobalData.shopId);
        info.setType(type); //1:短信设置，2:输入标签
        info.setNewFlag(true); //新增的
        return info;
    }

    /**
     * 保存小秘书设置
     * @param sms true:短信设置，否则是快速输入
     */
    private void consumeSetSave(final boolean sms){
        String setListContent = "";

        if (sms){ //短信设置
            List<ConsumeSessionSet> list = new ArrayList<>();
            String content = binding.etSms.getText().toString();
            if (smsSet == null){
                smsSet = getConsumeSet("1"); //短信设置
            }

            // Copies the checkbox state and the current text into smsSet only now, at save time.
            smsSet.setEnable(binding.checkboxEnable.isChecked());
            smsSet.setContent(content);
            //只传短信设置
            list.add(smsSet);
            setListContent = JSON.toJSONString(list);
        }else{ //快速输入
            // bTagEdit is set only by the 8013 result, so this is the already filtered list. When
            // it is empty, no request is sent and this save counts as done.
            if (CommonUtil.isEmpty(setList)){
                LogUtils.e("setList is null!");
                canFinish();
                return;
            }
            setListContent = JSON.toJSONString(setList);
        }

        LogUtils.e(setListContent);
        showProgressDialog();
        // Only a success calls canFinish; a failure shows an alert and leaves this part counted as
        // outstanding.
        NetUtils.consumeSetSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                String url = "保存小秘书设置";
                Type type = new TypeToken<BaseResponse<List<ConsumeSessionSet>>>(){}.getType();
                NetUtils.getResult(url, response, type, new HttpCallBack<List<ConsumeSessionSet>>() {
                    @Override
                    public void success(String url, List<ConsumeSessionSet> t) {
                        LogUtils.d("保存小秘书设置 - " + JSON.toJSONString(t));
                        canFinish();
                    }
                    @Override
                    public void failed(String url, int code, String error) {
                        showAlert("保存失败，" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, setListContent, getClass().getName());
    }


    /**
     * 修改设备名称
     */
    private void modifyDeviceName() {
        // The name is read from the field at save time and kept in content, so the success handler
        // can store exactly what was sent.
        final String content = binding.etName.getText().toString();
        if (CommonUtil.isNull(content)) {
            showAlert("请输入设备名称");
            return;
        }
        User user = new User();
        user.setId(AppGlobalData.deviceId);
        user.setName(content);

        String jsonObject = JSON.toJSONString(user);

        LogUtils.e(jsonObject);
        showProgressDialog();
        NetUtils.modifyDeviceName(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                String url = "修改设备名称";
                Type type = new TypeToken<BaseResponse<ConsumeSessionSet>>(){}.getType();
                NetUtils.getResult(url, response, type, new HttpCallBack<ConsumeSessionSet>() {
                    @Override
                    public void success(String url, ConsumeSessionSet t) {
                        LogUtils.d("修改设备名称成功 - " + JSON.toJSONString(t));
                        // The global device name changes only after the server accepts the new
                        // name.
                        AppGlobalData.deviceName = content;
                        canFinish();
                    }
                    @Override
                    public void failed(String url, int code, String error) {
                        showAlert("修改失败，" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, jsonObject, getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // Runs on every resume, including the first one right after onCreate, which has already
        // requested the balance through loadData; returning from the recharge screen therefore
        // shows a fresh balance.
        getSmsBalance();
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
