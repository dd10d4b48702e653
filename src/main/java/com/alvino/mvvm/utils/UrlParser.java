package com.alvino.mvvm.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The decoded query parameters of a URL:
 * {@code parse("http://a/b?title=%E4%BD%A0&id=3").getParams()} holds title=你 and id=3. The
 * query starts at the first '?' (also inside a "#/route?..." address) and ends at a '#' after
 * it; a key without '=' maps to "".
 */
public class UrlParser {

    private final Map<String, String> params;

    private UrlParser(Map<String, String> params) {
        this.params = params;
    }

    public static UrlParser parse(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return new UrlParser(params);
        }
        int question = url.indexOf('?');
        if (question >= 0) {
            String query = url.substring(question + 1).trim();
            int hash = query.indexOf('#');
            if (hash >= 0) {
                query = query.substring(0, hash);
            }
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                params.put(decode(key), decode(value));
            }
        }
        return new UrlParser(params);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public Map<String, String> getParams() {
        return params;
    }
}
