package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.module.launch.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The launcher: StartActivity reads maintain.json from the config host, then opens MainActivity after its delay. */
@RunWith(HostTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreenWhenNoMaintenanceIsOn() throws Exception {
        BackendServer.reset();
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
