/*
 * Shows one customer follow-up visit that arrives in the launching Intent, lets the user record
 * its result, remarks and next date, saves it, and lets the user phone the customer from the page.
 * A status of 1 opens the page editable; any other status opens it read-only until the right title
 * button is tapped. Saving checks the result and date, then posts customerVisit as JSON; a
 * successful reply replaces the local object and redraws the page. Calling goes through the
 * inherited telephony hooks: setNumber starts a timer and recording, and onTelephoneSave uploads
 * the recording to Qiniu under saveKey before posting a ConsumeSession. When the upload or the
 * post fails, the session is stored locally instead. The shared state is customerVisit, the
 * isVisited/isEditable pair, hasCallStart and the recording fields voiceRecordFile and saveKey.
 */
package com.rentelor.secretary.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.act.AppointmentProjectSelActivity;
import com.rentelor.secretary.adapter.CustomerVisitDelAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.CustomerTag;
import com.rentelor.secretary.bean.CustomerVisit;
import com.rentelor.secretary.bean.VisitType;
import com.rentelor.secretary.bean.cosmetology.CosmetologyMember;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.databinding.ActivityCustomerVisitDetailBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.ImageUtil;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Implements OnClickListener so one onClick serves the back button, call row, date row, right
 * title text and save-and-reserve button. The telephony callbacks further down override hooks of
 * BaseTelephoneActivity and all drive the same call button through setCallStarted.
 */
