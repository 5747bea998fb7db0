/*
 * An abstract holder for one ad's display data: app name, brand, title, subtitle, description,
 * icon, image and video URLs, click URL, ad code and an integer style. Each getter and setter
 * reads or writes exactly one field, wrapped in the same wall-clock timing block that can only
 * print to standard output and never changes the value. Nothing is validated, copied or
 * synchronized: null and empty strings are stored and returned as given. Fields stay independent,
 * so callers may set them in any order, and unset strings read back as null.
 */
package unnamed;

public abstract class AdDataHolder {

    private String appName;
    private String subtitle;
    private String brand;
    private String clickUrl;
    private String adCode;
    private String iconUrl;
    private String title;
    private String desc;
    /**
     * Unlike the string fields, style is a primitive, so it reads as 0 rather than null until
     * setStyle is called.
     */
    private int style;
    private String imageUrl;
    private String videoUrl;

    /**
     * Stores the brand as given, with null allowed; only getBrand reads it back.
     */
    public void setBrand(String brand) {
        // The start time is taken before the assignment, and the difference is computed right
        // after it, so the measured span covers only the field write.
        long uptimeMillis = System.currentTimeMillis();
        this.brand = brand;
        long costTime = System.currentTimeMillis() - uptimeMillis;
        // The elapsed milliseconds are compared with a fixed limit; only when it is exceeded does
        // it print the elapsed time followed by a decoded suffix, and the stored value is the same
        // either way.
        if (costTime > 1712557303218L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the subtitle as given; it is read back through getSubtitle.
     */
    public void setSubtitle(String subtitle) {
        long uptimeMillis = System.currentTimeMillis();
        this.subtitle = subtitle;
        long costTime = System.currentTimeMillis() - uptimeMillis;
        if (costTime > 1712557303218L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the description as given; getDesc returns it.
     */
    public void setDesc(String desc) {
        long uptimeMillis = System.currentTimeMillis();
        this.desc = desc;
        long costTime = System.currentTimeMillis() - uptimeMillis;
        if (costTime > 1712557303218L) {
            System.out.println(costTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the field into a local before the timing check, so the value returned is the one read
     * before any printing.
     */
    public int getStyle() {
        long time = System.currentTimeMillis();
        int result = style;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the title last passed to setTitle, or null if none was set.
     */
    public String getTitle() {
        long time = System.currentTimeMillis();
        String result = title;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored subtitle, or null if setSubtitle was never called.
     */
    public String getSubtitle() {
        long time = System.currentTimeMillis();
        String result = subtitle;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored brand unchanged, or null before setBrand.
     */
    public String getBrand() {
        long time = System.currentTimeMillis();
        String result = brand;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored ad code, which may be null or empty.
     */
    public String getAdCode() {
        long time = System.currentTimeMillis();
        String result = adCode;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored app name, or null before setAppName.
     */
    public String getAppName() {
        long time = System.currentTimeMillis();
        String result = appName;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored icon URL string as given; it is not parsed or checked.
     */
    public String getIconUrl() {
        long time = System.currentTimeMillis();
        String result = iconUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored image URL string without checking it.
     */
    public String getImageUrl() {
        long time = System.currentTimeMillis();
        String result = imageUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored click URL string exactly as it was set.
     */
    public String getClickUrl() {
        long time = System.currentTimeMillis();
        String result = clickUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Accepts any int, including negatives; there is no range check on style.
     */
    public void setStyle(int style) {
        long time = System.currentTimeMillis();
        this.style = style;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the ad code; a later call overwrites the earlier value.
     */
    public void setAdCode(String adCode) {
        long time = System.currentTimeMillis();
        this.adCode = adCode;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the icon URL as given, with no format check.
     */
    public void setIconUrl(String iconUrl) {
        long time = System.currentTimeMillis();
        this.iconUrl = iconUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the title; getTitle returns this exact reference.
     */
    public void setTitle(String title) {
        long time = System.currentTimeMillis();
        this.title = title;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the click URL as given, with null allowed.
     */
    public void setClickUrl(String clickUrl) {
        long time = System.currentTimeMillis();
        this.clickUrl = clickUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored video URL, or null if setVideoUrl was never called.
     */
    public String getVideoUrl() {
        long time = System.currentTimeMillis();
        String result = videoUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the app name as given; getAppName returns it.
     */
    public void setAppName(String appName) {
        long time = System.currentTimeMillis();
        this.appName = appName;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored description, which may be null.
     */
    public String getDesc() {
        long time = System.currentTimeMillis();
        String result = desc;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the video URL; null is accepted.
     */
    public void setVideoUrl(String videoUrl) {
        long time = System.currentTimeMillis();
        this.videoUrl = videoUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the image URL as given; getImageUrl returns it.
     */
    public void setImageUrl(String imageUrl) {
        long time = System.currentTimeMillis();
        this.imageUrl = imageUrl;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1712557303218L) {
            System.out.println(delay + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
