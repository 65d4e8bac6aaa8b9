/*
 * Drives the card service screens end to end on the host: a seed member logs in, a deep link
 * opened through JobRig.main reaches a card, and each activity the app starts is rebuilt by the
 * test from the intent JobRig reports as started. Point transfers pass a password check completed
 * by posting PwdVerifyEvent on RxBus, and are then checked twice: against the backend through
 * JobRig.call, and on the card once the transfer screen's result is handed back to it. The screen
 * field holds the last built activity so close can shut it after each test. The shown and button
 * helpers walk view trees to find controls by type and text.
 */
package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.evnevo.happygo.R;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.card.DocomoCardActivity;
import com.evnevo.happygo.module.channel.card.ApplyCardInfoActivity;
import com.evnevo.happygo.module.channel.card.CardPointD2HActivity;
import com.evnevo.happygo.module.channel.card.CardPointH2DActivity;
import com.evnevo.happygo.module.channel.card.DocomoWebviewActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.module.channel.card.ViewShowCardActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.HostTestRunner;

/** Jobs 48 and 49 with the seed member who holds a docomo card (800 d points) and a VieShow card; job 47, applying for a docomo card; job 61, the real-name check-in. */
@RunWith(HostTestRunner.class)
public class ServiceJobTest {

    /**
     * The activity a test built last, kept here so close releases it even when an assertion fails
     * midway; it stays null in tests that build no screen.
     */
    private ActivityController<? extends Activity> screen;

    @After
    public void close() {
        // Null for tests that only open MainActivity or build their card locally.
        if (screen != null) screen.close();
        JobRig.close();
    }

