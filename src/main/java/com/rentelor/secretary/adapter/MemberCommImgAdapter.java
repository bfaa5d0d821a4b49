/*
 * Shows one record's images as 80dp thumbnails in a RecyclerView. Tapping a thumbnail opens
 * LargePicActivity with the URLs of all the images, so the user can page through them.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.LargePicActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.CommunicateRecordImage;
import com.rentelor.secretary.databinding.AdapterMemberCommImageItemBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberCommImgAdapter extends BaseBindingRecyclerAdapter<CommunicateRecordImage> {

	public MemberCommImgAdapter(Context context, List<CommunicateRecordImage> list) {
		super(context, list, R.layout.adapter_member_comm_image_item);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		final AdapterMemberCommImageItemBinding binding = (AdapterMemberCommImageItemBinding) holder.binding;
		// The datalist list comes from the base adapter and is the list given to the constructor
		// or to setData.
		final CommunicateRecordImage bean = datalist.get(position);
		if (bean == null) return;
		// Gathers every non-null URL in the whole list, not just this item's. The viewer receives
		// the full set.
		final ArrayList<String> imgList = new ArrayList<>();
		if (CommonUtil.isNotEmpty(datalist)) {
			for (CommunicateRecordImage image : datalist) {
				if (CommonUtil.isNotNull(image.getImageUrl())) {
					imgList.add(image.getImageUrl());
				}
			}
		}
		// The image is requested at 80×80 dp, converted to pixels for this device.
		ImageUtil.loadImage(context, bean.getImageUrl(), binding.ivImg, CommonUtil.dip2px(context, 80), CommonUtil.dip2px(context, 80));
		binding.ivImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no usable URLs there is nothing to show, so the tap does nothing.
				if (CommonUtil.isEmpty(imgList)) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putInt("page", position);
				bundle.putString("currentImageUrl", bean.getImageUrl());
				bundle.putStringArrayList("imageUrls", imgList);
				UiUtils.startActivity(context, LargePicActivity.class, bundle);
			}
		});
	}
}
