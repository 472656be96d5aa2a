/*
 * Holds a binding and sets its univ variable; the layout does the rest of the display.
 */
package com.prinetra.university.component_career.binder;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.databinding.CareerItemUniv3Binding;

public class UnivSimpleBinder {

    private final CareerItemUniv3Binding binding;

    public UnivSimpleBinder(CareerItemUniv3Binding binding) {
        this.binding = binding;
    }

    public void bindUniv(Univ univ) {
        this.binding.setUniv(univ);
    }

}
