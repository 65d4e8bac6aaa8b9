/*
 * Stand-in for the partner's card server that the dpointsdk talks to (DpointSdk.SERVER_URL): not the real service.
 * It serves the SDK's configuration files, the login and card registration pages, and the member API
 * (auth, card number, points, one-time tokens, contract) from members held in memory. It is a handler for
 * requests to HOST; the stand-in server on the loopback address hands those requests to it.
 */
package standin.dpoint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CardServer implements HttpHandler {
    /** Host name of DpointSdk.SERVER_URL */
    public static final String HOST = "dpointsdk-card.example";
    /** The store that DocomoSdk configures, with its token */
    static final String STORE_ID = "YOUR_STORE_ID";
    static final String STORE_TOKEN = "YOUR_STORE_TOKEN";
    /** A 1x1 GIF: the image of every card design */
    private static final byte[] DESIGN_GIF = {71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, -1, -1, -1, 0, 0, 0,
            33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59};

    /** A member of the card server */
    public static final class Member {
        final String id;
        final String password;
        final String clubNumber;
        /** null until a card is registered */
        volatile String cardNumber;
        /** "normal", "business" or "none" (not a club member) */
        final String type;
        volatile long point;
        volatile boolean locked;

        Member(String id, String password, String clubNumber, String cardNumber, String type, long point) {
            this.id = id;
            this.password = password;
            this.clubNumber = clubNumber;
            this.cardNumber = cardNumber;
            this.type = type;
            this.point = point;
        }
    }

    private static final CardServer INSTANCE = new CardServer();

    /** members by login id */
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    /** one-time tokens: token to login id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private CardServer() {
        add(new Member("member", "password", "1000000001", "4000000000000001", "normal", 1234));
        add(new Member("nocard", "password", "1000000002", null, "normal", 50));
        add(new Member("business", "password", "1000000003", null, "business", 0));
        add(new Member("guest", "password", "1000000004", null, "none", 0));
    }

    public static CardServer get() {
        return INSTANCE;
    }

    public void add(Member member) {
        members.put(member.id, member);
    }

    public Member member(String id) {
        return members.get(id);
    }

    private Member byClubNumber(String clubNumber) {
        for (Member m : members.values()) {
            if (m.clubNumber.equals(clubNumber)) {
                return m;
            }
        }
        return null;
    }

    private String issueToken(Member member) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, member.id);
        return token;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            params.putAll(parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        }
        if (path.equals("/config/common.json")) {
            send(ex, 200, "application/json", "{\"card_designs\":["
                    + "{\"key\":\"standard\",\"url\":\"https://" + HOST + "/designs/standard.gif\",\"app_id\":\"com.evnevo.happygo\"},"
                    + "{\"key\":\"blue\",\"url\":\"https://" + HOST + "/designs/blue.gif\"}]}");
        } else if (path.startsWith("/config/store/")) {
            String store = path.substring("/config/store/".length()).replace(".json", "");
            if (!store.equals(STORE_ID)) {
                send(ex, 404, "text/plain", "no such store");
            } else if (!STORE_TOKEN.equals(ex.getRequestHeaders().getFirst("X-Store-Token"))) {
                send(ex, 403, "text/plain", "bad store token");
            } else {
                send(ex, 200, "application/json", "{\"available_stores\":[\"" + STORE_ID + "\"]}");
            }
        } else if (path.startsWith("/designs/")) {
            send(ex, 200, "image/gif", DESIGN_GIF);
        } else if (path.equals("/login")) {
            login(ex, params);
        } else if (path.startsWith("/member/")) {
            if (!STORE_ID.equals(ex.getRequestHeaders().getFirst("X-Store-Id"))
                    || !STORE_TOKEN.equals(ex.getRequestHeaders().getFirst("X-Store-Token"))) {
                send(ex, 403, "text/plain", "bad store");
                return;
            }
            send(ex, 200, "application/json", api(path.substring("/member/".length()), params));
        } else if (path.equals("/card/register")) {
            register(ex, params);
        } else if (path.equals("/point/details") || path.equals("/point/display_setting")) {
            send(ex, 200, "text/html; charset=utf-8", page(path.endsWith("details") ? "點數明細" : "點數顯示設定",
                    "<p>請在卡片畫面確認點數。</p>"));
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    /** The login page: a form; a right id and password go on to the SDK's callback with a one-time token. */
    private void login(HttpExchange ex, Map<String, String> params) throws IOException {
        String message = "";
        if ("POST".equals(ex.getRequestMethod())) {
            Member m = members.get(String.valueOf(params.get("id")));
            if (m != null && m.password.equals(params.get("password"))) {
                ex.getResponseHeaders().set("Location", "dpointsdk://login?ott=" + issueToken(m));
                send(ex, 302, "text/plain", "");
                return;
            }
            message = "<p>ID 或密碼錯誤。</p>";
        }
        send(ex, 200, "text/html; charset=utf-8", page("dアカウント登入", message
                + "<form method=\"post\" action=\"/login\"><input name=\"id\" placeholder=\"ID\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"密碼\"><button>登入</button></form>"));
    }

    /** The card registration page: registering gives the member a card number and goes to the SDK's callback. */
    private void register(HttpExchange ex, Map<String, String> params) throws IOException {
        Member m = byClubNumber(String.valueOf(params.get("club_number")));
        if (m != null && "POST".equals(ex.getRequestMethod())) {
            if (m.cardNumber == null) {
                m.cardNumber = "40000000" + m.clubNumber.substring(2);
            }
            ex.getResponseHeaders().set("Location", "dpointsdk://registered");
            send(ex, 302, "text/plain", "");
            return;
        }
        send(ex, 200, "text/html; charset=utf-8", page("dポイントカード登錄",
                "<form method=\"post\" action=\"/card/register\"><input type=\"hidden\" name=\"club_number\" value=\""
                        + params.get("club_number") + "\"><button>登錄</button></form>"));
    }

    /** The member API: a JSON object with result_code (0000 ok, 1001 not a club member, 1002 business member). */
    String api(String name, Map<String, String> params) {
        Member m;
        if (name.equals("auth")) {
            String id = tokens.get(String.valueOf(params.get("ott")));
            m = id != null ? members.get(id) : null;
        } else {
            m = byClubNumber(String.valueOf(params.get("club_number")));
        }
        if (m == null) {
            return "{\"result_code\":\"9999\"}";
        }
        if (m.type.equals("none")) {
            return "{\"result_code\":\"1001\"}";
        }
        if (m.type.equals("business")) {
            return "{\"result_code\":\"1002\"}";
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("result_code", "0000");
        switch (name) {
            case "auth":
                reply.put("club_number", m.clubNumber);
                reply.put("card_number", m.cardNumber);
                reply.put("card_no_kind", m.cardNumber != null ? "1" : "0");
                break;
            case "card_no":
                if (m.cardNumber == null) {
                    return "{\"result_code\":\"1003\"}";
                }
                reply.put("card_number", m.cardNumber);
                reply.put("card_no_kind", "1");
                break;
            case "point":
                reply.put("club_number", m.clubNumber);
                reply.put("point", m.point);
                reply.put("locked", m.locked);
                reply.put("has_ic_card", false);
                break;
            case "ott":
                reply.put("ott", issueToken(m));
                break;
            case "contract":
                break;
            default:
                return "{\"result_code\":\"9999\"}";
        }
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> e : reply.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append('"').append(e.getKey()).append("\":");
            Object v = e.getValue();
            json.append(v == null ? "null" : v instanceof String ? "\"" + v + "\"" : String.valueOf(v));
        }
        return json.append('}').toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
