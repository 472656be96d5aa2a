package com.prinetra.university.common_work.okGo.httpOkGo.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;

import java.lang.reflect.Type;

import io.reactivex.Observable;

/**
 * A request as an Observable: the url with params, sent as GET or POST when subscribed, its reply
 * parsed into type by JsonConvert (an error envelope is emitted as a BaseException).
 */
public class RxRequest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Observable<T> request(HttpMethod method, String url, Type type, HttpParams params) {
        Request<T, ? extends Request> request = method == HttpMethod.POST ? OkGo.<T>post(url) : OkGo.<T>get(url);
        request.params(params);
        request.converter(new JsonConvert<T>(type));
        return request.adapt(new ObservableBody<T>());
    }
}
