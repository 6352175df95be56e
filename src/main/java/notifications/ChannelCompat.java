package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The API 26 notification calls of RecordingService, kept in one class so that older Android
 * versions never load NotificationChannel.
 */
public final class ChannelCompat {
    /** The channel that recordings and downloads are shown on. */
    public static final String CHANNEL_ID = "recording";

    /** Nothing to prepare: the channel is built on each call, and creating it again is harmless. */
    public static void init() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Aufnahmen", NotificationManager.IMPORTANCE_LOW);
    }

    /** An ongoing progress notification: no badge on the launcher icon. */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
