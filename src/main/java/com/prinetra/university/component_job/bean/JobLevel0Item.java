/*
 * Represents a job category as an expandable level-0 row in JobLevelAdapter, reporting TYPE_LEVEL
 * and holding JobBean children through AbstractExpandableItem. Its id, name and job count are
 * public fields, and the adapter reads them directly when it binds the category row.
 */
package com.prinetra.university.component_job.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.university.component_job.adapter.JobLevelAdapter;

import java.util.List;

public class JobLevel0Item extends AbstractExpandableItem<JobBean> implements MultiItemEntity {

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getInfo_num() {
        return info_num;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setInfo_num(int info_num) {
        this.info_num = info_num;
    }

    public String category_id;
    public String category_name;
    public int info_num;
    protected List<JobBean> mSubItems;


    @Override
    public int getItemType() {
        return JobLevelAdapter.TYPE_LEVEL;
    }

    /**
     * Level 0 places categories at the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
