/*
 * Plays and stops the ringtone through one static AsyncRingtonePlayer. It is created on demand by
 * getRing and dropped on stop, so a later start builds a new player. Also lists internal audio
 * entries to the log.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.provider.MediaStore;

import cn.cyrelio.common.ring.AsyncRingtonePlayer;
import cn.cyrelio.common.ring.RingtoneFactory;
import cn.cyrelio.tool.log.LogUtil;

public class RingUtil {

    private static final String TAG = "RingUtil";
    private static Ringtone ringtone;
    private static AsyncRingtonePlayer mRingtonePlayer;

    private static Ringtone getRing(Context context) {

        // Lazily creates the shared player; startRing and stopRing both call this first, so stop
        // before start does not hit a null player.
        if (mRingtonePlayer == null) {
            mRingtonePlayer = new AsyncRingtonePlayer();
        }
        return ringtone;
    }

    /**
     * 铃声播放
     */
    public static void startRing(final Context context) {
        getRing(context);
        mRingtonePlayer.play(new RingtoneFactory(context));

    }

    /**
     * 停止铃声
     */
    public static void stopRing(final Context context) {
        getRing(context);
        mRingtonePlayer.stop();
        // Clearing the player makes the next startRing create a fresh one.
        mRingtonePlayer = null;
    }

    public static String getRingIdByName(Context context, String musicName) {

        String[] mediaColumns = { MediaStore.Audio.Media._ID };
        Cursor query = context.getContentResolver().query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, null, null, new String[]{}, null, null);
        // Logs id, display name and ringtone flag for each internal audio row, closes the cursor,
        // and returns "0" whatever musicName is.
        while (query.moveToNext()) {
            // 歌曲id
            LogUtil.error(TAG, "id:{}--albumId:{}--isRing:{}", query.getString(query.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)), query.getString(query.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)), query.getString(query.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        }
        query.close();
        return "0";
    }
}
