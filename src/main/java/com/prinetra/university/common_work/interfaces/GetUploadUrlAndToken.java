/*
 * Asynchronous request for upload data; the result arrives through the passed callback.
 */
package com.prinetra.university.common_work.interfaces;

import android.content.Context;

public interface GetUploadUrlAndToken {
    void getUrlAndToken(Context context, GetUploadUrlAndTokenCallback getUploadUrlAndTokenCallback);
}
