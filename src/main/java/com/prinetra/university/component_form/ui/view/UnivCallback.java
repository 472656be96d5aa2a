/*
 * Single-method listener receiving the selected Univ, so it can serve as a lambda target.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.university.common_work.bean.Univ;

public abstract interface UnivCallback {
    void onUnivSelected(Univ univ);
}
