package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.account.task.AllShareListFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.advertise.GiftBoxListFragment;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.collectPoint.CollectPointListFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.launch.StartActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.GetPointWebviewFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.widget.HappyGoAppMinWidgetProvider;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import standin.backend.BackendServer;

/** Push routes and deep links into my coupons, gated by login as MainActivity and PushManager route them; a banner's code; a web page's link. */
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
    public void aThemeLinkOpensThatThemesShareList() {
        BackendServer.reset();
        JobRig.fragment(JobRig.main("view=thematic&themeid=104"), AllShareListFragment.class);
    }

    @Test
    public void homeBannerOpensTheScreenItsCodeNames() {
        BackendServer.reset();
        MainActivity main = JobRig.main(null);
        View home = JobRig.fragment(main, HomeFragment.class).getView();
        JobRig.tap(JobRig.row((RecyclerView) home.findViewById(R.id.ad_choicness_rv), 0).findViewById(R.id.cardView));
        JobRig.fragment(main, GiftBoxListFragment.class);
    }

    /** A banner's code for a collect-point card that comes without its card's number opens the collect-point list. */
    @Test
    public void aCollectPointBannerWithoutItsCardOpensTheList() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main(null);
        BannerType.CollectPointDetail.startActivity(main, "");
        JobRig.fragment(main, CollectPointListFragment.class);
    }

    /** A collect-point link whose card number is not a number opens the collect-point list too. */
    @Test
    public void aCollectPointLinkWithAnUnreadableCardOpensTheList() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.main(null);
        JobRig.fragment(JobRig.link("view=pointcarddetail&cardid=abc"), CollectPointListFragment.class);
    }

    /** A store's link on the Get points tab's page (hgapp://, which the tab's web view hands to the app) opens that store. */
    @Test
    public void aStoreLinkOnTheGetPointsPageOpensTheStore() throws Exception {
        BackendServer.reset();
        MainActivity main = JobRig.main(null);
        JobRig.tap(main.findViewById(R.id.lay_get_point_webview));
        GetPointWebviewFragment page = JobRig.fragment(main, GetPointWebviewFragment.class);
        WebView web = page.getView().findViewById(R.id.wv_content);
        // the web view finishes the page it loads, as a device's does (on a tap the tab loads a blank page before its own)
        shadowOf(web).getWebViewClient().onPageFinished(web, JobRig.await(() -> shadowOf(web).getLastLoadedUrl()));
        String html = JobRig.loadedPage(web);
        tapLink(web, html, "groupId=M002");
        JobRig.shows(JobRig.fragment(main, SpecialShopDetailFragment.class).getView(), "峨眉街52號");
        // back (the back key, to Home, where the store opened) and on 賺點數: the page is still the tab's, and another link works
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        JobRig.tap(main.findViewById(R.id.lay_get_point_webview));
        JobRig.await(() -> page.isAdded() && web.isShown());
        tapLink(web, html, "view=tasklist");
        JobRig.fragment(main, TaskFragment.class);
    }

    /** A tap on the page's link whose address holds part: the client asks the request only for its address. */
    private static void tapLink(WebView web, String html, String part) {
        Matcher link = Pattern.compile("href=\"(hgapp://[^\"]*" + Pattern.quote(part) + "[^\"]*)\"").matcher(html);
        assertTrue(html, link.find());
        tapLink(web, Uri.parse(link.group(1).replace("&amp;", "&")));
    }

    private static void tapLink(WebView web, Uri tapped) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> tapped));
    }

    /** On a banner's page in the app's web view, a link to another site opens in the browser; one on the page's own site stays in the app. */
    @Test
    public void aLinkToAnotherSiteOnABannersPageOpensInTheBrowser() {
        BackendServer.reset();
        View home = JobRig.fragment(JobRig.main(null), HomeFragment.class).getView();
        JobRig.tap(JobRig.row((ViewGroup) home.findViewById(R.id.vp_recommend), 0).findViewById(R.id.iv_gd));
        ActivityController<InnerWebActivity> page =
                Robolectric.buildActivity(InnerWebActivity.class, JobRig.started(InnerWebActivity.class)).setup();
        WebView web = page.get().findViewById(R.id.wv_content);
        String own = shadowOf(web).getLastLoadedUrl(); // …/pages/member-day
        Uri other = Uri.parse("https://news.example/today");
        tapLink(web, other);
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getData());
        String next = own.replace("member-day", "exchange-week");
        tapLink(web, Uri.parse(next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        page.close();
    }

    /**
     * The small widget on the home screen, at the size its provider info declares: logged out, its buttons show their
     * words and log-in starts the app for it (button 7); for a member (the app's start updates it) the four buttons
     * open their screens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a device
    public void theSmallWidgetOffersLogInAndAMemberItsScreens() throws Exception {
        MemberHelper.setLogin(false);
        View widget = smallWidget();
        int[] buttons = {R.id.widget_btn1, R.id.widget_btn2, R.id.widget_btn3, R.id.widget_btn4, R.id.widget_login};
        String[] words = {"點數紀錄", "優惠券", "活動", "支付", "登入"};
        for (int i = 0; i < buttons.length; i++) {
            View button = widget.findViewById(buttons[i]);
            assertTrue(words[i], whole(button) && JobRig.holds(button, words[i]));
        }
        assertEquals(0, widget.findViewById(R.id.widget_cardno_text).getHeight()); // no card number without a member
        JobRig.tap(widget.findViewById(R.id.widget_login));
        assertEquals(7, JobRig.started(StartActivity.class).getIntExtra("widgetButtonId", 0));

        JobRig.logIn("0912345678", "abc12345");
        JobRig.main(null);
        JobRig.await(() -> !widget.findViewById(R.id.widget_login_panel).isShown()); // the member's card, not log-in
        assertTrue(whole(widget.findViewById(R.id.widget_barcode_image)));
        JobRig.fragment(fromWidget(widget, R.id.widget_btn1, 9), PointHistoryFragment.class);
        JobRig.fragment(fromWidget(widget, R.id.widget_btn2, 3), MyCouponRootFragment.class);
        JobRig.fragment(fromWidget(widget, R.id.widget_btn3, 5), ForceCampaignFragment.class);
        fromWidget(widget, R.id.widget_btn4, 17);
        JobRig.started(HappyGoPayActivity.class);
    }

    /** The small widget in a window, as the home screen shows it: laid out at its declared minimum size. */
    private static View smallWidget() throws Exception {
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = home.getViewFor(home.createWidget(HappyGoAppMinWidgetProvider.class, R.layout.widget_happygo_min));
        XmlResourceParser info = widget.getResources().getXml(R.xml.appwidget_min_info);
        while (info.next() != XmlResourceParser.START_TAG) ;
        TypedArray size = widget.getResources().obtainAttributes(info, new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget,
                new ViewGroup.LayoutParams(size.getDimensionPixelSize(0, 0), size.getDimensionPixelSize(1, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        return widget;
    }

    /** Whether all of v is shown, none of it cut off by the widget's edges. */
    private static boolean whole(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }

    /** Taps a widget button once it is shown with a size: it starts the app, whose start hands its number to MainActivity. */
    private static MainActivity fromWidget(View widget, int button, int number) {
        JobRig.tap(widget.findViewById(button));
        assertTrue(whole(widget.findViewById(button)));
        Intent start = JobRig.started(StartActivity.class);
        assertEquals(number, start.getIntExtra("widgetButtonId", 0));
        return JobRig.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(start));
    }
}
