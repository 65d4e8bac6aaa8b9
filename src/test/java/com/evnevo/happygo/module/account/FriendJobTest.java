package com.evnevo.happygo.module.account;

import static com.evnevo.happygo.module.JobRig.oneRowUnder;
import static com.evnevo.happygo.module.JobRig.type;
import static com.evnevo.happygo.module.account.AccountScreens.await;
import static com.evnevo.happygo.module.account.AccountScreens.fragment;
import static com.evnevo.happygo.module.account.AccountScreens.link;
import static com.evnevo.happygo.module.account.AccountScreens.open;
import static com.evnevo.happygo.module.account.AccountScreens.started;
import static com.evnevo.happygo.module.account.AccountScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.account.friends.FriendAddByScanActivity;
import com.evnevo.happygo.module.account.friends.AllFriendsFragment;
import com.evnevo.happygo.module.account.friends.BlockListFragment;
import com.evnevo.happygo.module.account.friends.FriendAddByContactsSearchActivity;
import com.evnevo.happygo.module.account.friends.FriendDetailActivity;
import com.evnevo.happygo.module.account.friends.FriendInviteListFragment;
import com.evnevo.happygo.module.account.friends.FriendPointExchangeActivity;
import com.evnevo.happygo.module.account.friends.FriendSearchFragment;
import com.evnevo.happygo.module.account.friends.FriendManager;
import com.evnevo.happygo.module.account.friends.MaybeKnowsFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.other.CommunityServiceTermsActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.zxing.QRCodeEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Camera;
import standin.HostTestRunner;

/** Job 55: member A invites member B from the contacts, B accepts, both list each other, B blocks and unblocks A; A invites
 * B by scanning the code B's app shows; a contact A has invited is listed once among those A may know. */
@RunWith(HostTestRunner.class)
public class FriendJobTest {

    @After
    public void closeScreens() {
        AccountScreens.closeAll();
    }

    @Test
    public void anInvitedMemberAcceptsAndTheyListEachOtherThenBlockAndUnblock() {
        AccountScreens.logIn();
        open(FriendAddByContactsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendAddByContactsSearchActivity.class))
                .applyFriendSend("美玲", "0922333444", 0); // B's row in the phone's contacts: its invite button

        AccountScreens.logIn("0922333444", "mei12345");
        MainActivity main = friends();
        tap(fragment(main, AllFriendsFragment.class).getView().findViewById(R.id.common_layout));
        FriendInviteListFragment invites = fragment(main, FriendInviteListFragment.class);
        await(() -> shows(invites.getView(), "小明") && shows(invites.getView(), "確認")); // as laid out on the window
        View row = ((RecyclerView) invites.getView().findViewById(R.id.invite_recycler_view)).getChildAt(0);
        // one row a quarter of the window at most, its 確認 and 取消 on the window as the list opens (no scroll)
        assertTrue(row.getHeight() * 4 <= row.getRootView().getHeight() && row.findViewById(R.id.item_confirm_tv).getGlobalVisibleRect(new Rect())
                && row.findViewById(R.id.item_cancel_tv).getGlobalVisibleRect(new Rect()));
        tap(row.findViewById(R.id.item_confirm_tv)); // 確認, shown for the pending invitation
        await(() -> shows(row, "已成為好友") && !shows(row, "確認") && !shows(row, "刪除")); // accepted: its result, no 確認/取消, no slide's 刪除
        confirm("您與 小明 已成為好友"); // 成功加為朋友

        AllFriendsFragment all = fragment(main, AllFriendsFragment.class);
        await(() -> holds(all.getView(), "小明"));
        all.itemClick(0);
        FriendDetailActivity detail = open(FriendDetailActivity.class, started(FriendDetailActivity.class));
        await(() -> holds(detail.getWindow().getDecorView(), "小明"));
        tap(detail.findViewById(R.id.friendPointChangeLayout)); // 轉贈點數: its page is named and sends once points are typed
        FriendPointExchangeActivity give = open(FriendPointExchangeActivity.class, started(FriendPointExchangeActivity.class));
        await(() -> "5,000".equals(((TextView) give.findViewById(R.id.tv_point)).getText().toString()));
        assertTrue(holds(give.findViewById(R.id.title), "轉贈點數") && !give.findViewById(R.id.btn_send).isEnabled());
        type(give.findViewById(R.id.et_point), "500");
        assertTrue(give.findViewById(R.id.btn_send).isEnabled() && give.findViewById(R.id.totalServiceChargeTv).isShown());
        type(give.findViewById(R.id.et_point), ""); // cleared: the fee lines (轉贈 5 點 / 共扣除 505 點) go with the amount
        assertFalse(give.findViewById(R.id.serviceChargeTv).isShown() || give.findViewById(R.id.totalServiceChargeTv).isShown());

