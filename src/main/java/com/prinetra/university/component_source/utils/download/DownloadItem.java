/*
 * Describes one form file to download and where it lives on disk, and only its URL decides
 * equality and hashing.
 */
package com.prinetra.university.component_source.utils.download;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Objects;

public class DownloadItem {
    private String id;
    private String url;
    private String category;//文件分类
    private String showType;

    /**
     * Takes the last path segment of the URL and appends .xlsx, so a URL ending in /forms/report
     * gives report.xlsx inside DownloadManager.getDirPath(); DownloadWorker builds the same name
     * for the file it writes, so both must stay in step.
     */
    public File getLocalFile() {
        String name = FileUtils.getFileName(getUrl());
        String filename = DownloadManager.joinPath(".xlsx", name);

        File dir = new File(DownloadManager.getDirPath());

        return new File(dir, filename);
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getShowType() {
        return showType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DownloadItem.class != o.getClass()) return false;
        DownloadItem item = (DownloadItem) o;
        return Objects.equals(url, item.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }
}
