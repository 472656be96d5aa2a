/*
 * Stand-in for OkGo 3's cookie store (com.lzy.okgo.cookie.store.CookieStore): cookies kept in
 * memory, per host, replaced by name, domain and path, expired ones dropped.
 */
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * This is a concrete in-memory class, while OkGo's CookieStore is an interface with memory,
 * preference and database implementations; cookies here are lost when the process ends.
 */
public class CookieStore {
    private final Map<String, List<Cookie>> cookies = new LinkedHashMap<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(url.host(), list);
        }
        for (Cookie cookie : newCookies) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Cookie old = list.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    list.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (List<Cookie> list : cookies.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Cookie cookie = list.get(i);
                if (cookie.expiresAt() <= now) {
                    list.remove(i);
                } else if (cookie.matches(url)) {
                    result.add(0, cookie);
                }
            }
        }
        return result;
    }

    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (List<Cookie> list : cookies.values()) {
            result.addAll(list);
        }
        return result;
    }
}
