/*
 * Stand-in for CC's com.billy.cc.core.component.CCResult: success or error of a component call, with
 * its data items.
 */
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

public class CCResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_BUSINESS = 1;
    public static final int CODE_ERROR_NO_COMPONENT_FOUND = -5;
    public static final int CODE_ERROR_TIMEOUT = -9;
    public static final int CODE_ERROR_CALLBACK_NOT_INVOKED = -10;
    /** Key of the single value that successWithNoKey carries. */
    static final String KEY_NO_KEY = "cc_null_key";

    private boolean success;
    private int code;
    private String errorMessage;
    private final Map<String, Object> data = new HashMap<>();

    public static CCResult success() {
        CCResult result = new CCResult();
        result.success = true;
        result.code = CODE_SUCCESS;
        return result;
    }

    public static CCResult success(String key, Object value) {
        return success().addData(key, value);
    }

    public static CCResult success(Map<String, Object> data) {
        CCResult result = success();
        if (data != null) {
            result.data.putAll(data);
        }
        return result;
    }

    public static CCResult successWithNoKey(Object value) {
        return success(KEY_NO_KEY, value);
    }

    public static CCResult error(String message) {
        return error(CODE_ERROR_BUSINESS, message);
    }

    static CCResult error(int code, String message) {
        CCResult result = new CCResult();
        result.success = false;
        result.code = code;
        result.errorMessage = message;
        return result;
    }

    public CCResult addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    public <T> T getDataItemWithNoKey() {
        return getDataItem(KEY_NO_KEY);
    }

    @Override
    public String toString() {
        return "CCResult{success=" + success + ", code=" + code + ", errorMessage=" + errorMessage
                + ", data=" + data + '}';
    }
}
