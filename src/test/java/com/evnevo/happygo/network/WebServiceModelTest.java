package com.evnevo.happygo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnevo.happygo.LocalBackend;
import com.evnevo.happygo.bean.Login01Response;
import com.evnevo.happygo.bean.ResultResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** WebServiceModel against the backend stand-in: the reply's code picks the callback. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WebServiceModelTest {
    private MockWebServer server;
    private ResultResponse<Login01Response> success;
    private String failed;
    private String expired;

    @Before
    public void setUp() throws Exception {
        server = LocalBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void login01(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        WebServiceModel.getInstance().login01(new HttpCallback<ResultResponse<Login01Response>>() {
            @Override
            public void onSuccess(ResultResponse<Login01Response> response) {
                success = response;
            }

            @Override
            public void onFailed(String errorMsg) {
                failed = errorMsg;
            }

            @Override
            public void onAuthExpired(String errorMsg) {
                expired = errorMsg;
            }
        }, "0912345678");
        long end = System.currentTimeMillis() + 10000;
        while (success == null && failed == null && expired == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void codeOneIsSuccessWithTheParsedBean() throws Exception {
        login01("{\"code\":1,\"message\":\"\",\"data\":{\"transId\":\"T1\",\"type\":\"1\"}}");
        RecordedRequest request = server.takeRequest();
        assertEquals("/prd/appAPI/sso/isso_o_01?mobile=0912345678", request.getPath());
        assertEquals("Android", request.getHeader("deviceType"));
        assertNotNull(success);
        assertEquals("T1", success.getData().getTransId());
        assertEquals("1", success.getData().getType());
    }

    @Test
    public void otherCodeFailsWithTheServerMessage() throws Exception {
        login01("{\"code\":2001,\"message\":\"查無此會員\",\"methodCode\":\"1001\"}");
        assertNull(success);
        assertEquals("查無此會員[1001]", failed);
    }

    @Test
    public void expiredSessionTakesTheAuthExpiredPath() throws Exception {
        login01("{\"code\":21001,\"message\":\"token expired\"}");
        assertNull(success);
        assertNull(failed);
        assertNotNull(expired);
    }
}
