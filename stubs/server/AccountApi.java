package server;

import com.google.gson.JsonObject;

import static server.BackendStandIn.err;
import static server.BackendStandIn.obj;
import static server.BackendStandIn.ok;
import static server.BackendStandIn.reply;

/**
 * Stand-in for the app's backend: accounts and profile and the two image uploads. SMS codes are made here, printed to stdout and kept for
 * BackendStandIn.lastSmsCode; they are valid 10 minutes, once, for their smstype. A password
 * login while the account has a live session is refused with 40022 (logged in elsewhere).
 */
class AccountApi {
    private static final int SMS_RESET = 1, SMS_RELOGIN = 2, SMS_REGISTER = 3;
    private final Store st;

    AccountApi(BackendStandIn s, Store st) {
        this.st = st;
        s.route("/v1/app/sms", this::sms);
        s.route("/v1/app/user/login", this::login);
        s.route("/v1/app/user/register", this::register);
        s.route("/v1/app/user/password/finding", this::findPassword);
        s.route("/v1/app/user/relogin", this::relogin);
        s.route("/v1/app/image/upload", this::imageUpload);
        s.signed("/v1/app/user/logout", (r, u) -> {
            st.sessions.remove(r.s("token"));
            return ok();
        });
        s.signed("/v1/app/user/info", (r, u) -> reply("data", obj("user_id", u.id, "phone", u.phone, "nickname", u.nickname,
                "headimage", u.headimage, "verysign", u.verysign, "sex", u.sex, "is_authentication", u.isAuthentication)));
        s.signed("/v1/app/user/password/modification", (r, u) -> {
            if (!u.password.equals(r.s("old_password"))) return err(40025);
            if (r.s("password", "").isEmpty()) return err(40041);
            u.password = r.s("password");
            return ok();
        });
        s.signed("/v1/app/user/nickname/modification", (r, u) -> {
            if (r.s("nick_name", "").trim().isEmpty()) return err(40041);
            u.nickname = r.s("nick_name").trim();
            return ok();
        });
        s.signed("/v1/app/user/sex/modification", (r, u) -> {
            int sex = r.i("sex", -1);
            if (sex != 0 && sex != 1) return err(40041);
            u.sex = sex;
            return ok();
        });
        s.signed("/v1/app/user/verysign/modification", (r, u) -> {
            if (r.s("verysign") == null) return err(40041);
            u.verysign = r.s("verysign");
            return ok();
        });
        s.signed("/v1/app/user/integral", (r, u) -> reply("integral", u.integral));
        s.signed("/v1/app/user/suggest", (r, u) -> {
            st.feedback.add(u.phone + ": " + r.s("suggest", ""));
            return ok();
        });
        s.signed("/v1/app/user/authentication", (r, u) -> {
            if (r.s("identity_card_name", "").isEmpty() || r.s("identity_card_id", "").isEmpty()) return err(40043);
            u.idName = r.s("identity_card_name");
            u.idNo = r.s("identity_card_id");
            u.idFront = r.s("identity_card_front", "");
            u.idBack = r.s("identity_card_back", "");
            u.isAuthentication = 1;
            return ok();
        });
        s.signed("/v1/app/user/authentication/info", (r, u) -> reply("is_authentication", u.isAuthentication,
                "identity_card_name", u.idName, "identity_card_id", u.idNo));
        s.signed("/v1/app/user/headimage/modification", (r, u) -> {
            byte[] file = r.files.get("file");
            if (file == null) return err(40041);
            u.headimage = store(file);
            return reply("headimage", u.headimage);
        });
    }

    private JsonObject sms(BackendStandIn.Req r) {
        String phone = r.s("phone", "");
        int type = r.i("smstype", 0);
        if (!phone.matches("1\\d{10}") || type < SMS_RESET || type > SMS_REGISTER) return err(40033);
        boolean known = st.usersByPhone.containsKey(phone);
        if (type == SMS_REGISTER && known) return err(40035);
        if (type != SMS_REGISTER && !known) return err(40026);
        Store.Sms s = new Store.Sms();
        s.code = String.format("%06d", Store.RANDOM.nextInt(1000000));
        s.type = type;
        s.time = Store.now();
        st.sms.put(phone + ":" + type, s);
        st.lastSms.put(phone, s.code);
        System.out.println("[backend stand-in] SMS to " + phone + " (smstype " + type + "): " + s.code);
        return ok();
    }

    /** 0 when msg_code is the SHA-1 of the live code sent to this phone for this smstype. */
    private int checkCode(String phone, int type, String msgCode) {
        Store.Sms s = st.sms.get(phone + ":" + type);
        if (s == null) return 40036;
        if (Store.now() - s.time > 600) return 40028;
        if (!Store.sha1(s.code).equals(msgCode)) return 40027;
        st.sms.remove(phone + ":" + type);
        return 0;
    }

    private JsonObject login(BackendStandIn.Req r) {
        Store.User u = st.usersByPhone.get(r.s("phone", ""));
        if (u == null) return err(40026);
        if (!u.password.equals(r.s("password"))) return err(40025);
        if (!u.relogin && st.sessions.values().stream().anyMatch(x -> x.user == u)) return err(40022);
        u.relogin = false;
        Store.Session s = st.login(u);
        return reply("token", s.token, "userid", String.valueOf(u.id), "time", Store.now(), "key", s.key);
    }

    private JsonObject register(BackendStandIn.Req r) {
        String phone = r.s("phone", "");
        if (st.usersByPhone.containsKey(phone)) return err(40035);
        if (r.s("password", "").isEmpty()) return err(40043);
        int code = checkCode(phone, SMS_REGISTER, r.s("msg_code"));
        if (code != 0) return err(code);
        st.newUser(phone, r.s("password"));
        return ok();
    }

    private JsonObject findPassword(BackendStandIn.Req r) {
        Store.User u = st.usersByPhone.get(r.s("phone", ""));
        if (u == null) return err(40026);
        if (r.s("password", "").isEmpty()) return err(40043);
        int code = checkCode(u.phone, SMS_RESET, r.s("msg_code"));
        if (code != 0) return err(code);
        u.password = r.s("password");
        return ok();
    }

    /**
     * Password and an SMS code (smstype 2): a fresh session, like login, ending the sessions
     * elsewhere; the client's follow-up password login is then let through once (no 40022).
     */
    private JsonObject relogin(BackendStandIn.Req r) {
        Store.User u = st.usersByPhone.get(r.s("phone", ""));
        if (u == null) return err(40026);
        if (!u.password.equals(r.s("password"))) return err(40025);
        int code = checkCode(u.phone, SMS_RELOGIN, r.s("msg_code"));
        if (code != 0) return err(code);
        Store.Session s = st.login(u);
        u.relogin = true;
        return reply("token", s.token, "userid", u.id, "time", Store.now(), "key", s.key);
    }

    /** ID-card image: stored and named by pic_url (no token). */
    private JsonObject imageUpload(BackendStandIn.Req r) {
        if (r.files.isEmpty()) return err(40043);
        byte[] file = r.files.containsKey("file") ? r.files.get("file") : r.files.values().iterator().next();
        return reply("data", obj("pic_url", store(file)));
    }

    private String store(byte[] bytes) {
        String path = "/uploads/" + st.id() + ".jpg";
        st.files.put(path, bytes);
        return path;
    }
}
