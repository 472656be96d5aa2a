/*
 * Shows one major category. initViews reads the category and the "bz" value from the intent,
 * titles the page with the category name and sets up three lists. initData asks the presenter for
 * the details using the user's KQ value, bz and the category code, and onSuccess fills the texts
 * and the lists. show casts each list's adapter to MultiTypeAdapter, so the setUp calls must
 * install one before onSuccess runs.
 */
package com.prinetra.university.component_major.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.CollegeListAdapter;
import com.prinetra.university.component_major.adapter.MajorGridAdapter;
import com.prinetra.university.component_major.bean.CategoryDetailBean;
import com.prinetra.university.component_major.databinding.CategoryDetailBinding;
import com.prinetra.university.component_major.present.CategoryDetailPresenter;
import com.prinetra.university.component_major.ui.view.CategoryDetailView;

import java.util.List;

/**
 * A major category's page (COMPONENT_MAJOR_CATEGORY_DETAIL with "bz", "major_category" and
 * "from_zhuanyexuankemu"): its introduction and prospects, its majors, and the universities that
 * offer them, by ranking and all.
 */
public class CategoryDetailActivity extends BaseMvpActivity<CategoryDetailView, CategoryDetailPresenter> implements CategoryDetailView {
    private CategoryDetailBinding binding;
    private MajorCategory category;
    private String bz;

    @Override
    protected int getLayoutId() {
        return R.layout.major_activity_category_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = getContentViewByBinding(layoutResId);
    }

    @Override
    public CategoryDetailPresenter initPresenter() {
        return new CategoryDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The category is used at once for the title and later for its code, so the intent must
        // carry "major_category"; bz goes to the presenter as it is, and is null if absent.
        category = (MajorCategory) getIntent().getSerializableExtra("major_category");
        bz = (String) getIntent().getSerializableExtra("bz");
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle(category.getName())
                .setCommonClick(view -> finishPost()).build());
        // The "from_zhuanyexuankemu" flag goes to the majors grid and is false when the intent
        // lacks it.
        MajorGridAdapter.setUp(binding.rvMajor, getIntent().getBooleanExtra("from_zhuanyexuankemu", false));
        // rvCollege1 receives the ranked universities and rvCollege3 the full list; both get the
        // same adapter setup.
        CollegeListAdapter.setUp(binding.rvCollege1);
        CollegeListAdapter.setUp(binding.rvCollege3);
    }

    @Override
    protected void initData() {
        // The request uses the category code from the intent, so the details always belong to the
        // category that opened the page.
        presenter.loadCategoryDetail(this, UserInstance.getInstance().getKQ(), bz, category.getCode());
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onSuccess(CategoryDetailBean detail) {
        binding.tvCategoryName.setText(detail.getName());
        binding.tvCategoryName2.setText(detail.getName());
        binding.tvCategoryIntro.setText(detail.getZyjd());
        binding.tvCategoryJob.setText(detail.getJyfx());
        // The majors list and the two college lists must be non-null, because size, show and
        // isEmpty are called on them directly.
        binding.tvMajorNum.setText(String.valueOf(detail.getMajor_list().size()));
        show(binding.rvMajor, detail.getMajor_list());
        show(binding.rvCollege1, detail.getCollege_paiming_list());
        show(binding.rvCollege3, detail.getCollege_list());
        // Only college_list decides this visibility: it is GONE when that list is empty and
        // VISIBLE otherwise, whatever the ranked list holds.
        binding.layoutCollege.setVisibility(detail.getCollege_list().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the adapter's whole list with ItemModel wrappers around the items, so
     * notifyDataSetChanged is needed to redraw every row.
     */
    private static void show(RecyclerView list, List<?> items) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        adapter.setItems(ItemModel.wrapList(items));
        adapter.notifyDataSetChanged();
    }
}
