/*
 * Receives the UploadAndTokenBean produced by a GetUploadUrlAndToken implementation.
 */
package com.prinetra.university.common_work.interfaces;

import com.prinetra.university.common_work.bean.UploadAndTokenBean;

public interface GetUploadUrlAndTokenCallback {
    void getUrlAndTokenCallback(UploadAndTokenBean uploadAndTokenBean);
}
