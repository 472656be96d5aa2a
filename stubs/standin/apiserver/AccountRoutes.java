/*
 * Stand-in for the app's HTTP API server: the account. SMS codes, login by password or by code
 * (HttpRequestManager sends the fields as "passdata": the JSON of the fields, AES-CBC encrypted
 * with the key the server hands out in the config's app_enc_key, Base64), logout, the profile and
 * its edits, the exam area, the user's grade and its rank in the province.
 *
 * A login answers LoginBean and opens a session (the PHPSESSID cookie) with a new login token; the
 * profile carries that token as login_token, which the app then sends in the "token" header.
 * LoginBean.token is the quick token: with it QUICK_LOGIN logs the phone in again without a code.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;

final class AccountRoutes {
    /** The initialisation vector of the passdata cipher, as the app's AesCipher sets it. */
    private static final byte[] PASSDATA_IV = "HTJYPO8765990811".getBytes(StandardCharsets.US_ASCII);
    /** Wrong phone or password; the login screen shows the message. */
    private static final String LOGIN_REFUSED = "2599";
    /** A nickname no other user has: NICKNAME answers it as an error, a success meaning "taken". */
    private static final String NAME_FREE = "2315";
    /** Seconds before another code may be asked for; the app counts them down. */
    private static final int SMS_WAIT_SECONDS = 60;
    /** Grades a user may enter, as the app counts them. */
    private static final int GRADE_LIMIT = 10;
    /** The subject fields of a grade under the new exam (3+1+2, 3 of 6, 3 of 7). */
    static final String[] SUBJECT_FIELDS = {"wuli", "hx", "sw", "ls", "dl", "zz", "js"};
    /** The text fields of the app's UserProfile, "" where the user has none. */
    private static final String[] PROFILE_FIELDS = {"role", "gender", "city", "head", "prov", "nickname", "zj_uid",
        "wx_account", "next_vip_img", "fs", "gz", "jf", "isqd", "signature", "dt", "vip_hGrade", "vip_list_etime",
        "vip_list_btime", "discount", "source_from_model_type", "login_token"};

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SMS_CODE, SMS_CODE_CUCC: a code to phone; the answer is the wait in seconds
        Route sendCode = call -> {
            String phone = phone(call.required("phone"));
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.putSmsCode(phone, code);
            call.setMessage("验证码已发送");
            return String.valueOf(SMS_WAIT_SECONDS);
        };
        routes.on("/sms/code", sendCode);
        routes.on("/sms/code/cucc", sendCode);
        // LOGIN_BY_PWD: passdata {phone, pwd, dev, app, appver, tsid}
        routes.on("/login/by/pwd", call -> {
            JsonObject fields = passdata(call, store);
            JsonObject user = store.find("users", "phone", str(fields, "phone"));
            if (user == null || str(user, "pwd").isEmpty() || !str(user, "pwd").equals(str(fields, "pwd"))) {
                throw new ApiError(LOGIN_REFUSED, "手机号或密码错误");
            }
            return loggedIn(store, call, user, fields, false);
        });
        // QUICK_LOGIN: passdata {phone, smscode, token, ...}; a new phone is registered
        routes.on("/quick/login", call -> {
            JsonObject fields = passdata(call, store);
            String phone = phone(str(fields, "phone"));
            JsonObject user = store.find("users", "phone", phone);
            boolean byToken = user != null && !str(fields, "token").isEmpty()
                    && str(fields, "token").equals(str(user, "quick_token"));
            if (!byToken && !store.takeSmsCode(phone, str(fields, "smscode"))) {
                throw new ApiError(LOGIN_REFUSED, "验证码错误或已失效");
            }
            boolean registered = user == null;
            if (registered) {
                user = newUser(store, phone);
            }
            return loggedIn(store, call, user, fields, registered);
        });
        // LOGIN_HJY_GX, LOGIN_HJY_SD: a partner app hands its user on with the extras it started
        // the app with, the user's phone among them (the partner's own sign-in is not rebuilt); a
        // phone the server doesn't know ends the partner entry (20200701, as the app reads it)
        Route partnerLogin = call -> {
            JsonObject user = store.find("users", "phone", call.param("phone"));
            if (user == null) {
                throw new ApiError("20200701", "合作方用户不存在");
            }
            return loggedIn(store, call, user, new JsonObject(), false);
        };
        routes.on("/login/hjy/gx", partnerLogin);
        routes.on("/login/hjy/sd", partnerLogin);
        // LOGOUT
        routes.on("/logout", call -> {
            JsonObject user = call.userOrNull();
            if (user != null) {
                store.logout(call.sessionId(), user);
            }
            return null;
        });
        // USER_PROFILE (kq): the logged-in user's profile, with the login token
        routes.on("/user/profile", call -> profile(store, call.user()));
        // USER_GRADE_YEAR: the exam years a student can have now, this year's first
        routes.on("/user/grade/year", call -> {
            JsonArray years = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject year = new JsonObject();
                year.addProperty("gk_year", String.valueOf(DataStore.examYear() + i));
                year.addProperty("hGrade", 3 - i);
                years.add(year);
            }
            return years;
        });
        // UPDATE_PROFILE, NICKNAME, HEAD_UPLOAD, USER_JSON: edits of the profile
        routes.on("/update/profile", call -> {
            JsonObject user = call.user();
            copyParams(call, user, "nickname", "hGrade", "kq", "gk_year");
            if (call.has("sex")) {
                user.addProperty("gender", call.param("sex"));
            }
            return null;
        });
        // NICKNAME (nickname): whether another user has the name; a success means it is taken
        routes.on("/nickname", call -> {
            String uid = str(call.user(), "uid");
            String nickname = call.required("nickname").trim();
            if (store.rows("users", u -> !str(u, "uid").equals(uid) && str(u, "nickname").equals(nickname)).isEmpty()) {
                throw new ApiError(NAME_FREE, "昵称可以使用");
            }
            call.setMessage("该昵称已被使用");
            return null;
        });
        routes.on("/head/upload", call -> {
            call.user().addProperty("head", call.required("head"));
            return null;
        });
        routes.on("/user/json", call -> {
            JsonObject user = call.user();
            JsonObject json = JsonParser.parseString(call.required("json_str")).getAsJsonObject();
            for (String field : json.keySet()) {
                if (!field.equals("uid") && !field.equals("pwd") && !field.equals("phone")) {
                    user.add(field, json.get(field));
                }
            }
            return null;
        });
        // SUBMIT_KQ, KQ_VOID (kq): the user's exam area
        Route setKq = call -> {
            String kq = call.required("kq");
            store.require("provinces", "kq", kq, "考区");
            JsonObject user = call.userOrNull();
            if (user != null) {
                user.addProperty("kq", kq);
            }
            return null;
        };
        routes.on("/submit/kq", setKq);
        routes.on("/post/kq", setKq);
        routes.on("/kq/void", setKq);
        // BASE: the user's expert settings
        routes.on("/base", call -> {
            JsonObject user = call.user();
            JsonObject base = new JsonObject();
            base.addProperty("yy_zhuanjia", str(user, "yy_zhuanjia").isEmpty() ? "0" : str(user, "yy_zhuanjia"));
            base.addProperty("set_zhuanjia", str(user, "zj_uid").isEmpty() ? "0" : "1");
            return base;
        });
        // SEND_JG_ID_URL (tsid): the push id of the device
        routes.on("/send/jg/id", call -> {
            JsonObject user = call.userOrNull();
            if (user != null) {
                user.addProperty("tsid", call.required("tsid"));
            }
            return null;
        });
        // URL_SET_PWD, PASS_DATA (passdata {phone, pwd}), PHONE_PASSWORD (phone, pwd): the user's password
        Route setPassword = call -> {
            JsonObject fields = call.has("passdata") ? passdata(call, store) : new JsonObject();
            String phone = call.has("passdata") ? str(fields, "phone") : call.param("phone");
            String pwd = call.has("passdata") ? str(fields, "pwd") : call.param("pwd");
            if (call.userOrNull() == null && !str(fields, "smscode").isEmpty()) {
                // registration (or a new password) with the code sent to phone
                JsonObject user = userByCode(store, phone, str(fields, "smscode"));
                user.addProperty("pwd", password(pwd));
                call.setMessage("注册成功");
                return "1";
            }
            JsonObject user = call.user();
            if (!phone.equals(str(user, "phone"))) {
                throw ApiError.badParam("phone");
            }
            user.addProperty("pwd", password(pwd));
            call.setMessage("密码设置成功");
            return "1";
        };
        routes.on("/set/pwd", setPassword);
        routes.on("/pass/data", setPassword);
        routes.on("/phone/password", setPassword);
        // CHANGE_PASSWORD (old, new)
        routes.on("/change/password", call -> {
            JsonObject user = call.user();
            if (!str(user, "pwd").isEmpty() && !str(user, "pwd").equals(call.param("old"))) {
                throw new ApiError(LOGIN_REFUSED, "原密码错误");
            }
            user.addProperty("pwd", password(call.param("new")));
            call.setMessage("密码修改成功");
            return null;
        });
        // SMS_URL_PRIMARY (phone): a number that may get a code to register or bind (not a user's);
        // SMS_URL_SECONDARY (phone): one that may get a code to find its password or verify (a user's)
        routes.on("/sms/url/primary", call -> {
            if (store.find("users", "phone", phone(call.required("phone"))) != null) {
                throw new ApiError("400", "该手机号已注册");
            }
            return null;
        });
        // CHECK_PHONE_EXISTS: the same check as SMS_URL_SECONDARY
        Route knownPhone = call -> {
            store.require("users", "phone", phone(call.required("phone")), "手机号");
            return null;
        };
        routes.on("/sms/url/secondary", knownPhone);
        routes.on("/check/phone/exists", knownPhone);
        // SMS_TYPE_FIND, RESET_PWD (phone, smscode, pwd): a new password with the code sent to phone
        Route newPassword = call -> {
            JsonObject user = store.require("users", "phone", phone(call.required("phone")), "手机号");
            userByCode(store, str(user, "phone"), call.required("smscode")).addProperty("pwd", password(call.param("pwd")));
            call.setMessage("密码设置成功");
            return "1";
        };
        routes.on("/sms/type/find", newPassword);
        routes.on("/reset/pwd", newPassword);
        // CODE_IMAGE: a picture of a new random code, for the image-code box
        routes.on("/code/image", call -> codeImage(String.format("%04d", RANDOM.nextInt(10_000))));
        // SMS_TYPE_CHANGE, SMS_TYPE_VERIFY (phone, verifycode): the code sent to the user's own phone
        // (kept for the step it verifies, as the deletion's SUBMIT_REASON)
        Route verifyOwnPhone = call -> {
            JsonObject user = call.user();
            if (!str(user, "phone").equals(call.required("phone")) || !call.param("verifycode").equals(store.smsCode(str(user, "phone")))) {
                throw new ApiError(LOGIN_REFUSED, "验证码错误或已失效");
            }
            return "1";
        };
        routes.on("/sms/type/change", verifyOwnPhone);
        routes.on("/sms/type/verify", verifyOwnPhone);
        // SMS_TYPE_BIND, BIND_PHONE (phone, verifycode, pwd): the user's phone becomes phone, with its code
        Route bindByVerifyCode = call -> {
            JsonObject user = bindPhone(store, call, call.param("verifycode"));
            if (call.has("pwd")) {
                user.addProperty("pwd", password(call.param("pwd")));
            }
            return "1";
        };
        routes.on("/sms/type/bind", bindByVerifyCode);
        routes.on("/bind/phone", bindByVerifyCode);
        // SMS_CODE_TOKEN (phone, smscode): the same bind; ThirdLoginToken's token is the quick token
        // that logs the bound phone in again
        routes.on("/sms/code/token", call -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", str(bindPhone(store, call, call.param("smscode")), "quick_token"));
            return token;
        });
        // REASON_LIST: why one deletes the account; SUBMIT_REASON (reason_id, phone, verifycode):
        // the account deleted, with the code sent to its phone
        routes.on("/reason/list", call -> DataStore.toArray(store.rows("delete_reasons")));
        routes.on("/submit/reason", call -> {
            JsonObject user = call.user();
            if (!str(user, "phone").equals(call.required("phone")) || !store.takeSmsCode(str(user, "phone"), call.param("verifycode"))) {
                throw new ApiError(LOGIN_REFUSED, "验证码错误或已失效");
            }
            call.required("reason_id");
            store.logout(call.sessionId(), user);
            store.delete("users", u -> str(u, "uid").equals(str(user, "uid")));
            call.setMessage("账号已注销");
            return null;
        });
        // USER_SCORE_RANGE (wuli), USER_SCORE_RANGE_BY_KQ: the scores and ranks of the user's area
        Route scoreRange = call -> {
            JsonObject province = store.require("provinces", "kq", str(call.user(), "kq"), "考区");
            String wl = call.param("wuli").equals("0") ? "1" : "2";
            if (ProvinceScores.rank(province, wl, 1) == 0) {
                throw ApiError.notFound("一分一段");
            }
            JsonObject range = new JsonObject();
            range.addProperty("min_score", "0");
            range.addProperty("max_score", "750");
            range.addProperty("min_rank", "1");
            range.addProperty("max_rank", String.valueOf(ProvinceScores.examinees(province, wl)));
            return range;
        };
        routes.on("/user/score/range", scoreRange);
        routes.on("/user/score/range/by/kq", scoreRange);
        // CHILD_LIST: the children a parent has bound
        routes.on("/child/list", call -> array(call.user(), "children"));
        // GRADE_RANK_OPEN (kq): the user's grade in the area, its rank, how many more may be entered
        routes.on("/grade/rank/open", call -> gradeRank(store, call.user(), call.param("kq")));
        // USER_GRADE_SUBMIT, USER_SUBJECT_SUBMIT (grade, wl, the subjects 1/0, pici, select_grade1/2)
        Route submitGrade = call -> {
            JsonObject user = call.user();
            List<JsonObject> grades = grades(user);
            if (grades.size() >= GRADE_LIMIT) {
                throw new ApiError("400", "成绩录入次数已用完");
            }
            JsonObject grade = new JsonObject();
            grade.addProperty("id", store.nextId());
            grade.addProperty("kq", call.has("kq") ? call.param("kq") : str(user, "kq"));
            grade.addProperty("grade", call.required("grade"));
            // the stream: wl where it is sent, else what the subjects name (历史 without 物理: 文科)
            boolean arts = call.param("ls").equals("1") && !call.param("wuli").equals("1");
            grade.addProperty("wl", call.has("wl") ? call.param("wl") : arts ? "1" : "2");
            copyParams(call, grade, "pici", "select_grade1", "select_grade2", "chinese", "math", "english");
            copyParams(call, grade, SUBJECT_FIELDS);
            for (JsonObject old : grades) {
                old.addProperty("status", "0");
            }
            grade.addProperty("status", "1");
            if (!user.has("grades")) {
                user.add("grades", new JsonArray());
            }
            user.getAsJsonArray("grades").add(grade);
            return null;
        };
        routes.on("/user/grade/submit", submitGrade);
        routes.on("/user/subject/submit", submitGrade);
    }

    /** A new user of phone. */
    private static JsonObject newUser(DataStore store, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", store.nextId());
        user.addProperty("phone", phone);
        user.addProperty("role", "1");
        user.addProperty("regtime", LocalDate.now().toString());
        store.insert("users", user);
        return user;
    }

    /** The logged-in user, whose phone becomes the call's phone when code is the one sent to it and no one has it. */
    private static JsonObject bindPhone(DataStore store, ApiCall call, String code) throws ApiError {
        JsonObject user = call.user();
        String phone = phone(call.required("phone"));
        if (store.find("users", "phone", phone) != null) {
            throw new ApiError("400", "该手机号已注册");
        }
        if (!store.takeSmsCode(phone, code)) {
            throw new ApiError(LOGIN_REFUSED, "验证码错误或已失效");
        }
        user.addProperty("phone", phone);
        call.setMessage("绑定成功");
        return user;
    }

    /** A PNG of code in dark digits on a light ground. */
    private static WebFile codeImage(String code) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(90, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xEEF3FF));
        g.fillRect(0, 0, 90, 40);
        g.setColor(new java.awt.Color(0x1A3A8F));
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 26));
        g.drawString(code, 12, 30);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new WebFile(png.toByteArray());
    }

    /** The user of phone (a new one for a new number), when code is the one sent to it. */
    private static JsonObject userByCode(DataStore store, String phone, String code) throws ApiError {
        if (!store.takeSmsCode(phone(phone), code)) {
            throw new ApiError(LOGIN_REFUSED, "验证码错误或已失效");
        }
        JsonObject user = store.find("users", "phone", phone);
        return user != null ? user : newUser(store, phone);
    }

    /** The LoginBean of a login of user, which opens the call's session. */
    private static JsonObject loggedIn(DataStore store, ApiCall call, JsonObject user, JsonObject fields, boolean registered) {
        store.login(user, call.sessionId());
        if (str(user, "quick_token").isEmpty()) {
            user.addProperty("quick_token", UUID.randomUUID().toString().replace("-", ""));
        }
        if (!str(fields, "tsid").isEmpty()) {
            user.addProperty("tsid", str(fields, "tsid"));
        }
        JsonObject bean = pick(user, "uid", "kq", "phone");
        bean.addProperty("token", str(user, "quick_token"));
        bean.addProperty("issetpwd", str(user, "pwd").isEmpty() ? "0" : "1");
        bean.addProperty("allinfo", str(user, "kq").isEmpty() || str(user, "gk_year").isEmpty() ? "0" : "1");
        bean.addProperty("sc_is_register", registered ? "1" : "0");
        bean.addProperty("sc_is_success", "1");
        bean.addProperty("sc_register_method", registered ? "验证码" : "");
        call.setMessage("登录成功");
        return bean;
    }

    /** The fields the app encrypted into passdata. */
    private static JsonObject passdata(ApiCall call, DataStore store) throws ApiError {
        String key = str(store.config().getAsJsonObject("app"), "app_enc_key");
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = Arrays.copyOf(raw, 16 * ((raw.length + 15) / 16));
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(PASSDATA_IV));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(call.required("passdata")));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (GeneralSecurityException | IllegalArgumentException | IllegalStateException e) {
            throw ApiError.badParam("passdata");
        }
    }

    /** A new password: six characters or more. */
    private static String password(String pwd) throws ApiError {
        if (pwd.length() < 6) {
            throw new ApiError("400", "密码至少6位");
        }
        return pwd;
    }

    private static String phone(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.badParam("phone");
        }
        return phone;
    }

    /** UserProfile: the user's fields, with the exam year's grade and the login token. */
    static JsonObject profile(DataStore store, JsonObject user) {
        JsonObject profile = DataStore.omit(user, "pwd", "quick_token", "grades", "tsid");
        for (String field : PROFILE_FIELDS) {
            if (!profile.has(field)) {
                profile.addProperty(field, "");
            }
        }
        // the points balance is a count: a user who never earned any has 0
        profile.addProperty("jf", String.valueOf(num(user, "jf")));
        // a year and grade of "0" are 其他, as the profile's readers show them
        int gkYear = num(user, "gk_year");
        int hGrade = 3 - (gkYear - DataStore.examYear());
        profile.addProperty("gk_year", String.valueOf(Math.max(gkYear, 0)));
        profile.addProperty("hGrade", String.valueOf(gkYear > 0 && hGrade >= 1 && hGrade <= 3 ? hGrade : 0));
        JsonArray operations = VipRoutes.openedOperations(store, user);
        profile.add("vip_operation_list", operations);
        profile.addProperty("is_super", operations.size() > 0 ? "1" : "0");
        profile.addProperty("vip_list_category_id", VipRoutes.paidCategory(store, user));
        VipRoutes.addPaidTerm(store, user, profile);
        return profile;
    }

    static List<JsonObject> grades(JsonObject user) {
        List<JsonObject> grades = new ArrayList<>();
        for (int i = 0; i < array(user, "grades").size(); i++) {
            grades.add(array(user, "grades").get(i).getAsJsonObject());
        }
        return grades;
    }

    /** The user's chosen grade (status "1"), else the last one entered, else null. */
    static JsonObject currentGrade(JsonObject user) {
        JsonObject last = null;
        for (JsonObject grade : grades(user)) {
            if (str(grade, "status").equals("1")) {
                return grade;
            }
            last = grade;
        }
        return last;
    }

    /** GradeRankWithNumBean for the user's grade in kq (the user's own area when kq is empty). */
    private static JsonObject gradeRank(DataStore store, JsonObject user, String kq) {
        JsonObject result = new JsonObject();
        List<JsonObject> grades = grades(user);
        result.addProperty("total_num", String.valueOf(GRADE_LIMIT));
        result.addProperty("remain_num", String.valueOf(Math.max(0, GRADE_LIMIT - grades.size())));
        result.addProperty("open_vip_remain_num", "0");
        LocalDate today = LocalDate.now();
        result.addProperty("is_after_gaokao", today.getMonthValue() == 6 && today.getDayOfMonth() > 10 ? "1" : "0");
        JsonObject grade = currentGrade(user);
        String area = kq.isEmpty() ? str(user, "kq") : kq;
        if (grade != null && (str(grade, "kq").isEmpty() || str(grade, "kq").equals(area))) {
            JsonObject info = grade.deepCopy();
            JsonObject province = store.find("provinces", "kq", area);
            int rank = ProvinceScores.rank(province, str(grade, "wl"), num(grade, "grade"));
            int examinees = ProvinceScores.examinees(province, str(grade, "wl"));
            if (rank > 0) {
                info.addProperty("pm", String.valueOf(rank));
                result.addProperty("current_pm_num", String.valueOf(rank));
                result.addProperty("pm_percent", String.format("%.1f", 100.0 * rank / examinees));
            }
            result.add("info", info);
            result.addProperty("remark", "");
        }
        return result;
    }

    private static void copyParams(ApiCall call, JsonObject target, String... names) {
        for (String name : names) {
            if (call.has(name)) {
                target.addProperty(name, call.param(name));
            }
        }
    }
}
