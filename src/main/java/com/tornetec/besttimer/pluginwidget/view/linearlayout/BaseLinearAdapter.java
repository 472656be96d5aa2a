package com.tornetec.besttimer.pluginwidget.view.linearlayout;

import android.view.ViewGroup;

/**
 * Adapter for a view that lays out every item as a child, without recycling. The view that shows
 * it registers an ItemRangeObserver to add the children of items inserted later.
 */
public abstract class BaseLinearAdapter {

    public interface ItemRangeObserver {
        void onItemRangeInserted(int positionStart, int itemCount);
    }

    private ItemRangeObserver observer;

    public abstract BaseLinearHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(BaseLinearHolder holder, int position);

    public abstract int getItemCount();

    public void setItemRangeObserver(ItemRangeObserver observer) {
        this.observer = observer;
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (observer != null) {
            observer.onItemRangeInserted(positionStart, itemCount);
        }
    }
}
