/*
 * Binds one subject entry of a return visit, used as the nested info list inside each return-visit
 * row. It always shows the entry's content. A labelled date line appears only for service (type 1)
 * or expiry (type 2) entries that have a target time; every other case hides it.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.cosmetology.CosmetologyCustomerServiceInfo;
import com.rentelor.secretary.databinding.AdapterServiceInfoBinding;
import com.rentelor.secretary.util.DateUtils;

/**
 * 服务回访信息adapter
 */

public class CustomerServiceInfoAdapter extends BaseBindingRecyclerAdapter<CosmetologyCustomerServiceInfo> {

    public CustomerServiceInfoAdapter(Context context) {
        super(context, R.layout.adapter_service_info);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AdapterServiceInfoBinding binding = (AdapterServiceInfoBinding) holder.binding;
        CosmetologyCustomerServiceInfo data = getItem(position);
        if (data == null) {
            return;
        }
        //服务回访时间
        if (data.getType() != null && data.getType() != 0 && data.getTargetTime() != null) {
            String expirationDate = "";
            if (1 == data.getType()) {
                expirationDate = "服务时间：";
            } else if (2 == data.getType()) {
                expirationDate = "到期时间：";
            }
            // Other types with a target time hide the label.
            if (data.getType() == 1 || data.getType() == 2) {
                // For example, type 2 gives "到期时间：" (expiry time) followed by the target time in
                // DateUtils' default format; type 1 uses "服务时间：" (service time) instead.
                binding.tvExpirationDate.setText(expirationDate + DateUtils.formatDate(data.getTargetTime()));
                binding.tvExpirationDate.setVisibility(View.VISIBLE);
            } else {
                binding.tvExpirationDate.setVisibility(View.GONE);
            }
        } else {
            binding.tvExpirationDate.setVisibility(View.GONE);
        }

        // The content is set for every entry, even when the date line is hidden.
        binding.tvName.setText(data.getContent());
    }

}
