/*
 * Describes one button in the live room's operation bar: a fixed TYPE gives its label and
 * drawable. The selected flag lives in an ObservableField, so data-bound views refresh when
 * setSelected changes it. The one-argument constructor starts the item as selected.
 */
package com.prinetra.university.component_live.bean;

import androidx.databinding.ObservableField;

import com.prinetra.university.component_live.R;

public class IMOperateBean {
    private final TYPE type;
    public ObservableField<Boolean> selected = new ObservableField<>(true);

    public IMOperateBean(TYPE type) {
        this(type, true);
    }

    public IMOperateBean(TYPE type, boolean selected) {
        this.type = type;
        this.selected.set(selected);
    }

    public TYPE getType() {
        return type;
    }

    public void setSelected(boolean select) {
        selected.set(select);
    }

    /**
     * Each constant pairs a Chinese label with a drawable resource, and values() returns them in
     * declaration order.
     */
    public enum TYPE {
        COMMENT("评论", R.drawable.live_selector_icon_comment),
        COMMENT_MANAGER("文字", R.drawable.live_tab_icon_text_open),
        PICTURE("图片", R.drawable.live_tab_icon_picture),
        LESSONDETAIL("课程详情", R.drawable.live_tab_icon_class_select),
        LOOKTEACHER("只看老师", R.drawable.live_selector_icon_lookteacher),
        MORE("更多操作", R.drawable.live_tab_icon_more);

        private String desc;
        private int icon;

        TYPE(String desc, int icon) {
            this.desc = desc;
            this.icon = icon;
        }

        public String getDesc() {
            return desc;
        }

        public int getIcon() {
            return icon;
        }
    }
}
