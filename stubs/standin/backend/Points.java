/*
 * Stand-in backend's point routes (not the real service): balance, expiring points, history (all, earned, used),
 * transfer to an ID number or a friend, donation to an organisation, invite codes and the member grade. Every change
 * of points is booked in the member's history.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Points {

    private Points() {
    }

    static void register(Routes r, Store store) {
        r.member("GET", "member/point", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("GROUP_ID", m.get("GROUP_ID").getAsString());
            out.addProperty("BALANCE_AMOUT", String.valueOf(balance(m)));
            out.addProperty("BALANCE_BEFORE", String.valueOf(balance(m)));
            out.addProperty("BALANCE_EXPIRE", String.valueOf(m.get("pointsExpiring").getAsInt()));
            out.addProperty("MODIFY_DATETIME", now());
            return out;
        });
        r.member("GET", "member/sel_real_point_expire", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("groupId", m.get("GROUP_ID").getAsString());
            out.addProperty("balanceAmount", String.valueOf(balance(m)));
            // the expiring points go at the end of the year: balanceBefore of them, balanceBefore30 if that is within 30 days
            out.addProperty("balanceBefore", String.valueOf(m.get("pointsExpiring").getAsInt()));
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                    java.time.LocalDate.parse(expiryDate(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            out.addProperty("balanceBefore30", String.valueOf(days <= 30 ? m.get("pointsExpiring").getAsInt() : 0));
            out.addProperty("balanceExpire", expiryDate());
            out.addProperty("modifyDateTime", now());
            return out;
        });
        r.member("GET", "member/expirydate_point", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("totalBonusQty", String.valueOf(m.get("pointsExpiring").getAsInt()));
            JsonArray dtl = new JsonArray();
            if (m.get("pointsExpiring").getAsInt() > 0) {
                JsonObject d = new JsonObject();
                d.addProperty("expiryDate", expiryDate());
                d.addProperty("bonusQty", String.valueOf(m.get("pointsExpiring").getAsInt()));
                dtl.add(d);
            }
            out.add("bonusDtl", dtl);
            return out;
        });
        // type 0: all records, 1: earned, any other: used (the tabs of the history screen)
        r.member("GET", "member/sel_trans_ext", (c, p, m) -> {
            int type = c.intParam("type", 0);
            JsonArray out = new JsonArray();
            JsonArray history = Members.own(m, "history");
            for (int i = history.size() - 1; i >= 0; i--) {
                int pts = history.get(i).getAsJsonObject().get("totalPoint").getAsInt();
                if (type == 0 || (type == 1 && pts > 0) || (type != 0 && type != 1 && pts < 0)) {
                    out.add(history.get(i));
                }
            }
            return out;
        });
        r.member("POST", "member/transfer_point", (c, p, m) -> {
            int points = amount(c.param("pointNum"));
            String to = c.param("transferRocid");
            if (to.isEmpty()) {
                to = c.param("toRocid");
            }
            JsonObject receiver = store.find("members", "ID_NO", to);
            if (receiver == null || receiver == m) {
                throw new Routes.Failure(5001, "查無受贈會員");
            }
            // the sender pays the seed's fee on top, as the app's transfer screens announce it (手續費 5 點)
            int fee = store.data.get("transferFee").getAsInt();
            book(m, -points - fee, "轉贈點數", "轉贈給 " + Members.mask(receiver.get("NAME").getAsString()) + "（含手續費 " + fee + " 點）");
            book(receiver, points, "受贈點數", "來自 " + Members.mask(m.get("NAME").getAsString()));
            Content.push(store, receiver, "點數入帳", Members.mask(m.get("NAME").getAsString()) + " 轉贈您 " + points + " 點", "22");
            return null;
        });
        r.member("POST", "member/give/point", (c, p, m) -> {
            int points = amount(c.param("pointNum"));
            JsonObject org = store.find("organisations", "sn", c.param("transferSn"));
            if (org == null) {
                throw new Routes.Failure(5002, "查無捐贈單位");
            }
            book(m, -points, "愛心捐點", org.get("name").getAsString());
            return null;
        });
        r.member("GET", "member/invitation_code", (c, p, m) -> {
            if (!m.has("inviteCode")) {
                m.addProperty("inviteCode", m.get("UID").getAsString().replace("U", "HG"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", m.get("inviteCode").getAsString());
            out.addProperty("groupCode", m.get("GROUP_ID").getAsString());
            out.addProperty("ivtNum", Members.own(m, "invited").size());
            out.addProperty("beivtCode", m.has("invitedBy") ? m.get("invitedBy").getAsString() : "");
            return out;
        });
        // a member enters another's invite code once; both get the seed's invite reward
        r.member("POST", "member/invitation_info", (c, p, m) -> {
            JsonObject inviter = store.find("members", "inviteCode", c.param("invitationCode"));
            if (inviter == null || inviter == m) {
                throw new Routes.Failure(6001, "邀請碼錯誤");
            }
            if (m.has("invitedBy")) {
                throw new Routes.Failure(6002, "已輸入過邀請碼");
            }
            int reward = store.data.get("inviteReward").getAsInt();
            m.addProperty("invitedBy", c.param("invitationCode"));
            Members.own(inviter, "invited").add(m.get("UID").getAsString());
            book(m, reward, "邀請好友", "輸入邀請碼");
            book(inviter, reward, "邀請好友", "好友加入");
            return null;
        });
        r.member("GET", "member_grade/home", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("memGradeCode", m.get("MEM_GRADE_CODE").getAsString());
            info.addProperty("memGradeDesc", m.get("MEM_GRADE_DESC").getAsString());
            info.addProperty("point", balance(m));
            // the grade this year is the grade to come and the one reached; this month's open days and trades count
            // towards the targets
            String desc = m.get("MEM_GRADE_DESC").getAsString().replace("會員", "");
            String year = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
            String month = new SimpleDateFormat("yyyy/MM", Locale.US).format(new Date());
            info.addProperty("gradeStartDate", year + "/01/01");
            info.addProperty("gradeEndDate", year + "/12/31");
            info.addProperty("predictGradeCode", m.get("MEM_GRADE_CODE").getAsString());
            info.addProperty("predictGradeDesc", desc);
            info.addProperty("completeGradeCode", m.get("MEM_GRADE_CODE").getAsString());
            info.addProperty("completeGradeDesc", desc);
            info.addProperty("completeStartDate", month + "/01");
            info.addProperty("completeEndDate", month + "/28");
            info.addProperty("monthOpenDay", (int) tradesThisMonth(m).asList().stream()
                    .map(t -> t.getAsJsonObject().get("trans_time").getAsString().substring(0, 10)).distinct().count());
            info.addProperty("openDayTarget", 10);
            info.addProperty("monthTxnAmt", tradesThisMonth(m).asList().stream().mapToInt(t -> t.getAsJsonObject().get("fee").getAsInt()).sum());
            info.addProperty("txnAmtTarget", 3000);
            info.addProperty("hgpBindStatus", 0);
            info.addProperty("invBindStatus", m.has("carrier") ? 1 : 0);
            out.add("memGradeInfo", info);
            out.add("banner", new JsonArray());
            out.add("product", new JsonArray());
            out.add("activity", new JsonArray());
            return out;
        });
    }

    static int balance(JsonObject member) {
        return member.get("points").getAsInt();
    }

    static int amount(String text) {
        try {
            int n = Integer.parseInt(text.replace(",", "").trim());
            if (n > 0) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Routes.Failure(5003, "點數格式錯誤");
    }

    /** Adds (or, negative, takes) points and books the change in the member's history; never below zero. */
    static void book(JsonObject member, int points, String progName, String remark) {
        if (balance(member) + points < 0) {
            throw new Routes.Failure(5100, "點數不足");
        }
        member.addProperty("points", balance(member) + points);
        JsonObject rec = new JsonObject();
        rec.addProperty("detailTranDate", now());
        rec.addProperty("loyaltyId", member.get("UID").getAsString());
        rec.addProperty("groupName", progName);
        rec.addProperty("progName", progName);
        rec.addProperty("remark", remark);
        rec.addProperty("branchName", remark);
        rec.addProperty("totalPoint", points);
        rec.addProperty("bonusQty", points);
        rec.add("transDtl", new JsonArray());
        Members.own(member, "history").add(rec);
    }

    /** The day the member's expiring points go: the last day of this year (yyyyMMdd). */
    static String expiryDate() {
        return new SimpleDateFormat("yyyy", Locale.US).format(new Date()) + "1231";
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** The member's mPOS trades of this month that were not refunded. */
    static JsonArray tradesThisMonth(JsonObject member) {
        String month = new SimpleDateFormat("yyyy/MM", Locale.US).format(new Date());
        return filter(Members.own(member, "mposTrades"), t -> "1".equals(t.get("trans_status").getAsString())
                && t.get("trans_time").getAsString().startsWith(month));
    }

    static JsonArray filter(JsonArray all, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }
}
