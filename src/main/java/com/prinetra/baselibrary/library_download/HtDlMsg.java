/*
 * Describes one download by url, with display name, type and category. Equality and hash use only
 * the url, so two messages with the same url share one slot in HtDlManage's map and pending set
 * whatever their other fields. createTargetFile derives the local file from the url.
 */
package com.prinetra.baselibrary.library_download;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Arrays;

public class HtDlMsg {

    private String url;

    private String showName;

    private String showType;

    private String category;

    /**
     * The name is "%s_%s" of EncryptUtils.encryptMD5ToString(url) and FileUtils.getFileExtension(url). Parts "a" and "b" give "a_b". The folder is
     * read from HtDlManage.getDir() at call time.
     */
    public File createTargetFile() {
        String fileSuffix = FileUtils.getFileExtension(getUrl());
        String fileName = EncryptUtils.encryptMD5ToString(getUrl());
        return new File(HtDlManage.getDir(), String.format("%s_%s", fileName, fileSuffix));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || HtDlMsg.class != o.getClass()) return false;
        HtDlMsg htDlMsg = (HtDlMsg) o;
        // Two messages with null urls are equal. A null and a non-null url are not.
        return url == htDlMsg.url || (url != null && url.equals(htDlMsg.url));
    }

    public String getCategory() {
        return category;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowType() {
        return showType;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // The hash over the one-element array is 31 + url.hashCode(), or 31 for a null url, which
        // matches equals on url alone.
        return Arrays.hashCode(new Object[]{url});
    }

    public void setCategory(String category) {
        this.category = category;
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
