/*
 * Drives one personal-preference panel for majors, colleges or regions, picked by EnjoyType and
 * bound to a FormLayoutPersonalViewBinding. The constructor registers with the default EventBus
 * and sets up the header and preference list. It also binds a throttled click that opens the
 * chooser activity for the panel's type. Each load method fetches the saved items through
 * FormApi2, maps them to IdAndName rows for the list adapter and sets the hint from the server's
 * max_count. Tapping a row goes to a submit method whose success triggers a reload;
 * PersonalSetEvent posts and setPanelVisible(true) also reload, and destroy() must be called to
 * unregister and release the click subscription.
 */
package com.prinetra.university.component_form.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.api.FormApi2;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.binding.FormLayoutPersonalViewBinding;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeLocationActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseLikeUnivActivity;
import com.prinetra.university.component_form.ui.activity.FormChooseMajorActivity;
import com.prinetra.university.component_form.ui.adapter.ChoosePersonalPreferenceAdapter;
import com.prinetra.university.util.ViewBundleExtKt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lzy.okgo.model.Response;

/**
 * One instance serves one panel; its type is final, so every switch on type takes the same branch
 * for the instance's whole life.
 */
public class FormEnjoyViewUtil {

    private final FormLayoutPersonalViewBinding binding;
    private final EnjoyType type;
    /**
     * Passed as the "pici" extra to the chooser activities and sent with the major and college
     * requests.
     */
    private final String batchId;
    /**
     * Used only by loadColleges; the submit methods send the cid of the tapped row instead.
     */
    private final String cid;
    /**
     * Holds the click subscription from setupAddAction, kept so destroy() can dispose it.
     */
    private Disposable disposable;

    /**
     * Registering with EventBus here means every instance must be paired with a destroy() call, or
     * it stays registered.
     */
    public FormEnjoyViewUtil(FormLayoutPersonalViewBinding binding, EnjoyType type, String batchId, String cid) {
        this.binding = binding;
        this.type = type;
        this.batchId = batchId;
        this.cid = cid;
        EventBus.getDefault().register(this);
        // The load methods cast recyclerView's adapter to ChoosePersonalPreferenceAdapter, and
        // setupPreferenceList is the only call here given the recyclerView, so this must run
        // before any load.
        setupAddAction();
    }

