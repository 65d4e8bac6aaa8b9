/*
 * Each test reaches one account screen the way the app does: by a link into MainActivity, from the
 * Account tab, or from AccountSettingActivity. It then acts on the screen and checks what it shows
 * or what the backend now holds. Every test starts logged in through AccountScreens.logIn and ends
 * with AccountScreens.closeAll. Started activities are built from the Intent the previous step
 * started, so their extras are the app's own. Web pages are not run. web fetches a page over HTTP,
 * and the tests play the page's script themselves, through the web view's JS bridge or a form
 * POST. Taps, certificate errors and redirects are handed to the web view clients directly.
 */
package com.evnevo.happygo.module.account;

import static com.evnevo.happygo.module.JobRig.oneRowUnder;
import static com.evnevo.happygo.module.JobRig.type;
import static com.evnevo.happygo.module.account.AccountScreens.await;
import static com.evnevo.happygo.module.account.AccountScreens.fragment;
import static com.evnevo.happygo.module.account.AccountScreens.link;
import static com.evnevo.happygo.module.account.AccountScreens.open;
import static com.evnevo.happygo.module.account.AccountScreens.started;
import static com.evnevo.happygo.module.account.AccountScreens.tap;
import static com.evnevo.happygo.module.account.AccountScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonation4SettingFragment;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonationFragment;
import com.evnevo.happygo.module.account.donation.DonationDetailActivity;
import com.evnevo.happygo.module.account.donation.LoveDonationListFragment;
import com.evnevo.happygo.module.account.donation.LoveDonationPointActivity;
import com.evnevo.happygo.module.account.donation.SearchDonationFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.invite.InputInviteCodeActivity;
import com.evnevo.happygo.module.account.invite.InviteCodeActivity;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.account.pay.InputHGPayPasswordActivity;
import com.evnevo.happygo.module.account.point_exchange.PointExchangeActivity;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.AccountSettingActivity;
import com.evnevo.happygo.module.account.setting.ChangePasswordActivity;
import com.evnevo.happygo.module.account.setting.EinvoiceBindingActivity;
import com.evnevo.happygo.module.account.setting.FastLoginSettingActivity;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.setting.NotifySettingActivity;
import com.evnevo.happygo.module.account.setting.ScreenShotSettingActivity;
import com.evnevo.happygo.module.account.shop.AllStoreListFragment;
import com.evnevo.happygo.module.account.task.TaskChildFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.module.other.CommunityServiceTermsActivity;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.event.ReloadEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.bean.PushSettingResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;
import standin.backend.BackendServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * One test per job of the account screens, each opened from where the app opens it (its link into MainActivity,
 * the Account tab or the settings screen) with the seeded member (12,000 points) logged in at the backend stand-in.
 */
