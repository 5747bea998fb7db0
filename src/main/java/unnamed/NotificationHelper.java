/*
 * Posts push notifications, either as standard system notifications or as a custom RemoteViews
 * layout with a title, text and an optional image on the left or right, and manages their channels
 * and cancellation. One shared instance from getInstance holds the NotificationManager that
 * notifyWithTag, ensureChannel and the cancel methods use. showNotification resolves the sound and
 * fills placeholders in custom text, then builds a standard notification through createBaseBuilder
 * or hands off to showCustomNotification. On Android O and later a channel is created before
 * build() and its id is set on the builder, and PushAutoTrackHelper.onNotify is reported after
 * each notify call.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 通知栏工具类
 * (The push service of ComponentManager: it posts the push notifications.)
 */
public class NotificationHelper implements IPushService {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed helper.
     */
    private static volatile NotificationHelper instance;

    /**
     * Fetched once from the context given to the first getInstance call. showNotification and
     * showCustomNotification fetch their own manager from their context instead.
     */
    private final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        // 获取系统通知服务
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Treats two colors as similar when their straight-line distance in RGB space is below 180.
     * For example, 0xFF333333 against black gives sqrt(3*51*51), about 88, so true, while white
     * against black gives about 442, so false.
     */
    private boolean isColorSimilar(int color1, int color2) {
        //去除透明色，避免颜色差异过大但其实是相同颜色的情况
        color1 |= 0xFF000000;
        // Both colors are made fully opaque, and only the red, green and blue channels feed the
        // distance.
        color2 |= 0xFF000000;

        int redLimit = 180;
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);

        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);

        int rDiff = r1 - r2;
        int gDiff = g1 - g2;
        int bDiff = b1 - b2;

        // The largest possible distance is sqrt(3*255*255), about 441.7, so a limit of 180 accepts
        // colors within roughly 40 percent of that range.
        double distance = Math.sqrt(rDiff * rDiff + gDiff * gDiff + bDiff * bDiff);
        return distance < redLimit;
    }

    private Notification.Builder createBaseBuilder(Context context, PendingIntent contentIntent, Uri soundUri) {
        // When this returns true, the coloured small icon is used, otherwise the white variant.
        boolean isRooted = DeviceInfo2.isEmulatorOrRooted();
        int iconId = isRooted ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        // Shared setup for both the standard and custom paths. Callers still add the content or
        // title, the channel and the final flags.
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(iconId)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Lock-screen visibility exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * Returns true when the system's default notification text is close to black, which means dark
     * text is expected on this device.
     */
    private boolean isLightBackground(Context context) {
        int textColor = getDefaultTextColor(context);
        return isColorSimilar(Color.BLACK, textColor);
    }

    /**
     * Style 1 shows the image on the right, style 2 on the left, and any other style hides both
     * image views. Posting is done here, or by ImageNotifyTask when an image has to be loaded.
     */
    private void showCustomNotification(final Context context, final ChannelInfo channelInfo, final int notificationId, PendingIntent contentIntent, String title, String content, int style, String imageUrl, Uri soundUri) {
        // 自定义RemoteView
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        final int ivId;
        // ivId is left at 0 for styles without an image slot. The check before posting relies on 0
        // to skip loading the image.
        switch (style) {
            case 1:
                ivId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case 2:
                ivId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                ivId = 0;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        }
        // Finding the default text color inflates a system layout, so any failure is caught here
        // and the notification is still posted with the layout's own colors.
        try {
            if (isLightBackground(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color)); //深色字体
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color)); //深色字体
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Notification.Builder compatBuilder = createBaseBuilder(context, contentIntent,
                soundUri);
        compatBuilder.setContent(remoteViews);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Must run before build() so the channel id is part of the built notification on Android O
        // and later.
        createChannelIfNeeded(channelInfo, soundUri, compatBuilder, notificationManager);

        final Notification notification = compatBuilder.build();
        // Replaces every flag the builder set with auto-cancel plus ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // An image is only fetched when the chosen style has an image slot and a URL is given. The
        // task gets the built notification, the views and the slot id, and posting is left to it.
        if (ivId != 0 && !TextUtils.isEmpty(imageUrl)) {
            TaskScheduler.execute(new ImageNotifyTask(this, context, imageUrl, notificationManager, notificationId, notification, remoteViews, ivId));
        } else if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }
    }

    /**
     * Walks the view tree breadth first, using the list as a queue. The color of the last TextView
     * reached wins, skipping any whose color is -1 (opaque white). Returns 0 when no TextView
     * qualifies.
     */
    private int findTextColor(ViewGroup vg) {
        int ret = 0;
        LinkedList<ViewGroup> vgs = new LinkedList<>();
        vgs.add(vg);
        while (vgs.size() > 0) {
            ViewGroup pop = vgs.getFirst();
            for (int i = 0; i < pop.getChildCount(); i++) {
                if (pop.getChildAt(i) instanceof ViewGroup) {
                    vgs.add((ViewGroup) pop.getChildAt(i));
                } else if (pop.getChildAt(i) instanceof TextView) {
                    if (((TextView) pop.getChildAt(i)).getCurrentTextColor() != -1) {
                        ret = ((TextView) pop.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Removes the group just processed. Its child groups were appended behind it, so the
            // walk ends once every group has been visited.
            vgs.remove(pop);
        }
        return ret;
    }

    /**
     * Builds an empty notification only to get the layout the system uses for content views, then
     * inflates that layout to read its text color.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notif = builder.build();

        RemoteViews contentView;
        // From Android N the builder creates the content view on demand, so the built
        // notification's contentView field is read only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = builder.createContentView();
        } else {
            contentView = notif.contentView;
        }

        ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(contentView.getLayoutId(), null, false);
        // The system title view is preferred. The tree walk is only a fallback for layouts without
        // it.
        if (vg.findViewById(android.R.id.title) != null) {
            return ((TextView) vg.findViewById(android.R.id.title)).getCurrentTextColor();//找标题的颜色
        } else {
            return findTextColor(vg);
        }
    }

    // 设置通道的声音
    private void setChannelSound(Uri soundUri, NotificationChannel notificationChannel) {
        // A null URI leaves the channel's default sound in place.
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
    }

    /**
     * Creates or refreshes a high-importance channel named by channelInfo on every call.
     * channelInfo is only read on Android O and later.
     */
    private void createChannelIfNeeded(ChannelInfo channelInfo, Uri soundUri, Notification.Builder compatBuilder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = channelInfo.id;
            String channelName = channelInfo.name;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            setChannelSound(soundUri, channel);
            notificationManager.createNotificationChannel(channel);
            compatBuilder.setChannelId(channelInfo.id);
        }
    }


    /**
     * Only the first call's context is used. Later calls return the same instance whatever context
     * they pass.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 配置通知通道属性（震动、响铃等）。
     *
     * @param isSilent 是否静默模式 如果为true 则禁用声音、震动、灯光;
     * @param channel  要配置的 NotificationChannel 实例。
     */
    private void configureChannel(boolean isSilent, NotificationChannel channel) {
        // Both branches set an empty vibration pattern. Whether vibration and lights happen at all
        // is left to enableVibration and enableLights below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSilent) {
                // 禁用所有声音和震动
                channel.setSound(null, null); // 无声音
                channel.setVibrationPattern(new long[]{}); // 空震动模式
            } else {
                // 使用系统默认声音
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{}); // 空震动模式
            }
            // 控制 LED 和震动
            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
        }
    }

    /**
     * 根据声音资源名称获取对应的Uri。
     *
     * @param context   用于获取资源和包名的 Context。
     * @param soundName 声音资源名称。
     * @return 返回对应声音资源的 Uri，如果找不到匹配的资源则返回 null。
     */
    private Uri getSoundUri(Context context, String soundName) {
        Uri soundUri = null;
        // soundName must be non-null, because equals is called on it. Any name other than the two
        // known ones gives null, and the default sound is kept.
        if (soundName.equals(soundNameIphone)) {
            // 名称匹配时使用 notify_iphone 资源
            soundUri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (soundName.equals(soundNameGold)) {
            // 名称匹配时使用 notify_gold 资源
            soundUri = Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        // 如果没有找到匹配的声音资源名称，则返回 null
        return soundUri;
    }

    /**
     * 默认的通知显示
     */
    public void notifyDefault(int notificationId, ChannelInfo channelInfo, Notification.Builder builder, boolean forceSilent, boolean isVibration) {
        // The null tag makes this equivalent to notify(id, notification) with channel setup on
        // Android O and later.
        notifyWithTag(null, notificationId, channelInfo, builder, forceSilent, isVibration);
    }

    /**
     * 取消所有通知
     */
    public void cancelAllNotifications() {
        // cancelAll removes only this app's notifications.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 创建带样式的推送通知
     *
     * @param context           当前的上下文，用于构造通知和访问系统资源。
     * @param channelInfo       通知的通道信息。
     * @param notificationId    通知的唯一标识符。
     * @param contentIntent     通知点击后要触发的 PendingIntent。
     * @param title             通知的标题。
     * @param content           通知的内容。
     * @param customTitle       可选的自定义标题，其中的占位符会被替换；与 customContent 均非空时代替 title。
     * @param customContent     可选的自定义内容，其中的占位符会被替换；与 customTitle 均非空时代替 content。
     * @param style             通知样式，可以是系统默认样式或自定义样式。
     * @param imageUrl          通知中显示的图片的 URL。
     * @param soundName         通知声音的名称。
     */
    public void showNotification(Context context, ChannelInfo channelInfo, int notificationId, PendingIntent contentIntent, String title, String content, String customTitle, String customContent, int style, String imageUrl, String soundName) {
        // Resolved first because both the custom and standard paths pass it to the builder and to
        // the channel.
        final Uri soundUri = getSoundUri(context,soundName);

        int customStyle = style;

        String newTitle = title;
        String newContent = content;

        // Custom strings replace the plain title and content only when both are non-empty.
        // Otherwise title and content are shown unchanged and the custom layout is never used.
        if (!TextUtils.isEmpty(customTitle) && !TextUtils.isEmpty(customContent)) {
            // 构造通知内容
            String appName = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The stored name overrides the default app name only when it is non-empty.
            String _appName = AppPrefs.getInstance().getStringOrNull();
            if (!TextUtils.isEmpty(_appName)) {
                appName = _appName;
            }
            String appSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
            newTitle = customTitle;
            if (customTitle.contains(placeholderAppName)) {
                newTitle = newTitle.replace(placeholderAppName, appName);
            }
            if (newTitle.contains(placeholderSuffix)) {
                newTitle = newTitle.replace(placeholderSuffix, appSuffix);
            }
            newContent = customContent;
            if (customContent.contains(placeholderAppName)) {
                newContent = newContent.replace(placeholderAppName, appName);
            }
            if (newContent.contains(placeholderSuffix)) {
                newContent = newContent.replace(placeholderSuffix, appSuffix);
            }
            // Only styles 1 and 2 with custom text take the custom layout. Style 1 or 2 without
            // custom text falls through to the standard notification.
            if (customStyle == 1 || customStyle == 2) {
                showCustomNotification(context, channelInfo, notificationId, contentIntent, newTitle, newContent, customStyle, imageUrl, soundUri);
                return;
            }
        }
        Notification.Builder builder = createBaseBuilder(context, contentIntent, soundUri);
        builder.setContentTitle(Html.fromHtml(newTitle));
        builder.setContentText(Html.fromHtml(newContent));
        // Style 3 shows no large icon. Every other style gets the app icon.
        if (customStyle != 3) {
            // 设置图标
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        NotificationManager mManager = (NotificationManager) context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        createChannelIfNeeded(channelInfo, soundUri, builder, mManager);
        final Notification notification = builder.build();
        //设置通知点击后消失
        if (DeviceInfo2.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        mManager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(mManager, notificationId, notification);
    }

    /**
     * 确保通知通道已创建或更新。
     * 根据设备的 API 版本，检查是否已有通知通道，如果不存在，则创建新通道；
     * 如果已存在，则删除并重新创建。
     *
     * @param channelInfo 包含通道 ID 和名称的 ChannelInfo 对象。
     * @param forceSilent 未使用。
     * @param isVibration 传给 configureChannel 的静默标志，为 true 时禁用声音、震动和灯光；
     *                    为 false 时使用系统默认声音。
     */
    public void ensureChannel(ChannelInfo channelInfo, boolean forceSilent,
                              boolean isVibration) {
        // Channels exist only from Android O, and without a manager there is nothing to create
        // them on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) {
            return; // 如果不是 Android O 或以上版本，或通知管理器为空，直接返回。
        }
        String channelId = channelInfo.id;
        String channelName = channelInfo.name;
        // 检查通知通道是否已存在
        NotificationChannel existingChannel = notificationManager.getNotificationChannel(channelId);
        if (existingChannel == null) {
            // 如果通道不存在，创建新通道
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(isVibration, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel); // 创建新通道
        } else {
            // 如果通道已存在，先删除，再创建新的
            notificationManager.deleteNotificationChannel(channelId);
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(isVibration, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel); // 创建新通道
        }
    }

    /**
     * 发送带标签的通知。
     *
     * @param tag            通知的可选标签，用于区分不同的通知；传入 null 表示不使用标签。
     * @param notificationId 通知的唯一标识符。
     * @param channelInfo    包含通知通道 ID 和名称的对象。
     * @param builder        用于构建通知的 Notification.Builder 实例。
     * @param forceSilent    传给 ensureChannel，未使用。
     * @param isVibration    传给 ensureChannel，为 true 时通道禁用声音、震动和灯光。
     */
    public void notifyWithTag(String tag, int notificationId, ChannelInfo channelInfo, Notification.Builder builder, boolean forceSilent, boolean isVibration) {
        // The channel has to exist, and its id must be on the builder, before build() is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 确保通知通道已创建
            ensureChannel(channelInfo, forceSilent, isVibration);
            builder.setChannelId(channelInfo.id); // 设置通知通道 ID
        }

        // Unlike the cancel methods, this uses the shared manager without a null check.
        NotificationManager mManager = notificationManager;
        Notification notification = builder.build();
        mManager.notify(tag, notificationId, notification); // 发送通知
        PushAutoTrackHelper.onNotify(mManager, tag, notificationId, notification); // 用于统计
    }

    /**
     * 以 forceSilent 为 true 创建或重建通知通道
     */
    public void createSilentChannel(ChannelInfo channelInfo) {
        // The false argument reaches configureChannel as isSilent, so the channel gets the default
        // sound with lights and vibration enabled.
        ensureChannel(channelInfo, true, false);
    }

    /**
     * 取消通知
     */
    public void cancelNotification(String tag, int notificationId) {
        // Removes only a notification posted with the same tag and id. A null tag matches
        // notifications posted without one.
        if (notificationManager != null) {
            notificationManager.cancel(tag, notificationId);
        }
    }

    /**
     * getSoundUri compares the incoming sound name against these two values.
     */
    private final String soundNameIphone = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String soundNameGold = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * showNotification replaces these markers in custom text with the app name and the app suffix.
     */
    private final String placeholderAppName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String placeholderSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private final int modeOne = 1; // 第一种通知样式
    private final int modeTwo = 2; // 第二种通知样式
    @SuppressWarnings("unused")
    private final int modeThree = 3; // 第三种通知样式
}
