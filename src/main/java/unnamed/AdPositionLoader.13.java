package unnamed;
import android.content.Context;
import android.os.SystemClock;

public class AdPositionLoader {

    private static final int BIT_FLAG_2048 = 2048;
    private static final int BIT_FLAG_1 = 1;
    private static final int BIT_FLAG_32 = 32;
    private static final int BIT_FLAG_16 = 16;
    private static final int BIT_FLAG_128 = 128;
    private static final int BIT_FLAG_64 = 64;
    private static final int BIT_FLAG_256 = 256;
    private static final int BIT_FLAG_4 = 4;

    @Deprecated
    public static final String LOG_TAG = 
            unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{});
    private String vAdPosId;
    private AbstractAdQueue adQueue;
    public String positionId;
    private long loadTimestamp;
    private String adPositionTypeName;
    private Context context;

    /**
     * 廣告加載失敗監聽器：記錄日誌、上報失敗事件並回調結果
     */
    public static class FailureListener implements unnamed.ConfigCallback {
        private final String positionKey;
        private final AdPositionLoader owner;

        public FailureListener(AdPositionLoader owner, String positionKey) {
            this.owner = owner;
            this.positionKey = positionKey;
        }

        @Override
        public void onEvent(int errorCode, String errorMessage) {
            long l = System.currentTimeMillis();
            if (owner == null || owner.isLoading()) {
                long l0 = System.currentTimeMillis() - l;
                if (l0 > 1712557303228L ) {
                    System.out.println(l0 + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (AdPositionLoader.getLoadCallback(owner) != null) {
                AdPositionLoader.getLoadCallback(owner).onEvent(errorCode, errorMessage);
            }
            long startUptime = owner.getOrCreatePosition(positionKey).getTimestamp();
            if (errorCode == -2) {
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}) + AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + " " + errorMessage + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
                AppLogger.error(null, unnamed.StringDecoder2.decode(new byte[]{} , new byte[]{}));
            } else {
                AppLogger.error(null, AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + " " + errorMessage);
            }
            long e = SystemClock.uptimeMillis() - startUptime;
            AppLogger.info(null, unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getName(owner) + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}) + e);

            // 构建上报数据对象
            AdPositionConfig record = new AdPositionConfig();
            record.setMode(owner.hashCode());
            record.setCrowdId(positionKey); // 加载请求key
            record.setAdPosTypeName(AdPositionLoader.getName(owner));
            record.setOffsetMillis(startUptime); // 加载开始时间

            if (owner.isClosed()) {
                record.setLoadStartTime(AdPositionLoader.getRequestStartUptime(owner));
            } else {
                record.setLoadStartTime(SystemClock.uptimeMillis());
            }
            if (owner.isFailed()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isClosed()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.usesSecondaryPool()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.hasPendingLoad()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isRefreshing()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isTestMode()) {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                record.setFooter(unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            record.setShowLimit(errorCode);
            record.setHint(errorMessage);
            record.setModuleName(owner.getStateBinary());
            if (AdPositionLoader.getConfig(owner) != null) {
                record.setJson(AdPositionLoader.getConfig(owner).getTitle()); // 广告位配置名
            }

            // 执行上报
            EventReporter5.uploadRecord(record);

            // 上报事件统计
            EventTracker.getInstance(AdPositionLoader.getContext(owner)).reportAdCounts(
                    3,
                    AdPositionLoader.getName(owner),
                    "",
                    "",
                    errorMessage
            );

            // 回调失败结果
            CoroutineUtils.launch(() -> owner.notifyFailure(errorMessage));

            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1712557303228L ) {
                System.out.println(l2 + unnamed.StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
