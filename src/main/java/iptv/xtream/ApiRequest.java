package iptv.xtream;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import kotlin.Pair;

/**
 * Either an Xtream-Codes login (baseUrl the server address, extra the user name, value the
 * password), or the phone-link session (baseUrl the api it saves to, handler its callback,
 * extra the running server while it runs).
 */
public final class ApiRequest {
    public Object baseUrl;
    public Object extra;
    public Object value;
    public Object handler;
    public String data;

    public ApiRequest(String baseUrl, String username, String password) {
        this.baseUrl = baseUrl;
        this.extra = username;
        this.value = password;
    }

    public ApiRequest(Object api, Object handler) {
        this.baseUrl = api;
        this.handler = handler;
    }

    // baseUrl/player_api.php?username=..&password=..[&action=..][&key=value...]
    public final String buildUrl(String action, Pair... params) {
        StringBuilder url = new StringBuilder().append((String) this.baseUrl).append("/player_api.php?username=")
                .append(encode((String) this.extra)).append("&password=").append(encode((String) this.value));
        if (action != null) {
            url.append("&action=").append(encode(action));
        }
        for (Pair param : params) {
            url.append('&').append(encode((String) param.getFirst())).append('=').append(encode(String.valueOf(param.getSecond())));
        }
        return url.toString();
    }

    // The link pages' content type with UTF-8 as charset.
    public static io.ktor.http.ContentType withCharset(ApiRequest owner, io.ktor.http.ContentType type) {
        return io.ktor.http.ContentTypesKt.withCharset(type, StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
