/*
 * Intercepts OkHttp responses to find code 9001 in a text-like JSON body. When the user may log in
 * again, the calling thread blocks for up to three seconds while one shared automatic login runs,
 * and then the request is repeated. Bodies are read fully into bytes and rebuilt, so later readers
 * still get the content. Concurrent requests meet in a static set of UrlCallbacks guarded by the
 * class lock: the first starts HttpRequestManager.loginAuto, and the login's token or failure
 * releases every waiter and empties the set. Every response's Date header also updates the stored
 * server date.
 */
package com.prinetra.university.common_work.callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.LogUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class TokenInterceptor implements Interceptor {
    private String token;
    private static final String TAG = "TokenInterceptor";
    /**
     * Waiters are compared by identity. Two requests to the same url each bring their own latch,
     * and a HashSet would treat the second as equal to the first and drop it, so that thread would
     * wait out the full timeout.
     */
    private static Set<UrlCallback<String>> pendingCallbacks = Collections.newSetFromMap(new IdentityHashMap<UrlCallback<String>, Boolean>());

    /**
     * Releases every waiter with the new token; it is called from the login callback's
     * onTokenRefreshed.
     */
    static void dispatchToken(String token) {
        succeedPending(token);
    }

    // Only the first pending callback starts the automatic login; later ones wait for its result
    private static synchronized void enqueueCallback(final UrlCallback<String> callback) {
        // A non-empty set means a login is already in flight, so the newcomer only joins it.
        if (pendingCallbacks.size() > 0) {
            pendingCallbacks.add(callback);
        } else {
            pendingCallbacks.add(callback);
            LogUtils.dTag("ThreadLogin", "TokenInterceptor start:" + Thread.currentThread().getName());
            // The token arrives through onTokenRefreshed and not through onSuccess, which is left
            // empty; on failure the user is logged out before the waiters are released.
            HttpRequestManager.getInstance().loginAuto(null, new Callbacks.LoginCallback<String>() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onTokenRefreshed(String token) {
                    TokenInterceptor.dispatchToken(token);
                }

                @Override
                public void onFail(Throwable e) {
                    handleLoginFailure(e);
                    failPending(e);
                }
            });
        }
    }

    /**
     * Static synchronized, so it shares the TokenInterceptor.class lock with enqueueCallback and
     * with the block in intercept. Clearing after the loop lets the next 9001 response start a
     * fresh login.
     */
    private static synchronized void failPending(Throwable t) {
        for (UrlCallback<String> callback : pendingCallbacks) {
            callback.onFailure(t);
        }
        pendingCallbacks.clear();
    }

    /**
     * Same locking and clearing as failPending, but each waiter gets the token.
     */
    private static synchronized void succeedPending(String token) {
        for (UrlCallback<String> callback : pendingCallbacks) {
            callback.onSuccess(token);
        }
        pendingCallbacks.clear();
    }

    /**
     * Always logs the user out. Only a BaseException with code 2300 or 2599 also opens the login
     * component, and only when the current activity's toString differs from the marker string. On
     * the component's result, the activity with that marker is finished.
     */
    private static void handleLoginFailure(Throwable e) {
        Context context = IBaseApplication.getInstance().getApplicationContext();
        UserUtils.logOut(context);

        if (e instanceof BaseException) {
            BaseException exception = (BaseException) e;
            if (exception.getCode().equals("2300") || exception.getCode().equals("2599")) {
                final Activity activity = AppManager.getInstance().currentActivity();
                if (activity != null && !TextUtils.equals(activity.toString(), "toString:Activity NewUserLoginActivity")) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_LOGIN", null), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            AppManager.getInstance().finishActivity("toString:Activity NewUserLoginActivity");
                        }
                    });

                }
            }
        }
    }

    // Equality is by url; the pending set compares callbacks by identity, so each waiter is kept
    public abstract static class UrlCallback<T> {
        private final String url;

        protected UrlCallback(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UrlCallback<?> that = (UrlCallback<?>) o;
            return Objects.equals(url, that.url);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url);
        }

        public abstract void onSuccess(T t);

        public abstract void onFailure(Throwable e);
    }

    private static boolean isTextBody(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }

        if (mediaType.type() != null) {
            if (mediaType.type().equals("text")) {
                return true;
            }
        }
        String subType = mediaType.subtype();
        if (subType != null) {
            subType = subType.toLowerCase();
            if (subType.contains("x-www-form-urlencoded") ||
                    subType.contains("json") ||
                    subType.contains("xml") ||
                    subType.contains("html"))
                return true;
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        DialogUtils.logInfo(TAG, "intercept1" + Thread.currentThread().getName());
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        // The copied response shares the same body object, so reading it below consumes the
        // original stream.
        ResponseBody body = response.newBuilder().build().body();
        DialogUtils.logInfo(TAG, "intercept2" + Thread.currentThread().getName());
        boolean canLogin = false;
        // Non-text bodies skip all token handling, and only the Date check below applies.
        if (isTextBody(body.contentType())) {
            //使用了拦截器之后，body.string()返回数据之后就close了，因此需要复制一份byte[]
            BaseBean baseBean = null;
            byte[] bytes = com.lzy.okgo.utils.IOUtils.toByteArray(body.byteStream());
            MediaType mediaType = body.contentType();
            // Falls back to UTF-8 when the content type names no charset.
            Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
            String string = new String(bytes, charset);
            try {
                baseBean = com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert.fromJson(string, BaseBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stream is now consumed, so a new body is built from the saved bytes for whatever
            // reads the response next.
            body = ResponseBody.create(body.contentType(), bytes);

            DialogUtils.logInfo(TAG, "intercept3" + Thread.currentThread().getName());
            if (baseBean != null && TextUtils.equals(baseBean.getCode(), "9001")) {
                final CountDownLatch latch = new CountDownLatch(1);
                DialogUtils.logInfo(TAG, "intercept4" + Thread.currentThread().getName());
                // Only one thread at a time repeats the request and decides whether to join a
                // login. The repeat must also return 9001, and UserUtils.canLogin() must allow it,
                // before any waiting is set up.
                synchronized (TokenInterceptor.class) {
                    DialogUtils.logInfo(TAG, "intercept5" + Thread.currentThread().getName());
                    response = chain.proceed(request);
                    body = response.newBuilder().build().body();
                    if (isTextBody(body.contentType())) {
                        //使用了拦截器之后，body.string()返回数据之后就close了，因此需要复制一份byte[]
                        bytes = com.lzy.okgo.utils.IOUtils.toByteArray(body.byteStream());
                        mediaType = body.contentType();
                        charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
                        // Rebuilt again because the repeated response's stream was just read.
                        body = ResponseBody.create(mediaType, bytes);
                        string = new String(bytes, charset);
                        try {
                            baseBean = com.prinetra.university.common_work.okGo.httpOkGo.base.JsonConvert.fromJson(string, BaseBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            baseBean = null;
                        }
                        if (baseBean != null && TextUtils.equals(baseBean.getCode(), "9001")) {
                            canLogin = UserUtils.canLogin();
                            if (canLogin) {
                                DialogUtils.logInfo(TAG, "intercept6" + Thread.currentThread().getName());
                            }
                        }

                    }

                    if (canLogin) {
                        DialogUtils.logInfo(TAG, "intercept7" + Thread.currentThread().getName());
                        // The waiter only releases the latch, on either outcome, so the thread
                        // wakes after success or failure alike.
                        enqueueCallback(new UrlCallback<String>(request.url().toString()) {
                            @Override
                            public void onSuccess(String s) {
                                latch.countDown();
                                DialogUtils.logInfo(TAG, "intercept8" + Thread.currentThread().getName());
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                latch.countDown();
                                DialogUtils.logInfo(TAG, "intercept9" + Thread.currentThread().getName());
                            }
                        });
                    }
                }
                // Waiting happens after the class lock is released. succeedPending and failPending
                // take that lock, so a login result delivered on another thread could not release
                // the latch while this thread held it.
                if (canLogin) {
                    try {
                        DialogUtils.logInfo(TAG, "intercept10" + Thread.currentThread().getName());
                        // The result of await is not checked. The request is sent a third time
                        // after a release or after the three seconds pass, and that fresh response
                        // is returned as is.
                        latch.await(3, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        DialogUtils.logInfo(TAG, "intercept11" + Thread.currentThread().getName());
                    }
                    DialogUtils.logInfo(TAG, "intercept12" + Thread.currentThread().getName());
                    response = chain.proceed(request);
                } else {
                    // No login is possible, so the repeated response is returned, with its body
                    // rebuilt from bytes when it was text.
                    response = response.newBuilder().body(body).build();
                }
            }else{
                response = response.newBuilder().body(body).build();
            }

        }

        // Runs for every response, text or not; a missing or unparseable Date header leaves the
        // stored server date unchanged.
        Date date = response.headers().getDate("Date");
        if (date != null) {
            CommonUtils.setServerDate(date);
        }

        return response;
    }

}
