// Replacement for the app's HTTP API server (not available): the state every domain shares, the
// users and their login tokens. Each domain's own state lives in its *Endpoints class.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Store {
    /** One account. Domains add the fields their endpoints keep for a user. */
    public static class User {
        public int id;
        /** Points (积分) the points mall spends. */
        public int points;
        public String mobile;
        public String token;
        // 个人资料 (user/Info/UpdateBasic); gender 1 男, 2 女, 0 未填
        public String nickname;
        public String avatarUrl;
        public int gender;
        public String birthday;
        /** Checked by user/Base/LoginCode while the remote switch isonline is 0. */
        public String password;
        /** The WeChat account bound to this user (user/base/accessLogin). */
        public String openId;
        /** The device of the last user/Info/GetUserInfo: changel (device id) and device (model). */
        public String changel;
        public String device;
        // Reported by user/Info/GetUserInfo; kept by the wallet, membership and merchant endpoints.
        public double withdrawalPrice;
        public double notWithdrawalPrice;
        public int payCount;
        public int isSqBusiness;
        // 可提 withdrawalPrice: cash back and rewards; 可用 notWithdrawalPrice: top-ups and their bonus.
        /** End of the membership (VIP), Unix seconds; 0 = never a member. */
        public long vipEndTime;
        /** Follows the official account that sends payouts (done in WeChat, outside the app). */
        public boolean followsOfficialAccount;
    }

    public final List<User> users = new ArrayList<>();
    /** The last id given; ids only go up, so a deleted user's id is never given again. */
    private int lastId;

    /** The user a phone number belongs to, or null. */
    public User findByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile != null && user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** The user of the mobile, created on its first login, with a fresh login token. */
    public User login(String mobile) {
        User user = findByMobile(mobile);
        if (user == null) {
            user = new User();
            user.id = ++lastId;
            user.mobile = mobile;
            users.add(user);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user;
    }

    /** The user of the request's kToken; refuses a request without a valid one. */
    public User user(BonnieServer.Request request) {
        String token = request.get("kToken");
        for (User user : users) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        throw new BonnieServer.Failure("请先登录");
    }
}
