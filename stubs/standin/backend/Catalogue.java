/*
 * Stand-in backend's exchange catalogue (not the real service): product types, lists with search, filters, sort and
 * paging, counts, detail, eligibility and redeem (points taken, stock lowered, a coupon given to the member, or left
 * waiting on a link for a gift by link).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class Catalogue {

    private Catalogue() {
    }

    static void register(Routes r, Store store) {
        r.open("GET", "content/exchange_product_type/list", (c, p, m) -> store.list("productTypes"));
        r.open("GET", "content/exchange_product/list", (c, p, m) ->
                Routes.page(listItems(matching(store, c)), c.intParam("startIndex", 0), c.intParam("count", 0)));
        r.open("GET", "content/exchange_product/count", (c, p, m) -> matching(store, c).size());
        r.open("GET", "content/exchange_product/top_list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonObject product : sorted(store, (a, b) -> redeemed(b) - redeemed(a))) {
                if (out.size() == c.intParam("count", 10) && out.size() > 0) { // the home rail asks with count 0: all
                    break;
                }
                JsonObject item = listItem(product);
                item.addProperty("actId", product.get("actId").getAsString());
                item.addProperty("actName", product.get("name").getAsString());
                out.add(item);
            }
            return out;
        });
        Routes.Handler all = (c, p, m) -> listItems(sorted(store, Comparator.comparingInt(a -> points(a))));
        r.open("GET", "content/exchange_product/random_list", all);
        r.open("GET", "content/recommend_product/list", (c, p, m) -> {
            int userPoint = c.intParam("userPoint", Integer.MAX_VALUE);
            List<JsonObject> affordable = new ArrayList<>();
            for (JsonObject product : sorted(store, Comparator.comparingInt(a -> -points(a)))) {
                if (points(product) <= userPoint) {
                    affordable.add(product);
                }
            }
            return listItems(affordable);
        });
        r.open("GET", "content/get_product_recommendation", all);
        r.open("GET", "content/exchange_product/{productId}", (c, p, m) -> detail(store, product(store, p.get("productId"))));
        // whether the member may redeem the activity: 5000 yes, 5100 not on the activity's list
        r.open("GET", "content/isMemberEligible", (c, p, m) -> {
            JsonObject product = store.find("products", "actId", c.param("actId"));
            JsonObject out = new JsonObject();
            boolean listed = product == null || !product.has("onlyGrades")
                    || (m != null && product.get("onlyGrades").getAsString().contains(m.get("MEM_GRADE_CODE").getAsString()));
            out.addProperty("code", listed ? 5000 : 5100);
            out.addProperty("msg", listed ? "" : "此商品限定會員兌換");
            return out;
        });
        r.member("POST", "member/p2v_redeem", (c, p, m) -> {
            JsonObject product = store.find("products", "actId", c.param("actId"));
            if (product == null) {
                throw new Routes.Failure(5004, "查無商品");
            }
            int count = Math.max(1, c.intParam("selectCount", 1));
            if (stock(product) < count) {
                throw new Routes.Failure(5005, "商品已兌換完畢");
            }
            // a periodic subscription (subscriptionInterval D, W or M) takes its first issue now, at the subscription price
            boolean subscribing = !c.param("subscriptionInterval").isEmpty();
            int price = subscribing ? product.get("subscribeRedeemPoint").getAsInt() : points(product);
            Points.book(m, -price * count, "點數兌換", product.get("name").getAsString());
            if (subscribing) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", store.newId());
                sub.add("sid", product.get("epId"));
                sub.add("actId", product.get("actId"));
                sub.add("merId", product.get("merchantId"));
                sub.add("name", product.get("name"));
                sub.add("imageUrl", product.get("image"));
                sub.addProperty("amount", count);
                sub.add("subRedeemPoint", product.get("subscribeRedeemPoint"));
                sub.addProperty("channel", "APP");
                sub.addProperty("status", "1");
                sub.addProperty("interval", c.param("subscriptionInterval"));
                sub.addProperty("failAction", c.param("subscriptionFailAction"));
                sub.addProperty("endDate", product.get("endTime").getAsString().substring(0, 10));
                sub.addProperty("createDate", Points.now());
                sub.addProperty("modifyDate", Points.now());
                Members.own(m, "subscriptions").add(sub);
            }
            product.addProperty("restCount", String.valueOf(stock(product) - count));
            product.addProperty("redeemed", redeemed(product) + count);
            JsonObject voucher = null;
            for (int i = 0; i < count; i++) {
                voucher = Coupons.give(store, m, product);
            }
            // a gift by link (transMode 2) leaves the coupon waiting for its link to be claimed, as a coupon given by link does
            boolean byLink = "2".equals(c.param("transMode"));
            JsonObject out = new JsonObject();
            out.addProperty("code", 5000);
            out.addProperty("msg", "兌換成功");
            JsonObject data = new JsonObject();
            data.addProperty("voucher_name", voucher.get("voucher_name").getAsString());
            data.addProperty("sns_vlink", byLink ? "https://www.cardapp.example/gift?snsVlid=" + Coupons.giveByLink(store, m, voucher) : "");
            out.add("data", data);
            return out;
        });
        // the catalogue's quick-search chips (their keys come back as contractStrategys: the products whose quickSearchKeys
        // hold one of them)
        r.open("GET", "content/quick_search/exchange", (c, p, m) -> store.list("exchangeQuickSearch"));
        r.open("GET", "content/{type}/hot_word/list", (c, p, m) -> store.list("hotWords"));
        r.open("POST", "keywords/hotKeyWordsList", (c, p, m) -> store.list("hotWords"));
    }

    /** The products that the query's keyword, types, chips, merchants and point range let through, in the asked order. */
    private static List<JsonObject> matching(Store store, BackendServer.Call c) {
        List<String> types = ids(c.param("typeIds"));
        // a product type also comes as contractStrategys (the typeid of a goodslist link); other keys are quick-search chips
        List<String> chips = new ArrayList<>();
        for (String key : ids(c.param("contractStrategys"))) {
            if (store.find("productTypes", "propertyKey", key) != null) {
                types.add(key);
            } else {
                chips.add(key);
            }
        }
        List<String> merchants = ids(c.param("merchantIds"));
        int min = c.intParam("minPoint", 0);
        int max = c.intParam("maxPoint", Integer.MAX_VALUE);
        String keyword = c.param("keyword");
        // sortField 1: newest on the shelf first, 2: most redeemed first, 3: nearest first (the seed's order without a
        // position), 4: most points first, 5: fewest points first; any other: the seed's order
        int sort = c.intParam("sortField", 0);
        double[] at = Places.position(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("products")) {
            JsonObject product = e.getAsJsonObject();
            if ((keyword.isEmpty() || product.get("name").getAsString().contains(keyword))
                    && (types.isEmpty() || types.contains(product.get("typeId").getAsString()))
                    && (chips.isEmpty() || product.has("quickSearchKeys")
                        && chips.stream().anyMatch(k -> product.getAsJsonArray("quickSearchKeys").contains(new JsonPrimitive(k))))
                    && (merchants.isEmpty() || merchants.contains(product.get("merchantId").getAsString()))
                    && points(product) >= min && points(product) <= max
                    && (c.param("groupId").isEmpty() || c.param("groupId").equals(product.get("merchantId").getAsString()))) {
                out.add(product);
            }
        }
        if (sort == 1) {
            out.sort((a, b) -> b.get("onShelfTime").getAsString().compareTo(a.get("onShelfTime").getAsString()));
        } else if (sort == 2) {
            out.sort((a, b) -> redeemed(b) - redeemed(a));
        } else if (sort == 3 && at != null) {
            out.sort(Comparator.comparingDouble(a -> nearestKm(store, a, at)));
        } else if (sort == 4) {
            out.sort((a, b) -> points(b) - points(a));
        } else if (sort == 5) {
            out.sort(Comparator.comparingInt(Catalogue::points));
        }
        return out;
    }

    private static List<String> ids(String commaList) {
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(commaList.split(","))) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(Store store, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        store.list("products").forEach(e -> out.add(e.getAsJsonObject()));
        out.sort(order);
        return out;
    }

    static JsonObject product(Store store, String epId) {
        JsonObject product = store.find("products", "epId", epId);
        if (product == null) {
            throw new Routes.Failure(5004, "查無商品");
        }
        return product;
    }

    static int points(JsonObject product) {
        return product.get("point").getAsInt();
    }

    private static int stock(JsonObject product) {
        return product.get("restCount").getAsInt();
    }

    /** How many of the product the stand-in has given out in exchanges (kept on the product as its stock is). */
    private static int redeemed(JsonObject product) {
        return product.has("redeemed") ? product.get("redeemed").getAsInt() : 0;
    }

    /** The distance from at to the nearest store of the product's merchant (none: the farthest). */
    private static double nearestKm(Store store, JsonObject product, double[] at) {
        double km = Double.MAX_VALUE;
        for (JsonElement e : store.list("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("groupId").equals(product.get("merchantId"))) {
                km = Math.min(km, Places.distanceKm(at[0], at[1], s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
            }
        }
        return km;
    }

    private static JsonArray listItems(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        products.forEach(p -> out.add(listItem(p)));
        return out;
    }

    /** A product as the lists show it (ExchangeProductListResponse and its kin). */
    private static JsonObject listItem(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"epId", "name", "image", "point", "endTime", "prodType", "restCount", "mode"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("mobileStyleImage", p.get("image").getAsString());
        o.addProperty("comingSoonFlag", false);
        return o;
    }

    /** ExchangeProductDetailResponse: the product, its activity data, its merchant and the other products. */
    private static JsonObject detail(Store store, JsonObject p) {
        JsonObject out = new JsonObject();
        JsonObject product = listItem(p);
        product.addProperty("link", "");
        product.addProperty("transabled", "1");
        product.addProperty("shareable", "1");
        product.addProperty("isSubscription", p.has("subscribeRedeemPoint") ? 1 : 0);
        product.add("subscribeRedeemPoint", p.has("subscribeRedeemPoint") ? p.get("subscribeRedeemPoint") : p.get("point"));
        product.add("productContent1", p.get("description"));
        out.add("product", product);
        JsonObject act = new JsonObject();
        act.add("actId", p.get("actId"));
        act.add("merchandiseId", p.get("merchandiseId"));
        act.add("seqId", p.get("seqId"));
        act.add("restCount", p.get("restCount"));
        act.add("actMerchandiseName", p.get("name"));
        act.add("actMerchandisePhoto", p.get("image"));
        act.add("actMerchandiseDesc", p.get("description"));
        act.add("displayEndTime", p.get("endTime"));
        act.addProperty("exchangeGift", true);
        act.addProperty("redeemLimitWording", "");
        out.add("p2vActData", act);
        JsonObject merchant = store.find("stores", "groupId", p.get("merchantId").getAsString());
        out.add("merchant", merchant == null ? new JsonObject() : merchant);
        out.addProperty("comingSoonFlag", false);
        out.addProperty("quantityLimit", 5);
        JsonArray others = new JsonArray();
        store.list("products").forEach(e -> {
            if (e != p) {
                others.add(listItem(e.getAsJsonObject()));
            }
        });
        out.add("adjacentProductList", others);
        return out;
    }
}
