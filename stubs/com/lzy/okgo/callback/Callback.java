/*
 * Stand-in for OkGo 3's com.lzy.okgo.callback.Callback: the lifecycle of one call as the app's
 * callbacks override it. convertResponse runs on OkHttp's thread; the others on the main thread, in
 * the order onStart, onSuccess or onError, onFinish.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
