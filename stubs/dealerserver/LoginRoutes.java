package dealerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import dealerserver.DealerServer.Fail;
import dealerserver.DealerServer.Raw;

/**
 * NetWorkService.LoginService and RefreshToken paths of the dealer server stand-in: login, SMS
 * codes, version, device info, face check, number change, token refresh.
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(DealerServer s) {
        // 账号密码登录
        s.open("/login/dealer", req -> {
            JsonObject user = DealerServer.find(s.arr("users"), "telephone", req.need("telephone"));
            if (user == null || !req.need("password").equals(DealerServer.str(user, "password"))) {
                throw new Fail("账号或密码错误");
            }
            return loginBean(s, user);
        });
        // 验证码登录：首次登录或忘记密码时设置新密码
        s.open("/login/dealer/rest", req -> {
            String tel = req.need("telephone");
            JsonObject user = DealerServer.find(s.arr("users"), "telephone", tel);
            if (user == null) {
                throw new Fail("账号不存在");
            }
            checkCode(s, tel, req.need("code"));
            user.addProperty("password", req.need("password"));
            user.addProperty("firstLogin", false);
            return loginBean(s, user);
        });
        s.open("/login/code/get", req -> {
            String tel = req.need("telephone");
            if (!tel.matches("1\\d{10}")) {
                throw new Fail("手机号码格式错误");
            }
            String code = s.newCode();
            s.codes.put(tel, code);
            JsonObject sms = new JsonObject();
            sms.addProperty("telephone", tel);
            sms.addProperty("sceneName", req.get("sceneName"));
            sms.addProperty("code", code);
            sms.addProperty("time", System.currentTimeMillis());
            s.arr("smsLog").add(sms);
            return new JsonObject();
        });
        // 最新版本（不套 StatusVo）
        s.open("/login/version/upgrade", req -> {
            JsonObject latest = null;
            for (JsonElement e : s.arr("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (latest == null || v.get("versionId").getAsInt() > latest.get("versionId").getAsInt()) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new Fail("没有版本信息");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"currentPath", "betaName", "betaPath"}) {
                String value = DealerServer.str(latest, key);
                data.addProperty(key, value != null && value.startsWith("/") ? s.baseUrl() + value.substring(1) : value);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", DealerServer.SUCCESS);
            out.addProperty("msg", "成功");
            out.addProperty("versionId", DealerServer.str(latest, "versionId"));
            out.add("result", DealerServer.data(data));
            return new Raw(out);
        });
        s.open("/login/dealer/refresh/token", req -> {
            Integer userId = s.issued.get(req.need("refresh_token"));
            if (userId == null || !String.valueOf(userId).equals(req.get("id"))) {
                throw new Fail(DealerServer.TOKEN_INVALID, "登录已失效，请重新登录");
            }
            s.tokens.remove(req.get("refresh_token"));
            JsonObject body = new JsonObject();
            body.addProperty("accessToken", s.newToken(userId));
            return body;
        });
        // 设备信息
        s.token("/financial/action/login", req -> {
            JsonObject device = new JsonObject();
            device.addProperty("userId", req.user.get("id").getAsInt());
            device.addProperty("time", System.currentTimeMillis());
            for (String key : req.fields.keySet()) {
                device.addProperty(key, req.get(key));
            }
            s.arr("devices").add(device);
            return new JsonObject();
        });
        // 人脸认证：上传当前用户的 base64 照片
        s.token("/financial/user/dealer/face/recognize", req -> {
            byte[] image;
            try {
                image = Base64.getDecoder().decode(req.need("file").replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new Fail("人脸认证失败，请重新认证");
            }
            if (image.length == 0) {
                throw new Fail("人脸认证失败，请重新认证");
            }
            req.user.addProperty("faceRecognize", true);
            return new JsonObject();
        });
        // 更换手机号：验证码发到新号码
        s.token("/financial/user/dealer/update/telephone", req -> {
            String tel = req.need("telephone");
            JsonObject other = DealerServer.find(s.arr("users"), "telephone", tel);
            if (other != null) {
                throw new Fail(other == req.user ? "与当前手机号相同" : "该手机号已被使用");
            }
            checkCode(s, tel, req.need("code"));
            req.user.addProperty("telephone", tel);
            return new JsonObject();
        });
    }

    private static void checkCode(DealerServer s, String tel, String code) {
        if (!code.equals(s.codes.get(tel))) {
            throw new Fail("验证码错误");
        }
        s.codes.remove(tel);
    }

    /** LoginBean: data with id, name, telephone, a new token, firstLogin, faceRecognize and the user's dealers. */
    private static JsonObject loginBean(DealerServer s, JsonObject user) {
        int id = user.get("id").getAsInt();
        JsonArray dealers = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("dealerVoList")) {
            JsonObject dealer = s.dealer(DealerServer.str(e.getAsJsonObject(), "dealerCode"));
            JsonObject vo = new JsonObject();
            vo.add("id", dealer.get("id"));
            vo.add("dealerCode", dealer.get("dealerCode"));
            vo.add("dealerName", dealer.get("dealerName"));
            vo.add("dealerType", dealer.get("dealerType"));
            dealers.add(vo);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("name", DealerServer.str(user, "name"));
        data.addProperty("telephone", DealerServer.str(user, "telephone"));
        data.addProperty("accessToken", s.newToken(id));
        data.addProperty("firstLogin", user.has("firstLogin") && user.get("firstLogin").getAsBoolean());
        data.addProperty("faceRecognize", user.has("faceRecognize") && user.get("faceRecognize").getAsBoolean());
        data.add("dealerVoList", dealers);
        return DealerServer.data(data);
    }
}
