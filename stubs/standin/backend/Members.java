/*
 * Stand-in backend's member routes (not the real service): log in (login01–login07, the device login), forgot
 * password, register with phone, OTP and password, a new mobile by OTP, change password, log out, delete; the member's
 * data, terms and clauses. The OTP steps accept only the code that the stand-in made and logged.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Members {

    private Members() {
    }

    static void register(Routes r, Store store) {
        // step 1: a known mobile with a password goes on to the password page (type 1), any other to verification (2)
        r.open("GET", "sso/isso_o_01", (c, p, m) -> {
            JsonObject member = store.find("members", "MPHONE", c.param("mobile"));
            JsonObject tx = new JsonObject();
            tx.addProperty("mobile", c.param("mobile"));
            String transId = store.newId();
            store.transactions.put(transId, tx);
            JsonObject out = new JsonObject();
            out.addProperty("transId", transId);
            out.addProperty("type", member != null && member.has("pwd") ? "1" : "2");
            return out;
        });
        // step 2: the password of the transaction's mobile logs the member in (type 1 with uid and token)
        r.open("GET", "sso/isso_o_02", (c, p, m) -> {
            JsonObject member = memberOf(store, transaction(store, c.param("transId")));
            if (member == null || !member.get("pwd").getAsString().equals(c.param("pwd"))) {
                throw new Routes.Failure(4001, "手機號碼或密碼錯誤");
            }
            return session(store, c, member, "1");
        });
        // forgot password, step 1: ID number and birth month (yyyyMM) of the transaction's member log in
        r.open("GET", "sso/isso_o_03", (c, p, m) -> session(store, c, identified(store, c), "1"));
        // forgot password, other path: the same check, then an OTP sent to the member's mobile
        r.open("GET", "sso/isso_o_05", (c, p, m) -> {
            JsonObject member = identified(store, c);
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            String caseId = newCase(store, member.get("MPHONE").getAsString(), member);
            store.transactions.get(caseId).addProperty("forgot", true);
            out.addProperty("caseId", caseId);
            return out;
        });
        // a new OTP for the transaction's mobile
        r.open("GET", "sso/isso_o_06", (c, p, m) -> {
            JsonObject tx = transaction(store, c.param("transId"));
            JsonObject out = new JsonObject();
            out.addProperty("caseId", newCase(store, tx.get("mobile").getAsString(), memberOf(store, tx)));
            return out;
        });
        // the OTP of the case logs its member in
        r.open("GET", "sso/isso_o_07", (c, p, m) -> {
            JsonObject tx = checkOtp(store, c.param("caseId"), c.param("otpNo"));
            JsonObject member = memberOf(store, tx);
            if (member == null) {
                throw new Routes.Failure(4004, "查無會員資料");
            }
            // a forgotten password goes on to the new-password page (type 2); other cases log in (type 1)
            return session(store, c, member, tx.has("forgot") ? "2" : "1");
        });
        // a new password (and e-mail) for the transaction's member
        r.open("GET", "sso/isso_o_04", (c, p, m) -> {
            JsonObject member = memberOf(store, transaction(store, c.param("transId")));
            if (member == null) {
                throw new Routes.Failure(4004, "查無會員資料");
            }
            member.addProperty("pwd", c.param("rePwd"));
            if (!c.param("email").isEmpty()) {
                member.addProperty("EMAIL", c.param("email"));
            }
            return session(store, c, member, "1");
        });
        // the password of a member found by ID number and mobile (register's last step)
        r.open("GET", "sso/isso_o_13", (c, p, m) -> {
            JsonObject member = store.find("members", "ID_NO", c.param("rocid"));
            if (member == null || !member.get("MPHONE").getAsString().equals(c.param("mobile"))) {
                throw new Routes.Failure(4004, "查無會員資料");
            }
            member.addProperty("pwd", c.param("pwd"));
            if (!c.param("email").isEmpty()) {
                member.addProperty("EMAIL", c.param("email"));
            }
            return session(store, c, member, "1");
        });
        r.open("GET", "sso/isso_o_12", (c, p, m) -> {
            store.sessions.remove(c.param("token"));
            store.sessions.remove(c.header("token"));
            return new JsonObject();
        });
        // silent login of a device that a member used before (deviceUUID header); none: no token
        r.open("GET", "sso/get_token_by_device_id", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonObject member = c.header("deviceUUID").isEmpty() ? null : store.find("members", "deviceUUID", c.header("deviceUUID"));
            out.addProperty("token", member == null ? "" : store.login(member));
            return out;
        });
        // register: an OTP to the mobile for an ID number that is not a member yet
        Routes.Handler sendOtp = (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("rocid", c.param("rocid"));
            out.addProperty("caseId", newCase(store, c.param("mobile"), store.find("members", "ID_NO", c.param("rocid"))));
            out.addProperty("datetime", String.valueOf(System.currentTimeMillis()));
            return out;
        };
        r.open("GET", "sso/send_otp_sms_nn", sendOtp);
        r.open("GET", "sso/send_otp_sms", sendOtp);
        // a member's case (forgot mobile, the profile's mobile change) gives the member the mobile the code was sent to
        r.open("GET", "sso/check_otp", (c, p, m) -> {
            JsonObject tx = checkOtp(store, c.param("caseId"), c.param("otpCode"));
            tx.addProperty("verified", true);
            if (tx.has("uid")) {
                memberOf(store, tx).add("MPHONE", tx.get("mobile"));
            }
            return null;
        });
        // register: the member's data; the ID number must be new
        r.open("GET", "card_center/add_bind_member", (c, p, m) -> {
            if (store.find("members", "ID_NO", c.param("idNo")) != null) {
                throw new Routes.Failure(3001, "此身分證字號已是會員");
            }
            JsonObject member = new JsonObject();
            member.addProperty("UID", String.valueOf(Long.parseLong(store.newId().substring(0, 8), 16)));
            member.addProperty("ID_NO", c.param("idNo"));
            member.addProperty("STATUS", "1");
            member.addProperty("NAME", c.param("name"));
            member.addProperty("NICKNAME", c.param("nickname"));
            member.addProperty("BIRTHDAY", c.param("birthday").replace("-", "")); // kept as yyyyMMdd, as member/info gives it
            member.addProperty("MPHONE", c.param("mobile"));
            member.addProperty("EMAIL", c.param("email"));
            member.addProperty("ADDRESS2", c.param("address"));
            member.addProperty("PIC", Content.address(c.param("pic")));
            member.addProperty("GROUP_ID", "G" + store.newId().substring(0, 6));
            member.addProperty("MEM_GRADE_CODE", "G10");
            member.addProperty("MEM_GRADE_DESC", "一般會員");
            member.addProperty("points", 0);
            member.addProperty("pointsExpiring", 0);
            store.list("members").add(member);
            JsonObject out = new JsonObject();
            out.addProperty("uid", member.get("UID").getAsString());
            return out;
        });
        r.open("GET", "card_center/sel_memeber", (c, p, m) -> {
            // an empty ID number asks about the logged-in member (FastLoginActivity)
            JsonObject member = c.param("idNo").isEmpty() ? m : store.find("members", "ID_NO", c.param("idNo"));
            JsonObject out = new JsonObject();
            out.addProperty("memberType", member == null ? "0" : "1");
            out.addProperty("loyalty_id", member == null ? "" : member.get("UID").getAsString());
            out.addProperty("rocid", member == null ? c.param("idNo") : member.get("ID_NO").getAsString());
            return out;
        });
        r.open("GET", "content/check_rocid", (c, p, m) -> {
            JsonObject member = store.find("members", "ID_NO", c.param("rocid"));
            JsonObject out = new JsonObject();
            // RESULT tells whether the ID number is wrong: "YES" no such member, "NO" a member to give points to
            out.addProperty("RESULT", member == null ? "YES" : "NO");
            out.addProperty("NAME", member == null ? "" : mask(member.get("NAME").getAsString()));
            out.addProperty("MPHONE", member == null ? "" : member.get("MPHONE").getAsString());
            return out;
        });

        r.member("GET", "member/info", (c, p, m) -> publicView(m));
        r.member("POST", "member/modify", (c, p, m) -> {
            // the address is kept where member/info gives it (ADDRESS2); the picture (an upload's name) as the address it is
            // served at, and none sent keeps the member's own
            JsonObject sent = c.body();
            String pic = sent.has("pic") ? sent.remove("pic").getAsString() : "";
            sent.entrySet().forEach(e -> m.add("address".equals(e.getKey()) ? "ADDRESS2" : e.getKey().toUpperCase(), e.getValue()));
            if (!pic.isEmpty()) {
                m.addProperty("PIC", Content.address(pic));
            }
            return null;
        });
        r.member("GET", "sso/update_pwd", (c, p, m) -> {
            if (!m.get("pwd").getAsString().equals(c.param("oldPwd"))) {
                throw new Routes.Failure(4001, "舊密碼錯誤");
            }
            m.addProperty("pwd", c.param("nwdPwd"));
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            return out;
        });
        r.member("GET", "sso/check_pwd_by_token", (c, p, m) -> {
            if (!m.get("pwd").getAsString().equals(c.param("pwd"))) {
                throw new Routes.Failure(4001, "密碼錯誤");
            }
            JsonObject out = new JsonObject();
            out.addProperty("result", "1");
            return out;
        });
        r.member("DELETE", "member/delAccount", (c, p, m) -> {
            store.list("members").remove(m);
            store.sessions.values().removeIf(x -> x == m);
            return null;
        });
        r.member("GET", "member/sync", (c, p, m) -> null);
        r.member("GET", "member/info/sync", (c, p, m) -> null);
        // terms: the latest version of a type, and whether this member agreed to it
        r.open("GET", "content/terms/{type}", (c, p, m) -> terms(store, p.get("type")));
        r.member("GET", "content/terms/check/{type}", (c, p, m) -> {
            JsonObject t = terms(store, p.get("type"));
            JsonObject out = new JsonObject();
            out.addProperty("type", p.get("type"));
            out.addProperty("version", t.get("version").getAsString());
            out.addProperty("agree", agreed(m, "terms" + p.get("type")).equals(t.get("version").getAsString()));
            return out;
        });
        r.member("POST", "content/terms/selection", (c, p, m) -> {
            String type = c.param("type");
            agreements(m).addProperty("terms" + type, "1".equals(c.param("agree")) ? terms(store, type).get("version").getAsString() : "");
            return null;
        });
        r.member("GET", "member/clause/info", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("is_agree", agreed(m, "clause" + c.param("code")).equals(c.param("version")));
            return out;
        });
        r.member("GET", "member/clause/agree", (c, p, m) -> {
            agreements(m).addProperty("clause" + c.param("code"), c.param("version"));
            return null;
        });
        // policies: the seed's policy of a code, its title in the reply and its text on its page
        r.open("GET", "content/policy/{code}", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("url", "https://appapiv2.cardapp.example/prd/appAPI/pages/policy/" + p.get("code"));
            out.addProperty("title", policy(store, p.get("code")).get("title").getAsString());
            return out;
        });
        r.open("GET", "pages/policy/{code}", (c, p, m) -> {
            JsonObject policy = policy(store, p.get("code"));
            return new Routes.Page(policy.get("title").getAsString(), policy.get("content").getAsString());
        });
    }

    private static JsonObject transaction(Store store, String transId) {
        JsonObject tx = store.transactions.get(transId);
        if (tx == null) {
            throw new Routes.Failure(4000, "交易已逾時，請重新操作");
        }
        return tx;
    }

    private static JsonObject memberOf(Store store, JsonObject tx) {
        if (tx.has("uid")) {
            return store.find("members", "UID", tx.get("uid").getAsString());
        }
        return tx.has("mobile") ? store.find("members", "MPHONE", tx.get("mobile").getAsString()) : null;
    }

    /** The transaction's member when the ID number and the birth month (yyyyMM) match it. */
    private static JsonObject identified(Store store, BackendServer.Call c) {
        JsonObject member = memberOf(store, transaction(store, c.param("transId")));
        if (member == null || !member.get("ID_NO").getAsString().equalsIgnoreCase(c.param("rocid"))
                || !member.get("BIRTHDAY").getAsString().startsWith(c.param("birthday"))) {
            throw new Routes.Failure(4002, "身分證字號或生日錯誤");
        }
        return member;
    }

    private static String newCase(Store store, String mobile, JsonObject member) {
        JsonObject tx = new JsonObject();
        tx.addProperty("mobile", mobile);
        if (member != null) {
            tx.addProperty("uid", member.get("UID").getAsString());
        }
        tx.addProperty("otp", store.newOtp(mobile));
        String caseId = store.newId();
        store.transactions.put(caseId, tx);
        return caseId;
    }

    private static JsonObject checkOtp(Store store, String caseId, String code) {
        JsonObject tx = store.transactions.get(caseId);
        if (tx == null || !tx.has("otp") || !tx.get("otp").getAsString().equals(code)) {
            throw new Routes.Failure(4003, "驗證碼錯誤");
        }
        return tx;
    }

    /** A new session of the member; the device it logs in on (deviceUUID header) is the member's from now on. */
    private static JsonObject session(Store store, BackendServer.Call c, JsonObject member, String type) {
        if (!c.header("deviceUUID").isEmpty()) {
            member.addProperty("deviceUUID", c.header("deviceUUID"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", type);
        out.addProperty("uid", member.get("UID").getAsString());
        out.addProperty("token", store.login(member));
        return out;
    }

    private static JsonObject terms(Store store, String type) {
        JsonObject t = store.find("terms", "type", type);
        if (t == null) {
            throw new Routes.Failure(4040, "查無條款");
        }
        return t;
    }

    private static JsonObject policy(Store store, String code) {
        JsonObject policy = store.find("policies", "code", code);
        if (policy == null) {
            throw new Routes.Failure(4040, "查無條款");
        }
        return policy;
    }

    private static JsonObject agreements(JsonObject member) {
        if (!member.has("agreements")) {
            member.add("agreements", new JsonObject());
        }
        return member.getAsJsonObject("agreements");
    }

    private static String agreed(JsonObject member, String key) {
        JsonObject a = agreements(member);
        return a.has(key) ? a.get(key).getAsString() : "";
    }

    static String mask(String name) {
        return name.length() < 2 ? name : name.charAt(0) + "O" + name.substring(Math.min(2, name.length()));
    }

    /** The member as MemberInfoResponse reads it: the upper-case fields, without the stand-in's own ones. */
    static JsonObject publicView(JsonObject member) {
        JsonObject out = new JsonObject();
        member.entrySet().stream().filter(e -> e.getKey().equals(e.getKey().toUpperCase()))
                .forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** An array of the member's own (points history, coupons, friends …), made on first use. */
    static JsonArray own(JsonObject member, String name) {
        if (!member.has(name)) {
            member.add(name, new JsonArray());
        }
        return member.getAsJsonArray(name);
    }
}