@RunWith(HostTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before every test; a test that needs a different member logs in again itself.
     */
    @Before
    public void loggedIn() {
        AccountScreens.logIn();
    }

    @After
    public void closeScreens() {
        // Runs after every test, passed or failed, so screens opened in one test do not carry into
        // the next.
        AccountScreens.closeAll();
    }

    /**
     * Uses the adapter's count, which includes rows not laid out yet; a list with no adapter
     * counts as 0, so await can poll it before the data arrives.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pointHistoryShowsTheBalance() {
        PointHistoryFragment history = fragment(link("myrecord"), PointHistoryFragment.class);
        // 12000 points show with a thousands separator, as 12,000.
        await(() -> "12,000".equals(text(history.getView(), R.id.tv_point)));
    }

    @Test
    public void memberGradeShowsTheGradeToComeAndOpensTheGuide() {
        MainActivity main = link("memberlevel");
        MemberGradeFragment grade = fragment(main, MemberGradeFragment.class);
        await(() -> "一般會員".equals(text(grade.getView(), R.id.tv_predict_grade2)));
        // The seeded member's page hides the day target; the gold member in
        // memberGradeTargetsCountFromGoldUp sees one.
        assertEquals(View.GONE, grade.getView().findViewById(R.id.tv_target_day).getVisibility());
        tap(grade.getView().findViewById(R.id.iv_upgrade)); // 升降等
        fragment(main, MemberGradeInfoFragment.class);
    }

    @Test
    public void memberRecordLeftBeforeItsHistoryComesBackDoesNotCrash() {
        MainActivity main = link("memberlevel");
        MemberGradeFragment grade = fragment(main, MemberGradeFragment.class);
        await(() -> "一般會員".equals(text(grade.getView(), R.id.tv_predict_grade2)));
        tap(grade.getView().findViewById(R.id.ll_next_level)); // 本月達標進度, and ← at once, before its history comes back
        // Makes the record page's addition happen now, so the back key below removes it before its
        // history reply can arrive.
        grade.getParentFragmentManager().executePendingTransactions();
        // The record page must be there before back is pressed, or the test would not cover
        // leaving it early.
        assertNotNull(grade.findFragment(MemberRecordFragment.class));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        grade.getParentFragmentManager().executePendingTransactions();
        // Crashes are recorded only when they happen on this thread; an exception from another
        // thread leaves crash[0] unchanged.
        Thread ui = Thread.currentThread();
        // The handler in place before is saved and put back in finally, so later tests keep it.
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = t == ui ? e : crash[0]); // what ends the app on a device
        // await polls until a second of wall-clock time has passed, which gives the pending reply
        // time to reach the page that was left.
        long late = System.currentTimeMillis() + 1000; // the history's reply comes to the page left
        try {
            await(() -> System.currentTimeMillis() > late);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
        assertNull(crash[0]);
        // After back, the grade page must be the visible one again.
        assertTrue(grade.isSupportVisible());
    }

    @Test
    public void memberGradeTargetsCountFromGoldUp() {
        // Replaces the member logged in by the @Before method with one whose predicted grade is
        // gold.
        AccountScreens.logIn("0922333444", "mei12345");
        MemberGradeFragment gold = fragment(link("memberlevel"), MemberGradeFragment.class);
        await(() -> "金卡會員".equals(text(gold.getView(), R.id.tv_predict_grade2)));
        // Targets show as the right half of a progress line, with a separator, e.g. 3000 as
        // "/3,000元以上".
        assertEquals("/10天以上", text(gold.getView(), R.id.tv_target_day));
        assertEquals("/3,000元以上", text(gold.getView(), R.id.tv_target_amt));
    }

    @Test
    public void memberGradeGuideShowsItsTwoPictures() {
        MemberGradeInfoFragment guide = fragment(link("levelinfo"), MemberGradeInfoFragment.class);
        // Both pictures, upper and lower, must end up with a drawable of positive intrinsic
        // height.
        for (int id : new int[]{R.id.ivBgUpper, R.id.ivBgLower}) {
            ImageView picture = guide.getView().findViewById(id);
            await(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicHeight() > 0);
        }
    }

    @Test
    public void pointTransferShowsThePointsToGive() {
        link("pointransfer");
        // The link starts PointExchangeActivity, which is then built from that same Intent.
        PointExchangeActivity transfer = open(PointExchangeActivity.class, started(PointExchangeActivity.class));
        await(() -> "12,000".equals(text(transfer.getWindow().getDecorView(), R.id.tv_point)));
    }

    @Test
    public void pointTransferCountsItsFeeAgainstTheBalance() {
        link("pointransfer");
        PointExchangeActivity transfer = open(PointExchangeActivity.class, started(PointExchangeActivity.class));
        await(() -> "12,000".equals(text(transfer.getWindow().getDecorView(), R.id.tv_point)));
        EditText points = transfer.findViewById(R.id.exchange_point_count);
        // With the fee of 5 points, 11,995 comes to exactly the 12,000 balance and is allowed,
        // while 11,996 would need 12,001 and turns the button to 點數不足. The field also reformats
        // what is typed, so 11995 reads back as 11,995.
        type(points, "11995");
        assertEquals("11,995", points.getText().toString());
        assertEquals("手續費 5 點，轉出 11,995 點", text(transfer.getWindow().getDecorView(), R.id.service_charge_tv));
        assertEquals("共扣 12,000 點", text(transfer.getWindow().getDecorView(), R.id.total_service_charge_tv));
        assertNotEquals("點數不足", text(transfer.getWindow().getDecorView(), R.id.btn_send));
        type(points, "11996");
        assertEquals("點數不足", text(transfer.getWindow().getDecorView(), R.id.btn_send));
        assertFalse(transfer.findViewById(R.id.btn_send).isEnabled());
    }

    @Test
    public void inviteCodeShowsTheMembersCode() {
        link("invitehomeview");
        InviteCodeActivity invite = open(InviteCodeActivity.class, started(InviteCodeActivity.class));
        // Compared after trim, so any padding around the code does not count.
        await(() -> text(invite.getWindow().getDecorView(), R.id.mTvCode).trim().equals("HG0001"));
        link("inviteview"); // a friend's code is typed into fields that say which code each takes
        InputInviteCodeActivity input = open(InputInviteCodeActivity.class, started(InputInviteCodeActivity.class));
        // Both hints are joined with one space and checked in a single assert.
        assertEquals("推薦碼 群組代碼", ((EditText) input.findViewById(R.id.mEtInviteCode)).getHint() + " " + ((EditText) input.findViewById(R.id.mEtGroupCode)).getHint());
    }

    @Test
    public void friendsOpenAfterTheCommunityTerms() {
        MainActivity main = link("myfriend");
        CommunityServiceTermsActivity terms = open(CommunityServiceTermsActivity.class, started(CommunityServiceTermsActivity.class));
        // Agreeing to the community terms is what opens the friends page in MainActivity.
        tap(terms.findViewById(R.id.btn_agree));
        assertEquals("我的好友", text(fragment(main, MyFriendFragment.class).getView(), R.id.title));
    }

    /** A certificate the terms page's web view was shown that is not the server's (one put in between) stops its load; the web view hears it on the main thread. */
    @Test
    public void communityTermsRefuseACertificateThatIsNotTheServers() throws Exception {
        link("myfriend");
        WebView web = open(CommunityServiceTermsActivity.class, started(CommunityServiceTermsActivity.class)).findViewById(R.id.wv_content);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Reads the JDK's own cacerts keystore with no password and takes its first certificate as
        // one the server did not present.
        KeyStore jdk = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), (char[]) null);
        SslCertificate other = new SslCertificate((X509Certificate) jdk.getCertificate(jdk.aliases().nextElement()));
        String[] answer = new String[1];
        // The handler records which of proceed or cancel was called, with a suffix when the call
        // came off the main thread; "cancel" alone means a cancel on the main thread.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread");
            }

            @Override
            public void cancel() {
                answer[0] = "cancel" + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread");
            }
        };
        // An SSL_UNTRUSTED error carrying that certificate for the page's own URL is handed
        // straight to the web view's client.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED, other, shadowOf(web).getLastLoadedUrl()));
        // Waits for an answer, because the client may reply later rather than inside the call.
        await(() -> answer[0] != null);
        assertEquals("cancel", answer[0]);
    }

    @Test
    public void donationListsTheOrganisationsAndTakesPoints() {
        MainActivity main = link("donatelist");
        LoveDonationListFragment donation = fragment(main, LoveDonationListFragment.class);
        View page = donation.getView();
        RecyclerView list = page.findViewById(R.id.rv_action);
        // Waits until the list has laid out rows before checking the head.
        await(() -> list.getChildCount() > 0);
        // its head: ←, 愛心捐點 and the search icon in one row right under the status bar (no empty bar over it)
        assertTrue(oneRowUnder(page.findViewById(R.id.holder_view), page.findViewById(R.id.iv_back),
                page.findViewById(R.id.tv_title), page.findViewById(R.id.iv_search)));
        // the search icon opens the search page: ←, the field and ✕ (there is a word) in one row at its top; 動物 and the
        // keyboard's search list the matching charity alone, and the list's head shows the search box in its row
        tap(page.findViewById(R.id.iv_search));
        View search = fragment(main, SearchDonationFragment.class).getView();
        type(search.findViewById(R.id.et_search), "動物");
        // ✕ gets a height only once the field holds a word, so this waits for it before the row
        // check.
        await(() -> search.findViewById(R.id.iv_cross).getHeight() > 0);
        assertTrue(oneRowUnder(search.findViewById(R.id.holder_view), search.findViewById(R.id.iv_back),
                search.findViewById(R.id.et_search), search.findViewById(R.id.iv_cross)));
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getChildCount() == 1 && "流浪動物之家".equals(text(list.getChildAt(0), R.id.tv_title)));
        assertTrue(oneRowUnder(page.findViewById(R.id.holder_view), page.findViewById(R.id.iv_back),
                page.findViewById(R.id.lay_search)));
        // a word with no match: the list's empty words; ✕ brings the whole list back
        tap(page.findViewById(R.id.et_search));
        View again = fragment(main, SearchDonationFragment.class).getView();
        type(again.findViewById(R.id.et_search), "無此單位");
        ((EditText) again.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> page.findViewById(R.id.forceCampaignEmptyLayout).isShown());
        // The empty title and description are joined with one space and compared in one assert.
        assertEquals("目前沒有捐贈單位 目前沒有資料", text(page, R.id.tv_empty_title) + " " + text(page, R.id.tv_empty_desc));
        tap(page.findViewById(R.id.iv_cross));
        // Clearing the word brings back the full list, two organisations.
        await(() -> list.getChildCount() == 2);
        // The first row opens that organisation's detail screen.
        tap(list.getChildAt(0));
        // the organisation's page, in the window as it is: its notes (注意事項) show, and close when tapped
        DonationDetailActivity detail = open(DonationDetailActivity.class, started(DonationDetailActivity.class));
        View notes = detail.findViewById(R.id.tv_attantion);
        await(() -> "捐出的點數不退還。".equals(text(detail.getWindow().getDecorView(), R.id.tv_attantion)));
        // Tapping the notes' header toggles them; after this tap they are hidden.
        tap(detail.findViewById(R.id.ll_attention));
        assertFalse(notes.isShown());
        tap(detail.findViewById(R.id.rl_bottom)); // 立即捐點: one amount field and one 送出, which waits for an amount
        LoveDonationPointActivity give = open(LoveDonationPointActivity.class, started(LoveDonationPointActivity.class));
        assertTrue("愛心捐點".equals(text(give.getWindow().getDecorView(), R.id.title)) && !give.findViewById(R.id.btnSend).isEnabled());
        await(() -> "12,000".equals(text(give.getWindow().getDecorView(), R.id.tvPoint)));
        // its head: ← and 愛心捐點 in one row right under the status bar
        assertTrue(oneRowUnder(give.findViewById(R.id.holder_views), give.findViewById(R.id.ivBack), give.findViewById(R.id.title)));
        // each receipt tick first in its row (the row takes taps too), in one line with its word under the one before
        ViewGroup paper = give.findViewById(R.id.lay_check_paper), mail = give.findViewById(R.id.lay_check_email);
        assertTrue(paper.getChildAt(0) == give.findViewById(R.id.iv_check_paper) && mail.getChildAt(0) == give.findViewById(R.id.iv_chech_mail));
        assertTrue(oneRowUnder(give.findViewById(R.id.tvPoint), paper.getChildAt(0), paper.getChildAt(1)) && oneRowUnder(paper, mail.getChildAt(0), mail.getChildAt(1)));
        assertEquals("紙本收據 電子郵件", ((TextView) paper.getChildAt(1)).getText() + " " + ((TextView) mail.getChildAt(1)).getText());
        type(give.findViewById(R.id.pointCount), "500");
        tap(give.findViewById(R.id.btnSend));
        // Waits for the confirmation dialog to show before tapping its confirm button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)); // 確定捐贈點數？ then the password
        LoginPwdActivity pwd = open(LoginPwdActivity.class, started(LoginPwdActivity.class));
        type(pwd.findViewById(R.id.et_pwd), "abc12345");
        tap(pwd.findViewById(R.id.btn_send));
        // After the password, the donation screen finishes and the detail page shows its bottom
        // tip.
        await(() -> give.isFinishing() && detail.findViewById(R.id.layout_exchange_point_bottom_tip).isShown());
        link("donatedetail&donatid=ORG002"); // one with no notes (its shared link): 注意事項 opens onto nothing
        DonationDetailActivity bare = open(DonationDetailActivity.class, started(DonationDetailActivity.class));
        await(() -> "流浪動物之家".equals(text(bare.getWindow().getDecorView(), R.id.activity_title)));
        tap(bare.findViewById(R.id.ll_attention));
        // For an organisation with no notes, opening them shows an empty text.
        assertEquals("", text(bare.getWindow().getDecorView(), R.id.tv_attantion));
        link("donatedetail&donatid=ORG999"); // a shared link to one no longer listed: its loading (which holds back ←) ends
        open(DonationDetailActivity.class, started(DonationDetailActivity.class));
        // The latest dialog is taken as the loading dialog; the cast throws if another dialog came
        // last.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
    }

    @Test
    public void eInvoicePassbookOfAMemberWithACarrierClosesToTheTabs() {
        // Logs in a member who has a carrier, so the link opens the passbook and not the binding.
        AccountScreens.logIn("0922333444", "mei12345");
        MainActivity main = link("myinvoice");
        // While the passbook is open, MainActivity's own view is hidden; each of the three ways
        // out below must show it again.
        assertFalse(main.getView().isShown());
        // iv_right is the first way out, ← the second and the back key the third; each one opens
        // the passbook anew through its link.
        tap(passbook(main).getView().findViewById(R.id.iv_right));
        await(() -> main.getView().isShown());
        tap(passbook(link("myinvoice")).getView().findViewById(R.id.iv_back)); // ←
        await(() -> main.getView().isShown());
        passbook(link("myinvoice"));
        // A full back press, key down and then key up, as hardware sends it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(() -> main.getView().isShown());
    }

    /** The passbook once its page, the portal's, has finished: its loading is gone. */
    private static ElectronicTicketRecordFragment passbook(MainActivity main) {
        ElectronicTicketRecordFragment passbook = fragment(main, ElectronicTicketRecordFragment.class);
        // Waits until no loading dialog shows, checked across every shown dialog.
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return passbook;
    }

    /** A link off the invoice pages opens outside the app, not in the passbook's web view that holds the happyGoApp bridge. */
    @Test
    public void eInvoicePassbookOpensALinkOffItsPagesOutsideTheApp() {
        AccountScreens.logIn("0922333444", "mei12345");
        MainActivity main = link("myinvoice");
        WebView web = passbook(main).getView().findViewById(R.id.wv_content);
        // One link inside the invoice portal's pages and one outside them.
        String portal = "https://admin.invoice-portal.example/invoiceWeb/invoices/2";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tapped(portal));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tapped("https://news.example/today"));
        // Only the portal link loaded in the web view; the other did not change the last loaded
        // URL.
        assertEquals(portal, shadowOf(web).getLastLoadedUrl());
        Intent out;
        // Skips started intents that are not ACTION_VIEW until it reaches the VIEW one or runs
        // out.
        do out = shadowOf(main).getNextStartedActivity(); while (out != null && !Intent.ACTION_VIEW.equals(out.getAction()));
        assertEquals("https://news.example/today", out.getDataString());
        RxBus.getInstance().post(new ReloadEvent()); // a scanned invoice reloads the portal's manual invoice page
        // The reload loads the last portal URL with /manualInvoice appended.
        assertEquals(portal + "/manualInvoice", shadowOf(web).getLastLoadedUrl());
    }

    /** A tap on a link to url in a web page, as the web view hands it to its client. */
    private static WebResourceRequest tapped(String url) {
        // A minimal request as a tap sends it: main frame, with a gesture, GET, not a redirect,
        // with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void autoDonationShowsTheBalanceAndSendsOnceTheFormIsComplete() {
        MainActivity main = link("autodonate");
        AutomaticDonationFragment auto = fragment(main, AutomaticDonationFragment.class);
        await(() -> "12,000".equals(text(auto.getView(), R.id.tv_point)));
        tap(auto.getView().findViewById(R.id.add_month_tv));
        View form = fragment(main, AutomaticDonation4SettingFragment.class).getView();
        assertFalse(form.findViewById(R.id.btnSend).isEnabled()); // no organisation nor amount yet
        ViewGroup content = main.findViewById(android.R.id.content);
        // The lambda taps every time it is polled, so each retry is another tap. It returns true
        // once the content view's top child holds options1, the picker's wheel.
        await(() -> { // the picker opens once the organisations have come: until then a tap does nothing, and the user taps again
            tap(form.findViewById(R.id.organizationChoose));
            return content.getChildAt(content.getChildCount() - 1).findViewById(R.id.options1) != null;
        });
        tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_cancel)); // 確認: the picker's first organisation
        // The first chip of the point choices, which is 500.
        tap(((ViewGroup) form.findViewById(R.id.pointFlowLayout)).getChildAt(0).findViewById(R.id.item_exchange_rel)); // 500
        tap(form.findViewById(R.id.btnSend));
        // Done once the latest dialog's title contains the completion message.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_simple_title) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_simple_title).contains("自動捐點已設定完成"));
    }

    @Test
    public void changingAMonthlyDonationKeepsOneEntryWithTheNewPoints() {
        boolean[] set = new boolean[1];
        // Sets up a monthly donation of 100 points for ORG001 directly through WebServiceModel; a
        // failure throws and fails the test.
        WebServiceModel.getInstance().setAutoDonate("1", "ORG001", "100", new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> r) {
                set[0] = true;
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        await(() -> set[0]);
        MainActivity main = link("autodonate");
        RecyclerView month = fragment(main, AutomaticDonationFragment.class).getView().findViewById(R.id.month_rv);
        // The month list starts with exactly the one entry set above.
        await(() -> month.getChildCount() == 1);
        tap(month.getChildAt(0).findViewById(R.id.item_layout));
        // The first row of the popup that the entry's tap opens.
        tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_content)).getChildAt(0)); // 修改設定
        View setting = fragment(main, AutomaticDonation4SettingFragment.class).getView();
        // 200 replaces the 100 set at the start.
        type(setting.findViewById(R.id.exchangePointCount), "200");
        tap(setting.findViewById(R.id.btnSend));
        // The result dialog is reached through the static CommonUtil.mDialog, waiting until it
        // holds a dialog with the completion title.
        await(() -> CommonUtil.mDialog != null && CommonUtil.mDialog.getDialog() != null
                && "自動捐點已設定完成！".equals(text(CommonUtil.mDialog.getDialog().getWindow().getDecorView(), R.id.tv_simple_title)));
        tap(CommonUtil.mDialog.getDialog().findViewById(R.id.btn_confirm));
        // The adapter's count and the list's children are both still 1, showing "200 點": the entry
        // was changed and not added to.
        await(() -> rows(month) == 1 && month.getChildCount() == 1 && "200 點".equals(text(month.getChildAt(0), R.id.donation_point)));
    }

    @Test
    public void taskListAndATaskDetail() {
        MainActivity main = link("tasklist");
        assertNotNull(fragment(main, TaskFragment.class));
        TaskChildFragment tasks = fragment(main, TaskChildFragment.class);
        // Waits for the task list's adapter to hold rows before opening a task.
        await(() -> rows(tasks.getView().findViewById(R.id.rv_list)) > 0);
        // A second link opens the detail of task 101 directly, without going through the list.
        TaskDetailFragment detail = fragment(link("taskview&activityId=101"), TaskDetailFragment.class);
        await(() -> "信義店打卡送點".equals(text(detail.getView(), R.id.tv_name)));
    }

    @Test
    public void storeListShowsTheStores() {
        AllStoreListFragment stores = fragment(link("storelist"), AllStoreListFragment.class);
        // Waits until the store list's adapter holds at least one row.
        await(() -> rows(stores.getView().findViewById(R.id.rv_store_list)) > 0);
    }

    /** The HG Pay home (its link) hands the member's key, which the app keeps; a pay link's page reports the order it was given. */
    @Test
    public void hgPayHomeKeepsTheKeyAndThePayPageReportsTheOrder() throws Exception {
        link("hgpay");
        // Plays the page's SetAuthenticateKey call; the key it passes is then expected as the
        // member's stored pay token.
        String key = feibApp(hgPayPage(), "SetAuthenticateKey");
        assertEquals(key, MemberHelper.getHGPayToken());
        String order = "{\"StoreID\":\"M001\",\"TransType\":\"1\",\"PayType\":\"11\",\"DataInfo\":\"ORDER-7\"}";
        // The callback and the order JSON are URL-encoded into the link's query, so their own ?,
        // &, : and = do not split it.
        link("hgpay&callback=" + URLEncoder.encode("https://shop.example/paid?r=", UTF_8) + "&PayInfo=" + URLEncoder.encode(order, UTF_8));
        HappyGoPayFragment pay = hgPayPage();
        // The order-notice call's argument carries the order's DataInfo unchanged.
        assertTrue(feibApp(pay, "onlineTransNotice").contains("\"DataInfo\":\"ORDER-7\""));
        // The next started activity opens the shop's callback URL with the order in it, and the
        // pay screen then finishes.
        assertTrue(shadowOf(pay.getActivity()).getNextStartedActivity().getDataString().contains("ORDER-7")); // to the shop's callback
        assertTrue(pay.getActivity().isFinishing());
    }

    /** On the HG Pay page, a link to another site opens in the browser, not in the web view that holds the bridge; no file:// page reads files. */
    @Test
    public void aLinkToAnotherSiteOnTheHgPayPageOpensInTheBrowser() {
        link("hgpay");
        HappyGoPayFragment pay = hgPayPage();
        WebView web = pay.getView().findViewById(R.id.webView);
        // The URL loaded before the tap, to show afterwards that the tap changed nothing in the
        // web view.
        String own = shadowOf(web).getLastLoadedUrl();
        android.net.Uri other = android.net.Uri.parse("https://shop.example/terms");
        // Every method of this proxy returns the other site's Uri, so it serves only as getUrl.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                android.webkit.WebResourceRequest.class.getClassLoader(), new Class<?>[]{android.webkit.WebResourceRequest.class}, (p, m, a) -> other));
        // The web view stays on its own page; the link goes to an ACTION_VIEW intent instead.
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(pay.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getData());
        // File access stays off in the pay web view's settings.
        assertFalse(web.getSettings().getAllowFileAccess());
    }

    /** The HG Pay screen that a link started, once its web view has loaded its page. */
    private static HappyGoPayFragment hgPayPage() {
        // Built from the Intent the link started; the fragment is found inside that screen.
        HappyGoPayFragment page = fragment(open(HappyGoPayActivity.class, started(HappyGoPayActivity.class)), HappyGoPayFragment.class);
        // Returns only once the web view has loaded a URL, so callers can fetch it.
        await(() -> shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return page;
    }

    /**
     * Fetches the page that the HG Pay web view loaded, finds the call to the app's bridge (feibApp.call, its argument a JS
     * string) that it holds, and plays it as a tap on its button does; returns the argument.
     */
    private static String feibApp(HappyGoPayFragment page, String call) throws Exception {
        WebView web = page.getView().findViewById(R.id.webView);
        // Fetches the same URL over HTTP with a GET, since the web view here runs no page.
        String html = web(shadowOf(web).getLastLoadedUrl(), null);
        // Captures one double-quoted JS string, its quotes included, as the call's argument;
        // escaped characters are allowed, so feibApp.SetAuthenticateKey("a\"b") captures "a\"b".
        Matcher found = Pattern.compile("feibApp\\." + call + "\\((\"(?:[^\"\\\\]|\\\\.)*\")\\)").matcher(html);
        assertTrue(html, found.find());
        // Parses the captured literal as a JSON string to undo its escapes, so "a\"b" becomes a"b.
        String arg = JsonParser.parseString(found.group(1)).getAsString();
        Object bridge = shadowOf(web).getJavascriptInterface("feibApp");
        Method method = bridge.getClass().getMethod(call, String.class);
        // setAccessible lets the call go through even when the bridge class is not public.
        method.setAccessible(true);
        method.invoke(bridge, arg);
        return arg;
    }

    /** A member who turned fast HG Pay on is offered the fingerprint on the pay password screen: on this device, told it has no reader. */
    @Test
    public void hgPayPasswordOffersTheFingerprintWhenFastPayIsOn() {
        // Fast pay is turned on before the screen opens, so the screen offers the fingerprint as
        // it starts.
        MemberHelper.setHGPayFastLogin(true);
        open(InputHGPayPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputHGPayPasswordActivity.class));
        assertEquals("此裝置不支援指紋辨識", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eInvoiceWithoutACarrierOpensTheBinding() {
        link("myinvoice");
        // A member without a carrier gets the binding screen started by the same link.
        assertNotNull(started(EinvoiceBindingActivity.class));
    }

    /** The binding's ← on its first page (the binding form, no page before it) leaves the binding. */
    @Test
    public void eInvoiceBindingBackLeavesItsFirstPage() {
        link("myinvoice");
        EinvoiceBindingActivity bind = open(EinvoiceBindingActivity.class, started(EinvoiceBindingActivity.class));
        // Waits until the binding form has a URL, so ← acts on its first page.
        await(() -> ((WebView) bind.findViewById(R.id.wv_content)).getUrl() != null);
        tap(bind.findViewById(R.id.iv_back));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void profileEditShowsTheNickname() {
        link("myfile");
        MemberInfoEditActivity edit = open(MemberInfoEditActivity.class, started(MemberInfoEditActivity.class));
        // The nickname field fills in from the member's profile once it loads.
        await(() -> "小明".equals(((EditText) edit.findViewById(R.id.et_nickName)).getText().toString()));
    }

    @Test
    public void aMobileChangedByPasswordAndSmsCodeShowsOnTheProfile() {
        link("myfile");
        MemberInfoEditActivity edit = open(MemberInfoEditActivity.class, started(MemberInfoEditActivity.class));
        // Changing the phone asks for the password first, then a code sent to the new number.
        tap(edit.findViewById(R.id.change_phone_tv));
        LoginPwdActivity pwd = open(LoginPwdActivity.class, started(LoginPwdActivity.class));
        type(pwd.findViewById(R.id.et_pwd), "abc12345");
        tap(pwd.findViewById(R.id.btn_send));
        RegisterVerifyOTPPhoneNew otp = open(RegisterVerifyOTPPhoneNew.class, started(RegisterVerifyOTPPhoneNew.class));
        type(otp.findViewById(R.id.et_mobile), "0911222333");
        tap(otp.findViewById(R.id.send_otp_tv));
        await(() -> otp.findViewById(R.id.et_verify_code).isShown());
        // the code entry's hidden EditText takes the digits; the sixth sends the check
        type((EditText) ((ViewGroup) otp.findViewById(R.id.et_verify_code)).getChildAt(1), BackendServer.otpFor("0911222333"));
        // The profile shows the new number masked, 0911222333 as 0911XXX333.
        await(() -> "0911XXX333".equals(text(edit.getWindow().getDecorView(), R.id.tv_mobile)));
    }

    @Test
    public void notificationSettingsKeepTheSystemMessagesSwitch() {
        AccountSettingActivity settings = open(AccountSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        tap(settings.findViewById(R.id.rlEmail));
        NotifySettingActivity notify = open(NotifySettingActivity.class, started(NotifySettingActivity.class));
        CompoundButton system = notify.findViewById(R.id.switch_notify_sys_msg);
        // The switch starts on, as loaded; it is then tapped off.
        await(system::isChecked);
        tap(system);
        int[] kept = {-1};
        // Each poll asks the backend again. kept starts at -1 so that "no answer yet" differs from
        // 0, and replies arriving late are seen on later polls.
        await(() -> {
            WebServiceModel.getInstance().getPushPreference(new HttpCallback<ResultResponse<PushSettingResponse>>() {
                @Override
                public void onSuccess(ResultResponse<PushSettingResponse> r) {
                    kept[0] = r.getData().getSystemPref();
                }

                @Override
                public void onFailed(String errorMsg) {
                    throw new AssertionError(errorMsg);
                }
            });
            return kept[0] == 0;
        });
        assertEquals("通知設定", text(notify.getWindow().getDecorView(), R.id.title));
        tap(notify.findViewById(R.id.iv_back));
        // ← finishes the notify screen.
        assertTrue(notify.isFinishing());
    }

    @Test
    public void fastLoginSettingShowsItsTwoSwitchesByName() {
        AccountSettingActivity settings = open(AccountSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        tap(settings.findViewById(R.id.rlFastLogin));
        View fast = open(FastLoginSettingActivity.class, started(FastLoginSettingActivity.class)).getWindow().getDecorView();
        // The switches' own labels are checked by their ids: the two labelled switches must show,
        // and the two other switch ids must not.
        assertEquals("快速登入", text(fast, R.id.switchNotifyCouponMsg));
        assertEquals("圖形辨識", text(fast, R.id.switchPatternRecognition));
        assertTrue(fast.findViewById(R.id.switchNotifyCouponMsg).isShown() && fast.findViewById(R.id.switchPatternRecognition).isShown());
        assertFalse(fast.findViewById(R.id.switch_notify_coupon_msg).isShown() || fast.findViewById(R.id.switch_pattern_recognition).isShown());
    }

    @Test
    public void changedPasswordLogsInNextTime() {
        AccountSettingActivity settings = open(AccountSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        tap(settings.findViewById(R.id.btnChangePassword));
        ChangePasswordActivity left = open(ChangePasswordActivity.class, started(ChangePasswordActivity.class));
        // The ← must sit at the same height as the settings page's bar, and a positive y puts that
        // bar below the top of the screen.
        int[] back = new int[2], settingsBar = new int[2]; // ← lies below the status bar, as the settings page's bar
        left.findViewById(R.id.tvBack).getLocationOnScreen(back);
        settings.findViewById(R.id.TopBarContainer).getLocationOnScreen(settingsBar);
        assertTrue(settingsBar[1] > 0);
        assertEquals(settingsBar[1], back[1]);
        tap(left.findViewById(R.id.tvBack));
        assertTrue(left.isFinishing());
        tap(settings.findViewById(R.id.btnChangePassword));
        ChangePasswordActivity change = open(ChangePasswordActivity.class, started(ChangePasswordActivity.class));
        type(change.findViewById(R.id.et_old_pwd), "abc12345");
        // "x1" is too short, so the dialog asks for at least 8 characters with letters and digits,
        // and its confirm closes it.
        type(change.findViewById(R.id.et_pwd), "x1");
        type(change.findViewById(R.id.et_confirm_pwd), "x1");
        tap(change.findViewById(R.id.btn_change));
        await(() -> ShadowDialog.getLatestDialog() != null && "請輸入新密碼至少8個字元，內含英數字".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_simple_title)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        type(change.findViewById(R.id.et_pwd), "xyz67890");
        type(change.findViewById(R.id.et_confirm_pwd), "xyz67890");
        tap(change.findViewById(R.id.btn_change));
        // Once the change succeeds, the stored touch password is the new one.
        await(() -> "xyz67890".equals(MemberHelper.getTouchPwd()));
        // Logs in again with the new password as the test's last step.
        AccountScreens.logIn("0912345678", "xyz67890");
    }

    @Test
    public void logOutClearsTheMember() {
        AccountSettingActivity settings = open(AccountSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
        tap(settings.findViewById(R.id.rlAdress)); // 截圖設定, and its ← back to the settings
        ScreenShotSettingActivity shot = open(ScreenShotSettingActivity.class, started(ScreenShotSettingActivity.class));
        assertEquals("截圖設定", text(shot.getWindow().getDecorView(), R.id.title));
        tap(shot.findViewById(R.id.iv_back));
        assertTrue(shot.isFinishing());
        tap(settings.findViewById(R.id.logout));
        // The logout popup's first row confirms it.
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_content);
        tap(rows.getChildAt(0));
        // Waits for the logout, then expects LoginActivity to have been started.
        await(() -> !MemberHelper.isLogin());
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void pointVoucherCodeAddsItsPoints() {
        link("pointcoupon&serial=HG2026A");
        Intent intent = started(AccountLoginCouponActivity.class);
        // The serial in the link arrives as the serial extra and fills the field.
        assertEquals("HG2026A", intent.getStringExtra("serial"));
        AccountLoginCouponActivity coupon = open(AccountLoginCouponActivity.class, intent);
        assertEquals("HG2026A", ((EditText) coupon.findViewById(R.id.exchange_point_count)).getText().toString());
        tap(coupon.findViewById(R.id.btn_send));
        // A cleared field marks the redeemed code.
        await(() -> ((EditText) coupon.findViewById(R.id.exchange_point_count)).getText().length() == 0);
        String[] balance = new String[1];
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> r) {
                balance[0] = r.getData().getBALANCE_AMOUT();
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        await(() -> balance[0] != null);
        // 12000 before plus this code's 200 points gives 12200.
        assertEquals("12200", balance[0]);
    }

    @Test
    public void textChatPageKeepsTheMembersMessageAndRefusesAChangedGo() throws Exception {
        tap(fragment(link("myaccount"), AccountFragment.class).getView().findViewById(R.id.ll_online_contact)); // 線上客服
        OnlineContactWebActivity chat = open(OnlineContactWebActivity.class, started(OnlineContactWebActivity.class));
        // toASCIIString percent-encodes any non-ASCII characters, so HttpURLConnection gets a
        // valid URL.
        String url = java.net.URI.create(shadowOf((WebView) chat.findViewById(R.id.mWvContent)).getLastLoadedUrl()).toASCIIString();
        String html = web(url, null);
        // the form's submit as the web view sends it (no page runs its own script here): its fields, then the message
        StringBuilder form = new StringBuilder("message=" + URLEncoder.encode("點數沒入帳", "UTF-8"));
        Matcher field = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(html);
        while (field.find()) form.append('&').append(field.group(1)).append('=').append(URLEncoder.encode(field.group(2), "UTF-8"));
        assertTrue(html, html.contains("<form method=\"post\" action=\"sms\"") && form.toString().contains("go="));
        // "sms" is resolved against the page URL, replacing its last path segment, and posted with
        // the built form.
        web(new URL(new URL(url), "sms").toString(), form.toString());
        // The page fetched again lists the message sent.
        assertTrue(web(url, null).contains("<li>點數沒入帳</li>")); // kept for the member
        assertFalse(web(url + "0", null).contains("<form")); // a changed go is refused
    }

    /** The page at url as a web view loads it: a GET, or a POST of the form's fields. */
    private static String web(String url, String form) throws java.io.IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // With a form the request becomes a urlencoded POST of its UTF-8 bytes; with null it stays
        // a GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(UTF_8));
        }
        // Reads the whole reply as UTF-8; an error reply throws an IOException from
        // getInputStream.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }
}
