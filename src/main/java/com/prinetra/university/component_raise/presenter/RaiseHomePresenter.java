/*
 * Serves the home screen with banners, two recommended-video lists and a video list, each fetched
 * by its own request and handed to the view. Banners are also kept in a field, so openBanner can
 * later turn a tapped position into an ad and pass it to IntentUtil. firstSegment and toRaiseVideo
 * make no requests: one trims a comma-separated id to its first part, and the other copies a
 * recommended video into a RaiseVideo whose play fields are set to empty or fixed values. The load
 * methods do not depend on one another, but openBanner does nothing until a banner list long
 * enough for the given position has loaded.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.l.RaiseHomeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RaiseHomePresenter extends BasePresent<RaiseHomeView> {

    /**
     * Latest non-null banner list, read by position in openBanner; it is cleared and refilled
     * rather than replaced.
     */
    private List<Banner> banners = new ArrayList<>();

    /**
     * 取逗号分隔的第一段，为空时返回空串
     */
    public String firstSegment(String gradeId) {
        if (ObjectUtils.isEmpty(gradeId)) {
            return "";
        }
        // For example, "3,5,7" gives "3", "4" gives "4", and ",5" gives "" because split keeps the
        // leading empty part.
        return gradeId.contains(",") ? gradeId.split(",")[0] : gradeId;
    }

    public RaiseVideo toRaiseVideo(RecommendVideoBean data) {
        // Only catalogue fields are copied from data; user, book, menu, timing and duration fields
        // become empty strings, isEnd 0 and status 1.
        RaiseVideo raiseVideo = new RaiseVideo();
        raiseVideo.setPlayId("");
        raiseVideo.setUserId("");
        raiseVideo.setGradeId(data.getGradeId());
        raiseVideo.setSubjectId(data.getSubjectId());
        raiseVideo.setBookId("");
        raiseVideo.setBookName("");
        raiseVideo.setMenuId("");
        raiseVideo.setMenuName("");
        raiseVideo.setVideoId(data.getVideoId());
        raiseVideo.setVideoImg(data.getVideoImg());
        raiseVideo.setVideoSource(data.getVideoSource());
        raiseVideo.setVideoSourceId(data.getVideoSourceId());
        raiseVideo.setVideoTime(data.getVideoTime());
        raiseVideo.setVideoTitle(data.getVideoTitle());
        raiseVideo.setVideoType(data.getVideoType());
        raiseVideo.setVideoUrl(data.getVideoUrl());
        raiseVideo.setVideoDescribe(data.getVideoDescribe());
        raiseVideo.setPlaySum(data.getPlaySum());
        raiseVideo.setLikeSum(data.getLikeSum());

        raiseVideo.setBeginTime("");
        raiseVideo.setEndTime("");
        raiseVideo.setPlayDuration("");
        raiseVideo.setIsEnd(0);
        raiseVideo.setStatus(1);
        return raiseVideo;
    }

    public void loadBanners(Context mContext) {
        RaiseApi.getBanners(mContext, new SimpleCallback<RaiseBaseBean<List<Banner>>>(mContext) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<Banner>>> response) {
                super.onSuccess(response);
                LogUtils.d("onSuccess , : ");
                List<Banner> banners = response.body().getMessage();
                // A null list leaves the cached banners unchanged, but the view is still called
                // with that null.
                if (banners != null) {
                    RaiseHomePresenter.this.banners.clear();
                    RaiseHomePresenter.this.banners.addAll(banners);
                }


                view.onGetBannerList(banners);

            }
        });
    }

    public void loadRecommendVideoForYou(Activity activity, Map<String, String> params) {
        RaiseApi.getRecommendVideos(activity, params, new SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {
            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleError(response);
                LogUtils.d("RaiseHomePresenter", "onSimpleError: response:", response);
            }

            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                List<RecommendVideoBean> recommendVideoBeans = response.body().getMessage();
                // A null list means the view is not called at all, while an empty list is still
                // passed on.
                if (recommendVideoBeans != null) {
                    view.onGetRecommendVideoForYouList(recommendVideoBeans);

                }

            }
        });
    }

    public void loadRecommendVideos(Activity activity, Map<String, String> params) {
        RaiseApi.getRecommendVideoList(activity, params, new SimpleCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {
            @Override
            public void onSimpleError(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleError(response);
                LogUtils.d("RaiseHomePresenter", "onSimpleError: response:", response);

            }


            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                List<RecommendVideoBean> message = response.body().getMessage();
                List<RecommendVideoBean> data = null;
                if (message != null) {
                    // 首页最多展示 6 条
                    if (message.size() > 6) {
                        // subList is a view over message rather than a copy; with 10 items, the
                        // view gets items 0 to 5.
                        data = message.subList(0, 6);
                    } else {
                        data = message;
                    }
                    view.onGetRecommendVideoList(data);

                }

            }
        });
    }

    public void loadVideoList(Context mContext, String clueId) {
        RaiseApi.getRaiseVideoList(mContext, clueId, new SimpleCallback<RaiseBaseBean<List<RaiseVideo>>>(mContext) {
            @Override
            public void onSuccess(Response<RaiseBaseBean<List<RaiseVideo>>> response) {
                super.onSuccess(response);
                List<RaiseVideo> userClues = response.body().getMessage();
                // A null list skips the view; an empty one is still passed on.
                if (userClues != null) {
                    view.onGetVideoList(userClues);
                }

            }
        });
    }

    public void openBanner(FragmentActivity activity, String shareUrl, int position) {
        // Out-of-range positions are ignored: with 3 cached banners, any position of 3 or more
        // does nothing.
        if (banners.size() > position) {
            Banner banner = banners.get(position);
            AdBean adBean = new AdBean();
            // shareUrl comes from the caller, while every other ad field is copied from the cached
            // banner at that position.
            adBean.setShare_url(shareUrl);
            adBean.setAndroid_vc(banner.getAndroidVc());
            adBean.setAddr(banner.getAddr());
            adBean.setImg(banner.getImg());
            adBean.setHt_id(banner.getHtId());
            adBean.setInapp(banner.getInapp());
            IntentUtil.handleAdClick(activity, adBean);
        }
    }
}
