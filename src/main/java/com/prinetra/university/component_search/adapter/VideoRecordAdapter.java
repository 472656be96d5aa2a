/*
 * Lists watched-video records, each with its cover, title, end date, watched percentage, played
 * and total duration, and a bar scaled to the watched fraction. setupVideoRecordList builds the
 * adapter and attaches it to a RecyclerView. setVideos fills or appends rows and removeVideoById
 * drops rows by id, each followed by a full refresh. A debounced tap opens the video's page
 * through WebLauncher, with a URL built from the record's fields.
 */
package com.prinetra.university.component_search.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_search.R;
import com.prinetra.university.component_search.binding.VideoRecordItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class VideoRecordAdapter extends MultiTypeAdapter {
    public static void setupVideoRecordList(RecyclerView videoList) {
        final VideoRecordAdapter adapter = new VideoRecordAdapter();
        adapter.setLayoutId(R.layout.search_raise_item_video_record);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private VideoRecordItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        setPressed(false);
                        final RaiseVideo videoRecord = (RaiseVideo) item.getData();

                        CommonUtils2.loadCircleImage(videoRecord.getVideoImg(), R.color.color_d8d8d8, binding.ivCover);

                        binding.tvTitle.setText(videoRecord.getVideoTitle());

                        // The end time is parsed with FORMAT_DATE_TIME_SECOND and shown in
                        // FORMAT_DATE_DOT. Any exception during parsing or formatting leaves the
                        // time text empty.
                        try {
                            String time = videoRecord.getEndTime();
                            Date date = TimeUtils.string2Date(time, CommonUtils2.FORMAT_DATE_TIME_SECOND);
                            binding.tvTime.setText(TimeUtils.date2String(date, CommonUtils2.FORMAT_DATE_DOT));
                        } catch (Exception e) {
                            binding.tvTime.setText("");
                        }

                        // Both durations are treated as seconds, since they are passed to
                        // formatSecondsDuration below.
                        long audioDuration = DataUtils.str2Long(videoRecord.getVideoTime());
                        long playDuration = DataUtils.str2Long(videoRecord.getPlayDuration());
                        // When the total is positive, percent is played/total; otherwise it is 1
                        // and the video counts as fully watched. Example: 90 of 120 gives 0.75.
                        // The value is not capped, so 150 of 120 gives 1.25.
                        float percent = audioDuration > 0 ? playDuration * 1.0f / audioDuration : 1;

                        // %% prints a literal percent sign, and the int cast truncates (0.666
                        // shows 66). Values of 1.0 or more use the color_theme_2 string as the
                        // font color; lower values use color_ff4e4e.
                        binding.tvProgress.setText(Html.fromHtml(String.format("已观看<font color='%s'>%s%%</font>", percent >= 1.0f ? binding.getRoot().getContext().getString(R.string.color_theme_2) : binding.getRoot().getContext().getString(R.string.color_ff4e4e), (int) (percent * 100))));
                        // Shown as played/total, both formatted from seconds.
                        binding.tvDuration.setText(String.format("%s/%s", CommonUtils2.formatSecondsDuration(playDuration), CommonUtils2.formatSecondsDuration(audioDuration)));

                        // With the pivot at the left edge, scaling keeps the bar anchored at its
                        // start. A scaleX of 0.75 fills three quarters, and values above 1 stretch
                        // past the full width.
                        binding.viewProgress.setPivotX(0);
                        binding.viewProgress.setScaleX(percent);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (VideoRecordItemBinding) binding;

                        // Returning true consumes the long press, so no click follows it.
                        this.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                setPressed(true);
                                return true;
                            }
                        });
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (clickDebouncer.isValidClick(view)) {
                                    // Reads currentItem when the tap happens, so the record is the
                                    // one currently bound to this reused row.
                                    RaiseVideo videoRecord = (RaiseVideo) currentItem.getData();
                                    // The record's fields go into buildVideoUrl in this fixed
                                    // argument order.
                                    WebLauncher.openUrl(
                                            view.getContext(),
                                            ApiUrls.buildVideoUrl(videoRecord.getVideoId(),
                                                    videoRecord.getVideoImg(),
                                                    videoRecord.getVideoSource(),
                                                    videoRecord.getVideoSourceId(),
                                                    videoRecord.getVideoTime(), videoRecord.getVideoTitle(),
                                                    videoRecord.getVideoType(), videoRecord.getVideoUrl(),
                                                    videoRecord.getVideoDescribe(), videoRecord.getPlaySum(), videoRecord.getLikeSum(),
                                                    videoRecord.getKnowledgeId(), videoRecord.getKnowledgeName(),
                                                    videoRecord.getGradeId(), videoRecord.getSubjectId()));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    private void setPressed(boolean pressed) {
                    }
                };
            }
        });

        videoList.setLayoutManager(new LinearLayoutManager(videoList.getContext()));
        videoList.setAdapter(adapter);
    }

    /**
     * Removing through the iterator lets every matching row go in one pass. One full refresh
     * follows even when nothing matched, and TextUtils.equals lets a null id match records whose
     * id is null.
     */
    public void removeVideoById(String id) {
        for (Iterator<ItemModel> iterator = getItems().iterator(); iterator.hasNext(); ) {
            ItemModel item = iterator.next();
            RaiseVideo d = (RaiseVideo) item.getData();

            if (TextUtils.equals(d.getId(), id)) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Same semantics as JobSearchAdapter.setJobs: clearItems true replaces the rows, false appends
     * them, then all rows are rebound.
     */
    public void setVideos(List<RaiseVideo> videoList, boolean clearItems) {
        if (clearItems)
            getItems().clear();

        getItems().addAll(ItemModel.wrapList(videoList));
        notifyDataSetChanged();
    }
}
