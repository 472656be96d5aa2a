/*
 * Wraps one data object with a view type and a group number so one list can hold mixed rows, and
 * offers static helpers that build such lists and query them by position. The wrapList family
 * turns plain data into models, with type and group defaulting to 0. The index helpers report
 * where an item sits among rows of the same type or group, and the split, extract and collect
 * helpers pull runs or neighbours of a given type back out. Lookups compare items by identity, so
 * the caller must pass the instance that sits in the list.
 */
package com.prinetra.university.common_work.databinding.bindingAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>描述：项模型<br>
 */

public class ItemModel {
    /**
     * Defaults to 0 and is set only through withGroup.
     */
    private int group;
    private int viewType;
    private Object data;

    public ItemModel(Object data) {
        this(0, data);
    }

    public ItemModel(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public static ItemModel create(int viewType, Object data) {
        return new ItemModel(viewType, data);
    }

    public static ItemModel createUngrouped(Object data) {
        return create(0, data);
    }

    /**
     * Returns an empty list when data is null. Otherwise every element, null elements included,
     * gets its own model with the same type and group.
     */
    public static List<ItemModel> wrapListWithTypeAndGroup(int group, int viewType, List<?> data) {
        List<ItemModel> result = new ArrayList<>();
        if (data != null) {
            for (Object o : data) {
                result.add(new ItemModel(viewType, o).withGroup(group));
            }
        }
        return result;
    }

    public static List<ItemModel> wrapListWithType(int viewType, List<?> data) {
        return wrapListWithTypeAndGroup(0, viewType, data);
    }

    public static List<ItemModel> wrapList(List<?> data) {
        return wrapListWithType(0, data);
    }

    public static int typeIndexAt(List<ItemModel> items, int index) {
        return typeIndexOf(items, items.get(index));
    }

    /**
     * Gives the zero-based position of item among the items sharing its view type, found by
     * identity. Example: with types [0,1,0,0] and the item at index 3, the count goes -1 to 0 at
     * index 0, skips index 1, goes to 1 at index 2 and to 2 at the item itself, so the result is
     * 2. If the item is absent, the result is the number of same-type items minus one.
     */
    public static int typeIndexOf(List<ItemModel> items, ItemModel item) {
        int typeIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            ItemModel target = items.get(i);
            if (target == item) {
                typeIndex++;
                break;
            } else if (target.getViewType() == item.getViewType()) {
                typeIndex++;
            }
        }
        return typeIndex;
    }

    public static int typeAndGroupIndexAt(List<ItemModel> items, int index) {
        return typeAndGroupIndexOf(items, items.get(index));
    }

