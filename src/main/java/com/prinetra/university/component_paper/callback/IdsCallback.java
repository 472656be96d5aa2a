/*
 * Listener interface that reports a set of chosen integer ids alongside a position.
 */
package com.prinetra.university.component_paper.callback;

import java.util.Set;

public interface IdsCallback {
    void onIdsSelected(Set<Integer> ids, int position);
}
