/*
 * Stand-in backend's in-memory state (not the real service): the seed (members, catalogue, stores, campaigns, tasks,
 * organisations …) read from seed.json, and what the runs do to it: sessions, OTP codes, points, coupons, uploaded files.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private final File seedFile;
    private final SecureRandom random = new SecureRandom();
    /** The seed as read; every reset starts again from a copy of it. */
    private JsonObject seed;
    /** The live data: a deep copy of the seed that the routes change. */
    public JsonObject data;
    /** Session token → member (a JSON object of data.members). */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    /** Login or OTP transaction id → its state (mobile, member, the code sent …). */
    public final Map<String, JsonObject> transactions = new HashMap<>();
    /** Uploaded file name → its bytes, as the upload routes kept them. */
    public final Map<String, byte[]> files = new HashMap<>();

    Store(File seedFile) throws IOException {
        this.seedFile = seedFile;
        reset();
    }

    synchronized void reset() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seedFile, e);
        }
        data = seed.deepCopy();
        sessions.clear();
        transactions.clear();
        files.clear();
        lastOtp.clear();
    }

    /** A list of the seed by name (an empty one where the seed has none). */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** The object of a list whose field has the given value, or null. */
    public JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A six-digit one-time code; SMS is an outside service, so the stand-in logs the code it would have sent. */
    public String newOtp(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("[standin backend] OTP for " + mobile + ": " + code);
        lastOtp.put(mobile, code);
        return code;
    }

    private final Map<String, String> lastOtp = new HashMap<>();

    synchronized String lastOtp(String mobile) {
        return lastOtp.get(mobile);
    }

    public JsonObject member(String token) {
        return token == null ? null : sessions.get(token);
    }

    public String login(JsonObject member) {
        String token = newId();
        sessions.put(token, member);
        return token;
    }
}
