/*
 * Stand-in backend's member routes (not the real service): log in by mobile and password (login01, login02), the
 * silent device login, and the member's own data (info, points). The OTP steps answer only the code the stand-in
 * made and logged.
 */
package standin.backend;

import com.google.gson.JsonObject;

final class Members {

    private Members() {
    }

    static void register(Routes r, Store store) {
        // step 1: a known mobile goes on to the password page (type 1), an unknown one to verification (type 2)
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
            JsonObject tx = store.transactions.get(c.param("transId"));
            if (tx == null) {
                throw new Routes.Failure(4000, "交易已逾時，請重新登入");
            }
            JsonObject member = store.find("members", "MPHONE", tx.get("mobile").getAsString());
            if (member == null || !member.get("pwd").getAsString().equals(c.param("pwd"))) {
                throw new Routes.Failure(4001, "手機號碼或密碼錯誤");
            }
            JsonObject out = new JsonObject();
            out.addProperty("type", "1");
            out.addProperty("uid", member.get("UID").getAsString());
            out.addProperty("token", store.login(member));
            return out;
        });
        // silent login of a device that a member used before (deviceUUID header); none: no token
        r.open("GET", "sso/get_token_by_device_id", (c, p, m) -> {
            JsonObject out = new JsonObject();
            JsonObject member = store.find("members", "deviceUUID", c.header("deviceUUID"));
            out.addProperty("token", member == null ? "" : store.login(member));
            return out;
        });
        r.member("GET", "member/info", (c, p, m) -> Members.publicView(m));
        r.member("GET", "member/point", (c, p, m) -> {
            JsonObject out = new JsonObject();
            out.addProperty("GROUP_ID", m.get("GROUP_ID").getAsString());
            out.addProperty("BALANCE_AMOUT", String.valueOf(m.get("points").getAsInt()));
            out.addProperty("BALANCE_EXPIRE", String.valueOf(m.get("pointsExpiring").getAsInt()));
            return out;
        });
    }

    /** The member as MemberInfoResponse reads it: the seed's upper-case fields, without the stand-in's own ones. */
    static JsonObject publicView(JsonObject member) {
        JsonObject out = new JsonObject();
        member.entrySet().stream().filter(e -> e.getKey().equals(e.getKey().toUpperCase()))
                .forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }
}
