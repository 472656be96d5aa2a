/*
 * Uploads a list of files in two steps. First the files go to SuperSysApi.uploadFiles with upload
 * info fetched earlier. Then the fids returned for the uploaded files are joined with commas and
 * posted through postFolderId. The view hears of success only after both requests succeed, and it
 * gets the same failure message if either request errors. The upload info must be loaded first; it
 * is cached in a field and reused for later uploads.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.component_supersys.api.SuperSysApi;
import com.prinetra.university.component_supersys.bean.SuperSysUploadInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadResultBean;
import com.prinetra.university.component_supersys.view.SuperSysUploadView;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class SuperSysUploadPresenter extends BasePresent<SuperSysUploadView> {
    /**
     * Null until loadUploadInfo succeeds; after that it is reused for later uploads until another
     * load replaces it.
     */
    private SuperSysUploadInfoBean uploadInfo;

    //获取上传信息
    public void loadUploadInfo(Context context) {
        SuperSysApi.getUploadInfo(context, new SimpleCallback<BaseBean<SuperSysUploadInfoBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SuperSysUploadInfoBean>> response) {
                super.onSimpleSuccess(response);
                uploadInfo = response.body().getExtraData();
            }
        });
    }

    //提交上传的文件
    public void uploadImages(Context context, List<File> files) {
        // Without upload info nothing is sent: a load is started and the method returns. The
        // caller must call uploadImages again once the info has arrived, and the view gets no
        // callback for this attempt.
        if (uploadInfo == null) {
            Log.e("uploadImgFile", "uploadInfoBean is null: ");
            loadUploadInfo(context);
            return;
        }

        SuperSysApi.uploadFiles(context, files, uploadInfo,  new AfterConvertCallback<BaseBean<List<SuperSysUploadResultBean>>>() {
            @Override
            public void onSuccess(Response<BaseBean<List<SuperSysUploadResultBean>>> response) {
                super.onSuccess(response);

                List<SuperSysUploadResultBean> results=response.body().getExtraData();

                //拼接fid
                StringBuilder fids= new StringBuilder();
                for (SuperSysUploadResultBean bean:results
                ) {
                    if(!TextUtils.isEmpty(fids.toString())){
                        fids.append(",");
                    }
                    fids.append(bean.getFid());
                }

                SuperSysApi.postFolderId(context, fids.toString(), new AfterConvertCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        super.onSuccess(response);
                        view.onUploadSuccessful();
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        view.onUpLoadFail("上传失败");
                    }

                    @Override
                    public void afterConvertSuccess(BaseBean<String> bean) {
                    }

                });

            }

            @Override
            public void onError(Response<BaseBean<List<SuperSysUploadResultBean>>> response) {
                super.onError(response);
                view.onUpLoadFail("上传失败");
            }

            @Override
            public void afterConvertSuccess(BaseBean<List<SuperSysUploadResultBean>> bean) {
            }
        });
    }
}
