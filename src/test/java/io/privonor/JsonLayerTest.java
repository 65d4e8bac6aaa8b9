/*
 * Checks Joshi with Time's adapter registered. A PlaytimeCampaign is read from JSON that has
 * escapes, an unknown field and a nested event config, then written and read back as an equal
 * object. Reads into Object give maps, lists, doubles and booleans, and Time is written and read
 * as milliseconds. Unterminated, trailing or incomplete input throws JsonDataException, as do
 * unquoted names unless the adapter is lenient.
 */
package io.privonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.privonor.joshi.JsonAdapter;
import io.privonor.joshi.JsonDataException;
import io.privonor.joshi.Joshi;
import io.privonor.sdk.studio.PlaytimeCampaign;
import io.privonor.utils.Time;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The SDK's JSON layer (Joshi) on the classes it stores and sends. */
public class JsonLayerTest {

    /**
     * Time's adapter is added so Time values map to plain numbers of milliseconds.
     */
    private final Joshi joshi = new Joshi.Builder().add(Time.JsonAdapter.INSTANCE).build();

    /**
     * Holds an escaped quote pair and a newline, an unknown nested field that must be skipped, and
     * no installedAt.
     */
    private static final String CAMPAIGN = "{\"campaignUUID\":\"c-1\",\"appName\":\"方塊 \\\"迷宮\\\"\",\"appDescription\":\"a\\nb\","
            + "\"appID\":\"app-1\",\"rewardingExpiresAfter\":7,\"score\":4.5,\"isCompleted\":true,\"unknown\":{\"x\":[1,2]},"
            + "\"eventConfig\":{\"sequentialActions\":[{\"taskType\":\"level\",\"amount\":200,\"level\":1}],"
            + "\"bonusActions\":[],\"timeBasedActions\":[],\"multipliersActions\":[],\"totalCoinsPossible\":1200}}";

    @Test
    public void readsAndWritesACampaign() {
        JsonAdapter<PlaytimeCampaign> adapter = joshi.adapter(PlaytimeCampaign.class);
        PlaytimeCampaign campaign = adapter.fromJson(CAMPAIGN);

        assertEquals("方塊 \"迷宮\"", campaign.getAppName());
        assertEquals("a\nb", campaign.getAppDescription());
        assertEquals(Integer.valueOf(7), campaign.getRewardingExpiresAfter());
        assertEquals(4.5f, campaign.getScore(), 0f);
        assertTrue(campaign.isCompleted());
        // A field absent from the input reads as null.
        assertNull(campaign.getInstalledAt());
        PlaytimeCampaign.PlaytimeRewardAction action = campaign.getEventConfig().getSequentialActions().get(0);
        assertEquals(200, action.getAmount());
        assertEquals("level", action.getTaskType());
        assertEquals(Integer.valueOf(1200), campaign.getEventConfig().getTotalCoinsPossible());

        // Nulls are left out when writing, and what was written reads back as the same campaign.
        String written = adapter.toJson(campaign);
        // Only the prefix is compared; it shows strings are re-escaped and that field order
        // follows the input up to rewardingExpiresAfter.
        assertTrue(written.startsWith("{\"campaignUUID\":\"c-1\",\"appName\":\"方塊 \\\"迷宮\\\"\",\"appDescription\":\"a\\nb\",\"appID\":\"app-1\",\"rewardingExpiresAfter\":7,"));
        assertEquals(campaign, adapter.fromJson(written));
    }

    @Test
    public void readsListsMapsAndTimes() {
        JsonAdapter<Object> any = joshi.adapter(Object.class);
        // A number read into Object becomes a Double, so 1 reads as 1.0; whitespace around tokens
        // is ignored.
        assertEquals(Map.of("a", List.of(1.0, "x", true)), any.fromJson(" {\"a\" : [1, \"x\", true]} "));
        // 90 seconds is written as 90000, its milliseconds.
        assertEquals("{\"t\":90000}", joshi.adapter(Object.class).toJson(Map.of("t", new Time(90, TimeUnit.SECONDS))));
        assertEquals(new Time(90000, TimeUnit.MILLISECONDS), joshi.adapter(Time.class).fromJson("90000"));
    }

    @Test
    public void refusesBrokenJson() {
        JsonAdapter<PlaytimeCampaign> adapter = joshi.adapter(PlaytimeCampaign.class);
        // An unterminated object and, below, trailing text after a complete value are both
        // refused.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"appName\":\"x\""));
        assertThrows(JsonDataException.class, () -> joshi.adapter(Object.class).fromJson("{\"a\":1} trailing"));
        // A campaign without its non-null fields is refused, not built with nulls.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"appName\":\"x\"}"));
        // Unquoted names are refused in strict mode; lenient() accepts both unquoted names and
        // unquoted string values.
        assertThrows(JsonDataException.class, () -> joshi.adapter(Object.class).fromJson("{appName:\"x\"}"));
        assertEquals(Map.of("appName", "x"), joshi.adapter(Object.class).lenient().fromJson("{appName:x}"));
    }
}