public class CustomerVisitDetailActivity extends BaseTelephoneActivity implements View.OnClickListener {
    private ActivityCustomerVisitDetailBinding binding;
    /**
     * Replaced in onCreate by the Intent extra, and again by the server's copy after a successful
     * save. Radio changes and calendar picks write straight into it, so at save time it is the
     * draft that gets serialized.
     */
    private CustomerVisit customerVisit = new CustomerVisit();
    /**
     * isVisited decides whether the stored result, date and memo are shown and which status icon
     * loads. isEditable decides the enabled state of the radios, date row and remarks, and the
     * right title text. Both come from the status in onCreate and both are rewritten after a
     * successful save.
     */
    private Boolean isVisited = false, isEditable = false; // 是否回访，是否可编辑
    /**
     * Built at most once by initCalenderDialog and reused for every later pick.
     */
    private Dialog calenderDialog; // 日历对话框
    private LayoutInflater layoutInflater;
    private boolean hasDialed; // 是否已拨打
    private int customerStatus; // 客户状态
    /**
     * Avatar size in pixels, both taken from 54dp in initViews and passed to ImageUtil.loadImage.
     */
    private int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_visit_detail);
        // The launching Intent must carry a serializable CustomerVisit under the key
        // "customerVisit". Every later step reads this object.
        customerVisit = (CustomerVisit) getIntent().getExtras().getSerializable("customerVisit");

        // 状态为1：待回访
        if (customerVisit.getStatus() == 1) {
            isVisited = false;
            isEditable = true;
        } else {
            isVisited = true;
            isEditable = false;
        }

        // Order matters: initViews reads both flags and overwrites the right title text set by
        // setTitleBar. initCalenderDialog(false) builds the dialog without showing it. recordType
        // is an inherited field that createConsumeSession later copies into the session.
        setTitleBar();
        initViews();
        initCalenderDialog(false);
        recordType = 2;
    }

    /**
     * 设置标题栏
     */
    private void setTitleBar() {
        binding.includeTop.title.setText("客勤详情");
        // This text is only a starting value; initViews replaces it with "编辑" when the page opens
        // read-only.
        binding.includeTop.rightText.setText("完成");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rightText.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int titleColor = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(titleColor);
        binding.includeTop.rightText.setTextColor(titleColor);
        // Only the back button gets its listener here; the right text, call row, date row and
        // reserve button are wired in initViews.
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:// 返回
                onBackPressed();
                break;
            case R.id.ll_call:// 电话
                // The call row works as a toggle: while hasCallStart is true, a tap hangs up
                // instead of dialing again.
                if (hasCallStart) {
                    hangup();
                } else {
                    // Resets the inherited per-call flags before a new dial. setNumber checks
                    // hasPhoneNumberSet, and the termination and busy hooks check hasRecorded, so
                    // stale values from the last call would skip those steps.
                    AppGlobalData.isRecording = false;
                    hasPhoneNumberSet = false;
                    isSavingRecord = false;
                    hasRecorded = false;
                    if (customerVisit != null && customerVisit.getMember() != null && CommonUtil.isNotNull(customerVisit.getMember().getMobile())) {
                        // Called before dialing, ahead of the upload in onTelephoneSave, which
                        // uses qiniuToken and saveKey.
                        getQiNiuToken();
                        // When dialNumber reports failure, the method returns before
                        // setCallStarted, so the button keeps its dial state.
                        if (!dialNumber(customerVisit.getMember().getMobile())) {
                            return;
                        }
                        setCallStarted(true);
                    } else {
                        // Without a mobile number no call is placed, and the global calling flag
                        // is cleared so the reserve button is not blocked.
                        AppGlobalData.isCalling = false;
                        showAlert("没有手机号码或座机，无法拨打电话");
                    }
                }
                break;
            case R.id.ll_visit_time:// 回访时间
                initCalenderDialog(true);
                break;
            case R.id.right_text: // 完成
                // On a read-only page the first tap only switches to edit mode. Once editable, the
                // same button saves without going on to a reservation.
                if (!isEditable) { // 切换为可编辑
                    isEditable = true;
                    setPageEdit();
                } else // 完成回访
                    saveInfo(false);
                break;
            case R.id.tvSaveAndReserve:// 保存并预约
                // Reservation is refused while AppGlobalData.isCalling is set, so a save cannot
                // start in the middle of a call.
                if (AppGlobalData.isCalling) {
                    showToast("通话中，请稍后");
                    return;
                }
                // On an editable page the visit is saved first, and project selection opens only
                // from the save's success callback. On a read-only page it opens at once.
                if (isEditable) // 可编辑
                    saveInfo(true);
                else
                    toProjectSel();
                break;
        }
    }

    /**
     * 设置页面编辑状态
     */
    private void setPageEdit() {
        // Toggles the same set of controls that initViews sets from isEditable: four radios, date
        // row and remarks. The right title text switches between "完成" and "编辑".
        if (isEditable) {
            binding.includeTop.rightText.setText("完成");
            binding.rbtn1.setEnabled(true);
            binding.rbtn2.setEnabled(true);
            binding.rbtn3.setEnabled(true);
            binding.rbtn4.setEnabled(true);
            binding.llVisitTime.setEnabled(true);
            binding.editRemarks.setEnabled(true);
        } else {
            binding.includeTop.rightText.setText("编辑");
            binding.rbtn1.setEnabled(false);
            binding.rbtn2.setEnabled(false);
            binding.rbtn3.setEnabled(false);
            binding.rbtn4.setEnabled(false);
            binding.llVisitTime.setEnabled(false);
            binding.editRemarks.setEnabled(false);
        }
    }

    /**
     * 日历对话框
     *
     * @param click 是否显示对话框
     */
    private void initCalenderDialog(boolean click) {
        // The listeners below capture this dialog instance, so the dialog is built only once.
        // Later calls with click set to true just show it again.
        if (calenderDialog == null) {
            // 获取弹出对话框xml布局
            View calendarView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
            //找控件
            final CalendarView calendar = (CalendarView) calendarView.findViewById(R.id.calendar);
            final TextView tv_month = (TextView) calendarView.findViewById(R.id.tv_month);
            ImageView ivClose = (ImageView) calendarView.findViewById(R.id.iv_close);
            // 获取当前年月日
            String currentYear = DateUtils.getCurrentYear();
            String currentMonth = DateUtils.getCurrentMonth();
            String currentDay = DateUtils.getCurrentDay();

            // const_date joins year and month with a dot, and the start of the pageable range is
            // one month earlier. With currentMonth "01", last is 0, so the start moves to month 12
            // of the previous year. With "05" the start month is "4", with no zero padding.
            String const_date = currentYear + "." + currentMonth;
            String startYear = currentYear;// 初始开始是当前年
            String startMonth;// 初始开始是上个月
            int last = Integer.valueOf(currentMonth) - 1;
            if (last == 0) {
                startYear = Integer.valueOf(currentYear) - 1 + "";
                startMonth = "12";
            } else {
                startMonth = last + "";
            }
            String initDateStart = startYear + "." + startMonth;
            String initDateEnd = "2100.12";//最多显示到几年几月
            String singleDate = const_date + "." + currentDay;
            // The calendar opens on the current month with today preselected, and can page back
            // one month and forward to the fixed end string.
            calendar.setStartEndDate(initDateStart, initDateEnd)
                .setInitDate(const_date)//初始化年月日
                .setSingleDate(singleDate)
                .init();
            tv_month.setText(currentYear + "年" + currentMonth + "月");
            //滑动月份回调
            calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    LogUtils.d(JSON.toJSONString(date));
                    String month = "";
                    // date[0] is the year and date[1] the month; months below 10 are zero-padded
                    // for the header, so 3 becomes "03".
                    if (date[1] < 10) {
                        month = "0" + date[1];
                    } else {
                        month = date[1] + "";
                    }
                    tv_month.setText(date[0] + "年" + month + "月");
                }
            });
            //单选点击事件
            calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
                @Override
                public void onSingleChoose(View view, DateBean date) {
                    LogUtils.d(JSON.toJSONString(date));
                    // solar holds year, month and day. Month and day are zero-padded, so month 7
                    // and day 5 give "07" and "05" in a slash-separated string. That string is
                    // shown, then parsed back with yyyy/MM/dd into the nextTime that saveInfo
                    // requires for results 0 and 1.
                    int[] solar = date.getSolar();
                    LogUtils.i(solar[0] + "-" + solar[1] + "-" + solar[2]);
                    String m = "";
                    if (solar[1] < 10) {
                        m = "0" + solar[1];
                    } else {
                        m = solar[1] + "";
                    }
                    String d = "";
                    if (solar[2] < 10) {
                        d = "0" + solar[2];
                    } else {
                        d = solar[2] + "";
                    }
                    String dateStr = solar[0] + "/" + m + "/" + d;
                    // 设置回访时间
                    binding.tvVisitTime.setText(dateStr);
                    // 设置回访时间
                    Date visitDate = DateUtils.getDate(dateStr, "yyyy/MM/dd");
                    customerVisit.setNextTime(visitDate);
                    calenderDialog.dismiss();
                }
            });
            //点击关闭按钮
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    calenderDialog.dismiss();
                }
            });
            calenderDialog = new AlertDialog.Builder(this)
                .setView(calendarView)
                .create();
            calenderDialog.setContentView(calendarView);
            // 指定宽度和位置
            calenderDialog.getWindow().setLayout(CommonUtil.dip2px(CustomerVisitDetailActivity.this, 360), ViewGroup.LayoutParams.WRAP_CONTENT);
            calenderDialog.getWindow().setGravity(Gravity.CENTER);
        }
        if (click)
            calenderDialog.show();
    }

    /**
     * 初始化页面数据
     */
    private void initViews() {
        // 头像尺寸
        width = CommonUtil.dp2px(this, 54);
        height = CommonUtil.dp2px(this, 54);
        // An empty avatar URL shows the bundled placeholder head instead of loading an image.
        if (CommonUtil.isNull(customerVisit.getMember().getAvatar())) {
            binding.customerHead.setImageResource(R.mipmap.def_record_head);
        } else {
            ImageUtil.loadImage(this, customerVisit.getMember().getAvatar(), binding.customerHead, width, height);
        }
        binding.customerName.setText(customerVisit.getMember().getName());
        if (customerVisit.getMember() != null) {
            // 添加顾问
            if (customerVisit.getMember().getAdviser() != null)// 顾问
                binding.customerConsultant.setText("顾问：" + customerVisit.getMember().getAdviser().getEmpName());
            if (customerVisit.getMember().getBeauticianList() != null) {// 美容师
                String texts = "";
                // Joins the beautician names with "、" and adds no separator after the last one, so
                // three names A, B and C give "A、B、C".
                for (int j = 0; j < customerVisit.getMember().getBeauticianList().size(); j++) {
                    if (j < customerVisit.getMember().getBeauticianList().size() - 1)
                        texts += customerVisit.getMember().getBeauticianList().get(j).getEmpName() + "、";
                    else
                        texts += customerVisit.getMember().getBeauticianList().get(j).getEmpName();
                }
                binding.customerBeautician.setText("美容师：" + texts);
            }
        }

        List<CustomerTag> tags = customerVisit.getMember().getTags();
        if (tags != null && tags.size() > 0) {
            // Each tag inflates its own row. Every row after the first gets a 14dp left margin.
            for (int i = 0; i < tags.size(); i++) {
                CustomerTag customerTag = tags.get(i);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate
                    (R.layout.adapter_customer_visit_del, null);

                if (i > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(CommonUtil.dp2px(this, 14), 0, 0, 0);
                    linearLayout.setLayoutParams(layoutParams);
                }
                TextView tvTagName = linearLayout.findViewById(R.id.tag_name_tv);
                tvTagName.setText(customerTag.getName());
                binding.llTags.addView(linearLayout);
                // Stops after index 2, so at most three tags are shown however many the member
                // has.
                if (i==2)break;
            }
        }

        // 分配日期
        LogUtils.e("分配日期："+customerVisit.getDistributeTime());
        String distributeTime = "";
        if (customerVisit.getDistributeTime() != null) {
            // distributeTime is a numeric timestamp formatted as yyyy/MM/dd. When it is null the
            // field is set to an empty string.
            distributeTime = DateUtils.formatDate(customerVisit.getDistributeTime().longValue(), "yyyy/MM/dd");
        }
        binding.distributeTime.setText(distributeTime);

        if (CommonUtil.isNotEmpty(customerVisit.getInfo())) {
            // Visit type texts go through a HashSet, so a repeated type appears once in the title.
            // HashSet does not keep list order.
            Set<String> visitTitleSet = new HashSet<>();
            for (VisitType visitType : customerVisit.getInfo()) {
                visitTitleSet.add(visitType.getTypeText());
            }
            binding.tvVisitTitle.setText(TextUtils.join("、", visitTitleSet));
        }


        // The adapter receives the full info list, duplicates included, unlike the deduplicated
        // title above.
        CustomerVisitDelAdapter adapter = new CustomerVisitDelAdapter(this, customerVisit.getInfo());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // 按钮点击事件
        binding.includeTop.rightText.setOnClickListener(this);
        binding.llCall.setOnClickListener(this);
        binding.llVisitTime.setOnClickListener(this);
        // Pending visits start with the date row hidden; it appears when the radio listener picks
        // result 0 or 1.
        binding.llVisitTime.setVisibility(isVisited ? View.VISIBLE : View.GONE);

        // 是否可以编辑
        binding.llVisitTime.setEnabled(isEditable);
        binding.rbtn1.setEnabled(isEditable);
        binding.rbtn2.setEnabled(isEditable);
        binding.rbtn3.setEnabled(isEditable);
        binding.rbtn4.setEnabled(isEditable);
        binding.editRemarks.setEnabled(isEditable);
        // 设置编辑按钮文字
        binding.includeTop.rightText.setText(isEditable ? "完成" : "编辑");
        // 设置回访状态图片&回访时间
        if (isVisited) {
            if (customerVisit.getReturnVisitStatus() == 0) {
                binding.rbtn1.setChecked(true);
                binding.tvVisitType.setText("承诺到店：");
                binding.tvVisitTime.setText(DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd"));
            } else if (customerVisit.getReturnVisitStatus() == 1) {
                binding.rbtn2.setChecked(true);
                binding.tvVisitType.setText("下次回访：");
                binding.tvVisitTime.setText(DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd"));
            } else if (customerVisit.getReturnVisitStatus() == 2) {
                binding.rbtn3.setChecked(true);
                binding.tvVisitType.setText("");
                binding.tvVisitTime.setText("");
            } else {
                binding.rbtn4.setChecked(true);
                binding.tvVisitType.setText("");
                binding.tvVisitTime.setText("");
            }
            // 回访备注
            binding.editRemarks.setText(customerVisit.getReturnVisitMemo());
        }
        // Status icon: the pending icon for unvisited records, the visited icon otherwise.
        if (!isVisited) {
            ImageUtil.loadImage(this, R.mipmap.icon_need_visit, binding.imgVisitStatus);
        } else {
            ImageUtil.loadImage(this, R.mipmap.icon_visited, binding.imgVisitStatus);
        }

        // Radio ids map to stored results rbtn1→0, rbtn2→1, rbtn3→2 and rbtn4→3. Results 0 and 1
        // show the date row, with the old nextTime text only on a visited record; results 2 and 3
        // hide it.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn1:
                        Log.i("checkedId", "111");
                        if (isVisited) {// 已回访
                            String visitTime = DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd");
                            setVisitTimeView(View.VISIBLE, "承诺到店：", visitTime);
                        } else {
                            setVisitTimeView(View.VISIBLE, "承诺到店：", "");
                        }
                        customerVisit.setReturnVisitStatus(0);
                        break;
                    case R.id.rbtn2:
                        if (isVisited) {// 已回访
                            String visitTime = DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd");
                            setVisitTimeView(View.VISIBLE, "下次回访：", visitTime);
                        } else {
                            setVisitTimeView(View.VISIBLE, "下次回访：", "");
                        }
                        customerVisit.setReturnVisitStatus(1);
                        break;
                    case R.id.rbtn3:
                        setVisitTimeView(View.GONE, "", "");
                        customerVisit.setReturnVisitStatus(2);
                        break;
                    case R.id.rbtn4:
                        setVisitTimeView(View.GONE, "", "");
                        customerVisit.setReturnVisitStatus(3);
                        break;
                }
            }
        });

        binding.editRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the remarks field first gains focus, its compound drawables and their
                // padding are cleared. Nothing restores them when focus is lost.
                if (hasFocus) {
                    binding.editRemarks.setCompoundDrawables(null, null, null, null);
                    binding.editRemarks.setCompoundDrawablePadding(0);
                }
            }
        });
        // The call button starts in its dial state for every opened record.
        setCallStarted(false);
        binding.tvSaveAndReserve.setOnClickListener(this);
    }

    /**
     * The arguments are a visibility constant and two label texts, despite their names; they feed
     * the date row, its label and its value.
     */
    private void setVisitTimeView(int llVisitTime, String tvVisitType, String tvVisitTime) {
        binding.llVisitTime.setVisibility(llVisitTime);
        binding.tvVisitType.setText(tvVisitType);
        binding.tvVisitTime.setText(tvVisitTime);
    }

    private void toProjectSel() {
        // Project selection gets cusType 2 and a CosmetologyMember holding only the id, name and
        // mobile copied from the visit's member.
        Bundle bundle = new Bundle();
        bundle.putInt("cusType", 2);
        CosmetologyMember member = new CosmetologyMember();
        member.setId(customerVisit.getMember().getId());
        member.setName(customerVisit.getMember().getName());
        member.setMobile(customerVisit.getMember().getMobile());
        bundle.putSerializable("curCard", member);
        UiUtils.startActivity(CustomerVisitDetailActivity.this, AppointmentProjectSelActivity.class, bundle);
    }

    /**
     * 完成回访
     *
     * @param flag true完成并预约 false 回访完成
     */
    private void saveInfo(final boolean flag) {
        // Checks run in order: a result must be chosen, and results 0 and 1 also need nextTime.
        // For example, checking rbtn2 without picking a date shows "请选择下次到店时间" and sends nothing.
        if (customerVisit.getReturnVisitStatus() == null) {
            showToast("请选择回访结果");
            return;
        }

        if (customerVisit.getReturnVisitStatus() == 0 && customerVisit.getNextTime() == null) {
            showToast("请选择承诺到店时间");
            return;
        }
        if (customerVisit.getReturnVisitStatus() == 1 && customerVisit.getNextTime() == null) {
            showToast("请选择下次到店时间");
            return;
        }

        // The recording URL is attached only when both the local file path and saveKey are set.
        // onTelephoneSave nulls saveKey after a failed upload, so that recording is not
        // referenced.
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey))
            customerVisit.setReturnVisitVoice(UrlFormat.VOICE_URL + saveKey); // 回访录音
        customerVisit.setReturnVisitMemo(binding.editRemarks.getText().toString()); // 回访备注

        // The object is serialized before the request is sent, so later edits do not change this
        // save.
        final String info = JSON.toJSONString(customerVisit);
        final Response.Listener<String> success = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("完成回访", response, new TypeToken<BaseResponse<CustomerVisit>>() {
                }.getType(), new HttpCallBack<CustomerVisit>() {
                    @Override
                    public void success(String promote, CustomerVisit custVisit) {
                        LogUtils.i("保存回访成功");
                        CustomerVisitDetailActivity.this.showToast("保存成功");
                        // The server's copy replaces the local draft. Then the page switches to
                        // read-only visited mode and redraws from it, and only after that does
                        // flag true go on to project selection.
                        customerVisit = custVisit;
                        isEditable = false;
                        isVisited = true;
                        setPageEdit();// 设置页面编辑状态
                        reSetView();// 重新设置数据
                        if (flag)
                            toProjectSel();
                    }

                    @Override
                    public void failed(String promote, int errType, String failMsg) {
                        // On failure the flags stay as they were, so the page stays editable for a
                        // retry.
                        CustomerVisitDetailActivity.this.showAlert("保存失败，" + failMsg);
                    }
                });
            }
        };

        Response.ErrorListener err = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,请检查网络后重试");
            }
        };

        NetUtils.customerServiceComplete(success, err, info, this.getClass().getName());
    }

    private void reSetView() {
        // The status icon and distribute date are refreshed only when the returned status is 2 and
        // a distribute time is present.
        if (customerVisit.getStatus() == 2 && customerVisit.getDistributeTime() != null) {
            ImageUtil.loadImage(this, R.mipmap.icon_visited, binding.imgVisitStatus);
            binding.distributeTime.setText(DateUtils.formatDate(customerVisit.getDistributeTime().longValue(), "yyyy/MM/dd"));
        }
        // 重置radio
        if (customerVisit.getReturnVisitStatus() == 0) {
            binding.rbtn1.setChecked(true);
            binding.llVisitTime.setVisibility(View.VISIBLE);
            String visitTime = DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd");
            binding.tvVisitTime.setText(visitTime);
        } else if (customerVisit.getReturnVisitStatus() == 1) {
            binding.rbtn2.setChecked(true);
            binding.llVisitTime.setVisibility(View.VISIBLE);
            binding.tvVisitTime.setText(DateUtils.formatDate(customerVisit.getNextTime(), "yyyy/MM/dd"));
        } else if (customerVisit.getReturnVisitStatus() == 2) {
            binding.rbtn3.setChecked(true);
            binding.llVisitTime.setVisibility(View.GONE);
        } else {
            binding.rbtn4.setChecked(true);
            binding.llVisitTime.setVisibility(View.GONE);
        }
        // 设置备注
        binding.editRemarks.setText(customerVisit.getReturnVisitMemo());
    }

    /**
     * 创建沟通记录对象
     *
     * @return 沟通记录
     */
    private ConsumeSession createConsumeSession() {
        // The record id is the fixed string "secretary". Card number, mobile, name, beautician and
        // adviser are copied only when the visit has a member.
        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");
        if (customerVisit != null && customerVisit.getMember() != null) {
            consumeRecord.setCardNo(customerVisit.getMember().getId());
            consumeRecord.setMobile(customerVisit.getMember().getMobile());
            consumeRecord.setRealName(customerVisit.getMember().getName());
            consumeRecord.setBeautician(customerVisit.getMember().getBeautician()); // 美容师
            consumeRecord.setAdviser(customerVisit.getMember().getAdviser());
        }
        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);
        // Duration is read by preparing the local file in MediaPlayer, in milliseconds. It is
        // measured only when both the file and saveKey exist. If prepare throws, the voice URL is
        // still set and recordDuration is 0.
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey)) {
            MediaPlayer player = new MediaPlayer();
            try {
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);// 录音文件地址
                player.setDataSource(voiceRecordFile);
                player.prepare();
                recordDuration = Long.valueOf(player.getDuration());// 时长
            } catch (IOException e) {
                recordDuration = 0L;
                e.printStackTrace();
            } finally {
                // The player is released in finally whether or not prepare succeeds.
                player.release();
            }
        } else {
            recordDuration = 0l;
        }
        consumeSession.setRecordDuration(recordDuration); // 录音时长
        consumeSession.setIsSecretary(1); // 是否贴身秘书：1贴身秘书
        consumeSession.setRecordType(recordType); // 通话类型
        consumeSession.setConsumeRecord(consumeRecord); // 消费记录对象
        // teleDate and localVoiceFile are inherited fields, copied as they are.
        consumeSession.setCreateDate(teleDate);// 创建时间
        consumeSession.setLocalVoiceFile(localVoiceFile);// 将本地录音路径传给后台
        return consumeSession;
    }

    private void consumeSessionSave(final boolean newFlag) {
        // Does nothing when the inherited checkIsCalling reports an active call.
        if (checkIsCalling())
            return;

        // Built once and captured as final, so the server post and any local fallback save the
        // same data, duration included.
        final ConsumeSession consumeSession = createConsumeSession();

        String info = JSON.toJSONString(consumeSession);
        LogUtils.i(info);
        showProgressDialog();
        final Response.Listener<String> success = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String promote, String con) {
                        // The success and failure callbacks both clear curConsumeSession or its
                        // content.
                        curConsumeSession = null;
                        // newFlag true gives a visible success toast, while false only logs. Both
                        // calls in this class pass false.
                        if (newFlag) {
                            showToast("保存成功");
                        } else {
                            LogUtils.i("保存通话记录成功");
                        }
                    }

                    @Override
                    public void failed(String promote, int errType, String failMsg) {
                        if (curConsumeSession != null) {
                            curConsumeSession.setContent(null);
                        }
                        showAlert("保存失败，" + failMsg);
                        // With newFlag false, a server-side failure also stores the session
                        // locally along with the server's message.
                        if (!newFlag)
                            saveConsumeSessionLocal(consumeSession, failMsg);
                    }
                });
            }
        };

        Response.ErrorListener err = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                if (curConsumeSession != null) {
                    curConsumeSession.setContent(null);
                }
                // On a network error with newFlag false, the session is stored locally with the
                // Volley error message.
                if (!newFlag)
                    saveConsumeSessionLocal(consumeSession, error.getMessage());
                showAlert("网络异常,请检查网络");
            }
        };
        NetUtils.consumeSessionSave(success, err, info, this.getClass().getName());
    }

    @Override
    protected void onTelephoneSave(Date date, final String voiceRecordFile) {
        super.onTelephoneSave(date, voiceRecordFile);
        cancelCountDownTimer();
        LogUtils.i("consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        teleTime = 0;
        this.voiceRecordFile = voiceRecordFile;
        LogUtils.d("voiceRecordFile = " + this.voiceRecordFile);
        voiceRecordFileName = this.voiceRecordFile;
        LogUtils.d("voiceRecordFileName = " + voiceRecordFileName);
        showProgressDialog("正在保存沟通记录，请稍后");
        // With a recording, the file is uploaded first and the session is posted only after the
        // upload succeeds. Without one, the session is posted at once, without a voice URL and
        // with a duration of 0.
        if (!CommonUtil.isNull(this.voiceRecordFile)) {
            UploadManager uploadManager = new UploadManager();
            uploadManager.put(this.voiceRecordFile, saveKey, qiniuToken,
                new UpCompletionHandler() {
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            consumeSessionSave(false);
                            LogUtils.i("上传成功!" + res + "　" + info
                                + "\n voiceRecordFile = "
                                + CustomerVisitDetailActivity.this.voiceRecordFile
                                + "\n saveKey = " + saveKey);
                        } else {
                            String errInfo = res + "　" + info;
                            LogUtils.e("上传失败!" + errInfo);
                            // Clearing saveKey makes createConsumeSession leave out the voice URL
                            // and set the duration to 0 before the session is stored locally with
                            // the upload error.
                            saveKey = null;
                            saveConsumeSessionLocal(createConsumeSession(), errInfo);
                        }
                    }
                }, null);
        } else {
            consumeSessionSave(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }

    /**
     * Safe to call repeatedly: it cancels the timer only when one exists, then clears the field.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Ends the call through the inherited endCall and puts the button back in its dial state.
     */
    private void hangup() {
        endCall();
        setCallStarted(false);
    }

    /**
     * Created in setNumber to run for Integer.MAX_VALUE ms, about 24.8 days, with one-second ticks
     * and empty callbacks. It is cancelled in onTelephoneSave, in onDestroy and before it is
     * replaced.
     */
    private CountDownTimer countDownTimer;// 计时器
    private String voiceRecordFile = null;// 录音文件地址
    private String voiceRecordFileName = null; // 录音文件名称
    private ConsumeSession curConsumeSession = null;// 当前需要保存的沟通记录
    /**
     * Recording length in milliseconds from MediaPlayer.getDuration. It is 0 when there is no
     * file, no saveKey, or prepare fails.
     */
    private Long recordDuration = 0L;
    private String memberImage = "";// 客户头像地址
    private String voiceRecordUrl = "";// 录音地址
    private long teleTime = 0;// 通话时长
    /**
     * Changed only in setCallStarted, and read by the call row toggle in onClick.
     */
    private boolean hasCallStart = false;

    @Override
    protected void onIncomingCallBoka() {
        super.onIncomingCallBoka();
        // An incoming call closes this page.
        finish();
    }

    @Override
    protected void onTickingBoka(int tickLong) {
        // Runs on every tick, but setNumber acts only once per call, because hasPhoneNumberSet
        // stays true until the next dial resets it.
        setNumber(incomingNumber);
    }

    @Override
    protected void onGetPhoneNumberBoka(String phoneNumber) {
        super.onGetPhoneNumberBoka(phoneNumber);

    }

    @Override
    protected void onCallTerminatedBoka() {
        super.onCallTerminatedBoka();
        if (!AppGlobalData.isRecording) {
            AppGlobalData.isRecording = false;
        }
        // When nothing has been recorded yet, null date and file are passed to onTelephoneSaveEx.
        if (!hasRecorded)
            onTelephoneSaveEx(null, null);
    }

    @Override
    protected void onDialFinishBoka(String incomingNumber) {
        super.onDialFinishBoka(incomingNumber);
        // The end of dialing is handed on to onAnswerKaer.
        onAnswerKaer();
    }

    private void setNumber(final String number) {
        // Work is posted through the inherited handler and exceptions are only printed. After the
        // first run per call it returns early. incomingNumber is filled only when it is blank.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (hasPhoneNumberSet)
                        return;
                    if (incomingNumber == null || incomingNumber.trim().length() <= 0) {
                        incomingNumber = number;
                    }
                    hasPhoneNumberSet = true;
                    LogUtils.e("phoneNumber", number);
                    // Only while a call is active does it replace the timer, start recording and
                    // mark the call as started.
                    if (AppGlobalData.isCalling) {
                        cancelCountDownTimer();
                        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        countDownTimer.start();
                        startRecording();
                        setCallStarted(true);
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setCallStarted(boolean isWork) {
        this.hasCallStart = isWork;
        // During a call the back button is disabled, and the call row shows "挂断" with the stop
        // icon. Otherwise it shows "拨号" with the start icon. Both states use the same text color.
        if (isWork) {
            binding.includeTop.leftButton.setEnabled(false);
            binding.tvMobileStatus.setTextColor(Color.parseColor("#D81159"));
            binding.tvMobileStatus.setText("挂断");
            binding.imgCallStatus.setImageResource(R.mipmap.icon_call_stop);
        } else {
            binding.includeTop.leftButton.setEnabled(true);
            binding.tvMobileStatus.setTextColor(Color.parseColor("#D81159"));
            binding.tvMobileStatus.setText("拨号");
            binding.imgCallStatus.setImageResource(R.mipmap.icon_call_start);
        }
    }

    @Override
    protected void onBusyToneBoka() {
        super.onBusyToneBoka();
        // A busy tone is handled like a termination: a call with no recording is saved through
        // onTelephoneSaveEx with nulls.
        if (!hasRecorded)
            onTelephoneSaveEx(null, null);
    }

    @Override
    protected void onTelephoneIdleKaer() {
        super.onTelephoneIdleKaer();
        // When the phone goes idle, the call button returns to its dial state.
        setCallStarted(false);
    }

    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        // Putting the handset down ends the call and resets the button, the same as tapping hang
        // up.
        hangup();
    }

    @Override
    public void onHandlePickedUp() {
        super.onHandlePickedUp();
        // Picking up the handset clears AppGlobalData.handleFlag after the inherited handling.
        AppGlobalData.handleFlag = false;
    }

    @Override
    public void onLineOff() {
        super.onLineOff();
        // A line-off event reuses the idle handling, so the button returns to dial.
        onTelephoneIdleKaer();
    }
}
