/*
 * Builds the user's default phone ringtone for AsyncRingtonePlayer, which calls getRingtone on its
 * worker thread each time it starts playing.
 */
package cn.cyrelio.common.ring;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * 创建系统默认来电铃声
 */
public class RingtoneFactory {

    private Context context;

    public RingtoneFactory(Context context) {
        this.context = context;
    }

    /**
     * The default ringtone, played on the ring stream; null when none can be had.
     */
    public Ringtone getRingtone() {
        // When no actual default ringtone is set, the system's default-ringtone setting URI is
        // used as a fallback.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            uri = Settings.System.DEFAULT_RINGTONE_URI;
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            // The notification-ringtone usage makes the sound follow the ring volume instead of
            // media volume.
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        return ringtone;
    }
}
