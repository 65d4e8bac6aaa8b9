/*
 * Stand-in for the games catalogue's ad service (the Playtime SDK's server): not the real service. One HTTPS server on
 * 127.0.0.2:443; the run points the SDK's host name (api.offerwall.example) at that address through
 * -Djdk.net.hosts.file and trusts the stand-ins' own certificate. It accepts the SDK's init and the member's
 * registration, answers the member's campaigns from campaigns.json, and takes events and usage reports. State is kept
 * in memory.
 */
package standin.playtime;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PlaytimeServer {

    static final File HOME = new File(System.getProperty("standin.home", "stubs/standin"));

    private static PlaytimeServer running;

    private final HttpsServer https;
    private final Gson gson = new Gson();
    private final JsonArray campaigns;
    /** Members the service refuses (flagged for fraud). */
    private final java.util.Set<String> blocked = new java.util.HashSet<>();
    /** The SDK user id of each installation (device id and SDK hash), made at its first init. */
    private final Map<String, String> installations;
    /** The member (external user id) registered for each SDK user id. */
    private final Map<String, String> members;
    /** Every request served, as "METHOD /path", for a look at what the SDK sent. */
    public final java.util.List<String> requests;

    @SuppressWarnings("unchecked")
    private PlaytimeServer(String address, int port) throws Exception {
        // Robolectric may load this class in more than one class loader: the copy that listens and the others share
        // their state through the system properties, as plain JDK types
        Object[] shared = (Object[]) System.getProperties().get("standin.playtime");
        boolean listening = shared != null;
        if (!listening) {
            shared = new Object[]{new ConcurrentHashMap<String, String>(), new ConcurrentHashMap<String, String>(),
                    new java.util.concurrent.CopyOnWriteArrayList<String>()};
            System.getProperties().put("standin.playtime", shared);
        }
        installations = (Map<String, String>) shared[0];
        members = (Map<String, String>) shared[1];
        requests = (java.util.List<String>) shared[2];
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(new File(HOME, "playtime/campaigns.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        campaigns = seed.getAsJsonArray("Campaigns");
        for (JsonElement e : seed.getAsJsonArray("BlockedUsers")) {
            blocked.add(e.getAsString());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(HOME, "standin-server.p12"))) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        if (listening) {
            https = null;
            return;
        }
        https = HttpsServer.create(new InetSocketAddress(address, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-playtime");
            t.setDaemon(true);
            return t;
        }));
        https.start();
    }

    /** Starts the stand-in once per process (port 443 of 127.0.0.2) and returns it. */
    public static synchronized PlaytimeServer start() {
        if (running == null) {
            try {
                running = new PlaytimeServer(System.getProperty("standin.address2", "127.0.0.2"), 443);
            } catch (Exception e) {
                throw new IllegalStateException("playtime stand-in did not start", e);
            }
        }
        return running;
    }

    /** Forgets the installations and members. */
    public static synchronized void reset() {
        PlaytimeServer s = start();
        s.installations.clear();
        s.members.clear();
        s.requests.clear();
    }

    public static void main(String[] args) {
        start();
        System.out.println("playtime stand-in on https://" + System.getProperty("standin.address2", "127.0.0.2") + ":443");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            requests.add(ex.getRequestMethod() + " " + path);
            Map<String, String> query = parse(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            switch (path) {
                case "/v1/sdk/init":
                    reply = init(body);
                    break;
                case "/v1/sdk/users":
                    reply = register(body);
                    break;
                case "/v1/sdk/campaigns":
                    reply = campaigns(query);
                    break;
                case "/v1/sdk/campaigns/link":
                    reply = link(query);
                    break;
                case "/v1/sdk/events":
                    reply = new JsonObject();
                    break;
                case "/v1/sdk/usage":
                    reply = new JsonObject();
                    reply.add("AppUsages", new JsonObject());
                    break;
                default:
                    throw new Refused(404, "Not found");
            }
        } catch (Refused r) {
            status = r.status;
            reply = new JsonObject();
            reply.addProperty("Message", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = new JsonObject();
            reply.addProperty("Message", "Server error");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    /** The SDK's init: needs an SDK hash and an app id; gives the installation its SDK user id and a session. */
    private JsonObject init(JsonObject body) {
        String hash = string(body, "SDKHash");
        if (hash.isEmpty() || string(body, "AppID").isEmpty()) {
            throw new Refused(403, "Mismatched App ID and SDK hash");
        }
        String key = string(body, "DeviceIDHash") + "|" + hash;
        String userUuid = installations.computeIfAbsent(key, k -> UUID.randomUUID().toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("UserUUID", userUuid);
        reply.addProperty("SessionID", UUID.randomUUID().toString());
        JsonObject config = new JsonObject();
        config.addProperty("UseHostedBundle", true);
        config.addProperty("Currency", "points");
        reply.add("Config", config);
        return reply;
    }

    /** The member's registration: binds the app's user id to the installation's SDK user id. */
    private JsonObject register(JsonObject body) {
        String userUuid = string(body, "UserUUID");
        String external = string(body, "ExternalUserID");
        if (!installations.containsValue(userUuid)) {
            throw new Refused(401, "Unknown installation");
        }
        if (external.isEmpty()) {
            throw new Refused(400, "ExternalUserID is required");
        }
        if (blocked.contains(external)) {
            throw new Refused(406, "Fraud detected");
        }
        members.put(userUuid, external);
        JsonObject reply = new JsonObject();
        reply.addProperty("UserUUID", userUuid);
        reply.addProperty("ExternalUserID", external);
        reply.addProperty("Registered", true);
        reply.addProperty("TosAccepted", true);
        return reply;
    }

    /** The registered member's campaigns. */
    private JsonObject campaigns(Map<String, String> query) {
        if (!members.containsKey(query.getOrDefault("UserUUID", ""))) {
            throw new Refused(401, "Unknown user");
        }
        JsonObject reply = new JsonObject();
        reply.add("Campaigns", campaigns.deepCopy());
        reply.addProperty("VpnUsageDetected", false);
        return reply;
    }

    private JsonObject link(Map<String, String> query) {
        String appId = query.getOrDefault("AppID", "");
        for (JsonElement c : campaigns) {
            if (appId.equals(string(c.getAsJsonObject(), "AppID"))) {
                JsonObject reply = new JsonObject();
                reply.addProperty("TrackingLink", string(c.getAsJsonObject(), "TrackingLink"));
                return reply;
            }
        }
        throw new Refused(404, "Unknown campaign");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
