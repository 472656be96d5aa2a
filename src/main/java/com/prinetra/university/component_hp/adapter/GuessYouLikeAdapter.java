/*
 * Sets up a horizontal RecyclerView of Univ items. setup creates the adapter, gives it the
 * hp_item_guess_you_like layout and a binder provider, and attaches it. Each binder gets its data
 * binding through setBinding. In prepare it fills the logo and name from the item's Univ and
 * installs a debounced click handler that opens the university detail after a login check. setup
 * keeps no reference to the adapter, so callers reach updateData by casting the RecyclerView's
 * adapter to GuessYouLikeAdapter.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.HpItemGuessYouLikeBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuessYouLikeAdapter extends MultiTypeAdapter {
    public static void setup(RecyclerView recyclerView) {
        MultiTypeAdapter guessYouLikeAdapter = new GuessYouLikeAdapter();
        guessYouLikeAdapter.setLayoutId(R.layout.hp_item_guess_you_like);
        guessYouLikeAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding and read in prepare, so the binding must be supplied
                    // before prepare runs.
                    private HpItemGuessYouLikeBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Every item's data must be a Univ; any other type fails this cast.
                        Univ guessYouLike = (Univ) item.getData();
                        String imgUrl = ConfigUtil.toFullImageUrl(guessYouLike.getImg());
                        // ConfigUtil makes the image URL absolute, and the logo mipmap is the
                        // placeholder.
                        ImageLoaderUtil.getInstance().loadImage(imgUrl, R.mipmap.logo, binding.logoImage);
                        binding.setText(guessYouLike.getName());
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(final View v) {
                                // Only a click the debouncer accepts starts the launch. The
                                // UnivDetail launch, with the university's cid and a fixed source
                                // label, is registered as a callback, a LoginCheck on the clicked
                                // view's context is appended, and then proceed is called.
                                if (debouncer.isValidClick(v)) {
                                    SingleCall.getDefault().addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("智能匹配", null, guessYouLike.getCid(), null)))
                                            .appendCondition(new LoginCheck(v.getContext()))
                                            .proceed();

                                }
                                // Tracking sits outside the debounce check, so every click is
                                // reported, accepted or not.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (HpItemGuessYouLikeBinding) binding;
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(guessYouLikeAdapter);
    }

    /**
     * Replaces all items with the wrapped list and redraws every row.
     */
    public void updateData(List<Univ> data) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
