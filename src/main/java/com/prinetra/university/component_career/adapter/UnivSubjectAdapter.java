/*
 * Lists universities with a logo button that switches whether each one is an intention. Tapping
 * the logo of an intended university removes it unless it is a goal. Tapping the logo of a
 * non-intended one sends updateCollegeName; on success the university is marked intended, a
 * CareerFlagBundle is posted on the EventBus, and the optional listener receives the same bundle.
 * updateIntention applies such bundles to matching rows, and setUnivs appends or replaces rows.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.component_career.databinding.ItemUnivSubjectBinding;
import com.prinetra.university.component_career.model.CareerFlagBundle;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UnivSubjectAdapter extends MultiTypeAdapter {

    public static UnivSubjectAdapter attachTo(RecyclerView recyclerView){
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        int dividerHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dividerHeight, null));
        UnivSubjectAdapter adapter = new UnivSubjectAdapter();
        adapter.setLayoutId(R.layout.career_item_univ_subject);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemUnivSubjectBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel self, int currentIndex) {
                        super.prepare(items, self, currentIndex);
                        Univ univ = (Univ) self.getData();
                        // bindIntentionClick runs on every prepare. It replaces the logo listener
                        // so that the listener captures the university this binder currently
                        // shows.
                        bindIntentionClick(binding, univ, new OnItemClickListener<CareerFlagBundle>() {
                            @Override
                            public void onClick(CareerFlagBundle item) {
                                // The row is refreshed at the index captured when this prepare
                                // ran.
                                adapter.notifyItemChanged(currentIndex);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemUnivSubjectBinding) binding;
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * listener may be null. It is passed to removeCollege and is also called directly after a
     * successful intention add.
     */
    public static void bindIntentionClick(ItemUnivSubjectBinding binding, Univ univ, OnItemClickListener<CareerFlagBundle> listener){
        binding.setUniv(univ);
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    // isIntention chooses the direction: intended universities take the removal
                    // path, and the others are added through updateCollegeName.
                    if(univ.isIntention()){
                        // A goal university is never removed here; the toast is shown only when
                        // is_goal is exactly "1".
                        if (TextUtils.equals(univ.getIs_goal(), "1")) {
                            ToastUtils.showShort("该院校是目标院校，不能删除");
                        } else {
                            CareerApi.removeCollege(v.getContext(), univ.getCid(), listener);
                        }
                    } else {
                        CareerApi.updateCollegeName(v.getContext(), univ.getCid(), univ.getName(), new SimpleCallback<BaseBean<Void>>(v.getContext()) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                super.onSimpleSuccess(response);
                                // The local flag is set before the bundle is posted and passed on,
                                // so a rebind triggered by the listener already shows the intended
                                // state.
                                univ.setIs_intention("1");
                                CareerFlagBundle bundle = new CareerFlagBundle(univ.getCid(), Boolean.TRUE, null, null);
                                EventBus.getDefault().post(bundle);
                                if(listener != null){
                                    listener.onClick(bundle);
                                }
                            }

                            @Override
                            protected boolean showErrorFromServer() {
                                return true;
                            }
                        });
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * With isReset false the universities are appended; otherwise the existing rows are replaced.
     * The whole list is redrawn either way.
     */
    public void setUnivs(List<Univ> list, boolean isReset){
        if(isReset){
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }

    /**
     * Every row whose cid equals the bundle name is updated in place. A null required or
     * selectable leaves the matching field as it is, and a non-null value maps true to "1" and
     * false to "0". Unlike UnivIntentAdapter.updateGoal, a false selectable keeps the row and only
     * sets is_intention "0". Example: required false with description "2" sets is_goal "0" and
     * goal_order "2".
     */
    public void updateIntention(CareerFlagBundle bundle){
        for (ItemModel item : getItems()) {
            Univ univ = (Univ) item.getData();
            if(TextUtils.equals(univ.getCid(), bundle.getName())){
                Boolean required = bundle.getRequired();
                String description = bundle.getDescription();
                if(required != null) {
                    univ.setIs_goal(required ? "1": "0");
                    univ.setGoal_order(description);
                }
                Boolean selectable = bundle.getSelectable();
                if(selectable != null) {
                    univ.setIs_intention(selectable ? "1": "0");
                }
            }
        }
        notifyDataSetChanged();
    }
}
