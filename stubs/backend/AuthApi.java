/*
 * Part of the backend stand-in: the account server (auth/...): users registered with an SMS code, their
 * passwords and login tokens, organisations, messages, feedback and versions; the geo tree
 * (industrial/geo/...); the ID-card OCR service; and the OSS bucket the app uploads its images to.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Raw;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class AuthApi {
    private static final String API = "api.example";
    /** The OCR service's host (Api.ocrApiUrl, the "aliyun-ocr" domain). */
    private static final String OCR = "api05.aliyun.venuscn.com";
    /** The bucket the app starts OssUtil with, on OssUtil's endpoint. */
    private static final String OSS = "evnotor.oss-cn-shenzhen.aliyuncs.com";
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    /** Users as the app reads them (UserInfo), by user id; their passwords apart. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** Login token -> {user id, client (organisation) id}. */
    private final Map<String, String[]> sessions = new HashMap<>();
    /** Phone -> {code, expiry time}. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, JsonObject> orgs = new LinkedHashMap<>();
    private final List<JsonObject> orgClasses = new ArrayList<>();
    private final Set<String> follows = new HashSet<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> versions = new ArrayList<>();
    /** Geo code -> {parent code, name}. */
    private final Map<String, String[]> geo = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private AuthApi() {
        // The server's own reference data: organisation classes, the personal space, a small geo tree, the release.
        orgClass("personal", "个人用户", 0);
        orgClass("org_farm", "家庭农场", 1);
        orgClass("coop", "农民专业合作社", 1);
        orgClass("org_credit", "金融机构", 2);
        orgClass("org_insurance", "保险机构", 2);
        JsonObject personal = new JsonObject();
        personal.addProperty("orgName", "个人");
        personal.addProperty("orgClass", "personal");
        addOrg("personal", personal);
        geo("520000000000", "", "贵州省");
        geo("520600000000", "520000000000", "铜仁市");
        geo("520602000000", "520600000000", "碧江区");
        geo("520602001000", "520602000000", "环北街道");
        geo("520602001001", "520602001000", "东门社区");
        geo("520603000000", "520600000000", "万山区");
        geo("520100000000", "520000000000", "贵阳市");
        geo("520102000000", "520100000000", "南明区");
        geo("110000000000", "", "北京市");
        geo("110100000000", "110000000000", "市辖区");
        geo("110101000000", "110100000000", "东城区");
        JsonObject version = new JsonObject();
        version.addProperty("releaseStatus", 1);
        version.addProperty("versionCode", 76);
        version.addProperty("versionName", "2.2.1");
        version.addProperty("versionTips", "农场服务 2.2.1");
        version.addProperty("description", "当前版本");
        version.add("versionChannelLinkDtos", new JsonArray());
        versions.add(version);
    }

    public static AuthApi of(BackendServer server) {
        return (AuthApi) server.data.computeIfAbsent("auth", k -> new AuthApi());
    }

    static void register(BackendServer server) {
        AuthApi a = of(server);
        server.route(API, "POST", "/auth/login/", a::login);
        server.route(API, "POST", "/auth/logout/", a::logout);
        server.route(API, "POST", "/auth/user/", a::registerUser);
        server.route(API, "PUT", "/auth/user/reset/password/", a::resetPassword);
        server.route(API, "PUT", "/auth/user/password/", a::updatePassword);
        server.route(API, "POST", "/auth/user/reset/codes/", a::sendResetCode);
        server.route(API, "POST", "/auth/user/codes/", r -> a.sendCode(r.param("phoneNumber")));
        server.route(API, "POST", "/auth/user/me/codes/", r -> a.sendCode(text(a.me(r), "phoneNumber")));
        server.route(API, "PUT", "/auth/user/phone/", a::updatePhone);
        server.route(API, "GET", "/auth/user/me/", a::userInfo);
        server.route(API, "PUT", "/auth/user/headImg/", r -> a.set(r, "headImg", "headImg") ? "1" : "0");
        server.route(API, "PUT", "/auth/user/address/", a::updateAddress);
        server.route(API, "PUT", "/auth/user/name/", a::updateName);
        server.route(API, "GET", "/auth/user/phone/existOrNo", r -> a.userByPhone(r.param("phoneNumber")) == null ? "0" : "1");
        server.route(API, "GET", "/auth/user/checkPwd/", r -> a.passwords.get(id(a.me(r))).equals(r.param("oldPassword")) ? "1" : "0");
        server.route(API, "GET", "/auth/user/checkCode/", a::checkCode);
        server.route(API, "POST", "/auth/user/feedback/", a::submitFeedback);
        server.route(API, "GET", "/auth/org/class/", r -> a.orgClasses.stream()
                .filter(c -> text(c, "orgClassType").equals(r.param("orgClassType"))).collect(Collectors.toList()));
        server.route(API, "GET", "/auth/org/checkOrg/", r -> a.orgByName(r.param("orgName")) == null ? "0" : "1");
        server.route(API, "POST", "/auth/org/corp/", a::registerCorp);
        server.route(API, "GET", "/auth/org/provider/", a::providerOrgs);
        server.route(API, "POST", "/auth/org/emp/follow/", r -> a.follows.add(a.follow(r)) ? "1" : "0");
        server.route(API, "DELETE", "/auth/org/emp/follow/", r -> a.follows.remove(a.follow(r)) ? "1" : "0");
        server.route(API, "GET", "/auth/switch/org/", a::switchOrg);
        server.route(API, "GET", "/auth/my/message/table/", a::messageTable);
        server.route(API, "PUT", "/auth/my/read/message", a::readMessage);
        server.route(API, "GET", "/auth/my/message/total", a::messageTotal);
        server.route(API, "GET", "/auth/version/list/", r -> page(r, a.versions.stream()
                .filter(v -> r.param("releaseStatus") == null || text(v, "releaseStatus").equals(r.param("releaseStatus")))
                .collect(Collectors.toList())));
        server.route(API, "GET", "/industrial/geo/tree/", r -> a.geo.entrySet().stream()
                .filter(e -> e.getValue()[0].equals(r.param("parentId") == null ? "" : r.param("parentId")))
                .map(e -> geoBean(e.getKey(), e.getValue()[1])).collect(Collectors.toList()));
        server.route(API, "GET", "/industrial/geo/address/info/", r -> String.join(" ", a.geoNames(r.param("addressCode"))));
        server.route(API, "GET", "/industrial/geo/address/", r -> String.join("", a.geoNames(r.param("addressCode"))));
        server.route(OCR, "POST", "/ocr/id-card", AuthApi::ocrIdCard);
        server.route(OSS, "PUT", "/.+", r -> {
            // The stored object keeps only the request body; the upload's Content-Type and any
            // x-oss-meta headers are dropped here, unlike OSS, which keeps them with the object
            // and sends them back on a GET.
            a.objects.put(r.path.substring(1), r.body);
            return new Raw(new byte[0], "text/plain").header("ETag", "\"" + md5(r.body) + "\"")
                    .header("x-oss-request-id", UUID.randomUUID().toString());
        });
        server.route(OSS, "GET", "/.+", r -> {
            byte[] object = a.objects.get(r.path.substring(1));
            if (object == null) {
                throw new ApiError(404, "NoSuchKey");
            }
            // Every object is answered as image/jpeg whatever was uploaded, unlike OSS, which
            // answers with the Content-Type the object was stored with.
            return new Raw(object, "image/jpeg");
        });
        server.route(OSS, "DELETE", "/.+", r -> {
            a.objects.remove(r.path.substring(1));
            return new Raw(new byte[0], "text/plain").header("x-oss-request-id", UUID.randomUUID().toString());
        });
    }

    // region Users, codes and tokens

    /** The user a request's login token stands for, or null: for the other areas' endpoints. */
    public String userId(Request request) {
        return userIdOf(request.token());
    }

    public synchronized String userIdOf(String token) {
        String[] session = token == null ? null : sessions.get(token);
        return session == null ? null : session[0];
    }

    /** The user (as UserInfo) registered with that phone, or null. */
    public synchronized JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> text(u, "phoneNumber").equals(phone)).findFirst().orElse(null);
    }

    /** The verification code last sent to that phone (what the SMS would carry), or null. */
    public synchronized String code(String phone) {
        String[] code = codes.get(phone);
        return code == null ? null : code[0];
    }

    /** The stored image under an OSS object key, or null. */
    /** An organisation as registered (its clientId, orgName, addressCode ...), or null: for the other areas. */
    public synchronized JsonObject org(String clientId) {
        return orgs.get(clientId);
    }

    public synchronized byte[] object(String key) {
        return objects.get(key);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    private JsonObject me(Request r) throws ApiError {
        String userId = userId(r);
        if (userId == null) {
            throw new ApiError(401, "还没有登录或登录过期");
        }
        return users.get(userId);
    }

    private String clientId(Request r) {
        return sessions.get(r.token())[1];
    }

    private Object logout(Request r) throws ApiError {
        me(r);
        sessions.remove(r.token());
        return "1";
    }

    private Object sendResetCode(Request r) throws ApiError {
        if (userByPhone(r.param("phoneNumber")) == null) {
            throw new ApiError(400, "该手机号码还没有注册");
        }
        return sendCode(r.param("phoneNumber"));
    }

    private Object sendCode(String phone) throws ApiError {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new ApiError(400, "请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        BackendServer.log("SMS to " + phone + ": verification code " + code);
        return 1;
    }

    /** Refuses an action whose code does not match the one sent to that phone, or has run out. */
    private void useCode(String phone, String code) throws ApiError {
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(code)) {
            throw new ApiError(400, "验证码错误");
        }
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            throw new ApiError(400, "verify code timeout");
        }
        codes.remove(phone);
    }

    /** The app sends the phone number and the typed code as one string. */
    private Object checkCode(Request r) {
        String phoneAndCode = r.param("verifyCode") == null ? "" : r.param("verifyCode");
        String[] sent = phoneAndCode.length() > 11 ? codes.get(phoneAndCode.substring(0, 11)) : null;
        boolean valid = sent != null && sent[0].equals(phoneAndCode.substring(11)) && System.currentTimeMillis() <= Long.parseLong(sent[1]);
        return valid ? 1 : 0;
    }

    private Object login(Request r) throws ApiError {
        JsonObject body = r.json();
        String phone = text(body, "loginName");
        if (phone.isEmpty() || text(body, "loginSecret").isEmpty()) {
            throw new ApiError(400, "请输入手机号码和密码");
        }
        JsonObject user = userByPhone(phone);
        if (user == null) {
            throw new ApiError(400, "用户不存在");
        }
        if (!passwords.get(id(user)).equals(text(body, "loginSecret"))) {
            throw new ApiError(400, "用户名或密码错误");
        }
        return loginInfo(user, text(body, "clientId").isEmpty() ? text(user, "defaultClientId") : text(body, "clientId"));
    }

    private JsonObject loginInfo(JsonObject user, String clientId) throws ApiError {
        JsonObject membership = membership(user, clientId);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new String[]{id(user), clientId});
        JsonObject info = new JsonObject();
        info.addProperty("access_token", token);
        info.addProperty("token_type", "bearer");
        info.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("expires_in", "43199");
        info.addProperty("scope", "app");
        info.addProperty("openid", "");
        info.addProperty("userId", id(user));
        info.addProperty("jti", UUID.randomUUID().toString());
        info.addProperty("clientId", clientId);
        info.addProperty("job", text(membership, "job"));
        info.addProperty("addressCode", text(user, "addressCode"));
        info.addProperty("clientOrgClass", text(membership, "orgClass"));
        return info;
    }

    private JsonObject membership(JsonObject user, String clientId) throws ApiError {
        for (JsonElement org : user.getAsJsonArray("joinUserOrg")) {
            if (text(org.getAsJsonObject(), "clientId").equals(clientId)) {
                return org.getAsJsonObject();
            }
        }
        throw new ApiError(400, "您不是该组织的成员");
    }

    private void join(JsonObject user, String clientId, String job) {
        JsonObject org = orgs.get(clientId);
        JsonObject membership = new JsonObject();
        membership.addProperty("clientId", clientId);
        for (String field : new String[]{"orgName", "orgClass", "orgClassName", "orgClassType", "orgImages"}) {
            membership.add(field, org.get(field));
        }
        membership.addProperty("job", job);
        membership.addProperty("isFreeze", 0);
        user.getAsJsonArray("joinUserOrg").add(membership);
    }

    private Object registerUser(Request r) throws ApiError {
        JsonObject body = r.json();
        String phone = text(body, "phoneNumber");
        if (phone.isEmpty() || text(body, "password").isEmpty()) {
            throw new ApiError(400, "请填写手机号码和密码");
        }
        if (userByPhone(phone) != null) {
            throw new ApiError(400, "该手机已被注册");
        }
        String defaultClientId = text(body, "defaultClientId").isEmpty() ? "personal" : text(body, "defaultClientId");
        if (!orgs.containsKey(defaultClientId)) {
            throw new ApiError(400, "组织不存在");
        }
        useCode(phone, text(body, "verifyCode"));
        JsonObject user = new JsonObject();
        String userId = String.valueOf(nextId++);
        user.addProperty("userId", userId);
        user.addProperty("isAuth", "0");
        user.add("realName", null);
        user.add("headImg", null);
        user.addProperty("phoneNumber", phone);
        user.add("addressCode", null);
        user.add("addressDetail", null);
        user.add("joinUserOrg", new JsonArray());
        user.add("idCard", null);
        user.addProperty("job", "");
        user.addProperty("defaultClientId", defaultClientId);
        user.addProperty("clientOrgClass", "");
        user.addProperty("userName", text(body, "userName").isEmpty() ? phone : text(body, "userName"));
        user.add("idCardImg", null);
        join(user, defaultClientId, "");
        users.put(userId, user);
        passwords.put(userId, text(body, "password"));
        return loginInfo(user, defaultClientId);
    }

    private Object resetPassword(Request r) throws ApiError {
        JsonObject body = r.json();
        if (text(body, "newPassword").isEmpty()) {
            throw new ApiError(400, "请输入新密码");
        }
        JsonObject user = userByPhone(text(body, "phoneNumber"));
        if (user == null) {
            throw new ApiError(400, "用户不存在");
        }
        useCode(text(body, "phoneNumber"), text(body, "verifyCode"));
        passwords.put(id(user), text(body, "newPassword"));
        return 1;
    }

    /** Changes the password of the logged-in user, who proves it with the old password or a code sent to the phone. */
    private Object updatePassword(Request r) throws ApiError {
        JsonObject user = me(r);
        String newPassword = r.param("newPassword");
        if (newPassword == null || newPassword.isEmpty()) {
            throw new ApiError(400, "请输入新密码");
        }
        if (r.param("oldPassword") != null) {
            if (!passwords.get(id(user)).equals(r.param("oldPassword"))) {
                throw new ApiError(400, "原密码错误");
            }
        } else {
            useCode(text(user, "phoneNumber"), r.param("verifyCode"));
        }
        passwords.put(id(user), newPassword);
        return "1";
    }

    private Object updatePhone(Request r) throws ApiError {
        JsonObject user = me(r);
        String phone = r.param("newPhoneNumber");
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new ApiError(400, "请输入正确的手机号码");
        }
        if (userByPhone(phone) != null) {
            throw new ApiError(400, "该手机已被注册");
        }
        String[] newCode = codes.get(phone);
        useCode(phone, r.param("newVerifyCode"));
        if (!text(user, "phoneNumber").isEmpty()) {
            try {
                useCode(text(user, "phoneNumber"), r.param("oldVerifyCode"));
            } catch (ApiError e) {
                codes.put(phone, newCode);
                throw e;
            }
        }
        user.addProperty("phoneNumber", phone);
        return 1;
    }

    private Object userInfo(Request r) throws ApiError {
        JsonObject info = me(r).deepCopy();
        JsonObject membership = membership(info, clientId(r));
        info.addProperty("job", text(membership, "job"));
        info.addProperty("clientOrgClass", text(membership, "orgClass"));
        return info;
    }

    private boolean set(Request r, String param, String field) throws ApiError {
        JsonObject user = me(r);
        if (r.param(param) == null || r.param(param).isEmpty()) {
            throw new ApiError(400, "请求内容有误");
        }
        user.addProperty(field, r.param(param));
        return true;
    }

    private Object updateAddress(Request r) throws ApiError {
        JsonObject user = me(r);
        String code = r.param("addressCode") == null ? "" : r.param("addressCode");
        if (!code.isEmpty()) {
            geoNames(code);
        }
        user.addProperty("addressCode", code);
        user.addProperty("addressDetail", r.param("addressDetail") == null ? "" : r.param("addressDetail"));
        return 1;
    }

    private Object updateName(Request r) throws ApiError {
        JsonObject user = me(r);
        if ("1".equals(text(user, "isAuth"))) {
            throw new ApiError(400, "您已经实名认证,不能修改了");
        }
        String name = r.param("name") == null ? "" : r.param("name").trim();
        if (name.isEmpty()) {
            throw new ApiError(400, "请填写姓名");
        }
        if (r.param("idCard") == null || !ID_CARD.matcher(r.param("idCard")).matches()) {
            throw new ApiError(400, "身份证号码有误");
        }
        JsonArray images;
        try {
            images = new JsonParser().parse(r.param("idCardImg")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiError(400, "请上传身份证照片");
        }
        user.addProperty("realName", name);
        user.addProperty("idCard", r.param("idCard"));
        user.add("idCardImg", images);
        user.addProperty("isAuth", "1");
        return 1;
    }

    private Object submitFeedback(Request r) throws ApiError {
        JsonObject body = r.json();
        if (text(body, "problemDescription").trim().isEmpty()) {
            throw new ApiError(400, "请先填写您的意见");
        }
        body.addProperty("userId", id(me(r)));
        feedback.add(body);
        return 1;
    }

    // endregion

    // region Organisations

    private void orgClass(String orgClass, String name, int type) {
        JsonObject c = new JsonObject();
        c.addProperty("orgClass", orgClass);
        c.addProperty("orgClassName", name);
        c.addProperty("orgClassType", String.valueOf(type));
        orgClasses.add(c);
    }

    private void addOrg(String clientId, JsonObject org) {
        JsonObject c = orgClasses.stream().filter(k -> text(k, "orgClass").equals(text(org, "orgClass"))).findFirst().get();
        org.addProperty("orgId", clientId);
        org.addProperty("clientId", clientId);
        org.add("orgClassName", c.get("orgClassName"));
        org.addProperty("orgClassType", Integer.parseInt(text(c, "orgClassType")));
        org.addProperty("orgImages", text(org, "orgImages"));
        orgs.put(clientId, org);
    }

    private JsonObject orgByName(String name) {
        return orgs.values().stream().filter(o -> text(o, "orgName").equals(name)).findFirst().orElse(null);
    }

    /** A new organisation of the logged-in user, who becomes its admin. */
    private Object registerCorp(Request r) throws ApiError {
        JsonObject user = me(r);
        JsonObject org = r.json();
        if (text(org, "orgName").trim().isEmpty()) {
            throw new ApiError(400, "请填写组织名称");
        }
        if (orgByName(text(org, "orgName")) != null) {
            throw new ApiError(400, "组织名称已存在");
        }
        if (orgClasses.stream().noneMatch(c -> text(c, "orgClass").equals(text(org, "orgClass")))) {
            throw new ApiError(400, "组织类型有误");
        }
        String clientId = "org" + nextId++;
        org.addProperty("userId", id(user));
        addOrg(clientId, org);
        join(user, clientId, "admin");
        return userInfo(r);
    }

    private Object providerOrgs(Request r) {
        String area = r.param("addressCode") == null ? "" : r.param("addressCode").replaceAll("0+$", "");
        Predicate<JsonObject> match = o -> o.get("orgClassType").getAsInt() == 2
                && (r.param("orgClass") == null || text(o, "orgClass").equals(r.param("orgClass")))
                && text(o, "addressCode").startsWith(area)
                && (r.param("key") == null || text(o, "orgName").contains(r.param("key")));
        return page(r, orgs.values().stream().filter(match).collect(Collectors.toList()));
    }

    private String follow(Request r) throws ApiError {
        String userId = id(me(r));
        if (!orgs.containsKey(String.valueOf(r.param("farmId")))) {
            throw new ApiError(400, "组织不存在");
        }
        return userId + "/" + r.param("farmId") + "/" + r.param("relationType");
    }

    private Object switchOrg(Request r) throws ApiError {
        return loginInfo(me(r), String.valueOf(r.param("orgId")));
    }

    // endregion

    // region Messages

    /** Leaves a message for a user (what the server's other parts send them), and answers its id. */
    public synchronized String sendMessage(String userId, String title, String content, String messageClass, String messageType) {
        JsonObject message = new JsonObject();
        String id = String.valueOf(nextId++);
        message.addProperty("id", id);
        message.addProperty("messageTitle", title);
        message.addProperty("messageContent", content);
        message.addProperty("messageType", messageType);
        message.addProperty("releasePerson", "系统");
        message.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        message.addProperty("isRead", "0");
        message.addProperty("messageClass", messageClass);
        message.addProperty("messageRecordId", id);
        message.addProperty("realName", "系统");
        message.addProperty("checked", false);
        message.addProperty("receiveId", userId);
        message.addProperty("orderType", 0);
        messages.add(0, message);
        return id;
    }

    private List<JsonObject> myMessages(Request r) throws ApiError {
        String userId = id(me(r));
        return messages.stream().filter(m -> text(m, "receiveId").equals(userId)).collect(Collectors.toList());
    }

    private Object messageTable(Request r) throws ApiError {
        String key = r.param("key");
        return page(r, myMessages(r).stream()
                .filter(m -> r.param("type") == null || text(m, "messageType").equals(r.param("type")))
                .filter(m -> r.param("messageClass") == null || text(m, "messageClass").equals(r.param("messageClass")))
                .filter(m -> key == null || text(m, "messageTitle").contains(key) || text(m, "messageContent").contains(key))
                .collect(Collectors.toList()));
    }

    private Object readMessage(Request r) throws ApiError {
        for (JsonObject message : myMessages(r)) {
            if (text(message, "id").equals(r.param("messageId"))) {
                message.addProperty("isRead", "1");
                return "1";
            }
        }
        return "0";
    }

    /** The unread messages of a type (0: of every type). */
    private Object messageTotal(Request r) throws ApiError {
        String type = r.param("messageType") == null ? "0" : r.param("messageType");
        return String.valueOf(myMessages(r).stream()
                .filter(m -> "0".equals(text(m, "isRead")) && (type.equals("0") || text(m, "messageType").equals(type))).count());
    }

    // endregion

    // region Geo tree, OCR

    private void geo(String code, String parent, String name) {
        geo.put(code, new String[]{parent, name});
    }

    private static JsonObject geoBean(String code, String name) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", code);
        bean.addProperty("geoName", name);
        return bean;
    }

    /** The names from the province down to the area of that code. */
    private List<String> geoNames(String code) throws ApiError {
        if (code == null || !geo.containsKey(code)) {
            throw new ApiError(400, "地址编码不存在");
        }
        List<String> names = new ArrayList<>();
        for (String c = code; !c.isEmpty(); c = geo.get(c)[0]) {
            names.add(0, geo.get(c)[1]);
        }
        return names;
    }

    /**
     * Reading an ID card from its picture is a service that can't be rebuilt here: the stand-in checks that
     * the form carries a picture of a known side (1 face, 2 back) and answers it as a card read with empty
     * fields, which the user then fills in on the screen.
     */
    private static Object ocrIdCard(Request r) {
        Map<String, List<String>> form = r.form();
        String type = form.containsKey("type") ? form.get("type").get(0) : "";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("log_id", UUID.randomUUID().toString());
        if (!form.containsKey("pic") || form.get("pic").get(0).isEmpty() || !(type.equals("1") || type.equals("2"))) {
            answer.put("ret", 400);
            answer.put("msg", "图片或类型有误");
            answer.put("data", null);
        } else {
            Map<String, String> data = new LinkedHashMap<>();
            for (String field : type.equals("1") ? new String[]{"name", "address", "number", "sex", "birth", "nation"}
                    : new String[]{"start_date", "end_date", "issue"}) {
                data.put(field, "");
            }
            answer.put("ret", 200);
            answer.put("msg", "");
            answer.put("data", data);
        }
        return BackendServer.GSON.toJson(answer);
    }

    // endregion

    /** One page of the rows: "start" is the page number (from 1), "size" the page's length. */
    private static JsonObject page(Request r, List<JsonObject> rows) {
        int index = Math.max(1, r.param("start") == null ? 1 : Integer.parseInt(r.param("start")));
        int size = Math.max(1, r.param("size") == null ? 10 : Integer.parseInt(r.param("size")));
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (index - 1) * size).limit(size).forEach(data::add);
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.addProperty("totalCount", rows.size());
        page.addProperty("totalPages", (rows.size() + size - 1) / size);
        page.add("data", data);
        return page;
    }

    private static String id(JsonObject user) {
        return text(user, "userId");
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