    @Test
    public void docomoPointsMoveToHappyGoAfterThePasswordCheck() {
        ActivityController<DocomoCardActivity> card = docomoCard();
        View decor = card.get().getWindow().getDecorView();
        JobRig.tap(button(decor, "docomo 點數轉 HAPPY GO"));
        Intent transfer = JobRig.started(CardPointD2HActivity.class);
        screen = Robolectric.buildActivity(CardPointD2HActivity.class, transfer).setup();
        EditText amount = screen.get().findViewById(R.id.et_point);
        // The amount field starts at the card's whole balance of 800, filled in after loading, so
        // typing before then would be overwritten.
        JobRig.await(() -> "800".equals(amount.getText().toString()));
        JobRig.type(amount, "300");
        JobRig.tap(screen.get().findViewById(R.id.btn_send));
        // Nothing finishes the transfer until this event arrives, so the wait below depends on it.
        RxBus.getInstance().post(new PwdVerifyEvent()); // as the password check ends
        JobRig.await(() -> screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        // 800 minus the 300 moved leaves 500 on the backend's docomo account.
        assertEquals("500", JobRig.call("docomo/dpoint/reference?dptNumber=D0922333444").get("normal_d_point").getAsString());
        // The finished screen's result intent goes to the card matched to the intent that started
        // the transfer, which is what lets the card show the notice.
        shadowOf(card.get()).receiveResult(transfer, Activity.RESULT_OK, shadowOf(screen.get()).getResultIntent()); // back on the card
        JobRig.shows(decor, "已轉入 300 點");
        JobRig.tap(button(decor, "關閉"));
        // Closing the notice hides the message rather than leaving it on the card.
        assertFalse(JobRig.textView(decor, "已轉入").isShown());
        card.close();
    }

    @Test
    public void happyGoPointsMoveToDocomoFromTheOneAmountField() {
        ActivityController<DocomoCardActivity> card = docomoCard();
        View decor = card.get().getWindow().getDecorView();
        JobRig.tap(button(decor, "HAPPY GO 點數轉 docomo 點數"));
        Intent transfer = JobRig.started(CardPointH2DActivity.class);
        screen = Robolectric.buildActivity(CardPointH2DActivity.class, transfer).setup();
        View page = screen.get().getWindow().getDecorView();
        // Exactly one shown field and one shown 送出 control, so the typed amount and the tap cannot
        // land on a hidden duplicate.
        List<View> fields = shown(page, EditText.class, null);
        List<View> sends = shown(page, TextView.class, "送出");
        assertEquals(1, fields.size());
        assertEquals(1, sends.size());
        JobRig.type((EditText) fields.get(0), "200");
        JobRig.tap(sends.get(0));
        // The send opens the password page first; the transfer waits for its event.
        JobRig.started(LoginPwdActivity.class);
        RxBus.getInstance().post(new PwdVerifyEvent()); // what the password page posts once the password checks out
        JobRig.await(() -> screen.get().isFinishing());
        // 800 plus the 200 moved gives 1000 d points.
        assertEquals("1000", JobRig.call("docomo/dpoint/reference?dptNumber=D0922333444").get("normal_d_point").getAsString());
        // The 5,000 balance docomoCard waited for, minus 200, gives 4800.
        assertEquals("4800", JobRig.call("member/point").get("BALANCE_AMOUT").getAsString());
        shadowOf(card.get()).receiveResult(transfer, Activity.RESULT_OK, shadowOf(screen.get()).getResultIntent()); // back on the card
        JobRig.shows(decor, "已轉出 200 點至 docomo");
        card.close();
    }

    @Test
    public void dPointCardPageLeavesByTheBackInItsBar() {
        ActivityController<DocomoCardActivity> card = docomoCard();
        // On this card close_btn starts the d point card's web page, which the test then builds
        // from the started intent.
        JobRig.tap(card.get().findViewById(R.id.close_btn));
        screen = Robolectric.buildActivity(DocomoWebviewActivity.class, JobRig.started(DocomoWebviewActivity.class)).setup();
        View bar = screen.get().findViewById(R.id.TopBarContainer);
        assertTrue(JobRig.holds(bar, "docomo點數卡"));
        JobRig.tap(bar.findViewById(R.id.iv_back));
        // The bar's back finishes the page at once.
        assertTrue(screen.get().isFinishing());
        card.close();
    }

    /**
     * Member B's docomo card, opened by its link once Home shows the member's HAPPY GO balance (which the transfer pages
     * read), after its loading: no shown dialog reads 載入中… (a guide tip of the home page may open on top of it).
     */
    private static ActivityController<DocomoCardActivity> docomoCard() {
        JobRig.logIn("0922333444", "mei12345");
        // Waiting for 5,000 on Home makes sure the member's balance has loaded before the card
        // opens from the cardid=01 link.
        JobRig.shows(JobRig.main("view=carddetail&cardid=01").getWindow().getDecorView(), "5,000");
        ActivityController<DocomoCardActivity> card = Robolectric.buildActivity(DocomoCardActivity.class, JobRig.started(DocomoCardActivity.class)).setup();
        // Returning only once no shown dialog reads 載入中 lets callers tap controls on the loaded
        // page.
        JobRig.await(() -> JobRig.shownDialog("載入中") == null);
        return card;
    }

    /** The views of a type under v that are shown (reading word, when given). */
    private static List<View> shown(View v, Class<?> type, String word) {
        List<View> found = new ArrayList<>();
        // A view that is not shown ends the walk for its whole subtree, since none of its children
        // can be shown either.
        if (!v.isShown()) return found;
        // With a word given, type must be TextView or a subclass for the cast to hold;
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (type.isInstance(v) && (word == null || word.contentEquals(((TextView) v).getText()))) found.add(v);
        // Children are visited depth first in order, so results come in layout order; the loop
        // stops at once for a view that is not a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) v).getChildAt(i), type, word));
        }
        return found;
    }

