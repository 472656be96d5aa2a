/*
 * Stand-in for the app's HTTP API server: the endpoints by path. Each path is the one ApiUrls
 * gives its constant (UNIV_LIST is "/univ/list"); each group of routes registers its own.
 */
package standin.apiserver;

import java.util.HashMap;
import java.util.Map;

final class Routes {
    private final Map<String, Route> byPath = new HashMap<>();

    void on(String path, Route route) {
        if (byPath.put(path, route) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    /** The route of path, a trailing "/" left out; null for none. */
    Route get(String path) {
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return byPath.get(path);
    }
}
