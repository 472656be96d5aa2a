/*
 * Lets the user choose liked majors within a limit, for the batch given by the "pici" extra.
 * initData loads every major. onGetAllMajorList fills the adapter and only then requests the saved
 * majors. onFormEnjoyMajorList sets the limit and preselects the saved majors into
 * presenter.selectedMajors and enjoyListMap. Taps go through toggleMajor, and both save paths call
 * presenter.addEnjoyMajors. onAddEnjoyMajor ends the screen on success.
 */
package com.prinetra.university.component_form.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.binding.FormActivityChooseMajorBinding;
import com.prinetra.university.component_form.ui.adapter.FormAllMajorAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorTagAdapter;
import com.prinetra.university.component_form.ui.presenter2.FormEnjoyMajorPresenter;
import com.prinetra.university.component_form.ui.view.MajorListView;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormChooseMajorActivity extends BaseMvpActivity<MajorListView, FormEnjoyMajorPresenter> implements MajorListView {
    private static final String TAG = "FormChooseMajorActivity";
    private FormActivityChooseMajorBinding binding;
    /**
     * A snapshot of the saved majors keyed by id. The back handler compares it with the current
     * selection to detect changes.
     */
    public Map<String, FormAllMajorBean.MajorBean> enjoyListMap = new HashMap<>();

    private MajorTagAdapter.OnMajorClickListener majorClickListener = new MajorTagAdapter.OnMajorClickListener() {
        @Override
        public void onMajorClick(FormAllMajorBean.MajorBean bean) {
            toggleMajor(bean);
        }
    };

    /**
     * Adds or removes a major by its code, within the presenter's limit. With a limit of 3 and 3
     * already chosen, a tap on a new major shows the message and adds nothing, while a tap on a
     * chosen major removes it.
     */
    private void toggleMajor(FormAllMajorBean.MajorBean bean) {
        String code = bean.getCode();
        if (presenter.selectedMajors.containsKey(code)) {
            presenter.selectedMajors.remove(code);
        } else {
            // The limit is getPageSize, which onFormEnjoyMajorList sets from num.
            if (presenter.selectedMajors.size() >= presenter.getPageSize()) {
                DialogUtils.showMessageText(activity, String.format("专业数超过%s个", presenter.getPageSize()));
            } else {
                presenter.selectedMajors.put(code, bean);
            }
        }
        // Runs after every branch, so the counter and the adapter's highlights always match
        // selectedMajors.
        binding.bottomShowChoosed.setFirstChoice(String.valueOf(presenter.selectedMajors.size()));
        ((FormAllMajorAdapter) binding.majorBranchList.getAdapter()).setMajorMap(this.presenter.selectedMajors);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_choose_major;
    }

    @Override
    protected void initData() {
        String pici = getIntent().getStringExtra("pici");
        presenter.loadAllMajors(pici);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stored on the presenter so later calls can use the batch.
        final String pici = getIntent().getStringExtra("pici");
        presenter.setBatch(pici);
        binding.setTitle(new TitleCommonBean.Builder().setTitle("选择喜欢专业")
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // Key sets are compared regardless of order. If nothing changed, the
                            // screen leaves without a prompt.
                            if (enjoyListMap.keySet().equals(presenter.selectedMajors.keySet())) {
                                onBackPressed();
                            } else {
                                // The first action saves the selection and the second leaves
                                // without saving.
                                DialogUtils.showConfirmSimple(activity, "提示", "是否保存当前数据", "不保存", "保存", new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                presenter.addEnjoyMajors(pici);
                                                return false;
                                            }
                                        }, new ActionWithResult() {
                                            @Override
                                            public boolean action() {
                                                onBackPressed();
                                                return false;
                                            }
                                        }
                                );
                            }
                        }
                    }
                })
                .build());
        binding.titleBar.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        FormAllMajorAdapter.setUpAdapter(binding.majorBranchList, majorClickListener);
        // The counter starts at 0 until the saved majors arrive.
        binding.bottomShowChoosed.setFirstChoice(String.valueOf(0));
        binding.bottomShowChoosed.setChoiceItem(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    presenter.addEnjoyMajors(pici);
                }
            }
        });
    }

    @Override
    public void onAddEnjoyMajor(boolean isSuccess) {
        if (isSuccess) {
            // On a successful save, posts a PersonalSetEvent(1), returns RESULT_OK to the caller
            // and then ends the screen.
            EventBus.getDefault().post(new PersonalSetEvent(1));
            setResult(RESULT_OK);
            finishPost();
        }
    }

    @Override
    public void onFormEnjoyMajorList(int num, List<IdAndName> list) {
        // num is shown as the number of major categories and becomes the selection limit.
        binding.bottomShowChoosed.setSecondChoice(num + "个专业类");
        presenter.setPageSize(num);
        if (list != null) {
            // Each saved major goes into both maps, so an untouched selection compares equal to
            // the snapshot on back.
            for (IdAndName major : list) {
                FormAllMajorBean.MajorBean bean = new FormAllMajorBean.MajorBean(major.getId(), major.getName());
                presenter.selectedMajors.put(major.getId(), bean);
                enjoyListMap.put(major.getId(), bean);
            }
        }
        ((FormAllMajorAdapter) binding.majorBranchList.getAdapter()).setMajorMap(presenter.selectedMajors);
        binding.bottomShowChoosed.setFirstChoice(String.valueOf(presenter.selectedMajors.size()));
    }

    @Override
    public void onGetAllMajorList(List<FormAllMajorBean> allList) {
        ((FormAllMajorAdapter) binding.majorBranchList.getAdapter()).refreshData(allList);
        // The saved majors are requested only after the full list is in the adapter, so the
        // preselection applies to populated rows.
        presenter.loadEnjoyMajors();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        this.binding = (FormActivityChooseMajorBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    public FormEnjoyMajorPresenter initPresenter() {
        return new FormEnjoyMajorPresenter(this);
    }
}
