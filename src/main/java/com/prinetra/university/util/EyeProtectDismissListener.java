package com.prinetra.university.util;

import com.lxj.xpopup.d.h;

public final class EyeProtectDismissListener extends h{
    EyeProtectDismissListener() {
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EyeProtectTimer.INSTANCE.start();
    }

}
