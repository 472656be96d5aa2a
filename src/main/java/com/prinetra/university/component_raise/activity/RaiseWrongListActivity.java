/*
 * Shows a paged, filterable list of a subject's wrong questions and lets the user select and
 * remove them in an edit mode. goHere runs a login check and a VIP category check through
 * SingleCall and only then starts this screen, with the subject id as an extra. initViews reads
 * that id and wires three choosers that write filter fields on the presenter and reload from the
 * first page. The presenter answers through onDataSuccess, onDataFailure and onDeleteSuccess,
 * which feed the adapter and the refresh layout. The binding field is assigned in
 * setContentViewByBinding, and every other method dereferences it, so that call must come first.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.WrongDetailAdapter;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.binding.ActivityWrongListBinding;
import com.prinetra.university.component_raise.presenter.RaiseWrongPresenter;
import com.prinetra.university.component_raise.l.RaiseWrongView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NoUnderlineClickableSpan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

import java.util.Arrays;
import java.util.List;

import org.xml.sax.XMLReader;

public class RaiseWrongListActivity extends BaseMvpActivity<RaiseWrongView, RaiseWrongPresenter> implements RaiseWrongView {

    private String subjectId;
    private ActivityWrongListBinding binding;

    /**
     * The Intent is built inside the callback, so the screen opens only after both appended
     * conditions let proceed() reach it; otherwise nothing is started here.
     */
    public static void goHere(Context context, String subject) {
        SingleCall.getDefault().addCallbackFirst(new Callback() {
            @Override
            public void call() {
                Intent intent = new Intent(context, RaiseWrongListActivity.class);
                intent.putExtra("subject", subject);
                context.startActivity(intent);
            }
        }).appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "008", "备考提分"))
                .proceed();
    }

    /**
     * Recomputes the edit bar from the adapter's selection. With 5 items and 5 selected,
     * select-all shows as selected and both icons are enabled; with 0 selected, both icons are
     * disabled. With an empty list, 0 >= 0, so select-all also shows as selected.
     */
    private void refreshSelectState() {
        WrongDetailAdapter adapter = (WrongDetailAdapter) binding.recyclerView.getAdapter();
        int selected = adapter.getSelectedWrongs().size();
        binding.selectAllText.setSelected(selected >= adapter.getItemCount());
        binding.removeIcon.setEnabled(selected > 0);
        binding.exportIcon.setEnabled(selected > 0);
    }

    /**
     * Switches the list and title bar between browsing and selecting. Each call installs a fresh
     * menu ClickCallback with its own debouncer, replacing the previous one.
     */
    private void setEditMode(boolean isOpen) {
        WrongDetailAdapter adapter = (WrongDetailAdapter) binding.recyclerView.getAdapter();
        adapter.setEditMode(isOpen);
        if (isOpen) {
            // Pull-to-refresh and load-more are off while selecting, so the list the selection
            // refers to is not reloaded underneath it.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);

            binding.layoutEdit.setVisibility(View.VISIBLE);

            // Icon 0 with a text menu makes the title menu a cancel action that leaves edit mode.
            binding.getTitleBean().setMenuIcon(0);
            binding.getTitleBean().setMenu("取消");
            binding.getTitleBean().setMenuClick(new ClickCallback() {

                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (debouncer.isValidClick(view)) {
                        setEditMode(false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);

            binding.layoutEdit.setVisibility(View.GONE);

            // Outside edit mode the menu shows the filter icon and opens the knowledge point
            // filter.
            binding.getTitleBean().setMenuIcon(R.drawable.nav_icon_filter);
            binding.getTitleBean().setMenu("");
            binding.getTitleBean().setMenuClick(new ClickCallback() {

                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (debouncer.isValidClick(view)) {
                        openKnowledgeFilter();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Sends a Subject that carries only the subject id, plus empty strings for knowledge id, name
     * and grade id. The request code 222 is the one onActivityResult matches.
     */
    private void openKnowledgeFilter() {
        Intent intent = new Intent(this, RaiseKnowledgePointFilterActivity.class);

        Subject subject = new Subject();
        subject.setSubjectId(subjectId);
        intent.putExtra("RAISE_SUBJECT_", subject);

        intent.putExtra("RAISE_KNOWLEDGE_ID", "");
        intent.putExtra("RAISE_KNOWLEDGE_NAME", "");

        intent.putExtra("RAISE_GRADE_ID", "");

        startActivityForResult(intent, 222);
    }

    /**
     * The refresh flag is passed straight to the presenter. Every caller here passes true, except
     * onLoadMore, which passes false.
     */
    private void loadWrongList(boolean refresh) {
        presenter.loadWrongQuestions(this, subjectId, refresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_wrong_list;
    }

    /**
     * Starts the WRONG tip screen and then requests the first page. Both happen on every call.
     */
    @Override
    protected void initData() {
        RaiseTipActivity.goHere(this, RaiseTipType.WRONG);
        loadWrongList(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadWrongList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadWrongList(false);
            }
        });

        // Toggles the whole selection. With 3 of 5 selected, 3 < 5 passes true and selects all;
        // with 5 of 5 selected, it passes false.
        binding.selectAllText.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    WrongDetailAdapter adapter = (WrongDetailAdapter) binding.recyclerView.getAdapter();
                    int selected = adapter.getSelectedWrongs().size();
                    adapter.selectAll(selected < adapter.getItemCount());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.removeIcon.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // The selected list is read when the dialog action runs, not when the icon is
                    // clicked. After a successful delete, the presenter's onDeleteSuccess callback
                    // leaves edit mode and reloads.
                    DialogUtils.showCancelConfirm(view.getContext(), null, "确定移除所选错题吗？", new ActionWithResult() {
                        @Override
                        public boolean action() {
                            WrongDetailAdapter adapter = (WrongDetailAdapter) binding.recyclerView.getAdapter();
                            List<RaiseWrongBean> wrongBeans = adapter.getSelectedWrongs();
                            presenter.deleteWrongQuestions(view.getContext(), wrongBeans);
                            return true;
                        }
                    }, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_wrong_question);
        // The format fills the tag name "check" on both sides and the theme color. This gives a
        // <check> element around the font element, which the tag handler below turns into a link.
        binding.refreshLayout.setLoad_nodata(String.format(
                "您还没有错题，<%s><font color='%s'>马上练习</font></%s>",
                "check", getString(R.string.color_theme_2), "check"
        ));
        // The text inside the <check> tag becomes a link to the exercise page
        binding.refreshLayout.setEmptyTagHandler(new Html.TagHandler() {
            // The text length at the opening tag. Only one field is kept, so it serves a single,
            // non-nested check element.
            private int start = 0;
            
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (TextUtils.equals(tag, "check")) {
                    if (opening) {
                        start = output.length();
                    } else {
                        // The span covers the text added between the opening and closing tags.
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
                        output.setSpan(new NoUnderlineClickableSpan() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View widget) {
                                if (debouncer.isValidClick(widget)) {
                                    startActivity(new Intent(widget.getContext(), RaiseExerciseActivity.class));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }
                        }, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });

        // Read before the choosers and the filter screen use it; it stays null if the extra is
        // absent.
        subjectId = getIntent().getStringExtra("subject");
        // The title bean must exist before the setEditMode(false) call at the end of this method,
        // which reads it through getTitleBean.
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).setTitle("错题列表").setShowBottom(true).build());

        // All three choosers anchor to layoutChooser. Each starts at position -1, and a negative
        // position, the "all" entry, clears its presenter field.
        binding.chooserLevel.setAtView(binding.layoutChooser);
        binding.chooserLevel.setAllTitle("不限");
        binding.chooserLevel.setAllTitleJustShow("掌握程度");
        // The labels come from MasteryDegree.showTypes over presenter.masteryDegrees, and a click
        // indexes masteryDegrees by the same position. Position 0 sets knowledgeId to
        // masteryDegrees.get(0).getId().
        binding.chooserLevel.setDataList(MasteryDegree.showTypes(presenter.masteryDegrees));
        binding.chooserLevel.setCurrPos(-1);
        binding.chooserLevel.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                if (position < 0) {
                    presenter.knowledgeId = "";
                } else {
                    presenter.knowledgeId = presenter.masteryDegrees.get(position).getId();
                }
                // Any filter change reloads from the first page so earlier pages do not mix with
                // the new filter.
                loadWrongList(true);
            }
        });

        binding.chooserReason.setAtView(binding.layoutChooser);
        binding.chooserReason.setFlowManager(true);
        binding.chooserReason.setAllTitle("不限");
        binding.chooserReason.setAllTitleJustShow("错题原因");
        // These labels are displayed, but the value sent is presenter.levels at the same
        // position. Both lists must keep the same order and length.
        binding.chooserReason.setDataList(Arrays.asList("顽固错题", "粗心大意", "计算错误", "知识点未掌握", "解题方法未掌握"));
        binding.chooserReason.setCurrPos(-1);
        binding.chooserReason.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                if (position < 0) {
                    presenter.topicType = "";
                } else {
                    // For example, position 1 sends presenter.levels.get(1).
                    presenter.topicType = presenter.levels.get(position);
                }
                loadWrongList(true);
            }
        });

        binding.chooserProb.setAtView(binding.layoutChooser);
        binding.chooserProb.setAllTitle("不限");
        binding.chooserProb.setAllTitleJustShow("做错概率");
        // The labels are displayed, but the value sent is presenter.sortOrders at the same
        // position. Both lists must keep the same order and length.
        binding.chooserProb.setDataList(Arrays.asList("概率降序", "概率升序"));
        binding.chooserProb.setCurrPos(-1);
        binding.chooserProb.setAdapterClick(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                if (position < 0) {
                    presenter.keyword = "";
                } else {
                    // For example, position 0 sends presenter.sortOrders.get(0) as the keyword.
                    presenter.keyword = presenter.sortOrders.get(position);
                }
                loadWrongList(true);
            }
        });

        // The first callback enters edit mode. The second recomputes the select-all state and
        // icons after the selection changes.
        WrongDetailAdapter.setupWrongDetail(binding.recyclerView, new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void item) {
                setEditMode(true);
            }
        }, new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void item) {
                refreshSelectState();
            }
        });
        // Sets the initial browsing state: the filter menu is shown, the edit bar is hidden, and
        // refresh is enabled.
        setEditMode(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222: result of the knowledge point filter
        if (resultCode == RESULT_OK && requestCode == 222) {
            String grade = data.getStringExtra("RAISE_KNOWLEDGE_ID");
            String name = data.getStringExtra("RAISE_KNOWLEDGE_NAME");
            String gradeId = data.getStringExtra("RAISE_GRADE_ID");
            presenter.grade = grade;
            loadWrongList(true);
        }
    }

    @Override
    public void onDataFailure() {
        // Passes whether the list is empty, so the layout can tell a failure with nothing shown
        // from a failure with earlier items still visible.
        binding.refreshLayout.noWebDataDelay(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(boolean refresh, List<RaiseWrongBean> beans, boolean showNext) {
        // The adapter receives the page and the showNext flag. The refresh layout then gets the
        // refresh flag and whether the adapter is now empty, to finish the refresh or load-more.
        WrongDetailAdapter adapter = (WrongDetailAdapter) binding.recyclerView.getAdapter();
        adapter.setData(beans, showNext);
        binding.refreshLayout.noMoreDataDelay(refresh, adapter.getItemCount() == 0);
    }

    @Override
    public void onDeleteSuccess() {
        setEditMode(false);
        loadWrongList(true);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityWrongListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public RaiseWrongPresenter initPresenter() {
        return new RaiseWrongPresenter();
    }
}
