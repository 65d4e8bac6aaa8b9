package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.AccountFragment;
import com.evnevo.happygo.module.account.MemberGradeFragment;
import com.evnevo.happygo.module.account.SubscribeRecordFragment;
import com.evnevo.happygo.module.account.friends.ChooseFriendPointExchangeFragment;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.task.TaskChildFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeResultFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeSuccessfulFragment;
import com.evnevo.happygo.module.coupon.DonationCouponFragment;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The member's inbox and guide tips, periodic subscriptions, the birthday gift's tasks, a trade at a store's mPOS and the profile. */
@RunWith(HostTestRunner.class)
public class MemberJobTest {

    @After
    public void close() {
        JobRig.close();
    }

    /** Points given by another member come with a push; the Account tab's letter opens the inbox, which lists them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a device
    public void inboxListsThePushesSentToTheMember() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.post("member/transfer_point", "{\"pointNum\":\"50\",\"transferRocid\":\"B223456789\"}");
        JobRig.post("member/transfer_point", "{\"pointNum\":\"30\",\"transferRocid\":\"B223456789\"}");
        // the receiver logs in (as LoginActivity and LoginPwdActivity do; the stand-in keeps what the giver did)
        JobRig.switchTo("0922333444", "mei12345");
        MainActivity main = JobRig.main("view=myaccount");
        JobRig.tap(JobRig.fragment(main, AccountFragment.class).getView().findViewById(R.id.iv_letter));
        View inbox = JobRig.fragment(main, NotifyMsgFragment.class).getView();
        JobRig.shows(inbox, "點數兌換週"); // the first tab: offers
        assertFalse(inbox.findViewById(R.id.ll_tab).isShown()); // one tab row: the list's
        JobRig.tap(JobRig.textView(inbox.findViewById(R.id.rv_list), "個人訊息"));
        JobRig.shows(inbox, "轉贈您 50 點");
        RecyclerView list = inbox.findViewById(R.id.rv_notify); // both listed in full, under the tab row, on the window
        JobRig.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2 && list.getChildAt(1).getBottom() <= list.getHeight());
    }

    /** A screen's guide shows once its picture has loaded; its close button closes it, and the stand-in lists it no more. */
    @Test
    public void theAccountTabShowsItsGuideUntilItIsClosed() {
        JobRig.logIn("0912345678", "abc12345");
        CommonUtil.mGuideDialog = null;
        JobRig.main("view=myaccount");
        JobRig.await(() -> CommonUtil.mGuideDialog != null && CommonUtil.mGuideDialog.getDialog() != null
                && CommonUtil.mGuideDialog.getDialog().isShowing());
        Dialog tip = CommonUtil.mGuideDialog.getDialog();
        View close = tip.findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        JobRig.tap(close);
        JobRig.await(() -> !tip.isShowing() && guides("HomeController") + guides("MyAccountController") < 2);
    }

    private static int guides(String screen) {
        return JobRig.call("content/page_guide/list?viewPage=" + screen).getAsJsonArray("data").size();
    }

