/*
 * Drives the SDK against a local card server; setUp builds a fresh DpointSdk before each test, so
 * its member info and session start empty. The initialize test catches the InitializeService start
 * that initialize queues, runs that service by hand, and polls the main looper until the listener
 * reports. Each card setting test first POSTs a login, takes the one-time token from the redirect
 * and stores it in member info. It then opens CardSettingActivity and polls until the explanation
 * dialog appears or another activity starts.
 */
package com.ixvano.android.dpointsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.activity.CardSettingActivity;
import com.ixvano.android.dpointsdk.activity.LoginActivity;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.dialog.ExplainDialogFragment;
import com.ixvano.android.dpointsdk.f.ResultCode;
import com.ixvano.android.dpointsdk.service.InitializeService;
import com.ixvano.android.dpointsdk.type.CardSettingFlag;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.type.LoginDialogType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


/**
 * The SDK against the card server stand-in: initialisation downloads and saves the configuration, and a login's
 * one-time token is checked by the card setting screen, which then explains the card or asks for another login.
 */
@RunWith(HostTestRunner.class)
public class CardServerJobsTest {
    private Application app;
    private DpointSdk sdk;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Rebuilt before every test, so no member info or session carries over from an earlier
        // test.
        sdk = (DpointSdk) new SdkContextBuilder(app).setStoreId("YOUR_STORE_ID").setStoreToken("YOUR_STORE_TOKEN").build();
    }

    /**
     * Waits at most 200 rounds of 50 ms, about 10 seconds, idling the main looper each round so
     * that callbacks posted there can run; on timeout it returns quietly and the assertions that
     * follow fail instead.
     */
    private static void await(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void initializeSavesTheConfigurationAndReportsSuccess() throws Exception {
        // Single-element arrays let the anonymous listener write results out, because captured
        // locals must be effectively final; code stays -1 until either callback fires.
        final int[] code = {-1};
        final boolean[] done = {false};
        // Emptying the started-service queue makes the next service taken below the one that
        // initialize starts.
        Shadows.shadowOf(app).clearStartedServices(); // the app's own start (Firebase sessions) started services before
        assertTrue(sdk.initialize(new SdkContextInterface.InitializeListener() {
            @Override
            public void onSuccess() {
                // Success is recorded as NORMAL's code, so one assertion on code covers both
                // callbacks.
                code[0] = ResultCode.NORMAL.getCode();
                done[0] = true;
            }

            @Override
            public void onFailed(int resultCode) {
                code[0] = resultCode;
                done[0] = true;
            }
        }));
        // Under Robolectric the service start is only recorded, so the test reads the intent back
        // and must run the service itself.
        Intent command = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(InitializeService.class.getName(), command.getComponent().getClassName());
        // Creates the service and delivers the captured intent with flags 0 and start id 1, which
        // starts the download.
        Robolectric.buildService(InitializeService.class, command).create().startCommand(0, 1);
        await(done);

        assertEquals(ResultCode.NORMAL.getCode(), code[0]);
        // After a successful initialisation the member info holds the saved store data.
        assertFalse(sdk.getMemberInfo().isStoreDataEmpty());
    }

    private String loginToken(String id) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(DpointSdk.SERVER_URL + "login").openConnection();
        // The redirect is not followed, so the 302 and its Location header come back to the
        // caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write(("id=" + id + "&password=password").getBytes(StandardCharsets.UTF_8));
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location").replace("dpointsdk://login?ott=", "");
    }

    private CardSettingActivity cardSetting(String id) throws Exception {
        // The token is put into member info before the screen is built, so it is already there
        // when the screen starts.
        sdk.getMemberInfo().setOtt(loginToken(id));
        Intent intent = new Intent(app, CardSettingActivity.class)
                .putExtra(CardSettingActivity.EXTRA_MESSAGE_TYPE, ErrorMessageType.LOGIN.getValue())
                .putExtra(CardSettingActivity.EXTRA_FLAG, CardSettingFlag.OFF.getValue());
        // setup() takes the activity through create, start and resume, which starts the screen's
        // check.
        ActivityController<CardSettingActivity> controller = Robolectric.buildActivity(CardSettingActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void aMemberIsSavedAndShownTheCardExplanation() throws Exception {
        final CardSettingActivity activity = cardSetting("member");
        final boolean[] done = {false};
        // Same bound as await, but the loop stops as soon as the dialog's tag is found in the
        // fragment manager.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            done[0] = activity.getSupportFragmentManager().findFragmentByTag("TAG_EXPLAIN_DIALOG") != null;
        }
        Fragment explain = activity.getSupportFragmentManager().findFragmentByTag("TAG_EXPLAIN_DIALOG");
        assertTrue(explain instanceof ExplainDialogFragment);
        // The member login ends with its card number saved and a session active.
        assertEquals("4000000000000001", sdk.getMemberInfo().getCardNumber());
        assertTrue(sdk.getSession().isActive());
    }

    @Test
    public void aBusinessMemberIsSentBackToLoginWithItsExplanation() throws Exception {
        CardSettingActivity activity = cardSetting("business");
        Intent next = null;
        // Each round takes the next activity this screen started; the loop stops at the first one.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginDialogType.BUSINESS_PREMIUM_MEMBER_EXPLAIN.getValue(),
                next.getIntExtra(LoginActivity.EXTRA_DIALOG_TYPE, -1));
        // The business member is sent back with its dialog type, the card screen finishes and no
        // session is left active.
        assertTrue(activity.isFinishing());
        assertFalse(sdk.getSession().isActive());
    }
}
