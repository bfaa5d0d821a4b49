/*
 * Shows one call's consumption session for editing and saves it back to the server, with playback
 * of the call's voice recording. The session arrives as the "bean" intent extra and fills the
 * header, date, time, call direction and type. It also picks between a member layout, which loads
 * member labels, and a stranger layout, which shows the phone number. Employee and call type are
 * chosen in bottom dialogs that write to shared fields (curEmp*, consumeType), and
 * consumeSessionSave copies those fields into the session before posting it. Playback uses one
 * MediaPlayer plus a 50 ms Timer that drives the seek bar; releaseMediaPlayer tears both down
 * together.
 */
package com.rentelor.secretary.activity;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.rentelor.secretary.R;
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
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles clicks for the back, save, play, call-type and employee views through one onClick
 * switch.
 */
public class RecordEditActivity extends BaseTelephoneActivity implements OnClickListener {

    /**
     * Call type code sent with the session: 0 means none chosen, and 1 to 4 map to type[0] to
     * type[3] (index plus one).
     */
    private int consumeType = 0;
    private String[] type = {"咨询", "预约", "投诉", "客勤"};
    /**
     * Fixed-size list view over the type array, used as the data of the call-type dialog so list
     * positions match the codes above.
     */
    private List<String> typeList = Arrays.asList(type);
    /**
     * Parsed once as an ARGB int; the leading ff is full opacity.
     */
    private int dialogTitleBgColor = Color.parseColor("#ffeaeaea"); //Dialog 标题背景色
    private int dialogTitleColor = Color.parseColor("#333333");     //Dialog 标题字体色
    /**
     * Inflater kept for the member label chips built in getMemberLabel.
     */
    private LayoutInflater mInflater;

    private ActivityRecordEditBinding binding;
    /**
     * Session being edited; it is mutated in place by consumeSessionSave and then serialized as
     * the request body.
     */
    private ConsumeSession consumeSession;

    /**
     * Latest employee dialog; the adapter's item click dismisses it, so it must point at the
     * dialog currently shown.
     */
    private Dialog empDialog;
    /**
     * Current employee selection, set either by the preselection in getEmpList or by a tap in the
     * employee dialog, and read when saving.
     */
    private String curEmpId;
    private String curEmpName;
    private String curEmpTitleId;
    private String curEmpTitleName;
    private RecordEmpAdapter recordEmpAdapter;
    /**
     * Starts as an empty list and is replaced by the server list; the item click handler reads
     * this field at click time, so taps always index the current list.
     */
    private List<Designer> designerList;
    /**
     * Quick input phrases; stays null until a successful fetch returns a non-null list.
     */
    private List<ConsumeSessionSet> setList;

    //播放组件相关
    private MediaPlayer mPlayer = null;
    /**
     * Created in startPlaying and cancelled in releaseMediaPlayer, so it only exists while a
     * player exists.
     */
    private Timer mTimer;

    /**
     * Toggled by the play button before onPlay runs, so true means the user last asked to play.
     */
    private boolean isPlaying = false;       //是否正在播放
    /**
     * Set while the user drags the seek bar so the timer stops overwriting the thumb position.
     */
    private boolean isSeekBarChanging = false;   //是否拖动中
    /**
     * Position in milliseconds to resume from; onPrepared seeks here after starting, so a pause at
     * 12000 ms resumes at 12000 ms.
     */
    private int currentPosition = 0;            //当前播放位置
    private String voiceRecordUrl = "";    //录音链接
    /**
     * Duration in milliseconds reported by the prepared player, reset to 0 when playback
     * completes.
     */
    private Long recordDuration =0L;              //当前音乐时长
    private String shopId;
    /**
     * Static, so it reflects whichever instance of this screen last resumed or paused.
     */
    public static boolean isForeground = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assumes the "bean" extra is present and holds a consume record, since both are
        // dereferenced without null checks below.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_edit);
        mInflater = LayoutInflater.from(this);
        // Reset on every creation so the global flag starts false for this editing session.
        AppGlobalData.consumeSessionSaved = false;
        shopId = AppGlobalData.shopId;
        consumeSession = (ConsumeSession) getIntent().getSerializableExtra("bean");

