/*
 * Stand-in backend's content routes (not the real service): home sections (banners, menus, titles, weather,
 * personal messages), campaigns and tasks (lists, detail, joining: check-in, vote, walk, wish, share), gift boxes,
 * keyword subscriptions, notifications and push settings, friends, donations and auto-donation, service channels,
 * partner cards, e-invoice and HG Pay (their web pages are plain pages here), mPOS and the IM API's lists; uploads are
 * kept in memory and served at their address.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Content {

    private static final String API = "https://appapiv2.cardapp.example/prd/appAPI/";
    private static final String PAGES = API + "pages/";
    /** Where the uploaded files are served. */
    private static final String FILES = "https://upload.example/files/";
    /** The task type (limitType) of the birthday gift's tasks (HomeBirthdaySection opens TaskFragment with it). */
    private static final int BIRTHDAY = 10;
    /** When the stand-in started: the seed's pushes went out then. */
    private static final long STARTED = System.currentTimeMillis();
    /** The check-in radius in metres: a check-in counts at a shop this near to the member. */
    private static final int CHECK_IN_RADIUS = 50;

    private Content() {
    }

    static void register(Routes r, Store store) {
        home(r, store);
        campaigns(r, store);
        social(r, store);
        services(r, store);
    }

    private static Routes.Handler list(Store store, String name) {
        return (c, p, m) -> store.list(name);
    }

    private static Routes.Handler none() {
        return (c, p, m) -> null;
    }

    private static void home(Routes r, Store store) {
        // banners and icons by position type (ad/icon, ad/type): the seed's ads whose type matches; without one (Home's
        // 生活服務 and 精選推薦) the service ads: a banner or pager ad (Home's 9, the exchange tab's 4, its list's 5) shows
        // only where a page asks its position
        Routes.Handler ads = (c, p, m) -> Points.filter(store.list("ads"), a -> c.param("type").isEmpty()
                ? !List.of("4", "5", "9").contains(a.get("type").getAsString()) : a.get("type").getAsString().equals(c.param("type")));
        r.open("GET", "ad/icon", ads);
        r.open("GET", "ad/type", ads);
        r.open("GET", "ad/choiceness", ads);
        r.open("GET", "ad/products", (c, p, m) -> new JsonArray());
        r.open("GET", "ad/channels", (c, p, m) -> new JsonArray());
        r.open("GET", "menus/v2", list(store, "menus"));
        r.open("GET", "menus/v3", list(store, "menus"));
        r.member("GET", "menus/my", (c, p, m) -> m.has("myMenus") ? m.get("myMenus") : store.list("menus"));
        r.member("PUT", "menu", (c, p, m) -> {
            m.add("myMenus", c.json != null ? c.json : new JsonArray());
            return null;
        });
        // the points the member's joins of walks booked (a walk's award where it names one, else its point)
        r.open("GET", "home/healthPoint", (c, p, m) -> {
            JsonObject out = new JsonObject();
            int walked = 0;
            for (JsonElement e : m == null ? new JsonArray() : Points.filter(store.list("activities"), a -> "WALK".equals(a.get("type").getAsString()))) {
                walked += award(e.getAsJsonObject()) * countJoined(m, e.getAsJsonObject().get("id").getAsString());
            }
            out.addProperty("code", m == null ? "9999" : "5000");
            out.addProperty("point", String.valueOf(walked));
            out.addProperty("url", "");
            return out;
        });
        r.open("GET", "app_config/title_texts", (c, p, m) -> store.data.get("titleTexts"));
        r.open("GET", "app_config/taboola_page/{pageId}", (c, p, m) -> new JsonArray());
        // the news service's recommendations (its own host): a plain stand-in, no news items
        r.open("POST", "2.0/json/{publisher}/recommendations.get", (c, p, m) -> new Routes.Raw(JsonParser.parseString("{\"placements\":[]}")));
        r.open("GET", "config/global", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("recommendSendSwitch", true);
            out.addProperty("recommendDayNum", 30);
            return out;
        });
        r.open("GET", "config/{type}/switch", (c, p, m) -> new JsonObject());
        r.open("GET", "content/personalized_msg", (c, p, m) -> new JsonArray()); // the home screen asks for guests too
        // cumulative programs: the member's progress is the count of tasks joined, against the program's target
        r.member("GET", "content/cumulative_acts", (c, p, m) -> {
            JsonArray out = new JsonArray();
            int done = Members.own(m, "joinRecords").size();
            for (JsonElement e : store.list("cumulativeActs")) {
                JsonObject act = e.getAsJsonObject().deepCopy();
                int target = act.remove("target").getAsInt();
                act.addProperty("custAmount", String.valueOf(done));
                act.addProperty("custAmountExp", String.valueOf(Math.max(0, target - done)));
                act.addProperty("compRatio", Math.min(100, done * 100 / target));
                out.add(act);
            }
            return out;
        });
        r.member("GET", "content/activity/birthday/registered", (c, p, m) -> {
            JsonObject out = new JsonObject();
            // the member took a birthday task's gift this year
            boolean taken = false;
            for (String key : joined(m).keySet()) {
                JsonObject a = store.find("activities", "id", key.substring(0, key.indexOf('@')));
                taken |= key.substring(key.indexOf('@') + 1).startsWith(Points.now().substring(0, 4))
                        && a != null && a.has("limitType") && a.get("limitType").getAsInt() == BIRTHDAY;
            }
            out.addProperty("isRegistered", taken);
            return out;
        });
        r.member("GET", "content/weather/switch", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("weatherSwitch", m.has("weatherSwitch") ? m.get("weatherSwitch").getAsString() : "1");
            return out;
        });
        r.member("PUT", "content/weather/switch", (c, p, m) -> {
            m.addProperty("weatherSwitch", c.param("weatherSwitch"));
            return null;
        });
        // the weather of the area whose post codes (postCode to postCodeTo) hold the 3-digit post code asked, as
        // WeatherResponse reads it: the place, the text and the icon group (1 to 25)
        r.open("GET", "content/weather/{postCode}", (c, p, m) -> {
            String code = p.get("postCode").length() < 3 ? "" : p.get("postCode").substring(0, 3);
            for (JsonElement e : store.list("weather")) {
                JsonObject w = e.getAsJsonObject();
                if (code.matches("\\d{3}") && code.compareTo(w.get("postCode").getAsString()) >= 0
                        && code.compareTo(w.get("postCodeTo").getAsString()) <= 0) {
                    JsonObject out = new JsonObject();
                    out.add("location", w.get("city"));
                    out.addProperty("wxInfo", w.get("description").getAsString() + " " + w.get("temperature").getAsString() + "°C");
                    out.add("wxGroup", w.get("wxGroup"));
                    out.addProperty("stringTime", Points.now());
                    out.addProperty("endTime", Points.now().substring(0, 8) + "235959");
                    return out;
                }
            }
            throw new Routes.Failure(9301, "查無此地區天氣");
        });
        // the pushes sent since lastupdatetime: the seed's to every member (sent when the stand-in started), and the
        // member's own ones (push(): what the runs did)
        r.open("GET", "content/pushinfo", (c, p, m) -> {
            long since;
            try {
                since = Long.parseLong(c.param("lastupdatetime").trim());
            } catch (NumberFormatException e) {
                since = 0;
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("pushes")) {
                JsonObject push = e.getAsJsonObject().deepCopy();
                push.addProperty("sendtimeepoch", STARTED);
                push.addProperty("pushtime", pushTime(STARTED));
                list.add(push);
            }
            if (m != null) {
                Members.own(m, "pushes").forEach(list::add);
            }
            long after = since;
            JsonObject out = new JsonObject();
            out.addProperty("returncode", "00");
            out.addProperty("lastupdatetime", String.valueOf(System.currentTimeMillis()));
            out.add("pushlist", Points.filter(list, push -> push.get("sendtimeepoch").getAsLong() > after));
            return out;
        });
        r.open("GET", "content/report", none());
        // the device's push profile, kept for the member who sends it
        r.open("GET", "content/userprofile", (c, p, m) -> {
            if (m != null) {
                JsonObject profile = new JsonObject();
                c.params.forEach(profile::addProperty);
                m.add("pushProfile", profile);
            }
            JsonObject out = new JsonObject();
            out.addProperty("returncode", m == null ? "01" : "00");
            return out;
        });
        r.open("GET", "content/redirect_url", (c, p, m) -> PAGES + "redirect/" + c.param("type") + "/" + c.param("id"));
        r.open("GET", "content/merchant/feature_link", (c, p, m) -> PAGES + "feature/" + c.param("featureTag"));
        r.open("GET", "content/merchant/getEventListUrl", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", PAGES + "events");
            return out;
        });
        r.open("GET", "content/merchant/report_type", (c, p, m) -> store.list("reportTypes"));
        r.member("POST", "content/merchant_report", none());
        // the terms that card_center/get_card_sa_page names: the seed's terms of that type, with their text
        r.open("GET", "pages/cardterms/{type}", (c, p, m) -> {
            JsonObject t = terms(store, p.get("type"));
            return new Routes.Page(t.get("termsName").getAsString(), t.get("content").getAsString());
        });
        r.open("GET", "pages/{name}", (c, p, m) -> new Routes.Page(p.get("name"), "<p>" + p.get("name") + "</p>"));
        r.open("GET", "pages/{kind}/{name}", (c, p, m) -> "vote".equals(p.get("kind")) || "wordcard".equals(p.get("kind"))
                ? gamePage(activity(store, p.get("name")), c.param("token"))
                : new Routes.Page(p.get("name"), "<p>" + p.get("kind") + "</p>"));
    }

    private static void campaigns(Routes r, Store store) {
        // tasks of the Task tab and the home task section (HomeTaskBean: an activity and its place)
        // limitType 2 (the Task tab's first tab) and 4 (Home) list every task; another tab type lists the tasks whose
        // limitTypes name it. Themes are listed by theme/list.
        r.open("GET", "v2/content/activity", (c, p, m) -> {
            if (c.intParam("limitType", 0) == BIRTHDAY) {
                return birthdayTasks(store);
            }
            JsonArray out = new JsonArray();
            int seq = 0;
            int limitType = c.intParam("limitType", 2);
            for (JsonElement e : store.list("activities")) {
                JsonObject a = e.getAsJsonObject();
                if ("THEME".equals(a.get("type").getAsString()) || limitType != 2 && limitType != 4
                        && !(a.has("limitTypes") && a.getAsJsonArray("limitTypes").contains(new JsonPrimitive(limitType)))) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.add("activityVo", e);
                bean.addProperty("seq", seq++);
                bean.addProperty("type", 1);
                out.add(bean);
            }
            return Routes.page(out, c.intParam("startIndex", 0), c.intParam("count", 0));
        });
        r.open("GET", "theme/list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Points.filter(store.list("activities"), a -> "THEME".equals(a.get("type").getAsString()))) {
                JsonObject theme = e.getAsJsonObject().deepCopy();
                JsonArray records = themeRecords(store, theme.get("id").getAsString());
                int shared = 0;
                for (JsonElement rec : records) {
                    shared += rec.getAsJsonObject().get("shareNum").getAsInt();
                }
                theme.addProperty("submit", String.valueOf(records.size()));
                theme.addProperty("shareNum", String.valueOf(shared));
                out.add(theme);
            }
            return out;
        });
        r.open("GET", "content/activity_type_list", list(store, "activityTypes"));
        // a web game's page (vote, word card) is the member's own: its address carries the session its form joins with
        r.open("GET", "content/activity/{activityId}", (c, p, m) -> {
            JsonObject a = activity(store, p.get("activityId"));
            if (m == null || !a.has("gameVoteVo") && !a.has("gameWordCardVo")) {
                return a;
            }
            JsonObject own = a.deepCopy();
            own.addProperty("address", a.get("address").getAsString() + "?token=" + c.header("token"));
            return own;
        });
        r.member("GET", "activity/check/{activityId}", (c, p, m) -> {
            activity(store, p.get("activityId"));
            return null;
        });
        // the check-in radius, in metres as the app compares it with its distance to a shop
        r.open("GET", "content/game/check_in_radius", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("radius", CHECK_IN_RADIUS);
            out.addProperty("unit", "m");
            return out;
        });
        // joining an activity (check-in, vote, walk, wish, share): once a day, for the activity's points
        r.member("POST", "activity/join", (c, p, m) -> {
            JsonObject a = activity(store, c.param("activityId"));
            JsonObject joined = joined(m);
            String key = a.get("id").getAsString() + "@" + Points.now().substring(0, 8);
            if (joined.has(key)) {
                throw new Routes.Failure(9001, "今天已參加過此活動");
            }
            // a check-in (a task with shops) counts at the shop within the radius of the member's position
            JsonObject shop = a.has("location") ? shopNear(a, c.param("lat"), c.param("lon")) : null;
            if (a.has("location") && shop == null) {
                throw new Routes.Failure(9004, "不在打卡範圍內");
            }
            JsonObject sent = new JsonObject();
            c.params.forEach(sent::addProperty);
            joined.add(key, sent);
            int award = award(a);
            Points.book(m, award, "參加活動", a.get("name").getAsString());
            JsonObject record = new JsonObject();
            record.add("activityName", a.get("name"));
            record.addProperty("createTime", System.currentTimeMillis());
            record.addProperty("giftName", award + " 點");
            record.addProperty("awardType", 1);
            Members.own(m, "joinRecords").add(record);
            JsonObject out = new JsonObject();
            JsonObject gift = new JsonObject();
            gift.addProperty("name", award + " 點");
            gift.addProperty("note", "已存入您的帳戶");
            gift.addProperty("type2", 1);
            out.add("gift", gift);
            out.add("activityId", a.get("id"));
            out.add("name", a.get("name"));
            out.addProperty("played", "1");
            if (shop != null) {
                out.add("locationInfo", shop);
                out.addProperty("needTimes", "1");
                Members.own(m, "checkIns").add(shop);
            }
            for (String field : new String[]{"viewMore", "viewMoreText", "viewMoreIsAutoRedirect", "viewMoreLinkTarget",
                    "viewMoreTarget2", "viewMoreArgs", "viewMoreIsInside", "activityUrl"}) {
                if (a.has(field)) {
                    out.add(field, a.get(field));
                }
            }
            // a vote counts for the option that its page's form sent
            if (a.has("gameVoteVo")) {
                for (JsonElement e : a.getAsJsonObject("gameVoteVo").getAsJsonArray("gameVoteItemVoList")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("id").getAsString().equals(c.param("voteItemId"))) {
                        item.addProperty("selectNum", item.get("selectNum").getAsInt() + 1);
                    }
                }
            }
            // a share or a wish goes on its theme's wall; a word card game hands out the next card not yet collected
            JsonObject shared = a.has("gameShareVo") ? a.getAsJsonObject("gameShareVo") : a.getAsJsonObject("gameWishVo");
            if (shared != null) {
                JsonObject rec = new JsonObject();
                rec.addProperty("id", store.list("themeRecords").size() + 1);
                rec.add("themeId", shared.get("themeId"));
                rec.addProperty("showImage", address(c.param("shareImage").isEmpty() ? c.param("wishImage") : c.param("shareImage")));
                rec.addProperty("showContent", c.param("wishContent"));
                rec.addProperty("shareNum", 0);
                rec.addProperty("rewardNum", 0);
                rec.addProperty("createId", imId(m));
                rec.addProperty("createTime", System.currentTimeMillis());
                rec.add("creater", m.get("NAME"));
                rec.add("nickname", m.get("NICKNAME"));
                rec.add("createrPic", m.get("PIC"));
                store.list("themeRecords").add(rec);
            }
            if (a.has("gameWordCardVo")) {
                for (JsonElement card : a.getAsJsonObject("gameWordCardVo").getAsJsonArray("gameWordCardItemVoList")) {
                    String cardId = card.getAsJsonObject().get("id").getAsString();
                    if (!Members.own(m, "wordCards").contains(new JsonPrimitive(cardId))) {
                        Members.own(m, "wordCards").add(cardId);
                        break;
                    }
                }
            }
            return out;
        });
        r.member("GET", "activity/join_record", (c, p, m) -> Members.own(m, "joinRecords"));
        r.member("GET", "activity/location_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            int done = countJoined(m, c.param("activityId"));
            out.addProperty("needTimes", 1);
            out.addProperty("residualTimes", Math.max(0, 1 - done));
            out.addProperty("completionRate", done > 0 ? 100 : 0);
            out.add("history", Points.filter(Members.own(m, "checkIns"), shop -> shop.get("activityId").getAsString().equals(c.param("activityId"))));
            return out;
        });
        r.member("GET", "activity/vote_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("joinGame", countJoined(m, c.param("activityId")) > 0);
            out.addProperty("prize", countJoined(m, c.param("activityId")) > 0);
            JsonObject a = activity(store, c.param("activityId"));
            JsonObject gift = new JsonObject();
            gift.addProperty("name", award(a) + " 點");
            gift.addProperty("note", "已存入您的帳戶");
            out.add("gift", gift);
            return out;
        });
        r.member("GET", "activity/walk_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            boolean played = countJoined(m, c.param("activityId")) > 0;
            // the steps the member's joins of the walk sent
            int sum = 0;
            for (Map.Entry<String, JsonElement> join : joined(m).entrySet()) {
                JsonObject sent = join.getValue().getAsJsonObject();
                if (join.getKey().startsWith(c.param("activityId") + "@") && sent.has("walkNum")) {
                    sum += Integer.parseInt(sent.get("walkNum").getAsString());
                }
            }
            out.addProperty("stepNumSum", String.valueOf(sum));
            out.addProperty("canPlay", !played);
            // a walk with groups asks for the member's group until one is stored (walk_org)
            JsonElement group = walkGroups(m).get(c.param("activityId"));
            out.addProperty("needSelect", group == null && walkGroup(activity(store, c.param("activityId")), null) != null);
            out.add("walkTotalId", group);
            out.addProperty("played", played);
            return out;
        });
        r.member("GET", "activity/word_card_history", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement card : Members.own(m, "wordCards")) {
                JsonObject held = new JsonObject();
                held.add("cardItemId", card);
                held.addProperty("ct", 1);
                out.add(held);
            }
            return out;
        });
        // the member's group in a walk: one of the walk's groups, kept for the member
        r.member("POST", "activity/walk_org", (c, p, m) -> {
            JsonObject a = activity(store, c.param("activityId"));
            if (walkGroup(a, c.param("walkTotalId")) == null) {
                throw new Routes.Failure(9005, "查無此群組");
            }
            walkGroups(m).addProperty(a.get("id").getAsString(), c.param("walkTotalId"));
            return null;
        });
        r.member("POST", "activity/refund_media", (c, p, m) -> new JsonObject());
        r.member("POST", "activity/theme/image_upload", (c, p, m) -> upload(store, c));
        // a theme's wall: the shares and wishes that members posted to it, newest first, with the theme itself
        r.open("GET", "theme/content/list", (c, p, m) -> {
            JsonObject theme = activity(store, c.param("themeId"));
            JsonObject dd = new JsonObject();
            for (String field : new String[]{"id", "code", "name", "sourceActivityId", "listImage", "startTime", "endTime",
                    "isShare", "isReward"}) {
                dd.add(field, theme.get(field));
            }
            dd.add("themeDescribe", theme.get("activityDescribe"));
            dd.addProperty("isShowAddBtn", true);
            JsonArray records = themeRecords(store, c.param("themeId"));
            JsonArray newest = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                newest.add(records.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("ddTheme", dd);
            out.add("dataList", Routes.page(newest, c.intParam("startIndex", 0), c.intParam("count", 0)));
            out.addProperty("count", records.size());
            return out;
        });
        r.member("POST", "theme/record/reward", (c, p, m) -> shareCounts());
        r.member("POST", "theme/record/share", (c, p, m) -> shareCounts());
        r.member("POST", "theme/record/complaint", none());
        // store campaigns and gift boxes; the list and its count keep the campaigns of the stores (merchantIds, group ids)
        // and of the types (typeIds) that the filter sends
        r.open("GET", "content/merchant_activity/list", (c, p, m) -> filtered(store, c));
        r.open("GET", "content/merchant_hot_activity/hot_list", list(store, "campaigns"));
        r.open("GET", "content/merchant_activity/count", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(filtered(store, c).size()));
            return out;
        });
        // the campaign types that the list's chips (quick_search) and the filter (merchantAct) offer
        r.open("GET", "content/{propType}/merchantAct", list(store, "campaignTypes"));
        r.open("GET", "content/quick_search/{propType}", (c, p, m) -> new JsonArray());
        r.open("GET", "content/merchant_activity/{activityId}", (c, p, m) -> {
            JsonObject a = store.find("campaigns", "activityId", p.get("activityId"));
            if (a == null) {
                throw new Routes.Failure(9000, "查無活動");
            }
            JsonObject out = new JsonObject();
            out.add("activity", a);
            out.add("merchant", store.find("stores", "groupId", a.get("groupId").getAsString()));
            out.add("recommandList", new JsonArray());
            out.add("nearList", new JsonArray());
            // the gift's fields that the app reads at the top of the detail (a prize type 3 opens the delivery form)
            for (String field : new String[]{"prizePoolId", "prizeType", "typeInType", "remark", "merchantGiftBoxName"}) {
                if (a.has(field)) {
                    out.add(field, a.get(field));
                }
            }
            out.addProperty("remNum", a.get("remNum").getAsInt());
            out.addProperty("totalNum", a.get("totalNum").getAsInt());
            out.addProperty("isAllowGive", 1);
            return out;
        });
        // the campaigns that hold a gift box whose name holds the keyword (all without one), with their dates as the
        // rows show them (yyyy/MM/dd)
        r.open("GET", "content/merchant_gift_box/list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            String keyword = c.param("keyword");
            for (JsonElement e : store.list("campaigns")) {
                JsonObject box = e.getAsJsonObject().deepCopy();
                if (box.has("merchantGiftBoxId") && (keyword.isEmpty() || box.get("merchantGiftBoxName").getAsString().contains(keyword) || box.get("name").getAsString().contains(keyword))) {
                    box.addProperty("startTimeStr", box.get("startTime").getAsString().substring(0, 10).replace("-", "/"));
                    box.addProperty("endTimeStr", box.get("endTime").getAsString().substring(0, 10).replace("-", "/"));
                    out.add(box);
                }
            }
            return Routes.page(out, c.intParam("startIndex", 0), c.intParam("count", 0));
        });
        r.member("POST", "prize_pool/{prizePoolId}/give", (c, p, m) -> {
            JsonObject a = store.find("campaigns", "prizePoolId", p.get("prizePoolId"));
            if (a == null || a.get("remNum").getAsInt() <= 0) {
                throw new Routes.Failure(9002, "獎項已發送完畢");
            }
            a.addProperty("remNum", a.get("remNum").getAsInt() - 1);
            // a points prize (prize type 1) is booked in the member's history, a coupon prize (2) joins the member's coupons
            if (a.get("prizeType").getAsInt() == 1) {
                Points.book(m, a.get("awardPoint").getAsInt(), "領取禮物", a.get("merchantGiftBoxName").getAsString());
            } else if (a.get("prizeType").getAsInt() == 2) {
                Coupons.give(store, m, a.getAsJsonObject("coupon"));
            }
            // a prize sent by post (prize type 3) goes to the e-mail and address the member gave, kept with the prize claimed
            if (c.body().has("address")) {
                JsonObject to = new JsonObject();
                to.add("email", c.body().get("email"));
                to.add("address", c.body().get("address"));
                to.add("prizePoolId", a.get("prizePoolId"));
                m.add("deliveryAddress", to);
            }
            JsonObject out = new JsonObject();
            JsonObject prize = new JsonObject();
            prize.add("prizePoolId", a.get("prizePoolId"));
            prize.add("name", a.get("merchantGiftBoxName"));
            prize.add("prizeType", a.get("prizeType"));
            out.add("prizeItem", prize);
            out.addProperty("title", "領取成功");
            out.addProperty("message", a.get("name").getAsString());
            out.addProperty("remNum", a.get("remNum").getAsInt());
            out.addProperty("isAllowGive", 1);
            return out;
        });
        r.member("GET", "prize_pool/delivery_address", (c, p, m) -> m.has("deliveryAddress") ? m.get("deliveryAddress") : new JsonObject());
        r.member("GET", "keywords/myWordsList", (c, p, m) -> Members.own(m, "keywords"));
        r.member("GET", "keywords/savekeyWords", (c, p, m) -> {
            JsonObject k = new JsonObject();
            k.addProperty("id", Members.own(m, "keywords").size() + 1L);
            k.addProperty("keywords", c.param("keywords"));
            k.addProperty("status", "1");
            Members.own(m, "keywords").add(k);
            return "";
        });
        r.member("GET", "keywords/saveWordsTokeyWords", (c, p, m) -> {
            JsonObject hot = store.find("hotWords", "id", c.param("hotWordId"));
            JsonObject k = new JsonObject();
            k.addProperty("id", Members.own(m, "keywords").size() + 1L);
            k.addProperty("keywords", hot == null ? c.param("hotWordId") : hot.get("name").getAsString());
            k.addProperty("status", "1");
            Members.own(m, "keywords").add(k);
            return "";
        });
        r.member("GET", "keywords/delKeyWords", (c, p, m) -> {
            JsonArray mine = Members.own(m, "keywords");
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).getAsJsonObject().get("id").getAsString().equals(c.param("id"))) {
                    return mine.remove(i);
                }
            }
            throw new Routes.Failure(9003, "查無關鍵字");
        });
    }

    private static void social(Routes r, Store store) {
        r.member("GET", "content/notice_list", (c, p, m) -> Members.own(m, "notices"));
        r.member("GET", "content/notice_count", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", Points.filter(Members.own(m, "notices"), n -> n.get("readed").getAsInt() == 0).size());
            return out;
        });
        r.member("PUT", "content/notice/read", (c, p, m) -> {
            for (JsonElement e : Members.own(m, "notices")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("noticeId"))) {
                    e.getAsJsonObject().addProperty("readed", 1);
                }
            }
            return null;
        });
        r.member("GET", "content/notice/get_setting", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("noticeTypes")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                String type = o.get("noticeType").getAsString();
                o.addProperty("status", settings(m).has(type) ? settings(m).get(type).getAsString() : "1");
                out.add(o);
            }
            return out;
        });
        r.member("PUT", "content/notice/setting", (c, p, m) -> {
            settings(m).addProperty(c.param("noticeType"), c.param("status"));
            return null;
        });
        r.member("GET", "member/get_push_preference", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("systemPref", settings(m).has("systemPref") ? settings(m).get("systemPref").getAsInt() : 1);
            out.addProperty("campaignPref", settings(m).has("campaignPref") ? settings(m).get("campaignPref").getAsInt() : 1);
            return out;
        });
        r.member("POST", "member/set_push_preference", (c, p, m) -> {
            settings(m).addProperty("systemPref", c.intParam("systemPref", 1));
            settings(m).addProperty("campaignPref", c.intParam("campaignPref", 1));
            return null;
        });
        // friends: apply by a contact's mobile or a scanned loyalty id; the one asked accepts (oper 0) or refuses (1) the
        // invitation (id: the asker's UID); block, unblock or delete a friend (friendInfoId: the friend's UID); the
        // invitations to the member (type 1) or from the member (type 0), the friends (type 0) and the blocked (type 1)
        r.member("POST", "friend/apply", (c, p, m) -> {
            JsonObject other = store.find("members", "MPHONE", c.param("contactMobile"));
            if (other == null) {
                other = store.find("members", "UID", c.param("contactLoyaltyId"));
            }
            if (other == null || other == m) {
                throw new Routes.Failure(9101, "查無此會員");
            }
            if (friends(m).has(other.get("UID").getAsString())) {
                throw new Routes.Failure(9102, "已是朋友或已送出邀請");
            }
            friends(other).addProperty(m.get("UID").getAsString(), "apply");
            friends(m).addProperty(other.get("UID").getAsString(), "applied");
            m.addProperty("friendApplyType", c.param("applyType"));
            return null;
        });
        r.member("POST", "friend/apply_oper", (c, p, m) -> {
            JsonObject other = store.find("members", "UID", c.param("id"));
            if (other == null || !"apply".equals(state(m, other))) {
                throw new Routes.Failure(9103, "查無此邀請");
            }
            boolean agree = "0".equals(c.param("oper"));
            if (agree) {
                friends(m).addProperty(other.get("UID").getAsString(), "friend");
                friends(other).addProperty(m.get("UID").getAsString(), "friend");
            } else {
                friends(m).remove(other.get("UID").getAsString());
                friends(other).remove(m.get("UID").getAsString());
            }
            return null;
        });
        r.member("POST", "friend/oper", (c, p, m) -> {
            JsonObject other = store.find("members", "UID", c.param("friendInfoId"));
            String state = other == null ? "" : state(m, other);
            String oper = c.param("operType");
            if (!List.of("friend", "blocked", "reported").contains(state)
                    || !List.of("ADD_BLACKLIST", "CANCEL_BLACKLIST", "COMPLAINT", "DELETE").contains(oper)) {
                throw new Routes.Failure(9101, "查無此會員");
            }
            String uid = other.get("UID").getAsString();
            if ("DELETE".equals(oper)) {
                friends(m).remove(uid);
                friends(other).remove(m.get("UID").getAsString());
            } else {
                friends(m).addProperty(uid, "ADD_BLACKLIST".equals(oper) ? "blocked" : "COMPLAINT".equals(oper) ? "reported" : "friend");
            }
            return null;
        });
        r.member("GET", "friend/apply_list", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (String uid : friends(m).keySet()) {
                JsonObject other = store.find("members", "UID", uid);
                if (other != null && friends(m).get(uid).getAsString().equals("1".equals(c.param("type")) ? "apply" : "applied")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("friendApplyId", "1".equals(c.param("type")) ? uid : m.get("UID").getAsString());
                    row.addProperty("applyStatus", 0);
                    row.add("applyType", ("1".equals(c.param("type")) ? other : m).get("friendApplyType"));
                    row.add("mobile", other.get("MPHONE"));
                    row.add("name", other.get("NAME"));
                    row.add("nickname", other.get("NICKNAME"));
                    row.add("pic", other.get("PIC"));
                    row.add("contactName", other.get("NAME"));
                    row.add("contactMobile", other.get("MPHONE"));
                    row.add("contactLoyaltyId", other.get("UID"));
                    list.add(row);
                }
            }
            out.add("dataList", list);
            out.addProperty("unapply", list.size());
            return out;
        });
        r.member("GET", "friend/list", (c, p, m) -> friendList(store, m, "1".equals(c.param("type")) ? "blocked" : "friend"));
        r.member("GET", "friend/info", (c, p, m) -> {
            JsonObject other = store.find("members", "ID_NO", c.param("friendRocid"));
            if (other == null) {
                throw new Routes.Failure(9101, "查無此會員");
            }
            return friendView(other, state(m, other));
        });
        // donations
        r.open("GET", "content/give/list", (c, p, m) -> Routes.page(Points.filter(store.list("organisations"),
                o -> o.get("name").getAsString().contains(c.param("keyWord"))), c.intParam("startIndex", 0), c.intParam("count", 0)));
        r.open("GET", "content/give/detail", (c, p, m) -> {
            JsonObject org = store.find("organisations", "sn", c.param("sn"));
            if (org == null) {
                throw new Routes.Failure(5002, "查無捐贈單位");
            }
            return org;
        });
        r.member("GET", "member/donate/give_act_list", (c, p, m) -> Points.filter(store.list("organisations"),
                o -> c.param("giveType").isEmpty() || o.get("type").getAsString().equals(c.param("giveType"))));
        r.member("POST", "member/set_donate", (c, p, m) -> {
            JsonObject org = store.find("organisations", "sn", c.param("giveSn"));
            if (org == null) {
                throw new Routes.Failure(5002, "查無捐贈單位");
            }
            // a set for an organisation the member already gives to in that period (month or year) changes that entry
            JsonObject d = null;
            for (JsonElement e : Members.own(m, "autoDonations")) {
                JsonObject old = e.getAsJsonObject();
                if (old.get("giveSn").getAsString().equals(c.param("giveSn")) && old.get("giveType").getAsString().equals(c.param("giveType"))) {
                    d = old;
                }
            }
            if (d == null) {
                d = new JsonObject();
                d.addProperty("uuid", store.newId());
                Members.own(m, "autoDonations").add(d);
            }
            d.addProperty("giveSn", c.param("giveSn"));
            d.add("giveSnName", org.get("name"));
            d.addProperty("giveType", c.param("giveType"));
            d.addProperty("givePoint", c.param("givePoint"));
            d.addProperty("hgUid", m.get("UID").getAsString());
            return null;
        });
        r.member("DELETE", "member/cancel_donate", (c, p, m) -> {
            JsonArray mine = Members.own(m, "autoDonations");
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).getAsJsonObject().get("uuid").getAsString().equals(c.param("uuid"))) {
                    mine.remove(i);
                    return null;
                }
            }
            throw new Routes.Failure(5006, "查無定期捐贈");
        });
        r.member("GET", "member/query_donate", (c, p, m) -> Members.own(m, "autoDonations"));
        r.member("POST", "member/setDonateRcptType", (c, p, m) -> {
            settings(m).addProperty("recpt_type", c.param("type"));
            settings(m).addProperty("user_email", c.param("mailAddr"));
            return null;
        });
        r.member("GET", "member/getDonateRcptType", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("hg_uid", m.get("UID").getAsString());
            out.addProperty("user_name", m.get("NAME").getAsString());
            out.addProperty("recpt_type", settings(m).has("recpt_type") ? settings(m).get("recpt_type").getAsString() : "0");
            out.addProperty("user_email", settings(m).has("user_email") ? settings(m).get("user_email").getAsString() : m.get("EMAIL").getAsString());
            return out;
        });
        // the member's IM id and the IM API's lists, computed from the messages that the IM stand-in relayed
        r.member("GET", "member/im/id", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("imUid", imId(m));
            return out;
        });
        // per conversation partner with unread messages: their count
        r.member("GET", "message/unread", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : dialogues(store, m)) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("unreadCount").getAsInt() > 0) {
                    JsonObject u = new JsonObject();
                    u.add("type", d.get("senderType"));
                    u.add("loginId", d.get("senderHuid"));
                    u.add("rocid", d.get("senderRocid"));
                    u.add("ct", d.get("unreadCount"));
                    out.add(u);
                }
            }
            return out;
        });
        r.member("GET", "message/dialogue", (c, p, m) -> Routes.page(dialogues(store, m), c.intParam("startIndex", 0),
                c.intParam("count", 0)));
        // the messages between the member and senderImuid sent before queryTime (0: all), newest first; loading
        // them reads the partner's messages
        r.member("GET", "message/history", (c, p, m) -> {
            long me = imId(m);
            long other = Long.parseLong(c.param("senderImuid").trim());
            long before = c.param("queryTime").isEmpty() ? 0 : Long.parseLong(c.param("queryTime").trim());
            int count = c.intParam("count", 0);
            JsonArray out = new JsonArray();
            List<Map<String, Object>> all = relayed();
            for (int i = all.size() - 1; i >= 0 && (count <= 0 || out.size() < count); i--) {
                Map<String, Object> msg = all.get(i);
                long sender = (Long) msg.get("sender");
                long receiver = (Long) msg.get("receiver");
                if (sender == me && receiver == other || sender == other && receiver == me) {
                    if (before > 0 && (Long) msg.get("sendTime") >= before) {
                        continue;
                    }
                    if (receiver == me) {
                        msg.put("status", 4);
                    }
                    out.add(message(msg));
                }
            }
            return out;
        });
        r.open("POST", "upload/file_upload", (c, p, m) -> upload(store, c));
        r.open("POST", "upload/file_upload2", (c, p, m) -> upload(store, c));
        r.open("GET", "files/{name}", (c, p, m) -> store.files.containsKey(p.get("name")) ? store.files.get(p.get("name")) : Routes.NOT_FOUND);
    }

    private static void services(Routes r, Store store) {
        r.open("GET", "content/channel/list", list(store, "channels"));
        r.open("GET", "content/channel/detail", (c, p, m) -> channel(store, c));
        // a channel's stores, its campaigns (as banners that open the campaign) and its products: those of the stores
        // that the channel names (merchantIds, group ids)
        r.open("GET", "content/channel/merchant/list", (c, p, m) ->
                Points.filter(store.list("stores"), s -> channelStores(store, c).contains(s.get("groupId"))));
        r.open("GET", "content/channel/merchant_activity/list", (c, p, m) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Points.filter(store.list("campaigns"), a -> channelStores(store, c).contains(a.get("groupId")))) {
                JsonObject banner = new JsonObject();
                banner.add("imageUrl", e.getAsJsonObject().get("mobileImage"));
                banner.add("args", e.getAsJsonObject().get("activityId"));
                banner.add("argsName", e.getAsJsonObject().get("name"));
                out.add(banner);
            }
            return out;
        });
        r.open("GET", "content/channel/exchange_product/list", (c, p, m) ->
                Points.filter(store.list("products"), d -> channelStores(store, c).contains(d.get("merchantId"))));
        // partner cards: the hub lists the seed's cards; adding one marks it active for the member
        r.member("GET", "card_info/v2/cardcenter", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.add("cardInfo", Members.own(m, "cards"));
            out.add("activeCards", store.list("cards"));
            return out;
        });
        r.member("GET", "card_info/inactive", (c, p, m) -> new JsonArray());
        r.member("GET", "card_info/get_page/{code}", (c, p, m) -> page("card/" + p.get("code")));
        r.member("POST", "card_info/update", none());
        // a card added: the type that the route names (card_info/add_card_info names it in its body)
        r.member("POST", "card_info/add_card_info", (c, p, m) -> addCard(m, c.param("cardType"), c.param("cardId")));
        r.member("POST", "ocard/add_card_info", (c, p, m) -> addCard(m, "ocard", c.param("muid")));
        r.member("POST", "vieshow/add_card_info", (c, p, m) -> addCard(m, "vieshow", m.get("UID").getAsString()));
        r.member("GET", "card_info/get_access", (c, p, m) -> new JsonObject());
        r.member("GET", "ocard/get_page", (c, p, m) -> page("ocard"));
        // the VieShow card: its barcode (status 0) once the member has added it, else status 1
        r.member("GET", "vieshow/card_info", (c, p, m) -> {
            JsonObject card = card(m, "vieshow");
            JsonObject out = new JsonObject();
            out.addProperty("loyaltyId", card == null ? m.get("UID").getAsString() : card.get("cardId").getAsString());
            out.addProperty("status", card == null ? 1 : 0);
            return out;
        });
        r.open("GET", "card_center/get_card_sa_page", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", PAGES + "cardterms/" + (c.param("type").isEmpty() ? "1" : c.param("type"))); // none: the membership terms
            return out;
        });
        // the mobile of the member with the ID number (and birth month yyyyMM, when sent): forgot mobile asks it
        // logged out, the profile's mobile change logged in
        r.open("GET", "card_center/sel_mphone_type", (c, p, m) -> {
            JsonObject member = store.find("members", "ID_NO", c.param("idNo"));
            if (member == null || !member.get("BIRTHDAY").getAsString().startsWith(c.param("birthday"))) {
                throw new Routes.Failure(4002, "身分證字號或生日錯誤");
            }
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            out.addProperty("mphoneType", "1");
            out.add("mobile", member.get("MPHONE"));
            out.addProperty("rocid", c.param("idNo"));
            return out;
        });
        // docomo: the member's d POINT card (memberType 1 once applied) and its d points
        r.member("GET", "docomo/card_info", (c, p, m) -> {
            JsonObject card = card(m, "docomo");
            JsonObject out = new JsonObject();
            out.addProperty("memberType", card == null ? 0 : 1);
            out.addProperty("d_pt_number", card == null ? "" : card.get("cardId").getAsString());
            return out;
        });
        r.member("GET", "docomo/dpoint/reference", (c, p, m) -> {
            JsonObject card = docomo(m);
            JsonObject common = new JsonObject();
            common.add("d_pt_number", card.get("cardId"));
            JsonObject out = new JsonObject();
            out.add("api_identity_common", common);
            out.addProperty("normal_d_point", String.valueOf(card.get("dPoints").getAsInt()));
            out.addProperty("limitedtime_d_point", String.valueOf(card.has("limitedDPoints") ? card.get("limitedDPoints").getAsInt() : 0));
            out.addProperty("response_date", Points.now());
            out.addProperty("result", "1");
            return out;
        });
        // applying for the card: uw3032 (not yet applied), uw3016 (the e-mail with no password starts it, then the
        // password), uw3017 (the e-mail checked), uw3020 (the password again and the name on the card): the card is
        // issued with no d points
        r.member("GET", "docomo/uw3032", (c, p, m) -> {
            if (card(m, "docomo") != null) {
                throw new Routes.Failure(6001, "您已申請 docomo 卡");
            }
            return null;
        });
        r.member("GET", "docomo/uw3016", (c, p, m) -> {
            String password = c.param("password");
            if (c.param("email").isEmpty() || !password.isEmpty() && password.length() < 4) {
                throw new Routes.Failure(6002, "請輸入電子郵件與密碼");
            }
            JsonObject apply = password.isEmpty() || !m.has("docomoApply") ? new JsonObject() : m.getAsJsonObject("docomoApply");
            apply.addProperty("email", c.param("email"));
            apply.addProperty("password", password);
            m.add("docomoApply", apply);
            return null;
        });
        r.member("GET", "docomo/uw3017", (c, p, m) -> {
            if (!m.has("docomoApply") || !m.getAsJsonObject("docomoApply").get("email").getAsString().equals(c.param("email"))) {
                throw new Routes.Failure(6003, "電子郵件驗證失敗");
            }
            m.getAsJsonObject("docomoApply").addProperty("verified", true);
            return null;
        });
        r.member("GET", "docomo/uw3020", (c, p, m) -> {
            JsonObject apply = m.has("docomoApply") ? m.getAsJsonObject("docomoApply") : null;
            if (apply == null || !apply.has("verified") || !apply.get("password").getAsString().equals(c.param("password"))) {
                throw new Routes.Failure(6004, "密碼錯誤");
            }
            m.remove("docomoApply");
            JsonObject card = (JsonObject) addCard(m, "docomo", "D" + m.get("MPHONE").getAsString());
            card.addProperty("name", c.param("name"));
            card.addProperty("dPoints", 0);
            JsonObject out = new JsonObject();
            out.add("d_pt_number", card.get("cardId"));
            return out;
        });
        // points between HAPPY GO and d POINT, one for one
        r.member("GET", "docomo/hgpoint2dpoint", (c, p, m) -> {
            JsonObject card = docomo(m);
            int n = Points.amount(c.param("pointNum"));
            Points.book(m, -n, "HAPPY GO 轉 docomo", card.get("cardId").getAsString());
            card.addProperty("dPoints", card.get("dPoints").getAsInt() + n);
            return null;
        });
        r.member("GET", "docomo/dpoint2hgpoint", (c, p, m) -> {
            JsonObject card = docomo(m);
            int n = Points.amount(c.param("pointNum"));
            if (card.get("dPoints").getAsInt() < n) {
                throw new Routes.Failure(6005, "DOCOMO 點數不足");
            }
            card.addProperty("dPoints", card.get("dPoints").getAsInt() - n);
            Points.book(m, n, "docomo 轉 HAPPY GO", card.get("cardId").getAsString());
            return null;
        });
        // e-invoice carrier: its web pages get the member's data encrypted under the access key of the page's token;
        // the binding page binds the carrier that its form sends; a bound member's page is the invoice portal's passbook
        // (its invoices page, under the portal's host); show_barcode tells the carrier (0000) or none (0007)
        r.member("GET", "einvoice/status", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("invPeriod", "11512");
            out.addProperty("count", Members.own(m, "invoices").size());
            out.addProperty("status", m.has("carrier") ? 1 : 0);
            return out;
        });
        r.member("GET", "einvoice/bindingStatus", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", m.has("carrier") ? "1" : "0");
            return out;
        });
        r.member("GET", "einvoice/get_page/{code}", (c, p, m) -> {
            JsonObject out = page("einvoice/" + p.get("code"));
            if (m.has("carrier")) {
                out.addProperty("url", "https://admin.invoice-portal.example/invoiceWeb/invoices");
            }
            String token = store.newId();
            JsonObject visit = new JsonObject();
            visit.add("uid", m.get("UID"));
            visit.addProperty("access", store.newId().substring(0, 16));
            store.transactions.put(token, visit);
            out.addProperty("token", token);
            out.add("access", visit.get("access"));
            return out;
        });
        r.open("POST", "pages/einvoice/{code}", (c, p, m) -> einvoicePage(store, c));
        r.open("POST", "invoiceWeb/invoices", (c, p, m) -> einvoicePage(store, c));
        r.open("POST", "pages/einvoice/bind", (c, p, m) -> {
            JsonObject visit = store.transactions.get(c.param("token"));
            JsonObject member = visit == null ? null : store.find("members", "UID", visit.get("uid").getAsString());
            if (member == null) {
                return new Routes.Page("連線逾時", "<script>happyGoApp.sessionTimeout()</script>");
            }
            if (!c.param("barcode").matches("/[0-9A-Z.+-]{7}")) {
                return new Routes.Page("手機條碼載具", "<p>手機條碼格式錯誤</p>" + bindForm(c.param("token")));
            }
            member.addProperty("carrier", c.param("barcode"));
            agreements(member).add("termseinvoice", terms(store, "einvoice").get("version"));
            return new Routes.Page("綁定成功", "<p>" + c.param("barcode") + "</p><script>happyGoApp.einvoiceMemberBinding('"
                    + c.param("barcode") + "')</script>");
        });
        r.member("POST", "einvoice/show_barcode", (c, p, m) -> carrierState(m, m.has("carrier") ? "0000" : "0007",
                m.has("carrier") ? "" : "尚未綁定手機條碼載具"));
        r.member("POST", "einvoice/cancelBarcode", (c, p, m) -> {
            if (!m.has("carrier") || !m.get("carrier").getAsString().equals(c.param("barcode"))) {
                return carrierState(m, "0007", "尚未綁定此手機條碼載具");
            }
            m.remove("carrier");
            return carrierState(m, "0000", "解除成功");
        });
        // a scanned e-invoice QR code (its text in hex): the invoice number, date and random code go to the carrier
        r.member("POST", "einvoice/scan_inv", (c, p, m) -> {
            String text;
            try {
                text = new String(java.util.HexFormat.of().parseHex(c.param("invInfo").trim()), java.nio.charset.StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                text = "";
            }
            java.util.regex.Matcher inv = java.util.regex.Pattern.compile("([A-Z]{2}\\d{8})(\\d{7})(\\d{4}).*").matcher(text);
            if (!m.has("carrier")) {
                return carrierState(m, "0007", "尚未綁定手機條碼載具");
            }
            if (!inv.matches()) {
                return carrierState(m, "0019", "無法辨識的發票條碼");
            }
            if (store.find("invoices", "number", inv.group(1)) != null) {
                return carrierState(m, "0018", "發票 " + inv.group(1) + " 已歸戶");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("number", inv.group(1));
            invoice.addProperty("date", inv.group(2));
            invoice.addProperty("randomCode", inv.group(3));
            invoice.add("carrier", m.get("carrier"));
            store.list("invoices").add(invoice);
            Members.own(m, "invoices").add(invoice);
            return carrierState(m, "0000", "發票 " + inv.group(1) + " 已歸戶至載具");
        });
        // the carrier's terms: a member with a carrier agrees again when the terms have a newer version
        r.member("GET", "einvoice/checkReAgreeTerms", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonElement agreed = agreements(m).get("termseinvoice");
            out.addProperty("reAgreeTerms", m.has("carrier") && !terms(store, "einvoice").get("version").equals(agreed));
            return out;
        });
        r.member("POST", "einvoice/reAgreeTerms", (c, p, m) -> {
            if ("1".equals(c.param("answer"))) {
                agreements(m).add("termseinvoice", terms(store, "einvoice").get("version"));
            }
            return null;
        });
        r.open("GET", "einvoice/getAgreeTerms", (c, p, m) -> new Routes.Page("電子發票條款", "<p>電子發票載具歸戶條款。</p>"));
        r.member("GET", "member/invoice_status/list", list(store, "invoiceStatuses"));
        r.member("GET", "member/invoice_type/list", list(store, "invoiceTypes"));
        r.member("GET", "member/invoice_list", (c, p, m) -> new JsonArray());
        r.member("GET", "hgpay/get_hgp_id", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            out.addProperty("hgp_id", "HGP" + m.get("UID").getAsString());
            return out;
        });
        // each HG Pay page's address carries what the app sent for it (the member's HG Pay id, the key kept for quick
        // log-in, the order to pay); the home, pay and quick log-in pages below call the app's bridge, feibApp
        for (String path : new String[]{"hgpay/getpage", "hgpay/check_pwd_page", "hgpay/home_page", "hgpay/pay_page",
                "hgpay/select_pay_pwd", "hgpay/update_pay_pwd", "hgpay/reset_pay_pwd"}) {
            r.member("GET", path, (c, p, m) -> {
                StringBuilder query = new StringBuilder();
                c.params.forEach((k, v) -> query.append(query.length() == 0 ? "?" : "&").append(k).append('=')
                        .append(java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8)));
                JsonObject out = new JsonObject();
                out.addProperty("RtnCode", "0000");
                out.addProperty("RtnMsg", "");
                out.addProperty("webview_url", PAGES + path + query);
                out.addProperty("token", store.newId());
                out.addProperty("timestamp", Points.now());
                return out;
            });
        }
        // the home page hands the member's key to keep unless the key sent is already it
        r.open("GET", "pages/hgpay/home_page", (c, p, m) -> hgPayPage(store, c, (member, key) -> new Routes.Page("支付",
                "<p>" + member.get("NAME").getAsString() + "</p>" + (key.equals(c.param("authcKey")) ? "<p>已啟用快速登入</p>"
                        : feib("啟用快速登入", "SetAuthenticateKey", key)) + feib("關閉", "closeWebView", null))));
        // the pay page pays the order given (dataInfo: the app's PayInfo) and reports it with the order's fields
        r.open("GET", "pages/hgpay/pay_page", (c, p, m) -> hgPayPage(store, c, (member, key) -> {
            JsonObject result = JsonParser.parseString(c.param("dataInfo")).getAsJsonObject();
            JsonObject shop = store.find("stores", "groupId", result.has("StoreID") ? result.get("StoreID").getAsString() : "");
            result.addProperty("RtnCode", "0000");
            result.addProperty("RtnMsg", "付款成功");
            return new Routes.Page("確認付款", "<p>" + (shop == null ? "" : shop.get("name").getAsString()) + "</p><p>"
                    + (result.has("DataInfo") ? result.get("DataInfo").getAsString() : "") + "</p>"
                    + feib("確認付款", "onlineTransNotice", result.toString()) + feib("取消", "closeWebView", null));
        }));
        // quick log-in: the member's password opens it, and the page then hands the member's key to keep
        r.open("GET", "pages/hgpay/check_pwd_page", (c, p, m) -> hgPayPage(store, c, (member, key) -> new Routes.Page("支付快速登入",
                pwdForm(c.param("hgpid")) + feib("取消", "closeWebView", null))));
        r.open("POST", "pages/hgpay/check_pwd_page", (c, p, m) -> hgPayPage(store, c, (member, key) ->
                !member.get("pwd").getAsString().equals(c.param("pwd"))
                        ? new Routes.Page("支付快速登入", "<p>密碼錯誤</p>" + pwdForm(c.param("hgpid")) + feib("取消", "closeWebView", null))
                        : new Routes.Page("已啟用快速登入", "<script>window.feibApp.SetAuthenticateKey(" + new com.google.gson.Gson().toJson(key)
                        + ")</script>" + feib("完成", "closeWebView", null))));
        // mPOS at a store: the events of the store, a trade that earns points, history and refund
        r.member("GET", "mpos/find_merchant_event/list", (c, p, m) -> {
            JsonObject s = store.find("stores", "branchId", c.param("storeId"));
            JsonObject pos = store.find("mposStores", "branchId", c.param("storeId"));
            JsonObject out = new JsonObject();
            out.addProperty("group_name", s == null ? "" : s.get("name").getAsString());
            out.addProperty("branch_name", s == null ? "" : s.get("branchName").getAsString());
            out.addProperty("tier_code", pos == null ? "" : pos.get("tierCode").getAsString());
            out.add("events", pos == null ? new JsonArray() : pos.get("events"));
            return out;
        });
        // a trade of an event of the store, with the store's authorization code: type 1 earns a point per earnEvery
        // dollars, type 2 takes points off the fee (redeemRate points a dollar), type 3 both, type 4 uses a coupon code
        r.member("POST", "mpos/trade", (c, p, m) -> {
            JsonObject pos = mposStore(store, c.param("storeId"), c.param("authorizeCode"));
            JsonObject event = null;
            for (JsonElement e : pos.getAsJsonArray("events")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("eventId"))) {
                    event = e.getAsJsonObject();
                }
            }
            if (event == null) {
                throw new Routes.Failure(9302, "請選擇活動");
            }
            String type = event.get("type").getAsString();
            int fee = c.intParam("fee", 0);
            int redeemed = 0;
            int afterFee = fee;
            if ("2".equals(type) || "3".equals(type)) {
                int rate = event.get("redeemRate").getAsInt();
                redeemed = Math.min(Points.balance(m) / rate, fee) * rate;
                afterFee = fee - redeemed / rate;
                Points.book(m, -redeemed, "消費折抵", event.get("name").getAsString());
            }
            int earned = "1".equals(type) || "3".equals(type) ? afterFee / event.get("earnEvery").getAsInt() : 0;
            if (earned > 0) {
                Points.book(m, earned, "消費集點", event.get("name").getAsString());
            }
            JsonObject trade = new JsonObject();
            trade.addProperty("cardmember_join_id", store.newId().substring(0, 12));
            trade.addProperty("storeId", c.param("storeId"));
            trade.add("name", event.get("name"));
            trade.addProperty("trans_time", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
            trade.addProperty("trans_epoch", System.currentTimeMillis());
            trade.addProperty("trans_status", "1");
            trade.addProperty("fee", fee);
            trade.addProperty("award_point", String.valueOf(earned));
            trade.addProperty("redeem_point", String.valueOf(redeemed));
            trade.addProperty("coupon_code", "4".equals(type) ? c.param("couponCode") : "");
            trade.add("card_no", m.get("UID"));
            Members.own(m, "mposTrades").add(trade);
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            out.addProperty("res_message", "交易成功");
            out.add("name", event.get("name"));
            out.addProperty("fee", String.valueOf(fee));
            out.addProperty("after_fee", String.valueOf(afterFee));
            out.addProperty("point", String.valueOf(earned));
            out.addProperty("redeem_point", String.valueOf(redeemed));
            out.addProperty("real_point", String.valueOf(Points.balance(m)));
            out.add("coupon_code", trade.get("coupon_code"));
            out.add("card_no", m.get("UID"));
            out.add("trans_id", trade.get("cardmember_join_id"));
            return out;
        });
        // the member's trades at the store, latest first (the store's authorization code shows them)
        r.member("GET", "mpos/history", (c, p, m) -> {
            mposStore(store, c.param("storeId"), c.param("authorizeCode"));
            JsonArray trades = Members.own(m, "mposTrades");
            JsonArray list = new JsonArray();
            for (int i = trades.size() - 1; i >= 0; i--) {
                if (trades.get(i).getAsJsonObject().get("storeId").getAsString().equals(c.param("storeId"))) {
                    list.add(trades.get(i));
                }
            }
            JsonObject out = new JsonObject();
            out.add("transactions", list);
            return out;
        });
        // a refund: the trade is cancelled (status 2) and its points are booked back
        r.member("GET", "mpos/cancel", (c, p, m) -> {
            for (JsonElement e : Members.own(m, "mposTrades")) {
                JsonObject trade = e.getAsJsonObject();
                if (trade.get("cardmember_join_id").getAsString().equals(c.param("mPosId"))) {
                    if (!"1".equals(trade.get("trans_status").getAsString())) {
                        throw new Routes.Failure(9304, "此筆交易已退貨");
                    }
                    int points = trade.get("redeem_point").getAsInt() - trade.get("award_point").getAsInt();
                    if (points != 0) {
                        Points.book(m, points, "退貨", trade.get("name").getAsString());
                    }
                    trade.addProperty("trans_status", "2");
                    return null;
                }
            }
            throw new Routes.Failure(9303, "查無此筆交易");
        });
        // real-name check-in at a store of the seed (the link's or the scanned code's store id)
        r.member("POST", "member/real_record", (c, p, m) -> {
            JsonObject s = store.find("stores", "branchId", c.param("storeId"));
            if (s == null) {
                throw new Routes.Failure(8001, "查無商店");
            }
            JsonObject record = new JsonObject();
            record.add("storeId", s.get("branchId"));
            record.add("branchName", s.get("branchName"));
            record.addProperty("time", Points.now());
            Members.own(m, "realRecords").add(record);
            return null;
        });
        r.member("POST", "merchant/reward", none());
        r.member("PUT", "member/redeemflag/switch", (c, p, m) -> {
            m.addProperty("REDEEM_FLAG", c.param("redeemFlag"));
            return null;
        });
        // this month's open days (the days the card was used at a store) and trades, from the member's mPOS trades
        r.member("GET", "member_grade/open_and_txn_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonArray open = new JsonArray();
            JsonArray txn = new JsonArray();
            java.util.Set<java.time.LocalDate> days = new java.util.TreeSet<>();
            for (JsonElement e : Points.tradesThisMonth(m)) {
                JsonObject trade = e.getAsJsonObject();
                days.add(java.time.Instant.ofEpochMilli(trade.get("trans_epoch").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
                JsonObject t = new JsonObject();
                t.add("txnDate", trade.get("trans_epoch"));
                t.add("realTxnAmt", trade.get("fee"));
                JsonObject s = store.find("stores", "branchId", trade.get("storeId").getAsString());
                t.addProperty("groupNameChn", s == null ? "" : s.get("name").getAsString());
                txn.add(t);
            }
            for (java.time.LocalDate day : days) {
                JsonObject o = new JsonObject();
                o.addProperty("openDate", day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                open.add(o);
            }
            out.addProperty("updateDate", new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(new java.util.Date()));
            out.add("open", open);
            out.add("txn", txn);
            return out;
        });
    }

    /** The store's mPOS terminal, when the authorization code is the store's. */
    private static JsonObject mposStore(Store store, String branchId, String authorizeCode) {
        JsonObject pos = store.find("mposStores", "branchId", branchId);
        if (pos == null || !pos.get("authorizeCode").getAsString().equals(authorizeCode)) {
            throw new Routes.Failure(9301, "店家授權碼錯誤");
        }
        return pos;
    }

    /** An HG Pay page for the member its address names (hgpid: HGP and the UID) with the member's key; an unknown one is told so. */
    private static Routes.Page hgPayPage(Store store, BackendServer.Call c, java.util.function.BiFunction<JsonObject, String, Routes.Page> page) {
        JsonObject member = store.find("members", "UID", c.param("hgpid").replaceFirst("^HGP", ""));
        if (member == null) {
            return new Routes.Page("支付", "<script>window.feibApp.errorNotice('{\"return_msg\":\"查無支付帳戶\"}')</script>");
        }
        if (!member.has("hgpKey")) {
            member.addProperty("hgpKey", store.newId());
        }
        return page.apply(member, member.get("hgpKey").getAsString());
    }

    /** A button that calls the app's HG Pay bridge: call, with arg (a JS string) or none. */
    private static String feib(String label, String call, String arg) {
        return "<button onclick='window.feibApp." + call + "(" + (arg == null ? "" : new com.google.gson.Gson().toJson(arg)) + ")'>"
                + label + "</button>";
    }

    private static String pwdForm(String hgpid) {
        return "<form method=\"post\"><input type=\"hidden\" name=\"hgpid\" value=\"" + hgpid + "\">"
                + "<input name=\"pwd\" type=\"password\"><button type=\"submit\">確認</button></form>";
    }

    private static JsonObject page(String name) {
        JsonObject out = new JsonObject();
        out.addProperty("result", "1");
        out.addProperty("url", PAGES + name);
        out.addProperty("token", "");
        return out;
    }

    /** Keeps the uploaded file (the multipart part with a file name) and answers its name and address. */
    private static JsonObject upload(Store store, BackendServer.Call c) {
        String name = store.newId() + ".jpg";
        String type = c.header("content-type");
        String body = new String(c.raw, java.nio.charset.StandardCharsets.ISO_8859_1); // one char a byte
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=")) {
                store.files.put(name, part.substring(head + 4, part.length() - 2).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("src", name);
        out.addProperty("srcUrl", address(name));
        out.addProperty("thumb", name);
        out.addProperty("thumbUrl", address(name));
        out.addProperty("originalUrl", address(name));
        return out;
    }

    /** The address an uploaded file's name (src) is served at; none for no name. */
    static String address(String name) {
        return name.isEmpty() ? "" : FILES + name;
    }

    /** A vote's or word card game's page: its form joins the task with the member's session, then ends through the app's bridge. */
    private static Routes.Page gamePage(JsonObject a, String token) {
        StringBuilder form = new StringBuilder("<p>" + a.get("activityDescribe").getAsString() + "</p><form onsubmit=\"var x=new XMLHttpRequest();"
                + "x.open('POST','" + API + "activity/join?activityId=" + a.get("id").getAsString() + "&'+new URLSearchParams(new FormData(this)));"
                + "x.setRequestHeader('token','" + token + "');x.onload=function(){var r=JSON.parse(x.responseText);"
                + "if(r.code==1)AjaxHandler.gameFinish();else alert(r.message)};x.send();return false\">");
        if (a.has("gameVoteVo")) {
            for (JsonElement e : a.getAsJsonObject("gameVoteVo").getAsJsonArray("gameVoteItemVoList")) {
                JsonObject item = e.getAsJsonObject();
                form.append("<label><input type=\"radio\" name=\"voteItemId\" required value=\"").append(item.get("id").getAsString())
                        .append("\">").append(item.get("name").getAsString()).append("</label>");
            }
        }
        return new Routes.Page(a.get("name").getAsString(), form.append("<button type=\"submit\">")
                .append(a.has("gameVoteVo") ? "投票" : "抽字卡").append("</button></form>").toString());
    }

    private static JsonObject shareCounts() {
        JsonObject out = new JsonObject();
        out.addProperty("totalRewardNum", 0);
        out.addProperty("totalShareNum", 1);
        return out;
    }

    /** The seed's campaigns of the stores (merchantIds) and the types (typeIds) that the query names; all where it names none. */
    private static JsonArray filtered(Store store, BackendServer.Call c) {
        List<String> stores = List.of(c.param("merchantIds").split(","));
        List<String> types = List.of(c.param("typeIds").split(","));
        return Points.filter(store.list("campaigns"), a ->
                (c.param("merchantIds").isEmpty() || stores.contains(a.get("groupId").getAsString()))
                        && (c.param("typeIds").isEmpty() || types.contains(a.get("typeId").getAsString())));
    }

    /** The group ids of the stores in the channel that the query names (channelId). */
    private static JsonArray channelStores(Store store, BackendServer.Call c) {
        return channel(store, c).getAsJsonArray("merchantIds");
    }

    private static JsonObject channel(Store store, BackendServer.Call c) {
        JsonObject ch = store.find("channels", "id", c.param("channelId"));
        if (ch == null) {
            throw new Routes.Failure(9201, "查無頻道");
        }
        return ch;
    }

    private static JsonObject activity(Store store, String id) {
        JsonObject a = store.find("activities", "id", id);
        if (a == null) {
            throw new Routes.Failure(9000, "查無活動");
        }
        return a;
    }

    /** The points a join of the activity books: its award where it names one, else its point. */
    private static int award(JsonObject a) {
        return (a.has("award") ? a.get("award") : a.get("point")).getAsInt();
    }

    /** The activity's shop nearest to lat,lon if it lies within the check-in radius, else null. */
    private static JsonObject shopNear(JsonObject a, String lat, String lon) {
        JsonObject near = null;
        double best = CHECK_IN_RADIUS / 1000.0;
        for (JsonElement e : a.getAsJsonArray("location")) {
            JsonObject shop = e.getAsJsonObject();
            double km = lat.isEmpty() || lon.isEmpty() ? Double.MAX_VALUE : Places.distanceKm(Double.parseDouble(lat), Double.parseDouble(lon),
                    shop.get("latitude").getAsDouble(), shop.get("longitude").getAsDouble());
            if (km <= best) {
                near = shop;
                best = km;
            }
        }
        return near;
    }

    private static JsonArray themeRecords(Store store, String themeId) {
        return Points.filter(store.list("themeRecords"), rec -> rec.get("themeId").getAsString().equals(themeId));
    }

    /** The birthday gift's tasks (the seed's activities of limitType 10) as the task list gives them. */
    private static JsonArray birthdayTasks(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("limitType") && a.get("limitType").getAsInt() == BIRTHDAY) {
                JsonObject bean = new JsonObject();
                bean.add("activityVo", a);
                bean.addProperty("seq", out.size());
                bean.addProperty("type", 1);
                out.add(bean);
            }
        }
        return out;
    }

    private static JsonObject joined(JsonObject m) {
        if (!m.has("joined")) {
            m.add("joined", new JsonObject());
        }
        return m.getAsJsonObject("joined");
    }

    /** The groups the member chose in walks, by activity id. */
    private static JsonObject walkGroups(JsonObject m) {
        if (!m.has("walkGroups")) {
            m.add("walkGroups", new JsonObject());
        }
        return m.getAsJsonObject("walkGroups");
    }

    /** The walk's group (type 1) with this id, or its first group where id is null; null if there is none. */
    private static JsonObject walkGroup(JsonObject a, String id) {
        if (!a.has("gameWalkVo")) {
            return null;
        }
        for (JsonElement e : a.getAsJsonObject("gameWalkVo").getAsJsonArray("walkTotalsVoList")) {
            JsonObject group = e.getAsJsonObject();
            if (group.get("type").getAsInt() == 1 && (id == null || group.get("id").getAsString().equals(id))) {
                return group;
            }
        }
        return null;
    }

    private static int countJoined(JsonObject m, String activityId) {
        int n = 0;
        for (String key : joined(m).keySet()) {
            if (key.startsWith(activityId + "@")) {
                n++;
            }
        }
        return n;
    }

    /** A member's IM id: the one the IM stand-in gives at CONNECT to the member's UID (the handshake's nickname). */
    private static long imId(JsonObject m) {
        String uid = m.get("UID").getAsString();
        return uid.matches("\\d+") ? Long.parseLong(uid) : Math.abs(uid.hashCode());
    }

    /** The messages that the IM stand-in relayed, oldest first (an empty list when it is not running). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> relayed() {
        List<Map<String, Object>> all = (List<Map<String, Object>>) System.getProperties().get("standin.im.messages");
        if (all == null) {
            return new ArrayList<>();
        }
        synchronized (all) {
            return new ArrayList<>(all);
        }
    }

    /** One relayed message as the IM API lists it: its body and its note (status 3 sent, 4 read). */
    private static JsonObject message(Map<String, Object> msg) {
        JsonObject body = new JsonObject();
        for (String key : new String[]{"msgId", "sender", "receiver", "msgType", "content", "target", "width", "height",
                "sendTime"}) {
            Object v = msg.get(key);
            if (v instanceof Number) {
                body.addProperty(key, (Number) v);
            } else {
                body.addProperty(key, (String) v);
            }
        }
        JsonObject note = new JsonObject();
        note.addProperty("status", (Integer) msg.get("status"));
        JsonObject out = new JsonObject();
        out.add("msgBody", body);
        out.add("msgNote", note);
        return out;
    }

    /** The member's conversations, latest first: the last message with each partner, and how many of theirs are unread. */
    private static JsonArray dialogues(Store store, JsonObject m) {
        long me = imId(m);
        Map<Long, JsonObject> byPartner = new LinkedHashMap<>();
        List<Map<String, Object>> all = relayed();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> msg = all.get(i);
            long sender = (Long) msg.get("sender");
            long receiver = (Long) msg.get("receiver");
            if (sender != me && receiver != me) {
                continue;
            }
            long other = sender == me ? receiver : sender;
            JsonObject d = byPartner.get(other);
            if (d == null) {
                d = message(msg);
                d.addProperty("senderImuid", other);
                d.addProperty("senderType", "1");
                d.addProperty("unreadCount", 0);
                for (JsonElement e : store.list("members")) {
                    JsonObject o = e.getAsJsonObject();
                    if (imId(o) == other) {
                        d.add("senderName", o.get("NAME"));
                        d.add("senderPic", o.get("PIC"));
                        d.add("senderMobile", o.get("MPHONE"));
                        d.add("senderRocid", o.get("ID_NO"));
                        d.add("senderHuid", o.get("UID"));
                    }
                }
                byPartner.put(other, d);
            }
            if (receiver == me && !Integer.valueOf(4).equals(msg.get("status"))) {
                d.addProperty("unreadCount", d.get("unreadCount").getAsInt() + 1);
            }
        }
        JsonArray out = new JsonArray();
        byPartner.values().forEach(out::add);
        return out;
    }

    private static JsonObject settings(JsonObject m) {
        if (!m.has("settings")) {
            m.add("settings", new JsonObject());
        }
        return m.getAsJsonObject("settings");
    }

    private static JsonObject friends(JsonObject m) {
        if (!m.has("friends")) {
            m.add("friends", new JsonObject());
        }
        return m.getAsJsonObject("friends");
    }

    /** The member's tie to the other: apply, applied, friend, blocked, reported, or "" for none. */
    private static String state(JsonObject m, JsonObject other) {
        String uid = other.get("UID").getAsString();
        return friends(m).has(uid) ? friends(m).get(uid).getAsString() : "";
    }

    private static JsonArray friendList(Store store, JsonObject m, String state) {
        JsonArray out = new JsonArray();
        for (String uid : friends(m).keySet()) {
            if (friends(m).get(uid).getAsString().equals(state)) {
                JsonObject other = store.find("members", "UID", uid);
                if (other != null) {
                    out.add(friendView(other, state));
                }
            }
        }
        return out;
    }

    private static JsonObject friendView(JsonObject other, String state) {
        JsonObject f = new JsonObject();
        f.add("uid", other.get("UID"));
        f.add("rocid", other.get("ID_NO"));
        f.add("name", other.get("NAME"));
        f.add("nickname", other.get("NICKNAME"));
        f.add("mobile", other.get("MPHONE"));
        f.add("picture", other.get("PIC"));
        // FriendsResponse's status: 0 a friend, 1 blocked, 3 reported; any other is a member who is no friend
        f.addProperty("status", "friend".equals(state) ? "0" : "blocked".equals(state) ? "1" : "reported".equals(state) ? "3" : "");
        f.addProperty("friendInfoId", other.get("UID").getAsString());
        return f;
    }

    /** A push to the member (category 3, personal), as the app receives it and lists it in its inbox. */
    static void push(Store store, JsonObject member, String title, String content, String pushmode) {
        long now = System.currentTimeMillis();
        JsonObject push = new JsonObject();
        push.addProperty("pushid", store.newId());
        push.addProperty("title", title);
        push.addProperty("content", content);
        push.addProperty("pushmode", pushmode);
        push.addProperty("subMode", "1");
        push.addProperty("category", "3");
        push.addProperty("sendtimeepoch", now);
        push.addProperty("pushtime", pushTime(now));
        Members.own(member, "pushes").add(push);
    }

    private static String pushTime(long epoch) {
        return new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.US).format(new java.util.Date(epoch));
    }

    /** The member's partner card of a type, or null. */
    private static JsonObject card(JsonObject m, String type) {
        for (JsonElement e : Members.own(m, "cards")) {
            if (type.equals(e.getAsJsonObject().get("cardType").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object addCard(JsonObject m, String type, String cardId) {
        if (type.isEmpty()) {
            throw new Routes.Failure(6000, "卡別錯誤");
        }
        JsonObject card = card(m, type);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("cardType", type);
            Members.own(m, "cards").add(card);
        }
        card.addProperty("cardId", cardId);
        return card;
    }

    private static JsonObject docomo(JsonObject m) {
        JsonObject card = card(m, "docomo");
        if (card == null) {
            throw new Routes.Failure(6006, "尚未申請 docomo 卡");
        }
        return card;
    }

    private static JsonObject terms(Store store, String type) {
        JsonObject t = store.find("terms", "type", type);
        if (t == null) {
            throw new Routes.Failure(4040, "查無條款");
        }
        return t;
    }

    /** The terms each member agreed to, by "terms" and type (as the member routes keep them). */
    private static JsonObject agreements(JsonObject m) {
        if (!m.has("agreements")) {
            m.add("agreements", new JsonObject());
        }
        return m.getAsJsonObject("agreements");
    }

    private static JsonObject carrierState(JsonObject m, String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("resultCode", code);
        out.addProperty("rCodeMsg", message);
        out.addProperty("barcode", m.has("carrier") ? m.get("carrier").getAsString() : "");
        out.addProperty("status", m.has("carrier") ? "1" : "0");
        out.addProperty("sysDateTime", Points.now());
        return out;
    }

    /** The e-invoice page that the app posts memInfo to: the binding form, or the carrier's invoices once bound. */
    private static Routes.Page einvoicePage(Store store, BackendServer.Call c) {
        String token = "";
        JsonObject member = null;
        for (Map.Entry<String, JsonObject> visit : store.transactions.entrySet()) {
            if (!visit.getValue().has("access")) {
                continue;
            }
            try {
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
                aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                        visit.getValue().get("access").getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
                JsonObject info = com.google.gson.JsonParser.parseString(new String(aes.doFinal(java.util.Base64.getMimeDecoder()
                        .decode(c.param("memInfo"))), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                if (visit.getKey().equals(info.get("token").getAsString())
                        && visit.getValue().get("uid").getAsString().equals(info.get("uid").getAsString())) {
                    token = visit.getKey();
                    member = store.find("members", "UID", info.get("uid").getAsString());
                }
            } catch (java.security.GeneralSecurityException | RuntimeException notThisVisit) {
                // encrypted under another page's key
            }
        }
        if (member == null) {
            return new Routes.Page("連線逾時", "<script>happyGoApp.sessionTimeout()</script>");
        }
        if (!member.has("carrier")) {
            return new Routes.Page("手機條碼載具歸戶", "<p>" + member.get("NAME").getAsString() + "</p>" + bindForm(token));
        }
        StringBuilder list = new StringBuilder("<p>" + member.get("carrier").getAsString() + "</p><ul>");
        for (JsonElement e : Members.own(member, "invoices")) {
            list.append("<li>").append(e.getAsJsonObject().get("number").getAsString()).append("</li>");
        }
        return new Routes.Page("我的發票", list.append("</ul>").toString());
    }

    private static String bindForm(String token) {
        return "<form method=\"post\" action=\"" + PAGES + "einvoice/bind\"><input type=\"hidden\" name=\"token\" value=\""
                + token + "\"><input name=\"barcode\" placeholder=\"/ABC1234\"><input name=\"verifyCode\" type=\"password\">"
                + "<button type=\"submit\">綁定</button></form>";
    }
}
