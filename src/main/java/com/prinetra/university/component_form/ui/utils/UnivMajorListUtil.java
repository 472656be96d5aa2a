/*
 * Static helpers for a list of Univ college-major entries whose sort strings hold a 1-based
 * position. Entries are matched by Univ.isEqualBySpecial on cid and major code in findSame,
 * contains, isSameList, removeSame and postAddMajors. addSorted and removeSame keep the sort
 * numbers in step as entries come and go. The post methods wrap a change in a UnivMajorChosenEvent
 * and post it on the default EventBus.
 */
package com.prinetra.university.component_form.ui.utils;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnivMajorListUtil {

    // Inserts univ at the first gap in the sort numbering, or appends it after the last one.
    public static boolean addSorted(List<Univ> list, int limit, Univ univ) {
        // A full list is left untouched and false is returned; otherwise the entry is always added
        // and true returned.
        if (list.size() >= limit) {
            return false;
        }
        boolean hasAdded = false;
        for (int i = 0; i < list.size(); i++) {
            Univ item = list.get(i);
            // Example: sorts 3,4 put the first item above 1, so univ becomes sort 1 at index 0.
            if (i == 0) {
                if (DataUtils.str2Int(item.getSort()) > 1) {
                    univ.setSort("1");
                    list.add(0, univ);
                    hasAdded = true;
                    break;
                }
            } else {
                Univ previous = list.get(i - 1);
                // Example: with sorts 1,2,4 the step at i=2 is 4-2=2, so univ gets sort 3 and goes
                // in at index 2, keeping the list ordered.
                if (DataUtils.str2Int(item.getSort()) - DataUtils.str2Int(previous.getSort()) > 1) {
                    univ.setSort(String.valueOf(DataUtils.str2Int(previous.getSort()) + 1));
                    list.add(i, univ);
                    hasAdded = true;
                    break;
                }
            }
        }
        // With no gap found, including on an empty list, univ takes size+1, e.g. sort 4 after
        // 1,2,3.
        if (!hasAdded) {
            univ.setSort(String.valueOf(list.size() + 1));
            list.add(univ);
        }
        return true;
    }

    public static boolean isNotEmpty(List<Univ> list) {
        return !list.isEmpty();
    }

    /**
     * Returns the first entry matching univ by cid and major code, or null when none does.
     */
    public static Univ findSame(List<Univ> list, Univ univ) {
        for (Univ univMajor : list) {
            if (Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), univMajor.getCid(), univMajor.getMajor_code())) {
                return univMajor;
            }
        }
        return null;
    }

    public static int size(List<Univ> list) {
        return list.size();
    }

    public static boolean contains(List<Univ> list, Univ univ) {
        return findSame(list, univ) != null;
    }

    /**
     * Order matters: the lists count as equal only with the same size and a match by cid and major
     * code at every index; two empty lists count as equal.
     */
    public static boolean isSameList(List<Univ> list1, List<Univ> list2) {
        if (list1.size() == list2.size()) {
            boolean isSame = true;
            for (int i = 0; i < list1.size(); i++) {
                Univ univ1 = list1.get(i);
                Univ univ2 = list2.get(i);
                if (!Univ.isEqualBySpecial(univ1.getCid(), univ1.getMajor_code(), univ2.getCid(), univ2.getMajor_code())) {
                    isSame = false;
                    break;
                }
            }
            return isSame;
        }
        return false;
    }

    /**
     * Removes every entry matching univ and lowers by one the sort of each entry after the first
     * match, closing the gap; e.g. removing sort 2 from 1,2,3 leaves 1,2.
     */
    public static void removeSame(List<Univ> list, Univ univ) {
        Iterator<Univ> iterator = list.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            Univ univMajor = iterator.next();
            // The decrement runs before the match check, so only entries that come after a removed
            // one shift.
            if (removed) {
                univMajor.setSort(String.valueOf(DataUtils.str2Int(univMajor.getSort()) - 1));
            }
            if (Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), univMajor.getCid(), univMajor.getMajor_code())) {
                iterator.remove();
                removed = true;
            }
        }
    }

    /**
     * Posts an UpdateMajor change carrying the old entry and a one-element list with its
     * replacement.
     */
    public static void postUpdateMajor(Univ oldUnivMajor, Univ newUnivMajor) {
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.SpecialUnivMajorUpdate update = new UnivMajorChosenEvent.SpecialUnivMajorUpdate();
        update.setOperate(UnivMajorChosenEvent.SpecialUnivMajorUpdate.Operate.UpdateMajor);
        update.setOldUnivMajor(oldUnivMajor);
        update.setAddUnivMajors(Collections.singletonList(newUnivMajor));
        event.setSpecialUnivMajorUpdate(update);
        EventBus.getDefault().post(event);
    }

    /**
     * The update's old sort is the new entry's current sort, and its new sort is the passed
     * originSort.
     */
    public static void postReplaceMajor(Univ newUnivMajor, String originSort) {
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.SpecialUnivMajorUpdate update = new UnivMajorChosenEvent.SpecialUnivMajorUpdate();
        update.setOperate(UnivMajorChosenEvent.SpecialUnivMajorUpdate.Operate.ReplaceMajor);
        update.setOldMajorSort(newUnivMajor.getSort());
        update.setNewMajorSort(originSort);
        update.setAddUnivMajors(Collections.singletonList(newUnivMajor));
        event.setSpecialUnivMajorUpdate(update);
        EventBus.getDefault().post(event);
    }

    /**
     * Removes from listSelect, in place, every entry already in listCheck, then posts listSelect
     * itself as the AddMajor list. The caller's list is therefore changed, and it is posted even
     * when it ends up empty.
     */
    public static void postAddMajors(List<Univ> listCheck, List<Univ> listSelect) {
        Iterator<Univ> iterator = listSelect.iterator();
        while (iterator.hasNext()) {
            Univ univ = iterator.next();
            boolean isFind = false;
            for (Univ univMajor : listCheck) {
                if (Univ.isEqualBySpecial(univ.getCid(), univ.getMajor_code(), univMajor.getCid(), univMajor.getMajor_code())) {
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                iterator.remove();
            }
        }
        UnivMajorChosenEvent event = new UnivMajorChosenEvent();
        UnivMajorChosenEvent.SpecialUnivMajorUpdate update = new UnivMajorChosenEvent.SpecialUnivMajorUpdate();
        update.setOperate(UnivMajorChosenEvent.SpecialUnivMajorUpdate.Operate.AddMajor);
        update.setAddUnivMajors(listSelect);
        event.setSpecialUnivMajorUpdate(update);
        EventBus.getDefault().post(event);
    }
}
