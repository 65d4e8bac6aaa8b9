/*
 * Exercises the SDK's public calls against a local PlaytimeServer that records each request as
 * "METHOD path". setUp starts and resets the server and runs PlaytimeInitProvider, so the SDK has
 * a context before any call. setPlaytimeOptions should POST init, then users, and store the user
 * id and a registered flag in the config store. showCatalog also fetches campaigns and starts
 * PrivonorActivity, whose views are searched for campaign texts. A missing user id or hash fails
 * at once without requests, and a refused registration reaches the listener as an error.
 */
package io.privonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.privonor.core.net.HashUtils;
import io.privonor.core.net.ServiceLocator;
import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeCatalogLaunchListener;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeOptionsListener;
import io.privonor.sdk.internal.PlaytimeInitProvider;
import io.privonor.sdk.internal.PrivonorActivity;
import io.privonor.utils.MessageDigestKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;

import standin.playtime.PlaytimeServer;

/**
 * The games catalogue's SDK as the app calls it, against the ad service's stand-in. Waits here until
 * stubs/standin/hosts maps api.offerwall.example to 127.0.0.2 (where standin.playtime listens).
 */
@RunWith(HostTestRunner.class)
public class PlaytimeTest {

    private PlaytimeServer server;

    @Before
    public void setUp() {
        // Reset follows start so the request list that each test asserts starts empty; the refusal
        // test relies on that.
        server = PlaytimeServer.start();
        PlaytimeServer.reset();
        // The SDK's init provider gives it the application context at start.
        Robolectric.setupContentProvider(PlaytimeInitProvider.class);
    }

    /**
     * Polls for up to 15 seconds, idling the main looper every 20 ms; the last idle runs whatever
     * was posted after the condition turned true, and a timeout returns quietly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records callbacks as strings in order, so one assertion checks both order and count, e.g. a
     * success then a failure would give ["success", "error: …"].
     */
    private static class OptionsResult implements PlaytimeOptionsListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess() {
            calls.add("success");
        }

        @Override
        public void onError(String message) {
            calls.add("error: " + message);
        }
    }

    @Test
    public void setPlaytimeOptionsInitialisesAndRegistersTheMember() throws Exception {
        OptionsResult result = new OptionsResult();
        // The call returns before its requests finish, hence the wait for the first callback.
        Playtime.setPlaytimeOptions(new PlaytimeOptions().setUserId("m1abc").setSDKHash("hash-1"), result);
        await(() -> !result.calls.isEmpty());

        assertEquals(List.of("success"), result.calls);
        assertEquals(List.of("POST /v1/sdk/init", "POST /v1/sdk/users"), server.requests);
        // The config store keeps the user id under "g" and the registration under "registered".
        assertEquals("m1abc", ServiceLocator.INSTANCE.getConfigStore().getValue().getStorage().get("g", ""));
        assertTrue(ServiceLocator.INSTANCE.getConfigStore().getValue().getStorage().get("registered", false));
    }

    @Test
    public void aSecondMemberAskedDuringTheFirstsInitGetsItsOwnInit() throws Exception {
        OptionsResult first = new OptionsResult();
        OptionsResult second = new OptionsResult();
        Playtime.setPlaytimeOptions(new PlaytimeOptions().setUserId("m3first").setSDKHash("hash-1"), first);
        // The second call comes before the first finishes; each member still gets its own init and
        // users requests, four in all, and the later member's id is the one stored.
        Playtime.setPlaytimeOptions(new PlaytimeOptions().setUserId("m3second").setSDKHash("hash-1"), second);
        await(() -> !first.calls.isEmpty() && !second.calls.isEmpty());

        assertEquals(List.of("success"), first.calls);
        assertEquals(List.of("success"), second.calls);
        assertEquals(List.of("POST /v1/sdk/init", "POST /v1/sdk/users", "POST /v1/sdk/init", "POST /v1/sdk/users"), server.requests);
        assertEquals("m3second", ServiceLocator.INSTANCE.getConfigStore().getValue().getStorage().get("g", ""));
    }

    @Test
    public void optionsWithoutUserOrHashAreRefusedWithoutRequests() {
        OptionsResult result = new OptionsResult();
        Playtime.setPlaytimeOptions(new PlaytimeOptions().setUserId("m1abc"), result);
        Playtime.setPlaytimeOptions(new PlaytimeOptions().setSDKHash("hash-1"), result);
        // Each incomplete call reports its own missing part: the first lacks the hash, the second
        // the user id, and neither sends a request.
        assertEquals(List.of("error: An SDK hash is required.", "error: A user id is required."), result.calls);
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void showCatalogOpensTheCatalogueWithTheMembersCampaigns() throws Exception {
        // A real host activity is needed so that the catalogue's start can be read from its
        // shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        Playtime.showCatalog(host, new PlaytimeOptions().setUserId("m2xyz").setSDKHash("hash-1"),
                new PlaytimeCatalogLaunchListener() {
                    @Override
                    public void onCatalogLaunched() {
                        calls.add("launched");
                    }

                    @Override
                    public void onError(PlaytimeException e) {
                        calls.add("error: " + e.getMessage());
                    }
                });
        await(() -> !calls.isEmpty());

        assertEquals(List.of("launched"), calls);
        // Only the campaigns fetch is checked here; the init and users requests come with it.
        assertTrue(server.requests.contains("GET /v1/sdk/campaigns"));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PrivonorActivity.class.getName(), opened.getComponent().getClassName());
        // The catalogue is opened with the bundle path "offerwall".
        assertEquals("offerwall", opened.getStringExtra("bundle_path"));

        // The captured intent is used to build the catalogue activity itself, which should hold
        // the server's two campaigns.
        PrivonorActivity catalogue = Robolectric.buildActivity(PrivonorActivity.class, opened).setup().get();
        assertEquals(2, catalogue.getCampaigns().size());
        View root = catalogue.findViewById(android.R.id.content);
        assertTrue(texts(root).contains("星際農場"));
        // Both a campaign name and a reward text must appear somewhere in the content view.
        assertTrue(texts(root).contains("+600"));
    }

    @Test
    public void showCatalogReportsTheServersRefusal() throws Exception {
        // A member whom the service refuses at registration (406): no campaigns are fetched and the listener hears it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        Playtime.showCatalog(host, new PlaytimeOptions().setUserId("blocked-member").setSDKHash("hash-1"),
                new PlaytimeCatalogLaunchListener() {
                    @Override
                    public void onCatalogLaunched() {
                        calls.add("launched");
                    }

                    @Override
                    public void onError(PlaytimeException e) {
                        calls.add("error");
                    }
                });
        await(() -> !calls.isEmpty());
        assertEquals(List.of("error"), calls);
        // Registration fails at users, so no campaigns request follows and no activity is started.
        assertEquals(List.of("POST /v1/sdk/init", "POST /v1/sdk/users"), server.requests);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A hash whose first hex digit is 0 ("a": 0cc1…, "s": 043a…) keeps it, as everywhere else. */
    @Test
    public void anMd5KeepsItsLeadingZero() {
        // Both digests begin with a zero hex digit, so a conversion that drops leading zeros would
        // give shorter strings; sha256Hex is expected to give eight uppercase digits here.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", MessageDigestKtKt.toMd5("a"));
        assertEquals("043A7187", HashUtils.sha256Hex("s"));
    }

    /**
     * Walks the views depth first, a parent before its children, collecting the text of every
     * TextView.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
