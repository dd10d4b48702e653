// Stand-in for the app's server: sign-in calls (SMS code, code and password login, register, reset password, user info).
package stub.server;

/**
 * SMS code types as the app sends them (SendVerficationRequest.type): 1 register, 2 login,
 * 3 reset password. Codes are random, written to the log and readable through
 * StubServer.lastSmsCode(phone). A successful login sets the "x-token" cookie (and gives the
 * token in the result); the app's cookie jar sends it back on later calls.
 */
final class SignEndpoints implements Endpoints {
    static final int SMS_REGISTER = 1;
    static final int SMS_LOGIN = 2;
    static final int SMS_RESET = 3;

    @Override
    public void register(Routes r) {
        r.post("basic/sms/verificationCode/send", this::sendCode);
        r.post("user/login/password", this::passwordLogin);
        r.post("user/login/verificationCode", this::codeLogin);
        r.post("user/register", this::register);
        r.post("user/resetPassword", this::resetPassword);
        r.get("user/info", c -> UserEndpoints.userInfo(c, c.requireUser()));
    }

    private static String mobile(Call c) {
        String mobile = c.param("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        return mobile;
    }

    private Object sendCode(Call c) {
        String mobile = mobile(c);
        int type = c.intParam("type", SMS_LOGIN);
        Store.User u = c.store.userByMobile(mobile);
        if (type == SMS_REGISTER && u != null) {
            throw ApiError.fail("该手机号已注册");
        }
        if (type == SMS_RESET && u == null) {
            throw ApiError.fail("该手机号未注册");
        }
        String code = c.store.newSmsCode(mobile, type);
        StubServer.log("SMS to " + mobile + " (type " + type + "): verification code " + code);
        return null;
    }

    private Object login(Call c, Store.User u) {
        u.imei = c.param("imei", u.imei);
        u.channel = c.param("channel", u.channel);
        String token = c.store.issueToken(u);
        c.setToken(token);
        return J.map("token", token, "userId", u.id, "mobile", u.mobile);
    }

    private Object passwordLogin(Call c) {
        String mobile = mobile(c);
        String password = c.param("password", "");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (u.password == null || !u.password.equals(password)) {
            throw ApiError.fail("手机号或密码错误");
        }
        return login(c, u);
    }

    private Object codeLogin(Call c) {
        String mobile = mobile(c);
        if (!c.store.useSmsCode(mobile, c.param("verificationCode"), SMS_LOGIN, SMS_REGISTER)) {
            throw ApiError.fail("验证码错误或已失效");
        }
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) {
            // a first code login opens the account
            u = c.store.createUser(mobile, null);
            StubServer.log("account " + u.id + " opened for " + mobile + " by code login");
        }
        return login(c, u);
    }

    private Object register(Call c) {
        String mobile = mobile(c);
        String password = c.param("password", "");
        if (c.store.userByMobile(mobile) != null) {
            throw ApiError.fail("该手机号已注册");
        }
        if (password.isEmpty()) {
            throw ApiError.fail("请输入密码");
        }
        if (!c.store.useSmsCode(mobile, c.param("verificationCode"), SMS_REGISTER)) {
            throw ApiError.fail("验证码错误或已失效");
        }
        Store.User u = c.store.createUser(mobile, password);
        u.imei = c.param("imei");
        u.channel = c.param("channel");
        StubServer.log("account " + u.id + " registered for " + mobile);
        return J.map("userId", u.id, "mobile", u.mobile);
    }

    private Object resetPassword(Call c) {
        String mobile = mobile(c);
        String password = c.param("password", "");
        Store.User u = c.store.userByMobile(mobile);
        if (u == null) {
            throw ApiError.fail("该手机号未注册");
        }
        if (password.isEmpty()) {
            throw ApiError.fail("请输入密码");
        }
        if (!c.store.useSmsCode(mobile, c.param("verificationCode"), SMS_RESET)) {
            throw ApiError.fail("验证码错误或已失效");
        }
        u.password = password;
        return J.map("userId", u.id, "mobile", u.mobile);
    }
}
