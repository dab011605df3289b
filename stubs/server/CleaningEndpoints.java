// Replacement for the app's HTTP API server (not available): cleaning and housekeeping orders, their
// packages, coupons and refund reasons. Balances, top-up options and membership are the wallet's
// (WalletEndpoints, Store.User); a member pays the wallet's member price. An order is created unpaid
// (logstate 0) or, paid by balance or costing nothing, paid at once (1); a merchant takes it (2),
// the user confirms arrival and completion (4) and reviews it. WeChat Pay and Alipay never reach
// this server, so their orders stay unpaid until paid() is told, as the payment's notice would.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class CleaningEndpoints {
    private static final int PAGE_SIZE = 10;
    private static final int VIP_PACKAGE = 10;

    /** A service package, as cleaningTypeList answers it. */
    public static class Package {
        public int cleaning_config_id;
        public String cleaning_name;
        public String area;
        public int price;
        public int old_price;
        public int add_time;
        public int update_time;
        transient int cleaningType;
    }

    /** A coupon the operators issue; cleaning_type 0 fits every service, location 1..3 is a home slot. */
    public static class Coupon {
        public int coupon_id;
        public String coupon_name;
        public int price;
        public int cleaning_type;
        public int location;
        public String img = "";
        public String img2 = "";
        public String h_url = "";
        public int use_min_time;
        public int use_max_time;
    }

    /** A coupon a user holds: state 2 unused, 3 used. */
    static class CouponLog {
        int id;
        int userId;
        Coupon coupon;
        int state = 2;
    }

    /** An order in the shape cleanList answers it; transient fields are the server's own. */
    public static class Order {
        public int cleaning_log_id;
        public String ordersn;
        public int cleaning_type;
        public int logstate;
        public int is_tk;
        public int is_pj;
        public String price;
        public String old_price;
        public int arrive_time;
        public int business_arrive_time;
        public String service_personal = "";
        public int coupon_log_id;
        public List<Map<String, Object>> cleaning_config = new ArrayList<>();
        public Map<String, Object> address = new LinkedHashMap<>();
        public Map<String, Object> business_info;
        public Map<String, Object> coupon_info;
        public transient int userId;
        public transient boolean cancelled;
        transient int topUp;
        /** How the order is being paid: "ali", "wx" or "ye". */
        public transient String payment;
        public transient int cancelTypeId;
        public transient int starNum;
        public transient String applyText;
        public transient String applyImg;
        transient int paidAt;
    }

    private final BonnieServer server;
    private final List<Package> packages = new ArrayList<>();
    private final List<Coupon> coupons = new ArrayList<>();
    final List<CouponLog> couponLogs = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    private final List<Map<String, Object>> cancelTypes = new ArrayList<>();

    CleaningEndpoints(BonnieServer server) {
        this.server = server;
        server.route("cleaning/User/cleaningTypeList", request -> {
            int type = request.getInt("serviceType", 1);
            List<Package> list = new ArrayList<>();
            for (Package p : packages) {
                if (p.cleaningType == type) {
                    list.add(p);
                }
            }
            return list;
        });
        server.route("coupon/User/lists", this::listCoupons);
        server.route("coupon/User/receive", request -> {
            Store.User user = server.store.user(request);
            Coupon coupon = coupon(request.getInt("coupon_id", 0));
            if ("1".equals(request.get("is_luckDraw"))) {
                server.wallet.takeDrawnPrize(user, coupon.coupon_id);//只能领取抽中的奖品
            }
            receive(user, coupon);
            return null;
        });
        server.route("cleaning/User/addLog", this::addLog);
        server.route("cleaning/User/againLog", request -> {
            Store.User user = server.store.user(request);
            Order order = null;
            for (Order o : orders) {
                if (o.userId == user.id && o.ordersn.equals(request.require("ordersn"))) {
                    order = o;
                }
            }
            if (order == null || order.cancelled || (order.logstate != 0 && order.logstate != 3)) {
                throw new BonnieServer.Failure("订单无需支付");
            }
            String payType = request.require("payType");
            order.topUp = "1".equals(request.get("is_recharge")) ? topUp(request.get("recharge_price"), order) : 0;
            return pay(user, order, "3".equals(payType) ? "ye" : "1".equals(payType) ? "ali" : "wx");
        });
        server.route("cleaning/User/cleaningPayState", request -> {
            Order order = findBySn(server.store.user(request), request.require("ordersn"));
            Map<String, Object> data = new LinkedHashMap<>();
            boolean paid = order.paidAt != 0;
            data.put("cleaningPayState", paid ? 1 : 0);
            data.put("cash_back", paid && order.cleaning_type == VIP_PACKAGE ? order.price : "0");
            data.put("cash_back_rule", order.cleaning_type == VIP_PACKAGE ? "下单全返" : "");
            data.put("cash_back_name", "下单返现");
            data.put("cash_back_date", paid ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(order.paidAt * 1000L)) : "");
            return data;
        });
        server.route("cleaning/User/cleanList", this::cleanList);
        server.route("cleaning/User/cleanCancel", request -> {
            Order order = own(request);
            if (order.cancelled) {
                throw new BonnieServer.Failure("订单已取消");
            }
            if (order.logstate == 0 || order.logstate == 3) {
                order.cancelled = true;
                for (CouponLog log : couponLogs) {
                    if (log.id == order.coupon_log_id) {
                        log.state = 2;
                    }
                }
            } else if (order.logstate == 1 && request.getInt("cancel_type_id", 0) != 0) {
                if (order.is_tk != 0) {
                    throw new BonnieServer.Failure("已申请退款");
                }
                order.cancelTypeId = request.getInt("cancel_type_id", 0);
                order.is_tk = 1;
            } else if (order.logstate == 1) {
                throw new BonnieServer.Failure("订单已支付，请申请退款");
            } else {
                throw new BonnieServer.Failure("订单当前不能取消");
            }
            return null;
        });
        server.route("cleaning/User/cleanArrive", request -> {
            Order order = own(request);
            if (order.logstate != 2 || order.business_arrive_time != 0) {
                throw new BonnieServer.Failure("订单当前不能确认到家");
            }
            order.business_arrive_time = now();
            return null;
        });
        server.route("cleaning/User/cleanCompletion", request -> {
            Order order = own(request);
            if (order.logstate != 2 || order.business_arrive_time == 0) {
                throw new BonnieServer.Failure("服务人员尚未到家");
            }
            order.logstate = 4;
            return null;
        });
        server.route("cleaning/User/applyOrder", request -> {
            Order order = own(request);
            if (order.logstate != 4 || order.is_pj != 0) {
                throw new BonnieServer.Failure("订单当前不能评价");
            }
            order.applyText = request.require("apply_text");
            order.starNum = request.getInt("star_num", 0);
            order.applyImg = request.get("apply_img");
            order.is_pj = 1;
            return null;
        });
        server.route("cleaning/User/CancelTypeList", request -> {
            server.store.user(request);
            return cancelTypes;
        });
    }

    private Object listCoupons(BonnieServer.Request request) {
        Store.User user = server.store.user(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        String state = request.get("clientType");
        if (state == null) {
            // The home page's slots: the coupons placed there, claimed or not.
            for (Coupon c : coupons) {
                if (c.location != 0) {
                    rows.add(row(c, held(user, c) != null ? 1 : 0, 0));
                }
            }
        } else {
            int type = request.getInt("serviceType", 0);
            for (CouponLog log : couponLogs) {
                if (log.userId == user.id && String.valueOf(log.state).equals(state)
                        && (type == 0 || log.coupon.cleaning_type == 0 || log.coupon.cleaning_type == type)) {
                    rows.add(row(log.coupon, 1, log.state));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", "1");
        data.put("per_page", rows.size());
        data.put("total", rows.size());
        data.put("last_page", 1);
        data.put("data", rows);
        return data;
    }

    private static Map<String, Object> row(Coupon c, int claimed, int state) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("coupon_id", c.coupon_id);
        row.put("coupon_name", c.coupon_name);
        row.put("price", c.price);
        row.put("cleaning_type", c.cleaning_type);
        row.put("location", c.location);
        row.put("img", c.img);
        row.put("img2", c.img2);
        row.put("h_url", c.h_url);
        row.put("use_min_time", c.use_min_time);
        row.put("use_max_time", c.use_max_time);
        row.put("is_lq", claimed);
        row.put("coupon_log_state", state);
        return row;
    }

    /** Books an order as the app's booking screen does (cleaning/User/addLog). */
    public Object addLog(BonnieServer.Request request) {
        Store.User user = server.store.user(request);
        AddressEndpoints.Address address = null;
        for (AddressEndpoints.Address a : server.addresses.of(user)) {
            if (String.valueOf(a.addressId).equals(request.get("addressId"))) {
                address = a;
            }
        }
        if (address == null || address.is_city != 1) {
            throw new BonnieServer.Failure("请选择地址");
        }
        int serviceTime = request.getInt("serviceTime", 0);
        if (serviceTime < now()) {
            throw new BonnieServer.Failure("请选择服务时间");
        }
        Package pack = null;
        for (Package p : packages) {
            if (String.valueOf(p.cleaning_config_id).equals(request.get("cleaningConfigId"))) {
                pack = p;
            }
        }
        if (pack == null) {
            throw new BonnieServer.Failure("请选择服务套餐");
        }
        Order order = new Order();
        order.cleaning_log_id = orders.size() + 1;
        order.ordersn = String.format(Locale.ROOT, "%d%04d", now(), order.cleaning_log_id);
        order.userId = user.id;
        order.cleaning_type = pack.cleaningType;
        order.arrive_time = serviceTime;
        order.old_price = String.valueOf(pack.price);
        int price = user.vipEndTime > now() ? (int) (pack.price * server.wallet.vipDiscount) : pack.price;
        int couponId = request.getInt("couponId", 0);
        CouponLog log = couponId == 0 ? null : held(user, coupon(couponId));
        if (couponId != 0) {
            if (log == null || log.state != 2 || (log.coupon.cleaning_type != 0 && log.coupon.cleaning_type != pack.cleaningType)) {
                throw new BonnieServer.Failure("优惠券不可用");
            }
            order.coupon_log_id = log.id;
            order.coupon_info = new LinkedHashMap<>();
            order.coupon_info.put("coupon_name", log.coupon.coupon_name);
            price = Math.max(0, price - log.coupon.price);
        }
        order.price = String.valueOf(price);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("cleaning_name", pack.cleaning_name);
        order.cleaning_config.add(config);
        order.address.put("address", address.address);
        order.address.put("code", address.code);
        order.topUp = "1".equals(request.get("useBalance")) ? topUp(request.get("balanceCardId"), order) : 0;
        String method = request.require("paymentMethod");
        if ("ye".equals(method) && balance(user) < price) {
            throw new BonnieServer.Failure("余额不足");
        }
        if (log != null) {
            log.state = 3;
        }
        orders.add(order);
        return pay(user, order, price == 0 ? "ye" : method);
    }

    /** The top-up button of that price, chosen to be bought with the order: it must cover the order. */
    private int topUp(String price, Order order) {
        for (Map<String, Object> button : server.wallet.buttons) {
            if (String.valueOf(button.get("price")).equals(price)) {
                if ((int) button.get("price") + (int) button.get("give_price") < Double.parseDouble(order.price)) {
                    throw new BonnieServer.Failure("充值金额不足以支付订单");
                }
                return (int) button.get("price");
            }
        }
        throw new BonnieServer.Failure("充值选项不存在");
    }

    /** Pays from the balance at once ("ye"), or starts a payment the payment service must complete. */
    private Map<String, Object> pay(Store.User user, Order order, String method) {
        double price = Double.parseDouble(order.price);
        order.payment = method;
        if ("ye".equals(method) && order.topUp == 0) {
            if (balance(user) < price) {
                throw new BonnieServer.Failure("余额不足");
            }
            spend(user, price, order);
            order.logstate = 1;
            order.paidAt = now();
        }
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("ordersn", order.ordersn);
        String amount = String.valueOf(order.topUp != 0 ? order.topUp : price);
        // Unlike a live payment, the WeChat prepayid here is a random id made by this stub rather
        // than one issued by WeChat Pay's order service. The Alipay string is only order number,
        // amount and subject, without the app id, method and signature that an Alipay order string
        // carries.
        payment.put("prepayid", "ali".equals(method)
                ? "out_trade_no=" + order.ordersn + "&total_amount=" + amount + "&subject=cleaning"
                : "wx" + UUID.randomUUID().toString().replace("-", ""));
        payment.put("appid", "YOUR_WECHAT_APP_ID");
        payment.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        payment.put("package", "Sign=WXPay");
        payment.put("partnerid", "bonnie");
        payment.put("timestamp", now());
        // This sign is the hex of Java's String.hashCode of the order number plus the amount.
        // WeChat Pay instead expects a signature computed over the payment fields with the
        // merchant's key, which this value is not.
        payment.put("sign", Integer.toHexString((order.ordersn + amount).hashCode()));
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("data", payment);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private Object cleanList(BonnieServer.Request request) {
        Store.User user = server.store.user(request);
        String state = request.get("logstate");
        int id = request.getInt("cleaning_log_id", 0);
        List<Order> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId == user.id && (id == 0 || o.cleaning_log_id == id)
                    && (state == null || String.valueOf(o.logstate).equals(state))
                    && !("0".equals(request.get("is_qx")) && o.cancelled)) {
                mine.add(o);
            }
        }
        if (id != 0 && mine.isEmpty()) {
            throw new BonnieServer.Failure("订单不存在");
        }
        return BonnieServer.page(mine, request.getInt("page", 1), PAGE_SIZE);
    }

    private Order own(BonnieServer.Request request) {
        Store.User user = server.store.user(request);
        for (Order o : orders) {
            if (o.userId == user.id && String.valueOf(o.cleaning_log_id).equals(request.require("cleaning_log_id"))) {
                return o;
            }
        }
        throw new BonnieServer.Failure("订单不存在");
    }

    private Order findBySn(Store.User user, String ordersn) {
        for (Order o : orders) {
            if (o.userId == user.id && o.ordersn.equals(ordersn)) {
                return o;
            }
        }
        throw new BonnieServer.Failure("订单不存在");
    }

    Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.coupon_id == id) {
                return c;
            }
        }
        throw new BonnieServer.Failure("优惠券不存在");
    }

    /** The user's log of the coupon, an unused one when the user holds several; null when none. */
    CouponLog held(Store.User user, Coupon coupon) {
        CouponLog held = null;
        for (CouponLog log : couponLogs) {
            if (log.userId == user.id && log.coupon == coupon && (held == null || held.state != 2)) {
                held = log;
            }
        }
        return held;
    }

    /** What the user can pay with: top-ups (not withdrawable) and withdrawable money. */
    private static double balance(Store.User user) {
        return user.notWithdrawalPrice + user.withdrawalPrice;
    }

    /** Pays the order from the top-ups first, the rest from the withdrawable money; a statement row. */
    private void spend(Store.User user, double amount, Order order) {
        double fromTopUps = Math.min(amount, user.notWithdrawalPrice);
        user.notWithdrawalPrice -= fromTopUps;
        user.withdrawalPrice -= amount - fromTopUps;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msg", "保洁订单" + order.ordersn);
        row.put("time", now());
        row.put("price", String.format(Locale.ROOT, "-%.2f", amount));
        server.wallet.statement(user).add(0, row);
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** Gives the user the coupon once; a second claim is refused. */
    public void receive(Store.User user, Coupon coupon) {
        if (held(user, coupon) != null) {
            throw new BonnieServer.Failure("优惠券已领取");
        }
        give(user, coupon);
    }

    /** Gives the user the coupon, another one when the user holds it already (the membership's coupons). */
    void give(Store.User user, Coupon coupon) {
        CouponLog log = new CouponLog();
        log.id = couponLogs.size() + 1;
        log.userId = user.id;
        log.coupon = coupon;
        couponLogs.add(log);
    }

    // The operators' part (the app only reads these).

    /** Stores a package of a service type; returns its cleaning_config_id. */
    public int addPackage(int cleaningType, String name, String area, int price, int oldPrice) {
        Package p = new Package();
        p.cleaning_config_id = packages.size() + 1;
        p.cleaningType = cleaningType;
        p.cleaning_name = name;
        p.area = area;
        p.price = price;
        p.old_price = oldPrice;
        p.add_time = p.update_time = now();
        packages.add(p);
        return p.cleaning_config_id;
    }

    /** Issues a coupon valid from now for 30 days. */
    public Coupon addCoupon(String name, int price, int cleaningType, int location) {
        Coupon c = new Coupon();
        c.coupon_id = coupons.size() + 1;
        c.coupon_name = name;
        c.price = price;
        c.cleaning_type = cleaningType;
        c.location = location;
        c.use_min_time = now();
        c.use_max_time = now() + 30 * 86400;
        coupons.add(c);
        return c;
    }

    public void addCancelType(String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("cancel_type_id", cancelTypes.size() + 1);
        type.put("cancel_type_name", name);
        cancelTypes.add(type);
    }

    // The other parties' part: the payment service's notice and the merchant taking the order.

    /** The payment service reports the order paid: a bought top-up is credited and pays the order. */
    public void paid(String ordersn) {
        for (Order o : orders) {
            if (o.ordersn.equals(ordersn) && o.paidAt == 0) {
                for (Store.User user : server.store.users) {
                    if (user.id == o.userId && o.topUp != 0) {
                        for (Map<String, Object> button : server.wallet.buttons) {
                            if ((int) button.get("price") == o.topUp) {
                                server.wallet.credit(user, o.topUp + (int) button.get("give_price"), false, "充值");
                                spend(user, Double.parseDouble(o.price), o);
                            }
                        }
                    }
                }
                o.logstate = 1;
                o.paidAt = now();
            }
        }
    }

    /** A merchant takes a paid order and sends a worker. */
    public void assign(int cleaningLogId, String businessName, String worker) {
        for (Order o : orders) {
            if (o.cleaning_log_id == cleaningLogId && o.logstate == 1) {
                o.logstate = 2;
                o.business_info = new LinkedHashMap<>();
                o.business_info.put("business_name", businessName);
                o.service_personal = worker;
            }
        }
    }
}
