/*
 * Stand-in for the app's servers (REST backend, config host, uploads, web pages): not the real service. One HTTPS
 * server on 127.0.0.1:443 and one HTTP server on 127.0.0.1:80 serve every host of the app; the run points the host
 * names at this machine (stubs/standin/hosts through -Djdk.net.hosts.file) and trusts the stand-in's own certificate
 * (stubs/standin/standin-trust.p12). Replies are computed from the in-memory state in Store, seeded from seed.json.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    /** Where the stand-ins' files are: the project folder by default (tests and the start command run there). */
    static final File HOME = new File(System.getProperty("standin.home", "stubs/standin"));

    /** The loopback address the stand-ins listen on; the run's hosts file points the app's host names at it. */
    public static final String ADDRESS = System.getProperty("standin.address", "127.0.0.1");
    private static final String KEY = "standin.backend";
    private static BackendServer running;

    public final Store store;
    private final Routes routes;
    private final HttpsServer https;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BackendServer(int httpsPort, int httpPort) throws Exception {
        store = new Store(new File(HOME, "backend/seed.json"));
        routes = new Routes(store);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(HOME, "standin-server.p12"))) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // the JDK's TLS tables are set up now, with the JDK's own providers: under Robolectric a provider installed
        // later (Conscrypt) cannot describe every curve those tables list
        ssl.createSSLEngine();
        SSLContext.getDefault().createSSLEngine();
        https = HttpsServer.create(new InetSocketAddress(ADDRESS, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(ADDRESS, httpPort), 0);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-backend");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    /**
     * Starts the stand-in once per process (ports 443 and 80 of the loopback address). Robolectric may load this class
     * in more than one class loader; the running server is found again through the system properties, which hold
     * its reset and OTP look-up as plain JDK types.
     */
    public static synchronized void start() {
        if (System.getProperties().get(KEY) == null) {
            try {
                running = new BackendServer(443, 80);
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            Runnable reset = running.store::reset;
            java.util.function.Function<String, String> otp = running.store::lastOtp;
            System.getProperties().put(KEY, new Object[]{reset, otp});
        }
    }

    /** Forgets everything the runs so far have done: members, sessions, points, coupons back to the seed. */
    public static void reset() {
        start();
        ((Runnable) ((Object[]) System.getProperties().get(KEY))[0]).run();
    }

    /** The last one-time code that the stand-in "sent" to a mobile number (SMS is an outside service). */
    @SuppressWarnings("unchecked")
    public static String otpFor(String mobile) {
        start();
        return ((java.util.function.Function<String, String>) ((Object[]) System.getProperties().get(KEY))[1]).apply(mobile);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (standin.dpoint.CardServer.HOST.equals(String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", ""))) {
            standin.dpoint.CardServer.get().handle(ex);
            return;
        }
        try {
            Call call = Call.read(ex);
            Object reply = routes.serve(call);
            byte[] body;
            String type;
            if (reply instanceof Routes.Page) {
                body = ((Routes.Page) reply).html.getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (reply instanceof byte[]) {
                body = (byte[]) reply;
                type = "image/png";
            } else {
                body = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(reply == Routes.NOT_FOUND ? 404 : 200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    /** One request as the routes see it: host, method, path under the API prefix, query and body parameters. */
    public static final class Call {
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public JsonElement json;
        public byte[] raw = new byte[0];

        Call(String host, String method, String path) {
            this.host = host;
            this.method = method;
            this.path = path;
        }

        static Call read(HttpExchange ex) throws IOException {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            Call c = new Call(host, ex.getRequestMethod(), ex.getRequestURI().getPath());
            ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery(), c.params);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            c.raw = buf.toByteArray();
            String type = c.header("content-type");
            String text = new String(c.raw, StandardCharsets.UTF_8);
            if (type.contains("application/x-www-form-urlencoded")) {
                parseForm(text, c.params);
            } else if (!text.isEmpty() && (type.contains("json") || text.startsWith("{") || text.startsWith("["))) {
                try {
                    c.json = JsonParser.parseString(text);
                    if (c.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : c.json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) {
                                c.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                } catch (RuntimeException notJson) {
                    c.json = null;
                }
            }
            return c;
        }

        private static void parseForm(String form, Map<String, String> into) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        public String header(String name) {
            return headers.getOrDefault(name.toLowerCase(), "");
        }

        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        public int intParam(String name, int dflt) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }
}
