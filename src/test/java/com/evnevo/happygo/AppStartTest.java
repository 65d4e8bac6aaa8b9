package com.evnevo.happygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evnevo.happygo.module.launch.StartActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The program's start: the Application comes up, StartActivity asks for maintain.json and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {

    @Test
    public void applicationStartsAndStartActivityOpensMain() throws Exception {
        assertNotNull(HappyGoApplication.getInstance());
        MockWebServer server = LocalBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/config/maintain.json")) {
                    return new MockResponse().setBody("{\"status\":0,\"platform\":0,\"openType\":3}");
                }
                return new MockResponse().setBody("{\"code\":1,\"data\":{}}");
            }
        });
        try {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            Intent next = null;
            long end = System.currentTimeMillis() + 10000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.shutdown();
        }
    }
}
