/*
 * Builds and sends the spring component's HTTP GET requests through OkGo. Each method fills in
 * query parameters and hands the response to the caller's callback. Every request is labelled with
 * the caller's tag, which OkGo can use to cancel a group of requests. All methods except
 * searchMajors read the user's KQ value from the UserInstance singleton at call time, so that user
 * state has to be in place before they are called.
 */
package com.prinetra.university.component_spring.network;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivHotBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.component_spring.bean.SpringHomeBean;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;

import java.util.List;

/**
 * spring 组件的相关业务请求
 */

public class SpringApi {

    public static void getOldData(Object tag, Callback<BaseBean<SpringOldDataBean>> callback){
        // The user's KQ value is sent under the kq parameter here, while getHomeData sends the
        // same value under dq.
        GetRequest<BaseBean<SpringOldDataBean>> request = OkGo.<BaseBean<SpringOldDataBean>>get(ApiUrls.SPRING_OLD_DATA)
                .tag(tag)
                .params("kq",UserInstance.getInstance().getKQ());
        request.execute(callback);
    }

    public static void getHomeData(Object tag, Callback<BaseBean<SpringHomeBean>> callback){
        GetRequest<BaseBean<SpringHomeBean>> request = OkGo.<BaseBean<SpringHomeBean>>get(ApiUrls.SPRING_HOME)
                .tag(tag)
                .params("dq",UserInstance.getInstance().getKQ());
        request.execute(callback);
    }
    public static void searchMajors(Object tag, String kw, int page, Callback<BaseBean<List<MajorName>>> callback) {
        // Sends only kw and page to the major search endpoint, with no KQ value.
        GetRequest<BaseBean<List<MajorName>>> request = OkGo.<BaseBean<List<MajorName>>>get(ApiUrls.SPRING_MAJOR_SEARCH)
                .tag(tag)
                .params("kw", kw)
                .params("page",page);
        request.execute(callback);

    }


    public static void getMajorList(Object tag, Callback<BaseBean<List<MajorName>>> callback) {
        // The same SPRING_TYPE_LIST endpoint serves getUnivList. The type value picks the list: 2
        // here and 1 there.
        GetRequest<BaseBean<List<MajorName>>> model = OkGo.<BaseBean<List<MajorName>>>get(ApiUrls.SPRING_TYPE_LIST)
                .tag(tag)
                .params("dq", UserInstance.getInstance().getKQ())
                .params("type", "2");
        model.execute(callback);
    }

    public static void searchMajorsByType(Object tag, String kw, int page, Callback<BaseBean<List<MajorName>>> callback) {
        // SPRING_TYPE_SEARCH is shared by searchMajorsByType, searchNews and searchUniversities.
        // They differ only in the type string (2, 3 and 1) and in the element type their callback
        // expects.
        GetRequest<BaseBean<List<MajorName>>> model = OkGo.<BaseBean<List<MajorName>>>get(ApiUrls.SPRING_TYPE_SEARCH)
                .tag(tag)
                .params("type", "2")
                .params("dq",UserInstance.getInstance().getKQ())
                .params("kw",kw)
                .params("page",page);
        model.execute(callback);
    }

    public static void searchNews(Object tag, String kw, int page, Callback<BaseBean<List<News>>> callback) {
        GetRequest<BaseBean<List<News>>> model = OkGo.<BaseBean<List<News>>>get(ApiUrls.SPRING_TYPE_SEARCH)
                .tag(tag)
                .params("type", "3")
                .params("dq",UserInstance.getInstance().getKQ())
                .params("kw",kw)
                .params("page",page);
        model.execute(callback);

    }

    public static void searchUniversities(Object tag, String kw, int page, Callback<BaseBean<List<Univ>>> callback) {
        GetRequest<BaseBean<List<Univ>>> request = OkGo.<BaseBean<List<Univ>>>get(ApiUrls.SPRING_TYPE_SEARCH)
                .tag(tag)
                .params("type", "1")
                .params("dq",UserInstance.getInstance().getKQ())
                .params("kw",kw)
                .params("page",page);
        request.execute(callback);


    }

    public static void searchUniversitiesByKeyword(Object tag, String keyword, int page, Callback<BaseBean<List<Univ>>> callback){
        // Unlike searchUniversities, this call goes to SPRING_UNIV_SEARCH, sends KQ under kq
        // rather than dq, and sends no type.
        GetRequest<BaseBean<List<Univ>>> model = OkGo.<BaseBean<List<Univ>>>get(ApiUrls.SPRING_UNIV_SEARCH)
                .tag(tag)
                .params("kw", keyword)
                .params("kq",UserInstance.getInstance().getKQ())
                .params("page",page);
        model.execute(callback);
    }

    public static void getUnivList(Object tag, Callback<BaseBean<List<Univ>>> callback) {
        GetRequest<BaseBean<List<Univ>>> model = OkGo.<BaseBean<List<Univ>>>get(ApiUrls.SPRING_TYPE_LIST)
                .tag(tag)
                .params("dq", UserInstance.getInstance().getKQ())
                .params("type", "1");
        model.execute(callback);
    }

    /**
     * 获取筛选后的院校列表
     * @param regions
     * @param types
     * @param schoolTypes
     * @param fm
     * @param len
     * @param callback
     */
    public static void getFilteredUnivs(Object tag,
                                        List<CommonMultiBean> regions,
                                        List<CommonMultiBean> types,
                                        List<CommonMultiBean> schoolTypes,
                                        int fm, int len,
                                        Callback<BaseBean<List<Univ>>> callback) {
        // Each filter list is turned into its items' ids by ApiRequests.joinStrings, with a comma
        // separator and true as the last argument. The fm argument is sent as page, while zd and
        // bz go out as empty strings.
        GetRequest<BaseBean<List<Univ>>> request = OkGo.<BaseBean<List<Univ>>>get(ApiUrls.SPRING_UNIV_FILTER)
                .tag(tag)
                .params("dq", ApiRequests.joinStrings(regions,CommonMultiBean::getId,",",true))
                .params("kq", UserInstance.getInstance().getKQ())
                .params("fw", ApiRequests.joinStrings(types,CommonMultiBean::getId, ",",true))
                .params("zd", "")
                .params("bz", "")
                .params("wl", UserInstance.getInstance().getWL())
                .params("school_type",ApiRequests.joinStrings(schoolTypes,CommonMultiBean::getId,",",true))
                .params("page", fm)
                .params("len", len);
        request.execute(callback);
    }

    public static void getHotUnivs(Object tag, String dq, int page_num, Callback<BaseBean<UnivHotBean>> callback) {
        // The dq argument is sent as keyword, page_num is sent as page, and the user's KQ goes out
        // as kq.
        GetRequest<BaseBean<UnivHotBean>> model = OkGo.<BaseBean<UnivHotBean>>get(ApiUrls.SPRING_UNIV_HOT)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("keyword", dq)
                .params("page", page_num);
        model.execute(callback);
    }
}
