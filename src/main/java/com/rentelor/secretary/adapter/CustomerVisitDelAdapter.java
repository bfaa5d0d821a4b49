/*
 * Shows a numbered list of VisitType entries, and each visit type picks one of four holder
 * layouts. getItemViewType turns the entry's type into a view type, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder then checks the holder's class to
 * choose which fields to fill. The list is held by reference, so changes to it appear only after
 * the adapter is notified.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.VisitType;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;

import java.util.List;

public class CustomerVisitDelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VisitType> list;
    private Context context;
    /**
     * Only these three view types get their own holder; any other view-type value falls through to
     * OtherHolder.
     */
    private final int TYPE_BIRTH=1;
    private final int TYPE_PRODUCT=2;
    private final int TYPE_POWER=3;
    public CustomerVisitDelAdapter(Context context,List<VisitType> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // visit types 0, 6, 8 and 9 share the birthday layout
        switch (list.get(position).getType()){
            case 0:
            case 6:
            case 8:
            case 9:
                return TYPE_BIRTH;
            case 1:
                return TYPE_PRODUCT;
            case 2:
                return TYPE_POWER;
        }

        // Types outside 0, 1, 2, 6, 8 and 9 fall back to the base adapter's value, 0, which
        // matches none of the constants above.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and get is never called on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==TYPE_BIRTH){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cus_vis_del_bir,parent,false);
            return new BirthHolder(view);
        }
        if(viewType==TYPE_PRODUCT){
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_cus_del_pro,parent,false);
            return new ProHolder(view);
        }
        if(viewType==TYPE_POWER){
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_cus_del_pow,parent,false);
            return new PowHolder(view);
        }
        // Fallback for view type 0: it inflates the power layout but wraps it in an OtherHolder,
        // which works because OtherHolder binds the same ids.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cus_del_pow,parent,false);
        return new OtherHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Numbering is 1-based: the entry at position 2 with type text "X" gets the title "3.X".
        String title = (position + 1) + "." + list.get(position).getTypeText();
        if(holder instanceof BirthHolder){
            BirthHolder birthHolder=(BirthHolder)holder;
            birthHolder.tvTitle.setText(title);
            birthHolder.tv_birth.setText(list.get(position).getContent());
            // Type 6 shows the return-core line in place of the content. Both visibilities are set
            // in each branch, because a recycled holder may still carry the other state.
            if(list.get(position).getType() == 6){
                birthHolder.tv_birth.setVisibility(View.GONE);
                birthHolder.tvReturnCore.setVisibility(View.VISIBLE);
                // CommonUtil.formatString is applied to the return-core value before the fixed
                // label is put in front of it.
                birthHolder.tvReturnCore.setText("回访核心："+ CommonUtil.formatString(list.get(position).getReturnCore()));
            }else{
                birthHolder.tv_birth.setVisibility(View.VISIBLE);
                birthHolder.tvReturnCore.setVisibility(View.GONE);
            }

        }else if(holder instanceof ProHolder){
            ProHolder proHolder=(ProHolder)holder;
            proHolder.pro_tag.setText(title);
            proHolder.tv_pro_name.setText(list.get(position).getContent());
            proHolder.tv_service_time.setText("服务时间："+getTargetTime(position));
            // The return-core line is shown for type 1 items. The else branch sets it back to GONE
            // on a reused holder.
            if(list.get(position).getType() == 1){
                proHolder.tvReturnCore.setVisibility(View.VISIBLE);
                proHolder.tvReturnCore.setText("回访核心："+CommonUtil.formatString(list.get(position).getReturnCore()));
            }else{
                proHolder.tvReturnCore.setVisibility(View.GONE);
            }

        }
        else if(holder instanceof PowHolder){
            PowHolder powHolder=(PowHolder)holder;
            powHolder.rights_tag.setText(title);
            powHolder.tv_rights_name.setText(list.get(position).getContent());
            // The power row and the fallback row share the formatted target time and differ only
            // in their label prefix.
            powHolder.tv_time.setText("到期时间："+getTargetTime(position));

        }else if(holder instanceof OtherHolder){
            OtherHolder otherHolder=(OtherHolder)holder;
            otherHolder.rights_tag.setText(title);
            otherHolder.tv_rights_name.setText(list.get(position).getContent());
            otherHolder.tv_time.setText("时间："+getTargetTime(position));

        }

    }

    /**
     * Returns an empty string when the target time is null. Otherwise it formats the time with the
     * pattern yyyy/MM/dd, for example a four-digit year, then a two-digit month and day, split by
     * slashes.
     */
    private String getTargetTime(int position) {
        String time = "";
        if (list.get(position).getTargetTime() != null) {
            time = DateUtils.formatDate(list.get(position).getTargetTime(), "yyyy/MM/dd");
        }
        return time;
    }

    /**
     * Holder for rows with an unlisted type. ButterKnife.bind in the constructor fills the three
     * annotated fields from itemView.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rights_tag)
        TextView rights_tag;
        @Bind(R.id.tv_rights_name)
        TextView tv_rights_name;
        @Bind(R.id.tv_time)
        TextView tv_time;

        public OtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class PowHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rights_tag)
        TextView rights_tag;
        @Bind(R.id.tv_rights_name)
        TextView tv_rights_name;
        @Bind(R.id.tv_time)
        TextView tv_time;

        public PowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for type 1 rows. Its return-core view is shown or hidden for each bind.
     */
    class ProHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pro_tag)
        TextView pro_tag;
        @Bind(R.id.tv_pro_name)
        TextView tv_pro_name;
        @Bind(R.id.tv_service_time)
        TextView tv_service_time;
        @Bind(R.id.tvReturnCore)
        TextView tvReturnCore;


        public ProHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * tv_birth is bound from the birthday id, not from a tv_birth id.
     */
    class BirthHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.birthday)
        TextView tv_birth;
        @Bind(R.id.tvReturnCore)
        TextView tvReturnCore;
        public BirthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