    /** The control that shows word (a title may read the same). */
    private static View button(View v, String word) {
        // Only a clickable TextView counts, so a title with the same words is passed over;
        // visibility is not checked here.
        if (v instanceof TextView && v.isClickable() && word.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = button(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        // Null when no clickable TextView under v reads word; callers then tap null.
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vieShowCardShowsItsBarcode() throws Exception {
        JobRig.logIn("0922333444", "mei12345");
        // The cardid=02 link opens the VieShow card for the same member.
        JobRig.main("view=carddetail&cardid=02");
        screen = Robolectric.buildActivity(ViewShowCardActivity.class, JobRig.started(ViewShowCardActivity.class)).setup();
        View card = screen.get().getWindow().getDecorView();
        assertEquals(1, shown(card, TextView.class, "威秀影城條碼").size()); // one title, no 標題 above it
        assertTrue(shown(card, TextView.class, "標題").isEmpty());
        JobRig.tap(screen.get().findViewById(R.id.view_show_iv));
        // The popup opens after the tap, not synchronously.
        JobRig.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JobRig.shows(popup, "100000002");
        // a scanner reads the barcode from the picture the popup shows, at the image view's size
        ImageView barcode = popup.findViewById(R.id.bar_code_iv);
        // The image view holds its bitmap only once the barcode is generated.
        JobRig.await(() -> barcode.getDrawable() instanceof BitmapDrawable);
        Bitmap seen = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight(), Bitmap.Config.ARGB_8888);
        // A white ground keeps transparent pixels light, so the scanner sees dark bars on white.
        seen.eraseColor(Color.WHITE);
        // Drawing the image view, not its bitmap, reads the barcode at the scale it is displayed.
        barcode.draw(new Canvas(seen));
        int[] pixels = new int[seen.getWidth() * seen.getHeight()];
        seen.getPixels(pixels, 0, seen.getWidth(), 0, 0, seen.getWidth(), seen.getHeight());
        // The decoded text must equal the card number shown in the popup's text.
        assertEquals("100000002", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(seen.getWidth(), seen.getHeight(), pixels)))).getText());
        // Opening and reading the barcode leaves the card screen open.
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void checkInLinkRecordsAKnownStoreOnly() {
        JobRig.logIn("0912345678", "abc12345");
        // Store B999 is unknown to the backend, so the check-in is refused with 查無商店.
        JobRig.main("view=co19record&store=B999");
        JobRig.dialogShows("查無商店");
        // The same link with store B001 records the visit and reports 完成登記.
        JobRig.main("view=co19record&store=B001");
        JobRig.dialogShows("完成登記");
    }

    @Test
    public void docomoApplicationGoesFromTheNameToThePasswordToItsResult() {
        JobRig.logIn("0912345678", "abc12345");
        // The mycardview link opens the member's card list, where the docomo application starts.
        MemberCardFragment cards = JobRig.fragment(JobRig.main("view=mycardview"), MemberCardFragment.class);
        // The last dialog reads the member's e-mail, so the member's data must be loaded before
        // applying.
        JobRig.await(() -> MemberHelper.getCurrentMember().getEMAIL() != null); // the start keeps the member's data
        JobRig.tap(cards.getView().findViewById(R.id.tv_docomo_apply));
        screen = Robolectric.buildActivity(ApplyCardInfoActivity.class, JobRig.started(ApplyCardInfoActivity.class)).setup();
        ApplyCardInfoActivity apply = (ApplyCardInfoActivity) screen.get();
        EditText name = apply.findViewById(R.id.m_tv_name), pwd = apply.findViewById(R.id.m_ev_pwd), again = apply.findViewById(R.id.m_ev_confirm_pwd);
        assertFalse(pwd.isShown()); // one step at a time
        JobRig.tap(name);
        JobRig.type(name, "Wang Xiao Ming");
        JobRig.tap(apply.findViewById(R.id.m_btn_send));
        // The password step appears only after the name is sent.
        JobRig.await(() -> apply.findViewById(R.id.ll_apply_card_pwd).isShown());
        // The name step is hidden once the password step shows.
        assertFalse(name.isShown());
        JobRig.tap(pwd);
        JobRig.type(pwd, "abcd1234");
        JobRig.tap(again);
        JobRig.type(again, "abcd1234");
        JobRig.tap(apply.findViewById(R.id.m_btn_send));
        JobRig.await(() -> apply.findViewById(R.id.ll_apply_card_tnc).isShown()); // the password taken: the terms step
        // The terms box is ticked before the final send.
        JobRig.tap(apply.findViewById(R.id.iv_disclaimer_check));
        JobRig.tap(apply.findViewById(R.id.m_btn_send));
        // The closing dialog names the member's e-mail loaded earlier.
        JobRig.dialogShows("ming@example.com");
        // the card is issued in the name typed
        assertTrue(JobRig.call("card_info/v2/cardcenter").get("cardInfo").toString().contains("\"name\":\"Wang Xiao Ming\""));
    }
}
