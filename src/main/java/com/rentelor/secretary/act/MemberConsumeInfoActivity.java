/*
 * Shows one consumption bill, passed in as the Serializable extra consumeBill. The header holds
 * the bill number, payment time, shop id and name, and memo; below it is a list of all the bill's
 * items and their total. initMyView fills the header, then initServiceView merges the item groups
 * into one list for the adapter and sums their amounts.
 */
package com.rentelor.secretary.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.MemberConsumeInfoAdapter;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBill;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBillItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologySaleStaff;
import com.rentelor.secretary.databinding.ActivityMemberConsumeInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.vo.ProductVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员消费信息Activity
 */
public class MemberConsumeInfoActivity extends BaseTelephoneActivity implements View.OnClickListener {
    private ActivityMemberConsumeInfoBinding binding;
    /**
     * Set from the intent in onCreate, before initMyView reads it.
     */
    private CosmetologyConsumeBill consumeBill = null; //消费单信息
    private MemberConsumeInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_consume_info);
        consumeBill = (CosmetologyConsumeBill) getIntent().getSerializableExtra("consumeBill");
        initMyView();
    }

    private void initMyView() {
        binding.llBack.setOnClickListener(this);

        binding.tvBillNo.setText("单据编号：" + CommonUtil.formatString(consumeBill.getNo()));
        // The payment time is formatted as year/month/day hour:minute; the shop line joins the
        // shop id and name with a hyphen.
        binding.tvBillDate.setText("结账时间：" + DateUtils.formatDate(consumeBill.getPayTime(), "yyyy/MM/dd HH:mm"));
        binding.tvBillShop.setText("服务门店：" + CommonUtil.formatString(consumeBill.getCompId()) + "-" + CommonUtil.formatString(consumeBill.getCompName()));
        binding.tvBillMemo.setText("单据备注：" + CommonUtil.formatString(consumeBill.getMemo()));

        initServiceView();
    }

    /**
     * 初始化服务项目列表View
     */
    private void initServiceView() {
        adapter = new MemberConsumeInfoAdapter(this);
        binding.rvConsumes.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with its parent. Paging and pull-to-refresh
        // are disabled and the load-more footer removed, since the whole item list is set in one
        // call.
        binding.rvConsumes.setNestedScrollingEnabled(false);
        binding.rvConsumes.setHasFixedSize(true);
        binding.rvConsumes.setFocusable(false);
        binding.rvConsumes.setLoadMoreEnabled(false);
        binding.rvConsumes.setRefreshEnabled(false);
        binding.rvConsumes.removeLoadMoreFooterView();
        binding.rvConsumes.setAdapter(adapter);

        // Groups are merged in a fixed order: member projects, shop products, shop projects, trial
        // projects. Any group that CommonUtil reports empty is skipped.
        List<CosmetologyConsumeBillItem> consumeItems = new ArrayList<>();
        if (CommonUtil.isNotEmpty(consumeBill.getMemberProjects())) {
            consumeItems.addAll(consumeBill.getMemberProjects());
        }
        if (CommonUtil.isNotEmpty(consumeBill.getShopProducts())) {
            // Only this group gets the product flag, which marks shop products apart from the
            // project items in the merged list.
            for (CosmetologyConsumeBillItem<ProductVo, CosmetologySaleStaff> billItem : consumeBill.getShopProducts()) {
                billItem.setProductFlag(true);
            }
            consumeItems.addAll(consumeBill.getShopProducts());
        }
        if (CommonUtil.isNotEmpty(consumeBill.getShopProjects())) {
            consumeItems.addAll(consumeBill.getShopProjects());
        }
        if (CommonUtil.isNotEmpty(consumeBill.getTrialProjects())) {
            consumeItems.addAll(consumeBill.getTrialProjects());
        }
        // Amounts are summed exactly with BigDecimal, and null amounts are skipped. For example,
        // 100.00, null and 20.5 give 120.50, shown as ¥120.50; with no items the label reads ¥0.
        BigDecimal totalAmount = new BigDecimal("0");
        for (CosmetologyConsumeBillItem item : consumeItems) {
            if (item.getAmount() != null) {
                totalAmount = totalAmount.add(item.getAmount());
            }
        }
        binding.tvTotalPrice.setText("¥" + totalAmount);
        adapter.setData(consumeItems);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    /**
     * Back is routed to the base class's normalOnBackPressed instead of the inherited
     * onBackPressed.
     */
    public void onBackPressed() {
        super.normalOnBackPressed();
    }

}
