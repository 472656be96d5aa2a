/*
 * Stand-in for OkRx2's com.lzy.okrx2.adapter.ObservableBody (com.lzy.net:okrx2, not served here):
 * an RxJava 2 Observable that runs the request when subscribed and emits the body that the
 * request's converter makes, or the error.
 */
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

import io.reactivex.Observable;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    @Override
    public Observable<T> adapt(Request<T, ? extends Request> request) {
        return Observable.fromCallable(() -> {
            Converter<T> converter = request.getConverter();
            if (converter == null) {
                throw new IllegalStateException("the request has no converter");
            }
            try (okhttp3.Response response = request.getRawCall().clone().execute()) {
                int code = response.code();
                if (code == 404 || code >= 500) {
                    throw new IOException("network error, http code " + code);
                }
                try {
                    return converter.convertResponse(response);
                } catch (Exception e) {
                    throw e;
                } catch (Throwable t) {
                    throw new Exception(t);
                }
            }
        });
    }
}
