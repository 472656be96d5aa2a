/*
 * A row for a multi-type photo list. The kind given to the constructor fixes the row's view type
 * through its index and cannot change. The three photo addresses are set afterwards and stay null
 * until set.
 */
package com.prinetra.university.component_major.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.university.component_univ.bean.UnivImgType;

/** A row of a university's photo list: its kind and up to three photo addresses. */
public class UnivImgBean implements MultiItemEntity {
    private final UnivImgType type;
    private String img1;
    private String img2;
    private String img3;

    public UnivImgBean(UnivImgType type) {
        this.type = type;
    }

    public UnivImgType getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // The adapter picks the item layout by this value, so rows of one kind share one layout.
        return type.index;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }
}
