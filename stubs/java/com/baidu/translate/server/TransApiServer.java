// Stand-in for Baidu's text-translation web API (GET /api/trans/vip/translate): a tiny local server that checks the sign.
package com.baidu.translate.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers in Baidu's JSON. It cannot translate: each line of q comes back as "[to] line".
 * Run from the command line: {@code java ... TransApiServer [port [appId [secretKey]]]}.
 */
public class TransApiServer {
    private final HttpServer server;
    private final String appId;
    private final String secretKey;
    private final Gson gson = new Gson();

    private TransApiServer(int port, String appId, String secretKey) throws IOException {
        this.appId = appId;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/trans/vip/translate", this::handle);
        server.start();
    }

    /** 在 127.0.0.1:port 启动（port 为 0 时任选空闲端口） */
    public static TransApiServer start(int port, String appId, String secretKey) throws IOException {
        return new TransApiServer(port, appId, secretKey);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Parameters are read only from the URL query, so ones sent as a POST form body count as
     * missing, whereas Baidu's translate API accepts them by GET or POST.
     */
    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = gson.toJson(answer(parseQuery(exchange.getRequestURI().getRawQuery()))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(Map<String, String> p) {
        String q = p.get("q"), from = p.get("from"), to = p.get("to");
        if (!appId.equals(p.get("appid"))) {
            return error("52003", "UNAUTHORIZED USER");
        }
        if (isEmpty(q) || isEmpty(from) || isEmpty(to)) {
            return error("54000", "PARAM_FROM_TO_OR_Q_EMPTY");
        }
        if (!md5(appId + q + p.get("salt") + secretKey).equals(p.get("sign"))) {
            return error("54001", "Invalid Sign");
        }
        List<Map<String, String>> results = new ArrayList<>();
        for (String line : q.split("\n")) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("src", line);
            item.put("dst", "[" + to + "] " + line);
            results.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("from", from);
        answer.put("to", to);
        answer.put("trans_result", results);
        return answer;
    }

    private static Map<String, Object> error(String code, String msg) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error_code", code);
        error.put("error_msg", msg);
        return error;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** md5，32 位小写十六进制 */
    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String appId = args.length > 1 ? args[1] : "YOUR_APP_ID";
        String secretKey = args.length > 2 ? args[2] : "YOUR_SECRET_KEY";
        TransApiServer server = start(port, appId, secretKey);
        System.out.println("TransApiServer listening on http://127.0.0.1:" + server.getPort());
    }
}
