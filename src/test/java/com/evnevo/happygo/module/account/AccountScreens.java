package com.evnevo.happygo.module.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

/** What the account tests share: the seeded member logged in against the backend stand-in, links into MainActivity. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** Runs the main looper (and real time, for the network threads) until done holds (asked once a round), about 10 s at most. */
    static void await(BooleanSupplier done) {
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 150 && !met; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Logs the seeded member (0912345678) in through the same two calls as the login screens, then keeps the member's
     * details as the main screen does on a log-in. */
    static void logIn() {
        BackendServer.reset();
        ConfigHelper.setFirstTimeOpen(false);
        logIn("0912345678", "abc12345");
    }

    /** Logs a seeded member in with the password given, at the stand-in as it stands. */
    static void logIn(String mobile, String pwd) {
        MemberHelper.setLogin(false);
        String[] trans = new String[1];
        WebServiceModel.getInstance().login01(new HttpCallback<ResultResponse<Login01Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login01Response> r) {
                trans[0] = r.getData().getTransId();
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }, mobile);
        await(() -> trans[0] != null);
        WebServiceModel.getInstance().login02(new HttpCallback<ResultResponse<Login02Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login02Response> r) {
                MemberHelper.setUID(r.getData().getUid());
                MemberHelper.setToken(r.getData().getToken());
                MemberHelper.setLogin(true);
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }, pwd, trans[0]);
        await(MemberHelper::isLogin);
        boolean[] kept = new boolean[1];
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> r) {
                kept[0] = MemberHelper.saveCurMemberInfo(r.getData());
            }

            @Override
            public void onFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        await(() -> kept[0]);
    }

    /** MainActivity opened by the app's own link: …/go.html?view=&lt;view&gt; (singleTask: an open one gets the link as a new intent). */
    @SuppressWarnings("unchecked")
    static MainActivity link(String view) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=" + view));
        MainActivity main = null;
        for (ActivityController<?> screen : OPEN) {
            if (screen.get() instanceof MainActivity && !screen.get().isFinishing()) {
                main = ((ActivityController<MainActivity>) screen).newIntent(link).get();
            }
        }
        if (main == null) main = open(MainActivity.class, link);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts the screen as Android does for the intent; it is closed again by closeAll. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> screenController = Robolectric.buildActivity(screen, intent);
        OPEN.add(screenController);
        return screenController.setup().get();
    }

    /** Closes every screen the test opened, so none of them answers the app's events (one bus for all) in the next test. */
    static void closeAll() {
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            try {
                OPEN.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself is past these steps
            }
        }
        OPEN.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && ((Fragment) found[0]).getView() != null);
        return (T) found[0];
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The next activity the app started of the given class (others started on the way are skipped). */
    static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The next start asked for by one of the open screens or the application, or null. */
    private static Intent nextStarted() {
        for (ActivityController<?> screen : OPEN) {
            Intent i = shadowOf(screen.get()).getNextStartedActivity();
            if (i != null) return i;
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps v as a user can (JobRig.tap: shown, enabled, and it and its parents have a size). */
    static void tap(View v) {
        com.evnevo.happygo.module.JobRig.tap(v);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
