package com.evnevo.happygo.module.account.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvano.android.dpointsdk.activity.CardActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.HostTestRunner;

/**
 * The partner card SDK's example (README), as the app calls it through DocomoSdk: initialise the SDK, open its card
 * screen, log in at the card server stand-in (stubs/standin/dpoint) as -Dmember=id:password, and end on the card with
 * its points. It plays the device and the user only: each screen the SDK starts is opened, each service it starts is
 * run, a dialog's first button is tapped, and the login page's form is filled in, sent, and where the page goes is
 * handed to the SDK's own web view client (under Robolectric no page loads by itself). It prints each screen and
 * dialog, then what the card shows. Not a test of its own: surefire runs it only when named (-Dtest=DocomoSdkExample).
 */
@RunWith(HostTestRunner.class)
public class DocomoSdkExample {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ServiceController<? extends Service>> running = new ArrayList<>();
    private final Set<Dialog> handled = new HashSet<>();

    @Test
    public void showCard() throws Exception {
        String[] member = System.getProperty("member", "").split(":", 2);
        shadowOf(app).clearStartedServices(); // the app's own start (Firebase sessions) started its services before
        DocomoSdk.getInstance().initializeSdk(app);
        next(null);
        DocomoSdk.getInstance().showDpointCard();
        Intent next = next(null);
        ActivityController<? extends Activity> left = null;
        int logins = 0;
        for (int screens = 0; next != null && screens < 8; screens++) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> opened = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    next.getComponent().getClassName()), next).setup().visible();
            if (left != null && left.get().isFinishing()) {
                left.pause().stop().destroy();
            }
            Activity screen = (left = opened).get();
            System.out.println("[dpoint] screen: " + screen.getClass().getSimpleName());
            if (screen instanceof CardActivity) {
                next(null); // until the point download that the card started has ended
                System.out.println("[dpoint] card: " + String.join(" | ", texts(screen.getWindow().getDecorView(), new ArrayList<>())));
                return;
            }
            next = next(screen);
            for (Dialog shown; next == null && (shown = ShadowDialog.getLatestDialog()) != null && handled.add(shown); next = next(screen)) {
                System.out.println("[dpoint] dialog: " + String.join(" | ", texts(shown.getWindow().getDecorView(), new ArrayList<>())));
                WebView page = find(shown.getWindow().getDecorView());
                if (page != null && logins++ > 0) {
                    System.out.println("[dpoint] the SDK asks for a login again; the example logs in once");
                    break;
                } else if (page != null) {
                    String to = logIn(shadowOf(page).getLastLoadedUrl(), member[0], member.length > 1 ? member[1] : "");
                    if (to != null) {
                        System.out.println("[dpoint] the login page goes to " + to);
                        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, to);
                    }
                } else {
                    ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
            }
        }
        System.out.println("[dpoint] the SDK shows no card");
    }

    /**
     * Runs the main looper, and each service started, as a device would, until a screen is started (returned), or
     * until the services have ended and the screen (if any) shows a new dialog or is finishing (null).
     */
    private Intent next(Activity screen) throws Exception {
        for (int waited = 0; waited < 15000; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                ResolveInfo target = app.getPackageManager().resolveService(service, 0);
                if (target == null) {
                    continue; // no service on the device takes it (a library's call to Play services)
                }
                System.out.println("[dpoint] service: " + target.serviceInfo.name);
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(target.serviceInfo.name);
                running.add(Robolectric.buildService(cls, service).create().startCommand(0, running.size() + 1));
            }
            for (ServiceController<? extends Service> s : new ArrayList<>(running)) {
                if (shadowOf(s.get()).isStoppedBySelf()) {
                    running.remove(s.destroy());
                }
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            if (running.isEmpty() && (screen == null || screen.isFinishing() || latest != null && !handled.contains(latest))) {
                break;
            }
        }
        return null;
    }

    /** Fills in the login page's form (a text field takes the id, a password field the password) and sends it; returns where the page goes. */
    private static String logIn(String url, String id, String password) throws Exception {
        String html = read((HttpURLConnection) new URL(url).openConnection());
        Matcher form = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(html);
        form.find();
        StringBuilder fields = new StringBuilder();
        Matcher input = Pattern.compile("<input([^>]*)>").matcher(html);
        while (input.find()) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(input.group(1));
            Matcher value = Pattern.compile("value=\"([^\"]*)\"").matcher(input.group(1));
            String given = input.group(1).contains("type=\"password\"") ? password
                    : input.group(1).contains("type=\"hidden\"") && value.find() ? value.group(1) : id;
            if (name.find()) {
                fields.append(fields.length() > 0 ? "&" : "").append(name.group(1)).append('=')
                        .append(URLEncoder.encode(given, StandardCharsets.UTF_8));
            }
        }
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(url), form.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(fields.toString().getBytes(StandardCharsets.UTF_8));
        String to = post.getHeaderField("Location");
        if (to == null) {
            System.out.println("[dpoint] the login page answers: " + read(post).replaceAll("<[^>]*>", " ").trim());
        }
        return to;
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts that the view shows, buttons in brackets. */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().trim();
            into.add(view instanceof Button ? "[" + text + "]" : text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
