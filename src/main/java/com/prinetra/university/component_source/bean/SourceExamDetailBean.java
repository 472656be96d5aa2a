/*
 * Holds an exam paper's detail as raw strings, the counterpart of the answer detail bean. It adds
 * a formatted download count, a check for a linked answer file, and a display name tagged as a
 * paper.
 */
package com.prinetra.university.component_source.bean;

import android.text.TextUtils;

import com.prinetra.university.component_source.util.CountFormatter;

/**
 * 试卷详情的bean
 */
public class SourceExamDetailBean {
    private String paper_id;//试卷ID
    private String paper_name;//试卷名称
    /**
     * Read by hasAnswer, where the value "0" means no answer file is linked.
     */
    private String answer_file_fid;//答案文件ID,
    private String file_ext;//文件后缀
    private String preview_img;//试卷资源类型对应的封面预览图
    private String is_downloaded;//1已下载;0未下载
    private String answer_id;//答案id
    private String gold_bean_num;//下载所需金豆
    private String download_num;//下载次数
    private String file_ext_type;//文件类型:1-word,2-excel,3-ppt,4-pdf,5-img,6-zip,7-txt,0-无效类型
    private String is_vip_free;//是否为VIP免费下载:1是,0否
    private String vip_gold_bean_num;//VIP下载金豆数量

    public String getAnswer_file_fid() {
        return answer_file_fid;
    }


    public boolean hasAnswer() {
        // Same rule as hasExam on the answer bean: answer_file_fid must be non-empty and not "0",
        // so null, "" and "0" all mean no answer.
        return !TextUtils.isEmpty(answer_file_fid) && !TextUtils.equals(answer_file_fid, "0");
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getFile_ext() {
        return file_ext;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public String getIs_downloaded() {
        return is_downloaded;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }
    
    public String getDownload_num() {
        return download_num;
    }
    
    /**
     * Formatted through CountFormatter, leaving download_num raw.
     */
    public String getDownload_num_show() {
        return CountFormatter.formatCount(download_num);
    }
    
    public String getFile_ext_type() {
        return file_ext_type;
    }
    
    public String getIs_vip_free() {
        return is_vip_free;
    }
    
    public String getVip_gold_bean_num() {
        return vip_gold_bean_num;
    }
    
    public String getShowName() {
        // A null paper_name renders as 【试卷】null.
        return String.format("【试卷】%s",paper_name);
    }
}
