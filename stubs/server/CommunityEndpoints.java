// Replacement for the app's HTTP API server (not available): community posts and second-hand items
// ("junk"): lists with paging, sorting, search and the is_my / examine filters, details, comments and
// replies, likes, and publishing. A new post or item waits for review (examine 0); only approved
// ones (examine 1) are listed for everyone, while its author sees all of his own with is_my=1.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommunityEndpoints {
    /** Rows per page of every list. */
    public static final int PAGE_SIZE = 10;

    /** A post or an item; price and freight are read for items only. */
    public static class Entry {
        public int id;
        public Store.User author;
        public String value;
        public List<String> images = new ArrayList<>();
        public String lon;
        public String lat;
        public String address;
        public String city;
        public String price;
        public String freight;
        public int createTime;
        /** 0 waiting for review, 1 approved (the operators' part). */
        public int examine;
        public int lookCount;
        /** Ids of the users who liked it, each once. */
        public final Set<Integer> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment; replyTo is null for a top-level one. */
    public static class Comment {
        public int id;
        public Store.User author;
        public Store.User replyTo;
        public String value;
        public int createTime;
    }

    public final List<Entry> posts = new ArrayList<>();
    public final List<Entry> junks = new ArrayList<>();
    private final BonnieServer server;
    private int commentIds;

    CommunityEndpoints(BonnieServer server) {
        this.server = server;
        server.route("junk/post/lists", request -> list(posts, request, false));
        server.route("junk/junk/lists", request -> list(junks, request, true));
        server.route("junk/post/create", request -> create(posts, request, false));
        server.route("junk/junk/create", request -> create(junks, request, true));
        server.route("junk/post/detailed", request -> {
            Store.User user = server.store.user(request);
            return detail(find(posts, request.require("postId")), user);
        });
        server.route("junk/junk/detailed", request -> {
            Store.User user = server.store.user(request);
            Entry junk = find(junks, request.require("junkId"));
            Map<String, Object> data = detail(junk, user);
            data.put("url", server.baseUrl() + "junk/junk/share?junkId=" + junk.id);
            data.put("price", junk.price);
            // The app reads the detail's freight as a whole number (0 = free shipping).
            data.put("freight", (int) Math.round(Double.parseDouble(junk.freight)));
            return data;
        });
        server.route("junk/post/fabulous", request -> like(posts, request, "postId"));
        server.route("junk/junk/fabulous", request -> like(junks, request, "junkId"));
        server.route("junk/postmessage/lists", request -> comments(posts, request, "postId", "post_message_id"));
        server.route("junk/junkmessage/lists", request -> comments(junks, request, "junkId", "junk_message_id"));
        server.route("junk/postmessage/create", request -> comment(posts, request, "postId"));
        server.route("junk/junkmessage/create", request -> comment(junks, request, "junkId"));
    }

    /** What both details answer: author, text, images, place and likes; the reading counts a view. */
    private static Map<String, Object> detail(Entry entry, Store.User user) {
        entry.lookCount++;
        Map<String, Object> data = author(entry);
        data.put("value", entry.value);
        data.put("images", entry.images);
        data.put("address", entry.address == null ? "" : entry.address);
        data.put("distance", "0");
        data.put("fabulousCount", entry.likes.size());
        data.put("isFabulous", entry.likes.contains(user.id) ? 1 : 0);
        return data;
    }

    /**
     * One page of a list. For everyone the approved entries; with is_my=1 the caller's own, all of
     * them with examine 2 (or none) else those of that examine state. Items are searched in their
     * text and sorted by type: 0 likes, comments and views together, 1 likes, 2 newest, 3 views.
     */
    private Object list(List<Entry> entries, BonnieServer.Request request, boolean items) {
        Store.User user = server.store.user(request);
        boolean mine = "1".equals(request.get("is_my"));
        int examine = request.getInt("examine", 2);
        String search = request.get("search");
        List<Entry> found = new ArrayList<>();
        for (Entry entry : entries) {
            boolean shown = mine ? entry.author == user && (examine == 2 || entry.examine == examine) : entry.examine == 1;
            if (shown && (search == null || entry.value.contains(search))) {
                found.add(entry);
            }
        }
        Comparator<Entry> newest = Comparator.comparingInt((Entry e) -> e.createTime).thenComparingInt(e -> e.id).reversed();
        switch (items ? request.getInt("type", 0) : 2) {
            case 0:
                found.sort(Comparator.comparingInt((Entry e) -> -(e.likes.size() + e.comments.size() + e.lookCount)).thenComparing(newest));
                break;
            case 1:
                found.sort(Comparator.comparingInt((Entry e) -> -e.likes.size()).thenComparing(newest));
                break;
            case 3:
                found.sort(Comparator.comparingInt((Entry e) -> -e.lookCount).thenComparing(newest));
                break;
            default:
                found.sort(newest);
        }
        List<Object> rows = new ArrayList<>();
        for (Entry entry : page(found, request)) {
            Map<String, Object> row = author(entry);
            row.put(items ? "junkId" : "postId", entry.id);
            row.put("value", entry.value);
            row.put("firstImage", entry.images.isEmpty() ? "" : entry.images.get(0));
            row.put("createTime", entry.createTime);
            row.put("messageCount", entry.comments.size());
            row.put("distance", "0");
            row.put("examine", entry.examine);
            if (items) {
                row.put("price", entry.price);
                row.put("freight", entry.freight);
            } else {
                // The app reads images[0]: a post without images answers [""].
                row.put("images", entry.images.isEmpty() ? Arrays.asList("") : entry.images);
                row.put("city", entry.city == null ? "" : entry.city);
                row.put("lookCount", entry.lookCount);
                row.put("fabulousCount", entry.likes.size());
                row.put("isFabulous", entry.likes.contains(user.id) ? 1 : 0);
            }
            rows.add(row);
        }
        return paged(found.size(), rows);
    }

    /** Stores a new post or item of the caller, waiting for review. */
    private Object create(List<Entry> entries, BonnieServer.Request request, boolean items) {
        Store.User author = server.store.user(request);
        String value = request.get("value") == null ? "" : request.get("value").trim();
        if (value.isEmpty()) {
            throw new BonnieServer.Failure("请输入内容！");
        }
        String images = request.get("images");
        Entry entry = publish(entries, author, value, images == null || images.isEmpty() ? new String[0] : images.split(","));
        entry.lon = request.get("lon");
        entry.lat = request.get("lat");
        entry.address = request.get("address");
        entry.city = request.get("city");
        if (items) {
            entry.price = orZero(request.get("price"));
            entry.freight = orZero(request.get("freight"));
        }
        return null;
    }

    /** Adds an entry (posts or junks) of the author, waiting for review; an item costs 0, free shipping. */
    public Entry publish(List<Entry> entries, Store.User author, String value, String... images) {
        Entry entry = new Entry();
        entry.id = entries.size() + 1;
        entry.author = author;
        entry.value = value;
        entry.images.addAll(Arrays.asList(images));
        entry.price = "0";
        entry.freight = "0";
        entry.createTime = (int) (System.currentTimeMillis() / 1000);
        entries.add(entry);
        return entry;
    }

    /** Records the caller's like, once per entry. */
    private Object like(List<Entry> entries, BonnieServer.Request request, String idField) {
        Store.User user = server.store.user(request);
        Entry entry = find(entries, request.require(idField));
        if (!entry.likes.add(user.id)) {
            throw new BonnieServer.Failure("您已经点过赞了");
        }
        return null;
    }

    /** One page of an entry's comments, oldest first, with the total count. */
    private Object comments(List<Entry> entries, BonnieServer.Request request, String idField, String commentIdField) {
        server.store.user(request);
        Entry entry = find(entries, request.require(idField));
        List<Object> rows = new ArrayList<>();
        for (Comment comment : page(entry.comments, request)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(commentIdField, comment.id);
            row.put("userId", comment.author.id);
            row.put("nickname", nickname(comment.author));
            row.put("value", comment.value);
            row.put("reply_user_id", comment.replyTo == null ? 0 : comment.replyTo.id);
            row.put("reply_user_name", comment.replyTo == null ? "" : nickname(comment.replyTo));
            row.put("createTime", comment.createTime);
            rows.add(row);
        }
        Map<String, Object> data = paged(entry.comments.size(), rows);
        data.put("count", entry.comments.size());
        return data;
    }

    /** Stores the caller's comment, a reply to the user reply_user_id unless that is 0. */
    private Object comment(List<Entry> entries, BonnieServer.Request request, String idField) {
        Comment comment = new Comment();
        comment.author = server.store.user(request);
        Entry entry = find(entries, request.require(idField));
        comment.value = request.get("value") == null ? "" : request.get("value").trim();
        if (comment.value.isEmpty()) {
            throw new BonnieServer.Failure("请输入评论内容！");
        }
        int replyTo = request.getInt("reply_user_id", 0);
        if (replyTo != 0) {
            for (Store.User user : server.store.users) {
                if (user.id == replyTo) {
                    comment.replyTo = user;
                }
            }
            if (comment.replyTo == null) {
                throw new BonnieServer.Failure("回复的用户不存在");
            }
        }
        comment.id = ++commentIds;
        comment.createTime = (int) (System.currentTimeMillis() / 1000);
        entry.comments.add(comment);
        return null;
    }

    private static Entry find(List<Entry> entries, String id) {
        for (Entry entry : entries) {
            if (String.valueOf(entry.id).equals(id.trim())) {
                return entry;
            }
        }
        throw new BonnieServer.Failure("内容不存在或已删除");
    }

    private static Map<String, Object> author(Entry entry) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nickname", nickname(entry.author));
        data.put("avatarUrl", entry.author.avatarUrl != null ? entry.author.avatarUrl : "");
        return data;
    }

    /** A user is shown by the nickname, else the phone number with its middle digits hidden. */
    private static String nickname(Store.User user) {
        if (user.nickname != null && !user.nickname.isEmpty()) {
            return user.nickname;
        }
        String mobile = user.mobile;
        return mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    private static String orZero(String value) {
        return value == null || value.isEmpty() ? "0" : value;
    }

    private static <T> List<T> page(List<T> all, BonnieServer.Request request) {
        return BonnieServer.slice(all, request.getInt("page", 1), PAGE_SIZE);
    }

    private static Map<String, Object> paged(int total, List<Object> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("listCount", total);
        data.put("pageCount", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        data.put("list", rows);
        return data;
    }
}
