/*
 * Binds one video row and wires its listeners. prepare shows the remove panel only on the row at
 * the adapter's selectedPosition, then fills in the cover, title, date, watch percentage and a
 * progress bar. setBinding attaches long-press select, deselect, remove-dialog and open-video
 * listeners, which reach back to this holder for its item, position and factory.
 */
package com.prinetra.university.common_work.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.binding.RaiseItemVideoRecordBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.util.Date;
import java.util.List;

class RaiseVideoItemHolder extends MultiTypeAdapter.ItemBinder {
    private RaiseItemVideoRecordBinding binding;
    final RaiseVideoItemFactory factory;

    RaiseVideoItemHolder(RaiseVideoItemFactory factory) {
        this.factory = factory;
    }

    /**
     * The icon differs by list: the record icon for history, the collect icon for the collection.
     */
    private void showRemoveIcon(boolean isShown) {
        if (isShown) {
            binding.videoInfo.icon.setImageResource(factory.isHistory ? R.drawable.raise_record_icon_remove : R.drawable.raise_collect_icon_remove);
            binding.videoInfo.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.videoInfo.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void prepare(List<ItemModel> list, ItemModel item, int position) {
        super.prepare(list, item, position);
        // Compared on every bind, so a full refresh is enough to move the panel to another row.
        showRemoveIcon(position == factory.adapter.selectedPosition);
        RaiseVideo data = (RaiseVideo) item.getData();
        CommonUtils2.loadCircleImage(data.getVideoImg(), R.color.color_d8d8d8, binding.coverImage);
        binding.timeText.setText(data.getVideoTitle());
        try {
            String endTime = data.getEndTime();
            if (!TextUtils.isEmpty(endTime)) {
                // Any exception while parsing or formatting the date clears the text in the catch
                // below.
                binding.sizeText.setText(TimeUtils.date2String(TimeUtils.string2Date(endTime, CommonUtils2.dateTimeSecondFormat), CommonUtils2.dateDotFormat));
            } else {
                String insertTime = data.getInsert_time();
                // Without endTime, insert_time is read as epoch seconds, hence the factor of 1000:
                // "60" becomes 60000 ms.
                binding.sizeText.setText(TimeUtils.date2String(new Date(1000L * DataUtils.str2Long(insertTime)), CommonUtils2.dateDotFormat));
            }
        } catch (Exception e) {
            binding.sizeText.setText("");
        }
        String videoTime = data.getVideoTime();
        long videoDuration = DataUtils.str2Long(videoTime);
        String playDuration = data.getPlayDuration();
        long playedDuration = DataUtils.str2Long(playDuration);
        // A total duration of 0 or less leaves progress at 1, so the row shows 100% and a full
        // bar.
        float progress = 1f;
        if (videoDuration > 0L) {
            // For example, 90 s played of 120 s gives 0.75, shown as 75% in color_ff4e4e; played
            // time beyond the total gives more than 1, such as 1.25 and 125%.
            progress = 1.0f * playedDuration / videoDuration;
        }
        // %% prints a literal percent sign; the theme color is used only once progress reaches 1.
        binding.durationText.setText(Html.fromHtml(String.format("已观看<font color='%s'>%s%%</font>", progress >= 1.0f ? binding.getRoot().getContext().getString(R.string.color_theme_2) : binding.getRoot().getContext().getString(R.string.color_ff4e4e), (int) (progress * 100))));
        binding.titleText.setText(String.format("%s/%s", CommonUtils2.formatSecondsDuration(playedDuration), CommonUtils2.formatSecondsDuration(videoDuration)));
        binding.divider.setPivotX(0);
        // With the pivot at the left edge, scaling by progress makes the divider grow from the
        // left like a progress bar.
        binding.divider.setScaleX(progress);
    }

    @Override
    public void setBinding(ViewDataBinding viewDataBinding) {
        binding = (RaiseItemVideoRecordBinding) viewDataBinding;
        binding.getRoot().setOnLongClickListener(new LongClickSelectListener(this));
        binding.videoInfo.container.setOnClickListener(new DeselectClickListener(this));
        binding.videoInfo.icon.setOnClickListener(new RemoveDialogClickListener(this));
        binding.getRoot().setOnClickListener(new OpenVideoClickListener(this));
    }
}
