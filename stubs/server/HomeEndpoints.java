// Replacement for the app's HTTP API server (not available): the home tab. Banners; the feed's
// customer reviews (those of the cleaning orders), nearby community posts, service menu and
// recommended service; today's welfare (a coupon of the cleaning endpoints to claim, or a cash back
// to receive into the wallet); the service cities with the applications to open one; and the search
// keywords that lead to a service. The operators' part (what the app only reads) is filled through
// the public fields and add/open methods.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeEndpoints {
    /** A carousel banner; hidden or deleted ones are not listed. */
    public static class Banner {
        public int bannerId;
        public String img, banner_url, jump_url, url;
        public int type, sortNum, isShow = 1, isDelete, addTime;
    }

    /** An entry of the feed's service menu. */
    public static class MenuItem {
        public String img, title, hurl;
        public int clean_type;
    }

    /**
     * The feed's recommended service; coupon_id 0 = no coupon on the card; its count is computed
     * into each answer.
     */
    public static class Recommend {
        public String img = "", cleaning_name = "", img_text = "", cleaning_price = "0", coupon_price = "0",
                cleaning_title = "", hurl = "";
        public int coupon_id, is_self, cleaning_type;
    }

    /** Cash back a user may receive once into the balance. */
    public static class CashBack {
        public int receive_money_id;
        public String money, cash_back_name, cash_back_rule, cash_back_date, is_withdrawal = "1";
        public transient int userId;
        public transient boolean received;
    }

    /** An application to open the service in a city. */
    public static class CityApplication {
        public int userId;
        public String city, lat, lon;
    }

    public final List<Banner> banners = new ArrayList<>();
    public final List<MenuItem> menu = new ArrayList<>();
    public Recommend recommend = new Recommend();
    /** Today's welfare coupon, offered to each user until claimed; null = none. */
    public CleaningEndpoints.Coupon welfare;
    public final List<CashBack> cashBacks = new ArrayList<>();
    public final List<String> cities = new ArrayList<>();
    public final List<CityApplication> applications = new ArrayList<>();
    /** The search table: keyword_id, keywords, title, img, url, cleaning_type, add_time. */
    public final List<Map<String, Object>> keywords = new ArrayList<>();

    HomeEndpoints(BonnieServer server) {
        server.route("Index/Index/banner", request -> {
            server.store.user(request);
            List<Banner> shown = new ArrayList<>();
            for (Banner banner : banners) {
                if (banner.isShow == 1 && banner.isDelete == 0) {
                    shown.add(banner);
                }
            }
            shown.sort(Comparator.comparingInt(banner -> banner.sortNum));
            return shown;
        });
        server.route("Index/Index/UserPraise", request -> {
            Store.User user = server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", reviews(server));
            int count = 0;
            for (CleaningEndpoints.Order order : server.cleaning.orders) {
                count += order.cleaning_type == recommend.cleaning_type && order.logstate == 4 ? 1 : 0;
            }
            data.put("data_shequ", posts(server.community.posts, request.get("city_name"), user));
            data.put("data_menu", menu);
            JsonObject card = BonnieServer.GSON.toJsonTree(recommend).getAsJsonObject();
            card.addProperty("count", count);
            data.put("index_recommend", card);
            return data;
        });
        server.route("wallet/Receive/findreceive", request -> {
            Store.User user = server.store.user(request);
            CashBack pending = null;
            for (CashBack cashBack : of(user)) {
                if (!cashBack.received && pending == null) {
                    pending = cashBack;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            boolean offered = welfare != null && server.cleaning.held(user, welfare) == null;
            data.put("coupon", offered ? welfare : new CleaningEndpoints.Coupon());
            data.put("receive", pending);
            return data;
        });
        server.route("wallet/Receive/receivegive", request -> {
            String id = request.require("receive_money_id");
            for (CashBack cashBack : of(server.store.user(request))) {
                if (String.valueOf(cashBack.receive_money_id).equals(id)) {
                    if (cashBack.received) {
                        throw new BonnieServer.Failure("返现已领取");
                    }
                    cashBack.received = true;
                    server.wallet.credit(server.store.user(request), Double.parseDouble(cashBack.money),
                            "1".equals(cashBack.is_withdrawal), cashBack.cash_back_name);
                    return null;
                }
            }
            throw new BonnieServer.Failure("返现不存在");
        });
        server.route("servicecity/index/lists", request -> {
            server.store.user(request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", cities);
            data.put("isAdd", cities.contains(request.get("city")) ? 1 : 0);
            return data;
        });
        server.route("servicecity/index/add", request -> {
            CityApplication application = new CityApplication();
            application.userId = server.store.user(request).id;
            application.city = request.require("city");
            if (cities.contains(application.city)) {
                throw new BonnieServer.Failure("该城市已开通服务");
            }
            application.lat = request.get("lat");
            application.lon = request.get("lon");
            applications.add(application);
            return null;
        });
        server.route("user/info/searchKeyword", request -> {
            server.store.user(request);
            String word = request.require("keywords");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : keywords) {
                if (String.valueOf(row.get("keywords")).contains(word) || String.valueOf(row.get("title")).contains(word)) {
                    found.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("current_page", 1);
            data.put("last_page", 1);
            data.put("per_page", found.size());
            data.put("total", found.size());
            data.put("data", found);
            return data;
        });
    }

    /**
     * The reviews of the cleaning orders, newest first: the customer, the text, the order's packages
     * as tags and its pictures ([""] when none).
     */
    private static List<Map<String, Object>> reviews(BonnieServer server) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CleaningEndpoints.Order order : server.cleaning.orders) {
            if (order.is_pj != 1) {
                continue;
            }
            Store.User customer = null;
            for (Store.User user : server.store.users) {
                customer = user.id == order.userId ? user : customer;
            }
            List<String> labels = new ArrayList<>();
            for (Map<String, Object> config : order.cleaning_config) {
                labels.add(String.valueOf(config.get("cleaning_name")));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mobile", customer.mobile);
            row.put("avatarUrl", customer.avatarUrl != null ? customer.avatarUrl : "");
            row.put("praise_text", order.applyText);
            row.put("update_time", order.arrive_time);
            row.put("label_arr", labels);
            row.put("img_arr", order.applyImg == null || order.applyImg.isEmpty() ? Arrays.asList("") : Arrays.asList(order.applyImg.split(",")));
            rows.add(0, row);
        }
        return rows;
    }

    /**
     * The approved community posts of the city (all when none is sent), newest first, as the feed
     * shows them with the user's like; a post without images answers [""].
     */
    private static List<Map<String, Object>> posts(List<CommunityEndpoints.Entry> entries, String city, Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CommunityEndpoints.Entry post : entries) {
            if (post.examine != 1 || (city != null && !city.equals(post.city))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("postId", post.id);
            String mobile = post.author.mobile;
            row.put("nickname", post.author.nickname != null ? post.author.nickname : mobile.substring(0, 3) + "****" + mobile.substring(7));
            row.put("avatarUrl", post.author.avatarUrl != null ? post.author.avatarUrl : "");
            row.put("value", post.value);
            row.put("createTime", post.createTime);
            row.put("images", post.images.isEmpty() ? Arrays.asList("") : post.images);
            row.put("city", post.city != null ? post.city : "");
            row.put("lookCount", post.lookCount);
            row.put("messageCount", post.comments.size());
            row.put("fabulousCount", post.likes.size());
            row.put("isFabulous", post.likes.contains(user.id) ? 1 : 0);
            rows.add(0, row);
        }
        return rows;
    }

    /** The user's cash backs, oldest first. */
    private List<CashBack> of(Store.User user) {
        List<CashBack> mine = new ArrayList<>();
        for (CashBack cashBack : cashBacks) {
            if (cashBack.userId == user.id) {
                mine.add(cashBack);
            }
        }
        return mine;
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    // The operators' part (the app only reads these).

    public Banner addBanner(String bannerUrl, String jumpUrl, int sortNum) {
        Banner banner = new Banner();
        banner.bannerId = banners.size() + 1;
        banner.img = banner.url = banner.banner_url = bannerUrl;
        banner.jump_url = jumpUrl;
        banner.sortNum = sortNum;
        banner.addTime = now();
        banners.add(banner);
        return banner;
    }

    public MenuItem addMenu(String title, String img, int cleanType, String hurl) {
        MenuItem item = new MenuItem();
        item.title = title;
        item.img = img;
        item.clean_type = cleanType;
        item.hurl = hurl;
        menu.add(item);
        return item;
    }

    public CashBack addCashBack(Store.User user, String money, String name, String rule) {
        CashBack cashBack = new CashBack();
        cashBack.receive_money_id = cashBacks.size() + 1;
        cashBack.userId = user.id;
        cashBack.money = money;
        cashBack.cash_back_name = name;
        cashBack.cash_back_rule = rule;
        cashBack.cash_back_date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        cashBacks.add(cashBack);
        return cashBack;
    }

    public void openCity(String city) {
        cities.add(city);
    }

    public void addKeyword(String keywords, String title, String img, String url, int cleaningType) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("keyword_id", this.keywords.size() + 1);
        row.put("keywords", keywords);
        row.put("title", title);
        row.put("img", img);
        row.put("url", url);
        row.put("cleaning_type", cleaningType);
        row.put("add_time", now());
        this.keywords.add(row);
    }
}
