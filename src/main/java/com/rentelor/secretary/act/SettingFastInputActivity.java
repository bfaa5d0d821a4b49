/*
 * An editor for the list of quick-input tags, received as the "setList" extra and handed back
 * under the same key. The adapter is given that same list object, so the plus button appends a
 * blank, enabled, new type "2" entry to it and redraws the list view. The confirm button builds a
 * filtered copy and returns it with RESULT_OK. The left buttons close the screen without a result.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.InputTagNewAdapter;
import com.rentelor.secretary.bean.ConsumeSessionSet;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivitySettingFastInputBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.ArrayList;

/**
 * 设置快速输入
 */

public class SettingFastInputActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivitySettingFastInputBinding binding;
    private String leftTitle;

    private InputTagNewAdapter inputTagAdapter; //输入标签
    private ArrayList<ConsumeSessionSet> setList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_fast_input);

        // This list object is shared with the adapter created below, so the add handler changes
        // the data the adapter shows.
        setList = (ArrayList<ConsumeSessionSet>) getIntent().getSerializableExtra("setList");

        setTitle("设置快速输入");
        setLeftButtonIcon(0,0);
        leftTitle = CommonUtil.formatString(getIntent().getStringExtra("leftTitle"));
        setLeftTextTitle(leftTitle,0);
        setRightTextTitle("确定", getResources().getColor(R.color.color01));

        binding.ivInputAdd.setOnClickListener(this);
        inputTagAdapter = new InputTagNewAdapter(this,setList);
        binding.lvInputTag.setAdapter(inputTagAdapter);
        // Called again after each add, so the list view picks up the appended row.
        inputTagAdapter.setDataExpandHeight(setList,binding.lvInputTag);

    }


    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        setList = new ArrayList<>();
        inputTagAdapter = new InputTagNewAdapter(this,setList);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id){
            case R.id.iv_input_add: //新增输入标签
                // New tags get an empty content, the ids from AppGlobalData, type "2" and newFlag
                // true. The confirm step keys on that flag.
                ConsumeSessionSet set = new ConsumeSessionSet();
                set.setContent("");
                set.setCustId(AppGlobalData.custId);
                set.setCompId(AppGlobalData.compId);
                set.setDeviceId(AppGlobalData.deviceId);
                set.setShopId(AppGlobalData.shopId);
                set.setType("2");//1:短信设置，2:输入标签

                set.setNewFlag(true); //新增的
                set.setEnable(true); //可用

                // Appending to setList changes the list the adapter was built with; the call after
                // it refreshes the view.
                setList.add(set);
                inputTagAdapter.setDataExpandHeight(setList,binding.lvInputTag);
                break;
        }
    }


    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    public void clickLeftTextMenu() {
        super.clickLeftTextMenu();
        finish();
    }

    /**
     * Builds the returned list: null entries are dropped, entries loaded from the server (newFlag
     * false) are kept as they are, and new entries are kept only when CommonUtil.isNotNull accepts
     * their content. For example, three entries (one stored, one new with text, one new that
     * isNotNull rejects) give two.
     */
    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        ArrayList<ConsumeSessionSet> newList = new ArrayList<>();
        if (CommonUtil.isNotEmpty(setList)){
            for (ConsumeSessionSet info : setList){
                if (info != null){
                    if (info.isNewFlag()){
                        if (CommonUtil.isNotNull(info.getContent())) newList.add(info);
                    }else{
                        newList.add(info);
                    }
                }
            }
        }
        Intent intent = new Intent();
        // The caller reads this key back in its result handler for request 8013.
        intent.putExtra("setList",newList);
        setResult(RESULT_OK,intent);
        finish();
    }

}
