/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.base.BodyRequest: a request with a body, which is a
 * form, a multipart form (files, or isMultipart) or the body given to upRequestBody.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private boolean isMultipart;
    private RequestBody requestBody;

    public BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public R addFileWrapperParams(String key, List<HttpParams.FileWrapper> wrappers) {
        params.putFileWrapperParams(key, wrappers);
        return (R) this;
    }

    /** The body of the request; with upRequestBody the params go to the query instead. */
    protected RequestBody generateRequestBody() {
        RequestBody body;
        if (requestBody != null) {
            return requestBody;
        }
        if (isMultipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), wrapper.fileName,
                            RequestBody.create(wrapper.contentType, wrapper.file));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        }
        return body;
    }

    /** The url, with the params in its query when the body was given. */
    protected okhttp3.HttpUrl bodyRequestUrl() {
        // Once upRequestBody has given a body, the params always move into the query here, whereas
        // OkGo splices them into the url only after isSpliceUrl(true).
        return requestBody != null ? urlWithParams() : parsedUrl();
    }
}
