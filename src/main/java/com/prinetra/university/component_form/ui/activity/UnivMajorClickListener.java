/*
 * Writes an edited university back into FormChooseUnivAndMajorSpringActivity's univList and
 * refreshes its recycler view. A result with no chosen majors removes the original univ's group.
 * Otherwise, a position of 0 or more replaces that slot, and a negative position adds the edited
 * entry as a new group.
 */
package com.prinetra.university.component_form.ui.activity;

import com.prinetra.university.common_work.bean.Univ;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class UnivMajorClickListener implements OnItemClickListener<Univ> {

    final FormChooseUnivAndMajorSpringActivity activity;
    final Univ univ;
    final int position;

    UnivMajorClickListener(FormChooseUnivAndMajorSpringActivity activity, Univ univ, int position) {
        this.activity = activity;
        this.univ = univ;
        this.position = position;
    }

    @Override
    public void onClick(Univ updated) {

        // An empty major list means the group was emptied, so it is removed by the original univ
        // rather than by the edited copy.
        if (updated.getTb_major().isEmpty()) {
            //从已选组中移除
            Univ.removeMajorGroup(activity.univList, univ);
        } else {
            if (position >= 0) {
                activity.univList.set(position, updated);
            } else
                Univ.addMajorGroup(activity.univList, updated);
        }
        // A full refresh is used because removing or adding a group can shift the positions of
        // other items.
        activity.binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

}
