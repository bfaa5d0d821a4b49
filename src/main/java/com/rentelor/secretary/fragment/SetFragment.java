/*
 * Settings screen for the telephone module's dialing configuration, plus device information and
 * maintenance actions. initView reads the configuration bean once through KaerUtil.pstnGetConfig,
 * fills the form, and shows the app version, screen metrics and device id. The save button writes
 * the form back into that same bean and pushes it with pstnSetConfig, while a bottom dialog with
 * province and city wheels updates only the bean's area and its label. Other rows refresh the
 * device id, start UploadService, or open the system settings. A null bean turns filling, saving
 * and area updates into no-ops.
 */
package com.rentelor.secretary.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseActivity;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.FragmentSettingBinding;
import com.rentelor.secretary.service.UploadService;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DeviceUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.UiUtils;
import com.rentelor.secretary.util.kaer.KaerUtil;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置页
 */
public class SetFragment extends BaseFragment {
    /**
     * Created in inflaterView; every view in this page is reached through it.
     */
    FragmentSettingBinding binding;

    /**
     * Shared by the form, the area picker and save; the picker and save both change this one
     * instance, so an area confirmed earlier is included when the page is saved.
     */
    AutoCallConfigBean callConfigBean;

    private Dialog areaDialog;

    /**
     * Picker state shared by the two wheel listeners and the confirm button; each time the dialog
     * opens it is reset to the first province and its first city.
     */
    List<String> cityList;
    String province = "";
    String city = "";

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar();
        // Set before lazyLoad runs at the end of initView, so the isPrepared part of its guard
        // passes.
        isPrepared = true;

        callConfigBean = KaerUtil.pstnGetConfig();
        LogUtils.d("电话设置 ： " + JSON.toJSONString(callConfigBean));

        if (callConfigBean != null) {
            binding.checkboxInterRegionalZero.setChecked(callConfigBean.isInterRegional_Zero());
            // Appending "" turns each value into text, which also keeps a numeric value from being
            // taken as a string resource id by setText.
            binding.etDialingNumberInterval.setText(callConfigBean.getDialingNumberInterval() + "");
            binding.etFlashInterval.setText(callConfigBean.getFlashInterval() + "");
            binding.etOutLineNumber.setText(callConfigBean.getOutLineNumber() + "");
            binding.etOutLineInterval.setText(callConfigBean.getOutLineInterval() + "");
            binding.etShortNumberLength.setText(callConfigBean.getShortNumberLength() + "");
        }

        // Shows the version name followed by the version code in parentheses.
        binding.tvVersion.setText("版本号：" + DeviceUtils.getVersionName(getBaseActivity()) + "(" + DeviceUtils.getVersionCode(getBaseActivity()) + ")");
        setCity();

        Configuration configuration = getResources().getConfiguration();
        int smallestScreenWidth = configuration.smallestScreenWidthDp;
        int screenWidthDp = configuration.screenWidthDp;

        // Combines pixel size, densityDpi, the current width in dp and the smallest width in dp
        // into one label.
        binding.tvDisplay.setText("分辨率（像素）:" + UiUtils.getScreenWidth(getBaseActivity()) + "x" + UiUtils.getScreenHeight
                (getBaseActivity()) + " 屏幕密度:" + getResources().getDisplayMetrics().densityDpi + " 屏幕宽度:" + screenWidthDp + " " +
                "最小宽度:" + smallestScreenWidth);

        setDeviceId();

        binding.includeBottom.commonBtn.setText("保存");
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The fragment itself is the click listener, and onClick tells these four rows apart by
        // view id.
        binding.tvCity.setOnClickListener(this);
        binding.tvDeviceId.setOnClickListener(this);
        binding.tvUpload.setOnClickListener(this);
        binding.rlWifi.setOnClickListener(this);