        all.block_item(0);
        confirm("確定要封鎖此好友");
        await(() -> !holds(all.getView(), "小明"));
        View tabs = fragment(main, MyFriendFragment.class).getView();
        tap(tabs.findViewById(R.id.blockList_Rd));
        BlockListFragment blocked = fragment(main, BlockListFragment.class);
        await(() -> holds(blocked.getView(), "小明") && shows(blocked.getView(), "小明") && !shows(blocked.getView(), "確認"));
        assertFalse(shows(blocked.getView(), "解除封鎖") || blocked.getView().findViewById(R.id.tv_empty_title).isShown()); // no slide's words, no empty state
        blocked.editItem(0);
        blocked.contentClick(1);
        tap(tabs.findViewById(R.id.all_friend_Rd));
        await(() -> holds(all.getView(), "小明"));

        AccountScreens.closeAll();
        AccountScreens.logIn("0912345678", "abc12345");
        AllFriendsFragment hers = fragment(friends(), AllFriendsFragment.class);
        await(() -> holds(hers.getView(), "美玲"));
    }

    /** Two members invite B; B refuses the first invitation, then accepts the other, whose row has moved up. */
    @Test
    public void refusingOneInvitationThenAcceptingTheNextAddsThatOne() {
        AccountScreens.logIn();
        open(FriendAddByContactsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendAddByContactsSearchActivity.class))
                .applyFriendSend("美玲", "0922333444", 0);
        AccountScreens.logIn("0955666777", "hao12345");
        open(FriendAddByContactsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendAddByContactsSearchActivity.class))
                .applyFriendSend("美玲", "0922333444", 0);

        AccountScreens.logIn("0922333444", "mei12345");
        MainActivity main = friends();
        tap(fragment(main, AllFriendsFragment.class).getView().findViewById(R.id.common_layout));
        RecyclerView rows = fragment(main, FriendInviteListFragment.class).getView().findViewById(R.id.invite_recycler_view);
        await(() -> shows(rows, "小明") && shows(rows, "志豪"));
        View second = rows.getChildAt(1);
        tap(rows.getChildAt(0).findViewById(R.id.item_cancel_tv)); // 取消 小明's
        // the answer takes 小明's row out; 志豪's row, moved up, is tapped before the list has loaded again
        for (int i = 0; i < 1000 && rows.getAdapter().getItemCount() == 2; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) LockSupport.parkNanos(10_000_000); else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        second.findViewById(R.id.item_confirm_tv).performClick(); // 確認 志豪's, still on the window
        confirm("您與 志豪 已成為好友");
    }

    @Test
    public void aScannedMemberCodeSendsThatMemberAFriendRequest() {
        AccountScreens.logIn();
        open(FriendAddByScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), FriendAddByScanActivity.class));
        Camera.show(QRCodeEncoder.syncEncodeQRCode("100000002", 400)); // B's code as B's barcode page shows it, held to the camera
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // 已發出好友邀請 (the request went out)

        AccountScreens.logIn("0922333444", "mei12345");
        List<FriendInviteResponse> invites = new ArrayList<>();
        WebServiceModel.getInstance().getFriendInviteList(new HttpCallback<ResultResponse<FriendInviteResult>>() {
            @Override
            public void onSuccess(ResultResponse<FriendInviteResult> r) {
                invites.addAll(r.getData().getDataList());
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }, 1, "");
        await(() -> !invites.isEmpty());
        assertEquals("QR", invites.get(0).getApplyType());
        assertEquals("小明", invites.get(0).getNickname());
    }

    /** The search by mobile, from the friends screen's add button: ←, the field, ✕ and 搜尋 in its bar's one row; 搜尋 lists the rows under it. */
    @Test
    public void theSearchByMobileListsItsRowsUnderTheBar() {
        AccountScreens.logIn();
        inContacts("美玲", "0922333444");
        View add = fragment(friends(), MyFriendFragment.class).getView().findViewById(R.id.add_iv);
        assertTrue(add.isShown() && add.isEnabled());
        tap(add);
        View ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(((ViewGroup) ways.findViewById(R.id.layout_content)).getChildAt(0)); // 搜尋手機號碼
        FriendAddByContactsSearchActivity search = open(FriendAddByContactsSearchActivity.class, started(FriendAddByContactsSearchActivity.class));
        type(search.findViewById(R.id.et_search), "0922");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        await(() -> { // 搜尋, again until the invitations have loaded: B's row in the phone's contacts
            if (rows.getChildCount() == 0) tap(search.findViewById(R.id.search_tv));
            return holds(search.getWindow().getDecorView(), "美玲") && rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0;
        });
        assertTrue(oneRowUnder(search.findViewById(R.id.holderview), search.findViewById(R.id.iv_back), search.findViewById(R.id.et_search),
                search.findViewById(R.id.iv_cross), search.findViewById(R.id.search_tv)));
        View top = search.findViewById(R.id.TopBarContainer_big);
        View first = rows.getChildAt(0);
        int[] bar = new int[2];
        int[] row = new int[2];
        top.getLocationInWindow(bar);
        first.getLocationInWindow(row);
        assertTrue(row[1] >= bar[1] + top.getHeight() && row[1] + first.getHeight() <= 1920);
        tap(search.findViewById(R.id.iv_back));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aContactAlreadyInvitedIsListedOnce() {
        AccountScreens.logIn();
        inContacts("美玲", "0922333444");
        RecyclerView list = mayKnow(friends());
        View page = (View) list.getParent(); // its own words only, no 內容 of another version's rows
        assertTrue(shows(page, "從手機通訊錄加好友") && !shows(page, "內容"));
        await(() -> shows(list, "邀請")); // as laid out on the window
        View row = list.getChildAt(0);
        TextView invite = row.findViewById(R.id.invite_status_tv);
        // 邀請 on the window as the tab opens (no scroll), in a row a quarter of the window at most (several fit)
        assertTrue(invite.getGlobalVisibleRect(new Rect()) && row.getHeight() * 4 <= row.getRootView().getHeight());
        tap(invite);
        await(() -> holds(list, "邀請中"));

        AccountScreens.closeAll(); // back later: the list as the friends screen loads it
        RecyclerView again = mayKnow(link("myfriend"));
        await(() -> again.getAdapter().getItemCount() > 0);
        assertEquals(1, again.getAdapter().getItemCount());
        assertTrue(holds(again, "邀請中"));
    }

    /** The friend search (the friends screen's search icon) shows the contact it finds, 邀請 at the row's end, and no empty words. */
    @Test
    public void theFriendSearchShowsItsFoundRowWithoutTheEmptyWords() {
        AccountScreens.logIn();
        inContacts("路人甲", "0933123456");
        MainActivity main = friends();
        tap(fragment(main, MyFriendFragment.class).getView().findViewById(R.id.search_iv));
        FriendSearchFragment search = fragment(main, FriendSearchFragment.class);
        View page = search.getView();
        tap(page.findViewById(R.id.allFriendRd));
        tap(page.findViewById(R.id.maybeKnowsRd)); // 可能認識的朋友: 好友 is no longer checked
        assertFalse(((RadioButton) page.findViewById(R.id.allFriendRd)).isChecked());
        TextView field = page.findViewById(R.id.et_search);
        type(field, "0933");
        RecyclerView found = page.findViewById(R.id.searchFriendMaybeknowLayout);
        await(() -> { // the keyboard's search key, again until the contacts and invitations have loaded
            if (found.getAdapter() == null) field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            return shows(found, "路人甲") && shows(found, "邀請");
        });
        assertFalse(shows(page, "查無搜尋結果") || shows(page, "目前沒有資料"));
        assertTrue(oneRowUnder(page.findViewById(R.id.view_holders), page.findViewById(R.id.iv_back), field, page.findViewById(R.id.iv_cross)));
        Rect invite = new Rect(); // 邀請 at the row's end
        assertTrue(found.getChildAt(0).findViewById(R.id.invite_status_tv).getGlobalVisibleRect(invite) && invite.right * 4 > page.getWidth() * 3);
        type(field, "zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(page, "查無搜尋結果") && !shows(page, "路人甲"));
        tap(page.findViewById(R.id.iv_back));
        await(() -> !search.isAdded());
    }

    /** The phone's contacts hold this one, as the app keeps them once read. */
    private static void inContacts(String name, String mobile) {
        FriendInviteResponse contact = new FriendInviteResponse();
        contact.setContactName(name);
        contact.setContactMobile(mobile);
        FriendManager.getInstance().addAll(List.of(contact));
        FriendManager.getInstance().setContactStatus(true);
    }

    /** The list of the people the member may know, on its tab of the friends screen. */
    private static RecyclerView mayKnow(MainActivity main) {
        tap(fragment(main, MyFriendFragment.class).getView().findViewById(R.id.maybe_Knows_Rd));
        return fragment(main, MaybeKnowsFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The friends screen by its link, past the community terms that each member agrees to first. */
    private static MainActivity friends() {
        MainActivity main = link("myfriend");
        tap(open(CommunityServiceTermsActivity.class, started(CommunityServiceTermsActivity.class)).findViewById(R.id.btn_agree));
        return main;
    }

    /** Confirms the dialog that shows text, once it shows (the friends screen's guide tip may have opened over it since). */
    private static void confirm(String text) {
        Dialog[] shown = new Dialog[1];
        await(() -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && holds(d.getWindow().getDecorView(), text)).reduce((a, b) -> b).orElse(null)) != null);
        tap(shown[0].findViewById(R.id.btn_confirm));
    }

    private static boolean holds(View v, String text) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return find(v, text);
    }

    /** Whether a text view under v that is shown reads text. */
    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (find(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