    /**
     * Counts the earlier items that match both view type and group, so the result is already
     * zero-based. An absent item yields the total number of matches.
     */
    public static int typeAndGroupIndexOf(List<ItemModel> items, ItemModel item) {
        int typeIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemModel target = items.get(i);
            if (target == item) {
                break;
            } else if (target.getViewType() == item.getViewType() && target.getGroup() == item.getGroup()) {
                typeIndex++;
            }
        }
        return typeIndex;
    }

    public static int groupIndexAt(List<ItemModel> items, int index) {
        return groupIndexOf(items, items.get(index));
    }

    /**
     * Counts the same way as above, but by group alone; view type is ignored.
     */
    public static int groupIndexOf(List<ItemModel> items, ItemModel item) {
        int groupIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemModel target = items.get(i);
            if (target == item) {
                break;
            } else if (target.getGroup() == item.getGroup()) {
                groupIndex++;
            }
        }
        return groupIndex;
    }

    // Each run of consecutive items of the given type becomes one sub list
    public static List<List<ItemModel>> splitByType(List<ItemModel> items, int viewType) {
        List<List<ItemModel>> res = new ArrayList<>();
        List<ItemModel> sub = null;
        for (ItemModel item : items) {
            if (item.getViewType() == viewType) {
                if (sub == null) {
                    res.add(sub = new ArrayList<>());
                }
                sub.add(item);
            } else if (sub != null) {
                // A non-matching item closes the current run, so the next match starts a new sub
                // list. Example: types [1,1,0,1] split by 1 gives [[a,b],[d]].
                sub = null;
            }
        }
        return res;
    }

    public static <T> List<List<T>> splitDataByType(List<ItemModel> items, int viewType) {
        List<List<T>> res = new ArrayList<>();
        List<T> sub = null;
        for (ItemModel item : items) {
            if (item.getViewType() == viewType) {
                if (sub == null) {
                    res.add(sub = new ArrayList<>());
                }
                //noinspection unchecked
                sub.add((T) item.getData());
            } else if (sub != null) {
                sub = null;
            }
        }
        return res;
    }

    /**
     * Works like splitDataByType, but a run continues only while both group and view type match.
     * The data cast is unchecked, so a wrong T fails only where the elements are read.
     */
    public static <T> List<List<T>> splitDataByGroupAndType(List<ItemModel> items, int group, int viewType) {
        List<List<T>> res = new ArrayList<>();
        List<T> sub = null;
        for (ItemModel item : items) {
            if (item.getGroup() == group && item.getViewType() == viewType) {
                if (sub == null) {
                    res.add(sub = new ArrayList<>());
                }
                //noinspection unchecked
                sub.add((T) item.getData());
            } else if (sub != null) {
                sub = null;
            }
        }
        return res;
    }

    public static <T> List<T> extractData(List<ItemModel> items) {
        List<T> res = new ArrayList<>();
        for (ItemModel item : items) {
            //noinspection unchecked
            res.add((T) item.getData());
        }
        return res;
    }

    public static <T> List<T> extractDataOfTypes(List<ItemModel> items, List<Integer> typesAllow) {
        List<T> res = new ArrayList<>();
        for (ItemModel item : items) {
            // The int view type is boxed before contains, which compares by equals; the result
            // keeps the order of items.
            if (typesAllow.contains(item.getViewType())) {
                //noinspection unchecked
                res.add((T) item.getData());
            }
        }
        return res;
    }

    /**
     * Collects the unbroken run of viewType items directly after itemPosition (direction true) or
     * directly before it (false), leaving out itemPosition itself. The backward walk inserts at
     * index 0 so the result keeps list order. Example: types [2,1,1,0], itemPosition 0 and true
     * give the items at 1 and 2.
     */
    public static List<ItemModel> collectSameTypeSiblings(List<ItemModel> items, int viewType, int itemPosition, boolean direction) {
        List<ItemModel> sub = new ArrayList<>();
        if (direction) {
            for (int i = itemPosition + 1; i < items.size(); i++) {
                ItemModel itemAt = items.get(i);
                if (itemAt.getViewType() == viewType) {
                    sub.add(itemAt);
                } else {
                    break;
                }
            }
        } else {
            for (int i = itemPosition - 1; i >= 0; i--) {
                ItemModel itemAt = items.get(i);
                if (itemAt.getViewType() == viewType) {
                    sub.add(0, itemAt);
                } else {
                    break;
                }
            }
        }
        return sub;
    }

    /**
     * Does the inverse of collectSameTypeSiblings: it gathers neighbours until the first item of
     * viewType, which is left out, or until the end of the list.
     */
    public static List<ItemModel> collectSiblingsUntilType(List<ItemModel> items, int viewType, int itemPosition, boolean direction) {
        List<ItemModel> sub = new ArrayList<>();
        if (direction) {
            for (int i = itemPosition + 1; i < items.size(); i++) {
                ItemModel itemAt = items.get(i);
                if (itemAt.getViewType() == viewType) {
                    break;
                } else {
                    sub.add(itemAt);
                }
            }
        } else {
            for (int i = itemPosition - 1; i >= 0; i--) {
                ItemModel itemAt = items.get(i);
                if (itemAt.getViewType() == viewType) {
                    break;
                } else {
                    sub.add(0, itemAt);
                }
            }
        }
        return sub;
    }

    public Object getData() {
        return data;
    }

    public int getViewType() {
        return viewType;
    }

    public int getGroup() {
        return group;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Changes this model and returns it, so the call can be chained after a constructor, as
     * wrapListWithTypeAndGroup does.
     */
    public ItemModel withGroup(int group) {
        this.group = group;
        return this;
    }
}
