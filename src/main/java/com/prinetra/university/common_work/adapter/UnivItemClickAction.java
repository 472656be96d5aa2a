/*
 * Runs the work for a tapped university row once SingleCall calls it. It reads the Univ from the
 * holder, logs the name if the factory records clicks, notifies the outside listener and opens the
 * detail screen. Every setting is read through the click listener, its holder and the holder's
 * factory.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;

class UnivItemClickAction implements Callback {
    final UnivItemClickListener clickListener;

    UnivItemClickAction(UnivItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        Univ univ = (Univ) clickListener.holder.item.getData();
        if (clickListener.holder.factory.recordClick) {
            CommonUtils.logMessage(univ.getName());
        }

        if (clickListener.holder.factory.listener != null) {
            clickListener.holder.factory.listener.onClick(univ);
        }

        // The source label is a fixed string rather than the adapter keyword; setSpring receives
        // the adapter's compact flag.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-搜索", null, univ.getCid(), null)
                .setSpring(clickListener.holder.factory.adapter.compact));
    }
}
