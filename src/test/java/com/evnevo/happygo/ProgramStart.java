package com.evnevo.happygo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evnevo.happygo.module.launch.StartActivity;
import com.evnevo.happygo.utils.MemberHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.im.ImStandInServer;

/**
 * The start command (README): starts the IM stand-in (the backend one is started by standin.StartStandIns), launches the program the way Android does (the Application,
 * then StartActivity, then each screen it opens), prints which screen is shown and writes a PNG of each to
 * target/screens/. -Dmember=mobile:password logs that member in first; -Dlink=<deep link> opens it as a tapped link.
 * Not a test of its own: surefire runs it only when named (-Dtest=ProgramStart).
 */
@RunWith(HostTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {

    private static final File SCREENS = new File("target/screens");
    private int shots;

    @BeforeClass
    public static void startStandIns() throws Exception {
        try {
            new ImStandInServer(9900).start();
        } catch (Exception alreadyRunning) {
            // a stand-in IM server of this run is already listening
        }
    }

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        String member = System.getProperty("member", "");
        if (member.contains(":")) {
            logIn(member.substring(0, member.indexOf(':')), member.substring(member.indexOf(':') + 1));
        }
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        show(screen);
        // follow the screens the program opens at its start, as Android would start them: the splash opens the main
        // screen, which on a first run opens the onboarding
        for (int i = 0; i < 3 && !(screen instanceof MainActivity && i > 1); i++) {
            Intent next = waitForNext(screen);
            if (next == null || (screen instanceof MainActivity && !next.getComponent().getClassName().endsWith("LaunchActivity"))) {
                break;
            }
            screen = open(next).get();
            show(screen);
        }
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            tap.setClassName(screen, MainActivity.class.getName());
            screen = open(tap).get();
            idle(3000);
            show(screen);
            Intent next = waitForNext(screen);
            if (next != null) {
                show(open(next).get());
            }
        }
    }

    private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible();
    }

    private Intent waitForNext(Activity screen) throws InterruptedException {
        for (int waited = 0; waited < 15000; waited += 250) {
            idle(250);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(Math.min(millis, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen (and its visible fragment) and writes its picture. */
    private void show(Activity screen) throws Exception {
        idle(2000);
        String name = screen.getClass().getSimpleName();
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    name += " / " + f.getClass().getSimpleName();
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c.isVisible()) {
                            name += " / " + c.getClass().getSimpleName();
                        }
                    }
                }
            }
        }
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(SCREENS, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen: " + name + " -> " + png);
    }

    /** Logs the member in through the stand-in's own login steps and keeps the session as the app does. */
    private static void logIn(String mobile, String password) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String api = BuildConfig.DOMAIN;
        JSONObject step1 = new JSONObject(http.newCall(new Request.Builder().url(api + "sso/isso_o_01?mobile=" + mobile).build())
                .execute().body().string()).getJSONObject("data");
        JSONObject step2 = new JSONObject(http.newCall(new Request.Builder()
                .url(api + "sso/isso_o_02?pwd=" + password + "&transId=" + step1.getString("transId")).build())
                .execute().body().string()).getJSONObject("data");
        MemberHelper.setUID(step2.getString("uid"));
        MemberHelper.setToken(step2.getString("token"));
        MemberHelper.setLogin(true);
        System.out.println("[start] logged in as " + mobile);
    }
}
