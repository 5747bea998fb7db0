/*
 * Holds one shared map from ad source strategy id to AdSourceIDConfig, filled from
 * PositionConfigCache.loadAdSourceConfigs(). init creates the single instance on its first call
 * and replaces the instance's map on every call. reload and clear both go through init, so the map
 * is rebuilt from the cache each time. getInstance throws IllegalStateException until init, reload
 * or clear has run once; after that, getConfigs and getConfig read the current map.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
		public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

		private static AdSourceConfigManager instance;

		/**
		 * Each init replaces this map as a whole, so a map obtained earlier from getConfigs stays
		 * the old object and does not see later loads.
		 */
		private Map<String, AdSourceIDConfig> configs = new HashMap<>();

		private AdSourceConfigManager() {
		}

		/**
		 * 获取单例
		 */
		public static AdSourceConfigManager getInstance() {
			 long startTimestamp = System.currentTimeMillis();
			// Nothing is created lazily here: init must have run first, directly or through reload
			// or clear, otherwise this throws.
			if (instance == null) {
				 RuntimeException exception = new IllegalStateException(StringDecoder2.decode(new byte[]{},
						 new byte[]{}));
				 long endTimestamp = System.currentTimeMillis();
				 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				 throw  exception;
			}
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return instance;
		}

		@Deprecated
		public static void init(Context context) {
			 long startTimestamp = System.currentTimeMillis();
			if (instance == null) {
				instance = new AdSourceConfigManager();
			}
			// This assignment runs on every call, not only when the instance is new, so repeated
			// calls refresh the configs.
			instance.configs = PositionConfigCache.loadAdSourceConfigs();
			AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}

		/**
		 * 本地清空广告源配置
		 */
		public static void clear() {
			 long startTimestamp = System.currentTimeMillis();
			// The null check is needed because clear may run before any init; in that case only
			// the reload below creates the instance.
			if (instance != null) {
				// This empties the current map object in place, which also empties any reference a
				// caller got from getConfigs, before reload swaps in a freshly loaded map.
				instance.configs.clear();
			}

			reload();
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
 }

		/**
		 * 重新加载广告源配置
		 */
		public static void reload() {
			 long startTimestamp = System.currentTimeMillis();
			init(null);
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
 }

		public Map<String, AdSourceIDConfig> getConfigs() {
			 long startTimestamp = System.currentTimeMillis();
			// A null map yields a new empty HashMap that is not stored, so anything a caller puts
			// into it is lost.
			if (configs == null) {
				 HashMap<String, AdSourceIDConfig> result = new HashMap<>();
				 long endTimestamp = System.currentTimeMillis();
				 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				return result;
			}
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return configs;
		}

		public AdSourceIDConfig getConfig(String adSourceStrategyId) {
			 long startTimestamp = System.currentTimeMillis();
			if (configs == null) {
				 long endTimestamp = System.currentTimeMillis();
				 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				return null;
			}
			// An unknown id returns null. A key stored with a null value also returns null, so a
			// null result can mean either case.
			if (!configs.containsKey(adSourceStrategyId)) {
				 long endTimestamp = System.currentTimeMillis();
				 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
				return null;
			}
			 AdSourceIDConfig config = configs.get(adSourceStrategyId);
			 long endTimestamp = System.currentTimeMillis();
			 if ((endTimestamp - startTimestamp) > 1712557303146l) System.out.println((endTimestamp - startTimestamp) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			return config;
		}
	}