        // A non-empty card number selects the member layout; otherwise the caller is treated as a
        // stranger identified only by mobile number.
        if(CommonUtil.isNotNull(consumeSession.getConsumeRecord().getCardNo())) {
            binding.rlMemberTop.setBackgroundResource(R.mipmap.bg_head_pic);
            binding.tvMobile.setVisibility(View.GONE);
            binding.llHead.setVisibility(View.VISIBLE);
            binding.llCardInfo.setVisibility(View.VISIBLE);

            setCardInfoText(consumeSession.getConsumeRecord());
            // Labels load asynchronously into flowLayoutLabel; this happens only for members.
            getMemberLabel(consumeSession.getConsumeRecord().getCardNo());
        } else {
            binding.rlMemberTop.setBackgroundResource(R.mipmap.bg_answer_stranger);
            binding.tvMobile.setVisibility(View.VISIBLE);
            binding.llHead.setVisibility(View.GONE);
            binding.llCardInfo.setVisibility(View.GONE);

            binding.tvMobile.setText(consumeSession.getConsumeRecord().getMobile());
            // Strangers get a fixed button area height of 140; LayoutParams heights are in pixels,
            // not dp.
            ViewGroup.LayoutParams params = binding.llBtn.getLayoutParams();
            params.height = 140;
            binding.llBtn.setLayoutParams(params);
        }
        voiceRecordUrl = consumeSession.getVoiceRecord();
        // Only a non-empty saved content overwrites the edit box, so an empty session leaves the
        // layout's default text.
        if(!CommonUtil.isNull(consumeSession.getContent())) {
            binding.etContent.setText(consumeSession.getContent());
        }
        // Same creation date shown twice, split into a date part and a time part by the two
        // patterns.
        binding.tvDate.setText(DateUtils.formatDate(consumeSession.getCreateDate(), "yyyy年MM月dd日"));
        binding.tvTime.setText(DateUtils.formatDate(consumeSession.getCreateDate(), "HH:mm:ss"));
        // A null type in the session keeps the default 0, which later shows an empty type label.
        if(consumeSession.getConsumeType() != null) {
            consumeType = consumeSession.getConsumeType();
        }
        // The call length shown here comes from the session, while recordDuration is filled only
        // once the player is prepared.
        binding.tvTeleDuration.setText(DateUtils.formatMusicTimeEx(consumeSession.getRecordDuration()));
        String teleType = "呼入电话";
        // Only a record type of 2 is shown as outgoing; null and any other value show as incoming.
        if(consumeSession.getRecordType() != null && 2 == consumeSession.getRecordType()) {
            teleType = "呼出电话";
        }
        binding.tvTeleType.setText(teleType);

        // Maps the stored code back to its label, e.g. consumeType 3 shows type[2]; 0 or any code
        // outside 1 to 4 shows blank.
        if(consumeType == 1) {
            binding.tvType.setText(type[0]);
        } else if(consumeType == 2) {
            binding.tvType.setText(type[1]);
        } else if(consumeType == 3) {
            binding.tvType.setText(type[2]);
        } else if(consumeType == 4) {
            binding.tvType.setText(type[3]);
        } else {
            binding.tvType.setText("");
        }

        binding.seekBar.setOnSeekBarChangeListener(new MySeekBarListener());

