/*
 * Stand-in backend's content routes (not the real service): home sections (banners, menus, titles, weather,
 * personal messages), campaigns and tasks (lists, detail, joining: check-in, vote, walk, wish, share), gift boxes,
 * keyword subscriptions, notifications and push settings, friends, donations and auto-donation, service channels,
 * partner cards, e-invoice and HG Pay (their web pages are plain pages here), mPOS and the IM API's lists.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Content {

    private static final String PAGES = "https://appapiv2.cardapp.example/prd/appAPI/pages/";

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
        // banners and icons by position type (ad/icon, ad/type): the seed's ads whose type matches, all without one
        Routes.Handler ads = (c, p, m) -> Points.filter(store.list("ads"),
                a -> c.param("type").isEmpty() || a.get("type").getAsString().equals(c.param("type")));
        r.open("GET", "ad/icon", ads);
        r.open("GET", "ad/type", ads);
        r.open("GET", "ad/choiceness", list(store, "ads"));
        r.open("GET", "ad/products", (c, p, m) -> new JsonArray());
        r.open("GET", "ad/channels", (c, p, m) -> new JsonArray());
        r.open("GET", "menus/v2", list(store, "menus"));
        r.open("GET", "menus/v3", list(store, "menus"));
        r.member("GET", "menus/my", (c, p, m) -> m.has("myMenus") ? m.get("myMenus") : store.list("menus"));
        r.member("PUT", "menu", (c, p, m) -> {
            m.add("myMenus", c.json != null ? c.json : new JsonArray());
            return null;
        });
        r.open("GET", "home/healthPoint", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("code", m == null ? "9999" : "5000");
            out.addProperty("point", m == null ? "0" : String.valueOf(Points.balance(m)));
            out.addProperty("url", "");
            return out;
        });
        r.open("GET", "app_config/title_texts", (c, p, m) -> store.data.get("titleTexts"));
        r.open("GET", "app_config/taboola_page/{pageId}", (c, p, m) -> new JsonArray());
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
            out.addProperty("isRegistered", m.has("birthdayGift"));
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
        r.open("GET", "content/weather/{postCode}", (c, p, m) -> {
            JsonObject w = store.find("weather", "postCode", p.get("postCode"));
            return w == null ? store.list("weather").get(0) : w;
        });
        r.open("GET", "content/pushinfo", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.add("dataList", new JsonArray());
            return out;
        });
        r.open("GET", "content/report", none());
        r.open("GET", "content/userprofile", (c, p, m) -> new JsonObject());
        r.open("GET", "content/redirect_url", (c, p, m) -> PAGES + "redirect/" + c.param("type") + "/" + c.param("id"));
        r.open("GET", "content/merchant/feature_link", (c, p, m) -> PAGES + "feature/" + c.param("featureTag"));
        r.open("GET", "content/merchant/getEventListUrl", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", PAGES + "events");
            return out;
        });
        r.open("GET", "content/merchant/report_type", (c, p, m) -> store.list("reportTypes"));
        r.member("POST", "content/merchant_report", none());
        r.open("GET", "pages/{name}", (c, p, m) -> new Routes.Page(p.get("name"), "<p>" + p.get("name") + "</p>"));
        r.open("GET", "pages/{kind}/{name}", (c, p, m) -> new Routes.Page(p.get("name"), "<p>" + p.get("kind") + "</p>"));
    }

    private static void campaigns(Routes r, Store store) {
        // tasks of the Task tab and the home task section (HomeTaskBean: an activity and its place)
        // limitType 2 (the Task tab's first tab) and 4 (Home) list every task; another tab type lists the tasks whose
        // limitTypes name it. Themes are listed by theme/list.
        r.open("GET", "v2/content/activity", (c, p, m) -> {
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
        r.open("GET", "content/activity/{activityId}", (c, p, m) -> activity(store, p.get("activityId")));
        r.member("GET", "activity/check/{activityId}", (c, p, m) -> {
            activity(store, p.get("activityId"));
            return null;
        });
        r.open("GET", "content/game/check_in_radius", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("radius", 0.5);
            out.addProperty("unit", "km");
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
            joined.addProperty(key, c.params.toString());
            // the points a join books: the activity's award where it names one, else its point
            int award = (a.has("award") ? a.get("award") : a.get("point")).getAsInt();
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
            for (String field : new String[]{"viewMore", "viewMoreText", "viewMoreIsAutoRedirect", "viewMoreLinkTarget",
                    "viewMoreTarget2", "viewMoreArgs", "viewMoreIsInside", "activityUrl"}) {
                if (a.has(field)) {
                    out.add(field, a.get(field));
                }
            }
            // a share or a wish goes on its theme's wall; a word card game hands out the next card not yet collected
            JsonObject shared = a.has("gameShareVo") ? a.getAsJsonObject("gameShareVo") : a.getAsJsonObject("gameWishVo");
            if (shared != null) {
                JsonObject rec = new JsonObject();
                rec.addProperty("id", store.list("themeRecords").size() + 1);
                rec.add("themeId", shared.get("themeId"));
                rec.addProperty("showImage", c.param("shareImage").isEmpty() ? c.param("wishImage") : c.param("shareImage"));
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
            out.add("history", new JsonArray());
            return out;
        });
        r.member("GET", "activity/vote_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("joinGame", countJoined(m, c.param("activityId")) > 0);
            out.addProperty("prize", countJoined(m, c.param("activityId")) > 0);
            JsonObject a = activity(store, c.param("activityId"));
            JsonObject gift = new JsonObject();
            gift.addProperty("name", (a.has("award") ? a.get("award") : a.get("point")).getAsInt() + " 點");
            gift.addProperty("note", "已存入您的帳戶");
            out.add("gift", gift);
            return out;
        });
        r.member("GET", "activity/walk_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            boolean played = countJoined(m, c.param("activityId")) > 0;
            out.addProperty("stepNumSum", "0");
            out.addProperty("canPlay", !played);
            out.addProperty("needSelect", false);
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
        r.member("POST", "activity/walk_org", none());
        r.member("POST", "activity/refund_media", (c, p, m) -> new JsonObject());
        r.member("POST", "activity/theme/image_upload", (c, p, m) -> upload(store));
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
        // store campaigns and gift boxes
        r.open("GET", "content/merchant_activity/list", list(store, "campaigns"));
        r.open("GET", "content/merchant_hot_activity/hot_list", list(store, "campaigns"));
        r.open("GET", "content/merchant_activity/count", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(store.list("campaigns").size()));
            return out;
        });
        r.open("GET", "content/{propType}/merchantAct", (c, p, m) -> new JsonArray());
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
            out.add("prizePoolId", a.get("prizePoolId"));
            out.addProperty("remNum", a.get("remNum").getAsInt());
            out.addProperty("totalNum", a.get("totalNum").getAsInt());
            out.addProperty("isAllowGive", 1);
            return out;
        });
        r.open("GET", "content/merchant_gift_box/list", list(store, "campaigns"));
        r.member("POST", "prize_pool/{prizePoolId}/give", (c, p, m) -> {
            JsonObject a = store.find("campaigns", "prizePoolId", p.get("prizePoolId"));
            if (a == null || a.get("remNum").getAsInt() <= 0) {
                throw new Routes.Failure(9002, "獎項已發送完畢");
            }
            a.addProperty("remNum", a.get("remNum").getAsInt() - 1);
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
        // friends: apply by mobile, accept or refuse, block or delete; the lists by state
        r.member("POST", "friend/apply", (c, p, m) -> {
            JsonObject other = store.find("members", "MPHONE", c.param("mobile"));
            if (other == null) {
                other = store.find("members", "ID_NO", c.param("rocid"));
            }
            if (other == null || other == m) {
                throw new Routes.Failure(9101, "查無此會員");
            }
            friends(other).addProperty(m.get("UID").getAsString(), "apply");
            friends(m).addProperty(other.get("UID").getAsString(), "applied");
            return null;
        });
        r.member("POST", "friend/apply_oper", (c, p, m) -> {
            JsonObject other = byAnyId(store, c);
            boolean agree = !"0".equals(c.param("status")) && !"2".equals(c.param("type"));
            friends(m).addProperty(other.get("UID").getAsString(), agree ? "friend" : "refused");
            friends(other).addProperty(m.get("UID").getAsString(), agree ? "friend" : "refused");
            return null;
        });
        r.member("POST", "friend/oper", (c, p, m) -> {
            JsonObject other = byAnyId(store, c);
            friends(m).addProperty(other.get("UID").getAsString(), "1".equals(c.param("type")) ? "blocked" : "deleted");
            return null;
        });
        r.member("GET", "friend/apply_list", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonArray list = friendList(store, m, "apply");
            out.add("dataList", list);
            out.addProperty("unapply", list.size());
            return out;
        });
        r.member("GET", "friend/list", (c, p, m) -> friendList(store, m, "2".equals(c.param("type")) ? "blocked" : "friend"));
        r.member("GET", "friend/info", (c, p, m) -> {
            JsonObject other = store.find("members", "ID_NO", c.param("friendRocid"));
            if (other == null) {
                throw new Routes.Failure(9101, "查無此會員");
            }
            return friendView(other, friends(m).has(other.get("UID").getAsString()) ? friends(m).get(other.get("UID").getAsString()).getAsString() : "");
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
            JsonObject d = new JsonObject();
            d.addProperty("uuid", store.newId());
            d.addProperty("giveSn", c.param("giveSn"));
            d.add("giveSnName", org.get("name"));
            d.addProperty("giveType", c.param("giveType"));
            d.addProperty("givePoint", c.param("givePoint"));
            d.addProperty("hgUid", m.get("UID").getAsString());
            Members.own(m, "autoDonations").add(d);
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
        r.open("POST", "upload/file_upload", (c, p, m) -> upload(store));
        r.open("POST", "upload/file_upload2", (c, p, m) -> upload(store));
    }

    private static void services(Routes r, Store store) {
        r.open("GET", "content/channel/list", list(store, "channels"));
        r.open("GET", "content/channel/detail", (c, p, m) -> {
            JsonObject ch = store.find("channels", "id", c.param("channelId"));
            if (ch == null) {
                throw new Routes.Failure(9201, "查無頻道");
            }
            return ch;
        });
        r.open("GET", "content/channel/merchant/list", (c, p, m) -> new JsonArray());
        r.open("GET", "content/channel/merchant_activity/list", (c, p, m) -> new JsonArray());
        r.open("GET", "content/channel/exchange_product/list", (c, p, m) -> new JsonArray());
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
        Routes.Handler addCard = (c, p, m) -> {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", c.param("cardType"));
            card.addProperty("cardId", c.param("cardId"));
            Members.own(m, "cards").add(card);
            return null;
        };
        r.member("POST", "card_info/add_card_info", addCard);
        r.member("POST", "ocard/add_card_info", addCard);
        r.member("POST", "vieshow/add_card_info", addCard);
        r.member("GET", "card_info/get_access", (c, p, m) -> new JsonObject());
        r.member("GET", "ocard/get_page", (c, p, m) -> page("ocard"));
        r.member("GET", "vieshow/card_info", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("loyaltyId", m.get("UID").getAsString());
            out.addProperty("status", 1);
            return out;
        });
        r.open("GET", "card_center/get_card_sa_page", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", PAGES + "cardterms/" + c.param("type"));
            return out;
        });
        r.member("GET", "card_center/sel_mphone_type", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            out.addProperty("mphoneType", "1");
            out.add("mobile", m.get("MPHONE"));
            out.addProperty("rocid", c.param("idNo"));
            return out;
        });
        r.member("GET", "docomo/card_info", (c, p, m) -> new JsonObject());
        r.member("GET", "docomo/dpoint/reference", (c, p, m) -> new JsonObject());
        for (String step : new String[]{"uw3016", "uw3017", "uw3020", "uw3032", "hgpoint2dpoint", "dpoint2hgpoint"}) {
            r.member("GET", "docomo/" + step, (c, p, m) -> new JsonObject());
        }
        // e-invoice carrier and HG Pay: web flows, served as plain pages
        r.member("GET", "einvoice/status", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("invPeriod", "11512");
            out.addProperty("count", 0);
            out.addProperty("status", m.has("carrier") ? 1 : 0);
            return out;
        });
        r.member("GET", "einvoice/bindingStatus", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", m.has("carrier") ? "1" : "0");
            return out;
        });
        r.member("GET", "einvoice/get_page/{code}", (c, p, m) -> page("einvoice/" + p.get("code")));
        r.member("POST", "einvoice/show_barcode", (c, p, m) -> {
            m.addProperty("carrier", c.param("barcode"));
            return new JsonObject();
        });
        r.member("POST", "einvoice/cancelBarcode", (c, p, m) -> {
            m.remove("carrier");
            return new JsonObject();
        });
        r.member("POST", "einvoice/scan_inv", (c, p, m) -> new JsonObject());
        r.member("GET", "einvoice/checkReAgreeTerms", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("reAgreeTerms", false);
            return out;
        });
        r.member("POST", "einvoice/reAgreeTerms", none());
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
        for (String path : new String[]{"hgpay/getpage", "hgpay/check_pwd_page", "hgpay/home_page", "hgpay/pay_page",
                "hgpay/select_pay_pwd", "hgpay/update_pay_pwd", "hgpay/reset_pay_pwd"}) {
            r.member("GET", path, (c, p, m) -> {
                JsonObject out = new JsonObject();
                out.addProperty("RtnCode", "0000");
                out.addProperty("RtnMsg", "");
                out.addProperty("webview_url", PAGES + path);
                out.addProperty("token", store.newId());
                out.addProperty("timestamp", Points.now());
                return out;
            });
        }
        // mPOS at a store: the events of the store, a trade that earns points, history and refund
        r.member("GET", "mpos/find_merchant_event/list", (c, p, m) -> {
            JsonObject s = store.find("stores", "branchId", c.param("storeId"));
            JsonObject out = new JsonObject();
            out.addProperty("group_name", s == null ? "" : s.get("name").getAsString());
            out.addProperty("branch_name", s == null ? "" : s.get("branchName").getAsString());
            out.add("events", new JsonArray());
            return out;
        });
        r.member("POST", "mpos/trade", (c, p, m) -> {
            int fee = c.intParam("fee", 0);
            int earned = fee / 100;
            Points.book(m, earned, "消費集點", c.param("storeId"));
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            out.addProperty("fee", String.valueOf(fee));
            out.addProperty("point", String.valueOf(earned));
            out.addProperty("real_point", String.valueOf(earned));
            out.addProperty("trans_id", store.newId());
            return out;
        });
        r.member("GET", "mpos/history", (c, p, m) -> new JsonObject());
        r.member("GET", "mpos/cancel", none());
        r.member("POST", "member/real_record", none());
        r.member("POST", "merchant/reward", none());
        r.member("PUT", "member/redeemflag/switch", (c, p, m) -> {
            m.addProperty("REDEEM_FLAG", c.param("redeemFlag"));
            return null;
        });
        r.member("GET", "member_grade/open_and_txn_history", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.add("open", new JsonArray());
            out.add("txn", new JsonArray());
            return out;
        });
    }

    private static JsonObject page(String name) {
        JsonObject out = new JsonObject();
        out.addProperty("result", "1");
        out.addProperty("url", PAGES + name);
        out.addProperty("token", "");
        return out;
    }

    private static JsonObject upload(Store store) {
        JsonObject out = new JsonObject();
        String name = store.newId() + ".jpg";
        out.addProperty("src", name);
        out.addProperty("srcUrl", "https://upload.example/files/" + name);
        out.addProperty("thumb", name);
        out.addProperty("thumbUrl", "https://upload.example/files/" + name);
        out.addProperty("originalUrl", "https://upload.example/files/" + name);
        return out;
    }

    private static JsonObject shareCounts() {
        JsonObject out = new JsonObject();
        out.addProperty("totalRewardNum", 0);
        out.addProperty("totalShareNum", 1);
        return out;
    }

    private static JsonObject activity(Store store, String id) {
        JsonObject a = store.find("activities", "id", id);
        if (a == null) {
            throw new Routes.Failure(9000, "查無活動");
        }
        return a;
    }

    private static JsonArray themeRecords(Store store, String themeId) {
        return Points.filter(store.list("themeRecords"), rec -> rec.get("themeId").getAsString().equals(themeId));
    }

    private static JsonObject joined(JsonObject m) {
        if (!m.has("joined")) {
            m.add("joined", new JsonObject());
        }
        return m.getAsJsonObject("joined");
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

    private static JsonObject byAnyId(Store store, BackendServer.Call c) {
        for (String key : new String[]{"friendRocid", "rocid", "toRocid"}) {
            JsonObject o = store.find("members", "ID_NO", c.param(key));
            if (o != null) {
                return o;
            }
        }
        for (String key : new String[]{"friendUid", "uid"}) {
            JsonObject o = store.find("members", "UID", c.param(key));
            if (o != null) {
                return o;
            }
        }
        throw new Routes.Failure(9101, "查無此會員");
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
        f.addProperty("status", state);
        f.addProperty("friendInfoId", other.get("UID").getAsString());
        return f;
    }
}
