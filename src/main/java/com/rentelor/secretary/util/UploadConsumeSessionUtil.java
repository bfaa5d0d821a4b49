/*
 * Uploads locally stored consume sessions to the server, running one asynchronous request chain
 * per session. A session that has a local audio file but no remote URL first gets an upload token,
 * puts the file to Qiniu under a generated key and records the resulting URL. Each session then
 * looks up member card statistics by the record's mobile number: with a card it fetches member
 * details, and without one it falls back to the employee lookup. The employee and member-detail
 * lookups both end in consumeSessionSave. That method measures the remote recording's length off
 * the main thread, posts the session as JSON and, on success, stores it through the DAO with the
 * server id and an upload flag.
 */
package com.rentelor.secretary.util;

import android.media.MediaPlayer;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rentelor.secretary.bean.BaseResponse;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.CardStatisticsTo;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.bean.HAM01;
import com.rentelor.secretary.bean.MemberCardInfo;
import com.rentelor.secretary.callback.HttpCallBack;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.constant.UrlFormat;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UploadConsumeSessionUtil {

    /**
     * Class name, passed as the request tag on every network call made here.
     */
    public static final String M_HTTP_TAG = UploadConsumeSessionUtil.class.getName();

    /**
     * Starts the chain for each session without waiting, so the method returns before any request
     * completes. A null or empty list returns at once. Sessions lacking a local consume record or
     * a mobile number are skipped, because both lookups query by that number.
     */
    public static void upload(List<ConsumeSession> consumeSessions, final ConsumeSessionDao consumeSessionDao) {
        if (CommonUtil.isEmpty(consumeSessions)) {
            return;
        }

        for (final ConsumeSession consumeSession : consumeSessions) {
            ConsumeRecord consumeRecord = consumeSession.getLocalConsumeRecord();
            if (consumeRecord == null || CommonUtil.isNull(consumeRecord.getMobile())) {
                continue;
            }
            // The local record becomes the consume record that the lookups fill with card, name
            // and image fields, and it goes out inside the saved JSON.
            consumeSession.setConsumeRecord(consumeRecord);
            // A remote URL already set means the audio is uploaded, so the token step is skipped.
            // A session with neither a URL nor a local file goes straight to the lookups and is
            // saved with a duration of 0.
            if (CommonUtil.isNotNull(consumeSession.getVoiceRecord())) {
                getMemberData(consumeSession, consumeSessionDao);
            } else if (CommonUtil.isNotNull(consumeSession.getLocalVoiceFile())) {
                getQiNiuToken(consumeSession, consumeSessionDao);
            } else {
                getMemberData(consumeSession, consumeSessionDao);
            }
        }
    }

    /**
     * Needs the session's creation date for the storage key; without it the method returns and
     * nothing further happens for that session. Token failures and Qiniu upload failures only log,
     * so the chain ends there and nothing is sent to the server.
     */
    public static void getQiNiuToken(final ConsumeSession consumeSession, final ConsumeSessionDao consumeSessionDao) {
        Date consumeTime = consumeSession.getCreateDate();
        if (consumeTime == null) {
            return;
        }
        // The key is custId_compId_yyyyMMddHHmmss_, then the value of CommonUtil.getRandom(6),
        // then .mp3. The same key goes with the token request, names the stored object and ends
        // the public URL.
        final String saveKey = AppGlobalData.custId + "_" + AppGlobalData.compId + "_"
                + DateUtils.formatDate(consumeTime, "yyyyMMddHHmmss") + "_"
                + CommonUtil.getRandom(6) + ".mp3";

        // 获取七牛上传token
        NetUtils.getQiniuToken(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("获取七牛上传token", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String response, String qiniuToken) {
                        LogUtils.d("qiniuToken received");
                        // 请求token成功,开始上传录音文件
                        String voiceRecordFile = consumeSession.getLocalVoiceFile();
                        UploadManager uploadManager = new UploadManager();
                        try {
                            // Uploads the local file under saveKey with no extra upload options;
                            // the handler runs once the transfer finishes.
                            uploadManager.put(voiceRecordFile, saveKey, qiniuToken,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            if (info.isOK()) {
                                                // The public URL is the fixed voice prefix plus the
                                                // key, so it points at the object just stored.
                                                // consumeSessionSave later reads the duration from
                                                // this URL.
                                                String voiceRecord = UrlFormat.VOICE_URL + saveKey;
                                                consumeSession.setVoiceRecord(voiceRecord);
                                                // 获取会员信息
                                                getMemberData(consumeSession, consumeSessionDao);
                                                LogUtils.i("上传录音成功!" + res + "　" + info
                                                        + "\n voiceRecordFile = " + voiceRecordFile
                                                        + "\n saveKey = " + saveKey);
                                            } else {
                                                // On failure the URL stays unset and no lookup runs,
                                                // so the session is neither posted nor saved.
                                                String message = res + "　" + info;
                                                LogUtils.e("上传录音失败!" + message);
                                            }
                                        }
                                    }, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed(String response, int errCode, String errMessage) {
                        LogUtils.e(errCode + " : " + errMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, M_HTTP_TAG, "voice", "secretary", saveKey);
    }

    /**
     * Looks up card statistics by the local record's mobile number. A null result or an empty list
     * means no member card, so the session is handled as an employee's. Failure and network errors
     * only log, which ends the chain without a save.
     */
    private static void getMemberData(final ConsumeSession consumeSession, final ConsumeSessionDao consumeSessionDao) {
        // 查询会员卡信息 和 员工信息
        NetUtils.getCardStatistics(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员卡", response, new TypeToken<BaseResponse<CardStatisticsTo>>() {
                }.getType(), new HttpCallBack<CardStatisticsTo>() {
                    @Override
                    public void success(String response, CardStatisticsTo result) {
                        LogUtils.d(JSON.toJSONString(result));
                        if (result != null) {
                            List<CardStatistics> card = result.getStatisticsList();
                            if (card == null || card.size() <= 0) {
                                getEmpInfo(consumeSession, consumeSessionDao);
                            } else {
                                // Only the first entry is used: with two cards the record gets the
                                // first card's number, type name and holder name, and the second
                                // is ignored.
                                CardStatistics c = card.get(0);
                                consumeSession.getConsumeRecord().setCardNo(c.getCardNo());
                                consumeSession.getConsumeRecord().setCardType(c.getTypeName());
                                consumeSession.getConsumeRecord().setRealName(c.getName());
                                // 获取会员信息（头像等）
                                getMemberDetailInfo(c, consumeSession, consumeSessionDao);
                            }
                        } else {
                            getEmpInfo(consumeSession, consumeSessionDao);
                        }
                    }

                    @Override
                    public void failed(String response, int errCode, String errMessage) {
                        LogUtils.e(errCode + " - " + errMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e(error.getMessage());
            }
        }, M_HTTP_TAG, consumeSession.getLocalConsumeRecord().getMobile());
    }

    /**
     * Fills name, company, the haa25cName field and avatar from the employee record and sets
     * empFlag to 1. A null result still leads to a save, carrying only the local record's fields
     * plus the voice URL if any. Failure and network errors only log, so no save happens.
     */
    private static void getEmpInfo(final ConsumeSession consumeSession, final ConsumeSessionDao consumeSessionDao) {
        // 查询员工信息
        NetUtils.getEmpInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询员工信息", response, new TypeToken<BaseResponse<HAM01>>() {
                }.getType(), new HttpCallBack<HAM01>() {
                    @Override
                    public void success(String response, HAM01 result) {
                        LogUtils.d(JSON.toJSONString(result));
                        if (result != null) {
                            consumeSession.getConsumeRecord().setRealName(result.getHaa02c());
                            consumeSession.getConsumeRecord().setCompName(result.getHaa00cName());
                            consumeSession.getConsumeRecord().setHaa25cName(result.getHaa25cName());
                            consumeSession.getConsumeRecord().setMemberImage(result.getAvatar());
                            consumeSession.setEmpFlag(1);
                        }
                        consumeSessionSave(consumeSession, consumeSessionDao);
                    }

                    @Override
                    public void failed(String response, int errCode, String errMessage) {
                        LogUtils.e(errMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("网络异常,查询会员失败," + error.getMessage());
            }
        }, M_HTTP_TAG, consumeSession.getLocalConsumeRecord().getMobile());
    }

    /**
     * Queries member details by the card number found in getMemberData and copies the member image
     * into the record.
     */
    private static void getMemberDetailInfo(final CardStatistics card, final ConsumeSession consumeSession,
                                            final ConsumeSessionDao consumeSessionDao) {
        // 查询会员信息
        NetUtils.getMemberDetailInfo(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("查询会员详细", response, new TypeToken<BaseResponse<MemberCardInfo>>() {
                }.getType(), new HttpCallBack<MemberCardInfo>() {
                    @Override
                    public void success(String response, MemberCardInfo result) {
                        LogUtils.d(JSON.toJSONString(result));
                        // A null result still saves here. The failure and network error paths
                        // below save anyway, because the card fields are already filled.
                        if (result != null) {
                            consumeSession.getConsumeRecord().setMemberImage(result.getMemberImg());
                        }
                        consumeSessionSave(consumeSession, consumeSessionDao);
                    }

                    @Override
                    public void failed(String response, int errCode, String errMessage) {
                        LogUtils.e(errMessage);
                        consumeSessionSave(consumeSession, consumeSessionDao);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("网络异常,查询会员详情失败, " + error.getMessage());
                consumeSessionSave(consumeSession, consumeSessionDao);
            }
        }, M_HTTP_TAG, card.getCardNo());
    }

    /**
     * For a session with a voice URL called on the main thread this runs twice. The first call
     * hands off to a new thread and returns; the second runs off the main looper, passes the check
     * and continues. Sessions without a URL skip the hand-off and post from the calling thread.
     */
    private static void consumeSessionSave(final ConsumeSession consumeSession,
                                           final ConsumeSessionDao consumeSessionDao) {
        String voiceRecord = consumeSession.getVoiceRecord();
        // The callbacks arrive on the main thread: the remote file is fetched on a thread of its
        // own.
        if (!CommonUtil.isNull(voiceRecord) && Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    consumeSessionSave(consumeSession, consumeSessionDao);
                }
            }).start();
            return;
        }
        // Stays 0 when there is no URL or the file cannot be prepared, and is still sent.
        long duration = 0L;
        if (!CommonUtil.isNull(voiceRecord)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(voiceRecord);
                // prepare() blocks while the remote file is opened and read, which is why this
                // must stay off the main thread. getDuration reports milliseconds.
                player.prepare();
                duration = player.getDuration();
            } catch (IOException e) {
                LogUtils.e("获取网络录音时长失败, " + e.getMessage());
                e.printStackTrace();
            } finally {
                // Released in every case, so the player's native resources are freed even after a
                // failed prepare.
                player.release();
            }
        }
        consumeSession.setRecordDuration(duration);

        // Serialized only after the duration and all lookup fields are set, so the JSON carries
        // the complete session.
        final String json = JSON.toJSONString(consumeSession);
        LogUtils.i(json);
        // 数据上传
        NetUtils.consumeSessionSave(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                NetUtils.getResult("上传沟通记录", response, new TypeToken<BaseResponse<String>>() {
                }.getType(), new HttpCallBack<String>() {
                    @Override
                    public void success(String response, String result) {
                        LogUtils.d("上传沟通记录成功 : " + result);
                        // The server returns the saved session as JSON and only its id is taken.
                        // With uploadFlag set to 1, the session is then written through the DAO.
                        ConsumeSession c = JSON.parseObject(result, ConsumeSession.class);
                        consumeSession.setUploadFlag(1);
                        consumeSession.setId(c.getId());
                        consumeSessionDao.save(consumeSession);
                    }

                    @Override
                    public void failed(String response, int errCode, String errMessage) {
                        // On failure nothing is written through the DAO, so the upload flag and
                        // server id stay unset.
                        LogUtils.e("上传沟通记录失败，" + errMessage);
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e("上传沟通记录失败，网络异常，" + error.getMessage());
            }
        }, json, M_HTTP_TAG);
    }
}