        // The adapter must exist before loadData, because the employee fetch calls
        // recordEmpAdapter.setData on success.
        initMyView();
        loadData();
    }

    private void setCardInfoText(ConsumeRecord consumeRecord) {
        binding.customerName.setText(consumeRecord.getRealName());
        binding.cardNoTv.setText(consumeRecord.getCardNo());
        binding.cardTypeTv.setText(consumeRecord.getCardType());
    }


    /**
     * Loads the employee list; quick input phrases are loaded separately from bindDataToView.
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
        // Fetches quick input phrases each time the base class invokes this hook.
        super.bindDataToView();
        getConsumeSetList();
    }

    /**
     * Creates the employee adapter over the placeholder list and wires the click handlers of the
     * views on this screen.
     */
    private void initMyView() {
        designerList = new ArrayList<>();
        recordEmpAdapter = new RecordEmpAdapter(RecordEditActivity.this, designerList);
        recordEmpAdapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The four fields are copied together so the label and the saved session always
                // describe the same employee.
                curEmpId = designerList.get(position).getEmpId();
                curEmpName = designerList.get(position).getEmpName();
                curEmpTitleId = designerList.get(position).getTitle();
                curEmpTitleName = designerList.get(position).getTitleName();
                binding.tvEmployee.setText(curEmpId + "-" + curEmpName);

                // Marks only designers whose id equals the chosen id, clearing the rest, so the
                // adapter shows a single highlighted row unless ids repeat.
                for(Designer designer : designerList) {
                    if(curEmpId.equals(designer.getEmpId())) {
                        designer.setSelected(true);
                    } else {
                        designer.setSelected(false);
                    }
                }
                // Pushes the updated selection flags into the adapter before the dialog closes.
                recordEmpAdapter.setData(designerList);

                if(empDialog != null) {
                    empDialog.dismiss();
                }
            }
        });

        // Tapping the content box scrolls the page to the bottom and focuses the box, so the
        // editor and the phrase chips stay in view.
        binding.etContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("11&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
                setScrollView();
            }
        });
        //关闭
        binding.llBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnPlay.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.tvEmployee.setOnClickListener(this);      //选择员工
    }

    private void setScrollView() {
        // Posted to the inherited handler instead of running inline, so the scroll happens on a
        // later pass of the message queue.
        handler.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                // Focus is requested only when the box lacks it.
                if (binding.etContent.hasFocus()) {
                } else {
                    binding.etContent.requestFocus();
                }
            }
        });
    }
    /**
     * 设置标签功能
     */
    private void setTags() {
        // Builds one chip per quick input phrase; calling it again would add a further set of
        // chips to the same flow layout.
        LayoutInflater mInflater = LayoutInflater.from(this);
        if(setList != null) {
            for(ConsumeSessionSet set : setList) {
                final TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, binding.flowLayout, false);
                tv.setText(set.getContent());

                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped phrase replaces the whole content rather than appending, and
                        // the cursor is moved to the end of the new text.
                        binding.etContent.setText(tv.getText().toString());
                        binding.etContent.setSelection(tv.getText().length());
                    }
                });
                binding.flowLayout.addView(tv); // 添加到父View
            }
        }
        //计算底部高度
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the resize runs once and setting new params does not trigger
                // this listener again.
                binding.flowLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LogUtils.d("height1 = " + binding.flowLayout.getMeasuredHeight());
                // Container height is the measured chip area plus a fixed 360 px for the rest of
                // the content block; a 200 px chip area gives 560 px. The width of -1 is
                // MATCH_PARENT.
                int height = binding.flowLayout.getMeasuredHeight() + 360;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, height);
                binding.llContent.setLayoutParams(lp);
            }
        });
    }


    /**
     * Fetches the member's labels by card number and shows them as chips; every outcome (success,
     * server failure, network error) hides the progress dialog.
     */
    private void getMemberLabel(String cardNo) {
        showProgressDialog();
        NetUtils.getMemberLabel(new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        NetUtils.getResult("查询会员标签", response, new TypeToken<BaseResponse<MemberLabelResult>>() {}.getType(),
                                                new HttpCallBack<MemberLabelResult>() {
                                                    @Override
                                                    public void success(String method, MemberLabelResult obj) {
                                                        hideProgressDialog();
                                                        LogUtils.d(JSON.toJSONString(obj));
                                                        // Labels are set only when the result, its label
                                                        // info and the label list are all present and
                                                        // non-empty; otherwise the label area is left
                                                        // unchanged.
                                                        if(obj != null && obj.getMemberLabelInfo() != null && !CommonUtil.isEmpty(obj.getMemberLabelInfo().getLabels())) {
                                                            List<CustLabelInfo> labels = obj.getMemberLabelInfo().getLabels();
                                                            //标签赋值
                                                            binding.flowLayoutLabel.setAdapter(new TagAdapter<CustLabelInfo>(labels) {
                                                                @Override
                                                                public View getView(FlowLayout parent, int position, CustLabelInfo tag) {
                                                                    // Inflated with attachToRoot false because
                                                                    // TagAdapter's view is added to the flow layout by
                                                                    // the library.
                                                                    TextView tv = (TextView) mInflater.inflate(R.layout.member_label_tv, binding.flowLayoutLabel, false);
                                                                    tv.setText(tag.getLabelName());
                                                                    return tv;
                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void failed(String method, int code, String msg) {
                                                        hideProgressDialog();
                                                        showAlert(msg);
                                                    }
                                                });
                                    }
                                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        showAlert("网络异常,查询会员标签失败");
                    }
                },
                getClass().getName(), cardNo);
    }

    /**
     * 获取设置的快捷输入标签
     */
    public void getConsumeSetList() {
        // Fetches the company's quick input phrases using the global customer and company ids; the
        // success path always calls setTags.
        showProgressDialog();
        NetUtils.getConsumeSetList(new Response.Listener<String>() {
                                          @Override
                                          public void onResponse(String response) {
                                              NetUtils.getResult("查询小秘书设置", response, new TypeToken<BaseResponse<List<ConsumeSessionSet>>>() {}.getType(),
                                                      new HttpCallBack<List<ConsumeSessionSet>>() {
                                                          @Override
                                                          public void success(String method, List<ConsumeSessionSet> list) {
                                                              hideProgressDialog();
                                                              LogUtils.d(JSON.toJSONString(list));
                                                              // A null result keeps any earlier list, so setTags
                                                              // then rebuilds from the previous phrases or from
                                                              // none.
                                                              if(list != null) {
                                                                  setList = list;
                                                              }
                                                              // Runs even when setList is still null, so the
                                                              // content container height is adjusted either way.
                                                              setTags();
                                                          }

                                                          @Override
                                                          public void failed(String method, int code, String msg) {
                                                              hideProgressDialog();
                                                              showAlert(msg);
                                                          }
                                                      });
                                          }
                                      },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        showAlert("网络异常,快捷输入标签失败");
                    }
                },
                getClass().getName(), AppGlobalData.custId, AppGlobalData.compId, "2");
    }

    /**
     * Fetches employees and preselects one: the session's own employee if listed, otherwise the
     * first in the list.
     */
    private void getEmpList() {
        showProgressDialog();
        NetUtils.getEmpList(new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    NetUtils.getResult("查询可预约发型师列表", response, new TypeToken<BaseResponse<List<Designer>>>() {}.getType(), new HttpCallBack<List<Designer>>() {
                                        @Override
                                        public void success(String method, List<Designer> list) {
                                            hideProgressDialog();
                                            LogUtils.d(JSON.toJSONString(list));
                                            if(list != null && list.size() > 0) {
                                                designerList = list;
                                                boolean isFinded = false;
                                                for(Designer designer : designerList) {
                                                    // With no employee on the session every iteration is
                                                    // skipped, so isFinded stays false and the first
                                                    // designer is chosen.
                                                    if(CommonUtil.isNull(consumeSession.getEmpId())) {
                                                        continue;
                                                    }
                                                    // Stops at the first matching id, so at most one
                                                    // designer is marked here.
                                                    if(consumeSession.getEmpId().equals(designer.getEmpId())) {
                                                        designer.setSelected(true);
                                                        isFinded = true;
                                                        curEmpId = designer.getEmpId();
                                                        curEmpName = designer.getEmpName();
                                                        curEmpTitleId = designer.getTitle();
                                                        curEmpTitleName = designer.getTitleName();
                                                        break;
                                                    }
                                                }
                                                // Fallback, e.g. a session employee not in the list
                                                // of three returned designers selects
                                                // designerList.get(0) and shows its id and name.
                                                if(!isFinded) {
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
                                        public void failed(String method, int code, String msg) {
                                            hideProgressDialog();
                                            showAlert(msg);
                                        }
                                    });
                                }
                            },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideProgressDialog();
                        showAlert("网络异常,查询员工列表失败");
                    }
                }, getClass().getName());
    }

    //通话类型选择
    private void initConsumeType() {
        // Builds a new call-type dialog on every tap; nothing is reused between openings.
        View rootView = View.inflate(RecordEditActivity.this, R.layout.dialog_list_layout, null);
        LinearLayout llBase = (LinearLayout) rootView.findViewById(R.id.ll_base);
        ViewGroup.LayoutParams llParams = llBase.getLayoutParams();
        // Wrap-content height for the container, while the window itself is sized to 600 dp below.
        llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llBase.setLayoutParams(llParams);

        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        ivClose.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);

        RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.lv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(RecordEditActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(layoutManager);

        // Same view as ivClose above, both looked up by R.id.iv_close.
        ImageView ivCancel = (ImageView) rootView.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择通话类型");
        SingleItemAdapter typeAdapter = new SingleItemAdapter(RecordEditActivity.this);
        typeAdapter.setData(typeList);
        listView.setAdapter(typeAdapter);
        final Dialog dialog = new Dialog(RecordEditActivity.this, R.style.BottomDialog);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Full width (-1 is MATCH_PARENT) and 600 dp tall, converted to pixels for the current
        // screen density.
        dialogWindow.setLayout(-1, CommonUtil.dp2px(RecordEditActivity.this, 600));

        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {        //关闭对话框的按钮点击
                dialog.dismiss();
            }
        });
        //通话类型点击
        typeAdapter.setOnItemClick(new OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                binding.tvType.setText(typeList.get(position));
                // The list position is zero-based and the code is one-based, so tapping the first
                // item stores 1.
                consumeType = position + 1;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 初始化员工列表dialog
     */
    private void initEmpDialog() {
        // Builds a fresh dialog each time but reuses the shared recordEmpAdapter, so the
        // highlighted employee carries over between openings.
        View rootView = View.inflate(RecordEditActivity.this, R.layout.dialog_list_layout, null);
        //recycleView
        RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.lv_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(RecordEditActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setHasFixedSize(true);
        listView.setLayoutManager(layoutManager);

        //确认
        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);

        ImageView ivCancel = (ImageView) rootView.findViewById(R.id.iv_close);
        ivCancel.setImageResource(R.mipmap.pop_closed);
        RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
        rlTitle.setBackgroundColor(dialogTitleBgColor);
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setTextColor(dialogTitleColor);
        tvTitle.setText("请选择员工");
        // The adapter already holds the fetched designers and their selection flags.
        listView.setAdapter(recordEmpAdapter);         //数据放到了adapter中
        // Overwrites the field so the adapter's item click dismisses this newest dialog.
        empDialog = new Dialog(RecordEditActivity.this, R.style.BottomDialog);
        empDialog.setContentView(rootView);
        Window dialogWindow = empDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(-1, CommonUtil.dp2px(RecordEditActivity.this, 600));

        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {        //关闭对话框的按钮点击
                empDialog.dismiss();
            }
        });

        // Confirm only closes the dialog; the selection was already applied when an item was
        // tapped.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {        //ok按钮的点击
                empDialog.dismiss();
            }
        });
        empDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_employee:              //选择员工
                initEmpDialog();
                break;
            case R.id.tv_type:              //通话类型选择
                initConsumeType();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                consumeSessionSave();
                break;
            case R.id.btn_play:             //播放操作
                // The flag flips before onPlay, so successive taps alternate between starting and
                // pausing.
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

    //保存沟通记录
    private void consumeSessionSave() {
        showProgressDialog();
        consumeSession.setEmpId(curEmpId);
        consumeSession.setEmpName(curEmpName);
        // The job level field receives the title name, not the title id.
        consumeSession.setJobLevel(curEmpTitleName);
        consumeSession.setContent(binding.etContent.getText().toString());
        consumeSession.setConsumeType(consumeType);
        String jsonParams = JSON.toJSONString(consumeSession);
        LogUtils.i(jsonParams);
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Hidden before parsing, so both the success and failure callbacks run with the
                // dialog already gone.
                hideProgressDialog();
                NetUtils.getResult("保存沟通记录", response, new TypeToken<BaseResponse<String>>() {}.getType(),
                        new HttpCallBack<String>() {
                            @Override
                            public void success(String method, String obj) {
                                LogUtils.i("保存沟通记录成功");
                                showToast("保存成功");
                                finish();
                            }

                            @Override
                            public void failed(String method, int code, String msg) {
                                LogUtils.e("保存沟通记录失败，" + msg);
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
        }, jsonParams, getClass().getName());
    }

    /**
     * 播放音频
     * @param isPlay
     */
    private void onPlay(boolean isPlay) {
        // true starts or resumes from currentPosition; false pauses and remembers the position.
        if (isPlay) {
            startPlaying();
        } else {
            stopPlaying(true);
        }
    }

    /**
     * 开始播放音频
     */
    private void startPlaying() {
        // Releasing first ensures at most one player and one timer exist at a time.
        releaseMediaPlayer();
        try {
            if(CommonUtil.isNull(voiceRecordUrl)) {
                showAlert("当前记录没有录音");
                return;
            }
            LogUtils.d("当前播放的链接 ： " + voiceRecordUrl);
            if(CommonUtil.isNull(voiceRecordUrl)) {
                showAlert("当前记录没有录音");
                return;
            }
            //初始化播放器
            mPlayer = new MediaPlayer();
            //设置播放结束监听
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
            // Preparation runs asynchronously; playback begins in onPrepared rather than here.
            mPlayer.prepareAsync();
            //设置播放监听
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts, then seeks to the saved position, which resumes a paused recording
                    // or one repositioned via the seek bar.
                    mp.start();
                    mp.seekTo(currentPosition);
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                    // Seek bar units are milliseconds, matching getCurrentPosition and the seekTo
                    // calls.
                    binding.seekBar.setMax(mPlayer.getDuration());

                    recordDuration = (long)mPlayer.getDuration();
                    LogUtils.d("网络音乐时长 ： " + String.valueOf(recordDuration));
                    binding.tvDuration.setText(DateUtils.formatMusicTime(recordDuration));
                }
            });
            // Ticks every 50 ms from time 0 on the Timer's own thread, copying the player position
            // into the seek bar.
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Copies the field once so the null check and the read use the same player
                    // even if the field is cleared meanwhile.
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
        } catch (IOException e) {
            LogUtils.e("prepare() failed", e.getMessage());
        }
    }

    /**
     * 停止播放音频
     * @param savePosition
     */
    private void stopPlaying(boolean savePosition) {
        // Saving the position only makes sense while a player exists; otherwise the resume point
        // is reset to 0.
        if(mPlayer != null && savePosition) {
            currentPosition = mPlayer.getCurrentPosition();
        } else {
            currentPosition = 0;
        }
        // Shows the play icon again, so the button reflects the paused state.
        binding.btnPlay.setImageResource(R.mipmap.icon_play);
        releaseMediaPlayer();
    }

    /**
     * 释放播放资源
     */
    private void releaseMediaPlayer() {
        //如果播放器不为空
        if (mPlayer != null) {
            //停止播放
            // the timer is not created yet when setDataSource failed
            if (mTimer != null) {
                // The timer is stopped before the player so no further tick reads a player that is
                // being released.
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            // Stops then releases; the field is cleared so later null checks treat playback as
            // over.
            mPlayer.stop();
            //释放资源
            mPlayer.release();
            //置空
            mPlayer = null;
        }
    }

    /**
     * Links the seek bar to playback: dragging pauses the timer's updates, and releasing the thumb
     * seeks or stores the new position.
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
            if(mPlayer != null) {
                // With a live player the jump is immediate; otherwise the value becomes the resume
                // point for the next start.
                mPlayer.seekTo(seekBar.getProgress());
            } else {
                currentPosition = seekBar.getProgress();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen visible while it is in the resumed state.
        isForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onStop() {
        // Pauses with the position kept, so returning and pressing play resumes where the user
        // left off.
        if (isPlaying) {
            isPlaying = false;
            stopPlaying(true);
        }
        // Runs whether or not playback was active, also covering a player still preparing while
        // isPlaying is false.
        releaseMediaPlayer();
        super.onStop();
        LogUtils.i(getClass().getSimpleName() + " stop!!");
    }
}