        // With isPrepared now true, this first load goes ahead only if the page is also visible
        // and has not loaded before.
        lazyLoad();
    }

    /**
     * 设置设备id
     */
    private void setDeviceId() {
        // Must run before deviceId is read so the label shows the refreshed static value.
        AppGlobalData.initDeviceId();
        binding.tvDeviceId.setText("设备号：" + AppGlobalData.deviceId);
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("设置");
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int textColor = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(textColor);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        LogUtils.e("isPrepared = " + isPrepared + "， isVisible = " + isVisible + "， mHasLoadedOnce = " + mHasLoadedOnce);

        // Example: while the page is hidden isVisible is false and the method returns; the first
        // visible, prepared call gets through, and every later one stops on mHasLoadedOnce.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        LogUtils.d("*****************8 do refresh");
        // Apart from the base call and logging, setting this flag is the method's only effect.
        mHasLoadedOnce = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every click, before this page's own handling.
        switch (v.getId()) {
            case R.id.tv_city:
                initAreaDialog();
                break;
            // There is no break after this case, so the device-id row refreshes the id and then
            // runs the upload steps of the next case as well.
            case R.id.tv_device_id:
                // 刷新设备号后继续执行上传
                setDeviceId();
            case R.id.tv_upload:
                showToast("操作成功");
                startUploadService();
                break;
            case R.id.rl_wifi:
                // Opens the general system settings screen rather than a Wi-Fi page.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    /**
     * 保存设置
     */
    private void save() {
        // Writes the form back into the bean that was read at start-up, then pushes the whole bean
        // to the device in one pstnSetConfig call; the toast shows its boolean result.
        if (callConfigBean != null) {
            callConfigBean.setInterRegional_Zero(binding.checkboxInterRegionalZero.isChecked());

            String outLineNumber = binding.etOutLineNumber.getText().toString();
            // The out-line number is always written; text failing the check is stored as an empty
            // string.
            if (CommonUtil.isNotNull(outLineNumber)) {
                callConfigBean.setOutLineNumber(outLineNumber);
            } else {
                callConfigBean.setOutLineNumber("");
            }

            String strShortNumberLength = binding.etShortNumberLength.getText().toString();
            // Each numeric field failing the check keeps the bean's previous value. Text that
            // passes must parse as a decimal integer, since Integer.valueOf throws
            // NumberFormatException otherwise.
            if (CommonUtil.isNotNull(strShortNumberLength)) {
                callConfigBean.setShortNumberLength(Integer.valueOf(strShortNumberLength));
            }

            String strFlashInterval = binding.etFlashInterval.getText().toString();
            if (CommonUtil.isNotNull(strFlashInterval)) {
                callConfigBean.setFlashInterval(Integer.valueOf(strFlashInterval));
            }

            String strOutLineInterval = binding.etOutLineInterval.getText().toString();
            if (CommonUtil.isNotNull(strOutLineInterval)) {
                callConfigBean.setOutLineInterval(Integer.valueOf(strOutLineInterval));
            }

            String strDialingNumberInterval = binding.etDialingNumberInterval.getText().toString();
            if (CommonUtil.isNotNull(strDialingNumberInterval)) {
                callConfigBean.setDialingNumberInterval(Integer.valueOf(strDialingNumberInterval));
            }

            boolean setFlag = KaerUtil.pstnSetConfig(callConfigBean);
            if (setFlag) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        } else {
            showToast("获取电话设置失败");
        }
    }

    private void initAreaDialog() {
        View view = View.inflate(getBaseActivity(), R.layout.dialog_choose_area, null);
        // Builds the area picker each time it is opened. Province names come from KaerUtil, and
        // the selection starts at the first province and its first city, or at empty strings when
        // no city is available.
        final List<String> provinceList = KaerUtil.getProvinces();
        if (CommonUtil.isNotEmpty(provinceList)) {
            province = provinceList.get(0);
            cityList = KaerUtil.getCity(province);
            city = CommonUtil.isNotEmpty(cityList) ? cityList.get(0) : "";
        } else {
            // With no provinces, the city wheel shows a single placeholder entry while both stored
            // values stay empty.
            cityList = new ArrayList<>();
            cityList.add("请选择");
            province = "";
            city = "";
        }
        LoopView loopView_province = (LoopView) view.findViewById(R.id.loopView_province);
        final LoopView loopView_city = (LoopView) view.findViewById(R.id.loopView_city);
        loopView_province.setItems(provinceList);
        loopView_city.setItems(cityList);

        loopView_province.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing province reloads the city wheel and resets the city to its first entry.
                // For example, choosing a province and confirming without moving the city wheel
                // saves that province's first city.
                province = provinceList.get(index);
                cityList = KaerUtil.getCity(province);
                if (!CommonUtil.isNotEmpty(cityList)) {
                    cityList = new ArrayList<>();
                    cityList.add("请选择");
                }

                // When a province has no cities, this sets city to the placeholder text shown in
                // the wheel.
                city = cityList.get(0);
                loopView_city.setItems(cityList);
            }
        });

        loopView_city.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Indexes the current cityList, which the province listener replaces whenever the
                // province changes.
                city = cityList.get(index);
            }
        });

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setVisibility(View.VISIBLE);

        areaDialog = new Dialog(getBaseActivity(), R.style.BottomDialog);
        areaDialog.setContentView(view);
        Window window = areaDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full-width, content-height dialog anchored to the bottom; the layout is set after
        // setContentView on the dialog's window.
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaDialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming updates only the in-memory bean and the label. The device is updated
                // only when the page is saved. province and city hold the last wheel selections
                // and start as the first entries shown when the picker opens.
                if (callConfigBean != null) {
                    callConfigBean.setProvince(province);
                    callConfigBean.setCity(city);
                    setCity();
                }

                areaDialog.dismiss();
            }
        });

        areaDialog.show();
    }

    private void setCity() {
        if (callConfigBean != null) {
            // Shows the bean's province and city joined by a hyphen, each first passed through
            // CommonUtil.formatString.
            binding.tvCity.setText(CommonUtil.formatString(callConfigBean.getProvince()) + "-" + CommonUtil.formatString(callConfigBean
                    .getCity()));
        }
    }

    /**
     * 启动上传服务
     */
    private void startUploadService() {
        // Used both by the upload row and by the device-id row through the fall-through; each
        // click starts the service again.
        BaseActivity context = getBaseActivity();

        Intent intent = new Intent(context, UploadService.class);
        // The service receives a boolean extra named KAER_LOG_FLAG set to true.
        intent.putExtra("KAER_LOG_FLAG", true);
        context.startService(intent);
    }

}
