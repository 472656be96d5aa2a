/*
 * Maps the string type code of a resource file to the list icon, label text, label icon, label
 * background and label color used to show it. Each constant stores six values through its
 * constructor. findType looks up a constant by its code and falls back to NONE, so callers always
 * get a non-null constant.
 */
package com.prinetra.university.component_source.bean;

import android.text.TextUtils;

import com.prinetra.university.component_source.R;

public enum FileTypeEnum {
    /**
     * Fallback for unknown codes: its drawable fields are 0 and its label text is empty, so only
     * the transparent color is a real resource.
     */
    NONE("0",0,"",0,0,R.color.transparent),
    WORD("1",R.drawable.source_file_icon_word,"word文档",R.drawable.source_label_icon_choiceness_word,R.drawable.shape_rectangle_solid_230077ff_corner_complete,R.color.colorPrimary),
    EXCEL("2",R.drawable.source_file_icon_xls,"excel文档",R.drawable.source_label_icon_choiceness_excel,R.drawable.shape_rectangle_solid_2317ce5c_corner_complete,R.color.color_17ce5c),
    PPT("3",R.drawable.source_file_icon_ppt,"ppt文档",R.drawable.source_label_icon_choiceness_ppt,R.drawable.shape_rectangle_solid_23ff4e00_corner_complete,R.color.color_ff4e00),
    PDF("4",R.drawable.source_file_icon_pdf,"pdf文档",R.drawable.source_label_icon_choiceness_pdf,R.drawable.shape_rectangle_solid_23ff2828_corner_complete,R.color.color_ff2828),
    PIC("5",R.drawable.source_file_icon_jpg,"图片文档",R.drawable.source_label_icon_choiceness_pic,R.drawable.shape_rectangle_solid_23994dff_corner_complete,R.color.color_994dff),
    RAR("6", R.drawable.source_file_icon_compress,"压缩包文档",R.drawable.source_label_icon_choiceness_rar,R.drawable.shape_rectangle_solid_236253ff_corner_complete,R.color.color_6253ff),
    TXT("7",R.drawable.source_file_icon_txt,"文本文档",R.drawable.source_label_icon_choiceness_txt,R.drawable.shape_rectangle_solid_2300abbb_corner_complete,R.color.color_00abbb);
    
    
    private final String type;
    private final int icon;
    private final String markDesc;
    private final int markIcon;
    private final int markBG;
    private final int markColor;
    
    /**
     * Argument order is type code, list icon, label text, label icon, label background, label
     * color; swapping two int arguments still compiles but shows the wrong resource.
     */
    FileTypeEnum(String type, int icon, String markDesc, int markIcon, int markBG, int markColor) {
        this.type = type;
        this.icon = icon;
        this.markDesc = markDesc;
        this.markIcon = markIcon;
        this.markBG = markBG;
        this.markColor = markColor;
    }

    /**
     * 查找所属类型
     */
    public static FileTypeEnum findType(String type) {
        // Linear scan over every constant. TextUtils.equals only matches equal non-null strings
        // here, since no constant has a null code, so a null input ends at NONE; for example "4"
        // returns PDF, while "9" or "" returns NONE.
        for (FileTypeEnum fileTypeEnum : FileTypeEnum.values()) {
            if (TextUtils.equals(fileTypeEnum.getType(), type)) return fileTypeEnum;
        }
        return FileTypeEnum.NONE;
    }
    
    
    public int getIcon() {
        return icon;
    }
    
    public int getMarkBG() {
        return markBG;
    }
    
    public int getMarkColor() {
        return markColor;
    }
    
    public String getMarkDesc() {
        return markDesc;
    }
    
    public int getMarkIcon() {
        return markIcon;
    }
    
    public String getType() {
        return type;
    }
}
