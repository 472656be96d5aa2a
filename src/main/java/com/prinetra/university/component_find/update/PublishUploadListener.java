/*
 * Adapts UploadImgListener to a Kotlin Function2 for FindPublish2Activity. A success passes true
 * and the uploaded list, and any error passes false and null, dropping the response and the
 * message.
 */
package com.prinetra.university.component_find.update;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.interfaces.UploadImgListener;
import com.lzy.okgo.model.Response;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class PublishUploadListener implements UploadImgListener {
    final FindPublish2Activity activity;
    /**
     * Function2 is raw, so the argument types go unchecked; the receiver must accept a Boolean and
     * a List of UploadResultBean, or null on error.
     */
    final Function2 callback;

    PublishUploadListener(FindPublish2Activity activity, Function2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUploadSuccess(@NotNull List<UploadResultBean> list) {
        callback.invoke(true, list);
    }

    @Override
    public void onError(@Nullable Response<BaseBean<List<UploadResultBean>>> response, @NotNull String message) {
        callback.invoke(false, null);
    }
}
