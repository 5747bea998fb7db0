/*
 * A Runnable that fetches a notification's picture through Glide, puts it into the RemoteViews of
 * the custom layout, and then posts the notification. The fetch blocks on submit().get(), so run
 * is meant for a worker thread. Fetching and posting run in this order so that the picture is
 * already in the layout when the notification is posted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Loads a notification's picture, puts it into the custom layout, then shows the notification (also when the
 * picture can't be had).
 */
public class ImageNotifyTask implements Runnable {

    private final NotificationHelper helper;
    private final Context context;
    private final String imageUrl;
    private final NotificationManager notificationManager;
    private final int notificationId;
    private final Notification notification;
    private final RemoteViews remoteViews;
    private final int imageViewId;

    public ImageNotifyTask(NotificationHelper helper, Context context, String imageUrl, NotificationManager notificationManager,
                           int notificationId, Notification notification, RemoteViews remoteViews, int imageViewId) {
        this.helper = helper;
        this.context = context;
        this.imageUrl = imageUrl;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imageViewId = imageViewId;
    }

    @Override
    public void run() {
        try {
            // Waits until Glide has loaded or failed; the application context keeps the load
            // independent of any screen.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
            remoteViews.setImageViewBitmap(imageViewId, bitmap);
        } catch (Exception e) {
            // Any failure (a bad URL, a network error or an interruption) is only printed, and the
            // layout keeps whatever image it already had.
            e.printStackTrace();
        }
        // With a null manager nothing is posted or tracked, even if the picture loaded.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            // The tracking helper gets the same manager, id and notification that were just
            // posted.
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }
}
