/*
 * A plain entity for one download record, whose fields match the greenDAO Properties columns
 * queried by HtDlFileRecordWork: the URL, an optional category, the stored file path, the display
 * type and name, the size and a hide flag.
 */
package com.prinetra.baselibrary.library_download.greendao.dao;

public class HtDlFileRecord {
    /**
     * A null id lets the database assign one on insert; lists order by it, newest first.
     */
    private Long id;

    private String url;

    //第几级筛选，可为空
    private String category;

    /**
     * When written through insert(HtDlMsg, Long), this holds the target file's absolute path.
     */
    private String fileName;
    private String showType;
    private String showName;
    /**
     * Can be -1 while a download's total length is still unknown.
     */
    private Long fileSize;
    //是否隐藏
    private boolean hide;

    /**
     * Takes hide before fileSize, unlike the field order; swapping these arguments would not
     * compile only because their types differ.
     */
    public HtDlFileRecord(Long id, String url, String category, String fileName,
                String showType, String showName, boolean hide, Long fileSize) {
        this.id = id;
        this.url = url;
        this.category = category;
        this.fileName = fileName;
        this.showType = showType;
        this.showName = showName;
        this.hide = hide;
        this.fileSize = fileSize;
    }

    public HtDlFileRecord() {
    }

    public String getCategory() {
        return this.category;
    }

    public String getFileName() {
        return this.fileName;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public boolean getHide() {
        return this.hide;
    }

    public Long getId() {
        return this.id;
    }

    public String getShowName() {
        return this.showName;
    }

    public String getShowType() {
        return this.showType;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
