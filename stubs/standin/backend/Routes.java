/*
 * Stand-in backend's routes (not the real service): each endpoint of the app's APIService (under BuildConfig.DOMAIN and
 * IM_API_URL) and each URL the app calls directly, computed from the Store. Replies use the app's envelope
 * (ResultResponse: code 1 with data; another code with a message; 21001 when the session token is unknown).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {

    /** A plain web page, for the pages the app opens in its web views. */
    static final class Page {
        final String html;

        Page(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
        }
    }

    /** A failure the app shows: the envelope's code and message. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        /** Returns the reply's data; member is the session's member, or null where the route needs none. */
        Object handle(BackendServer.Call call, Map<String, String> path, JsonObject member);
    }

    static final Object NOT_FOUND = new Object();
    static final int AUTH_EXPIRED = 21001;

    /** The prefixes before an endpoint's path, longest first. */
    private static final String[] PREFIXES = {"/prd/appAPI/", "/prd/imAPI/", "/hgAppAPI/", "/hgImAPI/", "/appAPI/",
            "/AppAPI/", "/ImAPI/"};

    private final Store store;
    private final Map<String, Handler> open = new LinkedHashMap<>();
    private final Map<String, Handler> gated = new LinkedHashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();

    Routes(Store store) {
        this.store = store;
        Config.register(this, store);
        Members.register(this, store);
        Points.register(this, store);
        Catalogue.register(this, store);
        Coupons.register(this, store);
        Places.register(this, store);
        Content.register(this, store);
        TextChat.register(this, store);
    }

    /** A route that anyone may call. The path may hold {name} parts, handed to the handler. */
    void open(String method, String path, Handler h) {
        add(open, method, path, h);
    }

    /** A route that needs a member's session token (header "token"); an unknown token answers AUTH_EXPIRED. */
    void member(String method, String path, Handler h) {
        add(gated, method, path, h);
    }

    private void add(Map<String, Handler> into, String method, String path, Handler h) {
        into.put(method + " " + path, h);
        if (path.contains("{")) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) {
                names.add(m.group(1));
            }
            Pattern p = Pattern.compile(Pattern.quote(method + " ") + path.replaceAll("\\{\\w+}", "([^/]+)"));
            patterns.add(new Object[]{p, names, method + " " + path});
        }
    }

    Object serve(BackendServer.Call call) {
        String path = call.path;
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix)) {
                path = path.substring(prefix.length());
                break;
            }
        }
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        String key = call.method + " " + path;
        Map<String, String> vars = new LinkedHashMap<>();
        if (!open.containsKey(key) && !gated.containsKey(key)) {
            for (Object[] p : patterns) {
                Matcher m = ((Pattern) p[0]).matcher(key);
                if (m.matches()) {
                    @SuppressWarnings("unchecked") List<String> names = (List<String>) p[1];
                    for (int i = 0; i < names.size(); i++) {
                        vars.put(names.get(i), m.group(i + 1));
                    }
                    key = (String) p[2];
                    break;
                }
            }
        }
        Handler h = open.get(key);
        JsonObject member = store.member(call.header("token"));
        if (h == null) {
            h = gated.get(key);
            if (h == null) {
                return NOT_FOUND;
            }
            if (member == null) {
                return envelope(AUTH_EXPIRED, "登入逾時，請重新登入", null);
            }
        }
        try {
            Object data;
            synchronized (store) {
                data = h.handle(call, vars, member);
            }
            if (data instanceof Page || data instanceof Raw || data instanceof byte[] || data == NOT_FOUND) { // byte[]: a PNG
                return data instanceof Raw ? ((Raw) data).json : data;
            }
            return envelope(1, "成功", data);
        } catch (Failure f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    /** A reply sent as it is, outside the envelope (maintain.json is a plain file). */
    static final class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data
                : new com.google.gson.Gson().toJsonTree(data));
        return o;
    }

    /** The items of a list from index startIndex, at most count of them (count 0 or less: all). */
    static JsonArray page(JsonArray all, int startIndex, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, startIndex); i < all.size() && (count <= 0 || out.size() < count); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
