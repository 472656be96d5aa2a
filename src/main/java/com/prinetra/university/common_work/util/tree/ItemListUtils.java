/*
 * Static helpers over lists of SelfIdentifiable, where two items are the same when their self ids
 * match. Each lookup is a linear scan.
 */
package com.prinetra.university.common_work.util.tree;

import android.text.TextUtils;

import java.util.List;

public final class ItemListUtils {
    public static boolean containsItem(List<SelfIdentifiable> items, SelfIdentifiable item) {
        for (SelfIdentifiable thatItem : items) {
            if (isSameItem(thatItem, item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsSelfId(List<SelfIdentifiable> nodes, String selfId) {
        for (SelfIdentifiable node : nodes) {
            if (TextUtils.equals(node.getSelfId(), selfId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSameItem(SelfIdentifiable currentItem, SelfIdentifiable item) {
        // A null item on either side never matches, while TextUtils.equals treats two null ids as
        // equal.
        return currentItem != null && item != null && TextUtils.equals(currentItem.getSelfId(), item.getSelfId());
    }

    public static void removeItem(List<SelfIdentifiable> newSelfItems, SelfIdentifiable item) {
        for (SelfIdentifiable newItem : newSelfItems) {
            if (isSameItem(newItem, item)) {
                // Only the first match is removed. Returning right after the removal stops the
                // for-each loop from continuing over the changed list.
                newSelfItems.remove(newItem);
                return;
            }
        }
    }
}
