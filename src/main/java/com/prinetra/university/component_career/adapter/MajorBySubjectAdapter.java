/*
 * Lists Major rows whose subject labels depend on the user's home-page subject type, fetched on
 * each bind. prepare sets the major name at once, then asks UserInstance for the HomePageBean
 * using the host FragmentActivity. The callback picks the label, background and visibility of the
 * second block, then writes the two marks. Rows are recycled while the request is pending, so each
 * binder remembers the Major it was last bound to and drops any reply meant for an earlier one.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.CareerItemMajorBySubjectBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class MajorBySubjectAdapter extends MultiTypeAdapter {

    public static void setupList(RecyclerView view) {
        Context context = view.getContext();
        view.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a dimen_1-pixel gap drawn in color_dddddd through ColorSideDrawer.
        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_dddddd))));
        MultiTypeAdapter adapter = new MajorBySubjectAdapter();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_major_by_subject);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private CareerItemMajorBySubjectBinding binding;
                    // The last Major given to prepare; both callbacks compare against it by
                    // reference.
                    private Major boundMajor;
                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                        super.prepare(list, item, pos);
                        Major major = (Major) item.getData();
                        boundMajor = major;
                        binding.tvThree.setText(major.getMajor());
                        // The cast requires the row view's context to resolve to a
                        // FragmentActivity, otherwise a ClassCastException is thrown at bind time.
                        // A new request is made on every bind, including the rebinds after
                        // notifyDataSetChanged.
                        UserInstance.getInstance().getHomeInfoByWork((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), new UserInstance.MsgCaller<HomePageBean>() {
                            @Override
                            public void data(HomePageBean subjectType) {
                                // Suppose the row is bound to A and the request is sent, then the
                                // row is scrolled and rebound to B before the reply. boundMajor is
                                // now B, so A's reply returns here without touching B's views.
                                if (boundMajor != major) {
                                    return;
                                }
                                // Only _1Of2_2Of4 shows llTwo with the primary background and the
                                // "首选" label. Every other subject type hides llTwo and uses the
                                // 25dd89 background with the "选科" label.
                                if (subjectType.getSubjectType() ==KqType.SubjectType._1Of2_2Of4){
                                    binding.llTwo.setVisibility(View.VISIBLE);
                                    binding.tvOne.setBackgroundResource(R.drawable.shape_rectangle_solid_primary_corner_4);
                                    binding.tvOne.setText("首选");
                                }else {
                                    binding.llTwo.setVisibility(View.GONE);
                                    binding.tvOne.setBackgroundResource(R.drawable.shape_rectangle_solid_25dd89_corner_4);
                                    binding.tvOne.setText("选科");
                                }
                                // The marks are written in both branches. On error only the marks
                                // are written.
                                binding.tvTwo.setText(major.getMajor_mark());
                                binding.tvFive.setText(major.getMajor_mark_second());
                            }

                            @Override
                            public void error(String msg, Object extra) {
                                // Same stale-reply guard as in data; on error, llTwo and tvOne
                                // keep their previous state.
                                if (boundMajor != major) {
                                    return;
                                }
                                binding.tvTwo.setText(major.getMajor_mark());
                                binding.tvFive.setText(major.getMajor_mark_second());
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CareerItemMajorBySubjectBinding) binding;
                    }
                };
            }
        });
    }

    /**
     * isRefresh true replaces the rows, false appends; each row that gets bound starts its own
     * lookup.
     */
    public void updateData(List<Major> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }
}
