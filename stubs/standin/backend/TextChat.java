/*
 * Stand-in for the text customer service's page (not the real service), which OnlineContactWebActivity opens at
 * sms_url as MemberHelper.textServiceURL builds it: ha (the app's alias), ts, uid (the member's UID in base 36, or
 * "nonuid" for a guest) and go, the SHA-256 (upper-case hex) of the app's client id, ts and uid. A page whose go does
 * not match is refused; otherwise it holds a form whose message is kept for that uid, and lists the ones kept so far
 * (staff answers are not made up here).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

final class TextChat {

    /** The app's client id (R.string.client_id), which the service shares with the app. */
    private static final String CLIENT_ID = "happygo-app";

    private TextChat() {
    }

    static void register(Routes r, Store store) {
        r.open("GET", "sms", (c, p, m) -> page(store, c));
        r.open("POST", "sms", (c, p, m) -> {
            if (signed(c) && !c.param("message").isBlank()) {
                JsonObject kept = new JsonObject();
                kept.addProperty("uid", c.param("uid"));
                kept.addProperty("message", c.param("message"));
                store.list("textChat").add(kept);
            }
            return page(store, c);
        });
    }

    private static boolean signed(BackendServer.Call c) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((CLIENT_ID + c.param("ts") + c.param("uid"))
                    .getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(hash).equals(c.param("go"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Routes.Page page(Store store, BackendServer.Call c) {
        if (!signed(c)) {
            return new Routes.Page("線上客服", "<p>驗證失敗，請從 App 重新開啟線上客服。</p>");
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonElement e : store.list("textChat")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(c.param("uid"))) {
                body.append("<li>").append(text(e.getAsJsonObject().get("message").getAsString())).append("</li>");
            }
        }
        body.append("</ul><form method=\"post\" action=\"sms\">");
        for (String name : new String[]{"ha", "ts", "uid", "go"}) {
            body.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(text(c.param(name))).append("\">");
        }
        return new Routes.Page("線上客服", body.append("<textarea name=\"message\" required></textarea>")
                .append("<button type=\"submit\">送出</button></form>").toString());
    }

    private static String text(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
