/*
 * Form for binding a child: the user picks a school, a grade and class, and a relation through CC
 * components, and types a name. refreshViews copies this state into the views and enables save
 * only when every part is present. Picking a school clears the grade and class, because the class
 * picker is opened with the school's org id. Save passes the state to ChildAddPresenter.addChild;
 * on success the screen posts ChildBindEvent(true) and finishes, and on failure it shows the error
 * text and a toast.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.eventbus.ChildBindEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.bean.LevelAndClassBean;
import com.prinetra.university.component_children.binding.AddChildActivityBinding;
import com.prinetra.university.component_children.childview.ChildBindView;
import com.prinetra.university.component_children.mvp.presenter.ChildAddPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

public class ChildAddchildActivity extends BaseMvpActivity<ChildBindView, ChildAddPresenter> implements ChildBindView {
    private AddChildActivityBinding binding;
    /**
     * The four picks start null and are set only by picker results.
     */
    private ChildSchoolBean school;
    private LevelAndClassBean grade;
    private LevelAndClassBean.ClassListBean classItem;
    private ChildRelationBean relation;

    /**
     * Called after every picker result, after every name edit and once in initViews, so the views
     * and the save button always reflect current state.
     */
    private void refreshViews() {
        binding.schoolText.setText(school != null ? school.getName() : null);
        // Grade and class are shown only when both are set, joined with no separator. For example,
        // grade "Grade 3" and class "Class 2" give "Grade 3Class 2".
        if (grade != null && classItem != null) {
            binding.gradeClassText.setText(String.format("%s%s", grade.getGradeName(), classItem.getClassName()));
        } else {
            binding.gradeClassText.setText(null);
        }
        binding.relationText.setText(relation != null ? relation.getValue() : null);
        // Save needs all four picks non-null and a non-empty name. The name is not trimmed, so a
        // name made only of spaces still enables save.
        binding.saveText.setEnabled(!(school == null || grade == null || classItem == null || relation == null || TextUtils.isEmpty(binding.nameEdit.getText().toString())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_addchild;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (AddChildActivityBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Nothing is loaded up front; all state comes from the pickers and the name field.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.schoolText.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own debouncer, so rapid taps on one field do not block taps on
            // another.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_CHILD",
                            "COMPONENT_CHILD_ACTION_SELECT_SCHOOL"), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            // The school is replaced with whatever the picker returns under
                            // "DATA", and the grade and class are cleared because they belonged to
                            // the previous school.
                            school = result.getDataItem("DATA");
                            grade = null;
                            classItem = null;
                            refreshViews();
                        }
                    });
                }
                // Tracking runs for every tap, including the ones the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.gradeClassText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The class picker needs the school's org id, so without a school only a toast
                    // asking to choose one is shown.
                    if (school != null) {
                        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SelectClass(school.getOrgId()), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                // The keys "grade" and "CLASS" must match the ones the class
                                // picker puts in its result.
                                grade = result.getDataItem("grade");
                                classItem = result.getDataItem("CLASS");
                                refreshViews();
                            }
                        });
                    } else {
                        ToastUtils.showStyle3Toast("请先选择学校", Toast.LENGTH_SHORT);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.relationText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_CHILD",
                            "COMPONENT_CHILD_ACTION_SELECT_RELATION"), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            // Changing the relation leaves the other picks as they are.
                            relation = result.getDataItem("DATA");
                            refreshViews();
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.saveText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Hides the error from an earlier failed attempt before the new request is
                    // sent.
                    binding.errText.setVisibility(View.GONE);
                    // The presenter gets the current fields as they stand; it is reachable only
                    // when refreshViews has enabled the button.
                    presenter.addChild(v.getContext(), binding.nameEdit.getText().toString(), school, grade, classItem, relation);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshing after every edit keeps the save button in step with the name field.
                refreshViews();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("绑定孩子信息")
                .setShowBottom(true)
                .build());

        // The first refresh leaves save disabled, because every pick is still null.
        refreshViews();
    }

    @Override
    public ChildAddPresenter initPresenter() {
        return new ChildAddPresenter();
    }

    @Override
    public void onDataSuccess() {
        // The children list screen subscribes to this event and reloads, showing a success toast
        // because the flag is true; this screen then closes.
        EventBus.getDefault().post(new ChildBindEvent(true));
        finish();
    }

    @Override
    public void onDataFailure() {
        // The error text stays visible until the next save tap hides it.
        binding.errText.setVisibility(View.VISIBLE);
        ToastUtils.showWarningToast("匹配孩子信息有误");
    }
}
