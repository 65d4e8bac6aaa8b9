package com.evnevo.happygo.module.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.MemberHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** What the account tests share: the seeded member logged in against the backend stand-in, links into MainActivity. */
final class AccountScreens {

    private AccountScreens() {
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Logs the seeded member (0912345678) in through the same two calls as the login screens. */
    static void logIn() {
        BackendServer.reset();
        ConfigHelper.setFirstTimeOpen(false);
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
        }, "0912345678");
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
        }, "abc12345", trans[0]);
        await(MemberHelper::isLogin);
    }

    /** MainActivity opened by the app's own link: …/go.html?view=&lt;view&gt;. */
    static MainActivity link(String view) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.PROD_APPLINK_DOMAIN + "?view=" + view));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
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
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
