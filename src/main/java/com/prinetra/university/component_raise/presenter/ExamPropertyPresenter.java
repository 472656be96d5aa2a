/*
 * Loads the exam filter property (majors and years) once and caches it, then pages through
 * past-exam lists filtered by the selected major and year. loadProperty reports true at once when
 * the property is already cached. Otherwise it fetches the property, selects the first year,
 * resets the major to DEFAULT_ID and tells the view to fill its filters. loadOldList always goes
 * through loadProperty, so the list request runs only once a property exists, and the page object
 * tracks paging across refresh and load-more calls. majorIndex and yearIndex map the current ids
 * back to positions in the cached lists.
 */
package com.prinetra.university.component_raise.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_raise.l.ExamOldView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

public class ExamPropertyPresenter extends BasePresent<ExamOldView> {
    public static final String DEFAULT_ID = "0";
    public ExamPropertyBean property;
    /**
     * Shared with OldListClickListener and OldListCallback, which read the page number from it and
     * update it after each list response.
     */
    HttpPage page = new HttpPage();
    public String majorId = DEFAULT_ID;
    /**
     * Stays empty until a loaded property has at least one year.
     */
    public String yearId = "";

    public void loadProperty(Context mContext, OnItemClickListener<Boolean> callback) {
        if (property != null) {
            if (callback != null) {
                callback.onClick(true);
            }
            return;
        }
        // The track argument checks the science condition first, then arts, and falls back to 0
        // when neither holds.
        ApiRequests.getExamProperty(mContext, CommonUtils.isScienceTrackLegacy(mContext) ? 3 : CommonUtils.isArtsTrackLegacy(mContext) ? 2 : 0, new SimpleCallback<BaseBean<ExamPropertyBean>>(mContext) {
            @Override
            public void onSimpleError(Response<BaseBean<ExamPropertyBean>> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onClick(false);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                property = response.body().getExtraData();
                // An empty year list leaves yearId as it was, which is the empty string on a first
                // load.
                if (!property.getYears().isEmpty()) {
                    yearId = property.getYears().get(0).getYear();
                }
                // A fresh load always resets the major selection to DEFAULT_ID.
                majorId = DEFAULT_ID;
                view.onFillProperty();
                if (callback != null) {
                    callback.onClick(true);
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void loadOldList(Context mContext, final boolean refresh) {
        loadProperty(mContext, new OldListClickListener(this, mContext, refresh));
    }

    /**
     * Linear search by id; returns -1 when nothing is cached or no major's id equals majorId, for
     * example when DEFAULT_ID matches no entry.
     */
    public int majorIndex() {
        if (property != null) {
            for (int i = 0; i < property.getXueke().size(); i++) {
                ExamPropertyBean.Major major = property.getXueke().get(i);
                if (TextUtils.equals(majorId, major.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same search over years; returns -1 before the property loads or when yearId is still empty
     * and no year is empty.
     */
    public int yearIndex() {
        if (property != null) {
            for (int i = 0; i < property.getYears().size(); i++) {
                ExamPropertyBean.Year year = property.getYears().get(i);
                if (TextUtils.equals(yearId, year.getYear())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
