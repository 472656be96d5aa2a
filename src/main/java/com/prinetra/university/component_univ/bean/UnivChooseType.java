package com.prinetra.university.component_univ.bean;

import com.prinetra.university.component_univ.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ways of choosing universities on the list's tab bar. Those with a httpID open the search by
 * type (UNIV_NAV type); 我的收藏 and 筛选 act on the list itself.
 */
public enum UnivChooseType {
    按城市选("按城市选", 1, R.drawable.ic_finduniv_normal),
    按特色选("按特色选", 2, R.drawable.ic_finduniv_normal),
    按专业选("按专业选", 3, R.drawable.ic_finduniv_normal),
    按行业选("按行业选", 4, R.drawable.ic_finduniv_normal),
    按排行榜选("按排行榜选", 5, R.drawable.ic_finduniv_normal),
    按区域选("按区域选", 6, R.drawable.ic_finduniv_normal),
    我的收藏("我的收藏", 0, R.drawable.ic_collect),
    筛选("筛选", 0, R.drawable.nav_icon_filter),
    升本院校("升本院校", 0, R.drawable.ic_finduniv_normal);

    public final String type_name;
    public final int httpID;
    public final int pic;

    UnivChooseType(String type_name, int httpID, int pic) {
        this.type_name = type_name;
        this.httpID = httpID;
        this.pic = pic;
    }

    /** The tabs the bar shows, in its order. */
    public static List<UnivChooseType> getMenuShow() {
        return new ArrayList<>(Arrays.asList(按城市选, 按特色选, 按专业选, 按行业选, 按排行榜选, 按区域选, 我的收藏, 筛选));
    }
}
