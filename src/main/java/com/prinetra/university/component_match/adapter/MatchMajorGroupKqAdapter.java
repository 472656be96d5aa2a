/*
 * Shows major groups as a vertical list of cards. Each card has a probability ring, a styled
 * percentage label and a nested list of score rows. bind builds one adapter, a spacing decoration
 * and a single detail dialog, then passes them to MajorGroupHolderFactory, which gives every row
 * binder a reference to them. MajorGroupViewHolder fills each row in prepare and attaches a
 * MajorGroupClickListener. Tapping the group header requests that group's majors through MatchApi,
 * and MajorInfoCallback loads the reply into the shared dialog and shows it.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.databinding.MatchItemMajorGroupKqBinding;
import com.prinetra.university.component_match.h.MatchMajorGroupDetailDialog;
import com.prinetra.university.component_match.i.MatchApi;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MatchMajorGroupKqAdapter extends MultiTypeAdapter {
    /**
     * anchorView goes only to the dialog. scoreEnabled and expanded set up both the dialog and
     * every row. year is sent with each major-list request.
     */
    public static void bind(View anchorView, RecyclerView recyclerView, String year, boolean showSpecial, boolean scoreEnabled, boolean expanded) {
        Context context = recyclerView.getContext();
        // One dialog is created per bind and shared by all rows, so each click's reply replaces
        // whatever an earlier reply loaded into it.
        MatchMajorGroupDetailDialog dialog = new MatchMajorGroupDetailDialog(context, anchorView, true, scoreEnabled, expanded);
        MatchMajorGroupKqAdapter adapter = new MatchMajorGroupKqAdapter();
        adapter.setLayoutId(R.layout.match_item_major_group_kq);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);

        // The BorderDecoration's only non-zero size is the dimen_10 pixel value, and its side
        // drawer is built with 0.
        int space = CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        ColorSideDrawer sideDrawer = new ColorSideDrawer(0);
        recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, space, sideDrawer));

        adapter.setDefaultBinderProvider(new MajorGroupHolderFactory(scoreEnabled, expanded, showSpecial, recyclerView, context, year, dialog));
    }

    /**
     * Holds the bind-time settings in final fields. createBinder passes the factory itself to each
     * new holder, so every binder reads the same values.
     */
    static final class MajorGroupHolderFactory extends BinderProvider {
        final boolean scoreEnabled;
        final boolean expanded;
        final boolean showSpecial;
        final RecyclerView recyclerView;
        final Context context;
        final String year;
        final MatchMajorGroupDetailDialog dialog;

        MajorGroupHolderFactory(boolean scoreEnabled, boolean expanded, boolean showSpecial, RecyclerView recyclerView,
                                Context context, String year, MatchMajorGroupDetailDialog dialog) {
            this.scoreEnabled = scoreEnabled;
            this.expanded = expanded;
            this.showSpecial = showSpecial;
            this.recyclerView = recyclerView;
            this.context = context;
            this.year = year;
            this.dialog = dialog;
        }

        @Override
        public ItemBinder createBinder() {
            return new MajorGroupViewHolder(this);
        }
    }

    static class MajorGroupViewHolder extends ItemBinder {
        final MajorGroupHolderFactory factory;
        /**
         * Assigned through setBinding, which must run before prepare because prepare uses it with
         * no null check.
         */
        private MatchItemMajorGroupKqBinding binding;

        MajorGroupViewHolder(MajorGroupHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> dataList, ItemModel data, int position) {
            super.prepare(dataList, data, position);
            // An item whose payload is not a MatchMajorGroupKqBean is skipped, and its recycled
            // row keeps what it showed before.
            if (data.getData() instanceof MatchMajorGroupKqBean) {
                MatchMajorGroupKqBean majorGroup = (MatchMajorGroupKqBean) data.getData();

                binding.setMajorGroup(majorGroup);
                binding.setScoreEnabled(factory.scoreEnabled);
                binding.setVisible(factory.expanded);
                // The expanded flag is always TRUE. Visibility follows the factory's expanded
                // setting.
                binding.setExpanded(Boolean.TRUE);

                // The classify comes from gl_type and picks the icon, the text color and the ring
                // color used below.
                ProbClassify probClassify = ProbClassify.getClassify(majorGroup.getGl_type());
                Drawable drawable = factory.recyclerView.getContext()
                        .getResources().getDrawable(probClassify.getIcon2());
                binding.closeImage.setImageDrawable(drawable);

                // When is_new_major_group equals "1", the row shows a grey tag in place of a
                // percentage and an empty ring.
                if (TextUtils.equals(majorGroup.getIs_new_major_group(), "1")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(CommonUtils2.buildStyledText("新增", ColorUtils.getColor(R.color.color_999999), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    binding.majorGroupView.setText(builder);

                    binding.scoreSubjectView.setRate(0);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // glNumber is used only in the null check for the percent sign. The label text
                    // itself comes from formatPercent, passed through getValueOrNoData.
                    Double glNumber = CommonUtils2.parsePercentToDoubleOrNull(majorGroup.getGl());
                    builder.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(majorGroup.getGl(), false), true),
                            ColorUtils.getColor(probClassify.getClassifyColor2()),
                            true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                    // only append the percent sign to a real number
                    if (glNumber != null &&
                            !builder.toString().contains("--") &&
                            !builder.toString().contains("暂无")) {
                        builder.append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(probClassify.getClassifyColor2()),
                                false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
                    }

                    binding.majorGroupView.setText(builder);

                    // The value is parsed again to drive the ring. A value of 3 gives max(3, 5) /
                    // 100 = 0.05, and 72 gives 0.72. A group that has a classify therefore always
                    // shows at least a 0.05 arc.
                    float rate = (float) CommonUtils2.parsePercentToDouble(majorGroup.getGl());

                    binding.scoreSubjectView.setRingColor(probClassify.getClassifyColor2());
                    // The NONE classify draws an empty ring whatever the parsed value.
                    if (probClassify == ProbClassify.NONE) {
                        binding.scoreSubjectView.setRate(0);
                    } else {
                        // keep at least a small visible arc
                        binding.scoreSubjectView.setRate(Math.max(rate, 5) / 100);
                    }
                }

                MajorGroupKqAdapter.setupList(binding.recyclerView, majorGroup.getLuqu_score_data());

                // A new listener is made on each bind and holds this group. A recycled row
                // therefore acts on the bean it shows now, not the one it showed before.
                binding.setClickHandler(new MajorGroupClickListener(this, majorGroup));
            }
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (MatchItemMajorGroupKqBinding) binding;
        }
    }

    static class MajorGroupClickListener implements ClickCallback {
        /**
         * The debouncer belongs to one listener. A rebound row gets a new listener, so click
         * filtering starts over after rebinding.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();
        final MajorGroupViewHolder viewHolder;
        final MatchMajorGroupKqBean majorGroup;

        MajorGroupClickListener(MajorGroupViewHolder viewHolder, MatchMajorGroupKqBean majorGroup) {
            this.viewHolder = viewHolder;
            this.majorGroup = majorGroup;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Filtered clicks are ignored here but still reach trackViewOnClick, which runs for
            // every click.
            if (clickFilter.isValidClick(v)) {
                int id = v.getId();
                // A header tap fetches majors for this group's code and type in the factory's
                // year. A university tap opens the detail screen for the group's cid. Other ids do
                // nothing.
                if (id == R.id.ll_major_group) {
                    MatchApi.requestMajorGroupKqMajorList(viewHolder.factory.context, majorGroup.getMajor_group_code(),
                            majorGroup.getType_id(), viewHolder.factory.year,
                            new MajorInfoCallback(this));
                } else if (id == R.id.layout_univ) {
                    ComponentParameter componentParameter = new ComponentParameter.UnivDetail("智能匹配",
                            null, majorGroup.getCid(), null);
                    ComponentLauncher.launchWithoutContext(componentParameter);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Handles the major-list reply. It reads the bean through the listener it was given, so
         * the dialog shows the group whose row was tapped.
         */
        class MajorInfoCallback extends AfterConvertCallback<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> {
            final MajorGroupClickListener listener;

            MajorInfoCallback(MajorGroupClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onSuccess(Response<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> response) {
                super.onSuccess(response);
                List<MatchMajorGroupKqMajorInfoBean> majorInfoList = response.body().getExtraData();

                // The group and the list are both set before show, so the dialog opens with this
                // request's data.
                listener.viewHolder.factory.dialog.setMajorGroup(listener.majorGroup);
                listener.viewHolder.factory.dialog.setMajorInfoList(majorInfoList);
                listener.viewHolder.factory.dialog.show();
            }

            @Override
            public void afterConvertSuccess(BaseBean<List<MatchMajorGroupKqMajorInfoBean>> listBaseBean) {
            }
        }
    }

    /**
     * With replace false the beans are appended after the current rows. With replace true the
     * existing rows are discarded first. Either way the whole list is redrawn.
     */
    public void replaceData(List<MatchMajorGroupKqBean> data, boolean replace) {
        if (replace) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
