/*
 * Shows recommended videos in a three-column grid. Each cell has a cover image, a resume label and
 * a "watched/total" progress label, and a tap opens a web page built from that video's fields.
 * setupGuessRecommend wires the row layout, the binder provider, the grid, transparent spacing and
 * the adapter onto the given RecyclerView, and updateList replaces the data. Each prepare binds
 * the RaiseVideo to the layout and installs a fresh click listener that captures that video and
 * its visibility flag.
 */
package com.prinetra.university.component_raise.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.GuessRecommendBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuessRecommendAdapter extends MultiTypeAdapter {

    public static void setupGuessRecommend(final RecyclerView recyclerView){
        final GuessRecommendAdapter adapter = new GuessRecommendAdapter();
        adapter.setLayoutId(R.layout.raise_item_guess_recome);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private GuessRecommendBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, final ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final RaiseVideo raiseVideo = (RaiseVideo) item.getData();
                        // Hands the whole bean to the layout for its binding expressions; the
                        // views below are still set by hand.
                        binding.setRaiseVideo(raiseVideo);

                        // An unfinished play record exists for this video
                        final boolean curVisible = !ObjectUtils.isEmpty(raiseVideo.getPlayId()) && raiseVideo.getIsEnd() == 0;
                        binding.tvDuration.setVisibility(curVisible ? View.VISIBLE : View.GONE);

                        // Independent of curVisible: any non-empty playDuration shows the progress
                        // label, finished or not.
                        final boolean hisVisible = !ObjectUtils.isEmpty(raiseVideo.getPlayDuration());
                        binding.tvIsEnd.setVisibility(hisVisible ? View.VISIBLE : View.GONE);
                        // Both strings are parsed with str2Long and passed to
                        // formatSecondsDuration. For example, playDuration "90" and videoTime
                        // "600" become the formatted 90 and 600 joined by "/".
                        long videoTotal = DataUtils.str2Long(raiseVideo.getVideoTime());
                        long videoProgress = DataUtils.str2Long(raiseVideo.getPlayDuration());

                        // The text is set even when the label is hidden, so the label never keeps
                        // a value from a recycled row.
                        binding.tvIsEnd.setText(String.format("%s/%s", CommonUtils2.formatSecondsDuration(videoProgress), CommonUtils2.formatSecondsDuration(videoTotal)));

                        CommonUtils2.loadCircleImage(raiseVideo.getVideoImg(), R.color.color_d8d8d8, binding.ivImage);

                        // A new listener replaces the old one on every bind, so a recycled cell
                        // opens the video it currently shows. Its debouncer is also new, so
                        // throttling restarts on each rebind.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    String isEnd = "";
                                    String playDuration = "";
                                    // Resume data is sent only for an unfinished play record.
                                    // Otherwise both stay empty strings, so the page gets no
                                    // position even if playDuration has a value.
                                    if (curVisible) {
                                        isEnd = String.valueOf(raiseVideo.getIsEnd());
                                        playDuration = raiseVideo.getPlayDuration();
                                    }
                                    String url = ApiUrls.buildVideoUrl(raiseVideo.getVideoId(), raiseVideo.getVideoImg(), raiseVideo.getVideoSource(),
                                            raiseVideo.getVideoSourceId(), raiseVideo.getVideoTime(), raiseVideo.getVideoTitle(),
                                            raiseVideo.getVideoType(), raiseVideo.getVideoUrl(), raiseVideo.getVideoDescribe(),
                                            raiseVideo.getPlaySum(), raiseVideo.getLikeSum(), raiseVideo.getKnowledgeId(), raiseVideo.getKnowledgeName(),
                                            raiseVideo.getGradeId(), raiseVideo.getSubjectId(), playDuration, isEnd);
                                    // The RecyclerView's context is used, not the tapped view's.
                                    WebLauncher.openValidated(recyclerView.getContext(), url);

                                }
                                // Runs for every tap, including taps the debouncer rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (GuessRecommendBinding) binding;
                    }
                };
            }
        });

        // Three columns, with dimen_10 spacing in two of the decoration's slots and a transparent
        // fill.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        int margin1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0,margin1,margin1, new ColorSideDrawer(Color.TRANSPARENT)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces all items, then redraws the whole grid.
     */
    public void updateList(List<RaiseVideo> list) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
