// Replacement for the app's HTTP API server (not available): a small working server on the JDK's
// HTTP server with in-memory state. It answers the paths of api/ApiService under /index.php/ in the
// envelope XBaseBean reads: {"code": 1 on success, 0 on failure, "msg": ..., "data": ...}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BonnieServer {
    /** One endpoint: reads the request, returns the payload, or throws Failure for a refusal. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A refusal with the message the app shows. */
    public static class Failure extends RuntimeException {
        public Failure(String msg) {
            super(msg);
        }
    }

    /** A success answered with its own message (the envelope's msg) along with the data. */
    public static class Reply {
        final String msg;
        final Object data;

        public Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** The form fields (text parts of a multipart body too) and the files of a multipart body. */
    public static class Request {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String get(String name) {
            return fields.get(name);
        }

        public String require(String name) {
            String value = fields.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure("缺少参数" + name);
            }
            return value;
        }

        public int getInt(String name, int defaultValue) {
            String value = fields.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    public final Store store = new Store();
    public final SplashEndpoints splash = new SplashEndpoints(this);
    public final SmsEndpoints sms = new SmsEndpoints(this);
    public final UploadEndpoints uploads = new UploadEndpoints(this);
    public final AddressEndpoints addresses = new AddressEndpoints(this);
    public final AccountEndpoints account = new AccountEndpoints(this);
    public final CommunityEndpoints community = new CommunityEndpoints(this);
    public final WalletEndpoints wallet = new WalletEndpoints(this);
    public final IntegralEndpoints integral = new IntegralEndpoints(this);
    public final HomeEndpoints home = new HomeEndpoints(this);
    public final RecruitEndpoints recruit = new RecruitEndpoints(this);
    public final CleaningEndpoints cleaning = new CleaningEndpoints(this);
    public final ErrandEndpoints errands = new ErrandEndpoints(this);

    /** The rows of one page (from 1) of a list; none past its end. */
    public static <T> List<T> slice(List<T> rows, int page, int perPage) {
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * perPage);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + perPage)));
    }

    /** One page in the paged shape the app's lists read: current_page, per_page, total, last_page, data. */
    public static Map<String, Object> page(List<?> rows, int page, int perPage) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", page);
        data.put("per_page", perPage);
        data.put("total", rows.size());
        data.put("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        data.put("data", slice(rows, page, perPage));
        return data;
    }

    /** Paths are matched without regard to case, as the app writes them in mixed case. */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path.toLowerCase(Locale.ROOT), endpoint);
    }

    /** Starts on a free loopback port and returns the base URL to point the app at. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/index.php/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/index.php/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/index.php/".length());
        Map<String, Object> envelope = new LinkedHashMap<>();
        byte[] upload = uploads.file(path);
        if (upload != null) {
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(path.toLowerCase(Locale.ROOT));
        if (endpoint == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        try {
            Request request = parse(exchange);
            Object data;
            synchronized (store) {
                data = endpoint.handle(request);
            }
            envelope.put("code", 1);
            envelope.put("msg", data instanceof Reply ? ((Reply) data).msg : "操作成功");
            envelope.put("data", data instanceof Reply ? ((Reply) data).data : data);
        } catch (Failure failure) {
            envelope.put("code", 0);
            envelope.put("msg", failure.getMessage());
            envelope.put("data", null);
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return request;
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            int nameStart = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameStart, headers.indexOf('"', nameStart));
            int fileAt = headers.indexOf("filename=\"");
            if (fileAt >= 0) {
                String fileName = headers.substring(fileAt + 10, headers.indexOf('"', fileAt + 10));
                request.files.put(fileName, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                request.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
