/*
 * Popup callback that starts the eye-protection timer again, from zero elapsed time, each time the
 * reminder dialog is dismissed.
 */
package com.prinetra.university.util;

import com.lxj.xpopup.interfaces.SimpleCallback;

public final class EyeProtectDismissListener extends SimpleCallback{
    EyeProtectDismissListener() {
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EyeProtectTimer.INSTANCE.start();
    }

}
