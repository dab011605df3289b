// Replacement for the app's HTTP API server (not available): the wallet (top-up, withdrawal,
// statement), membership, daily sign-in with cash back, the lucky draw and the invite campaign.
// Balances are the user's own (Store.User); orders, statements, sign-ins and draws are kept here.
// WeChat Pay and Alipay never notify this server, so a top-up or membership order stays unpaid
// unless something marks its Order paid (what the payment's notification would do).
package server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class WalletEndpoints {
    static final int PER_PAGE = 10;
    /** The statement row of a member's reward for an invited friend who became a member (红包). */
    static final String INVITE_REWARD = "邀请会员红包";

    /** A top-up ("recharge") or membership ("vip") order paid through WeChat Pay or Alipay. */
    public static class Order {
        public String ordersn;
        public int userId;
        public String kind;
        public double price;
        public double givePrice;
        public String payType;
        /** Set by the payment's notification; the state query then credits the order once. */
        public boolean paid;
        boolean credited;
    }

    public final List<Order> orders = new ArrayList<>();
    /** Top-up options: price, give_price (bonus credited with the top-up). */
    public final List<Map<String, Object>> buttons = new ArrayList<>();
    /** Price factor for members (vip_discount), the operators' setting. */
    public double vipDiscount = 1;
    /** Membership price ("1200元升级会员") and length. */
    public double vipPrice = 1200;
    public int vipDays = 365;
    /** Membership benefits page and coupons: coupon_id (a cleaning coupon), coupon_name, coupon_count given on payment. */
    public String vipRuleUrl = "http://app.company.example/img/huiyuanquanyi.png";
    public final List<Map<String, Object>> vipCoupons = new ArrayList<>();
    /** Sign-in reward of each day of a 7-day cycle, paid into the withdrawable balance. */
    public String[] signRewards = {"0.5", "0.5", "1", "1", "1.5", "1.5", "2"};
    /** Lucky-draw prizes (coupons): coupon_id, coupon_name, img, img2, cleaning_type. */
    public final List<Map<String, Object>> prizes = new ArrayList<>();
    /** Invite campaign: rules page, coupon picture, length in seconds, helpers' goal 888元. */
    public String assistRuleUrl = "http://app.company.example/appurl/zhuli.html";
    public String assistCouponImg = "http://app.company.example/img/zhuli.png";
    public int assistSeconds = 3 * 24 * 3600;

    /** Statement rows per user id, newest first: msg, time (seconds), price ("+10.00"/"-5.00"). */
    private final Map<Integer, List<Map<String, Object>>> statements = new HashMap<>();
    /** The sign-in cycle per user id: its first day and the money signed for each day (null = not). */
    private final Map<Integer, LocalDate> signStarts = new HashMap<>();
    private final Map<Integer, String[]> signMoney = new HashMap<>();
    /** The prize drawn for each user id, which only it may receive; recent winners. */
    private final Map<Integer, Integer> drawn = new HashMap<>();
    private final List<Map<String, Object>> winners = new ArrayList<>();
    /** Invite campaign per user id: its start (seconds) and helpers (mobile, price, avatarUrl). */
    private final Map<Integer, Long> assistStarts = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> helpers = new HashMap<>();
    private final Random random = new Random();

    WalletEndpoints(BonnieServer server) {
        server.route("wallet/index/getbutton", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_vip", isVip(user) ? 1 : 0);
            data.put("money", round(user.withdrawalPrice + user.notWithdrawalPrice));
            data.put("vip_discount", vipDiscount);
            data.put("button_list", buttons);
            return data;
        });
        server.route("wallet/index/rechargepay", request -> {
            Order order = newOrder(server.store.user(request), "recharge", amount(request.require("price"), "充值金额不正确"), request);
            for (Map<String, Object> button : buttons) {
                if (((Number) button.get("price")).doubleValue() == order.price) {
                    order.givePrice = ((Number) button.get("give_price")).doubleValue();
                }
            }
            return payment(order);
        });
        server.route("wallet/index/rechargepaystate", request -> {
            Order order = paidOrder(server.store.user(request), "recharge", request.require("ordersn"));
            if (!order.credited) {
                order.credited = true;
                credit(server.store.user(request), order.price + order.givePrice, false, "充值");
            }
            return payState();
        });
        server.route("wallet/index/mywallet", request -> {
            List<Map<String, Object>> rows = statement(server.store.user(request));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pay_list", BonnieServer.slice(rows, request.getInt("page", 1), PER_PAGE));
            return data;
        });
        server.route("wallet/index/withdrawalPage", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_wx", user.openId == null ? 0 : 1);
            data.put("is_official_accounts", user.followsOfficialAccount ? 1 : 0);
            data.put("withdrawal", money(user.withdrawalPrice));
            // No fee and no daily cap here: all of it is free to withdraw, today too.
            data.put("free_withdrawal", money(user.withdrawalPrice));
            data.put("day_withdrawal", money(user.withdrawalPrice));
            return data;
        });
        server.route("wallet/index/updatewxtoken", request -> {
            server.store.user(request).openId = request.require("openId");
            return null;
        });
        server.route("wallet/index/withdrawal", request -> {
            Store.User user = server.store.user(request);
            if (request.get("draw_type") != null) {
                // The sign-in cash back of a finished cycle, paid out to the account given.
                String account = request.require("draw_account");
                String[] signed = signMoney.get(user.id);
                if (signed == null || day(user) <= 7) {
                    throw new BonnieServer.Failure("签到周期未结束");
                }
                double total = 0;
                for (String money : signed) {
                    total += money == null ? 0 : Double.parseDouble(money);
                }
                Map<String, Object> payout = withdraw(user, Math.min(total, user.withdrawalPrice), "签到返现提现");
                payout.put("draw_type", request.get("draw_type"));
                payout.put("draw_account", account);
                signStarts.remove(user.id);
                signMoney.remove(user.id);
                return null;
            }
            double price = amount(request.require("price"), "请输入正确的提现金额");
            if (user.openId == null) {
                throw new BonnieServer.Failure("请先授权微信！");
            }
            if (price > user.withdrawalPrice + 0.001) {
                throw new BonnieServer.Failure("可提现金额不足");
            }
            withdraw(user, price, "提现");
            return null;
        });

        server.route("vip/index/details", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vip_id", 1);
            data.put("name", "超级会员");
            data.put("level", isVip(user) ? 1 : 0);
            data.put("price", money(vipPrice));
            data.put("nickname", user.nickname != null ? user.nickname : user.mobile);
            data.put("avatarUrl", user.avatarUrl != null ? user.avatarUrl : "");
            data.put("endTime", isVip(user) ? user.vipEndTime : 0);
            double profit = 0;
            double redEnvelopes = 0;
            for (Map<String, Object> row : statement(user)) {
                profit += row.get("msg").equals("签到返现") ? Double.parseDouble((String) row.get("price")) : 0;
                redEnvelopes += row.get("msg").equals(INVITE_REWARD) ? Double.parseDouble((String) row.get("price")) : 0;
            }
            data.put("profit", round(profit));
            data.put("redEnvelopes", (int) Math.round(redEnvelopes));
            data.put("rule_url", vipRuleUrl);
            List<Map<String, Object>> coupons = new ArrayList<>();
            for (Map<String, Object> coupon : vipCoupons) {
                Map<String, Object> row = new LinkedHashMap<>(coupon);
                int used = 0;
                for (CleaningEndpoints.CouponLog log : server.cleaning.couponLogs) {
                    used += log.userId == user.id && log.coupon.coupon_id == (int) coupon.get("coupon_id") && log.state == 3 ? 1 : 0;
                }
                row.put("useCount", used);
                coupons.add(row);
            }
            data.put("coupon_list", isVip(user) ? coupons : new ArrayList<>());
            return data;
        });
        server.route("vip/index/vippay", request -> payment(newOrder(server.store.user(request), "vip", vipPrice, request)));
        server.route("vip/index/vippaystate", request -> {
            Store.User user = server.store.user(request);
            Order order = paidOrder(user, "vip", request.require("ordersn"));
            if (!order.credited) {
                order.credited = true;
                user.vipEndTime = Math.max(user.vipEndTime, now()) + vipDays * 86400L;
                for (Map<String, Object> coupon : vipCoupons) {
                    for (int i = 0; i < (int) coupon.get("coupon_count"); i++) {
                        server.cleaning.give(user, server.cleaning.coupon((int) coupon.get("coupon_id")));
                    }
                }
            }
            return payState();
        });

        server.route("signin/index/lists", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            boolean over = signMoney.containsKey(user.id) && day(user) > 7;
            data.put("errcode", over ? 4003 : 0);
            data.put("list", signList(user));
            return over ? new BonnieServer.Reply("签到已满7天，请选择返现退回方式", data) : data;
        });
        server.route("signin/index/signin", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            if (signMoney.containsKey(user.id) && day(user) > 7) {
                data.put("errcode", 4003);
                return new BonnieServer.Reply("签到已满7天，请选择返现退回方式", data);
            }
            if (!signMoney.containsKey(user.id)) {
                signStarts.put(user.id, LocalDate.now());
                signMoney.put(user.id, new String[7]);
            }
            int day = day(user);
            if (signMoney.get(user.id)[day - 1] != null) {
                data.put("errcode", 4004);
                return new BonnieServer.Reply("今天已经签到过了", data);
            }
            signMoney.get(user.id)[day - 1] = signRewards[day - 1];
            credit(user, Double.parseDouble(signRewards[day - 1]), true, "签到返现");
            data.put("errcode", 0);
            data.put("money", signRewards[day - 1]);
            return data;
        });

        server.route("coupon/luckdraw/getCouponList", request -> {
            Store.User user = server.store.user(request);
            if (prizes.isEmpty()) {
                throw new BonnieServer.Failure("暂无抽奖活动");
            }
            Map<String, Object> prize = prizes.get(random.nextInt(prizes.size()));
            drawn.put(user.id, (Integer) prize.get("coupon_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rand", prize.get("coupon_id"));
            data.put("list", prizes);
            data.put("luckdrawUser", winners);
            return data;
        });

        server.route("assist/index/lists", request -> {
            Store.User user = server.store.user(request);
            long start = assistStarts.computeIfAbsent(user.id, id -> now());
            List<Map<String, Object>> list = helpers.computeIfAbsent(user.id, id -> new ArrayList<>());
            double count = 0;
            for (Map<String, Object> helper : list) {
                count += Double.parseDouble((String) helper.get("price"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rule_url", assistRuleUrl);
            data.put("mobile", user.mobile);
            data.put("encryption_mobile", mask(user.mobile));
            data.put("avatarUrl", user.avatarUrl != null ? user.avatarUrl : "");
            data.put("coupon_img", assistCouponImg);
            data.put("countPrice", round(count));
            data.put("surplusTime", Math.max(0, start + assistSeconds - now()));
            data.put("list", list);
            return data;
        });
    }

    /** Stores a top-up option (the operators' part). */
    public void storeButton(int price, int givePrice) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("price", price);
        button.put("give_price", givePrice);
        buttons.add(button);
    }

    /** Stores a lucky-draw prize (the operators' part). */
    public void storePrize(int couponId, String name, String img, String img2, int cleaningType) {
        Map<String, Object> prize = new LinkedHashMap<>();
        prize.put("coupon_id", couponId);
        prize.put("coupon_name", name);
        prize.put("img", img);
        prize.put("img2", img2);
        prize.put("cleaning_type", cleaningType);
        prizes.add(prize);
    }

    /**
     * For coupon/User/receive with is_luckDraw=1 (the coupons' endpoint): accepts only the prize
     * drawn for the user, once, lists the user among the winners and returns the prize.
     */
    public Map<String, Object> takeDrawnPrize(Store.User user, int couponId) {
        Integer prize = drawn.get(user.id);
        if (prize == null || prize != couponId) {
            throw new BonnieServer.Failure("未抽中该奖品");
        }
        drawn.remove(user.id);
        for (Map<String, Object> coupon : prizes) {
            if (coupon.get("coupon_id").equals(couponId)) {
                Map<String, Object> winner = new LinkedHashMap<>();
                winner.put("mobile", mask(user.mobile));
                winner.put("coupon_name", coupon.get("coupon_name"));
                winners.add(0, winner);
                return coupon;
            }
        }
        throw new BonnieServer.Failure("奖品不存在");
    }

    /** A friend helped through the shared invite page (outside the app) with this amount. */
    public void addHelper(Store.User user, String mobile, String price, String avatarUrl) {
        Map<String, Object> helper = new LinkedHashMap<>();
        helper.put("mobile", mobile);
        helper.put("price", price);
        helper.put("avatarUrl", avatarUrl);
        helpers.computeIfAbsent(user.id, id -> new ArrayList<>()).add(helper);
    }

    /** A friend the member invited (the shared page, outside the app) became a member: 120元 to the member. */
    public void addInvitedMember(Store.User user) {
        credit(user, 120, true, INVITE_REWARD);
    }

    /** Adds money to the user's balance, withdrawable (cash back, rewards) or not (top-ups), with a statement row. */
    public void credit(Store.User user, double amount, boolean withdrawable, String msg) {
        if (withdrawable) {
            user.withdrawalPrice = round(user.withdrawalPrice + amount);
        } else {
            user.notWithdrawalPrice = round(user.notWithdrawalPrice + amount);
        }
        record(user, msg, "+" + money(amount));
    }

    /** The user's statement rows, newest first. */
    public List<Map<String, Object>> statement(Store.User user) {
        return statements.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private Map<String, Object> withdraw(Store.User user, double amount, String msg) {
        if (amount <= 0) {
            throw new BonnieServer.Failure("暂无可提现金额");
        }
        user.withdrawalPrice = round(user.withdrawalPrice - amount);
        return record(user, msg, "-" + money(amount));
    }

    private Map<String, Object> record(Store.User user, String msg, String price) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msg", msg);
        row.put("time", now());
        row.put("price", price);
        statement(user).add(0, row);
        user.payCount = statement(user).size();
        return row;
    }

    private Order newOrder(Store.User user, String kind, double price, BonnieServer.Request request) {
        String payType = request.require("payType");
        if (!payType.equals("1") && !payType.equals("2")) {
            throw new BonnieServer.Failure("支付方式错误");
        }
        Order order = new Order();
        order.ordersn = String.format(Locale.ROOT, "%s%d%04d", kind.equals("vip") ? "VIP" : "CZ", now(), orders.size() + 1);
        order.userId = user.id;
        order.kind = kind;
        order.price = price;
        order.payType = payType;
        orders.add(order);
        return order;
    }

    /** The payment block the app hands to Alipay (prepayid = the order string) or WeChat Pay. */
    private Map<String, Object> payment(Order order) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", "YOUR_WECHAT_APP_ID");
        pay.put("partnerid", "1000000000");
        pay.put("noncestr", Long.toHexString(random.nextLong()));
        pay.put("timestamp", (int) now());
        pay.put("package", "Sign=WXPay");
        pay.put("prepayid", order.payType.equals("1")
                ? "out_trade_no=" + order.ordersn + "&total_amount=" + money(order.price) + "&subject=" + order.kind
                : "wx" + order.ordersn);
        pay.put("sign", Integer.toHexString((order.ordersn + pay.get("noncestr")).hashCode()));
        pay.put("ordersn", order.ordersn);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("data", pay);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private Order paidOrder(Store.User user, String kind, String ordersn) {
        for (Order order : orders) {
            if (order.ordersn.equals(ordersn) && order.userId == user.id && order.kind.equals(kind)) {
                if (!order.paid) {
                    throw new BonnieServer.Failure("订单未支付");
                }
                return order;
            }
        }
        throw new BonnieServer.Failure("订单不存在");
    }

    private static Map<String, Object> payState() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isPay", 1);
        return data;
    }

    /** The days of the user's current cycle, or of a new one starting today. */
    private List<Map<String, Object>> signList(Store.User user) {
        String[] signed = signMoney.getOrDefault(user.id, new String[7]);
        int today = signMoney.containsKey(user.id) ? day(user) : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("day", i + 1);
            day.put("is_leak", signed[i] == null && i + 1 < today ? 1 : 0);
            day.put("money", signed[i] != null ? signed[i] : i + 1 < today ? signRewards[i] : "0");
            list.add(day);
        }
        return list;
    }

    /** Day of the user's sign-in cycle today, 1 on its first day. */
    private int day(Store.User user) {
        return (int) ChronoUnit.DAYS.between(signStarts.get(user.id), LocalDate.now()) + 1;
    }

    boolean isVip(Store.User user) {
        return user.vipEndTime > now();
    }

    private static double amount(String text, String refusal) {
        try {
            double value = Double.parseDouble(text.trim());
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BonnieServer.Failure(refusal);
    }

    private static String mask(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
