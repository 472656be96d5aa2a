package com.prinetra.university.common_work.interfaces;

import com.prinetra.university.common_work.bean.UploadResultBean;

import java.io.File;
import java.util.Map;

/**
 * An upload listener that also wants each uploaded file with its stored result.
 */
public interface UploadImgWithMapListener extends UploadImgListener {

    void onUploadSuccessWithMap(Map<File, UploadResultBean> resultMap);
}
