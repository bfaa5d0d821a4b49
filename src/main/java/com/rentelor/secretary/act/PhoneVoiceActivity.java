/*
 * Lists the consume sessions for one mobile and card number over a one-year window, and plays the
 * voice recording of a tapped entry with MediaPlayer. onCreate reads the intent extras and calls
 * initMyView, which wires the list, its refresh/load-more hooks and the play button. Each onResume
 * starts a list refresh, and getConsumeSession advances page only on a non-empty success. Item
 * taps and the play button both go through onPlay, which either builds a new player with a 50 ms
 * progress timer or saves the position and releases them. The player, timer, URL, id and resume
 * position are shared fields, and releaseMediaPlayer is the one teardown path.
 */
package com.rentelor.secretary.act;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.muhuang.pulltorefresh.irecyclerview.BothRefresh;
import com.rentelor.secretary.R;
import com.rentelor.secretary.activity.BaseTitleActivity;
import com.rentelor.secretary.adapter.PhoneVoiceAdapter;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.callback.OnItemClickListener;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.databinding.ActivityPhoneVoiceBinding;
import com.rentelor.secretary.util.CommonUtil;
import com.rentelor.secretary.util.DateUtils;
import com.rentelor.secretary.util.LogUtils;
import com.rentelor.secretary.util.NetUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>通话录音记录</p>
 */
public class PhoneVoiceActivity extends BaseTitleActivity implements View.OnClickListener {

    private int page = 1;
    private PhoneVoiceAdapter adapter;
    ActivityPhoneVoiceBinding binding;
    private String cardNo;

    /**
     * Length of the loaded recording in milliseconds, as reported by the prepared player; reset to
     * 0 on completion.
     */
    private Long recordDuration = 0L;
    /**
     * URL and session id of the selected recording. The id is what the adapter is told is
     * selected, and it also goes into the play log.
     */
    private String voiceRecordUrl = "";
    private String voiceRecordId = "";
    private MediaPlayer mPlayer = null;
    private Timer mTimer;
    /**
     * Toggled by the play button and item taps. The timer skips seek bar updates while
     * isSeekBarChanging is true.
     */
    private boolean isPlaying = false;
    private boolean isSeekBarChanging = false;
    /**
     * Position in milliseconds to seek to once the next player is prepared, so pausing and then
     * playing the same recording resumes where it stopped.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_voice);
        // The formatted mobile and cardNo are sent as the mobile and cardNo fields of every list
        // query.
        incomingNumber = CommonUtil.formatMobile(getIntent().getStringExtra("incoming_number"));
        cardNo = getIntent().getStringExtra("cardNo");
        initMyView();
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void initMyView() {
        super.initView();
        setTitle("通话录音");
        setLeftButtonIcon(0, 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new PhoneVoiceAdapter(this);
        binding.recyclerView.setAdapter(adapter);


        adapter.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ConsumeSession c = adapter.getItem(position);
                // A new URL resets the position to 0, so playback starts at the beginning. Tapping
                // the entry that is already loaded keeps currentPosition and resumes from it.
                if(CommonUtil.isNotNull(c.getVoiceRecord())) {
                    if (!c.getVoiceRecord().equals(voiceRecordUrl)) {
                        voiceRecordUrl = c.getVoiceRecord();
                        voiceRecordId = c.getId();
                        currentPosition = 0;
                    }
                    isPlaying = true;
                    onPlay(isPlaying);
                }else{
                    // An entry without a recording stops any playback with the position reset,
                    // clears the selection and zeroes the seek bar.
                    stopPlaying(false);
                    voiceRecordUrl = null;
                    voiceRecordId = null;
                    isPlaying = false;
                    binding.seekBar.setProgress(0);
                }
            }
        });


        binding.recyclerView.setLoadMoreEnabled(true);
        binding.recyclerView.setRefreshEnabled(true);
        binding.recyclerView.setBothRefresh(new BothRefresh() {
            @Override
            public void refresh() {
                page = 1;
                getConsumeSession();
            }

            @Override
            public void loadMore() {
                getConsumeSession();
            }
        });


        binding.btnPlay.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        LogUtils.d("recyclerView refresh 。。。。。。。。。。。。。");
        if (binding.recyclerView != null) {
            binding.recyclerView.startRefresh();
            LogUtils.d("recyclerView refresh ****************");
        } else {
            LogUtils.d("recyclerView is null");
        }
    }

    /**
     * 查询
     */
    private void getConsumeSession() {
        // The query window ends tomorrow and starts 365 days before that. With today as day D,
        // startDate is D-364 and endDate is D+1, both in yyyy-MM-dd.
        String currentDate = DateUtils.currentDate();
        String endDate = DateUtils.addDay(currentDate, "yyyy-MM-dd", 1);
        String startDate = DateUtils.addDay(endDate, "yyyy-MM-dd", -365);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("custId", AppGlobalData.custId);
        map.put("compId", "*");
        map.put("mobile", incomingNumber);
        map.put("cardNo", cardNo);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        String params = JSON.toJSONString(map);

        NetUtils.findConsumeByCardNo(new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                NetUtils.getResult("查询客户沟通记录", s, new TypeToken<BaseResponse<List<ConsumeSession>>>() {
                }.getType(), new HttpCallBack<List<ConsumeSession>>() {
                    @Override
                    public void success(String resultCode, List<ConsumeSession> data) {
                        hideProgressDialog();
                        LogUtils.e(JSON.toJSONString(data));
                        // Only a non-empty page is given to the adapter and advances page, so
                        // empty results and failures leave the next request on the same page.
                        if (data == null || data.size() <= 0) {
                            binding.recyclerView.noData(page);
                        } else {
                            adapter.setData(page, data);
                            binding.recyclerView.normalShow(page);
                            page++;
                        }
                    }

                    @Override
                    public void failed(String resultCode, int code, String msg) {
                        hideProgressDialog();
                        binding.recyclerView.loadError(page);
                        showToast(msg);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgressDialog();
                binding.recyclerView.loadError(page);
                showToast("网络异常,查询通话记录失败");
            }
        }, params, getClass().getName());
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.btn_play) {
            // The button flips between playing and paused. Playing again after a pause resumes at
            // the saved position.
            isPlaying = !isPlaying;
            onPlay(isPlaying);
        }
    }

