/*
 * Stand-in for the app's HTTP API server: an answer in the error envelope, {"code":code,
 * "message":message}. Code "9001" is the one the app's TokenInterceptor takes for an expired
 * login and answers with a fresh login.
 */
package standin.apiserver;

final class ApiError extends Exception {
    private static final long serialVersionUID = 1L;
    static final String LOGIN_EXPIRED = "9001";

    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    /** The error for a request that lacks a parameter or carries a wrong one. */
    static ApiError badParam(String name) {
        return new ApiError("400", "参数错误: " + name);
    }

    static ApiError notFound(String what) {
        return new ApiError("404", what + "不存在");
    }
}
