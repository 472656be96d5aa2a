/* Stand-in for OkGo 3's com.lzy.okgo.request.DeleteRequest: a DELETE with the body of BodyRequest. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return newBuilder(bodyRequestUrl()).delete(generateRequestBody()).build();
    }
}
