/*
 * Stand-in for the app's HTTP API server: one endpoint's answer. It returns the envelope's
 * extraData (a JsonElement, a String, a list or null) or throws ApiError for an error envelope.
 */
package standin.apiserver;

interface Route {
    Object answer(ApiCall call) throws ApiError;
}
