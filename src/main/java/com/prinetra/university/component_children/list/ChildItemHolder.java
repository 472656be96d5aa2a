/*
 * Binds one child row. prepare fills the name, school, grade, class and relation texts and toggles
 * the default-child controls, while setBinding attaches the click handlers once per view.
 * Relation, remove and choose-default clicks pass the row's ChildBean to the factory's listeners.
 * The report click runs an SsoJumpCall behind a login check, and the grade-analysis click opens a
 * web page for this child. All handlers share one debouncer and report every tap to analytics,
 * accepted or not.
 */
package com.prinetra.university.component_children.list;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_children.binding.ChildItemMychildBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

class ChildItemHolder extends MultiTypeAdapter.ItemBinder {
    final ChildItemFactory factory;
    /**
     * A single debouncer shared by all five handlers of this row.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    ChildItemHolder(ChildItemFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> all, ItemModel item, int position) {
        super.prepare(all, item, position);
        ChildBean bean = (ChildBean) item.getData();
        String name = bean.getChild_name();
        // Shows only the first character of the name. An empty or null name gives an empty string,
        // so substring never runs on it.
        binding.firstNameText.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        binding.nameText.setText(name);
        // Each field gets a fixed label prefix. String.format prints a null value as the text
        // null.
        binding.schoolText.setText(String.format("学校：%s", bean.getSchool_name()));
        binding.gradeText.setText(String.format("年级：%s", bean.getGrade()));
        binding.classText.setText(String.format("班级：%s", bean.getClass_name()));
        binding.relationText.setText(String.format("关系：%s", bean.getRelation()));
        // The child counts as default only when is_default is exactly "1". TextUtils.equals also
        // treats a null flag as not default.
        boolean selected = TextUtils.equals(bean.getIs_default(), "1");
        // The current default cannot be chosen again, and only the default row shows the
        // extra-message area.
        binding.layoutChooseDefault.setEnabled(!selected);
        binding.chooseDefaultText.setEnabled(!selected);
        binding.layoutMoreMsg.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ChildItemMychildBinding) binding;
        OnItemClickListener<ChildBean> relationListener = factory.relationListener;
        // Each handler looks up item when tapped, not when attached, so a reused row forwards the
        // bean it currently holds.
        this.binding.relationText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                if (relationListener != null) {
                    relationListener.onClick((ChildBean) item.getData());
                }
            }

            // Tracking runs on every tap, including taps the debouncer rejects.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        OnItemClickListener<ChildBean> removeListener = factory.removeListener;
        this.binding.removeBindText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                if (removeListener != null) {
                    removeListener.onClick((ChildBean) item.getData());
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        OnItemClickListener<ChildBean> chooseListener = factory.chooseListener;
        this.binding.layoutChooseDefault.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                if (chooseListener != null) {
                    chooseListener.onClick((ChildBean) item.getData());
                }
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentActivity activity = factory.activity;
        this.binding.checkReportText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                // Registers the SSO jump as the callback and adds a LoginCheck as a condition,
                // then proceed starts the chain.
                SingleCall.getDefault()
                        .addCallbackFirst(new SsoJumpCall(this, activity, v))
                        .appendCondition(new LoginCheck(activity))
                        .proceed();
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.binding.gradeAnalyseText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                ChildBean childBean = (ChildBean) item.getData();
                // The analysis URL is built from a one-element list that holds only this child's
                // id.
                String url = ApiUrls.getGradeAnalyseUrl(Arrays.asList(childBean.getChild_id()));
                WebLauncher.openUrl(v.getContext(), url);
            }


            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Typed to the generated row binding so its view fields can be used. It is null until
     * setBinding runs, so prepare must come after setBinding.
     */
    private ChildItemMychildBinding binding;
}
