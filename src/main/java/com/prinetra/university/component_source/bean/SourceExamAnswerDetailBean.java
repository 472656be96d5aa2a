/*
 * Holds an exam answer's detail as raw strings and derives three values from them: a formatted
 * download count, whether a linked exam paper file exists, and a display name prefixed with an
 * answer tag.
 */
package com.prinetra.university.component_source.bean;

import android.text.TextUtils;

import com.prinetra.university.component_source.util.CountFormatter;

/**
 * 试卷答案详情的bean
 */
public class SourceExamAnswerDetailBean {
    private String answer_id;//答案Id
    private String paper_name;//试卷名字
    private String paper_id;//试卷ID
    /**
     * Read by hasExam, where the value "0" means no paper file is linked.
     */
    private String paper_file_fid;//试卷对应文件id,
    private String file_ext;//答案文件后缀
    private String file_name;//答案名称
    private String file_ext_type;//答案文件类型:1-word,2-excel,3-ppt,4-pdf,5-img,6-zip,7-txt,0-无效类型
    private String is_downloaded;//1已下载,0未下载
    private String preview_img;//答案文件类型对应的封面预览图
    private String gold_bean_num;//金豆数量
    private String download_num;//下载次数
    private String is_vip_free;//是否为VIP可免费下载
    private String vip_gold_bean_num;//VIP下载所需金豆

    public String getAnswer_id() {
        return answer_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_file_fid() {
        return paper_file_fid;
    }

    public String getFile_ext() {
        return file_ext;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }

    public String getIs_downloaded() {
        return is_downloaded;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }
    
    public String getDownload_num() {
        return download_num;
    }
    
    /**
     * Same formatting as the other detail beans, through CountFormatter on the raw download_num.
     */
    public String getDownload_num_show() {
        return CountFormatter.formatCount(download_num);
    }
    
    public String getIs_vip_free() {
        return is_vip_free;
    }
    
    public String getVip_gold_bean_num() {
        return vip_gold_bean_num;
    }
    
    public boolean hasExam() {
        // A paper counts as linked only when paper_file_fid is non-empty and not "0": null, "" and
        // "0" give false, and "57" gives true.
        return !TextUtils.isEmpty(paper_file_fid) && !TextUtils.equals(paper_file_fid, "0");
    }
    
    
    public String getShowName() {
        // A null file_name is formatted as the text null, giving 【答案】null rather than an empty
        // name.
        return String.format("【答案】%s", file_name);
    }
}
