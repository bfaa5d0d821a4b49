/*
 * Home screen with a row of radio-button tabs over a NoscrollViewpager, plus a login chain fired
 * from onCreate. initView adds each tab's button and page through addTab, so the button-id list
 * and the page list share one order, and onCheckedChanged maps a checked id to its page by that
 * order. On success, login runs saveLogin, which fills AppGlobalData and preferences and may start
 * getShopInfo. It then runs NetUtils.initNetHeader and getClientValidity, which sets
 * AppGlobalData.validityFlag. The requests answer asynchronously through Volley listeners, so the
 * shop query and the validity query may finish in either order.
 */
package com.rentelor.secretary.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.IndexTabAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ClientService;
import com.rentelor.secretary.bean.Shop;
import com.rentelor.secretary.bean.UserTO;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.fragment.AppointmentListFragment;
import com.rentelor.secretary.fragment.ContactsFragment;
import com.rentelor.secretary.fragment.CustomerFragment;
import com.rentelor.secretary.fragment.CustomerVisitFragment;
import com.rentelor.secretary.fragment.PhoneFragment;
import com.rentelor.secretary.fragment.PhoneRecordFragment;
import com.rentelor.secretary.fragment.ReserveFragment;
import com.rentelor.secretary.fragment.SetFragment;
import com.rentelor.secretary.fragment.TaskFragment;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.PreferencesUtils;
import com.rentelor.secretary.view.NoscrollViewpager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页：底部标签切换各功能页（拨号、通讯录……），启动时用设备号登录并查询服务有效期。
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private NoscrollViewpager viewPager;
    private RadioGroup radioGroup;
    /**
     * Position i holds the button id of page i; onCheckedChanged depends on this order to find the
     * page.
     */
    private final List<Integer> tabIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        login();
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.main_pager);
        radioGroup = findViewById(R.id.main_tabs);
        List<Fragment> fragments = new ArrayList<>();
        // each tab: its button id, its label and its page
        addTab(fragments, R.id.id_tab_phone, "拨号", new PhoneFragment());
        addTab(fragments, R.id.id_tab_contacts, "通讯录", new ContactsFragment());
        addTab(fragments, R.id.id_tab_phone_record, "通话记录", new PhoneRecordFragment());
        addTab(fragments, R.id.id_tab_reserve, "预约", new ReserveFragment());
        addTab(fragments, R.id.id_tab_appointment, "预约列表", new AppointmentListFragment());
        addTab(fragments, R.id.id_tab_customer_visit, "客勤", new CustomerVisitFragment());
        addTab(fragments, R.id.id_tab_customer, "我的客勤", new CustomerFragment());
        addTab(fragments, R.id.id_tab_tasks, "任务", new TaskFragment());
        addTab(fragments, R.id.id_tab_settings, "设置", new SetFragment());
        viewPager.setAdapter(new IndexTabAdapter(this, fragments, getSupportFragmentManager()));
        // The listener is set before the first check so that checking tab 0 already moves the
        // pager to page 0, the dial page.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(tabIds.get(0));
    }

    private void addTab(List<Fragment> fragments, int id, String label, Fragment fragment) {
        // Inflated against the group with attachToRoot false so it gets the group's layout params,
        // then added by hand; the id is set before adding so radioGroup.check(id) can find it.
        RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.main_tab_button, radioGroup, false);
        button.setId(id);
        button.setText(label);
        radioGroup.addView(button);
        tabIds.add(id);
        fragments.add(fragment);
    }

    /**
     * 切换到指定标签
     */
    public void setRadioGroupCheck(int id) {
        // The id should be one of the tab ids passed to addTab: R.id.id_tab_contacts gives index 1
        // and shows the contacts page, while an id not in tabIds leaves the pager where it is.
        radioGroup.check(id);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = tabIds.indexOf(checkedId);
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 登录：保存令牌、连锁、公司与门店，门店没有地址时再查询门店信息，最后重建请求头。
     */
    private void login() {
        // The dialog is hidden on every outcome: success, a failed result and a network error.
        showProgressDialog();
        NetUtils.login(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("请求登录接口", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        hideProgressDialog();
                        // The data arrives as a JSON string and is parsed again into UserTO;
                        // saveLogin runs first, so initNetHeader and getClientValidity see the
                        // token and ids it has just put into AppGlobalData.
                        saveLogin(JSON.parseObject(data, UserTO.class));
                        NetUtils.initNetHeader();
                        getClientValidity();
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        hideProgressDialog();
                        LogUtils.e("登录失败：" + code + " " + error + "，序列号：" + AppGlobalData.deviceId);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                LogUtils.e("登录失败：" + volleyError);
            }
        }, getClass().getName());
    }

    private void saveLogin(UserTO userTO) {
        // The token, ids and code are overwritten even when the response leaves them empty; the
        // device name only changes when a name was sent.
        AppGlobalData.accessToken = userTO.getAccess_token();
        AppGlobalData.custId = userTO.getCustId();
        AppGlobalData.compId = userTO.getCompId();
        AppGlobalData.code = userTO.getCode();
        if (!CommonUtil.isNull(userTO.getName())) {
            AppGlobalData.deviceName = userTO.getName();
        }
        PreferencesUtils.getInstance().putString("CUST_ID", userTO.getCustId());
        PreferencesUtils.getInstance().putString("COMP_ID", userTO.getCompId());
        Shop shop = userTO.getShop();
        if (shop == null) {
            // This return only ends saveLogin: login still goes on to rebuild the headers and
            // query validity, while LOGIN_DATE and AppGlobalData.shop keep their old values.
            LogUtils.e("未绑定门店，不可使用，序列号：" + AppGlobalData.deviceId);
            return;
        }
        PreferencesUtils.getInstance().commitString("LOGIN_DATE", DateUtils.currentDate());
        AppGlobalData.shop = shop;
        // A shop missing any of id, custId or compId is still kept as AppGlobalData.shop, but
        // shopId, shopName and the saved SHOP_ keys are left as they were.
        if (!CommonUtil.isNull(shop.getId()) && !CommonUtil.isNull(shop.getCustId()) && !CommonUtil.isNull(shop.getCompId())) {
            AppGlobalData.shopId = shop.getId();
            AppGlobalData.shopName = shop.getName();
            PreferencesUtils.getInstance().putString("SHOP_NAME", shop.getName());
            PreferencesUtils.getInstance().putString("SHOP_ID", shop.getId());
            if (CommonUtil.isNull(shop.getAddress())) {
                // Uses the user's compId, not the shop's, for the lookup.
                getShopInfo(AppGlobalData.compId);
            }
        }
    }

    /**
     * 查询有效期：服务付费到今天之后才算有效；查询失败或没有应答时保持无效。
     */
    private void getClientValidity() {
        NetUtils.getClientValidity(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询有效期", response, new TypeToken<BaseResponse<ClientService>>() {
                }.getType(), new HttpCallBack<ClientService>() {
                    @Override
                    public void success(String tag, ClientService data) {
                        // Valid only when the end date is strictly after this moment, e.g. an end
                        // date of midnight today checked at 09:00 gives false; null data or a null
                        // date also give false.
                        AppGlobalData.validityFlag = data != null && data.getRentEndDate() != null
                                && data.getRentEndDate().after(new Date());
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        AppGlobalData.validityFlag = false;
                        LogUtils.e("查询有效期失败：" + code + " " + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                AppGlobalData.validityFlag = false;
                LogUtils.e("查询有效期失败：" + volleyError);
            }
        }, getClass().getName(), AppGlobalData.deviceId);
    }

    /**
     * 查询门店信息
     */
    private void getShopInfo(String compId) {
        NetUtils.getShopInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询门店信息", response, new TypeToken<BaseResponse<Shop>>() {
                }.getType(), new HttpCallBack<Shop>() {
                    @Override
                    public void success(String tag, Shop data) {
                        // Only AppGlobalData.shop is replaced; shopId, shopName and the saved
                        // preferences keep the values from login, and null data or a failure
                        // leaves the login's shop in place.
                        if (data != null) {
                            AppGlobalData.shop = data;
                        }
                    }

                    @Override
                    public void failed(String tag, int code, String error) {
                        showToast("加载门店失败：" + error);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast("网络异常,查询门店失败");
            }
        }, getClass().getName(), compId);
    }
}
