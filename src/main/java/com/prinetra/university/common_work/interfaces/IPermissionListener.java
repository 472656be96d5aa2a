/*
 * Three-outcome callback; success carries a boolean flag, alongside failure and lackAndNoCheck.
 */
package com.prinetra.university.common_work.interfaces;

public interface IPermissionListener {

    //永久性禁止，
    void lackAndNoCheck();

    void success(boolean isAll);

    void failure();
}
