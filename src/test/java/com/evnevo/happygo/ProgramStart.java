package com.evnevo.happygo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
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

import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HealthConnect;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.im.ImStandInServer;
import standin.playtime.PlaytimeServer;

/**
 * The start command (README): starts the IM and games catalogue stand-ins (the backend one is started by standin.StartStandIns), launches the program the way Android does (the Application,
 * then StartActivity, then each screen it opens), prints which screen is shown and writes a PNG of each to
 * target/screens/. -Dmember=mobile[:password] logs that member in first (a seed member needs no password); -Dlink=<deep link>
 * opens it as a tapped link, and the screens it opens in turn are shown too. -Dgps=lat,lng puts the device there (its
 * last known fix) and grants the app the location permission. -Dsteps=n gives the device's Health Connect n steps today.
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
        PlaytimeServer.start();
    }

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        String gps = System.getProperty("gps", "");
        if (!gps.isEmpty()) {
            placeDevice(gps);
        }
        healthConnect(Long.parseLong(System.getProperty("steps", "0")));
        String member = System.getProperty("member", "");
        if (!member.isEmpty()) {
            int colon = member.indexOf(':');
            logIn(colon < 0 ? member : member.substring(0, colon), colon < 0 ? null : member.substring(colon + 1));
        }
        ActivityController<? extends Activity> main = null;
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        show(screen);
        // follow the screens the program opens at its start, as Android would start them: the splash opens the main
        // screen, which on a first run opens the onboarding
        for (int i = 0; i < 3 && !(screen instanceof MainActivity && i > 1); i++) {
            Intent next = waitForNext(screen, screen instanceof MainActivity ? "LaunchActivity" : null);
            if (next == null) {
                break;
            }
            ActivityController<? extends Activity> opened = open(next);
            main = opened.get() instanceof MainActivity ? opened : main;
            screen = opened.get();
            show(screen);
        }
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            // a tapped link: Android picks the app's screen whose intent filter takes it (MainActivity, singleTask: the
            // running one gets the link as a new intent)
            Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tap, 0);
            if (target == null) {
                System.out.println("[start] no screen of the app takes the link " + link);
                return;
            }
            tap.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            System.out.println("[start] link " + link + " -> " + target.activityInfo.name);
            if (main != null && target.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    && main.get().getClass().getName().equals(target.activityInfo.name)) {
                screen = main.newIntent(tap).get();
            } else {
                screen = open(tap).get();
            }
            show(screen);
            // and the screens that the link opens in turn
            for (int i = 0; i < 3; i++) {
                Intent next = waitForNext(screen, null);
                if (next == null) {
                    break;
                }
                try {
                    screen = open(next).get();
                } catch (ClassNotFoundException outside) {
                    System.out.println("[start] opens " + next + " outside the app");
                    break;
                }
                show(screen);
            }
        }
    }

    private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible();
    }

    /** The next screen that screen (or the app) starts, of the class named ending in only where given; others are passed over. */
    private Intent waitForNext(Activity screen, String only) throws InterruptedException {
        for (int waited = 0; waited < 15000; waited += 250) {
            idle(250);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null && (only == null || next.getComponent().getClassName().endsWith(only))) {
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

    /** The device's position as its GPS last fixed it, with the app allowed to read it (as a user grants it). */
    private static void placeDevice(String latLng) {
        String[] parts = latLng.split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(parts[0].trim()));
        fix.setLongitude(Double.parseDouble(parts[1].trim()));
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        System.out.println("[start] device at " + fix.getLatitude() + "," + fix.getLongitude());
    }

    /** The device has the Health Connect app, which holds the day's steps (none: 0). */
    private static void healthConnect(long steps) {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.google.android.apps.healthdata";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        HealthConnect.walked(steps);
        System.out.println("[start] Health Connect holds " + steps + " steps for today");
    }

    /**
     * Logs the member in through the app's own steps at the stand-in (LoginActivity's login01, then LoginPwdActivity's
     * login02 with the password: given, or the seed member's) and keeps the session as they do.
     */
    private static void logIn(String mobile, String password) throws Exception {
        if (password == null) {
            JsonObject seed = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    new File("stubs/standin/backend/seed.json").toPath()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement m : seed.getAsJsonArray("members")) {
                if (mobile.equals(m.getAsJsonObject().get("MPHONE").getAsString()) && m.getAsJsonObject().has("pwd")) {
                    password = m.getAsJsonObject().get("pwd").getAsString();
                }
            }
            if (password == null) {
                throw new IllegalArgumentException("no seed member with mobile " + mobile + " and a password: give -Dmember=mobile:password");
            }
        }
        Login01Response step1 = reply(cb -> WebServiceModel.getInstance().login01(cb, mobile));
        Constans.TMP_MOBILE = mobile;
        SecurePrefsManager.put("transId", step1.getTransId());
        final String pwd = password;
        Login02Response step2 = reply(cb -> WebServiceModel.getInstance().login02(cb, pwd, SecurePrefsManager.get("transId", "")));
        if (!"1".equals(step2.getType())) {
            throw new IllegalStateException("the stand-in asks " + mobile + " for a verification step (type " + step2.getType() + ")");
        }
        MemberHelper.setUID(step2.getUid());
        MemberHelper.setToken(step2.getToken());
        MemberHelper.setLogin(true);
        System.out.println("[start] logged in as " + mobile + " (uid " + step2.getUid() + ")");
    }

    /** The data of an app request's reply, running the main looper until it comes. */
    private static <T> T reply(java.util.function.Consumer<HttpCallback<ResultResponse<T>>> request) throws Exception {
        Object[] box = new Object[1];
        request.accept(new HttpCallback<ResultResponse<T>>() {
            @Override
            public void onSuccess(ResultResponse<T> response) {
                box[0] = response;
            }

            @Override
            public void onFailed(String message) {
                box[0] = message;
            }
        });
        for (int waited = 0; box[0] == null && waited < 15000; waited += 100) {
            idle(100);
        }
        if (!(box[0] instanceof ResultResponse)) {
            throw new IllegalStateException("log-in failed: " + box[0]);
        }
        @SuppressWarnings("unchecked") T data = ((ResultResponse<T>) box[0]).getData();
        return data;
    }
}
