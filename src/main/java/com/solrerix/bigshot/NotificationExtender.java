/*
 * Builds and posts a system notification for each received push payload. It copies payload fields
 * into instance fields and ensures a high-importance channel exists on Android 8.0 and later. It
 * then configures sound, lights, vibration and accent color, and attaches a big picture or big
 * text style. Tapping the notification opens SplashVideoActivity in a fresh task. Images are
 * fetched on the calling thread by downloadBitmap before the notification is posted.
 */
package com.solrerix.bigshot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.solrerix.bigshot.activity_general.SplashVideoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.NotificationExtenderBase;
import unnamed.PushNotificationPayload;
import unnamed.NotificationReceivedResult;

public class NotificationExtender extends NotificationExtenderBase {
    public String ticker, bigPictureUrl, title, largeIconUrl;
    /**
     * Kept when the payload carries no accent color; it must be hex, since it is parsed with radix
     * 16.
     */
    public String accentColor = "FF003164";

    public int visibility = 0;


    @Override
    public boolean processNotification(NotificationReceivedResult result) {

        PushNotificationPayload payload = result.payload;
        String aColor = payload.accentColor;
        // Only the accent color keeps its previous value across calls; every other field is
        // overwritten, even with null.
        if (aColor != null) accentColor = aColor;
        title = payload.title;
        ticker = payload.body;
        bigPictureUrl = payload.bigPicture;
        largeIconUrl = payload.largeIcon;
        visibility = payload.lockScreenVisibility;
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "cw_fantasy";
            CharSequence name = "Cricwars";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel is created on each notification, and the builder below uses the same
            // channel id, so the two ids must change together.
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);

            channel.setLightColor(Color.GRAY);
            channel.setLockscreenVisibility(visibility);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "cw_fantasy");
        } else {
            builder = new Notification.Builder(this);
        }
        Intent intent = new Intent(this, SplashVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, updated to this intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSmallIcon(R.drawable.noti_cw);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setLights(Color.RED, 800, 800);
        // Parsing through BigInteger accepts values above Integer.MAX_VALUE: "FF000000" parses to
        // 4278190080, and intValue keeps the low 32 bits, giving -16777216. A non-hex accent color
        // throws NumberFormatException here.
        builder.setColor(new BigInteger(accentColor, 16).intValue());
        builder.setContentTitle(title);
        builder.setTicker(ticker);
        builder.setVibrate(new long[]{0, 1000, 1000, 1000, 1000});
        builder.setVisibility(visibility);

        // With a picture URL, the picture is downloaded on this thread, and a failed download
        // yields a null bitmap. Without one, the body is shown as expandable big text.
        if (bigPictureUrl != null) {
            builder.setStyle(new Notification.BigPictureStyle()
                    .bigPicture(downloadBitmap(bigPictureUrl)));
            builder.setContentText(ticker);
        } else {
            builder.setStyle(new Notification.BigTextStyle()
                    .bigText(ticker)).setContentText(ticker);
        }
        if (largeIconUrl != null) {
            builder.setLargeIcon(downloadBitmap(largeIconUrl));
        }
        builder.setContentIntent(contentIntent);
        if (notificationManager != null) {
            // The fixed id 1 means each new notification replaces the one from this class that is
            // still showing.
            notificationManager.notify(1, builder.build());
        }
        return true;

    }

    /**
     * Opens an HTTP connection on the calling thread and decodes the response body into a bitmap,
     * closing the stream and disconnecting in finally blocks. It returns null on any IOException,
     * and BitmapFactory also returns null for data it cannot decode, so callers must accept a null
     * bitmap.
     */
    public static Bitmap downloadBitmap(String url) {
        try {
            URL urlConnection = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlConnection
                    .openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