    /** A monthly subscription redeemed at the stand-in is listed, and deleting it cancels it. */
    @Test
    public void aSubscriptionIsListedAndDeletingItCancelsIt() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.post("member/p2v_redeem", "{\"actId\":\"A007\",\"selectCount\":1,\"subscriptionInterval\":\"M\",\"subscriptionFailAction\":\"1\"}");
        View subs = JobRig.fragment(JobRig.main("view=subscriptcode"), SubscribeRecordFragment.class).getView();
        JobRig.shows(subs, "每月咖啡豆");
        JobRig.tap(JobRig.row((RecyclerView) subs.findViewById(R.id.rv_list), 0).findViewById(R.id.iv_delete));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.await(() -> JobRig.call("member/voucher_sub_list").getAsJsonArray("data").size() == 0);
    }

    /** A member registered (as RegisterInfoActivity sends it) with a birthday this month sees the gift on Home; it opens the birthday tasks. */
    @Test
    public void aNewMembersBirthdayGiftOpensTheBirthdayTasks() {
        standin.backend.BackendServer.reset();
        String birthday = "1995-" + new SimpleDateFormat("MM", Locale.US).format(new Date()) + "-10";
        JobRig.call("card_center/add_bind_member?idNo=C123456789&name=" + JobRig.enc("林小華") + "&birthday=" + birthday
                + "&mobile=0933444555&email=hua%40example.com&address=&pic=&nickname=" + JobRig.enc("小華"));
        JsonObject session = JobRig.call("sso/isso_o_13?rocid=C123456789&mobile=0933444555&pwd=hua12345");
        MemberHelper.setUID(session.get("uid").getAsString());
        MemberHelper.setToken(session.get("token").getAsString());
        MemberHelper.setLogin(true);
        MainActivity main = JobRig.main(null);
        View home = JobRig.fragment(main, HomeFragment.class).getView();
        JobRig.await(() -> home.findViewById(R.id.fl_birthday_gift).getVisibility() == View.VISIBLE);
        JobRig.tap(home.findViewById(R.id.fl_birthday_gift));
        TaskChildFragment tasks = JobRig.fragment(main, TaskChildFragment.class);
        JobRig.shows(tasks.getView(), "壽星生日禮");
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(shown != null && JobRig.holds(shown.getWindow().getDecorView(), "暫無該類別任務"));
    }

    /**
     * The profile shows the name masked; saving it (with the address it asks for and a new avatar from the gallery)
     * keeps the member's real name, and the Account tab and the member level page show the avatar from the stand-in.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingTheProfileKeepsTheRealNameAndTheNewAvatar() throws Exception {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.freshFolders();
        JobRig.main("view=myfile");
        ActivityController<MemberInfoEditActivity> screen =
                Robolectric.buildActivity(MemberInfoEditActivity.class, JobRig.started(MemberInfoEditActivity.class)).setup();
        MemberInfoEditActivity edit = screen.get();
        JobRig.settle(); // the member's details arrive and fill the form again
        assertEquals("王*明", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
        EditText address = edit.findViewById(R.id.et_address);
        address.requestFocus(); // a tap on the field shows the real address to edit
        JobRig.type(address, "台北市信義區市府路1號");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        JobRig.tap(edit.findViewById(R.id.iv_edit));
        JobRig.tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layout_content)).getChildAt(1)); // 從相簿選擇
        ImageView head = edit.findViewById(R.id.iv_head);
        Drawable shown = head.getDrawable();
        JobRig.photoTakenAndCropped(edit, false);
        JobRig.await(() -> head.getDrawable() != shown); // the new avatar shows once its upload is answered
        JobRig.tap(edit.findViewById(R.id.tv_right)); // 儲存
        JobRig.await(edit::isFinishing);
        screen.destroy();
        assertEquals("王小明", JobRig.call("member/info").get("NAME").getAsString());
        View account = JobRig.fragment(JobRig.main("view=myaccount"), AccountFragment.class).getView();
        JobRig.await(() -> JobRig.showsThePicture(account.findViewById(R.id.iv_portrait)));
        View level = JobRig.fragment(JobRig.main("view=memberlevel"), MemberGradeFragment.class).getView();
        JobRig.await(() -> JobRig.showsThePicture(level.findViewById(R.id.iv_portrait)));
    }

    /** At a scanned store the clerk picks the event, enters the sale and the store's code: the points are booked. */
    @Test
    public void aTradeAtTheStoreBooksItsPoints() {
        JobRig.logIn("0912345678", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = JobRig.main("view=scancode");
        JobRig.fragment(main, MyBarcodeScanFragment.class).onScanQRCodeSuccess("https://pos.cardapp.example/checkout?store_id=B001");
        View checkout = JobRig.fragment(main, MyBarcodeResultFragment.class).getView();
        JobRig.tap(JobRig.row((RecyclerView) checkout.findViewById(R.id.rv_type), 0)); // 消費集點
        JobRig.type(checkout.findViewById(R.id.et_my_barcode_point), "500");
        JobRig.type(checkout.findViewById(R.id.et_my_barcode_store), "8001");
        JobRig.tap(checkout.findViewById(R.id.btn_confirm));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.shows(JobRig.fragment(main, MyBarcodeSuccessfulFragment.class).getView(), "12,005");
        assertEquals("5", JobRig.call("mpos/history?storeId=B001&authorizeCode=8001").getAsJsonArray("transactions")
                .get(0).getAsJsonObject().get("award_point").getAsString());
    }

    /**
     * From the point history the member chooses a friend in the picker its receiver row opens, then sends 800 points;
     * back on the history, each tab he had seen lists the transfer's row (805 with the fee) or the points received.
     */
    @Test
    public void pointsGoToAFriendChosenFromThePointHistory() {
        JobRig.logIn("0922333444", "mei12345");
        JobRig.post("friend/apply", "{\"contactMobile\":\"0912345678\"}");
        JobRig.post("member/transfer_point", "{\"pointNum\":\"50\",\"transferRocid\":\"A123456789\"}"); // his points received
        JobRig.switchTo("0912345678", "abc12345"); // he logs in (the stand-in keeps her invitation)
        JobRig.post("friend/apply_oper", "{\"id\":\"100000002\",\"oper\":\"0\"}"); // he accepts her invitation
        MainActivity main = JobRig.main("view=myrecord");
        PointHistoryFragment history = JobRig.fragment(main, PointHistoryFragment.class);
        JobRig.tap(history.getView().findViewById(R.id.earn_point_tv));
        tabLists(history, "受贈點數");
        JobRig.tap(history.getView().findViewById(R.id.use_point_tv));
        tabLists(history, "目前沒有點數紀錄");
        JobRig.tap(history.getView().findViewById(R.id.mDonationTv));
        View send = JobRig.fragment(main, ChooseFriendPointExchangeFragment.class).getView();
        assertFalse(send.findViewById(R.id.btn_send).isEnabled()); // no friend chosen yet
        JobRig.tap(send.findViewById(R.id.chooseFriendLayout));
        View pick = JobRig.fragment(main, DonationCouponFragment.class).getView();
        JobRig.settle(); // the friends list has loaded and been laid out: the row tapped is the one shown
        JobRig.tap(JobRig.row((RecyclerView) pick.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_layout));
        JobRig.tap(pick.findViewById(R.id.btn_send));
        JobRig.shows(send, "美玲");
        JobRig.type(send.findViewById(R.id.exchangePointCount), "800");
        JobRig.tap(send.findViewById(R.id.btn_send));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.started(LoginPwdActivity.class);
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out
        confirm("點數轉贈成功");
        tabLists(history, "-805"); // 全部, as the history shows again
        JobRig.tap(history.getView().findViewById(R.id.earn_point_tv));
        tabLists(history, "受贈點數");
        JobRig.tap(history.getView().findViewById(R.id.use_point_tv));
        tabLists(history, "-805");
    }

    /** Waits until the tab of the point history on show lists text (the tabs shown before stay under it, hidden). */
    private static void tabLists(PointHistoryFragment history, String text) {
        JobRig.await(() -> history.getChildFragmentManager().getFragments().stream()
                .anyMatch(tab -> tab.isVisible() && JobRig.holds(tab.getView(), text)));
    }

    /** Confirms the dialog that shows text, once it shows (a guide tip may have opened over it since). */
    private static void confirm(String text) {
        JobRig.tap(JobRig.await(() -> JobRig.shownDialog(text)).findViewById(R.id.btn_confirm));
    }
}
