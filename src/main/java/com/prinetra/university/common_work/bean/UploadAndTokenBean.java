/*
 * Read-only holder for the upload domain, upload token and API URL returned by the server.
 */
package com.prinetra.university.common_work.bean;

public class UploadAndTokenBean {
    private String upload_api_domain;
    private String upload_token;
    private String api_url;

    public String getApi_url() {
        return api_url;
    }

    public String getUpload_api_domain() {
        return upload_api_domain;
    }

    public String getUpload_token() {
        return upload_token;
    }
}
