/*
 * Shows each EmpInfo as a reserve_center_item_right row whose background and divider colour come
 * from a status code. getStatus derives that code by matching the item's reserve time against its
 * Reserve list, and onBindViewHolder maps the code to a colour. Codes 2, 21 and 1 each get their
 * own colour, with the divider drawn at 0.3 alpha. Code 0 falls back to the item's selected flag,
 * choosing a selection colour or a white background with an opaque dark line.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.Reserve;
import com.rentelor.secretary.bean.ReserveDateTime;
import com.rentelor.secretary.databinding.ReserveCenterItemRightBinding;
import com.rentelor.secretary.util.CommonUtil;

import java.util.List;

public class ReserveTimeEmpAdapter extends BaseBindingRecyclerAdapter<EmpInfo> {

    public ReserveTimeEmpAdapter(Context context, List<EmpInfo> datalist) {
        super(context, datalist, R.layout.reserve_center_item_right);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The base bind runs first, so this method only layers the status colours on top of it.
        super.onBindViewHolder(holder, position);
        ReserveCenterItemRightBinding binding = (ReserveCenterItemRightBinding) holder.binding;
        final EmpInfo info = datalist.get(position);
        // A null entry returns right after the base bind, so no colours are applied to that row.
        if (info == null) return;
        int status = getStatus(info);
        if (status == 2) {
            binding.llBase.setBackgroundColor(context.getResources().getColor(R.color.colorRest));
            binding.line.setBackgroundColor(context.getResources().getColor(R.color.colorRest));//纯色,设置透明度
            // The divider gets the same colour as the background, so the 0.3 alpha is what keeps
            // it visibly lighter than the row.
            binding.line.setAlpha(0.3f);
        } else if (status == 21) {
            binding.llBase.setBackgroundColor(context.getResources().getColor(R.color.colorOccupancy));
            binding.line.setBackgroundColor(context.getResources().getColor(R.color.colorOccupancy));//纯色,设置透明度
            binding.line.setAlpha(0.3f);

        } else if (status == 1) {
            binding.llBase.setBackgroundColor(context.getResources().getColor(R.color.colorReserve));
            binding.line.setBackgroundColor(context.getResources().getColor(R.color.colorReserve));//纯色,设置透明度
            binding.line.setAlpha(0.3f);
        } else {
            // Only status 0 reads isSelected, so a row that matches a reservation never shows the
            // selection colour.
            if (info.isSelected()) {
                binding.llBase.setBackgroundColor(context.getResources().getColor(R.color.colorReserveSelect));
                binding.line.setBackgroundColor(context.getResources().getColor(R.color.colorReserveSelect));//纯色,设置透明度
                binding.line.setAlpha(0.3f);
            } else {
                binding.llBase.setBackgroundColor(context.getResources().getColor(R.color.white));
                binding.line.setBackgroundColor(context.getResources().getColor(R.color.line_bg_dark));//纯色,设置透明度
                // Alpha is reset to 1.0 because a recycled view may still carry 0.3 from a
                // reserved row.
                binding.line.setAlpha(1.0f);
            }


        }
    }

    /**
     * The status null test comes first, so getStatus can unbox reserve.getStatus() safely once
     * this returns true; a null reserve time also makes this false.
     */
    private boolean checkValue(EmpInfo info, Reserve reserve) {
        return reserve.getStatus() != null && info.getReserveTime() != null && info.getReserveTime().equals(reserve.getTimes());
    }

    /**
     * 是否存在于预约里
     */
    public int getStatus(EmpInfo info) {
        // Reserves are scanned in order and the first hit wins, and within one reserve the status
        // test comes before its date scan. For example, with reserve time "10:00", a reserve whose
        // times equal "10:00" and whose status is 21 returns 21. A reserve with any
        // ReserveDateTime equal to "10:00" returns 1, even if a later reserve would have matched
        // status 2.
        if (CommonUtil.isNotEmpty(info.getReserveList())) {
            for (Reserve reserve : info.getReserveList()) {
                if (checkValue(info, reserve) && 2 == reserve.getStatus()) {
                    return 2;
                } else if (checkValue(info, reserve) && 21 == reserve.getStatus()) {
                    return 21;
                }
                if (CommonUtil.isNotEmpty(reserve.getReserveDates()))
                    for (ReserveDateTime dateTime : reserve.getReserveDates()) {//只要有一个时间匹配上,就说明是预约了
                        if (info.getReserveTime() != null && info.getReserveTime().equals(dateTime.getTime())) {
                            return 1;
                        }
                    }
            }
        }
        // An empty or null reservation list, or no match at all, gives 0, which sends the row to
        // the selected/unselected branch.
        return 0;
    }
}
