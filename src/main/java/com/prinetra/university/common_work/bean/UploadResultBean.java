package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A file uploaded to the server: its file id and its address.
 */
public class UploadResultBean implements Serializable {
    private String fid;
    private String furl;

    public String getFid() {
        return fid;
    }

    public String getFurl() {
        return furl;
    }
}
