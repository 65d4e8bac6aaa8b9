package com.evnevo.happygo.module;

import standin.HostTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.point_exchange.PointExchangeActivity;
import com.evnevo.happygo.module.coupon.DonationCouponFragment;
import com.evnevo.happygo.module.coupon.FinishSnsGiftFragment;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.near.AllExchangeFilterFragment;
import com.evnevo.happygo.module.near.AllExchangeFragment;
import com.evnevo.happygo.module.near.ConfirmExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.CenterPopUpView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The exchange catalogue: the tab, search and point-range links, and redeeming a product with points; transferring points. */
@RunWith(HostTestRunner.class)
public class ExchangeJobTest {

    /** The product detail a test opened: closed at its end, so its bus subscriptions don't take a later test's events. */
    private static ActivityController<ExchangeDetailActivity> detailScreen;

    @After
    public void close() {
        if (detailScreen != null) detailScreen.close();
        detailScreen = null;
        JobRig.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures drawn as on a device
    public void goodsListLinkOpensTheExchangeTabWithTheCatalogue() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=goodslist");
        View tab = JobRig.fragment(main, ExchangeFragment.class).getView();
        assertEquals(BottomNavigationView.BottomType.BottomPointToExchange, BottomNavigationView.getCurrentType());
        JobRig.shows(tab, "美式咖啡兌換券");
        // the banner's tile and the recommend pager show their pictures; a tap on the tile opens the banner's page
        View tile = JobRig.row(tab.findViewById(R.id.exchange_banner_rv), 0);
        ImageView icon = tile.findViewById(R.id.ivIgc), page = JobRig.row(tab.findViewById(R.id.vp_recommend), 0).findViewById(R.id.iv_gd);
        JobRig.await(() -> page.isShown() && JobRig.showsThePicture(icon) && JobRig.showsThePicture(page));
        JobRig.tap(tile.findViewById(R.id.normalLayout));
        assertTrue(JobRig.started(InnerWebActivity.class).getStringExtra("url").endsWith("pages/exchange-picks"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a device
    public void searchAndPointRangeLinksListOnlyTheMatchingProducts() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=goodslist&search=" + JobRig.enc("咖啡"));
        View found = JobRig.fragment(main, AllExchangeFragment.class).getView();
        JobRig.shows(found, "拿鐵咖啡兌換券");
        assertFalse(JobRig.holds(found, "電影票"));
        assertFalse(found.findViewById(R.id.btn_offer_emtpy_retry).isShown()); // no dead 重試
        RecyclerView products = found.findViewById(R.id.all_exchange);
        JobRig.await(() -> products.getChildCount() > 1);
        // the list's pager shows its picture above the products, which a swipe brings up under the chips
        ImageView ad = JobRig.row(found.findViewById(R.id.vp_recommend), 0).findViewById(R.id.iv_gd);
        JobRig.await(() -> ad.isShown() && JobRig.showsThePicture(ad));
        found.findViewById(R.id.sv_exchange).scrollTo(0, found.findViewById(R.id.bannerLayout).getHeight());
        View picture = products.getChildAt(1).findViewById(R.id.iv_exchange_image); // the second product's
        Rect shown = new Rect();
        JobRig.await(() -> picture.getGlobalVisibleRect(shown) && shown.height() * 2 > picture.getHeight()); // not a strip of names
        View card = products.getChildAt(0); // a whole product on the window: name, picture, 兌換, points
        assertTrue(card.getGlobalVisibleRect(shown) && shown.height() == card.getHeight());
        JobRig.tap(card.findViewById(R.id.tv_exchange));
        assertEquals(0, products.computeVerticalScrollOffset()); // tapped where it stood, no scroll
        JobRig.started(LoginActivity.class); // logged out: redeeming asks for the login first
        JobRig.tap(JobRig.row(found.findViewById(R.id.rv_filter), 1)); // the chip 新上架
        JobRig.await(() -> JobRig.holds(products, "每月咖啡豆") && !JobRig.holds(products, "拿鐵咖啡兌換券"));

        JobRig.tap(found.findViewById(R.id.ll_filter));
        View filter = JobRig.fragment(main, AllExchangeFilterFragment.class).getView();
        JobRig.shows(filter, "3C家電");
        TextView type = JobRig.textView(filter.findViewById(R.id.rv_type), "3C家電");
        JobRig.tap((View) type.getParent()); // the last type row, scrolled to
        assertEquals(1, type.getLineCount()); // the name whole, not a letter a line

        View ranged = JobRig.fragment(JobRig.main("view=goodslist&minp=1000&maxp=6000"), AllExchangeFragment.class).getView();
        JobRig.shows(ranged, "行動電源");
        assertFalse(JobRig.holds(ranged, "美式咖啡兌換券"));
    }

    /** The filter page's 清除 on the search for 咖啡: the count at its foot is that of the three products again, not 0. */
    @Test
    public void clearingTheFiltersCountsAllTheMatchingProducts() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=goodslist&search=" + JobRig.enc("咖啡"));
        JobRig.tap(JobRig.fragment(main, AllExchangeFragment.class).getView().findViewById(R.id.ll_filter));
        View filter = JobRig.fragment(main, AllExchangeFilterFragment.class).getView();
        JobRig.shows(filter, "共找到 3 優惠");
        JobRig.tap((View) JobRig.textView(filter.findViewById(R.id.rv_type), "3C家電").getParent());
        JobRig.shows(filter, "共找到 0 優惠");
        JobRig.tap(filter.findViewById(R.id.tv_right));
        JobRig.shows(filter, "共找到 3 優惠");
    }

    /** 排序 → 點數低到高, then 點數高到低, on the search for 咖啡: the products listed in that order of points. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list laid out as on a device: all three products
    public void theSortPopupOrdersTheProductsByPoints() {
        BackendServer.reset();
        View found = JobRig.fragment(JobRig.main("view=goodslist&search=" + JobRig.enc("咖啡")), AllExchangeFragment.class).getView();
        RecyclerView products = found.findViewById(R.id.all_exchange);
        JobRig.shows(found, "拿鐵咖啡兌換券");
        sortBy(found, "點數低到高");
        JobRig.await(() -> points(products).equals("300 450 800"));
        sortBy(found, "點數高到低");
        JobRig.await(() -> points(products).equals("800 450 300"));
    }

    /** The tab's search icon opens the search page: ←, the field and ✕ in one row at its top; 咖啡 lists the three products. */
    @Test
    public void theSearchPageSearchesFromItsTopRow() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=goodslist");
        JobRig.tap(JobRig.fragment(main, ExchangeFragment.class).getView().findViewById(R.id.iv_search_box));
        View page = JobRig.fragment(main, SearchNoTopBarTitleFragment.class).getView();
        EditText field = page.findViewById(R.id.et_search);
        JobRig.type(field, "咖啡");
        View cross = page.findViewById(R.id.iv_cross); // shown once there is a word: laid out on the next pass
        JobRig.await(() -> cross.getHeight() > 0);
        assertTrue(JobRig.oneRowUnder(page.findViewById(R.id.holder_view), page.findViewById(R.id.iv_back), field, cross));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = JobRig.fragment(main, AllExchangeFragment.class).getView();
        JobRig.await(() -> ((RecyclerView) found.findViewById(R.id.all_exchange)).getAdapter().getItemCount() == 3);
    }

