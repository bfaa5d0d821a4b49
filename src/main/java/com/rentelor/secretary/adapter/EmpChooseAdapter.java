/*
 * Shows EmpInfo rows for choosing an employee. Each row has a head image, name, id, reservation
 * count and a selection icon. An item whose id is "-1" is drawn as a separate entry: tvInShop is
 * shown, the employee details are hidden, and a default head is used. The data binding variable is
 * set on every bind, and each view this adapter touches is then set again. That way a recycled row
 * keeps nothing from its previous item.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.EmpInfo;
import com.rentelor.secretary.databinding.AdapterEmpChooseBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.ImageUtil;

public class EmpChooseAdapter extends BaseBindingRecyclerAdapter<EmpInfo> {
    private int width;
    private int height;

    public EmpChooseAdapter(Context context) {
        super(context, R.layout.adapter_emp_choose);
        // The avatar load size is fixed at 50dp on each side, converted to pixels once here rather
        // than on each bind.
        width = CommonUtil.dp2px(context,50.0F);
        height = CommonUtil.dp2px(context,50.0F);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AdapterEmpChooseBinding binding = (AdapterEmpChooseBinding) holder.binding;
        EmpInfo item = getItem(position);
        // A null item leaves the row as the base adapter bound it.
        if(item==null){
            return;
        }
        binding.setEmpInfo(item);
        // Both visibilities are set in both branches, so a holder reused between the "-1" entry
        // and a real employee shows the right views.
        if(item.getId().equals("-1")){
            binding.tvInShop.setVisibility(View.VISIBLE);
            binding.llEmpInfo.setVisibility(View.GONE);
            binding.imgHead.setImageResource(R.mipmap.icon_emp_head_default);
        }else{
            binding.tvInShop.setVisibility(View.GONE);
            binding.llEmpInfo.setVisibility(View.VISIBLE);
            // With no avatar, a default record head is used. Otherwise the image is loaded at the
            // precomputed width and height.
            if (CommonUtil.isNull(item.getAvatar())) {
                binding.imgHead.setImageResource(R.mipmap.def_record_head);
            } else {
                ImageUtil.loadImage(context, item.getAvatar(), binding.imgHead,width ,height);
            }
            binding.tvEmpId.setText(item.getEmpId());
            // The count shown is the size of the reserves list with a fixed suffix, so three
            // reserves show as 3 followed by the suffix.
            binding.tvCount.setText(item.getReserves().size()+"个预约");
        }
        binding.tvEmpName.setText(item.getName());
        // The selection icon is set for every item, including the "-1" entry.
        binding.imgStatus.setImageResource(item.isSelected() ? R.mipmap.icon_list_sel_true : R.mipmap.icon_list_sel_false);


    }
}
