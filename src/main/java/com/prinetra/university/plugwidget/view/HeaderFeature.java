/*
 * Keeps a sticky copy of a RecyclerView's current section header in a separate FrameLayout.
 * Subclasses decide which positions are headers. attach() hooks scroll and data events, which run
 * updateHeader either directly or 64ms later. updateHeader finds the nearest header at or before
 * the first visible child, binds it through the RecyclerView's own adapter, and scrolls the
 * container so the next header pushes it out. The cached holders and the bound position are reset
 * when the adapter changes.
 */
package com.prinetra.university.plugwidget.view;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFeature {
    public enum HEADER_ORIENTION {
        HORIZONTAL, VERTICAL
    }

    private RecyclerView recyclerView;
    private FrameLayout headerContainer;
    private RecyclerView.Adapter adapter;

    private int currentPosition = -1;
    /**
     * Holds one ViewHolder per view type, created directly from the adapter and kept by this class
     * for reuse in the container.
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolderCache = new SparseArray<>();

    private RecyclerView.ViewHolder currentViewHolder = null;
    private int headerPosition = -1;
    private HEADER_ORIENTION orientation = HEADER_ORIENTION.HORIZONTAL;


    public HeaderFeature(RecyclerView recyclerView, FrameLayout headerContainer, HEADER_ORIENTION orientation) {
        this.recyclerView = recyclerView;
        this.headerContainer = headerContainer;
        this.orientation = orientation;
    }

    private void updateHeaderOffset() {
        int currentPosition = getCurrentPosition();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(view);
            // Skips detached children, the header already shown, and stale positions past the item
            // count.
            if (position == -1 || position == currentPosition || position >= recyclerView.getAdapter().getItemCount()) {
                continue;
            }

            if (isHeaderPosition(recyclerView, position)) {
                int x = 0;
                int y = 0;
                if(orientation == HEADER_ORIENTION.HORIZONTAL){
                    // Push-out amount: with a 100px header and the next header's left edge 60px
                    // inside the padding, the container scrolls by 40px. A header further away
                    // gives a negative value, which is clamped to 0.
                    x = headerContainer.getChildAt(0).getMeasuredWidth() - (view.getLeft() - recyclerView.getPaddingLeft());
                }else if(orientation == HEADER_ORIENTION.VERTICAL){
                    y = headerContainer.getChildAt(0).getMeasuredHeight() - (view.getTop() - recyclerView.getPaddingTop());
                }
                headerContainer.scrollTo(Math.max(x, 0), Math.max(y, 0));
                return;
            }
        }
        headerContainer.scrollTo(0, 0);
    }

    /**
     * True when the first child's leading edge sits exactly at the padding, meaning it has not
     * started to scroll off.
     */
    private boolean isViewAtEdge(View currentView) {
        if(orientation == HEADER_ORIENTION.HORIZONTAL){
            return currentView.getLeft() == recyclerView.getPaddingLeft();
        }else if(orientation == HEADER_ORIENTION.VERTICAL){
            return currentView.getTop() == recyclerView.getPaddingTop();
        }
        return false;
    }

    private void checkAdapterChanged() {
        // Compares with the adapter stored by attach or by the last reset. A new adapter drops the
        // cached holders that belong to the old one.
        if (adapter != null && !adapter.equals(recyclerView.getAdapter())) {
            resetState();
        }
    }

    private int findHeaderPosition() {
        int itemCount = -1;
        if (recyclerView.getChildCount() > 0) {
            View currentView = recyclerView.getChildAt(0);
            int currentPosition = recyclerView.getChildAdapterPosition(currentView);
            if (currentPosition < 0 || currentPosition >= recyclerView.getAdapter().getItemCount()) {
                return itemCount;
            }

            // Walks back from the first visible position to the nearest header, and returns -1 if
            // there is none.
            for (int i = currentPosition; i >= 0; i--) {
                boolean isHeader = isHeaderPosition(recyclerView, i);
                if (isHeader) {
                    // A first visible header that sits at the edge, or is directly followed by
                    // another header, is left to the list, and -1 hides the copy. A header that
                    // has partly scrolled off becomes the sticky header.
                    if (i == currentPosition) {
                        if ((i + 1 < recyclerView.getAdapter().getItemCount() && isHeaderPosition(recyclerView, i + 1))
                                || isViewAtEdge(currentView)) {
                            break;
                        }
                    }
                    itemCount = i;
                    break;
                }
            }

        }

        return itemCount;
    }

    private int getCurrentPosition() {
        return currentPosition;
    }

    private void resetState() {
        adapter = recyclerView.getAdapter();
        currentPosition = -1;
        viewHolderCache.clear();
        currentViewHolder = null;
        headerPosition = -1;
    }

    private void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    private void bindHeader(int position) {
        int viewHolderType = recyclerView.getAdapter().getItemViewType(position);
        // A fresh view is needed when nothing is bound yet, the old position is out of range, or
        // the view type has changed. Otherwise the current holder is simply rebound.
        if (headerPosition < 0 ||
                (headerPosition >= recyclerView.getAdapter().getItemCount() || viewHolderType != recyclerView.getAdapter().getItemViewType(headerPosition))) {
            //无法复用当前头部，移除旧的View，重新获取并绑定View
            headerContainer.removeAllViews();
            RecyclerView.ViewHolder viewHolder = viewHolderCache.get(viewHolderType);
            if (viewHolder == null) {
                viewHolder = recyclerView.getAdapter().createViewHolder(recyclerView, recyclerView.getAdapter().getItemViewType(position));
                viewHolderCache.put(viewHolderType, viewHolder);
            }
            // The removeAllViews call above leaves this as the container's only view, which
            // updateHeaderOffset reads as child 0.
            headerContainer.addView(viewHolder.itemView);
            recyclerView.getAdapter().bindViewHolder(viewHolder, position);
            currentViewHolder = viewHolder;

        } else {
            recyclerView.getAdapter().bindViewHolder(currentViewHolder, position);
        }
        headerPosition = position;
        currentPosition = position;

    }

    private void updateHeader() {
        int nextHeaderPosition = findHeaderPosition();
        if (nextHeaderPosition != -1) {
            // The adapter check runs only when a header is found. After a reset, currentPosition
            // is -1, so the header is bound afresh.
            checkAdapterChanged();
            if (getCurrentPosition() != nextHeaderPosition) {
                bindHeader(nextHeaderPosition);
                headerContainer.setVisibility(View.VISIBLE);
                updateHeaderOffset();
                // The offset is measured again after layout, because a newly added header view may
                // not be measured yet.
                headerContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        updateHeaderOffset();
                    }
                });
            } else {
                headerContainer.setVisibility(View.VISIBLE);
                updateHeaderOffset();
            }
        } else {
            // Storing -1 makes the next header found bind again. headerPosition is kept, so the
            // cached holder can be reused.
            setCurrentPosition(nextHeaderPosition);
            headerContainer.setVisibility(View.GONE);
        }
    }


    private void postUpdateHeader() {
        // Runs updateHeader 64ms later rather than inside the data callback, at which point the
        // children may not yet reflect the change.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateHeader();
            }
        }, 64);
    }

    public void attach() {
        // An adapter must already be set on the RecyclerView. The data observer is registered on
        // that adapter only, and every scroll callback runs updateHeader.
        adapter = recyclerView.getAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateHeader();
            }
        });
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (HeaderFeature.this.recyclerView.getAdapter().getItemCount() == 0) {
                    HeaderFeature.this.recyclerView.smoothScrollToPosition(0);
                }
                postUpdateHeader();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                postUpdateHeader();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                postUpdateHeader();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                postUpdateHeader();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                postUpdateHeader();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                postUpdateHeader();
            }
        });
    }

    /**
     * Decides which adapter positions are section headers. It is called while walking backwards
     * and for the position after the first visible one, so it must accept any index in
     * 0..itemCount-1.
     */
    public abstract boolean isHeaderPosition(RecyclerView recyclerView, int pos);
}
