/*
 * Shows one saved call session passed in through the intent, lets the user set its call type and
 * handling employee, edit its note text with quick-input tags, and replay its call recording, then
 * posts the edited session back through NetUtils. onCreate fills the header and the fields, then
 * starts the member-label and employee-list requests; the base-class hook bindDataToView starts
 * the quick-input request. The dialog and adapter callbacks store choices in the cur* fields and
 * consumeType, and consumeSessionSave copies them into consumeSession just before sending.
 * Playback state (mPlayer, mTimer, currentPosition, isPlaying, isSeekBarChanging) is shared
 * between main-thread callbacks and a Timer worker thread.
 */
package com.rentelor.secretary.act;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTelephoneActivity;
import com.rentelor.secretary.adapter.RecordEmpAdapter;
import com.rentelor.secretary.adapter.SingleItemAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionSet;
import com.rentelor.secretary.bean.CustLabelInfo;
import com.rentelor.secretary.bean.Designer;
import com.rentelor.secretary.bean.MemberLabelResult;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityRecordEditBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Finishes itself when the base class reports a ringing phone. The buttons, the type field and the
 * employee field all go through the single onClick switch below.
 */
public class RecordEditActivity extends BaseTelephoneActivity implements View.OnClickListener {
    /**
     * The session being edited. It is read from the intent under "bean" and changed in place by
     * consumeSessionSave, then serialized whole, so fields this screen never touches are still
     * sent back.
     */
    private ConsumeSession consumeSession;

    /**
     * Holds the currently chosen employee. It is set by the default pick in getEmpList or by a tap
     * in the employee dialog; it stays null if neither has run, and save then sends null.
     */
    private String curEmpId, curEmpName, curEmpTitleId, curEmpTitleName;
    private int consumeType = 0;                        //通话类型，1咨询，2预约，3投诉，4客勤
    private List<Designer> designerList;
    private RecordEmpAdapter recordEmpAdapter;

    private Dialog empDialog;
    private List<ConsumeSessionSet> setList;
    /**
     * The order must match the consumeType codes: index i stands for code i+1. Picking the third
     * entry (index 2) stores 3, and onCreate maps code 3 back to type[2].
     */
    private String[] type = {"咨询","预约","投诉","客勤"};
    /**
     * A fixed-size list view over the array above, handed to the call-type dialog adapter.
     */
    private List<String> typeList = Arrays.asList(type);

    private ActivityRecordEditBinding binding;

    /**
     * Title colours shared by the call-type dialog and the employee dialog.
     */
    private int dialogTitleBgColor = Color.parseColor("#ffeaeaea");
    private int dialogTitleColor = Color.parseColor("#333333");

    private LayoutInflater mInflater;
    private String shopId;

    private MediaPlayer mPlayer = null;
    /**
     * Flipped by the play button before onPlay runs. Completion and onStop set it back to false,
     * so the next tap starts playback again.
     */
    private boolean isPlaying = false;
    /**
     * Set while the user drags the seek bar, so the timer task does not pull the thumb back to the
     * player position mid-drag.
     */
    private boolean isSeekBarChanging = false;
    private Timer mTimer;
    /**
     * The resume offset in milliseconds. stopPlaying(true) saves it, a seek while stopped stores
     * it, onPrepared applies it with seekTo, and completion resets it to 0.
     */
    private int currentPosition = 0;
    /**
     * Starts as the session's recording link; startPlaying may rewrite it in place to an https
     * form.
     */
    private String voiceRecordUrl = "";
    /**
     * Filled from the player's duration once it is prepared, and reset to 0 on completion.
     */
    private Long recordDuration = 0L;

    /**
     * Static, so it is shared by every instance of this screen. onResume and onPause toggle it,
     * letting other code check whether this screen is in front.
     */
    public static boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化view和data
        binding = DataBindingUtil.setContentView(this,R.layout.activity_record_edit);

        mInflater = LayoutInflater.from(this);
        // Clears the shared saved flag each time the screen opens; nothing in this class sets it
        // again.
        AppGlobalData.consumeSessionSaved = false;

