/*
 * Download list screen backed by SourceDownloadAdapter. On first data load it checks storage
 * permissions and points both download managers at one folder. It then either asks the presenter
 * to download the item passed in through arguments or just refreshes the list. The presenter
 * answers through showDownloadDialog, which queues the download and gates its start behind
 * DataFlowTipDialog. Selection and mode changes from the adapter come back through
 * onDownloadModeChanged and are forwarded to a SourceModeListener host activity. The selection
 * helpers all delegate to the same adapter.
 */
package com.prinetra.university.component_source.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.FragmentDownloadListBinding;
import com.prinetra.university.component_source.dialog.DataFlowTipDialog;
import com.prinetra.university.component_source.listener.SourceModeListener;
import com.prinetra.university.component_source.presenter.SourceFilePresenter;
import com.prinetra.university.component_source.view.SourceDownloadView;
import com.prinetra.university.component_source.utils.download.DownloadItem;
import com.prinetra.university.component_source.utils.download.DownloadManager;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.io.File;

public class SourceDownloadFragment extends BaseFragmentWithDrawHook<SourceDownloadView, SourceFilePresenter> implements SourceDownloadView {
    /**
     * This is the default category. ExamDownloadFragment overwrites it in its constructor, and
     * initViews passes the value to the adapter.
     */
    protected SourceCategory sourceCategory = SourceCategory.SOURCE_DATA;
    private FragmentDownloadListBinding binding;

    /**
     * The keys "type" and "DATA" must match the ones loadData reads back.
     */
    public static Bundle createArguments(SourceType sourceType, SourceBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", sourceType);
        bundle.putSerializable("DATA", data);
        return bundle;
    }

    /**
     * The adapter's mode is forwarded only when the host activity implements SourceModeListener;
     * any other host gets no notice.
     */
    private void notifyActivityMode() {
        if (getActivity() instanceof SourceModeListener) {
            SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
            SourceModeListener activity = (SourceModeListener) getActivity();
            activity.changeMode(adapter.getMode());
        }
    }

    @Override
    public void showDownloadDialog(SourceType source_type, SourceBean data, String down_url) {
        // There are two download paths. VOLUNTEER items go through DownloadManager and always
        // reach the data-usage prompt. Every other type goes through HtDlManage and is prompted
        // only when the file is neither finished nor in progress.
        if (source_type == SourceType.VOLUNTEER) {
            DownloadItem item = new DownloadItem();
            item.setId(data.getId());
            item.setCategory(source_type.getType());
            item.setShowType(data.getFile_ext_type());
            item.setUrl(down_url);

            // 开启下载等待状态
            DownloadManager.prepare(item);
            final SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
            // The list is refreshed right after prepare, so the waiting entry appears before the
            // user answers the prompt.
            adapter.loadDownloads(item.getUrl());

            // 弹出流量提示
            DataFlowTipDialog.showIfNeeded(getContext(), v -> {
                // This runs at once on Wi-Fi or with stored permission, otherwise after a dialog
                // button. The task starts first, then the adapter reloads by URL.
                DownloadManager.startTask(item);
                adapter.loadTasks(item.getUrl());
            });
        } else {
            final HtDlMsg msg = new HtDlMsg();
            msg.setUrl(down_url);
            msg.setCategory(source_type.getType());
            msg.setShowType(data.getFile_ext_type());
            msg.setShowName(data.getFile_name());

            // 开启下载等待状态
            HtDlManage.prepareWork(msg);
            final SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
            adapter.loadDownloads(msg.getUrl());

            // Example: a file already completed, or one still downloading, gets no prompt and no
            // new startWork; it only shows up in the refreshed list.
            if (!HtDlManage.isDownloadCompleted(msg) && !HtDlManage.isWorking(msg)) { // 若未下载，弹出流量提示
                DataFlowTipDialog.showIfNeeded(getContext(), new OnItemClickListener<Void>() {
                    @Override
                    public void onClick(Void ignore) {
                        HtDlManage.startWork(msg);
                        adapter.loadDownloads(msg.getUrl());
                    }
                });
            }
        }
    }

    public boolean hasSelection() {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        return adapter.hasSelection();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_download_list;
    }

    public boolean isAllSelected() {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        return adapter.isAllSelected();
    }

    @Override
    protected SourceFilePresenter initPresenter() {
        return new SourceFilePresenter();
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    protected void initFragmentData() {
        loadData();
    }

    @Override
    protected void initListener() {
        // Both listeners read the adapter's mode at click time. A selection passes true and the
        // clicked URL, so the selection is reset around that URL. A plain change passes null and
        // only switches mode.
        final SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        adapter.setSelectionListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String url) {
                onDownloadModeChanged(adapter.getMode(), true, url);
                notifyActivityMode();
            }
        });
        adapter.setChangeListener(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void item) {
                onDownloadModeChanged(adapter.getMode(), null, null);
                notifyActivityMode();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // attach installs the adapter that every other method casts from downloadList, so it must
        // come first. The NORMAL call then resets the selection with no URL before register runs.
        SourceDownloadAdapter.attach(binding.downloadList, sourceCategory, binding.layoutEmpty);

        onDownloadModeChanged(SourceDownloadAdapter.Mode.NORMAL, true, null);

        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        adapter.register();
    }

    @Override
    protected void setDataBinding(View layout) {
        binding = (FragmentDownloadListBinding) getContentViewByBinding(layout);
    }

    /**
     * The flag goes straight to deleteSelected, and the adapter is then returned to NORMAL mode.
     */
    public void setSelectAll(boolean selectAll) {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        adapter.deleteSelected(selectAll);
        adapter.setMode(SourceDownloadAdapter.Mode.NORMAL);
    }


    public void loadData() {
        // Both storage permissions must be granted. If either is missing, no directory is set, no
        // download is requested, and the adapter only updates its empty state.
        int writePermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
            // Files go to the public Downloads folder, in a subfolder named by AppUtils.getAppPackageName(), under
            // "files".
            File page = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    com.blankj.utilcode.util.AppUtils.getAppPackageName());
            File dir = new File(page, "files");

            // Both managers get the same directory, since showDownloadDialog may use either of
            // them depending on the source type.
            HtDlManage.setDir(dir);
            DownloadManager.setDir(dir);

            // With arguments built by createArguments, the presenter downloads that item. Without
            // arguments, the adapter just reloads its existing list.
            if (getArguments() != null) {
                SourceType sourceType = (SourceType) getArguments().getSerializable("type");
                SourceBean data = (SourceBean) getArguments().getSerializable("DATA");
                presenter.downloadSource(this, sourceType, data);
            } else {
                SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
                adapter.update();
            }
        } else {
            SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
            adapter.updateEmptyState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so binding must still be set here. destroy pairs with
        // the register call made in initViews.
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        adapter.destroy();
    }

    @Override
    public void onDownloadModeChanged(SourceDownloadAdapter.Mode mode, Boolean isSelectAll, String data) {
        SourceDownloadAdapter adapter = (SourceDownloadAdapter) binding.downloadList.getAdapter();
        adapter.changeMode(mode, data);
        // With null, the selection and the refresh are both skipped. True resets the selection
        // around data, false selects everything, and either one ends in a full
        // notifyDataSetChanged. Example: initViews passes NORMAL, true and null, so the selection
        // resets with no URL.
        if (isSelectAll != null) {
            if (isSelectAll) {
                adapter.resetSelection(data);
            } else {
                adapter.selectAll();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
