/*
 * Runs the app on the host through JobRig. Each test may log a seed member in, opens MainActivity
 * with a deep-link query such as view=giftbox, and finds the fragment that query shows. It then
 * taps and types on that fragment's views and checks the words shown, the activities started and,
 * through JobRig.call, what the backend recorded. Activities the app starts are not run by
 * themselves: a test builds one from the started intent when it needs that screen, and closes it
 * itself.
 */
package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.MemberGradeInfoFragment;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.advertise.CampaignFilterActivity;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.advertise.GiftBoxListFragment;
import com.evnevo.happygo.module.advertise.InputGiftBoxDataActivity;
import com.evnevo.happygo.module.advertise.SubscribeKeywordActivity;
import com.evnevo.happygo.module.channel.ChannelDetailFragment;
import com.evnevo.happygo.module.channel.ServiceFragment;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.module.coupon.CouponsFragment;
import com.evnevo.happygo.module.home.HomeBannerListFragment;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.module.search.SearchWithTopBarTitleFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** What the stand-in serves as content: the home feed, campaigns, the gift box, service channels, partner cards. */
@RunWith(HostTestRunner.class)
public class ContentJobTest {

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        JobRig.close();
    }

    @Test
    public void homeFeedShowsTheMembersPointsCampaignsAndProducts() {
        // The member is logged in before MainActivity starts, so the home feed is built for this
        // member's data.
        JobRig.logIn("0912345678", "abc12345");
        // With no link, MainActivity's first screen holds HomeFragment.
        MainActivity main = JobRig.main(null);
        View home = JobRig.fragment(main, HomeFragment.class).getView();
        JobRig.shows(home, "12,000");
        JobRig.shows(home, "晨光咖啡買一送一");
        JobRig.shows(home, "美式咖啡兌換券");
        // a 熱門兌換 card shows its product's picture
        ImageView hot = JobRig.row(home.findViewById(R.id.exchangeList), 0).findViewById(R.id.iv_exchange_image);
        // The picture is waited for rather than asserted at once; a drawable with a height above 0
        // counts as loaded.
        JobRig.await(() -> hot.getDrawable() != null && hot.getDrawable().getIntrinsicHeight() > 0);
        // the banner's picture fills its page; a tap there opens the banner's page (會員日點數加倍) in the app's web view
        View banner = JobRig.row(home.findViewById(R.id.vp_recommend), 0);
        // The widths are compared only once layout has given the banner a width; equal widths mean
        // the picture spans the page.
        JobRig.await(() -> banner.getWidth() > 0 && banner.findViewById(R.id.iv_gd).getWidth() == banner.getWidth());
        JobRig.tap(banner.findViewById(R.id.iv_gd));
        // The web screen is only checked as started here, by the end of its url extra; it is not
        // built.
        assertTrue(JobRig.started(InnerWebActivity.class).getStringExtra("url").endsWith("pages/member-day"));
        // 生活服務's tile 點數兌換週 opens its page in the app's web view
        View tile = JobRig.row(home.findViewById(R.id.rv_click_service_bottom), 1);
        JobRig.shows(tile, "點數兌換週");
        JobRig.tap(tile.findViewById(R.id.lay_igc));
        // This web screen is built from the started intent, so its WebView exists and can be read.
        ActivityController<InnerWebActivity> page =
                Robolectric.buildActivity(InnerWebActivity.class, JobRig.started(InnerWebActivity.class)).setup();
        // The check is on the heading in what the WebView was given.
        assertTrue(JobRig.loadedPage(page.get().findViewById(R.id.wv_content)).contains("<h1>exchange-week</h1>"));
        page.close();
        // 推薦優惠 lists the banners as wide as their rows; a banner opens its page
        JobRig.tap(home.findViewById(R.id.tv_more_banner));
        // The banner list is a fragment inside MainActivity, and its first row is measured like
        // the home banner above.
        View row = JobRig.row(JobRig.fragment(main, HomeBannerListFragment.class).getView().findViewById(R.id.rv_bannerItem), 0);
        JobRig.await(() -> row.getWidth() > 0 && row.findViewById(R.id.iv_gd).getWidth() == row.getWidth());
        JobRig.tap(row.findViewById(R.id.iv_gd));
        // A banner here leads to the gift box list, found as a fragment of the same MainActivity.
        JobRig.fragment(main, GiftBoxListFragment.class);
    }

    @Test
    public void campaignLinkListsTheCampaigns() {
        BackendServer.reset();
        // view=redeemlist shows ForceCampaignFragment; no member is logged in by this test.
        JobRig.shows(JobRig.fragment(JobRig.main("view=redeemlist"), ForceCampaignFragment.class).getView(), "晨光咖啡買一送一");
    }

    @Test
    public void tickingAStoreNarrowsTheCampaignsAndTheirCount() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=redeemlist");
        View list = JobRig.fragment(main, ForceCampaignFragment.class).getView();
        JobRig.shows(list, "數位生活館週年慶抽好禮");
        JobRig.tap(list.findViewById(R.id.btn_filter_activity));
        View filter = JobRig.fragment(main, CampaignFilterActivity.class).getView();
        // The count covers 3 campaigns before any store is ticked.
        JobRig.shows(filter, "篩選結果 3");
        JobRig.tap(JobRig.row(filter.findViewById(R.id.rv_special_deal), 0)); // 晨光咖啡
        // Ticking the first store row narrows the count from 3 to 1.
        JobRig.shows(filter, "篩選結果 1");
        JobRig.tap(filter.findViewById(R.id.filter));
        JobRig.shows(list, "晨光咖啡買一送一");
        // The removal is awaited because the list changes after the filter is applied, not at the
        // tap.
        JobRig.await(() -> !JobRig.holds(list, "數位生活館週年慶抽好禮"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedHotKeywordIsSubscribedAndItsChipShowsTheWholeWord() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.tap(JobRig.fragment(JobRig.main("view=redeemlist"), ForceCampaignFragment.class).getView().findViewById(R.id.btnSubscribe));
        ActivityController<SubscribeKeywordActivity> screen =
                Robolectric.buildActivity(SubscribeKeywordActivity.class, JobRig.started(SubscribeKeywordActivity.class)).setup();
        View hot = screen.get().findViewById(R.id.frgHotKeywords), mine = screen.get().findViewById(R.id.frgMyKeywords);
        // JobRig.await returns the TextView once the lookup finds it, so the hot keyword can be
        // tapped as soon as it appears.
        JobRig.tap(JobRig.await(() -> JobRig.textView(hot, "電影")));
        TextView chip = JobRig.await(() -> JobRig.textView(mine, "電影"));
        // getLayout is null until the chip has been laid out, so the line count below needs this
        // wait.
        JobRig.await(() -> chip.isShown() && chip.getLayout() != null);
        assertEquals(1, chip.getLayout().getLineCount());
        // One line, and a width at least that of the measured text, mean the chip shows the whole
        // word. Real text measurement here comes from the NATIVE graphics mode set on this test.
        assertTrue(chip.getWidth() >= chip.getPaint().measureText("電影"));
        screen.close();
    }

    @Test
    public void giftBoxRowOpensItsCampaignAndTakingTheGiftCountsItOff() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main("view=giftbox");
        View box = JobRig.fragment(main, GiftBoxListFragment.class).getView();
        JobRig.shows(box, "晨光咖啡禮盒");
        // The empty-list words are in the layout even when rows are shown, so the check is that
        // they are hidden.
        assertEquals(false, JobRig.textView(box, "目前沒有禮物").isShown()); // the empty words go with the rows
        // the head: ←, 禮物盒, the search icon and 篩選 in one row right under the status-bar spacer
        View holder = box.findViewById(R.id.holder_view), back = box.findViewById(R.id.iv_back), filter = box.findViewById(R.id.ll_filter);
        // oneRowUnder is given the holder view first and then the head views from left to right.
        JobRig.await(() -> JobRig.oneRowUnder(holder, back, JobRig.textView(box, "禮物盒"), box.findViewById(R.id.iv_search), filter));
        // after a search (the search icon, a word, the keyboard's search key) the search box with the word and ✕ stand in that row
        JobRig.tap(box.findViewById(R.id.iv_search));
        TextView field = JobRig.fragment(main, SearchNoTopBarTitleFragment.class).getView().findViewById(R.id.et_search);
        JobRig.type(field, "咖啡");
        // The keyboard's search key is sent to the field as an editor action, as a press of that
        // key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This is the gift box page's own et_search, which is a different view from the search
        // fragment's field.
        TextView word = box.findViewById(R.id.et_search);
        JobRig.await(() -> "咖啡".contentEquals(word.getText()) && JobRig.oneRowUnder(holder, back, word, box.findViewById(R.id.iv_cross), filter));
        // the list then holds the one gift box whose name holds the word; a word with no match gives the empty words, ✕ all three back
        RecyclerView list = box.findViewById(R.id.timesquare_item_ry);
        // One of the 3 boxes, counted at 774, holds the word.
        JobRig.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(true, JobRig.holds(JobRig.row(list, 0), "晨光咖啡買一送一"));
        searchAgain(main, word, "蛋糕");
        JobRig.await(() -> list.getAdapter().getItemCount() == 0 && JobRig.textView(box, "目前沒有禮物").isShown());
        // a word of the campaign's name under a box's name (數位生活館週年慶抽好禮) finds that box too
        searchAgain(main, word, "週年慶");
        // The match here is on the campaign name under the box, not on the box's name.
        JobRig.await(() -> list.getAdapter().getItemCount() == 1 && JobRig.holds(JobRig.row(list, 0), "數位生活館藍牙喇叭"));
        JobRig.tap(box.findViewById(R.id.iv_cross));
        // The cross brings back all 3 rows and hides the empty-list words.
        JobRig.await(() -> list.getAdapter().getItemCount() == 3 && !JobRig.textView(box, "目前沒有禮物").isShown());
        JobRig.tap(JobRig.row(list, 0).findViewById(R.id.root_ly));
        // Row 0 is the box of campaign C201.
        assertEquals("C201", JobRig.started(CampaignDetailActivity.class).getStringExtra("activityId"));
        JobRig.tap(JobRig.textView(box, "領取"));
        JobRig.dialogShows("領取成功");
        // The backend's own list must now give the box a remaining count of 19.
        assertEquals(true, JobRig.call("content/merchant_gift_box/list").toString().contains("\"remNum\":19"));
    }

    /** The gift box page's search page: its ← goes back to the gift box, as every other entry's does. */
    @Test
    public void theGiftBoxSearchPagesBackIconGoesBack() {
        JobRig.logIn("0912345678", "abc12345");
        MainActivity main = JobRig.main("view=giftbox");
        View box = JobRig.fragment(main, GiftBoxListFragment.class).getView();
        JobRig.tap(box.findViewById(R.id.iv_search));
        SearchNoTopBarTitleFragment search = JobRig.fragment(main, SearchNoTopBarTitleFragment.class);
        JobRig.tap(search.getView().findViewById(R.id.iv_back));
        // Back removes the search fragment and shows the gift box page again.
        JobRig.await(() -> !search.isAdded() && box.isShown());
    }

    /** 特約商店's search page: a store ticked, then 重置 (its tick goes) and 確定, leaves the campaigns unfiltered. */
    @Test
    public void storeSearchResetClearsTheTickedStore() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=redeemlist");
        View list = JobRig.fragment(main, ForceCampaignFragment.class).getView();
        JobRig.shows(list, "數位生活館週年慶抽好禮");
        JobRig.tap(list.findViewById(R.id.btn_filter_activity));
        CampaignFilterActivity filter = JobRig.fragment(main, CampaignFilterActivity.class);
        JobRig.shows(filter.getView(), "篩選結果 3");
        // This opens the store search page as SearchWithTopBarTitleFragment.
        JobRig.tap(filter.getView().findViewById(R.id.rl_special_deal));
        View search = JobRig.fragment(main, SearchWithTopBarTitleFragment.class).getView();
        RecyclerView stores = search.findViewById(R.id.rv_filter_result);
        JobRig.tap(JobRig.row(stores, 0));
        JobRig.await(() -> JobRig.row(stores, 0).findViewById(R.id.iv_check).isShown());
        JobRig.tap(search.findViewById(R.id.tv_right)); // 重置
        JobRig.await(() -> !JobRig.row(stores, 0).findViewById(R.id.iv_check).isShown());
        JobRig.tap(search.findViewById(R.id.btn_confirm));
        // The wait lasts until the filter page is the visible one again after the confirm.
        JobRig.await(() -> filter.isSupportVisible());
        // Pending work is let run before the static store list is read.
        JobRig.settle();
        // The ticked stores are held statically on ForceCampaignFragment, so the reset must have
        // emptied that list.
        assertTrue(ForceCampaignFragment.getChooseListMerchantId().isEmpty());
        // With no store ticked, the count is back to all 3 campaigns.
        JobRig.shows(filter.getView(), "篩選結果 3");
    }

    /** A new search from the gift box page's search box (the word shown there) with the keyboard's search key. */
    private static void searchAgain(MainActivity main, TextView word, String text) {
        // Tapping the word shown on the gift box page opens the search fragment again.
        JobRig.tap(word);
        TextView field = JobRig.fragment(main, SearchNoTopBarTitleFragment.class).getView().findViewById(R.id.et_search);
        JobRig.settle(); // typing takes a moment (a search key pressed within 0.5 s of the last is taken as a double press)
        JobRig.type(field, text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aPrizeSentByPostAsksForTheAddressAndKeepsItWithTheClaim() {
        JobRig.logIn("0912345678", "abc12345");
        View box = JobRig.fragment(JobRig.main("view=giftbox"), GiftBoxListFragment.class).getView();
        JobRig.shows(box, "數位生活館藍牙喇叭");
        // Row 1 is the box of the prize sent by post.
        JobRig.tap(JobRig.row(box.findViewById(R.id.timesquare_item_ry), 1).findViewById(R.id.root_ly));
        ActivityController<CampaignDetailActivity> campaign =
                Robolectric.buildActivity(CampaignDetailActivity.class, JobRig.started(CampaignDetailActivity.class)).setup();
        JobRig.shows(campaign.get().getWindow().getDecorView(), "領取禮物");
        JobRig.tap(campaign.get().findViewById(R.id.getGiftLayout));
        ActivityController<InputGiftBoxDataActivity> form =
                Robolectric.buildActivity(InputGiftBoxDataActivity.class, JobRig.started(InputGiftBoxDataActivity.class)).setup();
        View page = form.get().getWindow().getDecorView();
        JobRig.shows(page, "獎品將於活動結束後寄出");
        // The form must not carry the gift box's search head.
        assertEquals(false, JobRig.holds(page, "搜尋活動"));
        JobRig.type(page.findViewById(R.id.et_email), "ming@example.com");
        JobRig.type(page.findViewById(R.id.et_address), "新北市板橋區文化路一段100號");
        JobRig.tap(page.findViewById(R.id.iv_check));
        JobRig.tap(page.findViewById(R.id.btn_send));
        JobRig.dialogShows("資料送出");
        // JobRig.call returns what the backend holds for the delivery request; it must carry the
        // prize pool's id and the address exactly as typed.
        JsonObject sent = JobRig.call("prize_pool/delivery_address");
        assertEquals("PP202", sent.get("prizePoolId").getAsString());
        assertEquals("新北市板橋區文化路一段100號", sent.get("address").getAsString());
        // The two screens are closed in the reverse of the order they were built.
        form.close();
        campaign.close();
    }

    /** C201's coupon prize goes to 我的票券 (the campaign's dialog opens it), the gift box's points prize to the point history. */
    @Test
    public void aClaimedPrizeIsGivenByItsKind() {
        JobRig.logIn("0912345678", "abc12345");
        // A link with activityId=C201 makes MainActivity start CampaignDetailActivity for that
        // campaign.
        MainActivity main = JobRig.main("view=activityview&activityId=C201");
        ActivityController<CampaignDetailActivity> campaign =
                Robolectric.buildActivity(CampaignDetailActivity.class, JobRig.started(CampaignDetailActivity.class)).setup();
        JobRig.shows(campaign.get().getWindow().getDecorView(), "領取禮物");
        JobRig.tap(campaign.get().findViewById(R.id.getGiftLayout));
        // The button in the success dialog leads to the coupons fragment in MainActivity.
        JobRig.tap(JobRig.textView(JobRig.await(() -> JobRig.shownDialog("領取成功")).getWindow().getDecorView(), "我的票券"));
        JobRig.shows(JobRig.fragment(main, CouponsFragment.class).getView(), "晨光咖啡買一送一券");
        campaign.close();
        // JobRig.link sends a second link to the running app; the gift box fragment is found in
        // the screen it returns.
        View box = JobRig.fragment(JobRig.link("view=giftbox"), GiftBoxListFragment.class).getView();
        // Row 2 is the box whose prize is points.
        JobRig.tap(JobRig.textView(JobRig.row(box.findViewById(R.id.timesquare_item_ry), 2), "領取"));
        JobRig.tap(JobRig.textView(JobRig.await(() -> JobRig.shownDialog("領取成功")).getWindow().getDecorView(), "累兌點記錄"));
        View history = JobRig.fragment(main, PointHistoryFragment.class).getView();
        JobRig.shows(history, "全日便利商店 50 點");
        // 12,050 is the 12,000 points the home feed shows for this member plus the 50 just
        // claimed.
        JobRig.shows(history, "12,050");
    }

    @Test
    public void serviceChannelListOpensAChannel() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=serchan");
        View list = JobRig.fragment(main, ServiceFragment.class).getView();
        JobRig.shows(list, "生活頻道");
        // The first channel row's entry opens that channel's page.
        JobRig.tap(JobRig.row(list.findViewById(R.id.rv_channel), 0).findViewById(R.id.ll_immediately_0));
        JobRig.shows(JobRig.fragment(main, ChannelDetailFragment.class).getView(), "晨光咖啡");
    }

    /** A channel left at once, before its replies come: the news its page still asks for ends in no crash. */
    @Test
    public void aChannelLeftBeforeItsRepliesComeDoesNotCrash() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=serchan");
        ServiceFragment list = JobRig.fragment(main, ServiceFragment.class);
        JobRig.shows(list.getView(), "生活頻道");
        JobRig.tap(JobRig.row(list.getView().findViewById(R.id.rv_channel), 0).findViewById(R.id.ll_immediately_0));
        // The channel page is added to the same fragment manager as the list.
        FragmentManager screens = list.getParentFragmentManager();
        // Pending transactions are run so the channel page is really added before it is checked
        // and left.
        screens.executePendingTransactions();
        assertTrue(screens.getFragments().stream().anyMatch(f -> f instanceof ChannelDetailFragment));
        // Back removes the channel page before its replies have been let through.
        back(main);
        screens.executePendingTransactions();
        // The default handler is kept so that the finally block can restore it.
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // Only an exception on a thread whose name starts with OkHttp is kept; any other leaves
        // crash[0] as it was.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = t.getName().startsWith("OkHttp") ? e : crash[0]); // what ends the app on a device
        try {
            JobRig.settle(); // the channel's replies, then its news, come to the page left
        } finally {
            // Restored even if settle throws, so tests run after this one get the default handler
            // back.
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
        assertNull(crash[0]);
    }

    @Test
    public void channelPageListsItsStoresCampaignsAndProducts() {
        BackendServer.reset();
        // typeid=301 opens that channel's page directly from the link.
        View channel = JobRig.fragment(JobRig.main("view=serchan&typeid=301"), ChannelDetailFragment.class).getView();
        JobRig.shows(channel, "晨光咖啡");
        JobRig.shows(channel, "美式咖啡兌換券");
        // The first banner of the channel opens campaign C201.
        JobRig.tap(JobRig.row(channel.findViewById(R.id.banner_viewPager), 0).findViewById(R.id.iv_card));
        assertEquals("C201", JobRig.started(CampaignDetailActivity.class).getStringExtra("activityId"));
    }

    @Test
    public void partnerCardsOfferTheCardsTheMemberHasNotApplied() {
        JobRig.logIn("0912345678", "abc12345");
        View cards = JobRig.fragment(JobRig.main("view=mycardview"), MemberCardFragment.class).getView();
        // This is awaited because the card sections change only after the member's card data
        // comes.
        JobRig.await(() -> cards.findViewById(R.id.ll_docomo_not_apply).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cards.findViewById(R.id.ll_docomo_apply).getVisibility());
    }

    /** Another screen opens over the cards again before their list comes; back on them, a card's details end their loading. */
    @Test
    public void partnerCardsLoadingEndsAfterTheirListCameUnderAnotherScreen() {
        // This member differs from the one the other tests use.
        JobRig.logIn("0922333444", "mei12345");
        MainActivity main = JobRig.main("view=mycardview");
        MemberCardFragment cards = JobRig.fragment(main, MemberCardFragment.class);
        // The first load of the cards must end before the guide is opened over them.
        JobRig.await(() -> !loading());
        RxBus.getInstance().post(new OpenFragmentEvent(MemberGradeInfoFragment.newInstance())); // the level guide's link
        // The guide is put on top now, so the back press below removes it and not the cards.
        cards.getParentFragmentManager().executePendingTransactions();
        back(main); // the cards again, which ask for their list, and the guide's link once more before it comes
        cards.getParentFragmentManager().executePendingTransactions();
        RxBus.getInstance().post(new OpenFragmentEvent(MemberGradeInfoFragment.newInstance()));
        cards.getParentFragmentManager().executePendingTransactions();
        JobRig.settle(); // the list comes while the guide covers the cards
        back(main);
        JobRig.settle();
        // The details can be opened only once the cards are visible again.
        JobRig.tap(cards.getView().findViewById(R.id.card_detail_vieshow)); // the VieShow card's details
        // The loading dialog must close once the card's details are shown.
        JobRig.await(() -> !loading());
    }

    private static void back(MainActivity main) {
        // Down and then up make one full back press, as a hardware key sends it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static boolean loading() {
        // The isShowing check leaves out progress dialogs that were shown earlier and have since
        // been dismissed.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }
}
