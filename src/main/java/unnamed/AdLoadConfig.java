package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载配置
 */
public class AdLoadConfig {

    private boolean splashMode;
    private boolean fullScreen;
    private boolean preload;
    private String prefix;
    private String unitId;
    private AdLoader loader;
    private String tag;

    public static String setTag(AdLoadConfig config, String tag) {
        long m_time = System.currentTimeMillis();
        config.tag = tag;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String setUnitId(AdLoadConfig config, String unitId) {
        long m_time = System.currentTimeMillis();
        config.unitId = unitId;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static boolean setPreload(AdLoadConfig config, boolean preload) {
        long m_time = System.currentTimeMillis();
        config.preload = preload;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    public static String setPrefix(AdLoadConfig config, String prefix) {
        long m_time = System.currentTimeMillis();
        config.prefix = prefix;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    public static boolean setFullScreen(AdLoadConfig config, boolean fullScreen) {
        long m_time = System.currentTimeMillis();
        config.fullScreen = fullScreen;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreen;
    }

    public static boolean setSplashMode(AdLoadConfig config, boolean splashMode) {
        long m_time = System.currentTimeMillis();
        config.splashMode = splashMode;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashMode;
    }

    public static AdLoader setLoader(AdLoadConfig config, AdLoader loader) {
        long m_time = System.currentTimeMillis();
        config.loader = loader;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getUnitId() {
        long m_time = System.currentTimeMillis();
        String result = this.unitId;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getPreload() {
        long m_time = System.currentTimeMillis();
        boolean result = this.preload;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getSplashMode() {
        long m_time = System.currentTimeMillis();
        boolean result = this.splashMode;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getFullScreen() {
        long m_time = System.currentTimeMillis();
        boolean result = this.fullScreen;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader getLoader() {
        long m_time = System.currentTimeMillis();
        AdLoader result = this.loader;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPrefix() {
        long m_time = System.currentTimeMillis();
        String result = this.prefix;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void addPrefix(String prefix) {
        long m_time = System.currentTimeMillis();
        this.prefix = prefix + this.prefix;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long m_time = System.currentTimeMillis();
        String result = this.tag;
        long i_time = System.currentTimeMillis() - m_time;
        if (i_time > 1712557303194l) {
            System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private AdLoadConfig() {
    }


    public static final class Builder {
        private boolean splashMode;
        private boolean fullScreen;
        private boolean preload;
        private String unitId;
        private String prefix;
        private AdLoader loader;
        private String tag;

        private Builder(String prefix) {
            this.prefix = prefix;
        }

        public static Builder create(String prefix) {
            long m_time = System.currentTimeMillis();
            Builder result = new Builder(prefix);
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder withSplashMode(boolean preload) {
            long m_time = System.currentTimeMillis();
            this.splashMode = preload;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withTag(String tag) {
            long m_time = System.currentTimeMillis();
            this.tag = tag;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdLoadConfig build() {
            long m_time = System.currentTimeMillis();
            AdLoadConfig result = new AdLoadConfig();
            AdLoadConfig.setPrefix(result, prefix);
            AdLoadConfig.setUnitId(result, unitId);
            AdLoadConfig.setTag(result, tag);
            AdLoadConfig.setLoader(result, loader);
            AdLoadConfig.setFullScreen(result, fullScreen);
            AdLoadConfig.setSplashMode(result, splashMode);
            AdLoadConfig.setPreload(result, preload);
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder withFullScreen(boolean fullScreen) {
            long m_time = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withPrefix(String prefix) {
            long m_time = System.currentTimeMillis();
            this.prefix = prefix;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withUnitId(String unitId) {
            long m_time = System.currentTimeMillis();
            this.unitId = unitId;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withLoader(AdLoader loader) {
            long m_time = System.currentTimeMillis();
            this.loader = loader;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withPreload(boolean preload) {
            long m_time = System.currentTimeMillis();
            this.preload = preload;
            long i_time = System.currentTimeMillis() - m_time;
            if (i_time > 1712557303194l) {
                System.out.println(i_time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

}
