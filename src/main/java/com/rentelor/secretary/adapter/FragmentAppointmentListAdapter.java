/*
 * Shows appointments as one flat RecyclerView list in which header rows carrying a time are
 * followed by appointment rows. Each AppointReserve's adapterType picks the row kind: 1 gives a
 * GroupHolder, 2 a ChildHolder. Child rows take colours from their status, lose their top gap
 * directly under a header, list joined project names and a duration, and report taps through
 * OnChildClickListener. Because holders are reused, each ChildHolder records its layout's original
 * background and text colours so rows with other statuses can be reset to them.
 */
package com.rentelor.secretary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.bean.ProjectInfo;
import com.rentelor.secretary.util.CommonUtil;

import java.util.List;

public class FragmentAppointmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every callback; setData swaps it, and a null list counts as zero rows.
     */
    private List<AppointReserve> list;
    private OnChildClickListener mOnChildClickListener;
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; they equal the adapterType
     * codes 1 and 2 read from the data.
     */
    private final int TYPE_GROUP = 1,TYPE_CHILD=2;
    private Context context;

    public FragmentAppointmentListAdapter(final Context context, List<AppointReserve> list) {
        this.context = context;
        this.list = list;

    }
    /**
     * Any adapterType other than 1 or 2 falls through to the base type 0, for which
     * onCreateViewHolder builds no holder, so the list is expected to carry only 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if(list.get(position).getAdapterType().intValue()==1){
            return TYPE_GROUP;
        }else if(list.get(position).getAdapterType().intValue()==2){
            return TYPE_CHILD;
        }
        return super.getItemViewType(position);
    }
    /**
     * Replaces the list reference and redraws every row; passing null shows an empty list through
     * getItemCount.
     */
    public void setData(List<AppointReserve> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    /**
     * Group rows inflate with the parent's context and child rows with the adapter's; both pass
     * false for attach so RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_GROUP){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_appointment_type_group, parent, false);
            holder= new GroupHolder(view);
        }else if(viewType==TYPE_CHILD){
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_appointment_type_child, parent, false);
            holder= new ChildHolder(view);
        }
         return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Nothing is bound while the list is null or empty.
        if(list==null ||list.size()==0)return;
        if(holder instanceof GroupHolder){
            GroupHolder holderA=(GroupHolder)holder;
            holderA.tv_time.setText(list.get(position).getTime());
        }else if(holder instanceof ChildHolder){
            final ChildHolder holderB=(ChildHolder) holder;
            // A new listener is set on every bind and captures this bind's position, so a tap
            // reports the position the row was last bound at; setChildClickListener must have been
            // called before any child is tapped.
            holderB.ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnChildClickListener.onChildClick(v,position);
                }
            });
            // The top margin depends on the row before: 0 directly under a header, 10dp after
            // another child. For a list of group, child, child, position 1 gets 0 and position 2
            // gets 10dp; position 0 keeps the margin the params already carry.
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) holderB.ll_content.getLayoutParams();
            if(position>0){
                if(list.get(position-1).getAdapterType().intValue()==1)
                    layoutParams.topMargin=0;
                else
                    layoutParams.topMargin= CommonUtil.dp2px(context,10);
            }
            holderB.ll_content.setLayoutParams(layoutParams);
            // Statuses 1, 6 and 8 each get their own background drawable and colour set; for
            // status 8 the left line uses a different colour from the three texts.
            if(list.get(position).getStatus()==1){
                holderB.ll_content.setBackground(context.getDrawable(R.drawable.bg_appointment_item_blue));
                holderB.leftLine.setBackgroundColor(Color.parseColor("#0063F3"));
                holderB.tv_name.setTextColor(Color.parseColor("#0063F3"));
                holderB.tv_pro_name.setTextColor(Color.parseColor("#0063F3"));
                holderB.tv_time.setTextColor(Color.parseColor("#0063F3"));
            }else if(list.get(position).getStatus()==6){
                holderB.ll_content.setBackground(context.getDrawable(R.drawable.bg_appointment_item_red));
                holderB.leftLine.setBackgroundColor(Color.parseColor("#D81159"));
                holderB.tv_name.setTextColor(Color.parseColor("#D81159"));
                holderB.tv_pro_name.setTextColor(Color.parseColor("#D81159"));
                holderB.tv_time.setTextColor(Color.parseColor("#D81159"));
            }else if(list.get(position).getStatus()==8){
                holderB.ll_content.setBackground(context.getDrawable(R.drawable.bg_appointment_item_gray));
                holderB.leftLine.setBackgroundColor(Color.parseColor("#C9C9C9"));
                holderB.tv_name.setTextColor(Color.parseColor("#939393"));
                holderB.tv_pro_name.setTextColor(Color.parseColor("#939393"));
                holderB.tv_time.setTextColor(Color.parseColor("#939393"));
            }else{
                holderB.ll_content.setBackground(holderB.defaultContentBg);
                // A new Drawable is built from the saved ConstantState for each restore, giving
                // this row its own object; when no default was saved the background is cleared.
                holderB.leftLine.setBackground(holderB.defaultLineBg == null ? null : holderB.defaultLineBg.newDrawable());
                holderB.tv_name.setTextColor(holderB.defaultNameColors);
                holderB.tv_pro_name.setTextColor(holderB.defaultProNameColors);
                holderB.tv_time.setTextColor(holderB.defaultTimeColors);
            }
            holderB.tv_name.setText(list.get(position).getName());
            // Names from member projects, then shop projects, then trial projects are appended
            // into one string, with a comma before a name unless CommonUtil.isNull holds for the
            // text built so far.
            String strProjectNames="";
            if(CommonUtil.isNotEmpty(list.get(position).getMemberProjects())){
                for( ProjectInfo info:list.get(position).getMemberProjects()){
                    if(CommonUtil.isNull(strProjectNames))
                        strProjectNames+=info.getProject().getName();
                    else {
                        strProjectNames+=","+info.getProject().getName();
                    }
                }
            }
            if(CommonUtil.isNotEmpty(list.get(position).getShopProjects())){
                for( ProjectInfo info:list.get(position).getShopProjects()){
                    if(CommonUtil.isNull(strProjectNames))
                        strProjectNames+=info.getProject().getName();
                    else {
                        strProjectNames+=","+info.getProject().getName();
                    }
                }
            }
            if(CommonUtil.isNotEmpty(list.get(position).getTrialProjects())){
                for( ProjectInfo info:list.get(position).getTrialProjects()){
                    if(CommonUtil.isNull(strProjectNames))
                        strProjectNames+=info.getProject().getName();
                    else {
                        strProjectNames+=","+info.getProject().getName();
                    }
                }
            }
            holderB.tv_pro_name.setText(strProjectNames);
            // The duration is wrapped between a full-width comma prefix and the "分钟" suffix.
            holderB.tv_time.setText("，"+list.get(position).getDuration()+"分钟");
        }
    }
    /**
     * Holder for header rows; its fields are filled by the GroupHolder ViewBinder during
     * ButterKnife.bind.
     */
    class GroupHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        View view_line;
        public GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for appointment rows; the view fields must be bound before the constructor reads
     * their defaults.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_pro_name;
        TextView tv_time;
        LinearLayout ll_content;
        View leftLine;
        Drawable defaultContentBg;
        Drawable.ConstantState defaultLineBg;
        ColorStateList defaultNameColors, defaultProNameColors, defaultTimeColors;
        public ChildHolder(View view) {
            super(view);
            // Binding comes first because the reads below need ll_content, leftLine and the
            // TextViews set.
            ButterKnife.bind(this, view);
            // Captured before any bind changes them, these are the values the fallback status
            // branch restores.
            defaultContentBg = ll_content.getBackground();
            Drawable lineBg = leftLine.getBackground();
            // Only the ConstantState of the line background is kept, so each restore builds a
            // fresh drawable from it.
            defaultLineBg = lineBg == null ? null : lineBg.getConstantState();
            defaultNameColors = tv_name.getTextColors();
            defaultProNameColors = tv_pro_name.getTextColors();
            defaultTimeColors = tv_time.getTextColors();
        }
    }

    public interface OnChildClickListener {
        void onChildClick(View itemView,int position);
    }
    /**
     * Stores the one listener that every child row's click calls; a later call replaces it.
     */
    public void setChildClickListener(OnChildClickListener mOnChildClickListener){
        this.mOnChildClickListener=mOnChildClickListener;
    }
}
