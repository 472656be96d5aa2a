/*
 * Declares the operations a form adapter can call on its host. Parent nodes are addressed by
 * parentNodePosition and can be checked for children, expanded, collapsed, tested for selection,
 * cleared or removed. Universities and their majors are added, inserted, replaced or updated at a
 * parent position plus a subNodePosition. Node building and queries for the selected universities
 * and emptiness round it out.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.FormNode;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public interface FormAdapterListener {

    boolean hasChildren(int parentPosition);

    void expandNode(int parentNodePosition);

    boolean isExpanded(int parentNodePosition);

    boolean isSelected(int parentNodePosition);

    void collapseNode(int parentNodePosition);

    void removeNode(int parentNodePosition);

    void clearNode(int parentNodePosition);

    void addUnivs(int parentNodePosition, @NotNull List<Univ> univs);

    void insertUniv(int parentNodePosition, @NotNull Univ univ, @NotNull List<Major> majors);

    void replaceUniv(int parentNodePosition, int subNodePosition, @NotNull Univ univ, @NotNull List<Major> majors);

    /**
     * These major operations also receive the UnivMajorTreeAdapter, so the implementation can act
     * on that adapter directly.
     */
    void updateMajors(int parentNodePosition, int subNodePosition, @NotNull UnivMajorTreeAdapter adapter, @NotNull List<Major> majors);

    void addUniv(int parentNodePosition, @NotNull Univ univ, @NotNull List<Major> majors);

    void setMajorsAt(int parentNodePosition, int subNodePosition, @NotNull UnivMajorTreeAdapter adapter);

    void addMajors(int parentNodePosition, int subNodePosition, @NotNull UnivMajorTreeAdapter adapter, @NotNull List<? extends Major> majors);

    void removeUniv(int parentNodePosition);

    /**
     * Takes the university list and the two int limits maxUniv and maxMajors; the returned array
     * is annotated non-null.
     */
    @NotNull
    FormNode[] buildFormNodes(@NotNull List<Univ> classifiedUnMajorUnivs, int maxUniv, int maxMajors);

    @NotNull
    ArrayList<Univ> getSelectedUnivs();

    boolean isEmpty();
}
