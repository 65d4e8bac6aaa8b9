package io.privonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.module.other.PrivonorSDKInit;
import com.evnevo.happygo.utils.MemberHelper;

import io.privonor.core.net.ServiceLocator;
import io.privonor.sdk.internal.PrivonorActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.backend.BackendServer;
import standin.playtime.PlaytimeServer;

/**
 * The app's entries to the games catalogue: the SDK's init at start and the catalogue from its deep link. Waits
 * here until com/evnevo compiles (and the hosts line of PlaytimeTest).
 */
@RunWith(HostTestRunner.class)
public class PrivonorEntryTest {

    private PlaytimeServer playtime;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        playtime = PlaytimeServer.start();
        PlaytimeServer.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void logIn(String uid) {
        MemberHelper.setUID(uid);
        MemberHelper.setLogin(true);
    }

    @Test
    public void initWithALoggedInMemberInitialisesTheSdk() throws Exception {
        logIn("U0001");
        PrivonorSDKInit.init(context);
        await(() -> ServiceLocator.INSTANCE.getConfigStore().getValue().getStorage().get("registered", false));

        assertEquals(List.of("POST /v1/sdk/init", "POST /v1/sdk/users"), playtime.requests);
        assertTrue(ServiceLocator.INSTANCE.getConfigStore().getValue().getStorage().get("registered", false));
        assertTrue(ShadowLog.getLogsForTag("PrivonorSDKInit").isEmpty());
    }

    @Test
    public void initWithoutAMemberReturnsWithoutOptions() {
        MemberHelper.setUID("");
        assertNull(PrivonorSDKInit.buildOptions(context));
        PrivonorSDKInit.init(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playtime.requests.isEmpty());
    }

    @Test
    public void deepLinkOpensTheCatalogueWithTheStandInsCampaigns() throws Exception {
        logIn("U0001");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("happygo://open?view=privonor")).setClass(context, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        await(() -> shadowOf(main).peekNextStartedActivity() != null
                && PrivonorActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PrivonorActivity.class.getName(), opened.getComponent().getClassName());
        PrivonorActivity catalogue = Robolectric.buildActivity(PrivonorActivity.class, opened).setup().get();
        assertEquals(2, catalogue.getCampaigns().size());
        assertEquals("星際農場", catalogue.getCampaigns().get(0).getAppName());
    }
}
