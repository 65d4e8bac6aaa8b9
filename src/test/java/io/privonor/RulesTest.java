/*
 * Unit tests run under HostTestRunner check three things. They check the delays of the exponential
 * retry policy and which failures it retries, when RequestSender.shouldRetry retries a core
 * request, and the Time helpers' conversions, comparison, subtraction and text form.
 */
package io.privonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.privonor.core.net.HttpResult;
import io.privonor.core.net.RequestConfig;
import io.privonor.core.net.RequestSender;
import io.privonor.johttp.HttpError;
import io.privonor.johttp.RetryPolicy;
import io.privonor.utils.Time;
import io.privonor.utils.TimeFunctionsKt;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.HostTestRunner;

/** The rules the SDK's requests rest on: when to retry, and its time helpers. */
@RunWith(HostTestRunner.class)
public class RulesTest {

    /**
     * Builds a GET config in which only the URL varies; every other argument is fixed, including
     * null body slots, empty headers and 1000 in both int slots.
     */
    private static RequestConfig request(String url) {
        return new RequestConfig(url, "GET", null, java.util.Map.of(), null, 1000, 1000, false);
    }

    @Test
    public void retryPolicyWaitsLongerEachTimeAndOnlyForPassingFailures() {
        // With exponential(3), attempts 1 to 3 wait 500, 1000 and 2000 ms, each twice the last.
        // Attempt 4 gets null instead of a delay.
        RetryPolicy policy = RetryPolicy.Companion.exponential(3);
        HttpError unavailable = new HttpError(503, null, null);
        assertEquals(500, policy.delayBefore(1, unavailable).toMillis());
        assertEquals(1000, policy.delayBefore(2, unavailable).toMillis());
        assertEquals(2000, policy.delayBefore(3, unavailable).toMillis());
        assertNull(policy.delayBefore(4, unavailable));
        // A status-0 error with a message is delayed like a 503, while 404 and 401 already get
        // null on the first attempt.
        assertEquals(500, policy.delayBefore(1, new HttpError(0, "no connection", null)).toMillis());
        assertNull(policy.delayBefore(1, new HttpError(404, null, null)));
        assertNull(policy.delayBefore(1, new HttpError(401, null, null)));
    }

    @Test
    public void coreRequestsAreRetriedUnlessRefusedOrAPayout() {
        RequestConfig campaigns = request("https://api.offerwall.example/v1/sdk/campaigns");
        // A missing result (null) is retried just like a 500, but a 200 is not.
        assertTrue(RequestSender.shouldRetry(campaigns, null));
        assertTrue(RequestSender.shouldRetry(campaigns, new HttpResult(500, null, null)));
        assertFalse(RequestSender.shouldRetry(campaigns, new HttpResult(200, "{}", null)));
        // 406 and 403 are not retried, and a payout URL is not retried even on a 500, so
        // shouldRetry depends on the URL as well as the status.
        assertFalse(RequestSender.shouldRetry(campaigns, new HttpResult(406, null, null)));
        assertFalse(RequestSender.shouldRetry(campaigns, new HttpResult(403, null, null)));
        assertFalse(RequestSender.shouldRetry(request("https://api.offerwall.example/v1/payout"), new HttpResult(500, null, null)));
    }

    @Test
    public void timeHelpers() {
        // getDays keeps DAYS as the unit, while toMillis converts: 2 × 86 400 000 = 172 800 000,
        // and 5 × 60 000 = 300 000 for minutes(5).
        assertEquals(new Time(2, TimeUnit.DAYS), TimeFunctionsKt.getDays(2L));
        assertEquals(172_800_000L, TimeFunctionsKt.days(2).toMillis());
        assertEquals(300_000L, TimeFunctionsKt.minutes(5L).toMillis());
        // The assertion requires seconds(1) to equal a Time of 1000 MILLISECONDS.
        assertEquals(new Time(1000, TimeUnit.MILLISECONDS), TimeFunctionsKt.seconds(1));
        // Comparison works across units: one minute is greater than 59 seconds.
        assertTrue(TimeFunctionsKt.minutes(1).compareTo(TimeFunctionsKt.seconds(59)) > 0);
        // now() must fall between two System.currentTimeMillis() reads, so it follows the wall
        // clock in milliseconds.
        long before = System.currentTimeMillis();
        long now = TimeFunctionsKt.now().toMillis();
        assertTrue(now >= before && now <= System.currentTimeMillis());
        // 61 minutes are written as 1 hour plus 1 minute, each part preceded by a space and with
        // plural unit names even for 1.
        assertEquals(" 1 hours 1 minutes", new Time(61, TimeUnit.MINUTES).bestRepresentation());
        // Subtraction works across units: 120 s − 30 s = 90 s.
        assertEquals(new Time(90, TimeUnit.SECONDS), TimeFunctionsKt.minutes(2).minus(TimeFunctionsKt.seconds(30)));
    }
}
