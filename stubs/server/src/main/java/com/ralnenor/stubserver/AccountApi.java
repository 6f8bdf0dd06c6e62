// Stand-in for the app's account and user backend (CommonNewApiService, UserApiService): SMS captchas,
// sign-in by code, password, app auth and carrier auth, binding, password and phone changes, account
// removal, tags, real-name and certification records, the PC scan login.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import static com.ralnenor.stubserver.Store.s;

final class AccountApi {
    private AccountApi() { }

    static void routes(Router r) {
        r.post("/user/risk/sms/sendCode", AccountApi::sendCode);
        r.post("/user/risk/captchaLogin", AccountApi::captchaLogin);
        r.post("/user/risk/passwordLogin", AccountApi::passwordLogin);
        r.post("/login/user/appAuthLogin", AccountApi::appAuthLogin);
        r.post("/login/user/cellphoneAuthLogin", AccountApi::cellphoneAuthLogin);
        r.post("/user/user/bind", AccountApi::bind);
        r.post("/user/user/unbind", AccountApi::unbind);
        r.post("/user/sms/verifyCaptcha", q -> { q.store.checkCaptcha(phone(q, "u_cellphone"), q.need("验证码", "captcha")); return null; });
        r.post("/user/user/pwdSet", AccountApi::pwdSet);
        r.post("/user/user/pwdUpdate", AccountApi::pwdUpdate);
        r.post("/api/user/changePassword", AccountApi::pwdUpdate);
        r.post("/user/user/cellPhoneChange", AccountApi::cellPhoneChange);
        r.post("/user/user/delAppUser", AccountApi::delAppUser);
        r.get("/user/user/checkTag", AccountApi::checkTag);
        r.get("/user/user/selectTag", q -> q.store.data.get("tags"));
        r.post("/user/user/submitTag", AccountApi::submitTag);
        r.post("/login/admin/scan", AccountApi::scanLogin);
        r.get("/user/api/appManageInfo", q -> q.store.data.get("app"));
        r.get("/user/realname/mediaList", q -> q.store.data.get("media"));
        r.get("/user/realname/professionList", q -> q.store.where("professions", p -> String.valueOf(q.p("type")).equals(s(p, "type"))));
        r.post("/user/realname/verifyWithIdNumber", AccountApi::realName);
        r.post("/api/user/realName/registration", AccountApi::realName);
        r.post("/user/realname/addPic", q -> record(q, "realName", "f_pic", "b_pic"));
        r.get("/user/realname/checkPic", q -> q.user().get("realName"));
        r.get("/user/realname/detail", q -> q.user().get("realName"));
        r.post("/user/realname/authentication", AccountApi::certify);
        r.post("/user/realname/reset", q -> { q.user().remove("cert"); return null; });
        r.get("/user/realname/getUserCertification", q -> q.user().get("cert"));
        r.get("/user/realname/getUserCertInfo", q -> q.store.need("users", "u_id", q.p("u_id"), "用户").get("cert"));
    }

    private static String phone(Req q, String name) {
        String p = q.need("手机号", name);
        if (!p.matches("1\\d{10}")) throw new Fail(-1, "请输入正确的手机号");
        return p;
    }

    /** LoginResult: the token; canBindDD with a bindStr while the user's DD account (ddAccount) is not bound yet (UserApi.bindDD). */
    private static JsonObject signIn(Req q, JsonObject user) {
        if (Store.b(user, "banned")) throw new Fail(40002, "账号已被封禁，请联系管理员");
        JsonObject o = new JsonObject();
        o.addProperty("token", q.store.issueToken(user));
        o.addProperty("u_id", s(user, "u_id"));
        boolean dd = user.has("ddAccount") && !Store.b(user, "ddBound");
        o.addProperty("canBindDD", dd);
        if (dd) {
            user.addProperty("ddBindStr", s(user, "ddAccount") + ":" + java.util.UUID.randomUUID());
            o.addProperty("bindStr", s(user, "ddBindStr"));
        }
        o.add("userInfo", q.store.userView(user, s(user, "u_id")));
        user.addProperty("lastLogin", Store.now());
        return o;
    }

    private static Object sendCode(Req q) {
        q.store.issueCaptcha(phone(q, "u_cellphone"), q.p("captchaType"));
        return null;
    }

