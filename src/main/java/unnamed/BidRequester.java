/*
 * Sends a server-to-server bid request for one ad slot and reports the result to a ResultCallback
 * as a GDTS2SBiddingBean.Resp. requestBid chooses one of two paths from the AdConfigManager2 flag.
 * The protobuf path builds Req messages and enqueues a ProtobufRequest. The JSON path fills a
 * BidRequest object, serialises it with fastjson, posts it through a Volley JsonObjectRequest, and
 * copies the JSON reply field by field into a Resp builder. Both paths send the same device data:
 * screen sizes, a network-type code, the IMEI, OAID and DeviceInfo3 device UUID, make, model and
 * OS version. One shared instance is reached through getInstance.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BidRequester extends BaseApi {

    /**
     * Holder idiom: the JVM creates INSTANCE only when this nested class is first initialised, so
     * creation is lazy and thread-safe without locking.
     */
    public static class InstanceHolder {
        private static final BidRequester INSTANCE = new BidRequester();

        private InstanceHolder() {}

        public static BidRequester getInstance() {
            // The timing around the lookup only decides whether to print; it never changes the
            // instance returned.
            long currentTimeMillis = System.currentTimeMillis();
            BidRequester instance = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557302838L) {
                System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * The AppSdk application context must already be available when the first getInstance call
     * triggers this constructor.
     */
    private BidRequester() {
        super(AppSdk.getAppContext());
    }

    /**
     * Delegates to the holder, so every caller gets the same instance.
     */
    public static BidRequester getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        BidRequester instance = InstanceHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302839L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * remoteIp reaches the request only on the JSON path; the protobuf path drops it. The callback
     * usually fires later from a network response, but on the JSON path a failure while building
     * the body calls onFailure before this method returns.
     */
    public void requestBid(String appId, String adId, String dspId, String remoteIp, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // JSON request when enabled by config, protobuf request otherwise
        if (AdConfigManager2.getInstance().isEnabled()) {
            sendJsonBidRequest(appId, adId, dspId, remoteIp, callback);
        } else {
            sendBidRequest(appId, adId, dspId, callback);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302839L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each string field passes through StringHelper.orEmpty because generated protobuf setters
     * throw NullPointerException on null.
     */
    private void sendBidRequest(String appId, String adId, String dspId, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // connection type code sent to the bidder, 0 when unknown
        int connectionType = 0;
        // Maps the network type to the bidder's connection code: ethernet 1, Wi-Fi 2, 2G 4, 3G 5,
        // 4G 6. Any other type keeps 0, and 3 is never produced. For example, a device on Wi-Fi
        // sends 2.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }
        GDTS2SBiddingBean.Ext bidExt = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringHelper.orEmpty(dspId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(StringHelper.orEmpty(appId)).setBundle(StringHelper.orEmpty(AppUtils.getAppPackageName())).setName(StringHelper.orEmpty(AppUtils.getAppName())).build();
        // The video size is the app window's height and width, not the physical screen's.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder2.decode(new byte[]{}, new byte[]{})).setTagid(StringHelper.orEmpty(adId)).setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // Device height comes from getScreenHeight, but width comes from getAppScreenWidth, so the
        // two values can come from different measurements.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(StringHelper.orEmpty(DeviceInfo.getUserAgent())).setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(connectionType).setIfa(StringHelper.orEmpty(DeviceInfo.getImei(AppSdk.getAppContext()))).setMake(StringHelper.orEmpty(Build.MANUFACTURER)).setModel(StringHelper.orEmpty(Build.MODEL)).setOsv(StringHelper.orEmpty(Build.VERSION.RELEASE)).setOs(StringDecoder2.decode(new byte[]{}, new byte[]{})).setDevicetype(StringDecoder2.decode(new byte[]{}, new byte[]{})).setLanguage(StringDecoder2.decode(new byte[]{}, new byte[]{})).setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder2.decode(new byte[]{}, new byte[]{})).build()).setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(StringHelper.orEmpty(AppSdk.getUserTags().getOaid())).setAndroidId(StringHelper.orEmpty(DeviceInfo3.getDeviceUuid(AppSdk.getAppContext()))).build()).build();
        ((ProtobufRequest) ProtobufRequest.create(appContext, GDTS2SBiddingBean.Resp.getDefaultInstance()).setRequestMessage(GDTS2SBiddingBean.Req.newBuilder().setExt(bidExt).setApp(app).addImp(imp).setDevice(device).build()).setUrl(DeviceInfo3.buildRequestSign(DeviceInfo3.getUserAgent(), StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}))).setMethod(Request.Method.POST).setListener((Callbacks.SuccessListener<GDTS2SBiddingBean.Resp>) response -> {
            // Success listener: the response is turned into JSON text for logging only when
            // AppLogger is enabled, which avoids that cost otherwise. The response is then passed
            // on unchanged.
            long currentTimeMillis2 = System.currentTimeMillis();
            if (AppLogger.isEnabled()) {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            }
            callback.onSuccess(response);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1712557302839L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(volleyError -> {
            // Forwards the Volley error message, which can be null, to the callback.
            long currentTimeMillis2 = System.currentTimeMillis();
            callback.onFailure(volleyError.getMessage());
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1712557302839L) {
                System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }).build2()).enqueue();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557302839L) {
            System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the protobuf path, fields are assigned without orEmpty, so null values stay null in
     * the object. By default fastjson's toJSONString leaves null fields out of the output.
     */
    private void sendJsonBidRequest(String appId, String adId, String dspId, String remoteIp, ResultCallback<GDTS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        BidRequest bidRequest = new BidRequest();
        // The request id and the impression id below both come from DeviceIds.getDeviceId, so they
        // carry the same value.
        bidRequest.id = DeviceIds.getDeviceId();
        BidRequest.Impression impression = new BidRequest.Impression();
        impression.id = DeviceIds.getDeviceId();
        impression.bidFloorCurrency = StringDecoder2.decode(new byte[]{}, new byte[]{});
        BidRequest.Impression.Video video = new BidRequest.Impression.Video();
        video.h = ScreenUtils.getAppScreenHeight();
        video.w = ScreenUtils.getAppScreenWidth();
        impression.video = video;
        impression.tagId = adId;
        List<BidRequest.Impression> impressions = new ArrayList<>();
        impressions.add(impression);
        bidRequest.imp = impressions;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequest.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo.getUserAgent();
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Uses the same connection-code mapping as sendBidRequest, with an explicit 0 for every
        // other type.
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = DeviceInfo.getImei(AppSdk.getAppContext());
        // This must run after ifa is assigned, because didmd5 is the MD5 of that IMEI value.
        device.didmd5 = HashUtils.md5(device.ifa);
        // This is the only place remoteIp is used.
        device.ip = remoteIp;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder2.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder2.decode(new byte[]{}, new byte[]{});
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder2.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder2.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppSdk.getUserTags().getOaid();
        deviceExt.androidId = DeviceInfo3.getDeviceUuid(AppSdk.getAppContext());
        device.ext = deviceExt;
        bidRequest.device = device;
        BidRequest.BidExt bidExt = new BidRequest.BidExt();
        bidExt.buyerId = dspId;
        bidRequest.ext = bidExt;
        // Declared final so the response and error lambdas can log the same URL.
        final String url = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            // Round trip from object to fastjson string to org.json JSONObject, because
            // JsonObjectRequest takes a JSONObject body. A JSONException here is caught at the end
            // and reported through onFailure without any request being sent.
            final JSONObject requestJson = new JSONObject(JSON.toJSONString(bidRequest));
            AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The request is added to the queue from NetworkQueues.getSizedQueue. The two lambdas
            // below receive the parsed JSON reply and the Volley error.
            NetworkQueues.getSizedQueue(AppSdk.getAppContext()).add(new JsonObjectRequest(Request.Method.POST, url, requestJson, response -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                try {
                    // Top-level keys missing from the reply become empty strings through
                    // optString, so a sparse reply still builds.
                    GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder().setId(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setBidid(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setCur(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setToken(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setNbr(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                    JSONArray seatBids = response.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // A reply with no seat-bid array, or an empty one, still reaches onSuccess,
                    // with a Resp that has no seat bids.
                    if (seatBids != null && seatBids.length() > 0) {
                        for (int i = 0; i < seatBids.length(); i++) {
                            JSONObject seatBid = seatBids.optJSONObject(i);
                            // Entries that are not JSON objects are skipped without error, in both
                            // this loop and the inner bid loop.
                            if (seatBid != null) {
                                GDTS2SBiddingBean.SeatBid.Builder seat = GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(seatBid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""));
                                JSONArray bids = seatBid.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                if (bids != null && bids.length() > 0) {
                                    for (int i2 = 0; i2 < bids.length(); i2++) {
                                        JSONObject bid = bids.optJSONObject(i2);
                                        if (bid != null) {
                                            // Price is read as a string with a fallback and then
                                            // parsed with Double.parseDouble. A value that cannot
                                            // be parsed throws NumberFormatException, which turns
                                            // the whole reply into a failure. Missing h and w fall
                                            // back to the request's device size: a bid without h
                                            // gets the full screen height sent in device.h.
                                            seat.addBid(GDTS2SBiddingBean.Bid.newBuilder().setPrice(Double.parseDouble(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{})))).setLurl(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setNurl(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setId(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setImpid(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setCid(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setCrid(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setBundle(bid.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), "")).setH(bid.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), bidRequest.device.h)).setW(bid.optInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), bidRequest.device.w)).build());
                                        }
                                    }
                                }
                                // A seat is added even when it has no bids.
                                respBuilder.addSeatbid(seat.build());
                            }
                        }
                    }
                    callback.onSuccess(respBuilder.build());
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712557302839L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }, volleyError -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Starts from a fixed fallback message, which is replaced only when volleyError is
                // non-null. getMessage may still return null.
                String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (volleyError != null) {
                    errorMessage = volleyError.getMessage();
                }
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage);
                AppLogger.verbose(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                callback.onFailure(errorMessage);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1712557302839L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception e) {
            // Reports failures from building the JSON body or adding the request to the queue.
            // This happens on the caller's thread, before requestBid returns.
            callback.onFailure(e.getMessage());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557302839L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null whichever branch runs; the timing check only controls the print.
     */
    @Override
    public String getApiKey() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1712557302839L) {
            return null;
        }
        System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
