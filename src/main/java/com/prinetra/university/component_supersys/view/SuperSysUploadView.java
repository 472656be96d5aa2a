/*
 * Upload outcome callbacks; a failure carries a message to display.
 */
package com.prinetra.university.component_supersys.view;

public interface SuperSysUploadView{
    void onUploadSuccessful();
    void onUpLoadFail(String msg);
}
