/*
 * Carries the detail of one downloadable resource as raw strings: file metadata, gold bean prices
 * for regular and VIP members, download state and flags, plus a warning tip. There are no setters,
 * so values are set outside the shown methods. The only derived value is the formatted download
 * count.
 */
package com.prinetra.university.component_source.bean;

import com.prinetra.university.common_work.bean.WarnTip;
import com.prinetra.university.component_source.util.CountFormatter;

import java.io.Serializable;

/**
 * Writing this object out through Java serialization succeeds only if warn_tip is null or is
 * itself serializable.
 */
public class SourceDetailBean implements Serializable {
    private String cover_img;//资源封面
    private String data_introduction;//资源简介
    private String data_value_desc;//资源数据价格文案
    private String download_num;//下载次数
    private String file_ext;//文件后缀
    private String file_ext_type;//文件类型
    private String file_name;//文件名称
    private String gold_bean_num;//普通会员金豆数量
    private String vip_gold_bean_num;//vip会员金豆数量
    private String id;//数据ID
    private String is_choice;//是否为精选资源
    private String is_vip_free;//是否为VIP free
    private String kq;
    private String file_size;//资源大小
    private String preview_img;//预览图图片
    private String is_downloaded;//1已下载;0未下载
    private WarnTip warn_tip;

    public String getCover_img() {
        return cover_img;
    }

    public String getData_introduction() {
        return data_introduction;
    }

    public String getData_value_desc() {
        return data_value_desc;
    }

    public String getDownload_num() {
        return download_num;
    }
    
    /**
     * Passes the raw count string to CountFormatter for display, while getDownload_num keeps the
     * plain value for any logic that needs it.
     */
    public String getDownload_num_show() {
        return CountFormatter.formatCount(download_num);
    }

    public String getFile_ext() {
        return file_ext;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getId() {
        return id;
    }

    public String getIs_choice() {
        return is_choice;
    }

    public String getIs_downloaded() {
        return is_downloaded;
    }

    public String getIs_vip_free() {
        return is_vip_free;
    }

    public String getKq() {
        return kq;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public String getVip_gold_bean_num() {
        return vip_gold_bean_num;
    }

    public WarnTip getWarn_tip() {
        return warn_tip;
    }
}
