/*
 * One adapter serves three row layouts chosen by the type given at construction: 3 for mixed
 * appointments, 4 for package items with expiry and count limits, and any other value for priced
 * rows, where 2 also shows a struck-through trial price. onBindViewHolder branches on the same
 * type and casts to the matching binding. Plus and minus taps are passed to the two listeners with
 * the row position and type; the adapter never changes the count itself. Both listeners must be
 * set before a row can be tapped, since the handlers call them directly.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.AppointProject;
import com.rentelor.secretary.databinding.ItemApointmentProjectAdapter3Binding;
import com.rentelor.secretary.databinding.ItemAppointmentProjectAdapter2Binding;
import com.rentelor.secretary.databinding.ItemAppointmentProjectAdapterBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.NumberUtils;

public class AppointmentProjectAdapter extends BaseBindingRecyclerAdapter<AppointProject> {
    private AddClickListener addClickListener; // 底部 加号监听
    private ReduceClickListener reduceClickListener; // 底部 减号监听
    /**
     * Replaced by the constructor argument; it picks both the layout and the bind branch.
     */
    private int type = 1;

    public AppointmentProjectAdapter(Context context, int type) {
        // 3 maps to item_appointment_project_adapter2, 4 to item_apointment_project_adapter3, and
        // every other value to the base layout; this must match the binding casts in
        // onBindViewHolder.
        super(context, type == 3 ? R.layout.item_appointment_project_adapter2
                : type == 4 ? R.layout.item_apointment_project_adapter3 :
                 R.layout.item_appointment_project_adapter);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (type == 3) { //混合预约
            ItemAppointmentProjectAdapter2Binding binding = (ItemAppointmentProjectAdapter2Binding) holder.binding;
            final AppointProject appointProject = getItem(position);
            if (appointProject == null) {
                return;
            }
            binding.setAppointProject(appointProject);
            if (CommonUtil.isNotEmpty(appointProject.getImages())) {
                // Mixed rows use a 60dp thumbnail, the other two branches 80dp, converted to
                // pixels for the image loader.
                int width = CommonUtil.dp2px(context, 60);
                int height = CommonUtil.dp2px(context, 60);
                // Only the first image of the project is shown; with none, a default head icon is
                // used.
                String imageId = appointProject.getImages().get(0);
                ImageUtil.loadImage(context, imageId, binding.imgHead, width, height);
            } else {
                binding.imgHead.setImageResource(R.mipmap.icon_project_head_default);
            }
            binding.tvSelNum.setText("数量：" + appointProject.getNum());
            binding.tvProName.setText(appointProject.getName());
            binding.tvDuration.setText("时长：" + appointProject.getDuration() + "分钟");
            // With a count of 0 both the count and the minus button are hidden, so only the plus
            // button shows.
            binding.tvNum.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.imgReduce.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.tvNum.setText(appointProject.getNum() + "");

            binding.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position and type are captured at bind time and handed to the caller, which
                    // owns the count change.
                    addClickListener.addClick(position, type);
                }
            });
            //方案项目减
            binding.imgReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reduceClickListener.reduceClick(position, type);
                }
            });
        } else if (type == 4) {
            final ItemApointmentProjectAdapter3Binding binding = (ItemApointmentProjectAdapter3Binding) holder.binding;
            final AppointProject appointProject = getItem(position);
            if (appointProject == null) {
                return;
            }
            binding.setAppointProject(appointProject);
            if (CommonUtil.isNotEmpty(appointProject.getImages())) {
                int width = CommonUtil.dp2px(context, 80);
                int height = CommonUtil.dp2px(context, 80);
                String imageId = appointProject.getImages().get(0);
                ImageUtil.loadImage(context, imageId, binding.imgHead, width, height);
            } else {
                binding.imgHead.setImageResource(R.mipmap.icon_project_head_default);
            }
            binding.tvProName.setText(appointProject.getName());
            // Expiry type 0 shows a fixed end date; type 1 is relative, counted from purchase when
            // activationType is 0 and from first consumption otherwise, e.g. value 30 with unit
            // text "天" gives "购买后30天内有效"; any other type clears the text.
            if (appointProject.getExpireType() == 0) {
                binding.tvDate.setText(appointProject.getFixedExpire().getEndDate());
            } else if (appointProject.getExpireType() == 1) {
                if (appointProject.getStandardExpire().getActivationType() == 0) {
                    binding.tvDate.setText("购买后" + appointProject.getStandardExpire().getValue() + appointProject.getStandardExpire().getUnitText() + "内有效");
                } else {
                    binding.tvDate.setText("首次消费后" + appointProject.getStandardExpire().getValue() + appointProject.getStandardExpire().getUnitText() + "内有效");
                }
            } else {
                binding.tvDate.setText("");
            }
            binding.tvDuration.setText("时长" + appointProject.getDuration() + "分钟");
            // Count status 0 means unlimited uses, 1 means a limited number whose remainder is
            // shown; other values leave it blank.
            if (appointProject.getCountStatus() == 0) {
                binding.tvRemainCount.setText("不限次数");
            } else if (appointProject.getCountStatus() == 1) {
                binding.tvRemainCount.setText("剩余次数" + appointProject.getCount());
            } else {
                binding.tvRemainCount.setText("");
            }
            // Package type 1 carries a cap on how many times the item can be used in one order,
            // shown here and checked on the plus tap.
            if (appointProject.getPackagesType() == 1) {
                binding.tvAvailableCount.setText("最多消费" + appointProject.getPackagesMultipleBuyCount() + "次");
            } else {
                binding.tvAvailableCount.setText("");
            }
            binding.tvNum.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.imgReduce.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.tvNum.setText(appointProject.getNum() + "");

            binding.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When uses are limited and the chosen count already equals the remainder,
                    // e.g. remainder 3 and count 3, an alert is shown and the tap is not passed
                    // on; with count 2 it goes through.
                    if (appointProject.getCountStatus() == 1 && appointProject.getCount() == appointProject.getNum()) {
                        ((BaseActivity) context).showAlert("不能超过剩余次数");
                        return;
                    }
                    // Same check against the package cap: with a cap of 2 and a count of 2 the
                    // alert reads "最多消费2次".
                    if(appointProject.getPackagesType() == 1 && appointProject.getPackagesMultipleBuyCount() == appointProject.getNum()) {
                        ((BaseActivity) context).showAlert("最多消费" + appointProject.getPackagesMultipleBuyCount() + "次");
                        return;
                    }
                    addClickListener.addClick(position, type);
                }
            });
            //方案项目减
            binding.imgReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reduceClickListener.reduceClick(position, type);
                }
            });
        } else {
            final ItemAppointmentProjectAdapterBinding binding = (ItemAppointmentProjectAdapterBinding) holder.binding;
            AppointProject appointProject = getItem(position);
            if (appointProject == null) {
                return;
            }
            binding.setAppointProject(appointProject);
            if (CommonUtil.isNotEmpty(appointProject.getImages())) {
                int width = CommonUtil.dp2px(context, 80);
                int height = CommonUtil.dp2px(context, 80);
                String imageId = appointProject.getImages().get(0);
                ImageUtil.loadImage(context, imageId, binding.imgHead, width, height);
            } else {
                binding.imgHead.setImageResource(R.mipmap.icon_project_head_default);
            }
            binding.tvProName.setText(appointProject.getName());
            // The amount is shown with two decimal places.
            binding.tvPrice.setText(NumberUtils.formatNumber(appointProject.getAmount(), 2));
            // Type 1 hides the original price but keeps its space (INVISIBLE); other priced types
            // show it.
            binding.tvOriginPrice.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
            // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is set
            // again on the next line.
            binding.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOriginPrice.getPaint().setAntiAlias(true);
            if(type == 2) {
                // Only type 2 shows the trial amount as the struck-through price; other types get
                // an empty text.
                binding.tvOriginPrice.setText("¥"+NumberUtils.formatNumber(appointProject.getTrialAmount(), 2));
            } else {
                binding.tvOriginPrice.setText("");
            }
            binding.tvNum.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.imgReduce.setVisibility(appointProject.getNum() > 0 ? View.VISIBLE : View.GONE);
            binding.tvNum.setText(appointProject.getNum() + "");

            binding.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.addClick(position, type);
                }
            });
            //方案项目减
            binding.imgReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reduceClickListener.reduceClick(position, type);
                }
            });
        }

    }

    public void setAddClickListener(AddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setReduceClickListener(ReduceClickListener reduceClickListener) {
        this.reduceClickListener = reduceClickListener;
    }

    /**
     * Gets the tapped row position and the adapter type so one listener can serve several
     * adapters.
     */
    public interface AddClickListener { //添加
        void addClick(int position, int type);
    }

    //减
    public interface ReduceClickListener {
        void reduceClick(int position, int type);
    }

}
