package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.advertise.GiftBoxListFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.launch.StartActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.widget.HappyGoAppMinWidgetProvider;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import standin.backend.BackendServer;

/** Push routes and deep links into my coupons, gated by login as MainActivity and PushManager route them; a banner's code. */
@RunWith(HostTestRunner.class)
public class RoutingTest {

    @After
    public void close() {
        JobRig.close();
    }

    private static MainActivity tapCouponPush() {
        ConfigHelper.setFirstTimeOpen(false);
        PushDetails push = new PushDetails();
        push.setPushmode("2");
        push.setActivityid("27");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isPush", true).putExtra("pushDetails", push);
        return JobRig.open(intent);
    }

    @Test
    public void couponPushAsksALoggedOutMemberToLogIn() {
        BackendServer.reset();
        tapCouponPush();
        JobRig.started(LoginActivity.class);
    }

    @Test
    public void couponPushOpensMyCouponsForAMember() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.fragment(tapCouponPush(), MyCouponRootFragment.class);
    }

    @Test
    public void myCouponLinkOpensTheTabItNames() {
        JobRig.logIn("0912345678", "abc12345");
        MyCouponRootFragment coupons = JobRig.fragment(JobRig.main("view=mycoupon&tag=campaignvoucher"), MyCouponRootFragment.class);
        TabLayout tabs = coupons.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void homeBannerOpensTheScreenItsCodeNames() {
        BackendServer.reset();
        MainActivity main = JobRig.main(null);
        View home = JobRig.fragment(main, HomeFragment.class).getView();
        JobRig.tap(JobRig.row((RecyclerView) home.findViewById(R.id.ad_choicness_rv), 0).findViewById(R.id.cardView));
        JobRig.fragment(main, GiftBoxListFragment.class);
    }

    /** The small widget on the home screen: its buttons show their words, and logged out it offers log-in, which starts the app for it (button 7). */
    @Test
    public void theSmallWidgetOffersALoggedOutMemberLogIn() {
        MemberHelper.setLogin(false);
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = home.getViewFor(home.createWidget(HappyGoAppMinWidgetProvider.class, R.layout.widget_happygo_min));
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(widget); // the home screen shows it in its window
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        widget.layout(0, 0, 720, widget.getMeasuredHeight());
        // laid out once, as the home screen does: a view hidden on the way (gone) has no height
        int[] buttons = {R.id.widget_btn1, R.id.widget_btn2, R.id.widget_btn3, R.id.widget_btn4, R.id.widget_login};
        String[] words = {"點數紀錄", "優惠券", "活動", "支付", "登入"};
        for (int i = 0; i < buttons.length; i++) {
            View button = widget.findViewById(buttons[i]);
            assertTrue(words[i], button.getHeight() > 0 && JobRig.holds(button, words[i]));
        }
        assertEquals(0, widget.findViewById(R.id.widget_cardno_text).getHeight()); // no card number without a member
        JobRig.tap(widget.findViewById(R.id.widget_login));
        assertEquals(7, JobRig.started(StartActivity.class).getIntExtra("widgetButtonId", 0));
    }
}
