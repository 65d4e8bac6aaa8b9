/*
 * Exercises the task screens through links into MainActivity: the task list's tabs, and then one
 * test per task kind (check-in, vote, word cards, video, walk, photo share, wish). Each test joins
 * through the screen its kind opens and checks the points, the dialog or the wall entry that
 * results, most often with the backend's join-record count. The detail helper logs in, opens a
 * task by its activityId and waits for its name. open keeps the last activity controller in opened
 * so that close can tear it down. playWebGame and gameFinish play a web page's part by reading its
 * HTML, posting its join and calling its JS bridge. shown, allowed and joinTheme serve the last
 * test, which reaches tasks from a theme's wall.
 */
package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.task.AllShareListFragment;
import com.evnevo.happygo.module.account.task.ShareMoreFragment;
import com.evnevo.happygo.module.account.task.SignUpFinishFragment;
import com.evnevo.happygo.module.account.task.TaskChildFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.task.TaskRecordListFragment;
import com.evnevo.happygo.module.account.task.WishGameFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.VideoViewActivity;
import com.evnevo.happygo.utils.MemberHelper;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.HealthConnect;
import standin.HostTestRunner;

/** Tasks (jobs 33–35): the task list's tabs, doing each kind of task to its result, and posting to a theme's wall. */
@RunWith(HostTestRunner.class)
public class TaskJobTest {

    /**
     * Holds only one controller: each open call replaces it, so close tears down only the last
     * activity opened this way.
     */
    private ActivityController<? extends Activity> opened;

    @After
    public void close() {
        // Null when the test opened nothing through open or by assignment; pause, stop and then
        // destroy is the lifecycle order back down from a resumed activity.
        if (opened != null) opened.pause().stop().destroy();
        JobRig.close();
    }

    /** The detail of a task opened by its link, once its name shows. */
    private static TaskDetailFragment detail(MainActivity[] main, String id, String name) {
        // Logs in and then opens the link, so the detail loads for a member; the MainActivity goes
        // out through main[0] because the method returns the fragment.
        JobRig.logIn("0912345678", "abc12345");
        // The link's query is the task view with the id appended, e.g. id 101 gives
        // view=taskview&activityId=101.
        main[0] = JobRig.main("view=taskview&activityId=" + id);
        TaskDetailFragment detail = JobRig.fragment(main[0], TaskDetailFragment.class);
        // Returns only once the task's name shows, so callers can act on a detail that has loaded.
        JobRig.shows(detail.getView(), name);
        return detail;
    }

    /** The count of the member's join records at the stand-in. */
    private static int joins() {
        // Counts the entries in the data array of the join-record reply; the tests compare it with
        // 1 after a single join.
        return JobRig.call("activity/join_record").getAsJsonArray("data").size();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Sets the screen up from the given Intent and records its controller, so that close tears
        // it down after the test.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened = c;
        return c.get();
    }

    /**
     * A web game's page as the app loads it (no page runs by itself here): it holds its form (with the field given) that
     * joins the task with the member's session; what its submit does follows: the join sent (then the app's JS bridge,
     * gameFinish, or the page's ← leaves it).
     */
    private InnerWebActivity playWebGame(String id, String field, String sent) throws Exception {
        // Built from the Intent that the task's join button started, so the web page gets the same
        // extras the app gave it.
        InnerWebActivity page = open(InnerWebActivity.class, JobRig.started(InnerWebActivity.class));
        WebView web = page.findViewById(R.id.wv_content);
        String html = JobRig.loadedPage(web);
        // The whole HTML is the assert's message, so a failure shows what was loaded. The check
        // needs the form, the given field, the join URL for this id and the member's token.
        assertTrue(html, html.contains("<form") && html.contains(field) && html.contains("activity/join?activityId=" + id)
                && html.contains(MemberHelper.getToken()));
        // Sends what the form's submit would: the join URL plus sent, with an empty JSON body. For
        // example, id 102 and sent "&voteItemId=V102-1" give
        // activity/join?activityId=102&voteItemId=V102-1.
        JobRig.post("activity/join?activityId=" + id + sent, "{}");
        return page;
    }

