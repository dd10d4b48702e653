package com.alvino.mvvm.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a URL into its address and its decoded query parameters:
 * {@code parse("http://a/b?title=%E4%BD%A0&id=3").getParams()} holds title=你 and id=3. A
 * fragment (#...) is left out; a key without '=' maps to "".
 */
public class UrlParser {

    private final String baseUrl;
    private final Map<String, String> params;

    private UrlParser(String baseUrl, Map<String, String> params) {
        this.baseUrl = baseUrl;
        this.params = params;
    }

    public static UrlParser parse(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return new UrlParser("", params);
        }
        String rest = url.trim();
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            rest = rest.substring(0, hash);
        }
        int question = rest.indexOf('?');
        String base = question >= 0 ? rest.substring(0, question) : rest;
        if (question >= 0) {
            for (String pair : rest.substring(question + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                params.put(decode(key), decode(value));
            }
        }
        return new UrlParser(base, params);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
