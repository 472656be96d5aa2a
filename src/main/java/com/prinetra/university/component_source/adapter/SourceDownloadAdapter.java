/*
 * Drives the downloads list of one source category: it loads download records into rows, keeps
 * visible rows in step with transfer events, and holds the multi-select state used for deleting.
 * attach wires a new adapter, its row binder factory, a layout manager and spacing into a
 * RecyclerView. Callers then use register and destroy to subscribe to and unsubscribe from both
 * download engines. The volunteer category reads task records and deletes through DownloadManager,
 * and every other category reads file records and deletes through HtDlManage. Rows, click
 * listeners and the long-press listener all share the package-private mode, selectedUrls and
 * changeListener fields.
 */
package com.prinetra.university.component_source.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.baselibrary.library_download.greendao.dao.HtDlFileRecord;
import com.prinetra.baselibrary.library_download.greendao.daowork.HtDlFileRecordWork;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.utils.download.DownloadItem;
import com.prinetra.university.component_source.utils.download.DownloadManager;
import com.prinetra.university.component_source.utils.download.DownloadRecordStore;
import com.prinetra.university.component_source.utils.download.HtDlFormFileRecord;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SourceDownloadAdapter extends MultiTypeAdapter {

    public enum Mode {
        NORMAL, MODIFY
    }

    private RecyclerView recyclerView;
    private SourceCategory category;
    private View emptyView;

    /**
     * Package-private so row binders and listeners can read it; change it through changeMode so
     * that the selection and the rows are reset together.
     */
    @NotNull
    Mode mode = Mode.NORMAL;

    /**
     * Urls of the rows ticked in MODIFY mode; being a set, adding a url that is already present
     * has no effect.
     */
    HashSet<String> selectedUrls = new HashSet<>();
    OnItemClickListener<Void> changeListener;
    private OnItemClickListener<String> selectionListener;
    private final HtDlFileRecordWork recordWork = new HtDlFileRecordWork();
    private final DownloadRecordStore taskWork = new DownloadRecordStore();

    /**
     * Rebuilds a message from a volunteer download item so refreshItem can match it; the item's
     * url fills both the url and the show name.
     */
    private HtDlMsg toTask(DownloadItem item) {
        HtDlMsg task = new HtDlMsg();
        task.setUrl(item.getUrl());
        task.setCategory(item.getCategory());
        task.setShowName(item.getUrl());
        task.setShowType(item.getShowType());
        return task;
    }

    /**
     * Mapping used when deleting: the task's show name becomes the item url, and part becomes the
     * item id.
     */
    private DownloadItem toDownloadItem(HtDlMsg task, String part) {
        DownloadItem item = new DownloadItem();
        item.setId(part);
        item.setCategory(task.getCategory());
        item.setUrl(task.getShowName());
        item.setShowType(task.getShowType());
        return item;
    }

    /**
     * Builds the adapter and installs it on the list, but registers no download callbacks and
     * loads no data, so callers still need register and update or a load method afterwards.
     */
    public static void attach(RecyclerView recyclerView, SourceCategory category, View emptyView) {
        SourceDownloadAdapter adapter = new SourceDownloadAdapter();
        adapter.recyclerView = recyclerView;
        adapter.category = category;
        adapter.emptyView = emptyView;
        adapter.setLayoutId(R.layout.source_item_download);
        adapter.setDefaultBinderProvider(new SourceItemFactory(adapter, category));
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The pixel size of dimen_24 fills two slots of the spacing decoration, and every other
        // slot is zero.
        int space24 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24);
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(
                        0,
                        0,
                        0,
                        space24,
                        0,
                        0,
                        0,
                        space24,
                        null
                )
        );
        recyclerView.setAdapter(adapter);
    }

    /**
     * Receives HtDlManage events; every event goes through post, so the row refresh runs later on
     * the list's UI thread via recyclerView.post.
     */
    private final HtDlManage.DlCallback dlCallback = new HtDlManage.DlCallback() {
        private Long lastPostTime;

        // Progress refreshes are limited to one per 100 ms; final states always refresh
        private void post(HtDlMsg task, boolean ignoreTime) {
            long now = System.currentTimeMillis();
            // Example: progress at 0 ms posts, at 60 ms is dropped, and at 130 ms posts again. A
            // dropped update is not replayed, but cancel, error, success and rejection pass
            // ignoreTime, so the final state always redraws.
            if (ignoreTime || lastPostTime == null || (now - lastPostTime) > 100) {
                lastPostTime = now;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshItem(task);
                    }
                });
            }
        }

        @Override
        public void updateProgress(HtDlMsg msg, long progress, long totalSize) {
            post(msg, false);
        }

        @Override
        public void onCancel(HtDlMsg msg) {
            post(msg, true);
        }

        @Override
        public void onError(HtDlMsg msg, Exception e) {
            post(msg, true);
        }

        @Override
        public void onSuccess(HtDlMsg msg) {
            post(msg, true);
        }

        @Override
        public void rejectedFile(HtDlMsg msg) {
            post(msg, true);
        }
    };

    /**
     * Rebinds matching rows in place through their view holders rather than notifying the adapter;
     * rows without a holder on screen are skipped.
     */
    private void refreshItem(HtDlMsg task) {
        for (int i = 0; i < getItems().size(); i++) {
            ItemModel model = getItems().get(i);
            HtDlMsg downloadMsg = (HtDlMsg) model.getData();
            // Matching relies on HtDlMsg.equals, since the incoming task can be a freshly built
            // object rather than the stored one.
            if (downloadMsg.equals(task)) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder instanceof MultiTypeAdapter.ViewHolder) {
                    ((ViewHolder) viewHolder).bind(this, getItems(), i);
                }
            }
        }
    }

    /**
     * Receives DownloadManager events and converts each item back into a message with toTask
     * before refreshing.
     */
    private final DownloadManager.DownloadListener2 taskCallback = new DownloadManager.DownloadListener2() {
        private Long lastPostTime;

        // Refreshes are limited to one per 100 ms unless ignoreTime is set
        private void post(DownloadItem item, boolean ignoreTime) {
            long now = System.currentTimeMillis();
            // Each of the three events below passes ignoreTime as true, so each one schedules a
            // refresh.
            if (ignoreTime || lastPostTime == null || (now - lastPostTime) > 100) {
                lastPostTime = now;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        HtDlMsg task = toTask(item);
                        refreshItem(task);
                    }
                });
            }
        }


        @Override
        public void onFailed(DownloadItem item, Exception e) {
            post(item, true);
        }

        @Override
        public void onSucceeded(DownloadItem item) {
            post(item, true);
        }

        @Override
        public void onCancelled(DownloadItem task) {
            post(task, true);
        }
    };

    /**
     * Scrolls to and redraws only the first row whose url equals the given one; if nothing
     * matches, nothing happens.
     */
    private void scrollToUrl(String url) {
        for (int i = 0; i < getItems().size(); i++) {
            ItemModel model = getItems().get(i);
            HtDlMsg downloadMsg = (HtDlMsg) model.getData();
            if (TextUtils.equals(downloadMsg.getUrl(), url)) {
                recyclerView.scrollToPosition(i);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Only fills the set; rows are not redrawn here, so the caller must refresh them.
     */
    public void selectAll() {
        for (ItemModel itemModel : getItems()) {
            HtDlMsg task = (HtDlMsg) itemModel.getData();
            selectedUrls.add(task.getUrl());
        }
    }

    /**
     * Empties the selection and, when a url is given, preselects it, as happens when a
     * long-pressed row enters MODIFY mode.
     */
    public void resetSelection(String url) {
        selectedUrls.clear();
        if (!TextUtils.isEmpty(url)) {
            selectedUrls.add(url);
        }
    }

    @NotNull
    public Mode getMode() {
        return mode;
    }

    public boolean hasSelection() {
        return !selectedUrls.isEmpty();
    }

    public boolean isAllSelected() {
        return selectedUrls.size() == getItems().size();
    }

    public void updateEmptyState() {
        if (getItems().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Subscribes to both download engines; pair each call with destroy, since the callbacks reach
     * this adapter and its RecyclerView.
     */
    public void register() {
        HtDlManage.addDlCallback(dlCallback);
        DownloadManager.addListener(taskCallback);
    }

    /**
     * Removes selected rows and their downloads, deleting the stored file only when deleteFile is
     * true. The iterator's remove keeps the loop valid while the list shrinks. Nothing is notified
     * here, so the caller must refresh the list and the empty state.
     */
    public void deleteSelected(boolean deleteFile) {
        Iterator<ItemModel> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            ItemModel itemModel = iterator.next();
            HtDlMsg task = (HtDlMsg) itemModel.getData();
            if (selectedUrls.contains(task.getUrl())) {
                if (category == SourceCategory.SOURCE_VOLUNTEER) {
                    DownloadManager.deleteTask(toDownloadItem(task, ""), deleteFile);
                } else {
                    HtDlManage.removeWork(task, deleteFile);
                }
                iterator.remove();
            }
        }
    }

    public void setChangeListener(OnItemClickListener<Void> listener) {
        changeListener = listener;
    }

    public void destroy() {
        HtDlManage.removeDlCallback(dlCallback);
        DownloadManager.removeListener(taskCallback);
    }

    public void setMode(Mode mode) {
        changeMode(mode, null);
    }

    /**
     * Does nothing if the mode is unchanged. Otherwise it resets the selection to scrollUrl,
     * reloads every row so each binder redraws for the new mode, and then tells the selection
     * listener. Example: long-pressing row U in NORMAL gives MODIFY, selectedUrls {U}, and the
     * listener receives U.
     */
    public void changeMode(Mode mode, String scrollUrl) {
        if (this.mode != mode) {
            this.mode = mode;
            resetSelection(scrollUrl);
            update();
            if (selectionListener != null) {
                selectionListener.onClick(scrollUrl);
            }
        }
    }

    public void setSelectionListener(OnItemClickListener<String> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Reads file records whose category is one of this category's source types, wraps each one as
     * a message, and replaces all rows.
     */
    public void loadDownloads(String scrollUrl) {
        List<Object> categories = new ArrayList<>();
        for (SourceType sourceType : category.getSourceTypes()) {
            categories.add(sourceType.getType());
        }
        List<HtDlFileRecord> records;
        // SOURCE_DATA uses the listByCategoriesOrNull query; every other category uses
        // listByCategories.
        if (category == SourceCategory.SOURCE_DATA) {
            records = recordWork.listByCategoriesOrNull(categories);
        } else {
            records = recordWork.listByCategories(categories);
        }
        List<HtDlMsg> tasks = new ArrayList<>();
        for (HtDlFileRecord record : records) {
            HtDlMsg htDlMsg = new HtDlMsg();
            htDlMsg.setUrl(record.getUrl());
            htDlMsg.setCategory(record.getCategory());
            htDlMsg.setShowType(record.getShowType());
            htDlMsg.setShowName(record.getShowName());
            tasks.add(htDlMsg);
        }
        setItems(ItemModel.wrapList(tasks));
        notifyDataSetChanged();
        // Scrolling runs after the data-set notification so the target position exists; the empty
        // view is toggled last, from the new item count.
        scrollToUrl(scrollUrl);
        updateEmptyState();
    }

    /**
     * Same flow as loadDownloads but over task records, whose tag becomes each message's url.
     */
    public void loadTasks(String scrollUrl) {
        List<Object> categories = new ArrayList<>();
        for (SourceType sourceType : category.getSourceTypes()) {
            categories.add(sourceType.getType());
        }
        List<HtDlFormFileRecord> records;
        if (category == SourceCategory.SOURCE_DATA) {
            records = taskWork.listByCategoryOrNull(categories);
        } else {
            records = taskWork.listByCategory(categories);
        }
        List<HtDlMsg> tasks = new ArrayList<>();
        for (HtDlFormFileRecord record : records) {
            HtDlMsg htDlMsg = new HtDlMsg();
            htDlMsg.setUrl(record.getTag());
            htDlMsg.setCategory(record.getCategory());
            htDlMsg.setShowType(record.getShowType());
            htDlMsg.setShowName(record.getShowName());
            tasks.add(htDlMsg);
        }
        setItems(ItemModel.wrapList(tasks));
        notifyDataSetChanged();
        scrollToUrl(scrollUrl);
        updateEmptyState();
    }

    /**
     * Volunteer lists reload task records and any other category reloads file records; both pass
     * no scroll target.
     */
    public void update(){
        if (category != null && category == SourceCategory.SOURCE_VOLUNTEER) {
            loadTasks(null);
        } else {
            loadDownloads(null);
        }
    }
}
