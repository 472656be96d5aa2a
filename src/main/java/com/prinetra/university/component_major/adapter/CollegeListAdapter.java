/*
 * Sets up a single-column list of colleges and fills it. setUp creates the adapter, sets its one
 * row layout and a binder that shows each college on alternating backgrounds, and adds a vertical
 * layout manager and a divider decoration. It then installs the adapter on the view. setColleges
 * replaces the rows and redraws them. A row's college name is tappable only when the college has a
 * cid, and a tap opens a college detail screen for it.
 */
package com.prinetra.university.component_major.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.bean.CategoryDetailBean;
import com.prinetra.university.component_major.databinding.MajorItemUnivBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CollegeListAdapter extends MultiTypeAdapter {

    /**
     * Builds a new adapter on each call; the decoration puts a dimen_1 gap painted in color_eeeeee
     * on one side of each row, with zero on the other three.
     */
    public static void setUp(RecyclerView view) {
        //Adapter
        CollegeListAdapter adapter = new CollegeListAdapter();

        //LayoutId
        adapter.setLayoutId(R.layout.major_item_univ);

        //DefaultBinderProvider
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ClickDebouncer clickGuard = new ClickDebouncer();
                    private MajorItemUnivBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);

                        CategoryDetailBean.CollegeBean college = (CategoryDetailBean.CollegeBean) item.getData();

                        itemBinding.setCollege(college);
                        // Stripes by position: rows 0, 2 and 4 are white, and rows 1, 3 and 5 use
                        // color_f2f9ff.
                        itemBinding.collegeLayout.setBackgroundColor(ColorUtils.getColor(position % 2 == 0 ? R.color.white : R.color.color_f2f9ff));
                        // The listener is set or cleared on every bind because row views are
                        // recycled; without the else branch, a row with no cid could keep the
                        // previous college's listener.
                        if(!ObjectUtils.isEmpty(college.getCid())){

                            itemBinding.collegeNameTv.setOnClickListener(v ->{
                                // The lambda captures the college from this bind, so a tap opens
                                // the college the row currently shows.
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("专业类详情", null, college.getCid(), null));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            itemBinding.collegeNameTv.setOnClickListener(null);
                        }

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (MajorItemUnivBinding) binding;
                    }

                };
            }
        });

        //setLayoutManager
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));

        //addItemDecoration
        view.addItemDecoration(new SpacingItemDecoration(
                0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));

        view.setAdapter(adapter);
    }

    /**
     * Empties the current item list before handing the wrapped colleges to setItems;
     * notifyDataSetChanged then redraws every row.
     */
    public void setColleges(ArrayList<CategoryDetailBean.CollegeBean> colleges) {
        getItems().clear();
        setItems(ItemModel.wrapList(colleges));
        notifyDataSetChanged();
    }

}
