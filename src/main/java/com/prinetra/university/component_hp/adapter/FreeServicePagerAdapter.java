/*
 * Splits the home icon list from ConfigUtil into pages, one FreeServiceFragment per page. All work
 * happens in the constructor: the icons are read once, each image is logged at debug level, and
 * MjMsg.isGkzyzs chooses the paging mode, with eight icons per page when it is true and otherwise
 * all icons on one page. getCount and getItem then only read the resulting pages list.
 */
package com.prinetra.university.component_hp.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_hp.ui.fragment.FreeServiceFragment;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图标按钮页签适配器（分页展示）
 *
 */

public class FreeServicePagerAdapter extends FragmentPagerAdapter {
    private List<HomeIconsBean> homeIcons;
    private static final String TAG = "FreeServicePagerAdapter";
    private List<List<HomeIconsBean>> pages;

    public FreeServicePagerAdapter(FragmentManager fm) {
        super(fm);
        homeIcons =  ConfigUtil.getHomeIcons();
        if (homeIcons != null) {
            for (int i = 0; i < homeIcons.size() ; i++) {
                DialogUtils.logDebug(TAG,"GGGGG>>>"+homeIcons.get(i).getImg());
            }
        }

        if (MjMsg.isGkzyzs()){
            pages = paginate(homeIcons, 8);
        }else {
            pages = paginateAll(homeIcons);
        }
    }

    private List<List<HomeIconsBean>> paginateAll(List<HomeIconsBean> homeIcons) {
        // With a null or empty list the page size is zero, which paginate turns into no pages.
        return paginate(homeIcons,homeIcons == null ? 0 : homeIcons.size());
    }

    private List<List<HomeIconsBean>> paginate(List<HomeIconsBean> items, int itemsPerPage) {
        if (items == null || items.size() == 0 || itemsPerPage < 1) {
            return new ArrayList<>();
        }
        List<List<HomeIconsBean>> pages = new ArrayList<>();
        int itemCount = items.size();
        // Ceiling division: with 10 items and 8 per page, (10 + 7) / 8 = 2 pages, holding items 0
        // to 7 and 8 to 9.
        int pageCount = (itemCount + itemsPerPage - 1) / itemsPerPage; //向上取整的页数

        for (int i = 0; i < pageCount; i++) {
            int startIndex = i * itemsPerPage;
            int endIndex = startIndex + itemsPerPage;
            endIndex = Math.min(endIndex, itemCount); //避免超过列表大小
            pages.add(items.subList(startIndex, endIndex));
        }
        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new FreeServiceFragment();
        Bundle bundle = new Bundle();
        List<HomeIconsBean> pageItems = pages.get(position);
        // The page is a subList view, so it is copied into an ArrayList, which is Serializable,
        // before going into the bundle under SERVICE_DATA.
        bundle.putSerializable("SERVICE_DATA",new ArrayList<>(pageItems));
        fragment.setArguments(bundle);
        return fragment;
    }
}
