package com.prinetra.university.common_work.interfaces;

import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.UploadResultBean;

import java.util.List;

/**
 * Told the outcome of an upload of files: the stored files, or the failure with its message (and
 * the server's answer when there was one).
 */
public interface UploadImgListener {

    void onUploadSuccess(List<UploadResultBean> allResultBean);

    void onError(Response<BaseBean<List<UploadResultBean>>> response, String errorMsg);
}
