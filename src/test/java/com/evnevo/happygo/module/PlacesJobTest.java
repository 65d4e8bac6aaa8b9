package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import standin.HostTestRunner;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.account.shop.AllStoreListFragment;
import com.evnevo.happygo.module.account.shop.SearchStoreListFragment;
import com.evnevo.happygo.module.collectPoint.CollectPointActivity;
import com.evnevo.happygo.module.collectPoint.CollectPointListFragment;
import com.evnevo.happygo.module.coupon.CouponsFragment;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.MapFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.near.NearTopBarSearchFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.utils.ConfigHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/** Stores by type, by a search, and near the device (list and map page), a store's detail from a link, background location, the weather where the device is, a store's detail from a push, stamp cards. */
@RunWith(HostTestRunner.class)
public class PlacesJobTest {

    @After
    public void close() {
        JobRig.close();
    }

    @Test
    public void storeListLinkShowsTheStoresByType() {
        BackendServer.reset();
        MainActivity main = JobRig.main("view=storelist");
        View list = JobRig.fragment(main, AllStoreListFragment.class).getView();
        JobRig.shows(list, "美食");
        // a type's stores show as logos: the first one under 美食 opens that store
        androidx.recyclerview.widget.RecyclerView food = JobRig.row(list.findViewById(R.id.rv_store_list), 0).findViewById(R.id.rv_store);
        JobRig.tap(JobRig.row(food, 0).findViewById(R.id.store_image));
        View detail = JobRig.fragment(main, SpecialShopDetailFragment.class).getView();
        JobRig.await(() -> JobRig.holds(detail, "松高路1號"));
        // below the opening hours, in the window as it is: the address opens the map there, a product's 兌換 asks a
        // guest to log in, the phone asks whether to call the store
        JobRig.tap(detail.findViewById(R.id.tvShopAddress));
        JobRig.await(() -> {
            Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return map != null && String.valueOf(map.getDataString()).contains("25.04,121.567");
        });
        RecyclerView products = detail.findViewById(R.id.rv_hot_exchange);
        JobRig.tap(JobRig.await(() -> products.getChildAt(0)).findViewById(R.id.tv_exchange));
        JobRig.started(LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JobRig.tap(detail.findViewById(R.id.tvShopPhone));
        JobRig.dialogShows("02-2720-0001");
        // a store search with no result: the picture above its words is the one the code sets, and no 返回 shows
        View search = JobRig.fragment(JobRig.link("view=storelist&search=" + JobRig.enc("無此店")), SearchStoreListFragment.class).getView();
        JobRig.await(() -> search.findViewById(R.id.ll_empty).isShown());
        ImageView picture = (ImageView) ((ViewGroup) search.findViewById(R.id.empty_layout)).getChildAt(0);
        assertTrue(picture.isShown());
        assertEquals(R.mipmap.ic_empty_search, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertFalse(search.findViewById(R.id.iv_back).isShown());
        // its ‹, field and ✕ stand in one row at the page's top, right under the status bar (no empty band above them)
        assertTrue(JobRig.oneRowUnder(search.findViewById(R.id.holder_view), search.findViewById(R.id.topbar_back_cl_left),
                search.findViewById(R.id.et_search), search.findViewById(R.id.iv_search_icon_clear)));
        // the field searches: 星河 finds one store; ‹ leaves
        EditText field = search.findViewById(R.id.et_search);
        JobRig.type(field, "星河");
        shadowOf((MainActivity) search.getContext()).setCurrentFocus(field); // typed in, it has the focus (Robolectric keeps its own)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_list);
        JobRig.await(() -> found.isShown() && found.getAdapter().getItemCount() == 1);
        JobRig.tap(search.findViewById(R.id.topbar_back_cl_left));
        JobRig.await(() -> !search.isAttachedToWindow());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a device
    public void nearbyStoresAndTheMapPageListTheStoresNearTheDeviceNearestFirst() {
        BackendServer.reset();
        placeDevice(25.0330, 121.5654);
        MainActivity main = JobRig.main("view=nearbystore");
        View near = JobRig.fragment(main, NearFragment.class).getView();
        JobRig.shows(JobRig.row(near.findViewById(R.id.recyclerView_shop), 0), "晨光咖啡");
        JobRig.tap(near.findViewById(R.id.iv_near_map));
        // the map page lists the stores around the device's position (晨光咖啡 nearest, 0.8 km), not around its default
        // one near Taipei Main Station (where 星河影城 is nearest)
        View page = JobRig.fragment(main, MapFragment.class).getView();
        RecyclerView stores = page.findViewById(R.id.recyclerView_shop);
        JobRig.shows(JobRig.row(stores, 0), "晨光咖啡 信義店");
        // that row stands under 位置 with the store's name seen whole, and the list's empty words stay hidden
        View position = page.findViewById(R.id.rl_position), empty = page.findViewById(R.id.tv_empty_title);
        JobRig.await(() -> {
            TextView name = stores.getChildCount() > 0 ? JobRig.textView(stores.getChildAt(0), "晨光咖啡 信義店") : null;
            Rect seen = new Rect();
            int[] at = new int[2];
            position.getLocationInWindow(at);
            return name != null && name.isShown() && name.getGlobalVisibleRect(seen) && seen.height() == name.getHeight()
                    && seen.top >= at[1] + position.getHeight() && !empty.isShown();
        });
        // its field and list icon stand in one row right under the status bar; below, the map fills the area the page sizes
        assertTrue(JobRig.oneRowUnder(page.findViewById(R.id.holder_view), page.findViewById(R.id.et_search), page.findViewById(R.id.iv_near_list)));
        View area = page.findViewById(R.id.collapsing_toolbar), map = page.findViewById(R.id.googleMapFG);
        assertTrue(map.getParent() == area && map.getHeight() > 0 && map.getHeight() == area.getHeight());
        // a word with no store: the list gives way to its empty words, 附近無門市 (the column's last line) seen whole
        ((EditText) search(main, page, "火星基地").findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView desc = page.findViewById(R.id.tv_empty_desc);
        JobRig.await(() -> desc.isShown() && desc.getHeight() > 0 && !stores.isShown());
        Rect seen = new Rect();
        assertTrue(desc.getGlobalVisibleRect(seen) && seen.height() == desc.getHeight()
                && desc.getLayout().getHeight() <= desc.getHeight() - desc.getTotalPaddingTop() - desc.getTotalPaddingBottom());
        // the list icon goes back to the list
        JobRig.tap(page.findViewById(R.id.iv_near_list));
        JobRig.await(() -> !page.isAttachedToWindow() && near.isShown());
    }

    /** The nearby page's field opens its search page: ←, the field and ✕ in one row at its top; its keyboard search lists the stores, or the list's empty words; the nearby page's own field row stands at its top too. */
    @Test
    public void nearbySearchPageSearchesFromItsTopRow() {
        BackendServer.reset();
        placeDevice(25.0330, 121.5654);
        MainActivity main = JobRig.main("view=nearbystore");
        View near = JobRig.fragment(main, NearFragment.class).getView();
        View page = search(main, near, "影城");
        View cross = page.findViewById(R.id.iv_cross); // shown once there is a word: laid out on the next pass
        JobRig.await(() -> cross.getHeight() > 0);
        assertTrue(JobRig.oneRowUnder(page.findViewById(R.id.holder_view), page.findViewById(R.id.iv_back), page.findViewById(R.id.et_search), cross));
        ((EditText) page.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView stores = near.findViewById(R.id.recyclerView_shop);
        JobRig.await(() -> stores.getAdapter().getItemCount() == 1);
        JobRig.shows(JobRig.row(stores, 0), "星河影城");
        // back on the nearby page, its field, ✕ (there is a word) and map icon stand in one row right under the status bar
        assertTrue(JobRig.oneRowUnder(near.findViewById(R.id.holder_view), near.findViewById(R.id.et_search),
                near.findViewById(R.id.iv_cross), near.findViewById(R.id.iv_near_map)));
        // a word with no store: the list gives way to its empty words
        JobRig.settle(); // the page passes over a second search within half a second of the clock's time
        ((EditText) search(main, near, "無此店").findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobRig.await(() -> near.findViewById(R.id.rl_no_found).isShown() && !stores.isShown());
        assertEquals("查無資料 目前沒有符合條件的資料", ((TextView) near.findViewById(R.id.tv_empty_title)).getText() + " "
                + ((TextView) near.findViewById(R.id.tv_empty_desc)).getText());
        // ← leaves the search page
        View last = search(main, near, "影城");
        JobRig.tap(last.findViewById(R.id.iv_back));
        JobRig.await(() -> !last.isAttachedToWindow());
    }

    @Test
    public void backgroundLocationIsThePositionTheAppsRequestsSend() {
        Constans.currentGPS = "";
        placeDevice(25.0330, 121.5654);
        JobRig.main(null);
        JobRig.await(() -> "25.033,121.5654".equals(Constans.currentGPS));
    }

    @Test
    public void homeShowsTheWeatherOfTheDevicesArea() {
        JobRig.logIn("0912345678", "abc12345");
        placeDevice(25.0143, 121.4672); // Banqiao
        View home = JobRig.fragment(JobRig.main(null), HomeFragment.class).getView();
        JobRig.shows(home, "晴時多雲 24°C");
        assertEquals("新北市", ((TextView) home.findViewById(R.id.tv_weather_location)).getText().toString());
    }

    /** Taps the nearby page's field and types word into the search page it opens (the field then has the focus); returns that page. */
    private static View search(MainActivity main, View near, String word) {
        JobRig.tap(near.findViewById(R.id.et_search));
        View page = JobRig.fragment(main, NearTopBarSearchFragment.class).getView();
        EditText field = page.findViewById(R.id.et_search);
        JobRig.type(field, word);
        shadowOf(main).setCurrentFocus(field); // typed in, it has the focus (Robolectric keeps its own)
        return page;
    }

    /** The device's GPS has a fix there, and the user lets the app read it. */
    private static void placeDevice(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void storePushOpensTheStoreDetail() {
        BackendServer.reset();
        ConfigHelper.setFirstTimeOpen(false);
        PushDetails push = new PushDetails();
        push.setPushmode("4");
        push.setActivityid("M002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isPush", true).putExtra("pushDetails", push);
        MainActivity main = JobRig.open(intent);
        JobRig.shows(JobRig.fragment(main, SpecialShopDetailFragment.class).getView(), "峨眉街52號");
    }

    @Test
    public void storeLinkShowsTheRowsTheStoreHasAndTheyOpen() {
        BackendServer.reset();
        // a store with no phone and no web site shows neither row; its week's hours wait for a tap on 營業時間
        View bare = JobRig.fragment(JobRig.main("view=shopview&groupId=M004"), SpecialShopDetailFragment.class).getView();
        JobRig.shows(bare, "南京東路二段8號");
        assertEquals("false false false", bare.findViewById(R.id.tvShopPhone).isShown() + " "
                + bare.findViewById(R.id.tvShopWeb).isShown() + " " + bare.findViewById(R.id.time_mon).isShown());
        JobRig.tap(bare.findViewById(R.id.shopOpeningLayout));
        JobRig.await(() -> bare.findViewById(R.id.time_mon).isShown() && !bare.findViewById(R.id.tvShortTime).isShown());
        // one with a web site: its row opens the site (storeListLinkShowsTheStoresByType taps the phone row)
        View full = JobRig.fragment(JobRig.main("view=shopview&groupId=M001"), SpecialShopDetailFragment.class).getView();
        JobRig.shows(full, "morninglight.example");
        JobRig.tap(full.findViewById(R.id.tvShopWeb));
        JobRig.await(() -> {
            Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return site != null && "https://www.morninglight.example/".equals(site.getDataString());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as on a device: the code dialog's field needs its width
    public void stampCardListACardsDetailAWrongCodeTheStoresCodeStampsAndTheFullCardsGiftIsACoupon() {
        JobRig.logIn("0912345678", "abc12345");
        JobRig.shows(JobRig.fragment(JobRig.main("view=pointcardlist"), CollectPointListFragment.class).getView(), "咖啡集點卡");

        JobRig.main("view=pointcarddetail&cardid=401");
        Intent toCard = JobRig.started(CollectPointActivity.class);
        try (ActivityController<CollectPointActivity> screen = Robolectric.buildActivity(CollectPointActivity.class, toCard).setup()) {
            CollectPointActivity card = screen.get();
            JobRig.shows(card.getWindow().getDecorView(), "集滿 5 點送晨光咖啡招待券");
            ViewGroup cells = card.findViewById(R.id.frg_collect_point);
            TextView number = cells.getChildAt(0).findViewById(R.id.tv_point); // before a code: its number, no stamp
            assertEquals("1 true false", number.getText() + " " + number.isShown() + " " + cells.getChildAt(0).findViewById(R.id.iv_image).isShown());

            // a wrong code from the store's staff: the dialog stays open and says so
            Dialog input = codeDialog(card);
            JobRig.type(input.findViewById(R.id.et_input), "0000");
            JobRig.tap(input.findViewById(R.id.tv_button));
            TextView error = input.findViewById(R.id.tv_error);
            JobRig.await(error::isShown);
            assertEquals("集點密碼錯誤，請重新輸入", error.getText().toString());

            // the store's code, typed again a while later (the button passes over a second tap within a second of
            // the clock's time: each settle sleeps half a second)
            JobRig.settle();
            JobRig.settle();
            JobRig.type(input.findViewById(R.id.et_input), "COFFEE401");
            JobRig.tap(input.findViewById(R.id.tv_button));
            JobRig.await(() -> !input.isShowing() && !cells.getChildAt(0).findViewById(R.id.tv_point).isShown()
                    && cells.getChildAt(0).findViewById(R.id.iv_image).isShown()); // the first cell shows the stamp

            // four more stamps fill the card; its gift goes to my coupons, as the gift's dialog says
            for (int stamp = 2; stamp <= 5; stamp++) {
                JobRig.settle();
                JobRig.settle();
                Dialog next = codeDialog(card);
                JobRig.type(next.findViewById(R.id.et_input), "COFFEE401");
                JobRig.tap(next.findViewById(R.id.tv_button));
                JobRig.await(() -> !next.isShowing());
            }
            JobRig.settle();
            JobRig.settle();
            JobRig.await(() -> JobRig.holds(card.findViewById(R.id.tv_action), "領取禮物"));
            JobRig.tap(card.findViewById(R.id.tv_action));
            JobRig.dialogShows("禮物已存入我的票券");
            JobRig.dialogShows("恭喜獲得 晨光咖啡招待券");
            JobRig.clickInDialog(R.id.btn_close);
        }
        JobRig.shows(JobRig.fragment(JobRig.main("view=mycoupon"), CouponsFragment.class).getView(), "晨光咖啡招待券");
    }

    /** Taps the card's button, 集點, and waits for the code dialog it opens (the card's, not the home's ad). */
    private static Dialog codeDialog(CollectPointActivity card) {
        JobRig.tap(card.findViewById(R.id.tv_action));
        return JobRig.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.et_input) != null).findFirst().orElse(null));
    }
}
