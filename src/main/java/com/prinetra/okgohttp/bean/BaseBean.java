package com.prinetra.okgohttp.bean;

/**
 * The envelope of every server reply: {"code": "200", "message": "...", "extraData": T}. Code
 * "200" is success; any other code carries the server's error message.
 */
public class BaseBean<T> {

    private static final String SUCCESS_CODE = "200";

    private String code;
    private String message;
    private T extraData;

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getExtraData() {
        return extraData;
    }

    public void setExtraData(T extraData) {
        this.extraData = extraData;
    }
}
