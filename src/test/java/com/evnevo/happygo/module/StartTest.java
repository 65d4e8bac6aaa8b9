/*
 * Checks the launcher path: StartActivity, once set up, starts MainActivity, and a MainActivity
 * built from that same Intent shows HomeFragment with the bottom bar on Home. Both controllers
 * close through try-with-resources, the inner one first.
 */
package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.launch.StartActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.view.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

/** The launcher: StartActivity reads maintain.json from the config host, then MainActivity opens on the Home tab. */
@RunWith(HostTestRunner.class)
public class StartTest {


    @Test
    public void splashOpensTheMainScreenOnTheHomeTab() {
        BackendServer.reset();
        // First-run off, so MainActivity opens on Home and not on onboarding.
        ConfigHelper.setFirstTimeOpen(false);
        try (ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup()) {
            Intent next = JobRig.started(MainActivity.class);
            // Built from the Intent StartActivity started, so any extras StartActivity set reach
            // MainActivity.
            try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup()) {
                JobRig.fragment(main.get(), HomeFragment.class);
                assertEquals(BottomNavigationView.BottomType.BottomHome, BottomNavigationView.getCurrentType());
            }
        }
    }
}