        shopId = AppGlobalData.shopId;

        // The intent must carry a ConsumeSession with a non-null ConsumeRecord under "bean"; the
        // next line reads the record straight away.
        consumeSession = (ConsumeSession) getIntent().getSerializableExtra("bean");
        // A card number marks a member. Members get the card header, their card details and a
        // label request; anyone else gets the stranger background and just the mobile number.
        if (CommonUtil.isNotNull(consumeSession.getConsumeRecord().getCardNo())) {
            binding.rlMemberTop.setBackgroundResource(R.mipmap.bg_head_pic);
            binding.tvMobile.setVisibility(View.GONE);
            binding.llHead.setVisibility(View.VISIBLE);

            binding.llCardInfo.setVisibility(View.VISIBLE);
            setCardInfoText(consumeSession.getConsumeRecord());

            getMemberLabel(consumeSession.getConsumeRecord().getCardNo());
        } else {
            binding.rlMemberTop.setBackgroundResource(R.mipmap.bg_answer_stranger);
            binding.tvMobile.setVisibility(View.VISIBLE);
            binding.llHead.setVisibility(View.GONE);
            binding.llCardInfo.setVisibility(View.GONE);
            binding.tvMobile.setText(consumeSession.getConsumeRecord().getMobile());

            // Layout heights are in pixels, so 140 is raw px, not dp. It shrinks the button row
            // when there are no card details.
            ViewGroup.LayoutParams params = binding.llBtn.getLayoutParams();
            params.height = 140;
            binding.llBtn.setLayoutParams(params);
        }
        voiceRecordUrl = consumeSession.getVoiceRecord();
        if (!CommonUtil.isNull(consumeSession.getContent())) {
            binding.etContent.setText(consumeSession.getContent());
        }
        // Date and time both come from the one createDate and are shown in two separate fields.
        binding.tvDate.setText(DateUtils.formatDate(consumeSession.getCreateDate(), "yyyy年MM月dd日"));
        binding.tvTime.setText(DateUtils.formatDate(consumeSession.getCreateDate(), "HH:mm:ss"));
        if (consumeSession.getConsumeType() != null) {
            consumeType = consumeSession.getConsumeType();
        }
        // Shows the stored call length; the playback length in tvDuration is set separately once
        // the player is prepared.
        binding.tvTeleDuration.setText(DateUtils.formatMusicTimeEx(consumeSession.getRecordDuration()));
        // Only recordType 2 shows as outgoing; null or any other value shows as incoming.
        String callType = consumeSession.getRecordType() != null && 2 == consumeSession.getRecordType() ? "呼出电话" : "呼入电话";
        binding.tvTeleType.setText(callType);

        // Maps codes 1 to 4 onto the labels; 0 (nothing chosen) or any other value leaves the
        // field empty.
        if (consumeType == 1) {
            binding.tvType.setText(type[0]);
        } else if (consumeType == 2) {
            binding.tvType.setText(type[1]);
        } else if (consumeType == 3) {
            binding.tvType.setText(type[2]);
        } else if (consumeType == 4) {
            binding.tvType.setText(type[3]);
        } else {
            binding.tvType.setText("");
        }

        binding.seekBar.setOnSeekBarChangeListener(new RecordEditActivity.MySeekBarListener());

