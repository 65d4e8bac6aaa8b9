package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.AccountFragment;
import com.evnevo.happygo.module.account.PolicyFragment;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.utils.CommonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

/** Screens that open from a link or a tap: a policy's titled web page, the letters, the Account tab's tiles and its guide tip. */
@RunWith(HostTestRunner.class)
public class OpeningJobsTest {

    private static ActivityController<?> screen;

    @After
    public void close() {
        if (screen != null) screen.close();
        screen = null;
        JobRig.close();
    }

    @Test
    public void aPolicyOpensInTheTitledWebPage() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main("view=policylist");
        PolicyFragment policies = JobRig.fragment(main, PolicyFragment.class);
        View bar = policies.getView().findViewById(R.id.topbar_scontainer); // the list's title and ← stand in its bar
        assertEquals("政策與須知", ((TextView) bar.findViewById(R.id.tv_titleHost)).getText().toString());
        JobRig.tap(policies.getView().findViewById(R.id.tv_viewPrivacy));
        Intent page = JobRig.started(InnerWebActivity.class);
        screen = Robolectric.buildActivity(InnerWebActivity.class, page).setup();
        assertEquals(0, page.getIntExtra("type", -1)); // the titled page, with its own top bar
        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_right_inner_webview).getVisibility());
        TextView title = screen.get().findViewById(R.id.linlyt_inner_webview_top_title);
        assertTrue(title.isShown());
        assertEquals("隱私權政策", title.getText().toString());
        WebView web = screen.get().findViewById(R.id.wv_content);
        String html = JobRig.loadedPage(web);
        assertTrue(html, html.contains("<h1>隱私權政策</h1>") && html.contains("蒐集、處理及利用您的個人資料"));
        // the page shows none of another version's bar: its 標題, ›, like, share and arrow, nor the body's own ←
        for (int id : new int[]{R.id.tv_title, R.id.tv_right, R.id.iv_like, R.id.iv_share, R.id.iv_right, R.id.iv_back_inner_webview}) {
            assertFalse(screen.get().findViewById(id).isShown());
        }
        JobRig.tap(screen.get().findViewById(R.id.iv_back)); // the bar's one ←
        assertTrue(screen.get().isFinishing());
        JobRig.tap(bar.findViewById(R.id.ib_backHost)); // the list's ← leaves it
        JobRig.await(() -> !policies.isAdded());
    }

    @Test
    public void theAccountLetterIconOpensTheMessages() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main("view=myaccount");
        JobRig.tap(JobRig.fragment(main, AccountFragment.class).getView().findViewById(R.id.iv_letter));
        JobRig.fragment(main, NotifyMsgFragment.class);
    }

    @Test
    public void theAccountTabTilesOpenTheCatalogueAndTheNearbyStores() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main("view=myaccount");
        androidx.recyclerview.widget.RecyclerView tiles = JobRig.fragment(main, AccountFragment.class).getView().findViewById(R.id.rv_not_login);
        JobRig.tap(JobRig.row(tiles, 0).findViewById(R.id.lay_igc)); // 兌換商品
        JobRig.fragment(main, ExchangeFragment.class);
        JobRig.link("view=myaccount");
        JobRig.tap(JobRig.row(tiles, 1).findViewById(R.id.lay_igc)); // 附近商店
        JobRig.fragment(main, NearFragment.class);
    }

    /** The Account tab's guide tip, closed with 今日不再顯示 ticked, stays away that day, though the stand-in lists it again. */
    @Test
    public void aGuideTipTickedNotToShowTodayStaysAwayThatDay() {
        JobRig.logIn("0912345678", "abc12345");
        CommonUtil.mGuideDialog = null;
        JobRig.main("view=myaccount");
        Dialog tip = JobRig.await(OpeningJobsTest::tipShown);
        JobRig.tap(tip.findViewById(R.id.cl_today_not_show)); // below the picture: scrolled to, as a user does
        JobRig.await(() -> tip.findViewById(R.id.iv_today_not_show_check).isShown());
        JobRig.tap(tip.findViewById(R.id.iv_close));
        JobRig.await(() -> !tip.isShowing());
        BackendServer.reset(); // the stand-in forgets the guide was closed: only the tick keeps it away
        JobRig.switchTo("0912345678", "abc12345");
        JobRig.fragment(JobRig.main("view=myaccount"), AccountFragment.class); // the app opened again that day
        JobRig.settle();
        assertEquals(null, tipShown());
    }

    /** The guide tip on the screen, or null. */
    private static Dialog tipShown() {
        Dialog d = CommonUtil.mGuideDialog == null ? null : CommonUtil.mGuideDialog.getDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
