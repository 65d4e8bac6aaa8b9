/*
 * Stand-in backend's stores and merchants (not the real service): lists with search, types and distance from the
 * position the app sends (the gps header or lat/lon), top lists, detail with the merchant's products, subscriptions
 * to a store, and stamp cards (collect a stamp at a store, take the gift when the card is full).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Places {

    private Places() {
    }

    static void register(Routes r, Store store) {
        r.open("GET", "content/merchant_type/list", (c, p, m) -> store.list("productTypes"));
        r.open("GET", "content/merchant_list", (c, p, m) -> {
            double[] at = position(c);
            String keyword = c.param("keyword");
            String types = c.param("types");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                if ((keyword.isEmpty() || s.get("name").getAsString().contains(keyword) || s.get("address").getAsString().contains(keyword))
                        && (types.isEmpty() || List.of(types.split(",")).contains(s.get("typeId").getAsString()))) {
                    JsonObject item = s.deepCopy();
                    double km = at == null ? 0 : distanceKm(at[0], at[1], s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                    item.addProperty("distance", km);
                    item.addProperty("dist", String.format("%.1f", km));
                    item.addProperty("exchangeNum", productsOf(store, s).size());
                    item.addProperty("activityNum", 0);
                    item.add("merchantTags", new JsonArray());
                    found.add(item);
                }
            }
            if (at != null) {
                found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            }
            JsonArray out = new JsonArray();
            found.forEach(out::add);
            return Routes.page(out, c.intParam("startIndex", 0), c.intParam("count", 0));
        });
        r.open("GET", "content/merchant/count", (c, p, m) -> store.list("stores").size());
        r.open("GET", "content/merchant/top_list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("name", s.get("name"));
                o.add("groupId", s.get("groupId"));
                o.add("branchId", s.get("branchId"));
                o.add("image", s.get("mobileImage"));
                out.add(o);
            }
            return out;
        });
        r.open("GET", "content/merchant/getThemedMerchantRecommend", (c, p, m) -> new JsonArray());
        r.open("GET", "content/merchant_detail", (c, p, m) -> {
            JsonObject s = store.find("stores", "groupId", c.param("merchantId"));
            if (s == null) {
                s = store.find("stores", "branchId", c.param("branchId"));
            }
            if (s == null) {
                throw new Routes.Failure(8001, "查無商店");
            }
            JsonObject out = new JsonObject();
            out.add("detail", s);
            JsonObject branch = new JsonObject();
            branch.add("branchId", s.get("branchId"));
            branch.add("name", s.get("branchName"));
            out.add("branchId", branch);
            out.add("productList", productsOf(store, s));
            out.add("activityList", new JsonArray());
            out.add("merchantEventList", new JsonArray());
            return out;
        });
        // all stores by type (AllStoreListResponse) and the store search (its MerchantsBean)
        r.open("GET", "content/merchant/type_list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : store.list("productTypes")) {
                JsonObject type = new JsonObject();
                type.add("name", t.getAsJsonObject().get("propertyValue"));
                type.add("type", t.getAsJsonObject().get("propertyKey"));
                JsonArray merchants = new JsonArray();
                for (JsonElement e : store.list("stores")) {
                    if (e.getAsJsonObject().get("typeId").equals(t.getAsJsonObject().get("propertyKey"))) {
                        merchants.add(e);
                    }
                }
                type.add("merchants", merchants);
                out.add(type);
            }
            return out;
        });
        r.open("GET", "content/merchant/select_list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("stores")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(c.param("keyword"))) {
                    out.add(e);
                }
            }
            return out;
        });
        r.open("GET", "content/merchant/im", (c, p, m) -> new JsonArray());
        r.open("GET", "content/get_map_city", (c, p, m) -> store.list("cities"));
        r.open("GET", "content/get_area", (c, p, m) -> store.list("areas"));
        r.member("GET", "merchant/subscribe", (c, p, m) -> subscribe(store, m, c, true));
        r.member("GET", "merchant/unsubscribe", (c, p, m) -> subscribe(store, m, c, false));
        r.member("GET", "merchant/subscribe/list", (c, p, m) -> Members.own(m, "subscribedStores"));

        // stamp cards: all, the member's, one; a stamp at the card's store; the gift when full
        r.open("GET", "point_card/allCollectingPointCardList", (c, p, m) ->
                Routes.page(store.list("stampCards"), c.intParam("startIndex", 0), c.intParam("count", 0)));
        r.member("GET", "point_card/myCollectingPointCardList", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("stampCards")) {
                JsonObject card = withProgress(m, e.getAsJsonObject());
                if (card.get("completedTiems").getAsInt() > 0) {
                    out.add(card);
                }
            }
            return Routes.page(out, c.intParam("startIndex", 0), c.intParam("count", 0));
        });
        r.open("GET", "point_card/appCollectingPointCardById", (c, p, m) -> {
            JsonObject card = stampCard(store, c.param("id"));
            return m == null ? card : withProgress(m, card);
        });
        r.member("POST", "point_card/sealCollectingPointCard", (c, p, m) -> {
            JsonObject card = stampCard(store, c.param("id").isEmpty() ? c.param("collectingId") : c.param("id"));
            if (!card.get("activityPassword").getAsString().equals(c.param("activityPassword"))
                    && !card.get("merchantBranchId").getAsString().equals(c.param("branchId"))) {
                throw new Routes.Failure(8101, "集點條碼不符");
            }
            JsonObject stamps = stamps(m);
            String id = card.get("id").getAsString();
            int done = stamps.has(id) ? stamps.get(id).getAsInt() : 0;
            if (done >= card.get("collectingTimes").getAsInt()) {
                throw new Routes.Failure(8102, "集點卡已集滿");
            }
            stamps.addProperty(id, done + 1);
            JsonObject out = new JsonObject();
            out.addProperty("collectingId", card.get("id").getAsLong());
            out.addProperty("memberId", m.get("UID").getAsString());
            out.addProperty("memberName", m.get("NAME").getAsString());
            out.addProperty("totalCollecting", done + 1);
            out.addProperty("createTime", Points.now());
            return out;
        });
        r.member("POST", "point_card/awardCollectingPointCard", (c, p, m) -> {
            JsonObject card = stampCard(store, c.param("id").isEmpty() ? c.param("collectingId") : c.param("id"));
            JsonObject stamps = stamps(m);
            String id = card.get("id").getAsString();
            if (!stamps.has(id) || stamps.get(id).getAsInt() < card.get("collectingTimes").getAsInt()) {
                throw new Routes.Failure(8103, "集點卡尚未集滿");
            }
            stamps.addProperty(id, 0);
            JsonObject coupon = Coupons.give(store, m, card.getAsJsonObject("coupon"));
            JsonObject out = new JsonObject();
            out.addProperty("type", "1");
            out.addProperty("slogan", "恭喜獲得 " + coupon.get("voucher_name").getAsString());
            out.addProperty("image", "");
            return out;
        });
    }

    /** The position of the request: lat and lon parameters, or the gps header as "lat,lon"; null when unknown. */
    static double[] position(BackendServer.Call c) {
        try {
            if (!c.param("lat").isEmpty() && !c.param("lon").isEmpty() && Double.parseDouble(c.param("lat")) != 0) {
                return new double[]{Double.parseDouble(c.param("lat")), Double.parseDouble(c.param("lon"))};
            }
            String[] gps = c.header("gps").split(",");
            if (gps.length == 2) {
                return new double[]{Double.parseDouble(gps[0].trim()), Double.parseDouble(gps[1].trim())};
            }
        } catch (NumberFormatException ignored) {
            // no position
        }
        return null;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonArray productsOf(Store store, JsonObject s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("products")) {
            if (e.getAsJsonObject().get("merchantId").equals(s.get("groupId"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static Object subscribe(Store store, JsonObject m, BackendServer.Call c, boolean on) {
        JsonObject s = store.find("stores", "branchId", c.param("branchId"));
        if (s == null) {
            throw new Routes.Failure(8001, "查無商店");
        }
        JsonArray mine = Members.own(m, "subscribedStores");
        mine.remove(s);
        if (on) {
            mine.add(s);
        }
        return s;
    }

    private static JsonObject stampCard(Store store, String id) {
        JsonObject card = store.find("stampCards", "id", id);
        if (card == null) {
            throw new Routes.Failure(8100, "查無集點卡");
        }
        return card;
    }

    private static JsonObject stamps(JsonObject m) {
        if (!m.has("stamps")) {
            m.add("stamps", new JsonObject());
        }
        return m.getAsJsonObject("stamps");
    }

    private static JsonObject withProgress(JsonObject m, JsonObject card) {
        JsonObject out = card.deepCopy();
        JsonObject stamps = stamps(m);
        String id = card.get("id").getAsString();
        out.addProperty("completedTiems", stamps.has(id) ? stamps.get(id).getAsInt() : 0);
        // the card's state by its dates, kept as the app reads them (yyyy-MM-dd HH:mm:ss); the button works only while it runs
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        out.addProperty("condition", now.compareTo(card.get("startTime").getAsString()) < 0 ? "NotStarted"
                : now.compareTo(card.get("endTime").getAsString()) > 0 ? "Expired" : "Active");
        return out;
    }
}
