/*
 * Lets the user pick a head count of 1 to 3 for an appointment and hands the pick back to the
 * screen that started it. onCreate reads an optional start date, shown in the date header, and an
 * optional earlier pick from the intent extras, then sets up the title bar and the list. getData
 * rebuilds the three rows with one row flagged; it runs once at start and again on every tap. The
 * bottom button returns selEmpCount with RESULT_OK and closes the screen.
 */
package com.rentelor.secretary.act;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.EmpCountChooseAdapter;
import com.rentelor.secretary.bean.AppointmentDate;
import com.rentelor.secretary.bean.EmpCount;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ActivityEmpCountChooseBinding;
import com.rentelor.secretary.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * selEmpCount is the value sent back; it is only ever null before initViews finishes choosing a
 * default.
 */
public class AppointmentEmpCountChooseActivity extends BaseTelephoneActivity implements View.OnClickListener {
    private ActivityEmpCountChooseBinding binding;
    private AppointmentDate selStartDate = null;
    private EmpCountChooseAdapter adapter;
    private Boolean hasSelDate = false;
    private EmpCount selEmpCount = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emp_count_choose);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras are optional; without a start date the header texts keep whatever the layout
        // gives them.
        if (bundle.containsKey("selStartDate")) {
            selStartDate = (AppointmentDate) bundle.getSerializable("selStartDate");
            // The one datetime fills three views: month/day, weekday and hour:minute.
            binding.includeDate.tvDate.setText(DateUtils.formatDate(selStartDate.getDatetime(), "MM/dd"));
            binding.includeDate.tvWeek.setText(DateUtils.getChinaDayOfWeek(selStartDate.getDatetime()));
            binding.includeDate.tvTime.setText(DateUtils.formatDate(selStartDate.getDatetime(), "HH:mm"));
        }
        if(bundle.containsKey("selEmpCount")) {
           selEmpCount = (EmpCount) bundle.getSerializable("selEmpCount");
        }
        setTitleBar();
        initViews();
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("选择人数");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int colorValue = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(colorValue);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    private void initViews() {
        binding.includeDate.tvFilter.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setLoadMoreEnabled(false);
        adapter = new EmpCountChooseAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item is read from the list still shown, so position 2 yields the row with
                // count 3, before getData replaces the rows and moves the flag.
                selEmpCount = adapter.getItem(position);
                getData(position);
            }
        });
        binding.includeBottom.commonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // selEmpCount holds the tapped row, the one passed in, or else the first row,
                // which is shown as selected by default.
                bundle.putSerializable("selEmpCount", selEmpCount);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // A passed-in count maps to index count minus one, so a count of 2 flags the second row; a
        // count outside 1 to 3 flags no row.
        if(selEmpCount != null) {
            getData(selEmpCount.getCount() - 1);
        } else {
            getData(0);
            // Read only after getData(0) so the adapter already holds rows; the default pick is
            // the count-1 row.
            selEmpCount = adapter.getItem(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back button is registered with this listener.
        switch (view.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
        }
    }

    // Offers head counts 1 to 3 and marks the one at the selected index
    private void getData(int seletedIndex) {
        List<EmpCount> empCountList = new ArrayList<>();
        for(int i = 0; i < 3; i++) {
            EmpCount empCount = new EmpCount();
            empCount.setCount(i + 1);
            // Exactly one row is flagged when the index is 0 to 2; any other index leaves all
            // three unflagged.
            if(i == seletedIndex) {
                empCount.setSelected(true);
            } else {
                empCount.setSelected(false);
            }
            empCountList.add(empCount);
        }
        adapter.setData(empCountList);
    }
}
