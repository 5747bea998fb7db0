/*
 * Holds the settings for one ad load: a unit id, a tag, a name prefix, a loader, and three flags
 * for splash, full-screen and preload modes. The constructor is private, so callers go through
 * Builder. The create and withX calls store values on the builder, and build copies each of them
 * onto a fresh config through the static setters. After build, the config is read through its
 * getters. Only addPrefix and the static setters change it later, and nothing here synchronizes
 * those writes.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载配置
 */
public class AdLoadConfig {

    /**
     * Flags default to false and reference fields to null when the builder never set them, because
     * build copies the builder's own defaults.
     */
    private boolean splashMode;
    private boolean fullScreen;
    private boolean preload;
    /**
     * The prefix can grow at the front through addPrefix, so it is the one field whose value may
     * differ from what build wrote.
     */
    private String prefix;
    private String unitId;
    /**
     * The builder's AdLoader reference is stored as is, so the config and any other holder of that
     * loader share the same object.
     */
    private AdLoader loader;
    private String tag;

    /**
     * Each static setter writes one field of the given config and returns the value written. A
     * null config throws NullPointerException.
     */
    public static String setTag(AdLoadConfig config, String tag) {
        long startTime = System.currentTimeMillis();
        config.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String setUnitId(AdLoadConfig config, String unitId) {
        long startTime = System.currentTimeMillis();
        config.unitId = unitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    public static boolean setPreload(AdLoadConfig config, boolean preload) {
        long startTime = System.currentTimeMillis();
        config.preload = preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    public static String setPrefix(AdLoadConfig config, String prefix) {
        long startTime = System.currentTimeMillis();
        config.prefix = prefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    public static boolean setFullScreen(AdLoadConfig config, boolean fullScreen) {
        long startTime = System.currentTimeMillis();
        config.fullScreen = fullScreen;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreen;
    }

    public static boolean setSplashMode(AdLoadConfig config, boolean splashMode) {
        long startTime = System.currentTimeMillis();
        config.splashMode = splashMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return splashMode;
    }

    public static AdLoader setLoader(AdLoadConfig config, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        config.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Getters return the field as stored, null included; nothing is defaulted on read.
     */
    public String getUnitId() {
        long startTime = System.currentTimeMillis();
        String result = this.unitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getPreload() {
        long startTime = System.currentTimeMillis();
        boolean result = this.preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getSplashMode() {
        long startTime = System.currentTimeMillis();
        boolean result = this.splashMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean result = this.fullScreen;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader getLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader result = this.loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        String result = this.prefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Prepends the argument to the current prefix: with prefix "ad_", addPrefix("home_") leaves
     * "home_ad_". String concatenation turns a null on either side into the text "null", so
     * addPrefix("x") on a null prefix gives "xnull".
     */
    public void addPrefix(String prefix) {
        long startTime = System.currentTimeMillis();
        this.prefix = prefix + this.prefix;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = this.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303194l) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Private, so a config is only created by Builder.build.
     */
    private AdLoadConfig() {
    }


    /**
     * Mutable builder that mirrors every config field. Each withX call returns the same builder,
     * so calls chain and a later call for the same field overwrites an earlier one.
     */
    public static final class Builder {
        private boolean splashMode;
        private boolean fullScreen;
        private boolean preload;
        private String unitId;
        private String prefix;
        private AdLoader loader;
        private String tag;

        /**
         * Reached only through create, which sets the prefix up front; withPrefix can replace it
         * before build.
         */
        private Builder(String prefix) {
            this.prefix = prefix;
        }

        public static Builder create(String prefix) {
            long startTime = System.currentTimeMillis();
            Builder result = new Builder(prefix);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * The argument is written to splashMode whatever its name; the builder's preload field is
         * left alone and is set only by withPreload.
         */
        public Builder withSplashMode(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.splashMode = preload;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withTag(String tag) {
            long startTime = System.currentTimeMillis();
            this.tag = tag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs. Changes made to the builder afterwards do not reach configs
         * already built.
         */
        public AdLoadConfig build() {
            long startTime = System.currentTimeMillis();
            AdLoadConfig result = new AdLoadConfig();
            // The order of these setters does not matter, since each writes a separate field and
            // none reads another.
            AdLoadConfig.setPrefix(result, prefix);
            AdLoadConfig.setUnitId(result, unitId);
            AdLoadConfig.setTag(result, tag);
            AdLoadConfig.setLoader(result, loader);
            AdLoadConfig.setFullScreen(result, fullScreen);
            AdLoadConfig.setSplashMode(result, splashMode);
            AdLoadConfig.setPreload(result, preload);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public Builder withFullScreen(boolean fullScreen) {
            long startTime = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withPrefix(String prefix) {
            long startTime = System.currentTimeMillis();
            this.prefix = prefix;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No check is done on the unit id, so null or empty values pass through to the config
         * unchanged.
         */
        public Builder withUnitId(String unitId) {
            long startTime = System.currentTimeMillis();
            this.unitId = unitId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withLoader(AdLoader loader) {
            long startTime = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder withPreload(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303194l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

}
