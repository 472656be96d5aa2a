package com.prinetra.okgohttp.base;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert;

/**
 * OkGo callback that parses the reply into its type argument T (new JsonCallback&lt;BaseBean&lt;X&gt;&gt;()
 * {...}) through JsonConvert: an envelope whose code is not success ends in onError. The
 * subclass overrides onSuccess and onError as it needs.
 */
public abstract class JsonCallback<T> implements Callback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return new JsonConvert<T>(JsonConvert.typeArgument(getClass(), JsonCallback.class)).convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
