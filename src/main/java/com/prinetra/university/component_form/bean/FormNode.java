package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.view.voluntary_view.HtRvType;

import java.util.ArrayList;
import java.util.List;

/**
 * One slot of a form list: a university (RV_UNIV) or an empty university slot (RV_UNIV_ADD), whose
 * childs are its major slots, or a major (RV_MAJOR) or an empty major slot (RV_MAJOR_ADD).
 */
public class FormNode {
    private Object nodeValue;
    private HtRvType nodeType;
    private boolean expands;
    private List<FormNode> childs = new ArrayList<>();

    /**
     * majorSlots empty major slots are made as childs.
     */
    public FormNode(Object nodeValue, HtRvType nodeType, int majorSlots, boolean expands) {
        this.nodeValue = nodeValue;
        this.nodeType = nodeType;
        this.expands = expands;
        for (int i = 0; i < majorSlots; i++) {
            childs.add(new FormNode(HtRvType.RV_MAJOR_ADD.getType() + "", HtRvType.RV_MAJOR_ADD, 0, false));
        }
    }

    public Object getNodeValue() {
        return nodeValue;
    }

    public void setNodeValue(Object nodeValue) {
        this.nodeValue = nodeValue;
    }

    public HtRvType getNodeType() {
        return nodeType;
    }

    public void setNodeType(HtRvType nodeType) {
        this.nodeType = nodeType;
    }

    public boolean getExpands() {
        return expands;
    }

    public void setExpands(boolean expands) {
        this.expands = expands;
    }

    public List<FormNode> getChilds() {
        return childs;
    }

    public void setChilds(List<FormNode> childs) {
        this.childs = childs;
    }

    /**
     * Empties every major slot, keeping their number.
     */
    public void clearChilds() {
        for (FormNode child : childs) {
            child.nodeType = HtRvType.RV_MAJOR_ADD;
            child.nodeValue = HtRvType.RV_MAJOR_ADD.getType() + "";
            child.expands = false;
        }
    }

    /** The number of majors chosen in this university's slots. */
    public int getMajorNums() {
        int n = 0;
        for (FormNode child : childs) {
            if (child.isMajor()) {
                n++;
            }
        }
        return n;
    }

    public boolean isUniv() {
        return nodeType == HtRvType.RV_UNIV;
    }

    public boolean isUnivAdd() {
        return nodeType == HtRvType.RV_UNIV_ADD;
    }

    public boolean isMajor() {
        return nodeType == HtRvType.RV_MAJOR;
    }

    public boolean isMajorAdd() {
        return nodeType == HtRvType.RV_MAJOR_ADD;
    }

    public Univ getUniv() {
        return nodeValue instanceof Univ ? (Univ) nodeValue : null;
    }

    public Major getMajor() {
        return nodeValue instanceof Major ? (Major) nodeValue : null;
    }
}
