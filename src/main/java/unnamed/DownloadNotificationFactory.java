/*
 * Shows download progress as a status-bar notification. createReporter returns an inner reporter
 * bound to the factory instance. The reporter's constructor posts the notification under a random
 * id, first registering a silent high-importance channel on Android O and later. onProgress
 * reposts only when the whole-percent value rises, and refresh reposts the builder unchanged.
 * onComplete and onError cancel the notification; onComplete also opens the factory settings'
 * router on the top activity. Every post is also passed to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotificationFactory extends NotificationFactoryBase {

    /**
     * Channel identity handed out by createChannelInfo; the reporter builds its own channel from
     * separately decoded strings.
     */
    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static ChannelInfo createChannelInfo() {
        return new ChannelInfo(CHANNEL_ID, CHANNEL_NAME);
    }

    /**
     * Static accessor through which the inner reporter reads the enclosing factory's settings.
     */
    public static DownloadSettings getSettings(DownloadNotificationFactory factory) {
        return factory.settings;
    }

    @Override
    public ProgressListener createReporter(CacheKeyProvider settings, Activity activity) {
        return new NotificationProgressReporter(activity);
    }

    public class NotificationProgressReporter implements ProgressListener {

        public NotificationManager manager;
        public int lastProgress;
        public Notification.Builder builder;
        public int notificationId;

        public NotificationProgressReporter(Activity context) {

            // The notification service is looked up by a decoded service name.
            manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 获取状态栏图标
            int iconId = DeviceInfo2.isEmulatorOrRooted() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            //设置构造器
            builder = new Notification.Builder(context)
                    .setDefaults(8)
                    .setContentTitle(AppUtils2.getAppName(context, context.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(iconId)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            //适配 8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is registered each time a reporter is built, before the first notify
                // that uses it.
                NotificationChannel channel = new NotificationChannel(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        NotificationManager.IMPORTANCE_HIGH);
                // Sound and vibration are cleared on the channel to match the builder's null sound
                // and zero vibration.
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                manager.createNotificationChannel(channel);
                // Ties the builder to the same decoded channel id that the channel was created
                // with.
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //处理通知
            Notification notification = builder.build();

            //按设备类型设置通知标志
            if (DeviceInfo2.getDeviceType() == 5) {
                // Device type 5 also gets the ongoing flag, so the notification stays pinned
                // during the download.
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            //随机生成通知id
            this.notificationId = Math.abs(UUID.randomUUID().hashCode());
            // A random id keeps concurrent downloads in separate notifications; every later update
            // and cancel reuses it.
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);

        }


        @Override
        public void onProgress(long transferred, long total) {
            // Percent is computed in float, so 512 of 2048 gives 0.25 × 100 = 25.
            int progress = (int) (transferred * 1.0f / total * 100.0f);
            // Reposts only when the percent rises, which caps updates at about one per percent and
            // ignores repeated or smaller values.
            if (lastProgress < progress) {
                lastProgress = progress;

                //设置进度，通知
                builder.setProgress(100, progress, false);
                Notification obj = builder.build();
                manager.notify(notificationId, obj);
                PushAutoTrackHelper.onNotify(manager, notificationId, obj);
            }
        }

        @Override
        public void onComplete(File file) {
            // Removes the progress notification before handing off to the router.
            manager.cancel(notificationId);
            // Opens on the current top activity rather than the activity the reporter was built
            // with.
            DownloadNotificationFactory.getSettings(DownloadNotificationFactory.this).getRouter().open(ActivityUtils.getTopActivity());
        }

        @Override
        public void refresh() {
            // Reposts the current builder state, including the last progress set, under the same
            // id.
            Notification obj = builder.build();
            manager.notify(notificationId, obj);
            PushAutoTrackHelper.onNotify(manager, notificationId, obj);
        }

        /**
         * Failure only removes the notification; nothing here retries or reports the error.
         */
        @Override
        public void onError(Throwable error) {
            //下载失败，取消进度条
            manager.cancel(notificationId);
        }
    }
}
