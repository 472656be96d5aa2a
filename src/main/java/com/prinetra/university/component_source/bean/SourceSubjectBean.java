/*
 * One row of a subject exam list, recording whether a paper file and an answer file exist for one
 * paper.
 */
package com.prinetra.university.component_source.bean;

import android.text.TextUtils;

/**
 * 专业考情、专业卷情列表实体
 */
public class SourceSubjectBean {
    private String paper_id;//静态分析试卷ID
    private String paper_name;//静态分析试卷名称
    private String file_fid;//试卷文件ID
    private String answer_file_fid;//试卷答案文件ID,
    private String answer_id;


    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public boolean hasExam() {
        // file_fid counts as present only when it is non-empty and not "0".
        return !TextUtils.isEmpty(file_fid) && !TextUtils.equals(file_fid, "0");
    }

    public String getFile_fid() {
        return file_fid;
    }

    public boolean hasAnswer() {
        // Same test on answer_file_fid. It is independent of hasExam, so a row can have a paper,
        // an answer, both or neither.
        return !TextUtils.isEmpty(answer_file_fid)  && !TextUtils.equals(answer_file_fid, "0");
    }

    public String getAnswer_file_fid() {
        return answer_file_fid;
    }

    public String getAnswer_id() {
        return answer_id;
    }
}
