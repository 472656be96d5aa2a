/*
 * Stand-in for the app's HTTP API server: the 学长堂 list of senior students (data/seniors), each a
 * user of the data set whose homepage the app opens.
 */
package standin.apiserver;

final class SeniorRoutes {
    private SeniorRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SENIOR_LIST: Senior {uid, img, name, content}
        routes.on("/senior/list", call -> DataStore.toArray(store.rows("seniors")));
    }
}
