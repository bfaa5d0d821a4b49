/*
 * Binds one row per CosmetologyConsumeBillItem of a consumption bill: item name, staff names, unit
 * price, count, discount and amount, plus a nested list of how the item was paid. Each
 * CosmetologyMixPay is first given left and right display text according to its code and whether
 * it carries a rightsId, and the pays are then handed to a fresh ConsumePayAdapter. Rows whose
 * productFlag is true show sales staff and hide the discount block; the rest show service staff
 * and a discount.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyConsumeBillItem;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMixPay;
import com.rentelor.secretary.bean.cosmetology.CosmetologySaleStaff;
import com.rentelor.secretary.databinding.AdapterMemberConsumeInfoBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.CosmetologyUtils;
import com.rentelor.secretary.vo.MemberProjectVo;
import com.rentelor.secretary.vo.ProductVo;
import com.rentelor.secretary.vo.ProjectVo;
import com.rentelor.secretary.vo.TrialProjectVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MemberConsumeInfoAdapter extends BaseBindingRecyclerAdapter<CosmetologyConsumeBillItem> {

    /**
     * Holds the binding of the row most recently bound; it is overwritten on each onBindViewHolder
     * call and read only within that call.
     */
    private AdapterMemberConsumeInfoBinding viewHolder;

    public MemberConsumeInfoAdapter(Context context) {
        super(context, R.layout.adapter_member_consume_info);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        viewHolder = (AdapterMemberConsumeInfoBinding) holder.binding;
        CosmetologyConsumeBillItem<?, ?> data = getItem(position);
        // The name comes from whichever of the four item types the item is; an item of none of
        // these types sets no name.
        if (data.getItem() != null) {
            if (data.getItem() instanceof MemberProjectVo) {
                viewHolder.tvProName.setText(((MemberProjectVo) data.getItem()).getName());
            }
            if (data.getItem() instanceof ProjectVo) {
                viewHolder.tvProName.setText(((ProjectVo) data.getItem()).getName());
            }
            if (data.getItem() instanceof ProductVo) {
                viewHolder.tvProName.setText(((ProductVo) data.getItem()).getName());
            }
            if (data.getItem() instanceof TrialProjectVo) {
                viewHolder.tvProName.setText(((TrialProjectVo) data.getItem()).getName());
            }
        }

        // Staff names are joined with "、", so two staff A and B read as A、B.
        List<String> names = new ArrayList<>();
        for (CosmetologySaleStaff cosmetologySaleStaff : data.getStaffs()) {
            names.add(cosmetologySaleStaff.getEmpName());
        }
        String assistants = TextUtils.join("、", names);

        // A productFlag of true picks the "销售：" prefix; null or false picks "服务：".
        viewHolder.tvStaffName.setText(data.getProductFlag() != null && data.getProductFlag() ? "销售：" + assistants : "服务：" + assistants);

        if (CommonUtil.isNotEmpty(data.getPays())) {
            for (CosmetologyMixPay pay : data.getPays()) {
                String leftText = "";
                String rightText = "";
                // Pays with a rightsId describe a deduction against a held right: left text is the
                // pay name, a dash and the right's name, empty when any link of that chain is
                // null, plus the project name in brackets for code packages.
                if (CommonUtil.isNotNull(pay.getRightsId())) {
                    String rightsName = "";
                    rightsName = (pay.getRights() != null && pay.getRights().getRights() != null && pay.getRights().getRights().getName() != null) ? pay.getRights().getRights().getName() : "";
                    String projects = pay.getCode().equals("packages") ? "(" + pay.getProjectName() + ")" : "";
                    leftText = pay.getName() + "-" + rightsName + projects;
                    // Right text depends on code: item and packages show the count used, store the
                    // pay amount, voucherProject a fixed single use, voucherCash the amount and
                    // qua a discount; any other code leaves it empty.
                    if (pay.getCode().equals("item") || pay.getCode().equals("packages")) {
                        rightText = "抵扣：" + pay.getCount() + "次";
                    }
                    if (pay.getCode().equals("store")) {
                        rightText = "抵扣：¥" + pay.getPayAmount();
                    }
                    if (pay.getCode().equals("voucherProject")) {
                        rightText = "抵扣：1次";
                    }
                    if (pay.getCode().equals("voucherCash")) {
                        rightText = "抵扣：¥" + pay.getAmount();
                    }
                    if (pay.getCode().equals("qua")) {
                        // The discount must parse as a whole integer and is divided by ten, so 85
                        // reads as 8.5折.
                        rightText = (pay.getRights() != null && pay.getRights().getRights() != null && pay.getRights().getRights().getDiscount() != null) ?
                                new BigDecimal(Integer.parseInt(pay.getRights().getRights().getDiscount().toString())).divide(BigDecimal.TEN).toPlainString() + "折" : "";
                    }
                } else {
                    // Pays without a rightsId show only right text, the pay name followed by ¥ and
                    // its amount.
                    rightText = pay.getName() + "：" + "¥" + pay.getAmount();
                    leftText = "";
                }
                // The texts are stored on the pay objects themselves before the list is handed to
                // ConsumePayAdapter.
                pay.setLeftText(leftText);
                pay.setRightText(rightText);
            }
            CosmetologyUtils.setScrollLayoutManager(context, viewHolder.rvPays);
            // A new adapter is built for every bind and given this item's pays; nested scrolling
            // and focus are switched off on the inner list.
            ConsumePayAdapter adapter = new ConsumePayAdapter(context);
            viewHolder.rvPays.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.rvPays.setNestedScrollingEnabled(false);
            viewHolder.rvPays.setHasFixedSize(true);
            viewHolder.rvPays.setFocusable(false);
            viewHolder.rvPays.setAdapter(adapter);
            adapter.setData(data.getPays());
        } else {
            // Without pays the inner adapter is cleared, so a recycled row shows no pays from an
            // earlier item.
            viewHolder.rvPays.setAdapter(null);
        }
        // Unit price is amount over count rounded half-up to two places, e.g. 100 over 3 gives
        // 33.33, then passed through CommonUtil.formatString.
        Double dulPrice = data.getAmount().divide(data.getCount(), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        viewHolder.tvPrice.setText("¥" + CommonUtil.formatString(dulPrice.toString(), "0"));
        viewHolder.tvCount.setText(data.getCount() + "");

        // Product rows hide the discount block; others show it again, with "--" when no discount
        // value exists.
        if (data.getProductFlag() != null && data.getProductFlag()) {
            viewHolder.llDiscount.setVisibility(View.GONE);
        } else {
            viewHolder.llDiscount.setVisibility(View.VISIBLE);
            if (data.getDiscount() != null && data.getDiscount().getDiscount() != null) {
                String discount = "";
                // Read as on the pay line, e.g. 80 / 10 shows as "8折", and it must parse as a
                // whole integer.
                discount = new BigDecimal(Integer.parseInt(data.getDiscount().getDiscount().toString())).divide(BigDecimal.TEN).toPlainString() + "折";
                viewHolder.tvDiscount.setText(discount);
            } else {
                viewHolder.tvDiscount.setText("--");
            }
        }
        // The amount is printed as BigDecimal's text after the ¥ sign, written here as a Unicode
        // escape.
        viewHolder.tvAmount.setText("\u00a5" + data.getAmount());
    }
}
