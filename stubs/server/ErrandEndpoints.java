// Replacement for the app's HTTP API server (not available): errands (runhelp). The goods catalogue
// and the cooperating pickup points are the operators' data; a user's custom pickup addresses and
// errands are stored per user. An errand is created unpaid; its payment (and a later tip's) goes
// through Alipay or WeChat Pay, which never completes here, so only pay() (the payment platform's
// notice) marks it paid. A paid errand waits for a rider (-1); the rider side, which is not this
// app, moves it on with advance(): accepted (0), delivering (1), delivered (2). The user may cancel
// while it waits (-2) and rate it once delivered (3). The catalogue, the pickup points and the
// riders start empty: addCatalogue, addPoint and addRider add them.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class ErrandEndpoints {
    /** Rows per page of the pickup-point and errand lists. */
    static final int PAGE_SIZE = 10;

    /** A cooperating pickup point (run_help_cooperate). */
    public static class Point {
        public int id;
        public String name, mobile, address, doBusinessTime;
        public double lat, lon;
        public int createTime;
    }

    /** A rider of the rider app, with the average of the ratings given to them. */
    public static class Rider {
        public int id;
        public String nickname, mobile, avatarUrl;
        public final List<Integer> ratings = new ArrayList<>();
    }

    /** One errand, with what the user chose when creating it. */
    public static class Errand {
        public int id, userId, status = -1, takeCode, goTime, createTime, endTime, riderTime;
        public String orderSn, startAddress, cName, cMobile, endAddress, aName, aMobile;
        public String typeName, valueName, insured, message, remarks, price;
        /** The tip paid, as text: "0" until one is paid. */
        public String tip = "0";
        public boolean paid;
        public Rider rider;
        public Map<String, Object> rating;
    }

    /** A payment started through Alipay or WeChat: the errand itself, or a tip of amount for it. */
    private static class Payment {
        String orderSn;
        Errand errand;
        int tip;
        boolean paid;
    }

    public final List<Map<String, Object>> types = new ArrayList<>();
    public final List<Map<String, Object>> values = new ArrayList<>();
    public final List<Point> points = new ArrayList<>();
    public final List<Rider> riders = new ArrayList<>();
    public final List<Map<String, Object>> startAddresses = new ArrayList<>();
    public final List<Errand> errands = new ArrayList<>();
    private final List<Payment> payments = new ArrayList<>();
    private final BonnieServer server;
    private final Random random = new Random();

    ErrandEndpoints(BonnieServer server) {
        this.server = server;
        server.route("runhelp/lists/tv", request -> {
            server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("typeList", types);
            data.put("valueList", values);
            return data;
        });
        server.route("runhelp/lists/cooperate", request -> {
            AddressEndpoints.Address from = address(server.store.user(request), request.get("addressId"));
            String search = request.get("search");
            List<Point> found = new ArrayList<>();
            for (Point point : points) {
                if (search == null || point.name.contains(search) || point.address.contains(search)) {
                    found.add(point);
                }
            }
            found.sort((a, b) -> Double.compare(metres(from, a), metres(from, b)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Point point : found) {
                Map<String, Object> row = entry("run_help_cooperate_id", point.id);
                row.put("name", point.name);
                row.put("mobile", point.mobile);
                row.put("address", point.address);
                double metres = metres(from, point);
                row.put("distance", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                row.put("doBusinessTime", point.doBusinessTime);
                row.put("createTime", point.createTime);
                rows.add(row);
            }
            return page(rows, request);
        });
        server.route("runhelp/pay/add_start_address", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> start = new LinkedHashMap<>();
            start.put("start_address_id", String.valueOf(startAddresses.size() + 1));
            start.put("userId", user.id);
            start.put("username", request.require("username"));
            start.put("sex", sex(request.require("sex")));
            start.put("mobile", request.require("mobile"));
            start.put("doorNumber", request.require("doorNumber"));
            start.put("address", request.require("address"));
            startAddresses.add(start);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("start_address_id", start.get("start_address_id"));
            return data;
        });
        server.route("runhelp/pay/indexnew", request -> {
            Store.User user = server.store.user(request);
            Errand errand = new Errand();
            errand.userId = user.id;
            AddressEndpoints.Address to = address(user, request.get("end_address_id"));
            errand.endAddress = to.address + " " + to.code;
            errand.aName = to.name;
            errand.aMobile = to.mobile;
            Point point = point(request.getInt("run_help_cooperate_id", 0));
            errand.startAddress = point.address;
            errand.cName = point.name;
            errand.cMobile = point.mobile;
            String startId = request.get("start_address_id");
            if (startId != null) {
                Map<String, Object> start = startAddress(user, startId);
                errand.startAddress = start.get("address") + " " + start.get("doorNumber");
                errand.cName = (String) start.get("username");
                errand.cMobile = (String) start.get("mobile");
            }
            errand.typeName = (String) find(types, "run_help_type_id", request.get("run_help_type_id"), "请选择物品类型").get("name");
            errand.valueName = (String) find(values, "run_help_value_id", request.get("run_help_value_id"), "请选择物品价值").get("value");
            errand.message = request.require("message");
            errand.remarks = request.get("remarks") == null ? "" : request.get("remarks");
            int insured = amount(request.get("insured"), "保价金额有误");
            int tip = amount(request.get("tip"), "小费金额有误");
            errand.insured = String.valueOf(insured);
            // the fee the app shows: 2 + one per started 200 of declared value + the tip
            errand.price = String.valueOf(2 + (insured + 199) / 200 + tip);
            errand.tip = String.valueOf(tip);
            errand.takeCode = "1".equals(request.get("is_take_code")) ? 1000 + random.nextInt(9000) : 0;
            errand.createTime = now();
            errand.goTime = request.getInt("goTime", errand.createTime);
            errand.id = errands.size() + 1;
            errand.orderSn = orderSn();
            errands.add(errand);
            Payment payment = new Payment();
            payment.orderSn = errand.orderSn;
            payment.errand = errand;
            return charge(payment, request.get("payType"), errand.price);
        });
        server.route("runhelp/index/paystate", request -> {
            Store.User user = server.store.user(request);
            String orderSn = request.require("ordersn");
            for (Payment payment : payments) {
                if (payment.orderSn.equals(orderSn) && payment.errand.userId == user.id) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("paystate", payment.paid ? 1 : 0);
                    return data;
                }
            }
            throw new BonnieServer.Failure("订单不存在");
        });
        server.route("runhelp/index/newlists", request -> {
            Store.User user = server.store.user(request);
            // tabs: 0 all, 1 running (waiting, accepted, delivering), 2 ended (delivered, rated, cancelled)
            int tab = request.getInt("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = errands.size() - 1; i >= 0; i--) {
                Errand errand = errands.get(i);
                boolean running = errand.status >= -1 && errand.status <= 1;
                if (errand.userId == user.id && errand.paid && (tab == 0 || (tab == 1) == running)) {
                    rows.add(detail(errand));
                }
            }
            return page(rows, request);
        });
        server.route("runhelp/index/newdetailed", request -> detail(errand(server.store.user(request), request)));
        server.route("runhelp/index/cancel", request -> {
            Errand errand = errand(server.store.user(request), request);
            if (errand.status != -1) {
                throw new BonnieServer.Failure("骑手已接单，订单不能取消");
            }
            errand.status = -2;
            return null;
        });
        server.route("runhelp/pay/pay_tip", request -> {
            Errand errand = errand(server.store.user(request), request);
            if (errand.status != -1) {
                throw new BonnieServer.Failure("骑手已接单，无需再加小费");
            }
            if (!errand.tip.startsWith("0")) {
                throw new BonnieServer.Failure("小费已支付");
            }
            Payment payment = new Payment();
            payment.orderSn = orderSn();
            payment.errand = errand;
            payment.tip = amount(request.get("tip"), "请输入金额！");
            if (payment.tip == 0) {
                throw new BonnieServer.Failure("请输入金额！");
            }
            return charge(payment, request.get("payType"), String.valueOf(payment.tip));
        });
        server.route("runhelp/index/evaluate", request -> {
            Errand errand = errand(server.store.user(request), request);
            if (errand.status != 2) {
                throw new BonnieServer.Failure(errand.status == 3 ? "订单已评价" : "订单未送达，暂不能评价");
            }
            Map<String, Object> rating = new LinkedHashMap<>();
            rating.put("service", stars(request.get("service")));
            rating.put("speed", stars(request.get("speed")));
            rating.put("evaluate", request.require("evaluate"));
            rating.put("images", request.get("images") == null ? "" : request.get("images"));
            errand.rating = rating;
            errand.rider.ratings.add((Integer) rating.get("service"));
            errand.status = 3;
            return null;
        });
    }

    /** The operators' part: goods types and value bands added to the catalogue. */
    public void addCatalogue(List<String> typeNames, List<String> valueBands) {
        for (String name : typeNames) {
            Map<String, Object> type = stamp("run_help_type_id", types.size() + 1);
            type.put("name", name);
            types.add(type);
        }
        for (String value : valueBands) {
            Map<String, Object> band = stamp("run_help_value_id", values.size() + 1);
            band.put("value", value);
            values.add(band);
        }
    }

    /** The operators' part: a cooperating pickup point. */
    public Point addPoint(String name, String mobile, String address, double lat, double lon, String hours) {
        Point point = new Point();
        point.id = points.size() + 1;
        point.name = name;
        point.mobile = mobile;
        point.address = address;
        point.lat = lat;
        point.lon = lon;
        point.doBusinessTime = hours;
        point.createTime = now();
        points.add(point);
        return point;
    }

    /** The rider app's part: a rider who takes errands. */
    public Rider addRider(String nickname, String mobile) {
        Rider rider = new Rider();
        rider.id = riders.size() + 1;
        rider.nickname = nickname;
        rider.mobile = mobile;
        rider.avatarUrl = "";
        riders.add(rider);
        return rider;
    }

    /** The payment platform's notice that orderSn was paid: the errand waits for a rider, or its tip counts. */
    public void pay(String orderSn) {
        for (Payment payment : payments) {
            if (payment.orderSn.equals(orderSn) && !payment.paid) {
                payment.paid = true;
                if (payment.tip == 0) {
                    payment.errand.paid = true;
                } else {
                    payment.errand.tip = String.valueOf(payment.tip);
                }
            }
        }
    }

    /** The rider side: a waiting errand is accepted by the first rider (due in an hour), then picked up, then delivered. */
    public void advance(int runHelpId) {
        Errand errand = errands.get(runHelpId - 1);
        if (!errand.paid || errand.status < -1 || errand.status > 1) {
            throw new IllegalStateException("errand " + runHelpId + " cannot move on from " + errand.status);
        }
        if (errand.status == -1) {
            errand.rider = riders.get(0);
            errand.riderTime = now();
            errand.endTime = Math.max(errand.goTime, errand.riderTime) + 3600;
        }
        errand.status++;
    }

    private Map<String, Object> detail(Errand errand) {
        Map<String, Object> data = entry("run_help_id", errand.id);
        data.put("orderSn", errand.orderSn);
        data.put("status", errand.status);
        data.put("take_code", errand.takeCode);
        data.put("goTime", errand.goTime);
        data.put("endTime", errand.endTime);
        data.put("riderTime", errand.riderTime);
        data.put("start_address", errand.startAddress);
        data.put("cName", errand.cName);
        data.put("cMobile", errand.cMobile);
        data.put("end_address", errand.endAddress);
        data.put("aName", errand.aName);
        data.put("aMobile", errand.aMobile);
        data.put("remarks", errand.remarks);
        data.put("message", errand.message);
        data.put("type_name", errand.typeName + "、" + errand.valueName);
        data.put("insured", errand.insured);
        data.put("tip", errand.tip);
        data.put("tip_pay", errand.tip.startsWith("0") ? 0 : 1);
        data.put("rider_user_id", errand.rider == null ? 0 : errand.rider.id);
        Map<String, Object> rider = null;
        if (errand.rider != null) {
            rider = new LinkedHashMap<>();
            rider.put("avatarUrl", errand.rider.avatarUrl);
            rider.put("nickname", errand.rider.nickname);
            rider.put("mobile", errand.rider.mobile);
            double score = errand.rider.ratings.stream().mapToInt(Integer::intValue).average().orElse(5);
            rider.put("service", Math.round(score * 10) / 10.0);
        }
        data.put("rider_user_info", rider);
        return data;
    }

    /** Stores the payment and answers the block the app hands to Alipay ("0") or WeChat Pay ("1"). */
    private Map<String, Object> charge(Payment payment, String payType, String amount) {
        if (!"0".equals(payType) && !"1".equals(payType)) {
            throw new BonnieServer.Failure("请选择支付方式");
        }
        payments.add(payment);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderSn", payment.orderSn);
        if ("0".equals(payType)) {
            // Unlike a real Alipay app-payment order string, which also carries biz_content,
            // charset, sign_type, timestamp and an RSA sign made with the merchant's private key,
            // this one holds only the app id, method, order number and amount, so it carries no
            // signature that Alipay could verify.
            data.put("newpay", "app_id=bonnie&method=alipay.trade.app.pay&out_trade_no=" + payment.orderSn
                    + "&total_amount=" + amount);
        } else {
            data.put("appid", "wxbonnie");
            data.put("partnerid", "1900000109");
            data.put("prepayid", "wx" + payment.orderSn);
            data.put("package", "Sign=WXPay");
            data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            data.put("timestamp", now());
            // WeChat Pay signs the app payment fields with MD5 or HMAC-SHA256 over the sorted
            // key=value pairs and the merchant key, and takes prepayid from its own unified-order
            // call; here prepayid is built from the order number and the sign is only the
            // upper-case hex of Java's hashCode of orderSn plus amount.
            data.put("sign", Integer.toHexString((payment.orderSn + amount).hashCode()).toUpperCase());
        }
        return data;
    }

    /** The request's run_help_id when it is one of the user's paid errands; refuses any other. */
    private Errand errand(Store.User user, BonnieServer.Request request) {
        int id = request.getInt("run_help_id", 0);
        for (Errand errand : errands) {
            if (errand.id == id && errand.userId == user.id && errand.paid) {
                return errand;
            }
        }
        throw new BonnieServer.Failure("订单不存在");
    }

    /** One of the user's addresses (the addresses' part of this server); refuses any other. */
    private AddressEndpoints.Address address(Store.User user, String addressId) {
        for (AddressEndpoints.Address address : server.addresses.of(user)) {
            if (String.valueOf(address.addressId).equals(addressId)) {
                return address;
            }
        }
        throw new BonnieServer.Failure("请选择收件地址！");
    }

    private Point point(int id) {
        for (Point point : points) {
            if (point.id == id) {
                return point;
            }
        }
        throw new BonnieServer.Failure("请选择取件地址！");
    }

    private Map<String, Object> startAddress(Store.User user, String id) {
        for (Map<String, Object> start : startAddresses) {
            if (start.get("start_address_id").equals(id) && start.get("userId").equals(user.id)) {
                return start;
            }
        }
        throw new BonnieServer.Failure("取件地址不存在");
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String id, String refusal) {
        for (Map<String, Object> entry : list) {
            if (String.valueOf(entry.get(key)).equals(id)) {
                return entry;
            }
        }
        throw new BonnieServer.Failure(refusal);
    }

    /** A page of rows as the runhelp lists answer: listCount, pageCount, list. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, BonnieServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("listCount", rows.size());
        data.put("pageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.put("list", BonnieServer.slice(rows, request.getInt("page", 1), PAGE_SIZE));
        return data;
    }

    /** Great-circle distance from the address to the point, in metres. */
    private static double metres(AddressEndpoints.Address from, Point to) {
        double lat1 = Math.toRadians(Double.parseDouble(from.lat)), lat2 = Math.toRadians(to.lat);
        double dLon = Math.toRadians(to.lon - Double.parseDouble(from.lon));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static int amount(String text, String refusal) {
        try {
            int amount = (int) Math.ceil(Double.parseDouble(text == null || text.isEmpty() ? "0" : text));
            if (amount >= 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new BonnieServer.Failure(refusal);
    }

    private static int sex(String text) {
        if (!"0".equals(text) && !"1".equals(text)) {
            throw new BonnieServer.Failure("请选择性别");
        }
        return Integer.parseInt(text);
    }

    private static int stars(String text) {
        int stars = text == null ? 0 : (int) Math.round(Double.parseDouble(text));
        if (stars < 1 || stars > 5) {
            throw new BonnieServer.Failure("请为骑手打分");
        }
        return stars;
    }

    private static Map<String, Object> entry(String idKey, int id) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(idKey, id);
        return entry;
    }

    private static Map<String, Object> stamp(String idKey, int id) {
        Map<String, Object> entry = entry(idKey, id);
        entry.put("createTime", now());
        return entry;
    }

    private String orderSn() {
        return "RH" + System.currentTimeMillis() + (100 + random.nextInt(900));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
