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

import com.evnevo.happygo.BuildConfig;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.other.PrivonorSDKInit;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.privonor.core.net.ServiceLocator;
import io.privonor.sdk.internal.PrivonorActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import standin.backend.BackendServer;
import standin.playtime.PlaytimeServer;

/**
 * The app's entries to the games catalogue: the SDK's init at start and the catalogue from its deep link.
 */
@RunWith(HostTestRunner.class)
public class PrivonorEntryTest {

    private PlaytimeServer playtime;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendServer.reset();
        playtime = PlaytimeServer.start();
        // only the requests are forgotten: the SDK keeps its registrations for the life of the process, as the
        // server keeps them
        playtime.requests.clear();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the app's delayed posts come due
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seeded member in at the stand-in (login01, login02) and keeps the session as LoginPwdActivity does. */
    private static void logIn(String mobile, String pwd) throws Exception {
        JsonObject tx = call("sso/isso_o_01?mobile=" + mobile);
        JsonObject session = call("sso/isso_o_02?transId=" + tx.get("transId").getAsString() + "&pwd=" + pwd);
        MemberHelper.setUID(session.get("uid").getAsString());
        MemberHelper.setToken(session.get("token").getAsString());
        MemberHelper.setLogin(true);
    }

    private static JsonObject call(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(BuildConfig.DOMAIN + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void initWithALoggedInMemberInitialisesTheSdk() throws Exception {
        logIn("0912345678", "abc12345");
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
        // another member than the init test's: the SDK keeps its init per member for the life of the process
        logIn("0922333444", "mei12345");
        ConfigHelper.setFirstTimeOpen(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=privonor")).setClass(context, MainActivity.class);
        // closed at the end as a device closes it: its subscriptions to the app's events end (a later test's link would reach it)
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup()) {
            MainActivity main = controller.get();
            // the first time, the catalogue's terms are shown; agreeing opens it
            await(() -> main.findViewById(R.id.mBtnAgree) != null && main.findViewById(R.id.mBtnAgree).isShown());
            com.evnevo.happygo.module.JobRig.tap(main.findViewById(R.id.mBtnAgree));
            List<Intent> started = new java.util.ArrayList<>();
            await(() -> {
                for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) started.add(i);
                return started.stream().anyMatch(i -> i.getComponent() != null && PrivonorActivity.class.getName().equals(i.getComponent().getClassName()));
            });

            Intent opened = started.get(started.size() - 1);
            assertEquals(started.toString(), PrivonorActivity.class.getName(), opened.getComponent() == null ? null : opened.getComponent().getClassName());
            PrivonorActivity catalogue = Robolectric.buildActivity(PrivonorActivity.class, opened).setup().get();
            assertEquals(2, catalogue.getCampaigns().size());
            assertEquals("星際農場", catalogue.getCampaigns().get(0).getAppName());
        }
    }
}
