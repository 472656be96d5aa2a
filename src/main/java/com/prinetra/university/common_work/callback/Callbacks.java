/*
 * Groups the callback interfaces for asynchronous results. Each pairs a success method with a
 * failure method. LoginCallback adds onTokenRefreshed, and DbCallback adds a second pair,
 * onGetDbSuccess and onGetDbError.
 */
package com.prinetra.university.common_work.callback;

import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

public class Callbacks {

    public interface BaseCallback<T>{
        void onSuccess(T t);
        void onFail(Throwable e);
    }

    public interface DbCallback<T> {
        void onSuccess(T t);
        void onFail(Throwable e);
        void onGetDbSuccess(T t);
        void onGetDbError(Throwable throwable);
    }

    public interface LoginCallback<T> extends BaseCallback<T>{
        void onTokenRefreshed(T token);
    }

    public interface ErrorSuccessCallback<T>{
        void onError(BaseException e);
        void onSuccess(T t);
    }

    public interface SuccessErrorCallback<T>{
        void onSuccess(T t);
        void onError(BaseException e);
    }
}