    /** Taps 排序 and, in the popup it opens, the row of the order. */
    private static void sortBy(View list, String order) {
        JobRig.tap(list.findViewById(R.id.ll_sort));
        ViewGroup rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (JobRig.holds(rows.getChildAt(i), order)) JobRig.tap(rows.getChildAt(i));
        }
    }

    /** The points of the products the list shows, in its order. */
    private static String points(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            out.append(i > 0 ? " " : "").append(row == null ? "?" : ((TextView) row.itemView.findViewById(R.id.tv_point)).getText());
        }
        return out.toString();
    }

    /** Product detail → confirm page → tick the terms → redeem (or give: rl_gift_bottom on both pages). */
    private static ExchangeDetailActivity confirmPage(String mobile, String pwd, String productId) {
        return confirmPage(mobile, pwd, productId, R.id.rl_bottom);
    }

    private static ExchangeDetailActivity confirmPage(String mobile, String pwd, String productId, int button) {
        JobRig.settle(); // the replies an earlier test left in flight land before the log-in resets the stand-in's sessions
        JobRig.logIn(mobile, pwd);
        JobRig.main("view=productionview&epId=" + productId);
        Intent toDetail = JobRig.started(ExchangeDetailActivity.class);
        detailScreen = Robolectric.buildActivity(ExchangeDetailActivity.class, toDetail).setup();
        ExchangeDetailActivity detail = detailScreen.get();
        JobRig.await(() -> detail.findViewById(button) != null && detail.findViewById(button).isShown());
        JobRig.tap(detail.findViewById(button));
        View confirm = JobRig.fragment(detail, ConfirmExchangeFragment.class).getView();
        // the page has loaded the product (its stock), the member's e-mail and points, which the redeem button checks
        JobRig.await(() -> confirm.findViewById(R.id.iv_checker).isShown() && JobRig.shownDialog("載入中") == null
                && ((TextView) confirm.findViewById(R.id.tv_title)).length() > 0 && ((TextView) confirm.findViewById(R.id.tv_email)).length() > 0);
        JobRig.tap(confirm.findViewById(R.id.iv_checker));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        JobRig.tap(confirm.findViewById(button));
        return detail;
    }

    @Test
    public void redeemingTakesThePointsAndGivesTheCoupon() {
        confirmPage("0912345678", "abc12345", "P001");
        JobRig.await(() -> CenterPopUpView.popupWindow != null && CenterPopUpView.popupWindow.isShowing());
        JobRig.tap(CenterPopUpView.popupWindow.getContentView().findViewById(R.id.rightTitle_layout));
        assertEquals(true, JobRig.started(LoginPwdActivity.class).getBooleanExtra("isVerify", false));
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out

        JobRig.await(() -> JobRig.call("member/point").toString().contains("11700"));
        JobRig.await(() -> JobRig.call("member/voucher/count?type=5").get("count").getAsString().equals("1"));
    }

    /** A related product's 兌換 opens its confirm page; 定期兌換 turns it to the subscription view, and the back key turns it back, on the page. */
    @Test
    public void theBackKeyInTheSubscriptionViewReturnsToTheRegularView() {
        JobRig.settle(); // the replies an earlier test left in flight land before the log-in resets the stand-in's sessions
        JobRig.logIn("0912345678", "abc12345");
        JobRig.main("view=productionview&epId=P001");
        detailScreen = Robolectric.buildActivity(ExchangeDetailActivity.class, JobRig.started(ExchangeDetailActivity.class)).setup();
        ExchangeDetailActivity detail = detailScreen.get();
        RecyclerView related = detail.findViewById(R.id.rv_relative_exchange);
        int last = JobRig.await(() -> related.getAdapter().getItemCount() > 0 ? related.getAdapter().getItemCount() - 1 : null);
        related.scrollToPosition(last); // swiped along to its end: 每月咖啡豆, a subscription product
        JobRig.row(related, 0);
        View beans = related.getLayoutManager().findViewByPosition(last);
        assertTrue(JobRig.holds(beans, "每月咖啡豆"));
        JobRig.tap(beans.findViewById(R.id.tv_exchange));
        View confirm = JobRig.fragment(detail, ConfirmExchangeFragment.class).getView();
        JobRig.await(() -> confirm.findViewById(R.id.iv_checker).isShown() && JobRig.shownDialog("載入中") == null
                && ((TextView) confirm.findViewById(R.id.tv_title)).length() > 0 && ((TextView) confirm.findViewById(R.id.tv_email)).length() > 0);
        JobRig.tap(confirm.findViewById(R.id.iv_checker));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        JobRig.tap(confirm.findViewById(R.id.rl_sub_bottom));
        JobRig.await(() -> confirm.findViewById(R.id.ll_subscribe_zone).isShown());
        detail.getOnBackPressedDispatcher().onBackPressed();
        JobRig.settle();
        assertTrue(confirm.findViewById(R.id.ll_exchange_zone).isShown() && !confirm.findViewById(R.id.ll_subscribe_zone).isShown());
    }

    /** After 兌換 of 便利商店購物金50元 twice and 電影票 once, Home's 熱門兌換 and the tab's 熱門商品 list those two first, in that order. */
    @Test
    public void theHotRailsListTheMostRedeemedFirst() {
        JobRig.logIn("0912345678", "abc12345");
        for (String act : new String[] {"A005", "A003", "A005"}) JobRig.post("member/p2v_redeem", "{\"actId\":\"" + act + "\",\"selectCount\":1}");
        RecyclerView home = JobRig.fragment(JobRig.main(null), HomeFragment.class).getView().findViewById(R.id.exchangeList);
        assertEquals("便利商店購物金50元 電影票", firstTwo(home));
        RecyclerView tab = JobRig.fragment(JobRig.main("view=goodslist"), ExchangeFragment.class).getView().findViewById(R.id.rv_hot_exchange);
        assertEquals("便利商店購物金50元 電影票", firstTwo(tab));
    }

    /** The tab's 熱門兌換 rail ends its last card with the gap its first card starts with, whatever its length. */
    @Test
    public void theHotRailsLastCardEndsWithTheGapItsFirstStartsWith() {
        BackendServer.reset();
        RecyclerView rail = JobRig.fragment(JobRig.main("view=goodslist"), ExchangeFragment.class).getView().findViewById(R.id.rv_hot_exchange);
        int gap = ((ViewGroup.MarginLayoutParams) JobRig.row(rail, 0).getLayoutParams()).leftMargin;
        int last = rail.getAdapter().getItemCount() - 1;
        rail.scrollToPosition(last); // swiped along to its end
        JobRig.row(rail, 0);
        assertEquals(gap, ((ViewGroup.MarginLayoutParams) rail.getLayoutManager().findViewByPosition(last).getLayoutParams()).rightMargin);
    }

    /** The names of a rail's first two products, in its order: its first card, then the one a swipe along it brings. */
    private static String firstTwo(RecyclerView rail) {
        String first = ((TextView) JobRig.row(rail, 0).findViewById(R.id.tv_title)).getText() + " ";
        rail.scrollToPosition(1);
        return first + ((TextView) JobRig.row(rail, 0).findViewById(R.id.tv_title)).getText();
    }

    /** Point transfer: an ID deleted key by key and typed again is the one the points go to; the sender pays the fee too. */
    @Test
    public void aRetypedIdIsTheOneThePointsGoTo() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.main("view=pointransfer");
        ActivityController<PointExchangeActivity> screen =
                Robolectric.buildActivity(PointExchangeActivity.class, JobRig.started(PointExchangeActivity.class)).setup();
        PointExchangeActivity transfer = screen.get();
        JobRig.shows(transfer.findViewById(R.id.tv_point), "12,000");
        EditText id = transfer.findViewById(R.id.exchange_id_number);
        type(id, "A223456789");
        while (id.length() > 0) id.getText().delete(id.getSelectionEnd() - 1, id.getSelectionEnd()); // the delete key
        type(id, "B223456789");
        JobRig.type(transfer.findViewById(R.id.exchange_point_count), "800");
        View send = transfer.findViewById(R.id.btn_send);
        assertTrue(send.isEnabled() && send.isShown());
        JobRig.tap(send);
        JobRig.dialogShows("陳*玲");
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.started(LoginPwdActivity.class);
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out
        JobRig.await(transfer::isFinishing);
        screen.destroy();
        JobRig.await(() -> JobRig.call("member/sel_trans_ext").toString().contains("轉贈給 陳O玲"));
        assertEquals("11195", JobRig.call("member/point").get("BALANCE_AMOUT").getAsString()); // 800 and the fee of 5
    }

    /** Keys typed one by one at the cursor, as a keyboard sends them. */
    private static void type(EditText field, String keys) {
        JobRig.tap(field); // a finger puts the cursor in the field first
        for (char key : keys.toCharArray()) field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
    }

    @Test
    public void aMemberShortOfPointsGetsNoConfirmAndKeepsThePoints() {
        CenterPopUpView.popupWindow = null;
        confirmPage("0922333444", "mei12345", "P004"); // 9,800 points against 5,000
        JobRig.settle();
        assertNull(CenterPopUpView.popupWindow);
        assertNull(JobRig.nextStarted(LoginPwdActivity.class));
        assertEquals("0", JobRig.call("member/voucher/count?type=5").get("count").getAsString());
    }

    @Test
    public void aGiftByLinkSharesTheLinkAndShowsTheFinishScreen() {
        ExchangeDetailActivity detail = confirmPage("0912345678", "abc12345", "P001", R.id.rl_gift_bottom);
        View give = JobRig.fragment(detail, DonationCouponFragment.class).getView();
        JobRig.settle(); // the friends list has loaded and been laid out: the row tapped is the one shown
        JobRig.tap(JobRig.row((RecyclerView) give.findViewById(R.id.recyclerView), 0).findViewById(R.id.item_layout)); // 社群轉贈
        JobRig.tap(give.findViewById(R.id.btn_send));
        JobRig.clickInDialog(R.id.btn_confirm);
        JobRig.started(LoginPwdActivity.class);
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out
        JobRig.await(() -> CommonUtil.mDialog != null && CommonUtil.mDialog.getDialog() != null
                && JobRig.holds(CommonUtil.mDialog.getDialog().getWindow().getDecorView(), "通知好友完成轉贈"));
        JobRig.tap(CommonUtil.mDialog.getDialog().findViewById(R.id.btn_confirm)); // 通知好友
        assertEquals(Intent.ACTION_CHOOSER, JobRig.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getAction());
        detailScreen.pause().stop().start().resume(); // the chooser returns
        JobRig.tap(JobRig.textView(JobRig.fragment(detail, FinishSnsGiftFragment.class).getView(), "分享"));
        assertEquals(Intent.ACTION_CHOOSER, JobRig.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getAction());
    }
}
