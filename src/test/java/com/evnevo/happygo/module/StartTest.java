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

import standin.backend.BackendServer;

/** The launcher: StartActivity reads maintain.json from the config host, then MainActivity opens on the Home tab. */
@RunWith(HostTestRunner.class)
public class StartTest {


    @Test
    public void splashOpensTheMainScreenOnTheHomeTab() {
        BackendServer.reset();
        ConfigHelper.setFirstTimeOpen(false);
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = JobRig.started(MainActivity.class);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        JobRig.fragment(main, HomeFragment.class);
        assertEquals(BottomNavigationView.BottomType.BottomHome, BottomNavigationView.getCurrentType());
    }
}
