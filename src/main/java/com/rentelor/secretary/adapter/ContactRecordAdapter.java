/*
 * Binds each ConsumeSession to a contact-record row and picks one of two layouts from
 * getIsSecretary. A value of 1 shows the call duration, a play/pause icon and, when no remark
 * exists, an edit button. Any other value shows the consumed projects and image thumbnails
 * instead. setSelectChanged and setData set the per-item playing and edit flags that
 * onBindViewHolder reads, so a selection reaches the screen through notifyDataSetChanged. Tapping
 * a thumbnail opens LargePicActivity with the row's image list, and the edit button opens one
 * shared dialog whose commit passes the trimmed text to the EditContentListener given to the
 * constructor.
 */
package com.rentelor.secretary.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseActivity;
import com.rentelor.secretary.activity.LargePicActivity;
import com.rentelor.secretary.adapter.base.BaseBindingRecyclerAdapter;
import com.rentelor.secretary.adapter.base.BindingViewHolder;
import com.rentelor.secretary.bean.ConsumeRecordProj;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.Image;
import com.rentelor.secretary.databinding.AdapterContactRecordBinding;
import com.rentelor.secretary.dialog.RefuseReasonDialog;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContactRecordAdapter extends BaseBindingRecyclerAdapter<ConsumeSession> {

    /**
     * Id last passed to setSelectChanged. setData uses it to mark that item as playing again when
     * a new list arrives; it starts empty, so at first nothing is marked.
     */
    private String curPlayId = "";
    private BaseActivity context;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Each of the three text views in a project row gets weight 1, so they share the row width.
     */
    private LinearLayout.LayoutParams tvLayoutParams;
    private EditContentListener editContentListener;
    private MediaPlayer mPlayer = null;
    private boolean isPlaying = false;
    private int playPosition = 0;
    private Drawable drawableInput, drawableRead;
    private RefuseReasonDialog editDialog;
    /**
     * 80dp converted to pixels once for this context; used both as the thumbnail view size and as
     * the size handed to the image loader.
     */
    private int width, height;
    /**
     * A single params object shared by every thumbnail this adapter creates.
     */
    private android.widget.LinearLayout.LayoutParams ivLayoutParams;

    public ContactRecordAdapter(BaseActivity context, EditContentListener editContentListener) {
        super(context, R.layout.adapter_contact_record);
        this.context = context;
        this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        width = CommonUtil.dip2px(context, 80);
        height = CommonUtil.dip2px(context, 80);
        this.ivLayoutParams = new LinearLayout.LayoutParams(width, height);

        this.drawableInput = context.getResources().getDrawable(R.mipmap.ic_edit);
        drawableInput.setBounds(0, 0, drawableInput.getMinimumWidth(), drawableInput.getMinimumHeight());

        this.drawableRead = context.getResources().getDrawable(R.mipmap.icon_smile);
        drawableRead.setBounds(0, 0, drawableRead.getMinimumWidth(), drawableRead.getMinimumHeight());


        // Created once and reused by popEditDialog for every row, which is why that method resets
        // the text and rebinds the commit listener on each call.
        editDialog= new RefuseReasonDialog(context, R.layout.refuse_info_layout, R.style.pop_dialog);
        this.editContentListener = editContentListener;
    }

    @Override public void onBindViewHolder(BindingViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        AdapterContactRecordBinding b = (AdapterContactRecordBinding) holder.binding;
        final ConsumeSession bean = getItem(position);
        // A null item returns early, so a recycled row keeps whatever an earlier binding put in
        // it.
        if (bean ==null){
            return ;
        }
        b.setBean(bean);
        b.tvContactDate.setText(DateUtils.formatDatetime(bean.getCreateDate()));
        String type = "";
        //小秘书沟通
        if (bean.getIsSecretary() !=null && bean.getIsSecretary() ==1){
            // The edit button appears only while the remark is empty, and the listener captures
            // this row's bean so the dialog saves to the right session.
            if (CommonUtil.isNull(bean.getContent())) {
                b.ivEdit.setVisibility(View.VISIBLE);
                b.ivEdit.setOnClickListener(
                    new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            popEditDialog(bean);
                        }
                    });

            }else {
                b.ivEdit.setVisibility(View.GONE);
            }

            type = "小秘书沟通";

            b.tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_voice, 0, 0, 0);
            b.llProject.setVisibility(View.GONE);
            b.llImages.setVisibility(View.GONE);
            b.tvTime.setVisibility(View.VISIBLE);

            String length = "";

            // A null duration shows a fixed no-recording label; otherwise the duration is
            // formatted by DateUtils.formatMusicTime after a prefix.
            if (bean.getRecordDuration() ==null){
                length = "没有录音";
            }else{
                length = "通话时长：" + DateUtils.formatMusicTime(bean.getRecordDuration());
            }
            b.tvTime.setText(length);


            // The play icon appears only when a voice record exists. It shows pause while the
            // bean's playing flag is set, and setSelectChanged or setData set that flag.
            if (!CommonUtil.isNull(bean.getVoiceRecord())){
                b.ivPlay.setVisibility(View.VISIBLE);
                if (bean.isPlaying()) {
                    b.ivPlay.setImageResource(R.mipmap.icon_pause);
                } else {
                    b.ivPlay.setImageResource(R.mipmap.icon_play);
                }

            }else{
                b.ivPlay.setVisibility(View.GONE);
            }


        }else{
            //消费后沟通
            b.ivEdit.setVisibility(View.GONE);
            // Also reached when getIsSecretary is null, so rows without the flag use the
            // consumption layout.
            type= "消费后沟通";

            b.tvType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_time, 0, 0, 0);
            b.llProject.setVisibility(View.VISIBLE);
            b.llImages.setVisibility(View.VISIBLE);
            b.ivPlay.setVisibility(View.GONE);
            b.ivFiveDots.setVisibility(View.GONE);
            b.tvTime.setVisibility(View.GONE);
        }
        b.tvType.setText(type);
        b.tvRemark.setText(bean.getContent());


        // Holders are recycled, so the old project rows must be removed first; otherwise each
        // rebind would append another copy of the rows.
        b.llProject.removeAllViews();
        if (bean.getConsumeRecord() !=null && bean.getConsumeRecord().getProjects() !=null) {

            // One horizontal row per project: the name, the price with a currency suffix, and the
            // session's employee name, which is the same on every row.
            for (ConsumeRecordProj proj : bean.getConsumeRecord().getProjects()) {

                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView tvName = new TextView(context);
                tvName.setLayoutParams(tvLayoutParams);
                tvName.setPadding(0, CommonUtil.dip2px(context, 5), 0, CommonUtil.dip2px(context, 5));
                tvName.setTextSize(26);
                tvName.setText(proj.getName());
                tvName.setGravity(Gravity.LEFT);
                // This call replaces the padding set two lines earlier, so the name ends with 5dp
                // left padding and no top or bottom padding.
                tvName.setPadding(CommonUtil.dp2px(context,5), 0, 0, 0);

                linearLayout.addView(tvName);

                TextView tvPrice = new TextView(context);
                tvPrice.setLayoutParams(tvLayoutParams);
                tvPrice.setPadding(0, CommonUtil.dip2px(context, 5), 0, CommonUtil.dip2px(context, 5));
                tvPrice.setTextSize(26);
                tvPrice.setText(proj.getPrice() + "元");
                tvPrice.setGravity(Gravity.RIGHT);
                linearLayout.addView(tvPrice);

                TextView tvEmp = new TextView(context);
                tvEmp.setLayoutParams(tvLayoutParams);
                tvEmp.setPadding(0, CommonUtil.dip2px(context, 5), 0, CommonUtil.dip2px(context, 5));
                tvEmp.setTextSize(26);
                tvEmp.setText(CommonUtil.formatString(bean.getEmpName()));
                tvEmp.setGravity(Gravity.RIGHT);
                // As with the name, this replaces the earlier vertical padding with 5dp on the
                // left only.
                tvEmp.setPadding(CommonUtil.dp2px(context,5), 0, 0, 0);
                linearLayout.addView(tvEmp);

                b.llProject.addView(linearLayout);


            }
        }



        //图片
        b.llImages.removeAllViews();
        if (bean.getImages() !=null && bean.getImages().size() >0) {

            // Null URLs are dropped before the views are built, so indices refer to the filtered
            // list. Images [A, null, B] give [A, B], and B gets index 1, the page LargePicActivity
            // opens on.
            final ArrayList<String> srcImagePath = new ArrayList<>();
            for (Image image : bean.getImages()) {
                if (image.getUrl() !=null){
                    srcImagePath.add(image.getUrl());
                }
            }


            for (int i = 0; i < srcImagePath.size(); i++) {
                final RoundedImageView iv_pic = new RoundedImageView(context);
                // Because the params object is shared, this 15px right margin applies to every
                // thumbnail in every row.
                ivLayoutParams.setMargins(0, 0, 15, 0);
                iv_pic.setLayoutParams(ivLayoutParams);
                ImageUtil.loadImage(context, srcImagePath.get(i), iv_pic, width, height);
                iv_pic.setMaxHeight(height);
                iv_pic.setMaxWidth(width);
                iv_pic.setPadding(10, 0, 0, 0);
                iv_pic.setCornerRadius(10);
                // The index and URL are stored as view tags and read back in the click handler
                // rather than captured from the loop variable.
                iv_pic.setTag(R.id.tag_index, i);
                iv_pic.setTag(R.id.tag_img_url, srcImagePath.get(i));
                iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        clickThumbnailImage((String) v.getTag(R.id.tag_img_url), (Integer) v.getTag(R.id.tag_index), srcImagePath);
                    }
                });
                b.llImages.addView(iv_pic);
            }
        }
    }

    /**
     * Does nothing for an empty list; otherwise passes the page index, the tapped URL and the full
     * URL list to LargePicActivity in a Bundle.
     */
    public void clickThumbnailImage(String currentImageUrl, int page, ArrayList<String> imageUrls) {

        if (CommonUtil.isEmpty(imageUrls)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("page",page);
        bundle.putString("currentImageUrl",currentImageUrl);
        bundle.putStringArrayList("imageUrls", imageUrls);
        UiUtils.startActivity(context, LargePicActivity.class, bundle);
    }


    /**
     * Only the item whose id matches keeps flags; every other item has both cleared. For example,
     * a matching secretary item with a voice record and no remark gets playing true and edit true.
     * A matching non-secretary item gets both false. The full rebind then redraws the icons.
     */
    public void setSelectChanged(String id) {
        curPlayId = id;
        for (ConsumeSession bean : datalist) {
            if (id.equals(bean.getId())) {
                if (bean.getIsSecretary() !=null && bean.getIsSecretary() ==1 && !CommonUtil.isNull(bean.getVoiceRecord())){
                    bean.setPlaying(true);
                }else {
                    bean.setPlaying(false);
                }
                //不存在备注
                if (bean.getIsSecretary() !=null && bean.getIsSecretary() ==1 && CommonUtil.isNull(bean.getContent())){
                    bean.setEditFlag(true);
                }else {
                    bean.setEditFlag(false);
                }

            } else {
                bean.setEditFlag(false);
                bean.setPlaying(false);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Marks the item matching curPlayId as playing before the base class stores the list, so the
     * pause icon survives a reload. This only sets the flag to true and never clears it on other
     * items.
     */
    @Override public void setData(int position, List<ConsumeSession> list) {
        if (!CommonUtil.isNull(curPlayId)) {
            for (ConsumeSession bean : list) {
                if (curPlayId.equals(bean.getId())) {
                    bean.setPlaying(true);
                }
            }
        }
        super.setData(position, list);
    }

    private void onPlay(boolean start, int position) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying();
        }
    }

    /**
     * The player is created and synchronously prepared only on the first call. Later calls reuse
     * it, so start resumes from the point where stopPlaying paused it.
     */
    private void startPlaying() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            try {

                mPlayer.setDataSource(
                    "http://media.example/e4c914f8-f078-4034-aa2b-2225716d3cb7.mp3");
                mPlayer.prepare();
            } catch (IOException e) {
                LogUtils.e("prepare() failed");
            }
        }
        LogUtils.d("网络音乐时长 ： " + mPlayer.getDuration());
        mPlayer.start();
    }

    private void stopPlaying() {
        mPlayer.pause();
        mPlayer.getCurrentPosition();
    }

    /**
     * Clears the input, then rebinds the commit button to this bean, replacing the listener left
     * by the previous use of the shared dialog.
     */
    private void popEditDialog(final ConsumeSession bean) {

        editDialog.getTitle().setText("填写沟通备注");
        editDialog.getRefuseInput().setText("");
        editDialog.getRefuseInput().setHint("请输入备注");
        editDialog.getCommit().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                String content = editDialog.getRefuseInput().getText().toString().trim();
                // Text is trimmed first, so input of only spaces counts as empty and shows a toast
                // instead of saving.
                if (TextUtils.isEmpty(content)) {
                    context.showToast("备注不能为空!");
                    return;
                }
                // The listener is called before the dialog closes; the adapter does not change the
                // bean itself.
                editContentListener.editContent(bean,content);
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    /**
     * Implemented by the owning screen to store a remark typed for a secretary session.
     */
    public interface EditContentListener {
        void editContent(ConsumeSession bean, String content);
    }

}
