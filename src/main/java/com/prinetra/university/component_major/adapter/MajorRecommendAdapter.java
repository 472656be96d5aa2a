/*
 * Fills a RecyclerView with recommended majors and opens a major's detail page when a row is
 * tapped. setupRecycler builds the adapter with a binder provider, then gives the RecyclerView a
 * vertical layout, spacing and the adapter. Each binder writes the major name, an optional reason
 * line and a five-star score into its row binding. It also wires four click targets to launchMajor
 * with a tab index. launchMajor reads the binder's current item only when a click fires, so it
 * opens whichever bean the row shows at that moment. replaceData swaps the whole list and redraws
 * every row.
 */
package com.prinetra.university.component_major.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.bean.MajorRecommendBean;
import com.prinetra.university.component_major.databinding.MajorItemRecommendBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class MajorRecommendAdapter extends MultiTypeAdapter {
    /**
     * Creates a new adapter on every call, so calling this twice on one RecyclerView replaces the
     * earlier adapter and adds a second spacing decoration.
     */
    public static void setupRecycler(RecyclerView recyclerView) {
        MajorRecommendAdapter adapter = new MajorRecommendAdapter();
        adapter.setLayoutId(R.layout.major_item_recommend);

        // createBinder returns a fresh binder on each call, so the binding and debouncer fields
        // are never shared between binders.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private MajorItemRecommendBinding binding;
                    // One debouncer serves all four click listeners of this binder.
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Cast assumes every item wraps a MajorRecommendBean, which replaceData
                        // guarantees when it is the only writer of the items.
                        MajorRecommendBean bean = (MajorRecommendBean) item.getData();
                        binding.majorName.setText(bean.getMajor_name());
                        binding.reason.setText(String.format("推荐理由：%s", bean.getReason()));
                        // TextUtils.isEmpty treats null and "" alike, so the reason line is hidden
                        // whenever there is no reason, even though the formatted text was already
                        // set.
                        binding.reason.setVisibility(TextUtils.isEmpty(bean.getReason()) ? View.GONE  : View.VISIBLE);

                        // Doubling turns the score into half-star units before rounding. For
                        // example, "3.7" becomes 7.4, which rounds to 7.
                        double exp = DataUtils.str2Double(bean.getExponent()) * 2;
                        exp = Math.round(exp);

                        updateStars((long)exp);
                    }

                    @Override
                    public void setBinding(ViewDataBinding _binding) {
                        binding = (MajorItemRecommendBinding) _binding;
                        binding.getRoot().setOnClickListener(v -> {
                            if (debouncer.isValidClick(v)) {
                                // Both the row itself and the introduce view open tab 0, the job
                                // view opens tab 1 and the school view opens tab 2.
                                launchMajor(v.getContext(), 0);
                            }
                            // Tracking sits outside the debounce check, so it records every tap,
                            // including ones the debouncer rejects.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        binding.introduce.setOnClickListener(v -> {
                            if (debouncer.isValidClick(v)) {
                                launchMajor(v.getContext(), 0);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        binding.job.setOnClickListener(v -> {
                            if (debouncer.isValidClick(v)) {
                                launchMajor(v.getContext(), 1);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                        binding.school.setOnClickListener(v -> {
                            if (debouncer.isValidClick(v)) {
                                launchMajor(v.getContext(), 2);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });

                    }



                    // Wraps the launch in a callback that passes the bean's code, name and the tab
                    // index to the MajorCollectionDetail parameter. Index 2 routes the callback
                    // through SingleCall behind a login check and a KqCondition, while other
                    // indexes run it at once.
                    private void launchMajor(Context context, int fragmentIndex) {
                        Callback callback = () -> {
                            MajorRecommendBean bean = (MajorRecommendBean) item.getData();
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(bean.getMajor_code(),bean.getMajor_name(),fragmentIndex));
                        };
                        // The view's context must resolve to a FragmentActivity, or the cast
                        // inside the KqCondition argument throws.
                        if (fragmentIndex == 2) {
                            //下标 2 需要先通过登录等条件校验
                            SingleCall.getDefault().addCallbackFirst(callback)
                                    .appendCondition(new LoginCheck(context))
                                    .appendCondition(new KqCondition((FragmentActivity) com.blankj.utilcode.util.ActivityUtils
                             .getActivityByContext(context)))
                                    .proceed();
                        } else {
                            callback.call();
                        }
                    }

                    // Star i (0 to 4) covers half-units 2i+1 and 2i+2: it is full at starnum ≥
                    // 2(i+1), half at starnum > 2i, and gray otherwise. For 7 this gives three
                    // full stars, one half star and one gray star. Values of 10 or more fill all
                    // five stars, and 0 or below leaves all five gray.
                    private void updateStars(long starnum) {
                        List<ImageView> imageViews = Arrays.asList(
                                binding.starOne,
                                binding.starTwo, binding.starThree,
                                binding.starFour, binding.starFive);
                        for (int i = 0; i < imageViews.size(); i++) {
                            if (starnum >= (i + 1) * 2) {
                                imageViews.get(i).setImageResource(R.drawable.major_icon_star_fullred);
                            } else {
                                if (starnum > i * 2) {
                                    imageViews.get(i).setImageResource(R.drawable.major_icon_star_halfred);
                                } else {
                                    imageViews.get(i).setImageResource(R.drawable.major_icon_star_gray);
                                }
                            }
                        }
                    }
                };
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // The same pixel size feeds several of the decoration's spacing slots.
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(space,0,0,0,space,0,space,space,null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Clears the current items before installing the wrapped list. notifyDataSetChanged then
     * rebinds every row because no finer change events are sent.
     */
    public void replaceData(List<? extends MajorRecommendBean> data) {
        getItems().clear();
        setItems(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
