/*
 * Wraps the three GET requests of the rank screens in OkGo calls: the fixed rank list, the paged
 * hot list and the paged items of one custom ranking. Each call takes a tag, which OkGo keeps on
 * the request so requests can be cancelled by tag. The parsed BaseBean goes to the given callback.
 */
package com.prinetra.university.component_univ_rank.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ_rank.bean.UnivRankBean;

import java.util.List;

public class RankApi {
    //高考排行榜列表
    public static void loadRankList(Object tag, SimpleCallback<BaseBean<List<HomePageBean.UnivRank>>> callback) {
        com.lzy.okgo.OkGo.<BaseBean<List<HomePageBean.UnivRank>>>get(ApiUrls.UNIV_RANK_LIST)
                .tag(tag)
                .execute(callback);
    }

    //热门高考排行榜列表
    public static void loadRankPage(Object tag, int page, SimpleCallback<BaseBean<List<HomePageBean.UnivRank>>> callback) {
        com.lzy.okgo.OkGo.<BaseBean<List<HomePageBean.UnivRank>>>get(ApiUrls.UNIV_RANK_HOT_LIST)
                .tag(tag)
                .params("page", page)
                .execute(callback);
    }

    // 自定义排行榜详情
    public static void loadCustomRankList(Object tag, String id, int page, SimpleCallback<BaseBean<List<UnivRankBean>>> callback) {
        com.lzy.okgo.OkGo.<BaseBean<List<UnivRankBean>>>get(ApiUrls.UNIV_RANK_CUSTOM_LIST)
                .tag(tag)
                .params("custom_ranking_id", id)
                .params("page", page)
                .execute(callback);
    }
}
