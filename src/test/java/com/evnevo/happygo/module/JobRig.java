package com.evnevo.happygo.module;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.BuildConfig;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.BackendServer;

/** What the job tests share: waiting on the stand-in's replies, opening MainActivity by link, finding what a screen shows. */
public final class JobRig {

    private JobRig() {
    }

    /**
     * Runs the main looper (and real time, for the network threads) until done holds, at most about 10 s. It runs
     * the looper's due tasks first even when done already holds: ButterKnife re-enables clicks by a posted task,
     * and one left queued at a test's end is dropped, which leaves every later click ignored.
     */
    static void await(BooleanSupplier done) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = done.getAsBoolean();
        }
        assertTrue(seen(), met);
    }

    /** What the screen showed last in a dialog, for a failed wait's message. */
    private static String seen() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder("latest dialog:");
        if (d != null && d.getWindow() != null) texts(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(" [").append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Lets the replies in flight arrive (about a second), for checks that nothing happened. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static <T> T await(Supplier<T> found) {
        Object[] box = new Object[1];
        await(() -> (box[0] = found.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) box[0];
        return t;
    }

    /** MainActivity as the app opens it for a link …/go.html?query (null: the launcher's plain start), past the first run. */
    static MainActivity main(String query) {
        ConfigHelper.setFirstTimeOpen(false);
        return open(query == null ? new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?" + query)));
    }

    private static ActivityController<MainActivity> lastMain;

    /**
     * MainActivity opened by intent; the one opened before is ended first, as a device keeps one (else its bus
     * subscriptions take the events too). Its window went with its test's looper, so only its lifecycle is ended.
     */
    static MainActivity open(Intent intent) {
        if (lastMain != null && !lastMain.get().isDestroyed()) {
            lastMain.pause().stop();
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(lastMain.get());
        }
        forgetWindows();
        lastMain = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return lastMain.get();
    }

    /** A link tapped while the MainActivity opened last runs (singleTask: it gets the link as a new intent). */
    static MainActivity link(String query) {
        lastMain.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?" + query)));
        return lastMain.get();
    }

    /** The device turns: the MainActivity opened last is made anew, its screens and dialogs from their saved state. */
    static MainActivity turn() {
        lastMain.recreate();
        return lastMain.get();
    }

    /** Closes the MainActivity opened last, for a test's end (@After), while its looper still runs. */
    static void close() {
        if (lastMain != null) lastMain.close();
        lastMain = null;
        forgetWindows();
    }

    /** The dialog and popup the ended screen showed went with its window (the app keeps them in statics, and asks them first). */
    private static void forgetWindows() {
        com.evnevo.happygo.utils.CommonUtil.mDialog = null;
        com.evnevo.happygo.view.CenterPopUpView.popupWindow = null;
    }

    /** The first fragment of the given class anywhere under the activity, waiting for it to be added with a view. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return await(() -> {
            Fragment f = find(activity.getSupportFragmentManager(), type);
            return f != null && f.getView() != null ? type.cast(f) : null;
        });
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits until a text view under root shows text (part of its text); then the window lays root out again at its own size. */
    static void shows(View root, String text) {
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return holds(root, text);
        });
        root.requestLayout();
    }

    static boolean holds(View v, String text) {
        return textView(v, text) != null;
    }

    /** The first text view under v that shows text (part of its text), or null. */
    static TextView textView(View v, String text) {
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps v as a user can: only once it is shown and enabled, with a width and a height (its parents' too: a finger needs them), on the window. */
    public static void tap(View v) {
        await(() -> reachable(v));
        v.performClick();
    }

    /** Types text into field as a user can: only once it passes the tap's check. */
    public static void type(TextView field, String text) {
        await(() -> reachable(field));
        field.setText(text);
    }

    /**
     * A user scrolls v into view where its screen scrolls; then some of it must lie on the window, not only have a size
     * (getGlobalVisibleRect is false when the window or a parent clips all of it; a rotated view's rect may come back flat).
     */
    private static boolean reachable(View v) {
        if (!v.isShown() || !v.isEnabled() || !sized(v)) return false;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v.getGlobalVisibleRect(new Rect());
    }

    private static boolean sized(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getWidth() <= 0 || ((View) p).getHeight() <= 0) return false;
        }
        return true;
    }

    /** Waits until the latest dialog shown holds text. */
    static void dialogShows(String text) {
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && holds(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The latest dialog on the screen that holds text (a guide tip or an ad may have opened over it since), or null. */
    static android.app.Dialog shownDialog(String text) {
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && holds(d.getWindow().getDecorView(), text)).reduce((a, b) -> b).orElse(null);
    }

    /** Clicks a button of the latest dialog shown. */
    static void clickInDialog(int id) {
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id) != null);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Whether the controls are shown side by side, in order, in one 56dp row right under above (no band before them). */
    public static boolean oneRowUnder(View above, View... controls) {
        int[] at = new int[2];
        above.getLocationInWindow(at);
        int top = at[1] + above.getHeight(), right = Integer.MIN_VALUE;
        for (View c : controls) {
            c.getLocationInWindow(at);
            int middle = at[1] + c.getHeight() / 2;
            if (!c.isShown() || at[0] < right || middle <= top || middle >= top + 56 * c.getResources().getDisplayMetrics().density) return false;
            right = at[0] + c.getWidth();
        }
        return true;
    }

    /** The row at index of a list (or the page of a pager), once the list has laid it out. */
    static View row(ViewGroup list, int index) {
        View row = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > index ? list.getChildAt(index) : null;
        });
        list.requestLayout();
        return row;
    }

    /** The first EditText under root (a code entry keeps its own hidden one). */
    static android.widget.EditText editText(View root) {
        if (root instanceof android.widget.EditText) return (android.widget.EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText e = editText(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The next started activity of the given class (others started before it are passed over). */
    static Intent started(Class<? extends Activity> screen) {
        return await(() -> nextStarted(screen));
    }

    /** The started activity of the given class among those started so far, or null. */
    static Intent nextStarted(Class<? extends Activity> screen) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** Logs the seeded member in at the stand-in (login01, login02) and keeps the session as LoginPwdActivity does. */
    static void logIn(String mobile, String pwd) {
        BackendServer.reset();
        switchTo(mobile, pwd);
    }

    /** Logs another seeded member in on the same device, keeping what the stand-in holds of the runs before. */
    static void switchTo(String mobile, String pwd) {
        JsonObject tx = call("sso/isso_o_01?mobile=" + mobile);
        JsonObject session = call("sso/isso_o_02?transId=" + tx.get("transId").getAsString() + "&pwd=" + pwd);
        MemberHelper.setUID(session.get("uid").getAsString());
        MemberHelper.setToken(session.get("token").getAsString());
        MemberHelper.setLogin(true);
    }

    /** A POST of a JSON body to the app's API at the stand-in with the kept session; the reply. */
    static JsonObject post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(BuildConfig.DOMAIN + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", MemberHelper.getToken());
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The page that a web view last loaded, as its server serves it (no page loads by itself here). */
    static String loadedPage(android.webkit.WebView web) {
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A GET of the app's API at the stand-in with the kept session; the reply's data. */
    static JsonObject call(String pathAndQuery) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(BuildConfig.DOMAIN + pathAndQuery).openConnection();
            String token = MemberHelper.getToken();
            if (token != null) c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : reply;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** FileProvider keeps the app's folders for the process; this test's app has folders of its own, as a new process would. */
    static void freshFolders() throws Exception {
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The photo (or picture) the camera app or the gallery hands back, as a file behind uri. */
    private static void picture(Uri uri) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The camera (or gallery) and then the crop screen answer the screen main as their apps do; the picture is uploaded. */
    static void photoTakenAndCropped(Activity main, boolean camera) throws Exception {
        ShadowActivity screen = shadowOf(main);
        Intent shot = await(screen::peekNextStartedActivityForResult).intent;
        screen.getNextStartedActivityForResult();
        Intent result = new Intent();
        if (camera) {
            picture(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        } else {
            Uri picked = FileProvider.getUriForFile(main, main.getPackageName() + ".provider", new java.io.File(main.getCacheDir(), "picked.jpg"));
            picture(picked);
            result.setData(picked);
        }
        screen.receiveResult(shot, Activity.RESULT_OK, result);
        Intent crop = await(screen::peekNextStartedActivityForResult).intent;
        screen.getNextStartedActivityForResult();
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(out);
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
    }

    /** Whether the image view shows the picture that picture() hands (a blue square), as its middle pixel tells. */
    static boolean showsThePicture(android.widget.ImageView v) {
        if (!(v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        Bitmap b = ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap();
        int px = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return android.graphics.Color.blue(px) > 150 && android.graphics.Color.red(px) < 100;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
