/*
 * Maps the spring part's nine layout ids to their binding classes for the data binding library.
 * LAYOUTS and layoutIds() are parallel arrays. The index where a layout id is found picks both the
 * view tag getDataBinder expects and the binding it builds. getLayoutId walks the same pairs from
 * tag to id. Only single-root layouts are handled; the view-array overload and the id-to-name
 * lookup return null.
 */
package com.prinetra.university.component_spring;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.binding.GuessYouLikeBindingImpl;
import com.prinetra.university.component_spring.binding.ProvinceSearchBindingImpl;
import com.prinetra.university.component_spring.binding.SpringActivityHomeBindingImpl;
import com.prinetra.university.component_spring.binding.SpringActivityInfoListBindingImpl;
import com.prinetra.university.component_spring.binding.SpringActivityMajorListBinding2;
import com.prinetra.university.component_spring.binding.SpringActivityOldDataImplBinding;
import com.prinetra.university.component_spring.binding.SpringActivityUnivListImplBinding;
import com.prinetra.university.component_spring.binding.SpringFragmentSearchHotImplBinding;
import com.prinetra.university.component_spring.binding.SpringFragmentSearchResultImplBinding;

/** The spring part's layouts and the bindings the package holds for them. */
public class SpringDataBinderMapper extends DataBinderMapper {
    /**
     * The names are in the same order as layoutIds(), so adding or reordering one means changing
     * both arrays and the switch cases.
     */
    private static final String[] LAYOUTS = {"spring_activity_home", "spring_item_guess_you_like",
            "spring_layout_province_search", "spring_activity_info_list", "spring_activity_major_list",
            "spring_activity_old_data", "spring_activity_univ_list", "spring_fragment_search_hot",
            "spring_fragment_search_result"};

    /**
     * Returns a new array on each call, index-aligned with LAYOUTS.
     */
    private static int[] layoutIds() {
        return new int[]{R.layout.spring_activity_home, R.layout.spring_item_guess_you_like,
                R.layout.spring_layout_province_search, R.layout.spring_activity_info_list, R.layout.spring_activity_major_list,
                R.layout.spring_activity_old_data, R.layout.spring_activity_univ_list, R.layout.spring_fragment_search_hot,
                R.layout.spring_fragment_search_result};
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int[] ids = layoutIds();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != layoutId) {
                continue;
            }
            // The root view must carry the tag "layout/<name>_0". For example,
            // spring_activity_old_data sits at index 5 and needs
            // "layout/spring_activity_old_data_0"; otherwise an IllegalArgumentException names the
            // layout and the tag it received.
            if (!("layout/" + LAYOUTS[i] + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + LAYOUTS[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0: return new SpringActivityHomeBindingImpl(component, view);
                case 1: return new GuessYouLikeBindingImpl(component, view);
                case 2: return new ProvinceSearchBindingImpl(component, view);
                case 3: return new SpringActivityInfoListBindingImpl(component, view);
                case 4: return new SpringActivityMajorListBinding2(component, view);
                case 5: return new SpringActivityOldDataImplBinding(component, view);
                case 6: return new SpringActivityUnivListImplBinding(component, view);
                case 7: return new SpringFragmentSearchHotImplBinding(component, view);
                // Index 8, spring_fragment_search_result, is the last entry.
                default: return new SpringFragmentSearchResultImplBinding(component, view);
            }
        }
        // A layout id that is not one of these nine gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not handled here, so this is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        int[] ids = layoutIds();
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (("layout/" + LAYOUTS[i] + "_0").equals(tag)) {
                return ids[i];
            }
        }
        // Returns 0 for a tag that none of these layouts carries.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No names are kept for property ids, so every id maps to null.
        return null;
    }
}
