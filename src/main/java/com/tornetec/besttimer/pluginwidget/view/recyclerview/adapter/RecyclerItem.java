/*
 * Wraps one list entry with the view type that selects its layout and binder, plus a span index,
 * and supplies static helpers that read positions in a flat item list. Factory methods build items
 * with type 0 as the default and span 0 unless set. The index helpers count earlier items that
 * share type, span or both, comparing items by identity. The grouping helpers split a list into
 * runs of consecutive matching items, and the collect helpers walk outward from one index while
 * the items keep matching.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView的数据项
 */

public class RecyclerItem {
    private Object data;
    private int viewType;
    /**
     * Starts at 0 and changes only through setSpanIndex.
     */
    private int span;

    public RecyclerItem(Object data) {
        this(0, data);
    }

    public static RecyclerItem create(int type, Object data) {
        return new RecyclerItem(type, data);
    }

    public static RecyclerItem createUntyped(Object data) {
        return create(0, data);
    }

    /**
     * Every item gets the same type and span; e.g. span 1, type 2 over [a, b] gives two items,
     * each with type 2 and span 1.
     */
    public static List<RecyclerItem> wrapAll(int span, int type, List<?> datas) {
        List<RecyclerItem> items = new ArrayList<>();
        for (Object data : datas) {
            RecyclerItem item = new RecyclerItem(type, data);
            item.setSpanIndex(span);
            items.add(item);
        }
        return items;
    }

    public static List<RecyclerItem> wrapAllOfType(int type, List<?> datas) {
        return wrapAll(0, type, datas);
    }

    public static List<RecyclerItem> wrapAllDefault(List<?> datas) {
        return wrapAllOfType(0, datas);
    }

    public static int indexInType(List<RecyclerItem> all, int index) {
        RecyclerItem current = all.get(index);
        return indexInTypeOf(all, current);
    }

    /**
     * Counts the items before this one that share its view type, e.g. types [0, 1, 0, 0] at index
     * 3 give 2; an item not in the list gets the count of all items of its type.
     */
    public static int indexInTypeOf(List<RecyclerItem> all, RecyclerItem item) {
        int indexInType = 0;
        for (int i = 0; i < all.size(); i++) {
            RecyclerItem cur = all.get(i);
            // Identity, not equals, finds the item, so equal-looking wrappers at other positions
            // don't stop the count.
            if (cur == item) {
                break;
            } else if (cur.getViewType() == item.getViewType()) {
                indexInType++;
            }
        }
        return indexInType;
    }

    public static int indexInTypeAndSpan(List<RecyclerItem> all, int index) {
        RecyclerItem current = all.get(index);
        return indexInTypeAndSpanOf(all, current);
    }

    /**
     * As indexInTypeOf, but an earlier item counts only when its span matches too.
     */
    public static int indexInTypeAndSpanOf(List<RecyclerItem> all, RecyclerItem item) {
        int indexInTypeAndSpan = 0;
        for (int i = 0; i < all.size(); i++) {
            RecyclerItem cur = all.get(i);
            if (cur == item) {
                break;
            } else if (cur.getViewType() == item.getViewType() && cur.getSpanIndex() == item.getSpanIndex()) {
                indexInTypeAndSpan++;
            }
        }
        return indexInTypeAndSpan;
    }

    public static int indexInSpan(List<RecyclerItem> all, int index) {
        RecyclerItem current = all.get(index);
        return indexInSpanOf(all, current);
    }

    /**
     * Counts earlier items in the same span whatever their type.
     */
    public static int indexInSpanOf(List<RecyclerItem> all, RecyclerItem item) {
        int indexInSpan = 0;
        for (int i = 0; i < all.size(); i++) {
            RecyclerItem cur = all.get(i);
            if (cur == item) {
                break;
            } else if (cur.getSpanIndex() == item.getSpanIndex()) {
                indexInSpan++;
            }
        }
        return indexInSpan;
    }

    /**
     * Splits items of the given type into runs of consecutive items; e.g. types [1, 1, 0, 1] with
     * type 1 give [[d0, d1], [d3]]; no match gives an empty list.
     */
    public static <T> List<List<T>> groupByType(List<RecyclerItem> items, int type) {
        List<List<T>> groupList = new ArrayList<>();
        List<T> list = null;
        for (RecyclerItem item : items) {
            if (item.getViewType() == type) {
                if (list == null) {
                    list = new ArrayList<>();
                    groupList.add(list);
                }
                // The cast is unchecked, so data of another class fails with ClassCastException
                // only when the caller reads it as T.
                list.add((T) item.getData());
            } else if (list != null) {
                // a non-matching item ends the current group
                list = null;
            }
        }
        return groupList;
    }

    /**
     * Like groupByType, but an item must match both span and type to join a run.
     */
    public static <T> List<List<T>> groupBySpanAndType(List<RecyclerItem> items, int span, int type) {
        List<List<T>> groupList = new ArrayList<>();
        List<T> list = null;
        for (RecyclerItem item : items) {
            if (item.getSpanIndex() == span && item.getViewType() == type) {
                if (list == null) {
                    list = new ArrayList<>();
                    groupList.add(list);
                }
                list.add((T) item.getData());
            } else if (list != null) {
                // a non-matching item ends the current group
                list = null;
            }
        }
        return groupList;
    }

    /**
     * Collects the run of items of the given type next to index, excluding index itself, stopping
     * at the first mismatch; e.g. types [2, 1, 1, 0], index 3, type 1, before gives the items at 1
     * and 2.
     */
    public static List<RecyclerItem> collectAdjacentType(List<RecyclerItem> all, int type, int index, boolean after) {
        List<RecyclerItem> list = new ArrayList<>();
        if (after) {
            for (int i = index + 1; i < all.size(); i++) {
                RecyclerItem item = all.get(i);
                if (item.getViewType() == type) {
                    list.add(item);
                } else {
                    break;
                }
            }
        } else {
            for (int i = index - 1; i >= 0; i--) {
                RecyclerItem item = all.get(i);
                if (item.getViewType() == type) {
                    // Inserting at the front keeps the result in list order while walking
                    // backwards.
                    list.add(0, item);
                } else {
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Same walk as collectAdjacentType, matching on span instead of type.
     */
    public static List<RecyclerItem> collectAdjacentSpan(List<RecyclerItem> all, int span, int index, boolean after) {
        List<RecyclerItem> list = new ArrayList<>();
        if (after) {
            for (int i = index + 1; i < all.size(); i++) {
                RecyclerItem item = all.get(i);
                if (item.getSpanIndex() == span) {
                    list.add(item);
                } else {
                    break;
                }
            }
        } else {
            for (int i = index - 1; i >= 0; i--) {
                RecyclerItem item = all.get(i);
                if (item.getSpanIndex() == span) {
                    list.add(0, item);
                } else {
                    break;
                }
            }
        }
        return list;
    }

    public RecyclerItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    public int getViewType() {
        return this.viewType;
    }

    public int getSpanIndex() {
        return this.span;
    }

    /**
     * Returns this so it can be chained after construction, as wrapAll does.
     */
    public RecyclerItem setSpanIndex(int span) {
        this.span = span;
        return this;
    }
}
