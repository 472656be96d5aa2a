/*
 * Runs after the follow request from a solid-style row succeeds. It marks that row's item as
 * followed, puts it back into the adapter's list and refreshes the list.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;

class FollowAction implements OnSuccessAction {
    final FollowOnClick click;

    FollowAction(FollowOnClick click) {
        this.click = click;
    }


    @Override
    public void action() {
        // Setting wdgz to "1" makes the next bind give this row the unfollow listener.
        click.ff.setWdgz("1");
        click.adapter.items.set(click.position, click.ff);
        click.adapter.notifyDataSetChanged();
        // Only a context that implements UpdateDataCaller is asked to updateData(true).
        if (click.adapter.context instanceof UpdateDataCaller) {
            ((UpdateDataCaller) click.adapter.context).updateData(true);
        }
    }
}
