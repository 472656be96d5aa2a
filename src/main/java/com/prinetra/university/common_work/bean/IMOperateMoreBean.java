/*
 * Pairs one TYPEMORE menu entry with a chosen flag. The enum fixes each entry's label and whether
 * it can be toggled, and only FORBIDALL has hasChoice true. The type is final for each bean, while
 * isChosen changes through setChosen.
 */
package com.prinetra.university.common_work.bean;

public class IMOperateMoreBean {
    private boolean isChosen = false;
    private final TYPEMORE type;

    public enum TYPEMORE {
        CANCEL("取消"),
        CAMERA("拍照"),
        LESSONDETAIL("课程详情"),
        GALLERY("用手机相册选择"),
        FORBIDALL("禁言模式", true),//是否启用禁言模式
        OVER("结束直播");
        private String desc;
        private boolean hasChoice = false;

        TYPEMORE(String desc) {
            this.desc = desc;
        }

        TYPEMORE(String desc, boolean hasChoice) {
            this.desc = desc;
            this.hasChoice = hasChoice;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isHasChoice() {
            return hasChoice;
        }
    }

    public IMOperateMoreBean(TYPEMORE type) {
        // Delegates with isChosen false, matching the field default.
        this(type, false);
    }

    public IMOperateMoreBean(TYPEMORE type, boolean isChosen) {
        this.type = type;
        this.isChosen = isChosen;
    }

    public TYPEMORE getType() {
        return type;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }
}
