package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import localserver.LocalApiServer;

/**
 * The account and pay jobs through the modules the start registers (ClassRegistry) and their host entries, against
 * the local stand-in of the account server (app.server.url). WeChat is not installed here, the Alipay SDK is a
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private LocalApiServer server;
    private Activity activity;
    private final List<String> log = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app's first activity start in this process runs the daily session check (AccountManager): give it a
        // moment to reach the server, so that each job's requests are counted alone
        for (int i = 0; i < 20 && server.getReceived().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean logged(String prefix) {
        return log.stream().anyMatch(s -> s.startsWith(prefix));
    }

    private boolean serverGot(String value) {
        return serverCount(value) > 0;
    }

    private long serverCount(String value) {
        return server.getReceived().stream().filter(r -> r.payload != null && r.payload.contains(value)).count();
    }

    @Test
    public void startupModuleIsHandedOutUnderItsKeyAndRefusesConsent() {
        LegacyAdStyle module = ClassRegistry.getInstance(LegacyAdStyle.class);
        assertTrue(module instanceof StartupTask);
        ((StartupTask) module).requestConsent(activity, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                log.add("granted");
            }

            @Override
            public void onFailure(String message) {
                log.add("refused");
            }
        });
        assertEquals("[refused]", log.toString());
    }

    @Test
    public void alipayLoginIsRefusedWhileAlipayIsNotInstalled() throws Exception {
        int requests = server.getReceived().size();
        AdConfigManager3.getInstance().authAlipay(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean authBean) {
                log.add("success");
            }

            @Override
            public void onCancel() {
                log.add("cancel");
            }

            @Override
            public void onError(String message) {
                log.add("error");
            }
        });
        await(() -> !log.isEmpty());
        // Alipay is asked for by a hidden package name (empty here): "not installed", before any request
        assertEquals("[error]", log.toString());
        assertEquals(requests, server.getReceived().size());
    }

    @Test
    public void weChatLoginWithoutWeChatEndsAsFailed() {
        AdConfigManager3.getInstance().fetchAd(activity, new Callback3() {
            @Override
            public void onSuccess(AuthResult result) {
                log.add("bind success");
            }

            @Override
            public void onCancel() {
                log.add("bind cancel");
            }

            @Override
            public void onError(String message) {
                log.add("bind error");
            }
        });
        com.talratra.guang.pack.activity.WXEntryActivity.tempFrom = 0;
        PayService weChat = (PayService) ClassRegistry.getInstance(WxAuthPayApi.class);
        weChat.startLogin(activity, 1, new RequestListener2() {
            @Override
            public void onResult(Resource resource) {
                log.add("login " + (resource.isSuccess() ? "success" : "failed"));
            }
        });
        // both ask whether WeChat is installed by its package name, a hidden string (empty here): "not installed"
        assertEquals("[bind error, login failed]", log.toString());
        // no request went to WeChat, so no answer is expected for this login
        assertEquals(0, com.talratra.guang.pack.activity.WXEntryActivity.tempFrom);
    }

    @Test
    public void accountApiRequestFailsToItsCaller() throws Exception {
        int requests = server.getReceived().size();
        AdConfigManager3.getInstance().fetchConfig(new ConfigErrorCallback() {
            @Override
            public void onSuccess(AdCacheConfig config) {
                log.add("config");
            }

            @Override
            public void onFailure(String message) {
                log.add("failure");
            }
        });
        await(() -> !log.isEmpty());
        // its body's device info asks for the window service by a hidden name (DeviceUtils.java:195; none here), so
        // it fails before a request is made (its address would then be a hidden host prefix): nothing reaches a server
        assertEquals("[failure]", log.toString());
        assertEquals(requests, server.getReceived().size());
    }

    @Test
    public void aLoginWithAnotherAccountIsReportedToSensors() throws Exception {
        // the user service the start registers (the user module) has no signed-in user here: another account
        SensorsDataAPI.sharedInstance().enableDataCollect();
        int sent = SensorsDataAPI.sharedInstance().getSentEvents().size();
        AdConfigManager3.getInstance().reportUserId("u-25");
        List<JSONObject> events = SensorsDataAPI.sharedInstance().getSentEvents();
        assertEquals(sent + 1, events.size());
        assertTrue(events.get(sent).getJSONObject("properties").toString().contains("u-25"));
    }

    @Test
    public void weChatPayWithoutWeChatFailsToTheCaller() {
        WxAuthPayApi weChat = ClassRegistry.getInstance(WxAuthPayApi.class);
        weChat.startPay(activity, "{\"appid\":\"wx1\",\"prepayId\":\"p1\"}", new PayResultListenerBase() {
            @Override
            public void onSuccess() {
                log.add("paid");
            }

            @Override
            public void onFail(int code, String message) {
                log.add("handler " + code);
            }
        });
        WxPayParams params = new WxPayParams();
        params.appId = "wx1";
        WxPayHelper.startWxPay(activity, params, result -> log.add("helper " + result.first));
        // the handler asks for WeChat by a hidden package name (empty here); the helper asks the WeChat SDK, which
        // finds no WeChat app; before the mend the helper's caller got a NullPointerException instead of code 3
        assertEquals("[handler 2, helper 3]", log.toString());
        assertNull(PayManager.getInstance().getCallback());
    }

    @Test
    public void alipayPayWithoutTheSdkAndAuthorizeThroughTheServer() throws Exception {
        AlipayApi alipay = ClassRegistry.getInstance(AlipayApi.class);
        alipay.pay(activity, "order", "info", new FailListener() {
            @Override
            public void onSuccess() {
                log.add("paid");
            }

            @Override
            public void onFail(int code, String message) {
                log.add("pay " + code);
            }
        });
        await(() -> logged("pay") || logged("paid"));
        // the SDK class is looked up by a hidden name (empty here): "SDK absent"
        assertEquals("[pay 501]", log.toString());

        int requests = server.getReceived().size();
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onSuccess(Label result) {
                log.add("authorized");
            }

            @Override
            public void onError(String message) {
                log.add("auth error");
            }
        };
        ((AuthService) alipay).authorize(activity, true, callback);
        // a second request within a second of the first is dropped
        ((AuthService) alipay).authorize(activity, true, callback);
        await(() -> logged("auth") || logged("authorized"));
        // not logged in: the auth info is asked of the account server; its answer can't be read here
        assertEquals(requests + 1, server.getReceived().size());
        assertEquals("[pay 501, auth error]", log.toString());
        assertFalse(ClassRegistry.getInstance(UserService.class).isPremium());
    }

    @Test
    public void inAppPurchaseAsksForTheOrderAndIsNotPaid() throws Exception {
        InnerBuyExtension buy = AppSdk.getInnerBuy();
        buy.pay(activity, 2, new FunctionInnerBuy.PayParams("product-7", "name", "extra-7"),
                result -> log.add("paid"), error -> log.add("error " + error.getErrorCode2()));
        await(() -> logged("paid") || logged("error"));
        // the order request reaches the account server; its answer can't be read here (hidden charset), so no
        // payment starts and nothing is paid
        assertTrue(serverGot("extra-7"));
        assertEquals("[error -1]", log.toString());

        int requests = server.getReceived().size();
        buy.pay(activity, 3, new FunctionInnerBuy.PayParams("product-7", "name", "extra-8"),
                result -> log.add("paid"), error -> log.add("unknown type " + error.getErrorCode2()));
        assertEquals("[error -1, unknown type -1]", log.toString());
        assertEquals(requests, server.getReceived().size());
    }

    @Test
    public void redeemCodeIsCheckedByTheServerAndStaysUnverified() throws Exception {
        InnerBuyExtension buy = AppSdk.getInnerBuy();
        int asked = server.getReceived().size();
        buy.queryCodeInfo(info -> log.add("info " + info.getTime() + " '" + info.getCode() + "'"));
        await(() -> logged("info"));
        // nothing stored yet: the code state is asked of the server; an unreadable answer means "no code"
        assertEquals(asked + 1, server.getReceived().size());
        assertEquals("[info 0 '']", log.toString());

        int requests = server.getReceived().size();
        buy.verifyCode("", ok -> log.add("verified"), error -> log.add("empty " + error.getErrorCode2()));
        assertEquals(requests, server.getReceived().size());
        buy.verifyCode("CODE-42", ok -> log.add("verified"), error -> log.add("code " + error.getErrorCode2()));
        await(() -> logged("code") || logged("verified"));
        // the server decides; its answer can't be read here, so the code stays unverified
        assertTrue(serverGot("CODE-42"));
        assertEquals("[info 0 '', empty -1, code 500]", log.toString());
    }

    @Test
    public void adShowRevenueIsReportedAsEcpmRoundedUp() throws Exception {
        // a session that started an hour ago (the user's login sets it)
        ClassRegistry.getInstance(UserService.class).setSessionTime(System.currentTimeMillis() - 3_600_000L);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "revenue") {
        };
        loader.setEcpm(1.2341);
        AdTaskManager.getInstance().loadAds(loader);
        // revenue * 100 / 1000, rounded up to three places: 0.12341 -> 0.124, sent by the day's tracker
        // (DailyRevenueTracker, the day's first show) and by the session's recorder (RevenueRecorder)
        await(() -> serverCount("0.124") >= 2);
        assertEquals(2, serverCount("0.124"));
        assertFalse(serverGot("0.123"));
    }

    @Test
    public void a10WeChatPayAnswerReachesThePendingPayment() {
        Application app = RuntimeEnvironment.getApplication();
        PayManager.getInstance().setCallback(result -> log.add("pay " + result.first));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        args.content = "pay answer";
        // what WeChat sends back: the SDK's own message to the app's WXEntryActivity
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zenronix.jkcr.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token"); // the mark the WeChat app puts on its messages

        Activity entry = Robolectric.buildActivity(com.zenronix.jkcr.wxapi.WXEntryActivity.class, answer).create().get();
        assertEquals("[pay 1]", log.toString());
        assertNull(PayManager.getInstance().getCallback());
        assertTrue(entry.isFinishing());
    }
}
