package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.base.beans.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalApiServer;

/**
 * The user login and info through the user service the start registers, against the local stand-in of
 * the account server. A class of its own: the app keeps all its stores under one hidden (empty) name, so values the
 * other jobs store would read back here as a cached user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountUserJobsTest {
    private LocalApiServer server;
    private final List<String> log = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server.url");
        server.stop();
    }

    @Test
    public void userInfoThatCannotBeHadMarksLoginFailed() throws Exception {
        UserService users = ClassRegistry.getInstance(UserService.class);
        users.fetchUserInfo(user -> log.add("user"), error -> log.add("error"));
        for (int i = 0; i < 100 && log.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the account server's answer is read with a hidden charset (FileUtils2.gunzipToString) and can't be parsed
        assertEquals("[error]", log.toString());
        assertNull(users.getUserInfo());
        assertFalse(users.isLoggedIn());
        int requests = server.getReceived().size();
        users.updateUser(new UserInfoListener() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
                log.add("later user");
            }

            @Override
            public void onFailure(String message) {
                log.add("later failure");
            }
        });
        // no cached user: the failed login is told at once, without asking again
        assertEquals("[error, later failure]", log.toString());
        assertEquals(requests, server.getReceived().size());
    }

    @Test
    public void failedUserInfoLoadReachesOnlyTheErrorListener() throws Exception {
        UserInfoManager manager = new UserInfoManager(RuntimeEnvironment.getApplication());
        // one caller listens for the user only, another for the error only; the server's answer can't be read
        manager.loadUserInfo(user -> log.add("user"), null);
        manager.loadUserInfo(null, error -> log.add("error"));
        for (int i = 0; i < 100 && log.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("[error]", log.toString());
    }
}
