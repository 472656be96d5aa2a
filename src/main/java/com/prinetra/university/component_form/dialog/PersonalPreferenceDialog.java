/*
 * Shows a bottom-sheet dialog listing the user's preferred majors, colleges and regions, each
 * loaded from a FormApi2 request and shown in its own RecyclerView through
 * ChoosePersonalPreferenceAdapter. Selecting an item in a list sends a request with that item's
 * identifiers and, on success, reloads only that list, so the counters and visibility update from
 * server data. The select buttons open the matching chooser activity with the current batch code.
 * show() attaches the inflated layout and starts all three loads. After every load,
 * limitContentHeight caps the sheet's height.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.binding.FormDialogPersonalPreferenceBinding;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeLocationActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.adapter.ChoosePersonalPreferenceAdapter;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own inflated binding and calls setContentView in show() rather than at construction.
 */
public class PersonalPreferenceDialog extends AppCompatDialog {


    /**
     * Read only by loadColleges; it stays null unless setSubjectType is called before show().
     */
    private String subjectType;
    /**
     * Starts empty and is sent to the major and college requests and passed as the "pici" extra,
     * so it should be set before show() triggers the first loads.
     */
    private String batchCode = "";

    /**
     * The constructor argument, used for API calls and for starting activities; drawables are
     * instead resolved through the dialog's own getContext().
     */
    private Context context;
    /**
     * Created in initView from the constructor; show() uses its root as the dialog content.
     */
    private FormDialogPersonalPreferenceBinding binding;

