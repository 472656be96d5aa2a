/*
 * Stand-in for CC's com.billy.cc.core.component.CC: a call to a component by name and action, with
 * params. Components are registered by the app's start (registerComponent); CC's build plugin did
 * that before. A call to an unknown name answers an error. call() waits on the calling thread;
 * callAsyncCallbackOnMainThread runs the component and the callback on the main thread. A component
 * that returns true from onCall answers later with sendCCResult(callId, result).
 */
package com.billy.cc.core.component;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    private static final String TAG = "CC";
    /** How long call() on the main thread waits for a component that answers later. */
    private static final long MAIN_THREAD_TIMEOUT = 1000;
    private static final long TIMEOUT = 30000;

    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static Application application;
    private static Handler mainHandler;

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final Context context;
    private final String callId;
    private CCResult result;
    private IComponentCallback callback;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        params = builder.params;
        context = builder.context;
        callId = componentName + "_" + IDS.incrementAndGet();
    }

    /** Keeps the application: its context stands in for a call made without one. */
    public static void init(Application app) {
        application = app;
    }

    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Answers the call with this id; false when no call waits for it. */
    public static boolean sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : PENDING.get(callId);
        if (cc == null) {
            Log.w(TAG, "no call waits for result " + callId);
            return false;
        }
        cc.finish(result == null ? CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "null result") : result);
        return true;
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context != null ? context : application;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    /** Runs the component on this thread and returns its result, waiting for one sent later. */
    public CCResult call() {
        boolean later = start();
        synchronized (this) {
            long timeout = Looper.myLooper() == Looper.getMainLooper() ? MAIN_THREAD_TIMEOUT : TIMEOUT;
            long end = System.currentTimeMillis() + timeout;
            while (later && result == null) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        if (result == null) {
            finish(later ? CCResult.error(CCResult.CODE_ERROR_TIMEOUT, "timeout")
                    : CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "the component sent no result"));
        }
        return result;
    }

    /** Runs the component on the main thread; callback hears the result there. */
    public void callAsyncCallbackOnMainThread(IComponentCallback callback) {
        this.callback = callback;
        mainHandler().post(() -> {
            boolean later = start();
            if (!later && result == null) {
                finish(CCResult.error(CCResult.CODE_ERROR_CALLBACK_NOT_INVOKED, "the component sent no result"));
            }
        });
    }

    /** Calls the component; true when it will answer later. */
    private boolean start() {
        PENDING.put(callId, this);
        IComponent component = componentName == null ? null : COMPONENTS.get(componentName);
        if (component == null) {
            finish(CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component named " + componentName));
            return false;
        }
        return component.onCall(this);
    }

    private void finish(CCResult ccResult) {
        IComponentCallback toCall;
        synchronized (this) {
            if (result != null) {
                return;
            }
            result = ccResult;
            PENDING.remove(callId);
            toCall = callback;
            notifyAll();
        }
        if (toCall != null) {
            mainHandler().post(() -> toCall.onResult(this, ccResult));
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private final Map<String, Object> params = new HashMap<>();
        private Context context;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> params) {
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
