/*
 * Stand-in backend's coupon routes (not the real service): the member's coupons by state, counts, use and write-off
 * (the mPOS payload decrypted with the app's shared key), giving a coupon away by link or to a friend, claiming a
 * given one, point-voucher codes, and periodic voucher subscriptions.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Coupons {

    /** A coupon's list type: not used (5), campaign coupon (6), used or redeemed (7), given away (8). */
    static final String NOT_USED = "5";
    static final String USED = "7";
    static final String GIVEN = "8";

    private Coupons() {
    }

    static void register(Routes r, Store store) {
        r.member("GET", "member/voucher/count", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(ofType(m, c.param("type")).size()));
            return out;
        });
        r.member("GET", "member/voucher_list", (c, p, m) -> {
            String keyword = c.param("keyword");
            String limitCode = c.param("voucherCode"); // a coupon link's code: only coupons of that voucher
            JsonArray out = new JsonArray();
            for (JsonElement e : ofType(m, c.param("type"))) {
                if ((keyword.isEmpty() || e.getAsJsonObject().get("voucher_name").getAsString().contains(keyword))
                        && (limitCode.isEmpty() || e.getAsJsonObject().get("voucher_id").getAsString().equals(limitCode))) {
                    out.add(e);
                }
            }
            return Routes.page(out, c.intParam("startIndex", 0), c.intParam("count", 0));
        });
        r.member("PUT", "member/modify_voucher", (c, p, m) -> {
            JsonObject v = coupon(m, c.param("uuid"));
            v.addProperty("use_status", c.param("status"));
            if (!"0".equals(c.param("status"))) {
                v.addProperty("type", USED);
                v.addProperty("modify_date", Points.now());
            }
            return null;
        });
        // mPOS write-off: voucherId and pwd, AES-encrypted with the key that the app and the server share
        r.member("POST", "member/write_off_voucher", (c, p, m) -> {
            // the key is the one the app holds (its rsa_private_key string), kept in the seed as mposKey
            JsonObject payload = JsonParser.parseString(decrypt(store.data.get("mposKey").getAsString(), c.param("context"))).getAsJsonObject();
            JsonObject v = coupon(m, payload.get("voucherId").getAsString());
            if (!USED.equals(v.get("type").getAsString()) && v.has("pwd") && !v.get("pwd").getAsString().equals(payload.get("pwd").getAsString())) {
                throw new Routes.Failure(7002, "核銷密碼錯誤");
            }
            if (USED.equals(v.get("type").getAsString())) {
                throw new Routes.Failure(7003, "此券已使用");
            }
            v.addProperty("type", USED);
            v.addProperty("use_status", "1");
            v.addProperty("modify_date", Points.now());
            v.addProperty("write_off_memo", payload.has("remark") ? payload.get("remark").getAsString() : "");
            return null;
        });
        // give by link: the coupon leaves the member's usable ones and waits to be claimed
        r.member("POST", "member/voucher/trans2sns", (c, p, m) -> {
            JsonObject v = coupon(m, c.param("voucherUUID"));
            String link = giveByLink(store, m, v);
            JsonObject out = new JsonObject();
            out.addProperty("code", "5000");
            out.addProperty("msg", "");
            out.addProperty("voucherName", v.get("voucher_name").getAsString());
            out.addProperty("snsLink", "https://www.cardapp.example/gift?snsVlid=" + link);
            return out;
        });
        r.open("GET", "member/voucher/snsVoucherInfo", (c, p, m) -> {
            JsonObject gift = gift(store, c.param("snsVlid"));
            JsonObject v = coupon(store.find("members", "UID", gift.get("giver").getAsString()), gift.get("uuid").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("snsVlid", c.param("snsVlid"));
            out.addProperty("snsVstatus", gift.has("claimedBy") ? "1" : "0");
            out.addProperty("voucherName", v.get("voucher_name").getAsString());
            out.addProperty("voucherExpireDate", v.get("voucher_expire_date").getAsString());
            out.addProperty("selectCount", "1");
            return out;
        });
        r.member("POST", "member/voucher/claimSnsVoucher", (c, p, m) -> {
            JsonObject gift = gift(store, c.param("snsVlid"));
            if (gift.has("claimedBy")) {
                throw new Routes.Failure(7004, "此禮物已被領取");
            }
            JsonObject giver = store.find("members", "UID", gift.get("giver").getAsString());
            if (giver == m) {
                throw new Routes.Failure(7005, "無法領取自己送出的禮物");
            }
            moveTo(coupon(giver, gift.get("uuid").getAsString()), giver, m);
            gift.addProperty("claimedBy", m.get("UID").getAsString());
            return new JsonObject();
        });
        // give to a friend by ID number
        Routes.Handler rechange = (c, p, m) -> {
            JsonObject friend = store.find("members", "ID_NO", c.param("toRocid"));
            if (friend == null || friend == m) {
                throw new Routes.Failure(5001, "查無受贈會員");
            }
            JsonObject v = coupon(m, c.param("voucherUUID"));
            moveTo(v, m, friend);
            Content.push(store, friend, "收到票券", Members.mask(m.get("NAME").getAsString()) + " 送您「" + v.get("voucher_name").getAsString() + "」", "18");
            return null;
        };
        r.member("POST", "member/voucher/rechange", rechange);
        // a point-voucher code from the seed adds its points, once
        r.member("POST", "member/add_rx", (c, p, m) -> {
            JsonObject code = store.find("pointCodes", "code", c.param("couponNo").trim());
            JsonObject out = new JsonObject();
            if (code == null || code.has("usedBy")) {
                out.addProperty("code", "4004");
                out.addProperty("msg", code == null ? "序號錯誤" : "序號已使用");
                return out;
            }
            Points.book(m, code.get("points").getAsInt(), "點數序號", code.get("code").getAsString());
            code.addProperty("usedBy", m.get("UID").getAsString());
            out.addProperty("code", "5000");
            out.addProperty("msg", "登錄成功，獲得 " + code.get("points").getAsInt() + " 點");
            return out;
        });
        r.member("GET", "member/voucher_sub_list", (c, p, m) -> Points.filter(Members.own(m, "subscriptions"),
                s -> "1".equals(s.get("status").getAsString())));
        r.member("POST", "member/cancel_voucher_sub", (c, p, m) -> {
            JsonArray subs = Members.own(m, "subscriptions");
            for (JsonElement e : subs) {
                if (e.getAsJsonObject().get("id").getAsString().equals(c.param("id"))) {
                    e.getAsJsonObject().addProperty("status", "0");
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", c.param("id"));
            return out;
        });
    }

    /** The coupon leaves the member's usable ones and waits to be claimed by its link; the link's id. */
    static String giveByLink(Store store, JsonObject member, JsonObject v) {
        String link = store.newId();
        v.addProperty("type", GIVEN);
        v.addProperty("sns_vlink", link);
        JsonObject gift = new JsonObject();
        gift.addProperty("snsVlid", link);
        gift.addProperty("giver", member.get("UID").getAsString());
        gift.addProperty("uuid", v.get("uuid").getAsString());
        store.list("gifts").add(gift);
        return link;
    }

    /** A new coupon of the member for a redeemed product. */
    static JsonObject give(Store store, JsonObject member, JsonObject product) {
        JsonObject v = new JsonObject();
        v.addProperty("uuid", store.newId());
        v.addProperty("voucher_id", product.get("epId").getAsString());
        v.addProperty("voucher_name", product.get("name").getAsString());
        v.addProperty("voucher_logo", product.get("image").getAsString());
        v.addProperty("voucher_type", "1");
        v.addProperty("voucher_info", product.get("description").getAsString());
        v.addProperty("voucher_start_date", Points.now().substring(0, 8));
        v.addProperty("voucher_expire_date", product.get("endTime").getAsString().substring(0, 10).replace("-", ""));
        v.addProperty("use_status", "0");
        v.addProperty("type", NOT_USED);
        v.addProperty("transabled", 1);
        v.addProperty("mpos", "2");
        v.addProperty("hg_uid", member.get("UID").getAsString());
        v.addProperty("pwd", "0000");
        JsonObject meta = new JsonObject(); // ad tracking: none for the stand-in's coupons
        meta.addProperty("flag", "0");
        meta.addProperty("tracking_value", "");
        v.add("tr_meta", meta);
        Members.own(member, "coupons").add(v);
        return v;
    }

    /** The member's coupons of a list type; type 4: the usable ones that may be given to a friend. */
    private static JsonArray ofType(JsonObject member, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Members.own(member, "coupons")) {
            JsonObject v = e.getAsJsonObject();
            String t = v.get("type").getAsString();
            if ("4".equals(type) ? NOT_USED.equals(t) && v.get("transabled").getAsInt() == 1
                    : type.isEmpty() ? NOT_USED.equals(t) : type.equals(t)) {
                // the days left until the coupon expires, counted on the day it is listed
                v.addProperty("remainDay", Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(v.get("voucher_expire_date").getAsString(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE))));
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject coupon(JsonObject member, String uuid) {
        for (JsonElement e : Members.own(member, "coupons")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Routes.Failure(7001, "查無此券");
    }

    private static JsonObject gift(Store store, String link) {
        JsonObject gift = store.find("gifts", "snsVlid", link);
        if (gift == null) {
            throw new Routes.Failure(7006, "查無此禮物");
        }
        return gift;
    }

    /** The giver keeps a given-away record; the receiver gets a usable copy naming the giver. */
    private static void moveTo(JsonObject v, JsonObject giver, JsonObject receiver) {
        JsonObject copy = v.deepCopy();
        v.addProperty("type", GIVEN);
        v.addProperty("receiver_name", receiver.get("NAME").getAsString());
        copy.addProperty("type", NOT_USED);
        copy.addProperty("use_status", "0");
        copy.addProperty("giver_name", giver.get("NAME").getAsString());
        copy.addProperty("hg_uid", receiver.get("UID").getAsString());
        Members.own(receiver, "coupons").add(copy);
    }

    /** MemberHelper.mPosEncrypt's counterpart: AES/CBC with key and IV from the SHA-256 of the shared string. */
    static String decrypt(String shared, String base64) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(shared.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hex.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(hex.substring(hex.length() - 16).getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Routes.Failure(7000, "核銷資料錯誤");
        }
    }
}
