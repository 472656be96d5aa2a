/*
 * Wraps one Univ for a match result row, carrying display flags, paging and load-more state, and a
 * Bundle of extra values. Setters return the bean, so calls can be chained after construction, and
 * addData merges more values into the same Bundle. The click callback opens the university detail
 * screen and takes the batch value from that Bundle, so data added before a click decides what is
 * passed.
 */
package com.prinetra.university.component_match.bean;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.util.PreferenceHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MatchUnivBean {
    private boolean showMajorList = false;
    private boolean showMatchMsg = false;
    private boolean showMajorDetail = false;
    private boolean showRequire = false;
    public ObservableField<String> college_code = new ObservableField<>();
    private int currPage = 0;
    private final Univ univ;
    /**
     * Collects every Bundle passed to addData; a later key overwrites an earlier one with the same
     * name.
     */
    private Bundle addBundle = new Bundle();

    /**
     * Read once, when the bean is created, from the "subject" preference, with "未选科" as the
     * default when that key is absent. Later preference changes do not reach an existing bean.
     */
    private String subjects = PreferenceHelper.getInstance(IBaseApplication.getInstance()).getString("subject", "未选科");
    private String year;
    private boolean loadMore;
    private final Context context;

    public MatchUnivBean(Context context, Univ univ) {
        this.context = context;
        this.univ = univ;
    }

    public MatchUnivBean addData(Bundle bundle) {
        addBundle.putAll(bundle);
        return this;
    }

    public Bundle getAddBundle() {
        return addBundle;
    }


    private ClickCallback click = new ClickCallback() {

        // One debouncer per bean, so rapid repeated taps on the same row are filtered together.
        private ClickDebouncer htjyUiOptimizeClickHandle=new ClickDebouncer();

        private void goUniv() {
            String pici = addBundle.getString("pici");
            String tqJiHua = addBundle.getString("PC_PRO");
            ArrayList plans = (ArrayList) addBundle.getSerializable("PC_LIST_PRO");
            // Launches the detail component with the fixed source label "智能匹配", the "pici" value
            // from the bundle (null if never added), the university's cid and the match origin
            // type.
            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("智能匹配", pici, univ.getCid(), Constants.OriginType.ORIGIN_MATCH));
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (htjyUiOptimizeClickHandle.isValidClick(v)) {
                // The university block, the marks block and the type label all open the same
                // detail screen; other view ids do nothing.
                if (v.getId() == R.id.layout_univ || v.getId() == R.id.layout_marks) {
                    goUniv();
                } else if (v.getId() == R.id.typeTv) {
                    goUniv();
                }
            }
            // Tracking runs on every click, even when the debouncer rejects it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * True only when major lists are switched on and the university reports having majors.
     */
    public boolean isShowMajorListExcludeEmpty() {
        return showMajorList && univ.isHasMajor();
    }

    public boolean isShowMajorList() {
        return showMajorList;
    }

    public boolean isShowMatchMsg() {
        return showMatchMsg;
    }

    public boolean isShowMajorDetail() {
        return showMajorDetail;
    }

    public Univ getUniv() {
        return univ;
    }

    public ClickCallback getClick() {
        return click;
    }

    /**
     * Replacing the callback drops the default navigation and its debouncer.
     */
    public void setClick(ClickCallback click) {
        this.click = click;
    }

    public int getCurrPage() {
        return currPage;
    }

    public MatchUnivBean setShowMajorList(boolean showMajorList) {
        this.showMajorList = showMajorList;
        return this;
    }

    public MatchUnivBean setShowMatchMsg(boolean showMatchMsg) {
        this.showMatchMsg = showMatchMsg;
        return this;
    }

    public MatchUnivBean setShowMajorDetail(boolean showMajorDetail) {
        this.showMajorDetail = showMajorDetail;
        return this;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getSubjects() {
        return subjects;
    }

    public MatchUnivBean setYear(String year) {
        this.year = year;
        return this;
    }

    public String getYear() {
        return year;
    }

    public MatchUnivBean setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        return this;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isShowRequire() {
        return showRequire;
    }

    public MatchUnivBean setShowRequire(boolean showRequire) {
        this.showRequire = showRequire;
        return this;
    }
}
