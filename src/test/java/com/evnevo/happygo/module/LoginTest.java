package com.evnevo.happygo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evnevo.happygo.R;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.utils.MemberHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.HostTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** Log in with mobile and password against the backend stand-in's seeded member. */
@RunWith(HostTestRunner.class)
public class LoginTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void mobileThenPasswordLogsTheMemberIn() throws Exception {
        BackendServer.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("0912345678");
        login.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginPwdActivity.class.getName(), next[0].getComponent().getClassName());

        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class, next[0]).setup().get();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("abc12345");
        pwd.findViewById(R.id.btn_send).performClick();
        await(MemberHelper::isLogin);
    }
}
