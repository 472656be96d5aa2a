/*
 * Contract for a form holding a gaokao selection, success listeners and a refresh; it does not
 * extend BaseView.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.university.common_work.interfaces.OnSuccessListener;

public interface SuperSysFormView  {
    boolean isGaokaoSelected();
    void setGaokaoSelected(boolean gaokao);
    void addOnSuccessListener(OnSuccessListener listener);
    void refresh();
}