    @Override
    public void clickLeftButtonMenu() {
        super.clickLeftButtonMenu();
        finish();
    }

    @Override
    protected void onTickingBoka(int time) { //正在通话
        super.onTickingBoka(time);
        finish();
    }

    @Override
    protected void onDialFinishBoka(String mobile) {    //通话结束
        super.onDialFinishBoka(mobile);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(getClass().getSimpleName() + " onDestroy!!");
        // Releases the player and cancels the progress timer so neither outlives the screen.
        releaseMediaPlayer();
    }


    //  播放声音
    private void onPlay(boolean start) {
        if (start) {
            startPlaying();
        } else {
            stopPlaying(true);
        }
        // Runs after both start and stop, passing the current id either way.
        adapter.setSelectChanged(voiceRecordId);
    }

    private void startPlaying() {
        // Drops any earlier player and timer first, so a new one of each is only created after the
        // old ones are gone.
        releaseMediaPlayer();

        try {
            LogUtils.d("当前播放的链接 ： " + voiceRecordUrl);
            // Returning here leaves no player or timer behind, since the release above already ran
            // and nothing new was created.
            if(CommonUtil.isNull(voiceRecordUrl)){
                showAlert("当前记录没有录音");
                return;
            }
            // 替换https
            if(!voiceRecordUrl.contains("https")){
                // A URL with no https in it has its http: scheme replaced by https:. One that
                // already contains https is left unchanged.
                voiceRecordUrl = voiceRecordUrl.replace("http:","https:");
            }

            LogUtils.d("转换后的url：" + voiceRecordUrl);
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    binding.btnPlay.setImageResource(R.mipmap.icon_play);
                    binding.seekBar.setProgress(0);
                    currentPosition = 0;
                    recordDuration = 0L;
                    isPlaying = false;
                    adapter.setSelectChanged("");
                    releaseMediaPlayer();
                }
            });
            mPlayer.setDataSource(voiceRecordUrl);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Seeking right after start moves a resumed recording to the saved
                    // currentPosition; for a fresh one that is 0. The seek bar max is set to the
                    // duration in milliseconds, so the timer's getCurrentPosition values map
                    // straight onto it.
                    mp.start();
                    mp.seekTo(currentPosition);
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                    binding.seekBar.setMax(mPlayer.getDuration());
                    recordDuration = (long) mPlayer.getDuration();
                    LogUtils.d("网络音乐时长 ： " + recordDuration);
                    binding.tvDuration.setText(DateUtils.formatMusicTime(recordDuration));
                }
            });

            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Reads the field once, so the null check and the getCurrentPosition call use
                    // the same player even if the main thread clears mPlayer in between.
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

            // Each play start sends a log entry with the customer, company, action, source, final
            // URL and session id. Its result is ignored apart from logging on a network error.
            Map<String, String> map = new HashMap<>(6);
            map.put("custId", AppGlobalData.custId);
            map.put("compId", AppGlobalData.compId);
            map.put("action", "playVoice");
            map.put("source", "mrSecretary");
            map.put("url", voiceRecordUrl);
            map.put("id", voiceRecordId);

            NetUtils.addAliyunLog(new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.e("网络异常,查询门店预约列表失败");
                }
            }, getClass().getName(), map);
        } catch (IOException e) {
            // An IOException from setDataSource lands here. mPlayer still holds the new player,
            // which the next releaseMediaPlayer call handles.
            LogUtils.e("prepare() failed, " + e.getMessage());
        }
    }

    private void stopPlaying(boolean playAgain) {
        // The position is saved only on a pause (playAgain true), so the same recording can
        // resume. With false, or with no player, the next start begins at 0. Example: paused at
        // 12340 ms, the next onPrepared seeks to 12340.
        if (mPlayer != null && playAgain == true) {
            currentPosition = mPlayer.getCurrentPosition();
        } else {
            currentPosition = 0;
        }
        binding.btnPlay.setImageResource(R.mipmap.icon_play);
        releaseMediaPlayer();
    }


    private void releaseMediaPlayer() {
        if (mPlayer != null) {
            // the timer is not created yet when setDataSource failed
            if (mTimer != null) {
                // The timer is cancelled before the player is released, so its polling stops
                // first.
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }


}