        // initMyView must run before loadData, because the employee-list callback pushes data into
        // recordEmpAdapter, which initMyView creates.
        initMyView();
        loadData();
    }

    /**
     * Fills the member card block; it is only called when a card number is present.
     */
    private void setCardInfoText(ConsumeRecord consumeRecord) {
        binding.customerName.setText(consumeRecord.getRealName());
        binding.cardNoTv.setText(consumeRecord.getCardNo());
        binding.cardTypeTv.setText(consumeRecord.getCardType());
    }


    /**
     * Starts the employee-list request; its result picks the default employee.
     */
    private void loadData() {
        getEmpList();
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void bindDataToView() {
        super.bindDataToView();
        getConsumeSetList();

    }


    /**
     * Builds the shared employee adapter over an empty list and wires the view clicks. The item
     * listener reads the designerList field, so it sees the list that getEmpList later swaps in.
     */
    private void initMyView() {
        designerList = new ArrayList<>();
        recordEmpAdapter = new RecordEmpAdapter(this, designerList);
        recordEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the current designerList, which is the same list last
                // handed to the adapter.
                curEmpId = designerList.get(position).getEmpId();
                curEmpName = designerList.get(position).getEmpName();
                curEmpTitleId = designerList.get(position).getTitle();
                curEmpTitleName = designerList.get(position).getTitleName();

                binding.tvEmployee.setText(curEmpId + "-" + curEmpName);

                // Keeps a single selection: only entries whose id equals the tapped id are
                // flagged. If ids repeat, every matching entry is flagged.
                if (CommonUtil.isNotEmpty(designerList)) {
                    for (Designer designer : designerList) {
                        if (curEmpId.equals(designer.getEmpId())) {
                            designer.setSelected(true);
                        } else {
                            designer.setSelected(false);
                        }
                    }
                }

                // Hands the same list back to the adapter so it redraws the changed selection
                // flags.
                recordEmpAdapter.setData(designerList);
                // Closes the employee dialog once a choice is made; the dialog has no confirm
                // step.
                if(empDialog!=null){
                    empDialog.dismiss();
                }
            }
        });


        binding.etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d("11&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
                setScrollView();
            }
        });
        binding.llBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.tvEmployee.setOnClickListener(this);
    }


    /**
     * Posts the work to the handler so the scroll runs after the current click and layout pass. It
     * scrolls to the bottom first, then gives the note field focus if it lacks it.
     */
    private void setScrollView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                if (!binding.etContent.hasFocus()) {
                    binding.etContent.requestFocus();
                }
            }
        });
    }


    /**
     * Adds one tappable TextView to flowLayout for each quick-input setting. With no settings
     * nothing is added, but the height fix below still runs.
     */
    private void setTags() {
        // 标签
        final LayoutInflater mInflater = LayoutInflater.from(this);
        if (CommonUtil.isNotEmpty(setList)) {
            for (ConsumeSessionSet set : setList) {
                final TextView tv = (TextView) mInflater.inflate(
                        R.layout.search_label_tv, binding.flowLayout, false);
                tv.setText(set.getContent());
                tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Replaces the whole note text with the tag text instead of appending,
                        // then puts the cursor at the end.
                        binding.etContent.setText(tv.getText().toString());
                        binding.etContent.setSelection(tv.getText().length());

                    }
                });
                binding.flowLayout.addView(tv);
            }

        }
        // The tag height is only known after layout, so this waits for the next layout pass and
        // removes itself, making the resize run only once.
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.flowLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = binding.flowLayout.getMeasuredHeight();

                LogUtils.d("height1 = " + binding.flowLayout.getMeasuredHeight());

                // The content block height is the measured tag height plus a fixed 360 px; for
                // example, tags measuring 200 px give llContent 560 px.
                height = height + 360;

                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
                binding.llContent.setLayoutParams(params);
            }
        });

    }


    /**
     * Requests the member's labels by card number and shows them as tags. A null result, a missing
     * label info or an empty label list leaves the label area unchanged.
     */
    private void getMemberLabel(String cardNo) {
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                NetUtils.getResult("查询会员标签", result, new TypeToken<BaseResponse<MemberLabelResult>>() {
                }.getType(), new HttpCallBack<MemberLabelResult>() {
                    @Override
                    public void success(String message, MemberLabelResult result) {
                        // Each outcome (success, failed, network error) hides the progress dialog
                        // itself.
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(result));
                        if (result != null) {
                            if (result.getMemberLabelInfo() != null) {
                                if (!CommonUtil.isEmpty(result.getMemberLabelInfo().getLabels())) {

                                    List<CustLabelInfo> listData = result.getMemberLabelInfo().getLabels();
                                    // Builds each label view from member_label_tv on demand,
                                    // showing the label name.
                                    binding.flowLayoutLabel.setAdapter(new TagAdapter<CustLabelInfo>(listData) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, CustLabelInfo custLabelInfo) {
                                            TextView tv = (TextView) mInflater.inflate(R.layout.member_label_tv,
                                                    binding.flowLayoutLabel, false);
                                            tv.setText(custLabelInfo.getLabelName());
                                            return tv;
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void failed(String message, int errorCode, String errorMsg) {
                        hideProgressDialog();
                        showAlert(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询会员标签失败");
            }
        }, this.getClass().getName(), cardNo);

    }


    /**
     * Requests the quick-input settings for the current customer and company, then builds the tags
     * from the result.
     */
    public void getConsumeSetList() {
        showProgressDialog();
        NetUtils.getConsumeSetList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询小秘书设置", s, new TypeToken<BaseResponse<List<ConsumeSessionSet>>>() {
                }.getType(), new HttpCallBack<List<ConsumeSessionSet>>() {
                    @Override
                    public void success(String message, List<ConsumeSessionSet> list) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(list));
                        // A null list keeps the previous setList, but setTags still runs so the
                        // content height is adjusted.
                        if (list != null) {
                            setList = list;
                        }
                        setTags();
                    }

                    @Override
                    public void failed(String message, int code, String errorMsg) {
                        hideProgressDialog();
                        showAlert(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,快捷输入标签失败");

            }
        }, this.getClass().getName(), AppGlobalData.custId, AppGlobalData.compId, "2");
    }

    /**
     * Requests the employee list and picks a default. The employee already stored on the session
     * wins; otherwise the first entry is used.
     */
    private void getEmpList() {
        showProgressDialog();
        NetUtils.getEmpList(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询可预约发型师列表", s, new TypeToken<BaseResponse<List<Designer>>>() {
                }.getType(), new HttpCallBack<List<Designer>>() {
                    @Override
                    public void success(String message, List<Designer> list) {
                        hideProgressDialog();
                        LogUtils.d(JSON.toJSONString(list));
                        // An empty or null list takes the else branch, so get(0) below is reached
                        // only when at least one entry exists.
                        if (list != null && list.size() > 0) {
                            designerList = list;
                            boolean isSelected = false;
                            if (CommonUtil.isNotEmpty(designerList)) {
                                for (Designer designer : designerList) {
                                    // Matches the session's stored employee id; the break leaves
                                    // only the first matching entry flagged.
                                    if (!CommonUtil.isNull(consumeSession.getEmpId()) && consumeSession.getEmpId().equals(designer.getEmpId())) {
                                        isSelected = true;
                                        designer.setSelected(true);
                                        curEmpId = designer.getEmpId();
                                        curEmpName = designer.getEmpName();
                                        curEmpTitleId = designer.getTitle();
                                        curEmpTitleName = designer.getTitleName();
                                        break;
                                    }
                                }
                            }

                            // With no stored employee, or no match for it, the first entry becomes
                            // both the selection and the cur* values.
                            if (!isSelected) {
                                designerList.get(0).setSelected(true);
                                curEmpId = designerList.get(0).getEmpId();
                                curEmpName = designerList.get(0).getEmpName();
                                curEmpTitleId = designerList.get(0).getTitle();
                                curEmpTitleName = designerList.get(0).getTitleName();
                            }

                            recordEmpAdapter.setData(designerList);
                            binding.tvEmployee.setText(curEmpId + "-" + curEmpName);
                        } else {
                            binding.tvEmployee.setText("");
                            recordEmpAdapter.setData(null);
                        }
                    }

                    @Override
                    public void failed(String message, int code, String errorMsg) {
                        hideProgressDialog();
                        showAlert(errorMsg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                showAlert("网络异常,查询员工列表失败");

            }
        }, getClass().getName());
    }


    /**
     * Builds a fresh bottom dialog on every tap, listing the four call-type labels.
     */
    private void initConsumeType() {
        View view = View.inflate(this, R.layout.dialog_list_layout, null);

        LinearLayout ll_base = view.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams params = ll_base.getLayoutParams();
        // Lets the list container wrap its content; the window itself is fixed at 250 dp below.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ll_base.setLayoutParams(params);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setImageResource(R.mipmap.pop_closed);

        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.lv_list);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置LayoutManager为RecyclerView的布局管理器
        listView.setHasFixedSize(true);
        listView.setLayoutManager(mLinearLayoutManager);
        final ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择通话类型");

        final SingleItemAdapter singleItemAdapter = new SingleItemAdapter(this);
        singleItemAdapter.setData(typeList);
        listView.setAdapter(singleItemAdapter);

        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 250));

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        singleItemAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.tvType.setText(typeList.get(position));
                // A list position becomes a code by adding one; for example, position 0 gives 1.
                // This matches the mapping in onCreate.
                consumeType = position + 1;
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Builds a fresh bottom dialog on every tap around the shared recordEmpAdapter. It reassigns
     * empDialog so the adapter's item listener dismisses the dialog now showing.
     */
    private void initEmpDialog() {
        View view = View.inflate(this, R.layout.dialog_list_layout, null);

        RecyclerView listView = (RecyclerView) view.findViewById(R.id.lv_list);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置LayoutManager为RecyclerView的布局管理器
        listView.setHasFixedSize(true);
        listView.setLayoutManager(mLinearLayoutManager);

        final TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        // The confirm button is hidden; tapping a row both selects and closes through the adapter
        // listener.
        tv_confirm.setVisibility(View.GONE);

        final ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ivClose.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        rl_title.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择员工");

        listView.setAdapter(recordEmpAdapter);

        empDialog = new Dialog(this, R.style.BottomDialog);
        empDialog.setContentView(view);

        Window dialogWindow = empDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The employee dialog is 400 dp tall, against 250 dp for the call-type dialog.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(this, 400));


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                empDialog.dismiss();

            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                empDialog.dismiss();
            }
        });

        empDialog.show();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;

            case R.id.tv_employee:
                initEmpDialog();
                break;
            case R.id.tv_type:
                initConsumeType();
                break;
            case R.id.btn_save:
                consumeSessionSave();
                break;
            case R.id.btn_play:
                // The flag is flipped first, so a tap from the stopped state starts playback and
                // the next tap stops it with the position saved.
                isPlaying = !isPlaying;
                onPlay(isPlaying);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onTelephoneRinging() {
        super.onTelephoneRinging();
        LogUtils.i("ring 退出");
        finish();
    }

    /**
     * Copies the current choices and note text into consumeSession, serializes it with fastjson
     * and posts it. The job level is taken from the employee's title name; a success closes the
     * screen.
     */
    private void consumeSessionSave() {
        showProgressDialog();
        consumeSession.setEmpId(curEmpId);
        consumeSession.setEmpName(curEmpName);
        consumeSession.setJobLevel(curEmpTitleName);
        consumeSession.setContent(binding.etContent.getText().toString());
        consumeSession.setConsumeType(consumeType);
        // 转JSON
        String consumeSessionJson = JSON.toJSONString(consumeSession);
        LogUtils.i(consumeSessionJson);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // The progress dialog is hidden before the body is parsed, so both the success and
                // failed paths already have it hidden.
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", s, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String message, String s) {
                        LogUtils.i("保存沟通记录成功");
                        showToast("保存成功");
                        finish();

                    }

                    @Override
                    public void failed(String message, int code, String errorMsg) {
                        LogUtils.e("保存沟通记录失败，" + errorMsg);
                        // Only the generic text is shown to the user; the server's error message
                        // goes to the log.
                        showAlert("保存失败");
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showAlert("网络异常,请检查网络");
                hideProgressDialog();
            }
        }, consumeSessionJson, this.getClass().getName());
    }


    /**
     * Stopping always goes through stopPlaying(true), so the position is kept for the next start.
     */
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying(true);
        }
    }

    /**
     * Releases any previous player and timer first, so at most one player and one polling timer
     * exist at a time.
     */
    private void startPlaying() {
        releaseMediaPlayer();

        try {
            if (CommonUtil.isNull(voiceRecordUrl)) {
                showAlert("当前记录没有录音");
                return;
            }

            LogUtils.d("当前播放的链接 ： " + voiceRecordUrl);
            if (CommonUtil.isNull(voiceRecordUrl)) {
                showAlert("当前记录没有录音");
                return;
            }
            if (!voiceRecordUrl.contains("https")) {
                voiceRecordUrl = voiceRecordUrl.replace("http:", "https:");
            }
            LogUtils.d("转换后的url：" + voiceRecordUrl);

            mPlayer = new MediaPlayer();
            // On a natural end this resets the button, the seek bar, the offset, the duration and
            // the play flag, then frees the player.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    binding.btnPlay.setImageResource(R.mipmap.icon_play);
                    binding.seekBar.setProgress(0);
                    currentPosition = 0;
                    recordDuration = 0L;
                    isPlaying = false;
                    releaseMediaPlayer();
                }
            });
            mPlayer.setDataSource(voiceRecordUrl);
            // prepareAsync returns at once; playback only begins in onPrepared below.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // Resumes from the saved offset, which is 0 on a first play or after
                    // completion.
                    mp.seekTo(currentPosition);
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause);

                    // The seek bar range is set in milliseconds, matching getCurrentPosition, so
                    // progress maps one-to-one onto the play position.
                    binding.seekBar.setMax(mPlayer.getDuration());
                    recordDuration = (long) mPlayer.getDuration();
                    LogUtils.d("网络音乐时长 ： " + String.valueOf(recordDuration));
                    binding.tvDuration.setText(DateUtils.formatMusicTime(recordDuration));
                }
            });

            // Polls the player every 50 ms from the Timer's own thread, starting at once, to move
            // the seek bar.
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // The field is copied to a local so a null written by the main thread between
                    // the check and the call cannot be dereferenced.
                    MediaPlayer player = mPlayer;
                    if (!isSeekBarChanging && player != null) {
                        try {
                            binding.seekBar.setProgress(player.getCurrentPosition());
                        } catch (IllegalStateException e) {
                            // The player was released on the main thread.
                        }
                    }
                }
            }, 0, 50);


            // 增加日志
            Map<String, String> map = new HashMap<>(6);
            // Builds a play event with six fields (customer, company, action, source, link and
            // session id) for the remote log.
            map.put("custId", AppGlobalData.custId);
            map.put("compId", AppGlobalData.compId);
            map.put("action", "playVoice");
            map.put("source", "mrSecretary");
            map.put("url", voiceRecordUrl);
            map.put("id", consumeSession.getId());

            // The success response is ignored; a failure is only written to the local log.
            NetUtils.addAliyunLog(new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.e("网络异常,查询门店预约列表失败");
                }
            }, this.getClass().getName(), map);


        } catch (IOException e) {
            // An IOException from setDataSource lands here and is only logged. The player exists
            // but the timer does not, which releaseMediaPlayer allows for.
            LogUtils.e("prepare() failed", e.getMessage());
        }
    }

    /**
     * When save is true and a player exists, the current position is kept for resuming; otherwise
     * the offset goes back to 0. Either way the icon resets and the player is freed.
     */
    private void stopPlaying(boolean save) {
        if (mPlayer != null && save) {
            currentPosition = mPlayer.getCurrentPosition();
        } else {
            currentPosition = 0;
        }
        binding.btnPlay.setImageResource(R.mipmap.icon_play);

        releaseMediaPlayer();
    }


    /**
     * Does nothing without a player. The timer is cancelled before the player is released, which
     * keeps the time in which the polling task can reach a released player as short as possible.
     */
    private void releaseMediaPlayer() {

        if (mPlayer != null) {
            // the timer is not created yet when setDataSource failed
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Tracks the user's drag, so the timer stops moving the thumb until the finger lifts.
     */
    public class MySeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekBarChanging = false;
            if (mPlayer != null) {
                // With a live player the seek applies at once; with none, it is stored and applied
                // by the next onPrepared.
                mPlayer.seekTo(seekBar.getProgress());
            } else {
                currentPosition = seekBar.getProgress();
            }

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
        if (isPlaying) {
            isPlaying = false;
            stopPlaying(true);
        }
        releaseMediaPlayer();
        super.onStop();
        LogUtils.i(getClass().getSimpleName() + " stop!!");
    }

}