    /**
     * Inflating in the constructor means the bindings and list adapters exist before any setter or
     * load method runs.
     */
    public PersonalPreferenceDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        initView();
    }

    /**
     * Sends the selected province id through saveEnjoyProvince and reloads the province list only
     * on success, so the displayed selection always reflects the server's answer.
     */
    private void deleteProvince(String id) {
        FormApi2.saveEnjoyProvince(context, id, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // 重新请求数据
                loadProvinces();
            }
        });
    }

    /**
     * Posts the major code together with the current batch code, then refreshes only the major
     * list.
     */
    private void saveMajor(String majorCodeId) {
        FormApi2.saveEnjoyMajor(context, batchCode, majorCodeId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // 重新请求数据
                loadMajors();
            }
        });
    }

    /**
     * Sends the college id, the current batch code and the type id that loadColleges stored on the
     * item, then refreshes only the college list.
     */
    private void saveUniv(String school, String typeId) {
        FormApi2.getEnjoyTypeString(context, school, batchCode, typeId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // 重新请求数据
                loadColleges();
            }
        });
    }

    /**
     * Posting defers the measurement until after the next layout pass, when svContent has its real
     * height after new list data.
     */
    private void limitContentHeight() {
        binding.svContent.post(new Runnable() {
            @Override
            public void run() {
                int contentHeight = binding.svContent.getHeight();
                // The cap is 0.75 of ScreenUtils.getScreenHeight(). For example, 2000 gives 1500.
                int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.75);
                if(contentHeight > maxHeight) {
                    // The cap is applied to the first child of the binding root, not to svContent
                    // itself. The height is only ever lowered here; a later shorter list does not
                    // restore WRAP_CONTENT.
                    View content = ((ViewGroup) binding.getRoot()).getChildAt(0);
                    ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                    layoutParams.height = maxHeight;
                    content.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * The layout is inflated with no parent, so its root's own layout params come from the
     * inflater, and show() later adds it through setContentView.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_dialog_personal_preference, null, false);
        if (binding == null) {
            return;
        }
        // One callback serves every clickable view in the layout; the debouncer lives in this
        // anonymous instance, so rapid taps on different views share one debounce state.
        binding.setClickCallback(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A click that fails the debounce check is ignored but still reported to
                // trackViewOnClick below.
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.tv_select_major) {
                        Intent intent = new Intent(context, FormChooseMajorActivity.class);
                        intent.putExtra("pici", batchCode);
                        context.startActivity(intent);
                    } else if (view.getId() == R.id.tv_select_univ) {
                        FormChooseLikeUnivActivity.goHere(context, batchCode);
                    } else if (view.getId() == R.id.tv_select_dq) {
                        Intent intent = new Intent(context, FormChooseLikeLocationActivity.class);
                        intent.putExtra("pici", batchCode);
                        context.startActivity(intent);
                    } else {
                        dismiss();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Major items pass their cid to saveMajor.
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.rvCategory, new ChoosePersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onSelect(IdAndName data) {
                saveMajor(data.getCid());
            }
        });
        // College items pass both their cid and the type set in loadColleges, which saveUniv
        // needs.
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.rvBatch, new ChoosePersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onSelect(IdAndName data) {
                saveUniv(data.getCid(), data.getType());
            }
        });
        // Unlike the other two lists, province items pass getId rather than getCid.
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.rvProvince, new ChoosePersonalPreferenceAdapter.OnPreferenceSelectListener() {
            @Override
            public void onSelect(IdAndName data) {
                deleteProvince(data.getId());
            }
        });
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * Only stores the value; already loaded lists are not refreshed until a load method runs
     * again.
     */
    public void setBatchCode(String pici) {
        this.batchCode = pici;
    }

    /**
     * Maps each ProvinceBean to an IdAndName built from its dq and province name, then replaces
     * the adapter data. For 2 items with max_count 5 the label reads "已选择2/5个偏好地域". For an empty
     * list the label shows the maximum of 5, and the footer and frame are hidden.
     */
    public void loadProvinces() {
        FormApi2.getEnjoyProvince(context, new SimpleCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyProvinceBean data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<ProvinceBean> info = data.getInfo();
                List<IdAndName> idAndNameList = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    ProvinceBean provinceBean = info.get(i);
                    idAndNameList.add(new IdAndName(provinceBean.getDq(), provinceBean.getProvince_name()));
                }
                // The cast relies on setupPreferenceList in initView having installed this adapter
                // type on rvProvince.
                ChoosePersonalPreferenceAdapter adapter = (ChoosePersonalPreferenceAdapter) binding.rvProvince.getAdapter();
                adapter.updateData(idAndNameList);
                // The province list drives rlFooter, while the major list drives rlTitle and the
                // college list drives rlBottom.
                binding.rlFooter.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flProvince.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flProvince.setBackground(idAndNameList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setProvinceText(idAndNameList.isEmpty() ?
                    String.format("最多可选择%s个偏好地域", max_count) :
                    String.format("已选择%s/%s个偏好地域", idAndNameList.size(), max_count));
                // Re-applies the height cap because the new rows change the content height.
                limitContentHeight();
            }
        });
    }

    /**
     * Follows the same pattern as loadProvinces, keyed by batch code, mapping each major's code
     * and name into rvCategory and the category label and frame.
     */
    public void loadMajors() {
        FormApi2.getEnjoyMajor(context, batchCode, new SimpleCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyMajorResult data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<FormEnjoyMajorBean> info = data.getInfo();
                List<IdAndName> idAndNameList = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    FormEnjoyMajorBean provinceBean = info.get(i);
                    idAndNameList.add(new IdAndName(provinceBean.getMajor_code(), provinceBean.getMajor()));
                }
                ChoosePersonalPreferenceAdapter adapter = (ChoosePersonalPreferenceAdapter) binding.rvCategory.getAdapter();
                adapter.updateData(idAndNameList);
                binding.rlTitle.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flCategory.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flCategory.setBackground(idAndNameList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setCategoryText(idAndNameList.isEmpty() ?
                    String.format("最多可选择%s个偏好专业", max_count) :
                    String.format("已选择%s/%s个偏好专业", idAndNameList.size(), max_count));
                limitContentHeight();
            }
        });
    }

    /**
     * Also follows the loadProvinces pattern, sending both subjectType and batchCode and filling
     * rvBatch with colleges.
     */
    public void loadColleges() {
        FormApi2.getEnjoyCollege(context, subjectType, batchCode, new SimpleCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyCollegeBean data = response.body().getExtraData();
                int max_count = data.getMax_count();
                List<Univ> info = data.getInfo();
                List<IdAndName> idAndNameList = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    Univ provinceBean = info.get(i);
                    IdAndName idAndName = new IdAndName(provinceBean.getCid(), provinceBean.getName());
                    // Kept on the item so a later selection can send the type id back through
                    // saveUniv.
                    idAndName.setType(provinceBean.getType_id());
                    idAndNameList.add(idAndName);
                }
                ChoosePersonalPreferenceAdapter adapter = (ChoosePersonalPreferenceAdapter) binding.rvBatch.getAdapter();
                adapter.updateData(idAndNameList);
                binding.rlBottom.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flBatch.setVisibility(idAndNameList.isEmpty() ? View.GONE : View.VISIBLE);
                binding.flBatch.setBackground(idAndNameList.isEmpty() ? null : PersonalPreferenceDialog.this.getContext().getResources().getDrawable(R.drawable.fillin_bar_like1));
                binding.setBatchText(idAndNameList.isEmpty() ?
                    String.format("最多可选择%s个偏好院校", max_count) :
                    String.format("已选择%s/%s个偏好院校", idAndNameList.size(), max_count));
                limitContentHeight();
            }
        });
    }

    /**
     * super.show() runs before setContentView, and the window is then pinned to the bottom at full
     * width. The three loads complete asynchronously in any order, and each one calls
     * limitContentHeight again once its data is in.
     */
    @Override
    public void show() {
        super.show();
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置宽度铺满全屏
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        limitContentHeight();
        loadMajors();
        loadColleges();
        loadProvinces();
    }
}
