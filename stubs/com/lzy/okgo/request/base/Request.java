/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: the chain that collects params, headers
 * and a tag, then runs the call through OkHttp (execute with a callback, or adapt to another type).
 */
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected Converter<T> converter;
    private Call rawCall;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, long value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, float value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, double value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, boolean value) {
        params.put(key, value);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /** The OkHttp request: GET puts the params in the query, a body request in its body. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder(HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        if (common != null) {
            for (Map.Entry<String, String> entry : common.headersMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    protected HttpUrl parsedUrl() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        return httpUrl;
    }

    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = parsedUrl().newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build();
    }

    /** The OkHttp call of this request, made on first use; cancelling it cancels the request. */
    public Call getRawCall() {
        if (rawCall == null) {
            rawCall = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        }
        return rawCall;
    }

    /** Runs the call; the callback hears of it on the main thread. */
    public void execute(Callback<T> callback) {
        // There is no retry and no cache here: OkGo retries a failed call up to its retry count
        // and can store or serve responses by cache mode.
        Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            runOnMain(() -> {
                callback.onStart(this);
                deliver(callback, Response.error(null, e));
            });
            return;
        }
        runOnMain(() -> {
            callback.onStart(this);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(callback, Response.error(null, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    int code = rawResponse.code();
                    if (code == 404 || code >= 500) {
                        rawResponse.close();
                        // The error here is an IOException, where OkGo reports the same 404 or 5xx
                        // case with its HttpException.
                        deliver(callback, Response.error(rawResponse,
                                new IOException("network error, http code " + code)));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(rawResponse);
                        deliver(callback, Response.success(body, rawResponse));
                    } catch (Throwable t) {
                        deliver(callback, Response.error(rawResponse, t));
                    } finally {
                        rawResponse.close();
                    }
                }
            });
        });
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        runOnMain(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            OkGo.getInstance().getDelivery().post(runnable);
        }
    }
}
