/*
 * Groups one-line static calls to Android framework APIs so that callers reach them through a
 * single class. The methods keep no state. Each one forwards its arguments to the framework and
 * returns the framework's result where there is one.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Static wrappers around newer Android platform APIs.
 */
public abstract class PlatformCompat {

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder clearTimeoutAfter(Notification.Builder builder) {
        // A timeout of 0 is the builder's default, meaning the notification is not cancelled
        // automatically.
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder resetBadgeIconType(Notification.Builder builder) {
        // Badge icon type 0 is Notification.BADGE_ICON_NONE.
        return builder.setBadgeIconType(0);
    }


    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    // Notification channels
    public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
        // Returns null when no channel with this id exists yet, so callers can decide whether to
        // call createAvailabilityChannel.
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability",
                name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createNotificationChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Broadcast receiver registration (RECEIVER_EXPORTED)
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // A null receiver registers nothing and only returns the current sticky broadcast matching
        // the filter, or null if there is none.
        return context.registerReceiver(null, filter, 2);
    }

    public static void doNothing() {
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        // GROUP_ALERT_ALL lets both the group summary and its child notifications make sound or
        // vibrate.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void registerUnexportedReceiver(Context context, com.android.billingclient.api.i_2 receiver, IntentFilter filter) {
        // Passes flag 2, the same value registerStickyReceiver uses.
        context.registerReceiver(receiver, filter, 2);
    }

    // Configuration / Canvas
    public static void setColorMode(Configuration config, int colorMode) {
        // Writes the field directly, so the caller's Configuration is changed in place.
        config.colorMode = colorMode;
    }

    public static void clipOutCanvasRect(Canvas canvas, RectF rect) {
        // Removes the rectangle from the current clip, so later drawing skips that area until the
        // clip is restored.
        canvas.clipOutRect(rect);
    }
}