    private static Object captchaLogin(Req q) {
        String phone = phone(q, "u_cellphone");
        q.store.checkCaptcha(phone, q.need("验证码", "captcha"));
        return signIn(q, q.store.userByPhone(phone, true));
    }

    private static Object passwordLogin(Req q) {
        JsonObject u = q.store.userByPhone(phone(q, "u_cellphone"), false);
        String pw = q.need("密码", "password");
        if (u == null || !pw.equals(s(u, "password"))) throw new Fail(-1, "手机号或密码错误");
        return signIn(q, u);
    }

    /** Sign-in with a third-party account (WeChat and the like): known when a user has bound that open id. */
    private static Object appAuthLogin(Req q) {
        String openId = q.need("open_id", "open_id"), type = q.need("type", "type");
        for (JsonObject u : q.store.all("users"))
            if (u.has("binds") && openId.equals(s(u.getAsJsonObject("binds"), type))) return signIn(q, u);
        throw new Fail(50002, "该账号未绑定手机号，请先绑定");
    }

    /** One-tap carrier sign-in: the carrier's token stands for the device's number (the carrier SDK is a stand-in). */
    private static Object cellphoneAuthLogin(Req q) {
        String phone = q.need("token", "token");
        if (!phone.matches("1\\d{10}")) throw new Fail(-1, "本机号码认证失败");
        return signIn(q, q.store.userByPhone(phone, true));
    }

    /**
     * Binds a third-party account to a phone (checked by captcha), making the user if the phone is new;
     * a signed-in user sending no captcha binds it to their own account (the phone must be theirs).
     */
    private static Object bind(Req q) {
        String phone = phone(q, "cellphone"), type = q.need("type", "type"), openId = q.need("open_id", "open_id");
        JsonObject me = q.userOrNull();
        if (me != null && q.p("captcha") == null) {
            if (!phone.equals(s(me, "phone"))) throw new Fail(-1, "手机号与当前账号不一致");
        } else {
            q.store.checkCaptcha(phone, q.need("验证码", "captcha"));
        }
        JsonObject u = me != null && q.p("captcha") == null ? me : q.store.userByPhone(phone, true);
        for (JsonObject other : q.store.all("users"))
            if (other != u && openId.equals(s(other.getAsJsonObject("binds"), type))) throw new Fail(-1, "该账号已绑定其他手机号");
        if (!u.has("binds")) u.add("binds", new JsonObject());
        u.getAsJsonObject("binds").addProperty(type, openId);
        String prefix = "u_" + Store.BIND_PREFIX.getOrDefault(type, type) + "_";
        u.addProperty(prefix + "nickname", q.p("nickname"));
        u.addProperty(prefix + "avatar", q.p("avatar"));
        boolean fresh = s(u, "nickName").startsWith("用户");
        if (q.p("nickname") != null && fresh) u.addProperty("nickName", q.p("nickname"));
        if (q.p("avatar") != null && fresh) u.addProperty("avatar", q.p("avatar"));
        return signIn(q, u);
    }

    private static Object unbind(Req q) {
        JsonObject u = q.user();
        String type = q.need("type", "type");
        if (!u.has("binds") || !u.getAsJsonObject("binds").has(type)) throw new Fail(-1, "未绑定该账号");
        u.getAsJsonObject("binds").remove(type);
        String prefix = "u_" + Store.BIND_PREFIX.getOrDefault(type, type) + "_";
        u.remove(prefix + "nickname");
        u.remove(prefix + "avatar");
        return null;
    }

    private static Object pwdSet(Req q) {
        JsonObject u = q.user();
        String pw = q.need("密码", "password");
        if (!pw.equals(q.p("again_password"))) throw new Fail(-1, "两次输入的密码不一致");
        if (pw.length() < 6) throw new Fail(-1, "密码至少6位");
        u.addProperty("password", pw);
        return null;
    }

    /** A new password, proven by a captcha to the phone or by the old password. */
    private static Object pwdUpdate(Req q) {
        JsonObject u = q.user();
        String pw = q.need("新密码", "password", "newPassword");
        if (q.p("captcha") != null) q.store.checkCaptcha(s(u, "phone"), q.p("captcha"));
        else if (!String.valueOf(q.p("oldPassword", "old_password")).equals(s(u, "password"))) throw new Fail(-1, "原密码错误");
        if (pw.length() < 6) throw new Fail(-1, "密码至少6位");
        u.addProperty("password", pw);
        return null;
    }

