/*
 * Calls WebServiceModel against a reset backend and records which of the three HttpCallback
 * methods fired. Recorder.await pumps the main looper until any callback field is set or ten
 * seconds pass, so callbacks posted to the main thread can run. The tests cover a reply that
 * parses into a bean, a login02 with a wrong password that reports the server's message through
 * onFailed, and a member-info call with no login that goes to onAuthExpired.
 */
package com.evnevo.happygo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.Login02Response;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;

import standin.backend.BackendServer;

/** WebServiceModel against the backend stand-in: the reply's code picks the callback. */
@RunWith(HostTestRunner.class)
public class WebServiceModelTest {

    /** Records which callback ran and with what. */
    static class Recorder<T> implements HttpCallback<T> {
        /**
         * Each field stays null until its callback runs, and await stops on the first one set.
         */
        T success;
        String failed;
        String expired;

        @Override
        public void onSuccess(T t) {
            success = t;
        }

        @Override
        public void onFailed(String errorMsg) {
            failed = errorMsg;
        }

        @Override
        public void onAuthExpired(String errorMsg) {
            expired = errorMsg;
        }

        Recorder<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            // Idling runs callbacks posted to the main looper, and the 20 ms sleep gives the
            // network thread time. On timeout it just returns with all three fields null, and the
            // test's assertions then fail.
            while (success == null && failed == null && expired == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return this;
        }
    }

    @Before
    public void setUp() {
        // The backend is reset before each test so state from another test's calls does not carry
        // over.
        BackendServer.reset();
    }

    @Test
    public void codeOneIsSuccessWithTheParsedBean() throws Exception {
        Recorder<ResultResponse<Login01Response>> login01 = new Recorder<>();
        WebServiceModel.getInstance().login01(login01, "0912345678");
        login01.await();
        assertNotNull(login01.success);
        assertEquals("1", login01.success.getData().getType());
        assertFalse(login01.success.getData().getTransId().isEmpty());
    }

    @Test
    public void otherCodeFailsWithTheServerMessage() throws Exception {
        Recorder<ResultResponse<Login01Response>> login01 = new Recorder<>();
        WebServiceModel.getInstance().login01(login01, "0912345678");
        // A real transId from step one is passed, so step two fails on the password and not on an
        // unknown transaction.
        String transId = login01.await().success.getData().getTransId();

        Recorder<ResultResponse<Login02Response>> login02 = new Recorder<>();
        WebServiceModel.getInstance().login02(login02, "wrong-password", transId);
        login02.await();
        assertNull(login02.success);
        assertEquals("手機號碼或密碼錯誤", login02.failed);
    }

    @Test
    public void expiredSessionTakesTheAuthExpiredPath() throws Exception {
        Recorder<ResultResponse<MemberInfoResponse>> info = new Recorder<>();
        // No login is made in this test before the member-info call.
        WebServiceModel.getInstance().getMemberInfo(info);
        info.await();
        assertNull(info.success);
        assertNull(info.failed);
        assertNotNull(info.expired);
    }
}
