/*
 * Plain entity for one HT_DL_FORM_FILE_RECORD row. The tag holds the download URL and is the
 * lookup key, fileName holds the absolute local path, fileSize stays -1 until a download
 * completes, and hide keeps the row out of listings without deleting it.
 */
package com.prinetra.university.component_source.utils.download;

public class HtDlFormFileRecord {
    /**
     * Null until the row is inserted, when HtDlFormFileRecordDao.updateKeyAfterInsert fills it in;
     * replaceRecord sets it back to null.
     */
    private Long id;
    private String tag;//唯一标识
    private String category;//文件分类
    private String fileName;//文件名称
    private String showType;//显示类型
    private String showName;//显示名称
    private boolean hide;//隐藏
    /**
     * Boxed because the FILE_SIZE column allows NULL; DownloadManager writes -1 for not finished
     * and the real byte count after success.
     */
    private Long fileSize;//文件大小

    public HtDlFormFileRecord() {
    }

    /**
     * The parameter order follows the column order, which readEntity relies on when it passes
     * cursor values by position.
     */
    public HtDlFormFileRecord(Long id, String tag, String category, String fileName,
                              String showType, String showName, boolean hide, Long fileSize) {
        this.id = id;
        this.tag = tag;
        this.category = category;
        this.fileName = fileName;
        this.showType = showType;
        this.showName = showName;
        this.hide = hide;
        this.fileSize = fileSize;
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

    public boolean isHide() {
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

    public String getTag() {
        return this.tag;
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

    public void setTag(String tag) {
        this.tag = tag;
    }
}
