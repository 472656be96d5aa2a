package com.prinetra.university.common_work.okGo.httpOkGo.base;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo callback that parses the reply into its type argument T with JsonConvert (an error
 * envelope ends in onError with a BaseException) and hands the parsed bean to
 * afterConvertSuccess on the network thread, before onSuccess runs on the main thread.
 */
public abstract class AfterConvertCallback<T> implements Callback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T bean = new JsonConvert<T>(JsonConvert.typeArgument(getClass(), AfterConvertCallback.class)).convertResponse(response);
        afterConvertSuccess(bean);
        return bean;
    }

    public abstract void afterConvertSuccess(T bean);

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
    }
}
