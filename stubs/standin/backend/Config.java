/*
 * Stand-in backend's configuration routes (not the real service): the global config that the Application blocks on,
 * maintain.json that StartActivity and MainActivity read, the version check, start page and guide pages, and the
 * web pages that the app opens, as plain pages.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Config {

    private Config() {
    }

    static void register(Routes r, Store store) {
        r.open("GET", "app_config/global_params", (c, p, m) -> store.data.getAsJsonObject("globalParams"));
        r.open("GET", "config/maintain.json", (c, p, m) -> new Routes.Raw(store.data.getAsJsonObject("maintain")));
        // the app sends its version without dots (7.7.090 → 77090); a newer seed version asks for an update
        r.open("GET", "version/update", (c, p, m) -> {
            JsonObject v = store.data.getAsJsonObject("version");
            JsonObject out = new JsonObject();
            int latest = v.get("latest").getAsInt();
            int asked = c.intParam("version", latest);
            out.addProperty("is_update", asked >= latest ? 0 : v.get("updateType").getAsInt());
            out.addProperty("text", asked >= latest ? "" : v.get("text").getAsString());
            return out;
        });
        r.open("GET", "app_config/start_page/bg_img", (c, p, m) -> store.data.getAsJsonObject("startPage"));
        r.open("GET", "content/page_guide/list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("guides")) {
                if (e.getAsJsonObject().get("viewPage").getAsString().equals(c.param("viewPage"))) {
                    out.add(e);
                }
            }
            return out;
        });
        r.open("GET", "content/page_guide/view", (c, p, m) -> null);
        r.open("POST", "content/app/open", (c, p, m) -> null);
        r.open("GET", "getpoints/index.html", (c, p, m) -> new Routes.Page("賺點數", "<p>完成任務即可賺取點數。</p>"));
    }
}
