/*
 * Builds OkGo GET requests for the news endpoints and hands each parsed response to the caller's
 * SimpleCallback. Every request is tagged with the passed Context, which OkGo can later use to
 * cancel requests by tag. Banner, detail and both list calls share the type, kq, app and appver
 * parameters. The two list calls also send page and a fixed big_type of "1". The home-news call
 * sends only kq, read from the user singleton, and page.
 */
package com.prinetra.university.component_info.api;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.InfoWithLenBean;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_info.bean.NewsBanner;
import com.prinetra.university.component_info.bean.NewsDetail;
import com.lzy.okgo.OkGo;

import java.util.List;

public class NewsApi {

    /**
     * Requests the banner for one type and kq. app and appver are computed again on each call, so
     * they always reflect the current values.
     */
    public static void loadNewsBanner(Context context, String type,String kq ,SimpleCallback<BaseBean<NewsBanner>> callback) {
        OkGo.<BaseBean<NewsBanner>>get(ApiUrls.newsBannerUrl)
                .tag(context)
                .params("type", type)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Adds the item id to the shared banner parameters and parses the body as a NewsDetail.
     */
    public static void loadNewsDetail(Context context, String id, String type,String kq ,SimpleCallback<BaseBean<NewsDetail>> callback) {
        OkGo.<BaseBean<NewsDetail>>get(ApiUrls.newsDetailUrl)
                .tag(context)
                .params("id", id)
                .params("type", type)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Hits the same URL with the same parameters as loadHomeNewsList. The only difference is the
     * bean type the response JSON is parsed into.
     */
    public static void loadNewsList(Context context, String type, String kq , int page, SimpleCallback<BaseBean<InfoWithLenBean<News>>> callback) {
        OkGo.<BaseBean<InfoWithLenBean<News>>>get(ApiUrls.newsListUrl)
                .tag(context)
                .params("type", type)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("big_type", "1")
                .execute(callback);
    }

    /**
     * Same request as loadNewsList, parsed into home-page news beans for callers that display them
     * with the home item layout.
     */
    public static void loadHomeNewsList(Context context, String type, String kq , int page, SimpleCallback<BaseBean<InfoWithLenBean<HomePageBean.HomeNewsBean>>> callback) {
        OkGo.<BaseBean<InfoWithLenBean<HomePageBean.HomeNewsBean>>>get(ApiUrls.newsListUrl)
                .tag(context)
                .params("type", type)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .params("page", page)
                .params("big_type", "1")
                .execute(callback);
    }

    /**
     * Takes no type or kq argument. kq is read from UserInstance when the request is built, and no
     * app or appver parameters are sent.
     */
    public static void loadHomeNews(Context context, int page, SimpleCallback<BaseBean<List<HomePageBean.HomeNewsBean>>> callback){
        OkGo.<BaseBean<List<HomePageBean.HomeNewsBean>>>get(ApiUrls.homeNewsUrl)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .execute(callback);
    }

}
