/*
 * A plain data holder for a bid request serialized as JSON with fastjson. The @JSONField names fix
 * the JSON keys. Nested static classes model the app, the device (with its geo and ext objects),
 * each impression (with its video) and the request-level ext. Nothing here runs logic: callers
 * fill the public fields and fastjson writes them out.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public BidRequest.Device device;

    @JSONField(name = "imp")
    public List<Impression> imp;

    @JSONField(name = "ext")
    public BidExt ext;

    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    public static class App {
        @JSONField(name = "bundle")
        public String bundle;

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "name")
        @Nullable
        public String name;
    }

    public static class Device {
        @JSONField(name = "ip")
        public String ip;

        /**
         * The primitive int fields w, h and connectionType have no null state, so a value that is
         * never set is written as 0.
         */
        @JSONField(name = "w")
        public int w;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "ipv6")
        public String ipv6;

        /**
         * Under fastjson's default settings, reference fields left null are dropped from the
         * output, so geo, ext and the other nullable parts can be absent from the JSON.
         */
        @JSONField(name = "geo")
        @Nullable
        public Device.Geo geo;

        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder2.decode(new byte[]{},
                new byte[]{});

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "h")
        public int h;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "didmd5")
        public String didmd5;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "ext")
        public Device.DeviceExt ext;

        public static class DeviceExt {
            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

            @JSONField(name = "android_id")
            public String androidId;
        }

        public static class Geo {
            @JSONField(name = "country")
            public String country;

            /**
             * The coordinates are kept as Strings, so the JSON carries them as text rather than as
             * numbers.
             */
            @JSONField(name = "lat")
            public String lat;

            /**
             * The Java name lon maps to the JSON key "long", which can't be a Java field name
             * because long is a keyword.
             */
            @JSONField(name = "long")
            public String lon;
        }
    }

    public static class Impression {
        @JSONField(name = "video")
        @Nullable
        public BidRequest.Impression.Video video;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        @JSONField(name = "id")
        public String id;

        @JSONField(name = "tagid")
        public String tagId;

        public static class Video {
            /**
             * The boxed Integer lets the minimum and maximum durations be left unset (null),
             * unlike the primitive w and h.
             */
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

            @JSONField(name = "h")
            public int h;

            @JSONField(name = "w")
            public int w;

            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
        }
    }

    public static class BidExt {
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "buyer_id")
        public String buyerId;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String sdkVersion;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;
    }
}