    private static void gameFinish(InnerWebActivity page) throws Exception {
        WebView web = page.findViewById(R.id.wv_content);
        // getJavascriptInterface hands back a plain Object, so gameFinish is looked up and called
        // by reflection on the object registered as AjaxHandler.
        Object bridge = shadowOf(web).getJavascriptInterface("AjaxHandler");
        Method finish = bridge.getClass().getMethod("gameFinish");
        // Runs the call through runOnUiThread; a reflective failure is rethrown as an
        // AssertionError so the test fails on it rather than losing it.
        page.runOnUiThread(() -> {
            try {
                finish.invoke(bridge);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void eachTabListsItsTasksAndARowOpensItsDetail() {
        JobRig.logIn("0912345678", "abc12345");
        // The tasklist link opens TaskChildFragment on its first tab, where the video task is
        // listed.
        MainActivity main = JobRig.main("view=tasklist");
        View tasks = JobRig.fragment(main, TaskChildFragment.class).getView();
        JobRig.shows(tasks, "看影片送點");
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        JobRig.tap(JobRig.row(tabs, 2).findViewById(R.id.tv_title)); // 投票
        // Waits for the old tab's task to go as well as the new one to show, so the list has been
        // replaced and not only grown.
        JobRig.await(() -> !JobRig.holds(tasks, "看影片送點") && JobRig.holds(tasks, "最愛飲品投票"));
        JobRig.tap(JobRig.row(tabs, 4).findViewById(R.id.tv_title)); // 主題
        JobRig.shows(tasks, "新年願望牆");
        JobRig.tap(JobRig.row(tabs, 1).findViewById(R.id.tv_title)); // 打卡
        JobRig.shows(tasks, "信義店打卡送點");
        // The first row of the check-in tab's list opens that task's detail.
        JobRig.tap(JobRig.row((RecyclerView) tasks.findViewById(R.id.rv_list), 0).findViewById(R.id.lay_item));
        JobRig.shows(JobRig.fragment(main, TaskDetailFragment.class).getView(), "每人每天可打卡一次");
    }

    @Test
    public void aCheckInAtTheShopIsPunchedAndBooksItsPoints() {
        Location fix = new Location(LocationManager.GPS_PROVIDER); // the device stands at the shop
        fix.setLatitude(25.0401);
        fix.setLongitude(121.5671);
        // The fix is stamped with the current time and then set as the GPS provider's last known
        // location below.
        fix.setTime(System.currentTimeMillis());
        // Fine location is granted before the detail opens, so the screen can read the fix set on
        // the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity[] main = new MainActivity[1];
        View checkIn = detail(main, "101", "信義店打卡送點").getView();
        // The balance is read before the punch so the final check is relative: 12,000 before means
        // 12,020 expected after.
        int before = JobRig.call("member/point").get("BALANCE_AMOUT").getAsInt();
        JobRig.shows(checkIn, "晨光咖啡-信義店");
        View signIn = checkIn.findViewById(R.id.btn_sign_in);
        JobRig.tap(signIn);
        // The punch's result page shows the 20 points that the balance check below expects.
        JobRig.shows(JobRig.fragment(main[0], SignUpFinishFragment.class).getView(), "20 點");
        assertEquals(1, joins());
        assertEquals(before + 20, JobRig.call("member/point").get("BALANCE_AMOUT").getAsInt());
    }

    @Test
    public void aVoteIsJoinedOnItsPageAndItsPrizeShows() throws Exception {
        TaskDetailFragment vote = detail(new MainActivity[1], "102", "最愛飲品投票");
        // Waits for the join label before tapping, so the button acts on a loaded detail.
        JobRig.shows(vote.getView(), "立即參加");
        JobRig.tap(vote.getView().findViewById(R.id.btn_join));
        // The form field is the vote item V102-1, and the join posts that same id; the bridge call
        // then ends the game.
        gameFinish(playWebGame("102", "name=\"voteItemId\" required value=\"V102-1\">拿鐵", "&voteItemId=V102-1"));
        JobRig.shows(vote.getView(), "已參加");
        JobRig.shows(vote.getView(), "10 點");
        JobRig.shows(vote.getView(), "4人"); // 拿鐵's votes, with this one
        assertEquals(1, joins());
    }

    @Test
    public void aWordCardGameHandsOutACard() throws Exception {
        TaskDetailFragment cards = detail(new MainActivity[1], "105", "集字卡送好禮");
        android.view.ViewGroup gallery = cards.getView().findViewById(R.id.ll_gallery_font);
        // The gallery holds four cards once the detail has loaded, and it still holds four after
        // the game.
        JobRig.await(() -> gallery.getChildCount() == 4);
        JobRig.tap(cards.getView().findViewById(R.id.btn_join));
        InnerWebActivity page = playWebGame("105", "抽字卡</button>", "");
        assertEquals(null, page.findViewById(R.id.iv_back)); // one ←: the page's own bar's, which leaves
        // iv_back_inner_webview is the page's own bar back, the only ← on this screen.
        JobRig.tap(page.findViewById(R.id.iv_back_inner_webview));
        assertTrue(page.isFinishing());
        // After the page leaves, the first card is fully opaque and the second still faded (alpha
        // 1 against less than 1): one card was handed out.
        JobRig.await(() -> gallery.getChildCount() == 4 && gallery.getChildAt(0).findViewById(R.id.img_item_card_font).getAlpha() == 1f
                && gallery.getChildAt(1).findViewById(R.id.img_item_card_font).getAlpha() < 1f);
        assertEquals(1, joins());
    }

    @Test
    public void aVideoWatchedToItsEndBooksItsPoints() {
        TaskDetailFragment video = detail(new MainActivity[1], "109", "看影片送點");
        JobRig.tap(video.getView().findViewById(R.id.btn_join));
        // Built from the Intent the join started, so the player gets the task's extras.
        VideoViewActivity player = open(VideoViewActivity.class, JobRig.started(VideoViewActivity.class));
        View reward = player.findViewById(R.id.countDownTv);
        // Moves the main looper six seconds on, so countDownTv is tapped only after that much
        // main-looper time has passed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        JobRig.tap(reward);
        JobRig.dialogShows("5 點");
        assertEquals(1, joins());
        // A fresh task-list link, because the record page is reached from the task list's own
        // button.
        MainActivity tasks = JobRig.main("view=tasklist"); // and the task record lists it
        JobRig.tap(JobRig.fragment(tasks, TaskFragment.class).getView().findViewById(R.id.tv_to_take_record));
        TaskRecordListFragment record = JobRig.fragment(tasks, TaskRecordListFragment.class);
        JobRig.shows(record.getView(), "看影片送點");
        assertEquals("任務紀錄", ((android.widget.TextView) record.getView().findViewById(R.id.title)).getText().toString());
        JobRig.tap(record.getView().findViewById(R.id.iv_back));
        // Back from the record page must remove the fragment; isAdded turning false is the proof.
        JobRig.await(() -> !record.isAdded());
    }

    @Test
    public void theVideosResultOutlivesTheScreenTurning() {
        TaskDetailFragment video = detail(new MainActivity[1], "109", "看影片送點");
        JobRig.tap(video.getView().findViewById(R.id.btn_join));
        open(VideoViewActivity.class, JobRig.started(VideoViewActivity.class));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // opened already holds the player's controller from open, so its current activity is read
        // from there.
        JobRig.tap(opened.get().findViewById(R.id.countDownTv));
        JobRig.dialogShows("5 點");
        opened.recreate(); // the device turns: the screen and its result dialog are made anew
        // Lets the recreated activity finish restoring before its fragments are inspected.
        JobRig.settle();
        // The result dialog is a fragment, so finding a TaskResultDialogFragment in the recreated
        // activity's manager shows it was restored with the activity.
        assertTrue(((VideoViewActivity) opened.get()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.evnevo.happygo.view.dialog.TaskResultDialogFragment));
    }

    @Test
    public void theRewardDialogOnAThemesWallOutlivesTheScreenTurning() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.post("activity/join?activityId=106&shareImage=", "{}"); // a photo shared on theme 104's wall
        MainActivity main = JobRig.main("view=themdetail&themeid=104");
        // The theme link opens the wall fragment, which must list the photo joined above.
        View wall = JobRig.fragment(main, AllShareListFragment.class).getView();
        JobRig.shows(wall, "王小明");
        // The first row's thumbs-up is the tap that opens the reward dialog.
        JobRig.tap(JobRig.row((RecyclerView) wall.findViewById(R.id.share_recycler_view), 0).findViewById(R.id.thumbsup_tv));
        JobRig.dialogShows("贈點");
        JobRig.turn();
        JobRig.await(() -> JobRig.shownDialog("贈點") != null); // the dialog made anew on the turned screen
    }

    @Test
    public void theDaysStepsFromHealthConnectJoinTheWalk() {
        // a device with the Health Connect app, which holds today's steps
        android.content.pm.PackageInfo healthConnect = new android.content.pm.PackageInfo();
        // Installs an enabled package under the health data app's name, so the package manager
        // reports that app as present.
        healthConnect.packageName = "com.google.android.apps.healthdata";
        healthConnect.applicationInfo = new android.content.pm.ApplicationInfo();
        healthConnect.applicationInfo.packageName = healthConnect.packageName;
        healthConnect.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(healthConnect);
        // 6500 steps, which the walk page later shows with a thousands separator as 6,500.
        HealthConnect.walked(6500);
        MainActivity[] main = new MainActivity[1];
        View walk = detail(main, "103", "每日健走").getView();
        // Home's 健走步數 reads the points of the member's walks: none yet
        android.widget.TextView health = JobRig.fragment(main[0], com.evnevo.happygo.module.home.HomeFragment.class)
                .getView().findViewById(R.id.tv_health_value);
        // Before any walk the Home value reads 0點.
        JobRig.await(() -> "0點".equals(String.valueOf(health.getText())));
        View send = walk.findViewById(R.id.step_send_tv);
        JobRig.shows(walk, "取得步數");
        // the walk's group first (the picker's wheel stands at its first group, 業務部), which enables 取得步數
        View group = walk.findViewById(R.id.choose_group_layout);
        JobRig.tap(group);
        // tv_finish is looked up across the activity's whole window rather than only inside the
        // walk fragment's view.
        View done = main[0].findViewById(R.id.tv_finish);
        JobRig.tap(done);
        JobRig.shows(walk.findViewById(R.id.choose_group_tv), "業務部");
        JobRig.await(() -> send.isEnabled() && send.isShown());
        // The first tap fetches the day's steps; the button's second role, claiming the reward,
        // comes once the target is met.
        JobRig.tap(walk.findViewById(R.id.step_send));
        JobRig.shows(walk, "6,500");
        JobRig.await(() -> send.isEnabled() && send.isShown()); // 領取獎勵: the target is reached
        JobRig.tap(walk.findViewById(R.id.step_send));
        JobRig.dialogShows("5 點");
        // The backend's walk history now sums the 6500 steps fetched and records a walk total id.
        com.google.gson.JsonObject history = JobRig.call("activity/walk_history?activityId=103");
        assertEquals("6500", history.get("stepNumSum").getAsString());
        assertEquals("WT1031", history.get("walkTotalId").getAsString());
        // and after it the walk's 5 points
        android.widget.TextView walked = JobRig.fragment(JobRig.main(null), com.evnevo.happygo.module.home.HomeFragment.class)
                .getView().findViewById(R.id.tv_health_value);
        JobRig.await(() -> "5點".equals(String.valueOf(walked.getText())) && walked.isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenAfterTheCameraIsAllowedIsSharedOnTheThemesWall() throws Exception {
        // Called before any photo is taken, as the other photo tests also do.
        JobRig.freshFolders();
        MainActivity[] main = new MainActivity[1];
        JobRig.tap(detail(main, "106", "上傳生活照").getView().findViewById(R.id.btn_join));
        ShareMoreFragment share = JobRig.fragment(main[0], ShareMoreFragment.class);
        // contentClick(0) is called on the fragment directly, the call the menu's 拍照 entry makes.
        share.contentClick(0); // 拍照, as the photo menu hands it on
        ShadowActivity.PermissionsRequest asked = JobRig.await(() -> shadowOf(main[0]).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An all-zero result array means every permission was granted, because
        // PackageManager.PERMISSION_GRANTED is 0.
        int[] granted = new int[asked.requestedPermissions.length];
        // The grant is made in the app's shadow first and then delivered to the activity, as a
        // system dialog's answer would be.
        main[0].onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // true for the camera route here; the wish tests pass false after choosing the album.
        JobRig.photoTakenAndCropped(main[0], true);
        View upload = share.getView().findViewById(R.id.upload_tv);
        JobRig.tap(upload);
        JobRig.clickInDialog(R.id.btn_confirm); // 查看其他人分享
        View wall = JobRig.fragment(main[0], AllShareListFragment.class).getView();
        JobRig.shows(wall, "王小明");
        JobRig.await(() -> JobRig.showsThePicture(wall.findViewById(R.id.share_image_iv))); // the photo, from the stand-in
        assertEquals(1, joins());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWishWithAPictureIsListedOnItsThemesWall() throws Exception {
        // Granting the media read permission ahead lets the album choice below go on without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        JobRig.freshFolders();
        MainActivity[] main = new MainActivity[1];
        JobRig.tap(detail(main, "107", "寫下新年願望").getView().findViewById(R.id.btn_join));
        WishGameFragment wish = JobRig.fragment(main[0], WishGameFragment.class);
        JobRig.type(wish.getView().findViewById(R.id.wish_content_et), "全家平安");
        wish.contentClick(1); // 從相簿選擇
        JobRig.photoTakenAndCropped(main[0], false);
        View upload = wish.getView().findViewById(R.id.upload_tv);
        JobRig.tap(upload);
        // Confirms the upload dialog, which leads to the theme's wall where the wish must appear.
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.shows(JobRig.fragment(main[0], AllShareListFragment.class).getView(), "全家平安");
    }

    /** The screen of the given class that the user sees (a theme's wall or a task's detail may be open twice). */
    private static <T extends androidx.fragment.app.Fragment> T shown(MainActivity main, Class<T> type) {
        // Looks one level deep: each top-level fragment's children. It returns the first visible
        // instance of type, and a null return makes await poll again.
        return JobRig.await(() -> {
            for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.isVisible()) return type.cast(f);
                }
            }
            return null;
        });
    }

    /** The user allows what the screen asked last (the test host shows no permission screen, as the start command). */
    private static void allowed(MainActivity main) {
        // Answers whatever was requested last. The grant goes into the app's shadow, and a result
        // of zeros, meaning granted, goes to the activity.
        ShadowActivity.PermissionsRequest asked = JobRig.await(() -> shadowOf(main).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** A theme's wall by link → 新增 → the task's 參加 (its location request left unanswered); the screen it opens. */
    private static <T extends androidx.fragment.app.Fragment> T joinTheme(MainActivity main, String themeId, String task, Class<T> screen) {
        // Each lookup below goes through shown, since after a second link an earlier wall or
        // detail may still be held and only the visible one counts.
        JobRig.link("view=themdetail&themeid=" + themeId);
        JobRig.tap(shown(main, AllShareListFragment.class).getView().findViewById(R.id.share_title_add));
        JobRig.shows(shown(main, TaskDetailFragment.class).getView(), task);
        View join = shown(main, TaskDetailFragment.class).getView().findViewById(R.id.btn_join);
        // The join button is tapped only once it is both shown and enabled.
        JobRig.await(() -> join.isShown() && join.isEnabled());
        JobRig.tap(join);
        return shown(main, screen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoShareThenAWishAfterTheProgramsStartEachReachTheirWall() throws Exception {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.freshFolders();
        com.evnevo.happygo.utils.ConfigHelper.setFirstTimeOpen(false);
        // StartActivity's controller is kept in opened so it is torn down after the test.
        opened = Robolectric.buildActivity(com.evnevo.happygo.module.launch.StartActivity.class).setup();
        // MainActivity is built from the Intent StartActivity started, so the program runs as if
        // from the launcher.
        MainActivity main = JobRig.open(JobRig.started(MainActivity.class));
        ShareMoreFragment share = joinTheme(main, "104", "上傳生活照", ShareMoreFragment.class);
        share.contentClick(0); // 拍照
        // Answers the request 拍照 raised last, as the user allowing it would.
        allowed(main);
        JobRig.photoTakenAndCropped(main, true);
        View upload = share.getView().findViewById(R.id.upload_tv);
        JobRig.tap(upload);
        JobRig.clickInDialog(R.id.btn_confirm); // 查看其他人分享
        JobRig.shows(shown(main, AllShareListFragment.class).getView(), "王小明");
        // The second theme is joined in the same MainActivity while the first wall may still be
        // held, which is why shown filters for the visible screen.
        WishGameFragment wish = joinTheme(main, "108", "寫下新年願望", WishGameFragment.class);
        JobRig.type(wish.getView().findViewById(R.id.wish_content_et), "全家平安");
        wish.contentClick(1); // 從相簿選擇
        // The album choice raises its own request here, since this test grants nothing ahead of
        // time.
        allowed(main);
        JobRig.photoTakenAndCropped(main, false);
        View send = wish.getView().findViewById(R.id.upload_tv);
        JobRig.tap(send);
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.shows(shown(main, AllShareListFragment.class).getView(), "全家平安");
    }
}
