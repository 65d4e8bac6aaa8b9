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
            int asked;
            try {
                asked = Integer.parseInt(c.param("version").replace(".", "").trim());
            } catch (NumberFormatException e) {
                asked = latest;
            }
            out.addProperty("is_update", asked >= latest ? 0 : v.get("updateType").getAsInt());
            out.addProperty("text", asked >= latest ? "" : v.get("text").getAsString());
            return out;
        });
        r.open("GET", "app_config/start_page/bg_img", (c, p, m) -> store.data.getAsJsonObject("startPage"));
        // a screen's guides (its controller name), but none that the member (or a guest) closed already
        r.open("GET", "content/page_guide/list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            JsonArray seen = Members.own(m == null ? store.data : m, "guidesSeen");
            for (JsonElement e : store.list("guides")) {
                if (e.getAsJsonObject().get("viewPage").getAsString().equals(c.param("viewPage"))
                        && !seen.contains(e.getAsJsonObject().get("id"))) {
                    out.add(e);
                }
            }
            return out;
        });
        r.open("GET", "content/page_guide/view", (c, p, m) -> {
            Members.own(m == null ? store.data : m, "guidesSeen").add(c.param("pageGuideId"));
            return null;
        });
        // a guide's picture: a plain rounded card in the guide's colour (placeholder art)
        r.open("GET", "images/guide/{name}", (c, p, m) -> {
            JsonObject guide = store.find("guides", "id", p.get("name").replace(".png", ""));
            return guide == null ? Routes.NOT_FOUND : card(guide.get("color").getAsString(), 600, 800);
        });
        // a seed picture (the member level guide's two): a plain card of its colour and size (placeholder art)
        r.open("GET", "images/{name}", (c, p, m) -> {
            JsonObject pic = store.find("pictures", "id", p.get("name").replace(".png", ""));
            return pic == null ? Routes.NOT_FOUND
                    : card(pic.get("color").getAsString(), pic.get("width").getAsInt(), pic.get("height").getAsInt());
        });
        r.open("POST", "content/app/open", (c, p, m) -> null);
        // the get-points page: links into the app (hgapp://, as the tab's web view routes them) to the task list and each store
        r.open("GET", "getpoints/index.html", (c, p, m) -> {
            StringBuilder links = new StringBuilder("<p>完成任務即可賺取點數。</p><p><a href=\"hgapp://go.html?view=tasklist\">任務列表</a></p>");
            for (JsonElement e : store.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                links.append("<p><a href=\"hgapp://go.html?view=shopview&amp;groupId=").append(s.get("groupId").getAsString())
                        .append("&amp;branchId=").append(s.get("branchId").getAsString()).append("\">").append(s.get("branchName").getAsString())
                        .append("</a></p>");
            }
            return new Routes.Page("賺點數", links.toString());
        });
    }

    private static byte[] card(String color, int width, int height) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.decode(color));
        g.fillRoundRect(0, 0, width, height, 60, 60);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
