/*
 * Holds one file URL string, readable only through its getter.
 */
package com.prinetra.university.component_source.bean;

public class FileSourceBean {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
