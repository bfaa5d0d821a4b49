/*
 * Builds the reservation grid: each row is a time slot whose nested horizontal list, backed by
 * ReserveTimeEmpAdapter, holds one cell per employee. A click checks the cell's status and whether
 * the slot has passed, then toggles it. For services spanning durationTimes slots it also selects
 * the same employee in later rows, collecting everything in empInfoList. Bound rows are kept in
 * mViewHolderList so scrolling one row moves the others, and offsetX aligns newly laid-out rows.
 */
package com.rentelor.secretary.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewTreeObserver;

import com.alibaba.fastjson.JSON;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.bean.ReserveTime;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.databinding.ReserveCenterItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.view.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ReserveTimeAdapter extends BaseBindingRecyclerAdapter<ReserveTime> {

    /**
     * Current selection across rows: the clicked cell followed by later cells of the same
     * employee; null until the first selection, then emptied in place rather than replaced.
     */
    private List<EmpInfo> empInfoList;
    private OnReserveTimeEmpClickListener onReserveTimeEmpClickListener;
    private OnContentScrollListener onContentScrollListener;
    /**
     * Each distinct holder ever bound, used to mirror horizontal scrolling; it only grows, bounded
     * by how many holders the RecyclerView creates.
     */
    private List<BindingViewHolder> mViewHolderList = new ArrayList<>();
    private int offsetX = 0;
    private BaseActivity context;
    /**
     * Number of consecutive slots a booking needs; with 3, the clicked slot plus two later rows
     * for the same employee must be free.
     */
    private int durationTimes;
    private String reserveDate;
    
    public ReserveTimeAdapter(BaseActivity context, List<ReserveTime> dataList,int durationTimes,String reserveDate) {
        super(context, dataList, R.layout.reserve_center_item);
        this.context = context;
        this.durationTimes = durationTimes;
        this.reserveDate = reserveDate;
    }

    private void showToast(String msg){
        if(context!=null) {
            context.showToast(msg);
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReserveCenterItemBinding binding = (ReserveCenterItemBinding) holder.binding;
        ReserveTime bean = datalist.get(position);
        if (bean == null) {
            return;
        }

        binding.tvTime.setText(bean.getTime());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvItemRight.setLayoutManager(layoutManager);
        binding.rvItemRight.setHasFixedSize(true);
        // A new layout manager and nested adapter are built on every bind, so after
        // notifyDataSetChanged each row reflects its own getEmpStateTimeList.
        ReserveTimeEmpAdapter reserveTimeEmpAdapter = new ReserveTimeEmpAdapter(context,datalist.get(position).getEmpStateTimeList());
        binding.rvItemRight.setAdapter(reserveTimeEmpAdapter);
        reserveTimeEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                EmpInfo item = reserveTimeEmpAdapter.getItem(position);
                int status = reserveTimeEmpAdapter.getStatus(item);
                // Statuses 2, 21 and 1 from getStatus refuse the click with their own toast and
                // leave the selection untouched.
                if (status == 2) {
                    showToast("该时间已调休");
                    return;
                }else if (status == 21) {
                    showToast("该时间已占用");
                    return;
                }else if (status == 1) {
                    showToast("该时间已被预约");
                    return;
                } else {
                    String curTime = DateUtils.getCurrentTime("HH:mm");
                    String curDate = DateUtils.currentDate();
                    LogUtils.e("curDate = "+curDate+", reserveDate = "+reserveDate);
                    LogUtils.e("curTime = "+curTime+", bean = "+ JSON.toJSONString(item));
                    // Both comparisons are lexicographic, so reserveDate must share the format of
                    // DateUtils.currentDate() and slot times the HH:mm form of curTime. Example:
                    // booking for today at 14:30, a 14:00 cell compares negative and is refused,
                    // while 15:00 goes on.
                    if(curDate.compareTo(reserveDate) >= 0 && item.getReserveTime().compareTo(curTime)<=0){
                        showToast("该时间段已过，不能安排预约！");
                        return;
                    }
                    // The flag is read before clearSelectEmps, which also unsets this cell if it
                    // was already selected; toggling the saved value makes a second click on a
                    // selected cell deselect it.
                    boolean wasSelected = item.isSelected();
                    if(CommonUtil.isNotEmpty(empInfoList)){
                        clearSelectEmps();
                    }
                    item.setSelected(!wasSelected);
                    if(empInfoList==null){
                        empInfoList = new ArrayList<>();
                    }
                    if(item.isSelected()){
                        empInfoList.add(item);
                        // Later rows are taken in list order, so the chosen slots are consecutive
                        // only when the list is sorted by time. Example: durationTimes 3 and a
                        // click on 10:00 over rows 10:00, 10:30, 11:00, 11:30 selects 10:30 and
                        // 11:00, leaving times at 0 so the loop stops.
                        if(durationTimes>1){
                            int times = durationTimes-1;
                            List<ReserveTime> timeList = getData();
                            for(ReserveTime mReserveTime : timeList){
                                if(times<=0){
                                    break;
                                }
                                if(item.getReserveTime().compareTo(mReserveTime.getTime())<0){
                                    for(EmpInfo info : mReserveTime.getEmpStateTimeList()){
                                        if(item.getEmpId().equals(info.getEmpId())){
                                            int itemStatus = reserveTimeEmpAdapter.getStatus(info);
                                            // A blocked later slot for this employee ends the
                                            // attempt: timeNotEnough clears the whole selection,
                                            // including the clicked cell, and the listener is not
                                            // called.
                                            if(itemStatus == 2
                                                    || itemStatus == 21
                                                    || itemStatus == 1 ){
                                                timeNotEnough();
                                                return;
                                            }else{
                                                info.setSelected(true);
                                                empInfoList.add(info);
                                                times--;
                                            }
                                        }
                                    }
                                }
                            }
                            // Running out of rows before times reaches 0 is refused the same way
                            // as a blocked slot.
                            if(times>0){
                                timeNotEnough();
                                return;
                            }
                        }
                    }else{
                        clearSelectEmps();
                    }
                    // The whole grid is redrawn because the selection can span several rows; the
                    // listener then gets the clicked cell whether it ended up selected or not.
                    notifyDataSetChanged();
                    if(onReserveTimeEmpClickListener!=null) {
                        onReserveTimeEmpClickListener.onReserveTimeEmpClick(item);
                    }
                }
            }
        });



        // 左右两边的ScrollView 保持联动
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder);
        }

        // The listener is replaced on every bind; the captured holder lets the scrolling row skip
        // itself while every other cached row moves to the same x.
        binding.horItemScrollview.setOnMyScrollChangeListener(new MyHorizontalScrollView.OnMyScrollChangeListener() {
            @Override
            public void onMyScrollChange(MyHorizontalScrollView scrollView, int l, int t, int oldL, int oldT) {
                for (int j = 0; j < mViewHolderList.size(); j++) {
                    if (mViewHolderList.get(j) != holder) {
                        ((ReserveCenterItemBinding) mViewHolderList.get(j).binding).horItemScrollview.scrollTo(l, 0);
                    }
                }
                if(onContentScrollListener!=null) {
                    onContentScrollListener.onScroll(l);
                }
                offsetX = l;
            }
        });

        // The listener removes itself after its first call, and the holder's layout-finish flag
        // limits the jump to offsetX to the first layout of each holder, so a new row starts
        // aligned with rows already scrolled.
        binding.horItemScrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.horItemScrollview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!holder.isLayoutFinish()) {
                    binding.horItemScrollview.scrollTo(offsetX, 0);
                    holder.setLayoutFinish(true);
                }
            }
        });
    }

    /**
     * Returns the live selection list, which is null if nothing has ever been selected.
     */
    public List<EmpInfo> getEmpInfoList(){
        return empInfoList;
    }


    /**
     * Unselects every collected cell and empties the list in place, so callers holding the list
     * from getEmpInfoList see it empty too.
     */
    public void clearSelectEmps(){
        if(CommonUtil.isEmpty(empInfoList)){
            return;
        }
        for(EmpInfo info : empInfoList){
            info.setSelected(false);
        }
        empInfoList.clear();
    }

    /**
     * Shows the not-enough-time toast, drops the partial selection and redraws all rows.
     */
    private void timeNotEnough(){
        showToast("当前时间已不足完成该项目");
        clearSelectEmps();
        notifyDataSetChanged();
    }

    public List<BindingViewHolder> getViewHolderCacheList(){
        return mViewHolderList;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOnContentScrollListener(OnContentScrollListener onContentScrollListener) {
        this.onContentScrollListener = onContentScrollListener;
    }

    public void setOnReserveTimeEmpClickListener(OnReserveTimeEmpClickListener onReserveTimeEmpClickListener) {
        this.onReserveTimeEmpClickListener = onReserveTimeEmpClickListener;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public interface OnReserveTimeEmpClickListener {
        void onReserveTimeEmpClick(EmpInfo bean);
    }

    public interface OnContentScrollListener {
        void onScroll(int x);
    }
}
