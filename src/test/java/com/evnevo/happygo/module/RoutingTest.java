package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push routes and deep links into my coupons, gated by login as MainActivity and PushManager route them. */
@RunWith(HostTestRunner.class)
public class RoutingTest {

    @Before
    public void notFirstRun() {
        ConfigHelper.setFirstTimeOpen(false);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void couponPushAsksALoggedOutMemberToLogIn() {
        PushDetails push = new PushDetails();
        push.setPushmode("2");
        push.setActivityid("27");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isPush", true).putExtra("pushDetails", push);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
    }

    @Test
    public void myCouponLinkOpensTheTabItNames() {
        MemberHelper.setLogin(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=mycoupon&tag=campaignvoucher"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment coupons = find(main.getSupportFragmentManager(), MyCouponRootFragment.class);
        assertNotNull(coupons);
        TabLayout tabs = coupons.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
