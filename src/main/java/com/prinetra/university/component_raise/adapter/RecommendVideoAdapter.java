/*
 * Adapter for a two-column grid of recommended videos. setUpRecommendList creates the adapter with
 * an anonymous binder that fills each card from its RecommendVideoBean. On a tap, the binder
 * builds a video URL and opens it with the Context passed in. Knowledge ids and names, grade id
 * and subject id fall back to the adapter's default fields when the bean's own values are empty,
 * so callers set those defaults to cover such beans. replaceItems and setItemsClearing replace or
 * append the list contents.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.RaiseItemRecomeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 推荐课程
 */
public class RecommendVideoAdapter extends MultiTypeAdapter {
    /**
     * These four defaults are read only when a tapped bean's matching field is null or empty, and
     * they stay null unless a setter is called.
     */
    private String defaultGradeId;
    private String defaultSubjectId;
    private String defaultKnowledgeIds;
    private String defaultKnowledgeNames;


    /**
     * The context parameter is captured by every card's click listener and used to open the video
     * page.
     */
    public static void setUpRecommendList(Context context, RecyclerView recyclerView) {
        RecommendVideoAdapter adapter = new RecommendVideoAdapter();
        adapter.setLayoutId(R.layout.raise_item_recome);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private RaiseItemRecomeBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel data, int position) {
                        super.prepare(items, data, position);
                        final RecommendVideoBean bean = (RecommendVideoBean) data.getData();
                        // A null bean returns early, leaving the card's views and click listener
                        // as an earlier bind left them.
                        if (bean == null) return;
                        CommonUtils2.loadCircleImage(bean.getVideoImg(), R.color.color_d8d8d8, binding.ivIcon);
                        binding.tvTitle.setText(bean.getVideoTitle());
                        binding.tvKnowledgeNames.setText(bean.getKnowledgeNames());
                        binding.tvNum.setText(bean.getPlaySum());
                        // A new listener with its own debouncer is set on every bind, so it
                        // captures the bean of this bind rather than an earlier one.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    String ids = bean.getKnowledgeIds();
                                    // TextUtils.isEmpty treats null and an empty string alike, so
                                    // either one takes the adapter default. The same rule applies
                                    // to names, grade id and subject id below, each on its own
                                    // field.
                                    ids = TextUtils.isEmpty(ids) ? ((RecommendVideoAdapter) adapter).getDefaultKnowledgeIds() : ids;
                                    String names = bean.getKnowledgeNames();
                                    names = TextUtils.isEmpty(names) ? ((RecommendVideoAdapter) adapter).getDefaultKnowledgeNames() : names;
                                    String gradeId = bean.getGradeId();
                                    gradeId = TextUtils.isEmpty(gradeId) ? ((RecommendVideoAdapter) adapter).getDefaultGradeId() : gradeId;
                                    String subjectId = bean.getSubjectId();
                                    subjectId = TextUtils.isEmpty(subjectId) ? ((RecommendVideoAdapter) adapter).getDefaultSubjectId() : subjectId;
                                    // The arguments are positional and must match the order of
                                    // ApiUrls.buildVideoUrl.
                                    String url = ApiUrls.buildVideoUrl(bean.getVideoId(),
                                        bean.getVideoImg(), bean.getVideoSource(), bean.getVideoSourceId(),
                                        bean.getVideoTime(), bean.getVideoTitle(), bean.getVideoType(),
                                        bean.getVideoUrl(), bean.getVideoDescribe(),
                                        bean.getPlaySum(), bean.getLikeSum(), ids, names, gradeId, subjectId);
                                    // The context passed to setUpRecommendList is used here rather
                                    // than the tapped view's context.
                                    WebLauncher.openValidated(context, url);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // prepare reads this binding, so it must be set before the first prepare
                        // call.
                        this.binding = (RaiseItemRecomeBinding) binding;
                    }
                };
            }
        });
        // Two columns; the decoration passes dimen_8 as its third and fourth spacing values and
        // draws the gaps transparent.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        int spacing = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(
            new SpacingItemDecoration(0, 0, spacing, spacing, new ColorSideDrawer(Color.TRANSPARENT)));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The getters are what the click listener calls for fallbacks, so changing a default affects
     * later taps on cards already shown.
     */
    public String getDefaultGradeId() {
        return defaultGradeId;
    }

    public String getDefaultKnowledgeIds() {
        return defaultKnowledgeIds;
    }

    public String getDefaultKnowledgeNames() {
        return defaultKnowledgeNames;
    }

    public String getDefaultSubjectId() {
        return defaultSubjectId;
    }

    public void setDefaultGradeId(String defaultGradeId) {
        this.defaultGradeId = defaultGradeId;
    }

    public void setDefaultKnowledgeIds(String defaultKnowledgeIds) {
        this.defaultKnowledgeIds = defaultKnowledgeIds;
    }

    public void setDefaultKnowledgeNames(String defaultKnowledgeNames) {
        this.defaultKnowledgeNames = defaultKnowledgeNames;
    }

    public void setDefaultSubjectId(String defaultSubjectId) {
        this.defaultSubjectId = defaultSubjectId;
    }

    /**
     * Always discards existing items first; this gives the same result as setItemsClearing with
     * clearing true.
     */
    public void replaceItems(List<RecommendVideoBean> items) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }

    /**
     * With clearing false, the objects are appended after the current items, as for loading a
     * further page.
     */
    public void setItemsClearing(List<RecommendVideoBean> objects, boolean clearing) {
        if (clearing) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(objects));
        notifyDataSetChanged();
    }
}
