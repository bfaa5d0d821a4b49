/*
 * Shows one member's follow-up task group, lets staff dial the member, times and records the call,
 * and saves the outcome. The task passed in the intent fills the screen and seeds one
 * MultiTaskSave with every task id. Label and member lookups, tag taps and the note all write into
 * that same object. When a call ends, the base-class callbacks reach onTelephoneSave, which
 * uploads any recording and then runs consumeSessionSave; that call chains into saveTaskRecord on
 * success, or hands the session to saveConsumeSessionLocal on failure. The save button works only
 * once hasDialed is set.
 */
package com.rentelor.secretary.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.R;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.CustLabelInfo;
import com.rentelor.secretary.bean.CustomerServiceModel;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.bean.MemberLabelInfo;
import com.rentelor.secretary.bean.MemberLabelResult;
import com.rentelor.secretary.bean.MultiTaskSave;
import com.rentelor.secretary.bean.Staff_task;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;
import com.rentelor.secretary.databinding.ActivityTaskDetailBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.rentelor.secretary.util.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TaskDetailActivity extends BaseTelephoneActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance: true between onResume and onPause of whichever
     * instance ran last.
     */
    public static boolean isForeground = false;

    private ActivityTaskDetailBinding binding;

    /**
     * Task bundle read from the intent extra "taskDetail"; when it is null the member fields stay
     * blank and taskSave is never created.
     */
    CustomerServiceModel taskDetail;

    /**
     * Request body shared by saveTask and saveTaskRecord; both serialize this one object, so
     * fields set for one request (status, labels, record URL) also go out with the other.
     */
    private MultiTaskSave taskSave;
    /**
     * Labels offered by the shop, filled by getMemberLabel; their selected flags are what
     * getCustomerLabels returns, so they decide the member's labels on save.
     */
    private List<CustLabelInfo> shopLabels;
    private List<CustLabelInfo> customerLabels;

    /**
     * Three fixed call-result choices with ids "1" to "3"; the tapped id is parsed to an int and
     * becomes the communication status.
     */
    private List<CustLabelInfo> resultLabels;
    /**
     * Status copied from an already-handled task; stays 0 for a new task, so no result label
     * starts selected.
     */
    private int customerStatus;
    private MyTagAdapter customerTagAdapter;
    private MyTagAdapter labelTagAdapter;
    private LayoutInflater mInflater;
    private int labelSelectColor;
    private int labelNormalColor;
    private CountDownTimer countDownTimer;
    /**
     * Length of the recording in milliseconds, read in createConsumeSession; saveTaskRecord sends
     * nothing while it is 0 or less.
     */
    private Long recordDuration = 0L;
    private String voiceRecordFile = null;
    /**
     * Set when a call terminates or when there is no number to dial; the save button refuses to
     * save until it is true.
     */
    private boolean hasDialed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before super.onCreate; onTelephoneSave later reads consumeSessionSaved to decide
        // whether to finish at once.
        AppGlobalData.consumeSessionSaved = false;
        AppGlobalData.handleFlag = false;

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail);
        mInflater = LayoutInflater.from(this);

        setTitleBar();
        // initMyView creates taskSave, which the label reply started there writes into, and it
        // fixes the read-only or editable layout.
        initMyView();
        loadData();
    }

    private void setTitleBar() {
        binding.includeTop.title.setText("客勤任务");
        binding.includeTop.leftButton.setVisibility(View.VISIBLE);
        binding.includeTop.rlTitle.setBackgroundColor(Color.WHITE);
        int color = Color.parseColor("#333333");
        binding.includeTop.title.setTextColor(color);
        binding.includeTop.leftButton.setOnClickListener(this);
        binding.includeTop.leftButton.setImageResource(R.mipmap.icon_return);

    }

    private void initMyView() {
        boolean bSaved = false;
        // Starts with the hang-up bar hidden and the dial button visible; the handled-task branch
        // below hides the dial button again.
        setLayoutHangupShow(false);

        taskDetail = (CustomerServiceModel) getIntent().getSerializableExtra("taskDetail");
        if (taskDetail != null) {
            LogUtils.i(JSON.toJSONString(taskDetail));

            binding.tvMemberName.setText(taskDetail.getMemberName());
            binding.tvCardType.setText(taskDetail.getCardTypeName());

            binding.tvTasks.setText(getTasks(taskDetail.getStaff_tasks()));

            // Only the first task's status is checked. A value of 1 means the group was already
            // handled, so the screen turns read-only: the stored duration is shown, the note is
            // locked, save and add-label are hidden, and no result-tag listener is attached.
            if (!CommonUtil.isEmpty(taskDetail.getStaff_tasks()) &&
                    taskDetail.getStaff_tasks().get(0).getTaskstatus() == 1) {
                Staff_task task = taskDetail.getStaff_tasks().get(0);
                customerStatus = task.getCustomerStatus();

                // This local shadows the field. The stored value is passed with bSetSecond false,
                // so it is treated as milliseconds already.
                Long recordDuration = task.getRecordDuration() == null ? 0L : task.getRecordDuration();
                setCallTime(recordDuration, false);
                binding.ivDial.setVisibility(View.GONE);
                binding.tvTime.setVisibility(View.VISIBLE);
                bSaved = true;
                binding.etContent.setText(task.getReturnNote());
                binding.etContent.setEnabled(false);
                binding.btnSave.setText("修改任务");

                binding.btnSave.setVisibility(View.GONE);

                binding.tvAddLabel.setVisibility(View.GONE);

            } else {
                binding.ivDial.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.GONE);
            }

            // Both requests run asynchronously. Their replies fill shopLabels, customerLabels,
            // taskSave's label info and memberImage.
            getMemberLabel(taskDetail.getMemberId());

            getMemberDetailInfo(taskDetail.getCardId());

            // taskSave carries the id of every task in the group, so one save updates them all.
            taskSave = new MultiTaskSave();
            taskSave.setIds(getTaskIds(taskDetail.getStaff_tasks()));
        }

        labelSelectColor = Color.parseColor("#FF542D");
        labelNormalColor = Color.parseColor("#636363");

        resultLabels = new ArrayList<>();
        CustLabelInfo label = new CustLabelInfo();
        label.setLabelId("1");
        label.setLabelName("正常");
        // Preselects the result matching the stored status. Status 2, for example, marks the
        // second label selected.
        if (customerStatus == 1) {
            label.setSelected(true);
        }
        resultLabels.add(label);

        label = new CustLabelInfo();
        label.setLabelId("2");
        label.setLabelName("承诺到店");
        if (customerStatus == 2) {
            label.setSelected(true);
        }
        resultLabels.add(label);

        label = new CustLabelInfo();
        label.setLabelId("3");
        label.setLabelName("负面态度");
        if (customerStatus == 3) {
            label.setSelected(true);
        }
        resultLabels.add(label);
        final MyTagAdapter resultTagAdapter = new MyTagAdapter(resultLabels);
        binding.flResultLabel.setAdapter(resultTagAdapter);
        if (!bSaved) {
            // Single choice: every label is cleared, then the tapped one is selected and its id
            // stored. Tapping position 2 sets status 3.
            binding.flResultLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    for (CustLabelInfo labelInfo : resultLabels) {
                        labelInfo.setSelected(false);
                    }
                    CustLabelInfo label = resultLabels.get(position);
                    label.setSelected(true);
                    taskSave.setCommunicationStatus(Integer.valueOf(label.getLabelId()));
                    resultTagAdapter.notifyDataChanged();
                    return false;
                }
            });
        }

        // Empty placeholder until the label reply replaces it; the dialog keeps whichever adapter
        // exists when it is first built.
        labelTagAdapter = new MyTagAdapter(new ArrayList<CustLabelInfo>());

        binding.btnSave.setOnClickListener(this);
        binding.btnHangup.setOnClickListener(this);

        binding.ivDial.setOnClickListener(this);
        binding.tvAddLabel.setOnClickListener(this);

        // Bottom padding of 110dp given to the scroll view while the hang-up bar covers the bottom
        // of the screen.
        marginBottom = CommonUtil.dp2px(this, 110);
    }

    /**
     * With true, shows the hang-up bar and lifts the scroll content by marginBottom. With false,
     * hides the bar, drops the margin and shows the dial button again.
     */
    private void setLayoutHangupShow(boolean show) {
        if (show) {
            binding.llHangup.setVisibility(View.VISIBLE);
            UiUtils.setMargins(binding.svCenter, 0, 0, 0, marginBottom);
        } else {
            binding.ivDial.setVisibility(View.VISIBLE);
            binding.llHangup.setVisibility(View.GONE);
            UiUtils.setMargins(binding.svCenter, 0, 0, 0, 0);
        }
    }

    /**
     * Builds one numbered line per distinct item type, keyed on getItemtype. The counter advances
     * for every task, so types A, A, B give "1.A\n3.B". An empty or null list yields "".
     */
    private String getTasks(List<Staff_task> tasks) {
        StringBuilder sb = new StringBuilder();
        Map<Object, Object> itemNames = new HashMap<>(10);
        if (!CommonUtil.isEmpty(tasks)) {
            int i = 0;
            for (Staff_task task : tasks) {
                i++;
                if (i == 1) {
                    sb.append(i).append(".").append(task.getItemTypeName());
                    itemNames.put(task.getItemtype(), task.getItemname());
                } else if (!itemNames.containsKey(task.getItemtype())) {
                    sb.append("\n").append(i).append(".").append(task.getItemTypeName());
                    itemNames.put(task.getItemtype(), task.getItemname());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Ids as strings in task order; with no tasks the list is empty, which both save methods
     * reject.
     */
    private List<String> getTaskIds(List<Staff_task> tasks) {
        List<String> ids = new ArrayList<>();
        if (!CommonUtil.isEmpty(tasks)) {
            for (Staff_task task : tasks) {
                ids.add(String.valueOf(task.getId()));
            }
        }
        return ids;
    }

    /**
     * 查询会员标签
     */
    private void getMemberLabel(String memberId) {
        // Whichever reply arrives hides this progress dialog; getMemberDetailInfo's success and
        // failure paths also hide it.
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<MemberLabelResult>>() {
                }.getType();
                String functionName = "查询会员标签";
                NetUtils.getResult(functionName, response, type, new HttpCallBack<MemberLabelResult>() {
                    @Override
                    public void success(String tag, MemberLabelResult result) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(result));
                        // The member's existing labels are marked selected and not editable, and
                        // shop labels with the same id get the same flags. The dialog then shows
                        // them as chosen and ignores taps on them.
                        if (result != null) {
                            if (!CommonUtil.isEmpty(result.getCustLabels())) {
                                shopLabels = result.getCustLabels();
                            }
                            if (null != result.getMemberLabelInfo()) {
                                taskSave.setMemberLabelInfo(result.getMemberLabelInfo());

                                if (!CommonUtil.isEmpty(result.getMemberLabelInfo().getLabels())) {
                                    customerLabels = result.getMemberLabelInfo().getLabels();
                                    for (CustLabelInfo labelInfo : customerLabels) {
                                        labelInfo.setSelected(true);
                                        labelInfo.setEditable(false);

                                        // 更新shopLabels
                                        if (!CommonUtil.isEmpty(shopLabels)) {
                                            for (CustLabelInfo shopLabel : shopLabels) {
                                                if (labelInfo.getLabelId().equals(shopLabel.getLabelId())) {
                                                    shopLabel.setSelected(true);
                                                    shopLabel.setEditable(false);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    LogUtils.i("修改后的 ： " + JSON.toJSONString(shopLabels));
                                    customerTagAdapter = new MyTagAdapter(customerLabels);
                                    binding.flCustomerLabel.setAdapter(customerTagAdapter);
                                }

                            }
                            // Built only when the reply has a result; initTagDialog reads
                            // labelTagAdapter only the first time it builds the dialog.
                            labelTagAdapter = new MyTagAdapter(shopLabels, 30, 20);
                        }
                    }

                    @Override
                    public void failed(String tag, int errcode, String errmsg) {
                        hideProgressDialog();
                        showAlert(errmsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                showAlert("网络异常,查询会员标签失败");
            }
        }, getClass().getName(), memberId);
    }

    /**
     * Returns the selected shop labels in shop order, including the locked existing ones; an empty
     * list when shop labels never arrived.
     */
    private List<CustLabelInfo> getCustomerLabels() {
        List<CustLabelInfo> customerLabels = new ArrayList<>();
        if (shopLabels == null) {
            return customerLabels;
        }
        for (CustLabelInfo customerLabel : shopLabels) {
            if (customerLabel.isSelected()) {
                customerLabels.add(customerLabel);
            }
        }
        return customerLabels;
    }

    /**
     * Checks run in order: a non-empty note, at least one task id, then a chosen result (status 1
     * or more). The first failure shows an alert and nothing is sent.
     */
    private void saveTask() {
        String remark = binding.etContent.getText().toString();
        if (CommonUtil.isNull(remark)) {
            showAlert("请输入沟通内容");
            return;
        }
        if (CommonUtil.isEmpty(taskSave.getIds())) {
            showAlert("没有任务id, 不能保存");
            return;
        }
        if (taskSave.getCommunicationStatus() == null || taskSave.getCommunicationStatus() < 1) {
            showAlert("请选择沟通结果");
            return;
        }
        // Labels are replaced only after a tap in the label dialog. An empty selection keeps the
        // label info the server sent.
        if (bEditLabel) {
            // 保存修改后的标签
            List<CustLabelInfo> customerLabels = getCustomerLabels();
            if (!CommonUtil.isEmpty(customerLabels)) {
                // the server sent no label info for a member that had none
                if (taskSave.getMemberLabelInfo() == null) {
                    taskSave.setMemberLabelInfo(new MemberLabelInfo());
                }
                taskSave.getMemberLabelInfo().setLabels(customerLabels);
            }
        }
        showProgressDialog();
        // The remark is set before serializing, so jsonStr includes it.
        taskSave.setRemark(remark);

        String jsonStr = JSON.toJSONString(taskSave);
        LogUtils.i(jsonStr);
        NetUtils.taskSaveMulti(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                String functionName = "修改客勤任务";
                NetUtils.getResult(functionName, response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        LogUtils.i("修改客勤任务成功");
                        showToast("保存客勤任务成功");
                        binding.btnSave.setText("修改任务");
                        // On success the activity closes; on failure it stays open so the user can
                        // retry.
                        finish();
                    }

                    @Override
                    public void failed(String tag, int errcode, String errmsg) {
                        LogUtils.e("修改客勤任务失败，" + errmsg);
                        showAlert("保存失败");
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, jsonStr, getClass().getName());
    }

    /**
     * Sends the recording's duration and URL for every task id. It returns silently when no
     * recording length was read.
     */
    private void saveTaskRecord() {
        if (recordDuration <= 0) {
            return;
        }
        // These are set before the id check, so they stay on taskSave even if the check fails and
        // later go out with saveTask.
        taskSave.setRecordDuration(recordDuration);
        taskSave.setRecordUrl(UrlFormat.VOICE_URL + saveKey);


        if (CommonUtil.isEmpty(taskSave.getIds())) {
            showAlert("没有任务id, 不能保存");
            return;
        }
        showProgressDialog();

        String jsonStr = JSON.toJSONString(taskSave);
        LogUtils.i(jsonStr);
        NetUtils.taskSaveRecordMulti(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                String functionName = "修改客勤任务通话录音";
                NetUtils.getResult(functionName, response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        LogUtils.i("修改修改客勤任务通话录音");
                        showToast("保存录音成功");
                    }

                    @Override
                    public void failed(String tag, int errcode, String errmsg) {
                        LogUtils.e("修改客勤任务失败，" + errmsg);
                        showAlert("保存录音失败");
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showAlert( "修改客勤任务通话录音失败,网络异常,请检查网络");
                hideProgressDialog();
            }
        }, jsonStr, getClass().getName());
    }

    /**
     * Fetches the member's image for the call record. A reply without data sets memberImage to
     * null; a network error only hides the progress dialog.
     */
    private void getMemberDetailInfo(String cardId) {
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Type type = new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType();
                String functionName = "查询会员详细";
                NetUtils.getResult(functionName, response, type, new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String tag, MemberCardInfo data) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(data));
                        if (data != null) {
                            memberImage = data.getMemberImg();
                        } else {
                            memberImage = null;
                        }
                    }

                    @Override
                    public void failed(String tag, int errcode, String errmsg) {
                        hideProgressDialog();
                        showAlert(errmsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
            }
        }, getClass().getName(), cardId);
    }


    /**
     * Stays "" if the detail reply never arrives; createConsumeSession copies whatever value it
     * has at that moment.
     */
    private String memberImage = "";        // 会员头像

    /**
     * Builds the call record from the task, the global ids and the base-class call data. With the
     * fixed id "secretary" the record is marked as coming from this screen.
     */
    private ConsumeSession createConsumeSession() {
        ConsumeRecord consumeRecord = new ConsumeRecord();
        consumeRecord.setId("secretary");
        if (taskDetail != null) {
            consumeRecord.setCardNo(taskDetail.getCardId());
            consumeRecord.setCardType(taskDetail.getCardTypeName());
            consumeRecord.setMobile(taskDetail.getMobile());
            consumeRecord.setRealName(taskDetail.getMemberName());
        }
        consumeRecord.setMemberImage(memberImage);  // 设置头像

        ConsumeSession consumeSession = new ConsumeSession();
        consumeSession.setCustId(AppGlobalData.custId);
        consumeSession.setCompId(AppGlobalData.compId);
        consumeSession.setDeviceId(AppGlobalData.deviceId);


        // When both a local file and saveKey exist, the file is opened to read its length in
        // milliseconds, which also updates tvTime and sets the voice URL. On IOException the
        // previous recordDuration is kept and no URL is set; the player is released either way.
        if (CommonUtil.isNotNull(voiceRecordFile) && CommonUtil.isNotNull(saveKey)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(voiceRecordFile);
                player.prepare();
                recordDuration = (long) player.getDuration();
                setCallTime(recordDuration, false);
                consumeSession.setVoiceRecord(UrlFormat.VOICE_URL + saveKey);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
        } else {
            // Without a file or key the duration becomes 0, so the saveTaskRecord that follows a
            // successful session save sends nothing.
            recordDuration = 0L;
        }
        consumeSession.setRecordDuration(recordDuration);
        consumeSession.setIsSecretary(1);
        consumeSession.setRecordType(recordType);
        consumeSession.setConsumeRecord(consumeRecord);
        consumeSession.setCreateDate(teleDate);
        consumeSession.setLocalVoiceFile(localVoiceFile);
        return consumeSession;
    }

    /**
     * 保存通话记录
     */
    private void consumeSessionSave() {
        // Returns without saving while checkIsCalling() reports true.
        if (checkIsCalling()){
            return;
        }

        // final because both callbacks use this same session. A server failure or network error
        // hands it to saveConsumeSessionLocal with the message.
        final ConsumeSession consumeSession = createConsumeSession();
        String jsonStr = JSON.toJSONString(consumeSession);
        LogUtils.i(jsonStr);
        showProgressDialog();
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                Type type = new TypeToken<BaseResponse<String>>() {
                }.getType();
                String functionName = "保存沟通记录";
                NetUtils.getResult(functionName, response, type, new HttpCallBack<String>() {
                    @Override
                    public void success(String tag, String data) {
                        LogUtils.i("保存通话记录成功");
                        // The recording details are saved only after the call record itself
                        // succeeds.
                        saveTaskRecord();
                    }

                    @Override
                    public void failed(String tag, int errcode, String errmsg) {
                        saveConsumeSessionLocal(consumeSession, errmsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgressDialog();
                saveConsumeSessionLocal(consumeSession, error.getMessage());
                showAlert("网络异常,请检查网络");
            }
        }, jsonStr, getClass().getName());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                onBackPressed();
                break;
            case R.id.btn_save:
                // Saving needs a finished dial attempt; hasDialed is set in onCallTerminatedBoka
                // or when there is no number.
                if (hasDialed){
                    saveTask();
                }else{
                    showAlert("请先完成拨打电话");
                }
                break;
            case R.id.btn_hangup:
                hangup();

                break;
            case R.id.iv_dial:
                // Per-call flags are reset before each attempt, so callbacks from an earlier call
                // don't block this one.
                AppGlobalData.isRecording = false;
                hasPhoneNumberSet = false;
                isSavingRecord = false;
                hasRecorded = false;
                if (taskDetail != null && CommonUtil.isNotNull(taskDetail.getMobile())) {
                    // Requests the upload token before dialing, so it can be in place by the time
                    // onTelephoneSave uploads the recording.
                    getQiNiuToken(); // 获取七牛token

                    binding.ivDial.setEnabled(false);
                    binding.ivDial.setVisibility(View.GONE);

                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTime.setText("正在拨号...");
                    // 拨号
                    if (!dialNumber(taskDetail.getMobile())) {
                        binding.ivDial.setEnabled(true);
                        binding.ivDial.setVisibility(View.VISIBLE);
                        binding.tvTime.setVisibility(View.GONE);
                    }
                } else {
                    AppGlobalData.isCalling = false;
                    showAlert("没有手机号码或座机，无法拨打电话");
                    // With no number the task can still be saved without a call.
                    hasDialed = true;
                }
                break;
            case R.id.tv_add_label:
                initTagDialog();
                break;
        }
    }

    private void hangup() {

        endCallOrigin();
    }

    private Dialog tagDialog;

    /**
     * The dialog is built once and reused, so label toggles survive closing and reopening it.
     */
    private void initTagDialog() {
        if (tagDialog == null) {
            View view = View.inflate(this, R.layout.dialog_tag_layout, null);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
            tvConfirm.setVisibility(View.VISIBLE);
            TagFlowLayout flTag = (TagFlowLayout) view.findViewById(R.id.fl_tag);

            flTag.setAdapter(labelTagAdapter);
            flTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes shopLabels directly, matching the adapter built from
                    // that list. Locked labels ignore taps; any other tap toggles the label and
                    // sets bEditLabel, which saveTask checks.
                    CustLabelInfo label = shopLabels.get(position);
                    if (!label.isEditable()) {
                        return false;
                    }
                    bEditLabel = true;
                    label.setSelected(!label.isSelected());
                    labelTagAdapter.notifyDataChanged();
                    return false;
                }
            });

            tagDialog = new Dialog(this, R.style.BottomDialog);
            tagDialog.setContentView(view);
            Window window = tagDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Full width, 600dp tall, anchored to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 600));

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing skips the customer-row refresh, but toggles already made stay on
                    // shopLabels and still count in saveTask.
                    tagDialog.dismiss();
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tagDialog.dismiss();

                    // Confirm redraws the customer label row from the current selection; an empty
                    // selection leaves the row as it was.
                    List<CustLabelInfo> labels = getCustomerLabels();
                    if (!CommonUtil.isEmpty(labels)) {
                        customerTagAdapter = new MyTagAdapter(labels);
                        binding.flCustomerLabel.setAdapter(customerTagAdapter);
                    }
                }
            });


        }

        tagDialog.show();
    }

    /**
     * Set by the first editable tap in the label dialog and never cleared here.
     */
    private boolean bEditLabel;
    private int marginBottom;

    /**
     * Draws each label as a TextView, styled orange when selected and gray otherwise. The default
     * margins are 20 right and 15 bottom.
     */
    class MyTagAdapter extends TagAdapter<CustLabelInfo> {
        int rightMargin = 20;
        int bottomMargin = 15;

        public MyTagAdapter(List<CustLabelInfo> datas) {
            super(datas);
        }

        public MyTagAdapter(List<CustLabelInfo> datas, int rightMargin, int bottomMargin) {
            super(datas);
            this.rightMargin = rightMargin;
            this.bottomMargin = bottomMargin;
        }

        @Override
        public View getView(FlowLayout parent, int position, CustLabelInfo label) {
            // Inflated against flResultLabel only for layout params and not attached, so the same
            // view code serves every flow layout.
            TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, binding.flResultLabel, false);
            tv.setText(label.getLabelName());
            UiUtils.setMargins(tv, 0, 0, rightMargin, bottomMargin);
            if (label.isSelected()) {
                tv.setBackgroundResource(R.drawable.bg_orange_item);
                tv.setTextColor(labelSelectColor);
            } else {
                tv.setBackgroundResource(R.drawable.bg_item_gray);
                tv.setTextColor(labelNormalColor);
            }
            return tv;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e(getClass().getSimpleName() + " stop!!");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the call timer so its ticks no longer update views after the activity is
        // destroyed.
        cancelCountDownTimer();
    }

    /**
     * 电话挂断时的回调
     *
     * @param teleDate        通话日期
     * @param voiceRecordFile 录音文件路径
     */
    @Override
    protected void onTelephoneSave(Date teleDate, String voiceRecordFile) {
        // Re-enables dialing, hides the hang-up bar, stops the timer and zeroes teleTime, so the
        // next call counts from 0. Then it finishes at once if the session was already saved or no
        // number was dialed; otherwise it uploads the recording before saving.
        binding.ivDial.setEnabled(true);
        super.onTelephoneSave(teleDate, voiceRecordFile);

        setLayoutHangupShow(false);
        cancelCountDownTimer();
        teleTime = 0;

        LogUtils.i("consumeSessionSaved = " + AppGlobalData.consumeSessionSaved);
        if (AppGlobalData.consumeSessionSaved || CommonUtil.isNull(incomingNumber)) {
            finish();
            return;
        }

        this.voiceRecordFile = voiceRecordFile;
        LogUtils.d("voiceRecordFile = " + this.voiceRecordFile);

        showProgressDialog("正在保存沟通记录，请稍后");

        if (!CommonUtil.isNull(this.voiceRecordFile)) {
            // 先上传录音文件，成功后再保存沟通记录
            UploadManager uploadManager = new UploadManager();
            // The recording is uploaded under saveKey with the token from the dial step; the null
            // last argument passes no upload options.
            uploadManager.put(this.voiceRecordFile, saveKey, qiniuToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        consumeSessionSave();
                        LogUtils.i("上传成功!" + response + "　" + info
                                + "\n voiceRecordFile = " + TaskDetailActivity.this.voiceRecordFile + "\n saveKey = " + saveKey);
                    } else {
                        String error = "" + response + "　" + info;
                        LogUtils.e("上传失败!" + error);
                        // Clearing saveKey makes createConsumeSession skip the voice URL and set
                        // duration 0 before the session is stored locally.
                        saveKey = null;

                        ConsumeSession consumeSession = createConsumeSession();
                        saveConsumeSessionLocal(consumeSession, error);
                    }
                }
            }, null);
        } else {
            consumeSessionSave();
        }


    }

    @Override
    void onIncomingCallBoka() {
        super.onIncomingCallBoka();
        // An incoming call closes this screen.
        finish();
    }

    /**
     * 电话打通通话时间的计时
     *
     * @param aTick 通话时间
     */
    @Override
    void onTickingBoka(int aTick) {
        super.onTickingBoka(aTick);
        // Runs on every tick of the call: switchVoiceDefaultOnce then startRecording.
        switchVoiceDefaultOnce();
        startRecording();
    }

    @Override
    void onGetPhoneNumberBoka(final String aNumber) {
        super.onGetPhoneNumberBoka(aNumber);
    }

    /**
     * 电话主控机通知本机，通话终止
     */
    @Override
    void onCallTerminatedBoka() {
        // Set before anything else, so the task becomes savable after any terminated call. An
        // active recording is stopped and its flag cleared.
        hasDialed = true;
        super.onCallTerminatedBoka();
        if (AppGlobalData.isRecording) {
            unifiedPhoneController.stopRecording();
            AppGlobalData.isRecording = false;
        }

        // Without a recording, onTelephoneSaveEx is called with nulls.
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }
    }

    /**
     * Seconds elapsed in the current call, counted by the timer and shown through setCallTime.
     */
    private long teleTime = 0;

    /**
     * With bSetSecond true the value is seconds and is scaled to milliseconds: 65 becomes 65000
     * before formatting.
     */
    private void setCallTime(long time, boolean bSetSecond) {
        if (bSetSecond) {
            time = time * 1000;
        }
        binding.tvTime.setText(DateUtils.formatMusicTime(time));
    }


    @Override
    void onDialFinishBoka(final String phoneNumber) {
        super.onDialFinishBoka(phoneNumber);
        // hasPhoneNumberSet makes only the first callback per call take effect; the dial click
        // resets it. incomingNumber is filled only when it is blank.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (hasPhoneNumberSet) return;

                    if (incomingNumber == null || incomingNumber.trim().length() <= 0) {
                        incomingNumber = phoneNumber;
                    }
                    hasPhoneNumberSet = true;


                    LogUtils.e("phoneNumber", phoneNumber);
                    // 拨号成功

                    if (AppGlobalData.isCalling) {
                        cancelCountDownTimer();
                        // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the
                        // timer runs until cancelled. Each one-second tick adds one to teleTime
                        // and redraws the time.
                        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                ++teleTime;
                                setCallTime(teleTime, true);
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                        countDownTimer.start();

                        // 显示滑动挂断
                        setLayoutHangupShow(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Safe to call repeatedly; the field is nulled so the next call can start a new timer.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    void onBusyToneBoka() {
        super.onBusyToneBoka();
        // A busy tone takes the same no-recording path as onCallTerminatedBoka.
        if (!hasRecorded) {
            onTelephoneSaveEx(null, null);
        }

    }

    @Override
    public void onHandlePutDown() {
        LogUtils.d("isCalling = " + AppGlobalData.isCalling);
        super.onHandlePutDown();
        // 挂断电话
        hangup();
    }

    @Override
    public void onHandlePickedUp() {
        super.onHandlePickedUp();
        // Picking the handset up clears the global handleFlag that onCreate also clears.
        AppGlobalData.handleFlag = false;
    }

    private void loadData() {
    }
}
