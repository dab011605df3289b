// Replacement for the app's HTTP API server (not available): the account. Log in by SMS code (or by
// password while the remote switch isonline is 0), WeChat log-in and binding, the profile, phone
// change, account deletion, feedback and the release record the settings' version check reads.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccountEndpoints {
    /** The remote switch sent with the version: 0 turns SMS-code login into password login. */
    public int isonline = 1;
    /** The latest release per versionType (versionNumber, downloadUrl, content, addTime). */
    private final Map<String, Map<String, Object>> releases = new HashMap<>();
    /** The editmobile_code each user confirmed with editmobileState, awaited by UpdatePhone. */
    private final Map<Integer, String> confirmedEditCodes = new HashMap<>();
    /** The user centre's banners: url each, in order. */
    public final List<Map<String, Object>> personalBanners = new ArrayList<>();
    /** Every feedback sent: user_id, content, addTime. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();

    AccountEndpoints(BonnieServer server) {
        Store store = server.store;
        server.route("user/Base/LoginCode", request -> {
            String mobile = request.require("mobile");
            String code = request.require("login_code");
            if (isonline == 0) {
                Store.User user = store.findByMobile(mobile);
                if (user == null || user.password == null || !user.password.equals(code)) {
                    throw new BonnieServer.Failure("手机号或密码错误");
                }
            } else {
                server.sms.check(mobile, "login_code", code);
            }
            return token(store.login(mobile));
        });
        server.route("user/base/accessLogin", request -> {
            String openId = request.require("openId");
            String mobile = request.get("mobile");
            Store.User bound = null;
            for (Store.User user : store.users) {
                if (openId.equals(user.openId)) {
                    bound = user;
                }
            }
            if (mobile == null) {
                if (bound == null) {
                    throw new BonnieServer.Failure("请绑定手机");
                }
                return token(store.login(bound.mobile));
            }
            if (bound != null && !bound.mobile.equals(mobile)) {
                throw new BonnieServer.Failure("该微信已绑定其他手机号");
            }
            request.require("access_type");
            server.sms.check(mobile, "access_code", request.require("access_code"));
            Store.User user = store.login(mobile);
            user.openId = openId;
            return token(user);
        });
        server.route("user/base/OnekeyLogin", request -> {
            throw new BonnieServer.Failure("一键登录需要运营商认证，请使用验证码登录");
        });
        server.route("user/Info/GetUserInfo", request -> {
            Store.User user = store.user(request);
            user.changel = request.get("changel");
            user.device = request.get("device");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", user.nickname);
            info.put("mobile", user.mobile);
            info.put("avatarUrl", user.avatarUrl);
            info.put("gender", user.gender);
            info.put("birthday", user.birthday);
            info.put("is_sq_business", user.isSqBusiness);
            info.put("is_normal_vip", server.wallet.isVip(user) ? 0 : 1);
            info.put("withdrawalPrice", String.format("%.2f", user.withdrawalPrice));
            info.put("notWithdrawalPrice", String.format("%.2f", user.notWithdrawalPrice));
            info.put("payCount", user.payCount);
            return info;
        });
        server.route("user/Info/UpdateBasic", request -> {
            Store.User user = store.user(request);
            String nickname = request.get("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                throw new BonnieServer.Failure("请输入昵称");
            }
            String gender = request.get("gender");
            if (gender != null && !gender.equals("1") && !gender.equals("2")) {
                throw new BonnieServer.Failure("性别参数错误");
            }
            user.nickname = nickname;
            if (gender != null) {
                user.gender = Integer.parseInt(gender);
            }
            if (request.get("avatarUrl") != null) {
                user.avatarUrl = request.get("avatarUrl");
            }
            if (request.get("birthday") != null) {
                user.birthday = request.get("birthday");
            }
            return null;
        });
        server.route("user/info/editmobileState", request -> {
            Store.User user = store.user(request);
            String code = request.require("editmobile_code");
            server.sms.check(user.mobile, "editmobile_code", code);
            confirmedEditCodes.put(user.id, code);
            return null;
        });
        server.route("user/info/UpdatePhone", request -> {
            Store.User user = store.user(request);
            String mobile = request.require("mobile");
            if (!request.require("editmobile_code").equals(confirmedEditCodes.get(user.id))) {
                throw new BonnieServer.Failure("请先验证原手机号");
            }
            if (store.findByMobile(mobile) != null) {
                throw new BonnieServer.Failure("该手机号已被使用");
            }
            server.sms.check(mobile, "access_code", request.require("access_code"));
            user.mobile = mobile;
            confirmedEditCodes.remove(user.id);
            return null;
        });
        server.route("user/info/delUser", request -> {
            Store.User user = store.user(request);
            store.users.remove(user);
            user.token = null;
            return null;
        });
        server.route("user/info/feedbackAdd", request -> {
            Store.User user = store.user(request);
            String content = request.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BonnieServer.Failure("请输入反馈内容");
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("user_id", user.id);
            entry.put("content", content);
            entry.put("addTime", System.currentTimeMillis() / 1000);
            feedback.add(entry);
            return null;
        });
        server.route("index/index/personalbanner", request -> personalBanners);
        server.route("user/System/getVersion", request -> {
            Map<String, Object> release = releases.get(request.require("versionType"));
            if (release == null) {
                throw new BonnieServer.Failure("暂无版本信息");
            }
            Map<String, Object> data = new LinkedHashMap<>(release);
            data.put("isonline", isonline);
            return data;
        });
    }

    /** Publishes a release of the app (the operators' part: the app only reads it). */
    public void publish(String versionType, String versionNumber, String downloadUrl, String content) {
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("versionNumber", versionNumber);
        release.put("downloadUrl", downloadUrl);
        release.put("content", content);
        release.put("addTime", (int) (System.currentTimeMillis() / 1000));
        releases.put(versionType, release);
    }

    private static Map<String, Object> token(Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("kToken", user.token);
        data.put("mobile", user.mobile);
        return data;
    }
}
