// Stand-in for the viterbi common library's api client (not on Maven Central): HTTP GET, JSON parsed with Gson.
package com.viterbi.common.net;

import com.google.gson.Gson;
import com.viterbi.common.exception.ApiException;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;

import io.reactivex.rxjava3.core.Observable;

public class ApiService {
    /** 系统属性：设置后（如 http://127.0.0.1:8765）替换 url 的 scheme://host[:port] */
    public static final String BASE_PROPERTY = "vtb.api.base";

    private final Gson gson = new Gson();

    /** GET url，响应体按 JSON 解析（对象为 Map）；非 200 或网络失败时报错 */
    public Observable<Object> get(String url) {
        return Observable.fromCallable(() -> request(url));
    }

    private Object request(String url) throws Exception {
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null) {
            url = url.replaceFirst("^[^:/?#]+://[^/?#]*", Matcher.quoteReplacement(base));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiException(code, "HTTP " + code);
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, Object.class);
            }
        } finally {
            conn.disconnect();
        }
    }
}
