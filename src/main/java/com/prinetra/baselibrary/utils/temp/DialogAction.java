package com.prinetra.baselibrary.utils.temp;

/**
 * A dialog button's action. It returns true when the dialog may close.
 */
public interface DialogAction {

    boolean action();
}