    private static Object cellPhoneChange(Req q) {
        JsonObject u = q.user();
        String old = phone(q, "old_u_cellphone"), phone = phone(q, "u_cellphone");
        if (!old.equals(s(u, "phone"))) throw new Fail(-1, "原手机号不正确");
        if (q.store.find("users", "phone", phone) != null) throw new Fail(-1, "该手机号已被使用");
        q.store.checkCaptcha(phone, q.need("验证码", "captcha"));
        u.addProperty("phone", phone);
        return null;
    }

    /** Removes the account (confirmed by a captcha to its phone) and signs it out everywhere. */
    private static Object delAppUser(Req q) {
        JsonObject u = q.user();
        q.store.checkCaptcha(s(u, "phone"), q.need("验证码", "captcha"));
        q.store.remove("users", u);
        q.store.dropTokens(s(u, "u_id"));
        JsonObject note = new JsonObject();
        note.addProperty("u_id", s(u, "u_id"));
        note.addProperty("reason", q.p("type"));
        note.addProperty("content", q.p("content"));
        note.addProperty("time", Store.now());
        q.store.add("deletedAccounts", note);
        return null;
    }

    private static Object checkTag(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("status", q.user().has("tags") ? 1 : 0);
        return o;
    }

    private static Object submitTag(Req q) {
        JsonObject t = new JsonObject();
        t.addProperty("sex", q.i(0, "sex"));
        t.addProperty("age", q.i(0, "age"));
        JsonArray interest = new JsonArray();
        for (String i : q.all("interest")) interest.add(i);
        t.add("interest", interest);
        q.user().add("tags", t);
        return null;
    }

    /** The PC scan login: the key from the PC's QR code is confirmed for the signed-in user. */
    private static Object scanLogin(Req q) {
        JsonObject u = q.user();
        JsonObject s = new JsonObject();
        s.addProperty("key", q.need("key", "key"));
        s.addProperty("u_id", s(u, "u_id"));
        s.addProperty("time", Store.now());
        q.store.add("scanLogins", s);
        System.out.println("PC login confirmed: key " + q.p("key") + " for user " + s(u, "u_id"));
        return null;
    }

    /** Real-name check by ID number: an 18-character number with a name passes and marks identity_verification. */
    private static Object realName(Req q) {
        JsonObject u = q.user();
        String number = q.need("身份证号", "idcard_number", "idNumber", "idCard", "cardNo");
        String name = q.need("姓名", "idcard_name", "name", "realName");
        if (!number.matches("\\d{17}[\\dXx]")) throw new Fail(-1, "身份证号格式不正确");
        JsonObject rn = record(q, "realName");
        rn.addProperty("name", name);
        rn.addProperty("idNumber", number.substring(0, 3) + "***********" + number.substring(14));
        rn.addProperty("status", 1);
        if (!u.has("authenticationType")) u.add("authenticationType", new JsonArray());
        JsonArray types = u.getAsJsonArray("authenticationType");
        if (!types.toString().contains("identity_verification")) types.add("identity_verification");
        return null;
    }

    /** Stores the given fields on a sub-record of the user, made on first use. */
    private static JsonObject record(Req q, String name, String... fields) {
        JsonObject u = q.user();
        if (!u.has(name)) u.add(name, new JsonObject());
        JsonObject rec = u.getAsJsonObject(name);
        for (String f : fields) if (q.p(f) != null) rec.addProperty(f, q.p(f));
        return rec;
    }

    /** A certification request: every field sent is kept; it waits for review (cert_status 0). */
    private static Object certify(Req q) {
        JsonObject cert = new JsonObject();
        q.params.forEach((k, v) -> cert.addProperty(k, String.join(",", v)));
        cert.addProperty("cert_status", 0);
        cert.addProperty("cert_type", q.i(0, "cert_type", "type"));
        cert.addProperty("submitTime", Store.now());
        q.user().add("cert", cert);
        return null;
    }
}