    /**
     * Sends the tapped region's id with saveEnjoyProvince and, only on success, refetches the
     * regions so the panel shows the server's current list.
     */
    private void submitLocation(String dq) {
        Context context = binding.getRoot().getContext();
        FormApi2.saveEnjoyProvince(context, dq, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadProvinces();
            }
        });
    }

    /**
     * Same save-then-reload flow for a major, sent with batchId and the tapped row's cid.
     */
    private void submitMajor(String cid) {
        Context context = binding.getRoot().getContext();
        FormApi2.saveEnjoyMajor(context, batchId, cid, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadMajors();
            }
        });
    }

    /**
     * For a college, the row's cid and its type (filled from Univ.getType_id in loadColleges) go
     * through getEnjoyTypeString, then the colleges are refetched.
     */
    private void submitUniv(String cid, String typeId) {
        Context context = binding.getRoot().getContext();
        FormApi2.getEnjoyTypeString(context, cid, batchId, typeId, new SimpleCallback<BaseBean<String>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                loadColleges();
            }
        });
    }

    /**
     * First fills the header and list for the panel's type, then binds the click that opens the
     * matching chooser.
     */
    private void setupAddAction() {
        switch (type) {
            case MAJOR:
                setupMajor();
                break;
            case UNIV:
                setupUniv();
                break;
            case DQ:
                setupLocation();
                break;
        }
        // The returned Disposable is stored so destroy() can end the click handling.
        disposable = ViewBundleExtKt.clickWithThrottle(binding.layoutRoot, () -> {
            Context context = binding.getRoot().getContext();
            switch (type) {
                case MAJOR:
                    // The major and region choosers get batchId under the "pici" extra; the
                    // college chooser receives it through its own goHere helper.
                    Intent intent = new Intent(context, FormChooseMajorActivity.class);
                    intent.putExtra("pici", batchId);
                    context.startActivity(intent);
                    break;
                case UNIV:
                    FormChooseLikeUnivActivity.goHere(context, batchId);
                    break;
                case DQ:
                    Intent locationIntent = new Intent(context, FormChooseLikeLocationActivity.class);
                    locationIntent.putExtra("pici", batchId);
                    context.startActivity(locationIntent);
                    break;
            }
            // The lambda must return a value, so it returns null.
            return null;
        });
    }

    /**
     * Sets the region icon and header text; tapping a row passes its id to submitLocation.
     */
    private void setupLocation() {
        binding.setPosition(R.drawable.fillin_icon_location);
        binding.setTitle("我喜欢的地域");
        binding.setSubtitle("选择地域");
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.recyclerView, idAndName -> submitLocation(idAndName.getId()));
    }

    /**
     * Sets the major icon and header text; tapping a row passes its cid to submitMajor.
     */
    private void setupMajor() {
        binding.setPosition(R.drawable.fillin_icon_major);
        binding.setTitle("我喜欢的专业");
        binding.setSubtitle("选择专业");
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.recyclerView, idAndName -> submitMajor(idAndName.getCid()));
    }

    /**
     * Sets the college icon and header text; tapping a row passes its cid and type to submitUniv.
     */
    private void setupUniv() {
        binding.setPosition(R.drawable.fillin_icon_college);
        binding.setTitle("我喜欢的院校");
        binding.setSubtitle("选择院校");
        ChoosePersonalPreferenceAdapter.setupPreferenceList(binding.recyclerView, idAndName -> submitUniv(idAndName.getCid(), idAndName.getType()));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden panel takes no layout space; the list is refetched
     * only when the panel is shown, never when it is hidden.
     */
    public void setPanelVisible(boolean visible) {
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            reload();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * loads start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PersonalSetEvent event) {
        if (event == null) {
            return;
        }
        // Types 1, 2 and 3 reload majors, colleges and provinces, only on the panel of that type.
        // Any other value is ignored.
        switch (event.getType()) {
            case 1:
                if (type == EnjoyType.MAJOR) loadMajors();
                break;
            case 2:
                if (type == EnjoyType.UNIV) loadColleges();
                break;
            case 3:
                if (type == EnjoyType.DQ) loadProvinces();
                break;
        }
    }

    /**
     * Call once when the panel goes away: after unregistering, later PersonalSetEvent posts no
     * longer reach this instance, and the click subscription is released.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        disposable.dispose();
    }

    /**
     * Dispatches to the single load method for this panel's type.
     */
    public void reload() {
        switch (type) {
            case MAJOR:
                loadMajors();
                break;
            case UNIV:
                loadColleges();
                break;
            case DQ:
                loadProvinces();
                break;
        }
    }

    /**
     * Fetches the saved regions, maps each ProvinceBean to an IdAndName of its dq and province
     * name, and replaces the adapter's data. The hint's %s takes max_count, e.g. a max_count of 3
     * shows as "3".
     */
    public void loadProvinces() {
        Context context = binding.getRoot().getContext();
        FormApi2.getEnjoyProvince(context, new SimpleCallback<BaseBean<FormEnjoyProvinceBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyProvinceBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyProvinceBean extraData = response.body().getExtraData();
                int maxCount = extraData.getMax_count();
                List<ProvinceBean> info = extraData.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    ProvinceBean provinceBean = info.get(i);
                    list.add(new IdAndName(provinceBean.getDq(), provinceBean.getProvince_name()));
                }
                ((ChoosePersonalPreferenceAdapter) binding.recyclerView.getAdapter()).updateData(list);
                // An empty result hides only the list; the header and hint stay visible.
                binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setHint(String.format("非必选，最多可选择%s个偏好地域", maxCount));
            }
        });
    }

    /**
     * Same flow for majors, requested with batchId; each row is built from the major code and the
     * major name.
     */
    public void loadMajors() {
        Context context = binding.getRoot().getContext();
        FormApi2.getEnjoyMajor(context, batchId, new SimpleCallback<BaseBean<FormEnjoyMajorResult>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyMajorResult>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyMajorResult result = response.body().getExtraData();
                int maxCount = result.getMax_count();
                List<FormEnjoyMajorBean> info = result.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    FormEnjoyMajorBean formEnjoyMajorBean = info.get(i);
                    list.add(new IdAndName(formEnjoyMajorBean.getMajor_code(), formEnjoyMajorBean.getMajor()));
                }
                ((ChoosePersonalPreferenceAdapter) binding.recyclerView.getAdapter()).updateData(list);
                binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setHint(String.format("非必选，最多可选择%s个偏好专业", maxCount));
            }
        });
    }

    /**
     * Same flow for colleges, requested with cid and batchId; each row also carries the college's
     * type_id, which submitUniv later sends back.
     */
    public void loadColleges() {
        Context context = binding.getRoot().getContext();
        FormApi2.getEnjoyCollege(context, cid, batchId, new SimpleCallback<BaseBean<FormEnjoyCollegeBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FormEnjoyCollegeBean>> response) {
                super.onSimpleSuccess(response);
                FormEnjoyCollegeBean result = response.body().getExtraData();
                int maxCount = result.getMax_count();
                List<Univ> info = result.getInfo();
                List<IdAndName> list = new ArrayList<>();
                for (int i = 0; i < info.size(); i++) {
                    Univ univ = info.get(i);
                    IdAndName idAndName = new IdAndName(univ.getCid(), univ.getName());
                    idAndName.setType(univ.getType_id());
                    list.add(idAndName);
                }
                ((ChoosePersonalPreferenceAdapter) binding.recyclerView.getAdapter()).updateData(list);
                binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                binding.setHint(String.format("非必选，最多可选择%s个偏好院校", maxCount));
            }
        });
    }


    /**
     * Selects the preference a panel handles: MAJOR for majors, UNIV for colleges and DQ for
     * regions, as mapped in setupAddAction and reload.
     */
    public enum EnjoyType {MAJOR, UNIV, DQ}
}
