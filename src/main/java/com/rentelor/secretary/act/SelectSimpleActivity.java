/*
 * A screen that lists id/name items received in its starting intent and returns the choice to the
 * caller. The list arrives as the "list" extra, together with "curId", "curName", "title",
 * "leftTitle" and "isMultiSelect", and is shown through a SingleItemAdapter in a recycler view
 * with refresh and load-more turned off. In single-select mode the row matching curId starts
 * marked, and tapping a row marks it and returns at once. In multi-select mode a save button is
 * added and returns the list with its flags. A result always carries curId, curName and the list.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.SingleItemAdapter;
import com.rentelor.secretary.bean.IdNames;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivitySelectSimpleBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用选择（单项）
 */
public class SelectSimpleActivity extends BaseTitleActivity {

    private ActivitySelectSimpleBinding binding;
    private LayoutInflater mInflater;
    private List<IdNames> idNamesList = new ArrayList<>();
    private boolean isMultiSelect = false; //是否多选。默认单选

    private String curId = "";
    private String curName = "";
    private String title ="";
    private String leftTitle = "";

    private SingleItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_simple);
        mInflater = LayoutInflater.from(this);

        // Unchecked cast of the serializable extra; a missing extra gives null here, which the
        // check below replaces.
        idNamesList = (ArrayList<IdNames>) getIntent().getSerializableExtra("list");
        curId = CommonUtil.formatString(getIntent().getStringExtra("curId"));
        curName = CommonUtil.formatString(getIntent().getStringExtra("curName"));
        title = CommonUtil.formatString(getIntent().getStringExtra("title"));
        leftTitle = CommonUtil.formatString(getIntent().getStringExtra("leftTitle"));
        isMultiSelect = getIntent().getBooleanExtra("isMultiSelect",false);

        // A list that CommonUtil.isNull rejects is swapped for an empty one after the alert, so
        // the adapter and the click handler below never hold a null list.
        if (CommonUtil.isNull(idNamesList)){
            showAlert("列表数据无效，请稍后再试！");
            idNamesList = new ArrayList<>();
        }

        setTitle(title);
        setLeftButtonIcon(0,0);
        setLeftTextTitle(leftTitle,0);
        if (isMultiSelect) setRightTextTitle("保存", getResources().getColor(R.color.color01));

        // Only single-select mode rewrites the incoming flags: with curId "3", the row whose id is
        // "3" becomes selected and every other row is cleared. No row is marked when nothing
        // matches. Multi-select keeps the flags as received.
        if (!isMultiSelect){
            for (IdNames info : idNamesList){
                info.setSelected(curId.equals(info.getId()));
            }
        }
        adapter = new SingleItemAdapter(this);
        adapter.setData(idNamesList);
        binding.recyclerView.setLoadMoreEnabled(false);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IdNames info = idNamesList.get(position);
                // Only single-select mode returns on a tap. In multi-select mode the row's mark
                // toggles its flag and the save button returns the list.
                if (!isMultiSelect){
                    // Clears every other row so the returned list marks only rows that share the
                    // tapped id. curId and curName take the tapped row's values.
                    for (IdNames idInfo : idNamesList) {
                        idInfo.setSelected(idInfo.getId().equals(info.getId()));
                        curId = info.getId();
                        curName = info.getName();
                    }
                    toFinish();
                }
            }
        });
    }

    /**
     * Sends RESULT_OK with the current id, name and the same list object whose flags were just
     * updated, then closes the screen.
     */
    private void toFinish(){
        Intent intent = new Intent();
        intent.putExtra("curId", curId);
        intent.putExtra("curName", curName);
        intent.putExtra("list", (Serializable) idNamesList);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Closing without setResult leaves the standard RESULT_CANCELED, so the caller gets no data.
     */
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
     * The save button, shown in multi-select mode only: hands back the list with the flags that
     * the marks toggled.
     */
    @Override
    public void clickRightTextMenu() {
        super.clickRightTextMenu();
        toFinish();
    }


}
