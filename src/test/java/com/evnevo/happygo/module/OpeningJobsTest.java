package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.AccountFragment;
import com.evnevo.happygo.module.account.PolicyFragment;
import com.evnevo.happygo.module.collectPoint.CollectPointActivity;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Screens that open from a link or a tap: a policy's titled web page, the stamp card's collect dialog, the letters, the Account tab's tiles. */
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
        JobRig.tap(JobRig.fragment(main, PolicyFragment.class).getView().findViewById(R.id.tv_viewPrivacy));
        Intent page = JobRig.started(InnerWebActivity.class);
        screen = Robolectric.buildActivity(InnerWebActivity.class, page).setup();
        assertEquals(0, page.getIntExtra("type", -1)); // the titled page, with its own top bar
        assertEquals(View.GONE, screen.get().findViewById(R.id.tv_right_inner_webview).getVisibility());
        assertTrue(screen.get().findViewById(R.id.linlyt_inner_webview_top_title).isShown());
    }

    @Test
    public void theStampCardCollectsAStampWithTheStorePassword() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.main("view=pointcarddetail&cardid=401");
        screen = Robolectric.buildActivity(CollectPointActivity.class, JobRig.started(CollectPointActivity.class)).setup();
        TextView collect = screen.get().findViewById(R.id.tv_action);
        JobRig.await(() -> collect.isEnabled() && collect.getText().toString().equals(screen.get().getString(R.string.collect_point_button_get_point)));
        JobRig.tap(collect);
        JobRig.dialogShows(screen.get().getString(R.string.collect_point_input_title));
        JobRig.type(JobRig.editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "COFFEE401");
        JobRig.clickInDialog(R.id.tv_button);
        JobRig.await(() -> JobRig.call("point_card/appCollectingPointCardById?id=401").get("completedTiems").getAsInt() == 1);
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
}
