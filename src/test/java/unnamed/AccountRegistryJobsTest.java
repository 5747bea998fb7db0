/*
 * Checks that the module registry hands out the expected account and pay implementations, and that
 * the inner-buy facade is bound to the test's application.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account and pay modules through the start: the module registry hands them out. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegistryJobsTest {

    @Test
    public void startHandsOutTheAccountAndPayModulesAttachedToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // instanceof checks only the type, so a subclass of each expected class also passes.
        assertTrue(ClassRegistry.getInstance(AlipayApi.class) instanceof AlipayManager);
        assertTrue(ClassRegistry.getInstance(WxAuthPayApi.class) instanceof WxAuthPayHandler);
        assertTrue(AppSdk.getInnerBuy() instanceof InnerBuyFacade);
        // assertSame compares identity, so the facade must hold the exact Application that
        // Robolectric created.
        assertSame(app, AppSdk.getInnerBuy().getApplication());
        assertTrue(ClassRegistry.getInstance(UserService.class) instanceof UserSessionManager);
    }
}
