/*
 * Binds one downloads-list row from its message, taking sizes from DownloadManager for the
 * volunteer category and from HtDlManage otherwise. The adapter's mode decides what the row shows.
 * NORMAL shows download controls, and MODIFY shows a delete marker whose selected state mirrors
 * the shared url set. prepare relies on setBinding having stored the binding first.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.library_download.HtDlManage;
import com.prinetra.baselibrary.library_download.HtDlMsg;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceCategory;
import com.prinetra.university.component_source.databinding.ItemDownloadBinding;
import com.prinetra.university.component_source.utils.download.DownloadManager;

import java.util.List;
import java.util.Locale;

class SourceItemHolder extends MultiTypeAdapter.ItemBinder {
    final SourceItemFactory factory;
    private ItemDownloadBinding binding;

    SourceItemHolder(SourceItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List list, ItemModel item, int position) {
        super.prepare(list, item, position);
        if (factory.category == SourceCategory.SOURCE_VOLUNTEER){
            HtDlMsg task = (HtDlMsg) item.getData();
            FileTypeEnum type = FileTypeEnum.findType(task.getShowType());
            binding.icon.setImageResource(type.getIcon());
            String name = task.getShowName();
            // Names longer than 15 characters are cut to 14 plus an ellipsis: a 20-character name
            // shows as 17 characters, while one of exactly 15 is kept.
            if (name.length() > 15) {
                name = name.substring(0, 14) + "...";
            }
            binding.name.setText(name);

            // Downloaded volunteer rows show this size in megabytes, for example 1572864 bytes as
            // 1.50M; rows not yet downloaded always show 0M / 0M.
            long progress = DownloadManager.getDownloadedSize(task);
            if (DownloadManager.isDownloaded(task)) {
                if (progress <= 0) {
                    binding.progressSizeText.setText("0M");
                } else {
                    binding.progressSizeText.setText(String.format(Locale.getDefault(), "%.2fM", progress / 1024.f / 1024.f));
                }
            } else {
                binding.progressSizeText.setText("0M / 0M");
            }

            // NORMAL shows the open label for finished downloads, or the start/stop button, bar
            // and percent for unfinished ones.
            if (factory.adapter.mode == SourceDownloadAdapter.Mode.NORMAL) {
                binding.downloadOrOpenLayout.setVisibility(View.VISIBLE);
                binding.deleteView.setVisibility(View.GONE);

                if (DownloadManager.isDownloaded(task)) {
                    binding.startStopText.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.progressText.setVisibility(View.GONE);
                    binding.openText.setVisibility(View.VISIBLE);
                } else {
                    binding.startStopText.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressText.setVisibility(View.VISIBLE);
                    binding.openText.setVisibility(View.GONE);
                    // Percent is computed only when some bytes exist, from HtDlManage's progress
                    // over its total; a non-positive total gives 0%.
                    if (progress <= 0) {
                        binding.progressBar.setProgress(0);
                        binding.progressText.setText("0%");
                    } else {
                        long totalSize = HtDlManage.getTaskTotalSize(task);
                        int realProgress = totalSize <= 0 ? 0 : (int) (100 * HtDlManage.getTaskProgress(task) / totalSize);
                        binding.progressBar.setProgress(realProgress);
                        binding.progressText.setText(String.format(Locale.getDefault(), "%d%%", realProgress));
                    }
                    // The button label shows the pause text while the task runs and the resume
                    // text otherwise.
                    boolean isWorking = HtDlManage.isWorking(task);
                    if (isWorking) {
                        binding.startStopText.setText("暂停");
                    } else {
                        binding.startStopText.setText("恢复");
                    }
                }
            } else {
                // In MODIFY mode the controls hide and the root's selected state tracks whether
                // this row's url is in the selection set.
                binding.downloadOrOpenLayout.setVisibility(View.GONE);
                binding.deleteView.setVisibility(View.VISIBLE);
                binding.getRoot().setSelected(factory.adapter.selectedUrls.contains(task.getUrl()));
            }
        }else{
            HtDlMsg task = (HtDlMsg) item.getData();
            FileTypeEnum type = FileTypeEnum.findType(task.getShowType());
            binding.icon.setImageResource(type.getIcon());
            binding.name.setText(task.getShowName());

            // Both byte counts come from HtDlManage: a finished download shows its total alone, an
            // unfinished one shows done / total, and a non-positive total shows zero.
            long progress = HtDlManage.getTaskProgress(task);
            long totalSize = HtDlManage.getTaskTotalSize(task);
            if (HtDlManage.isDownloadCompleted(task)) {
                if (totalSize <= 0) {
                    binding.progressSizeText.setText("0M");
                } else {
                    binding.progressSizeText.setText(String.format(Locale.getDefault(), "%.2fM", totalSize / 1024.f / 1024.f));
                }
            } else {
                if (totalSize <= 0) {
                    binding.progressSizeText.setText("0M / 0M");
                } else {
                    binding.progressSizeText.setText(String.format(Locale.getDefault(), "%.2fM / %.2fM", progress / 1024.f / 1024.f, totalSize / 1024.f / 1024.f));
                }
            }
            if (factory.adapter.mode == SourceDownloadAdapter.Mode.NORMAL) {
                binding.downloadOrOpenLayout.setVisibility(View.VISIBLE);
                binding.deleteView.setVisibility(View.GONE);

                if (HtDlManage.isDownloadCompleted(task)) {
                    binding.startStopText.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.progressText.setVisibility(View.GONE);
                    binding.openText.setVisibility(View.VISIBLE);
                } else {
                    binding.startStopText.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressText.setVisibility(View.VISIBLE);
                    binding.openText.setVisibility(View.GONE);
                    if (totalSize <= 0) {
                        binding.progressBar.setProgress(0);
                        binding.progressText.setText("0%");
                    } else {
                        // Multiplying before dividing in long arithmetic keeps the fraction:
                        // 3145728 of 12582912 bytes gives 25, shown as 25%.
                        int realProgress = (int) (100 * progress / totalSize);
                        binding.progressBar.setProgress(realProgress);
                        binding.progressText.setText(String.format(Locale.getDefault(), "%d%%", realProgress));
                    }
                    boolean isWorking = HtDlManage.isWorking(task);
                    if (isWorking) {
                        binding.startStopText.setText("暂停");
                    } else {
                        binding.startStopText.setText("恢复");
                    }
                }
            } else {
                binding.downloadOrOpenLayout.setVisibility(View.GONE);
                binding.deleteView.setVisibility(View.VISIBLE);
                binding.getRoot().setSelected(factory.adapter.selectedUrls.contains(task.getUrl()));
            }
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The cast requires the supplied binding to be an ItemDownloadBinding.
        this.binding = (ItemDownloadBinding) binding;
        // Listeners are created once per binding and hold this holder, not a fixed item, so they
        // act on whatever row the view last bound.
        this.binding.getRoot().setOnLongClickListener(new SourceLongClickListener(this));
        this.binding.getRoot().setOnClickListener(new SourceClickListener(this));
    }
}
