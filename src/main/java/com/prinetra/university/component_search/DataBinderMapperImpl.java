package com.prinetra.university.component_search;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.university.component_search.databinding.SearchItemSubjectBinding;
import com.prinetra.university.component_search.databinding.SearchLayoutResouBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentAssociateBinding;
import com.prinetra.university.component_search.databinding.SearchRaiseItemPracticeRecordBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentHistoryBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentHistoryNoneBinding;
import com.prinetra.university.component_search.databinding.SearchRaiseItemRecomeBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchAllcontentBinding;
import com.prinetra.university.component_search.databinding.SearchRaiseItemVideoRecordBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchCareerContentBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchContentBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchResultBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchResultGktfBinding;
import com.prinetra.university.component_search.databinding.SearchFragmentSearchResultUniv1Binding;
import com.prinetra.university.component_search.databinding.SearchItemInfoNewsBinding;
import com.prinetra.university.component_search.databinding.SearchItemLiveBinding;
import com.prinetra.university.component_search.databinding.SearchItemSearch1Binding;
import com.prinetra.university.component_search.databinding.SearchActivitySearchHomePageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The values 1 to 18 must stay unique, nonzero and equal to the numbers put into
     * layoutIndexes. Adding a layout means a new constant, a new put, a new case and a new tag
     * key, all in step.
     */
    private static final int layoutActivitySearchHomePage = 1;

    private static final int layoutFragmentAssociate = 2;

    private static final int layoutFragmentHistory = 3;

    private static final int layoutFragmentHistoryNone = 4;

    private static final int layoutFragmentSearchAllcontent = 5;

    private static final int layoutFragmentSearchCareerContent = 6;

    private static final int layoutFragmentSearchContent = 7;

    private static final int layoutFragmentSearchResult = 8;

    private static final int layoutFragmentSearchResultGktf = 9;

    private static final int layoutFragmentSearchResultUniv1 = 10;

    private static final int layoutItemInfoNews = 11;

    private static final int layoutItemLive = 12;

    private static final int layoutItemSearch1 = 13;

    private static final int layoutItemSubject = 14;

    private static final int layoutLayoutResou = 15;

    private static final int layoutRaiseItemPracticeRecord = 16;

    private static final int layoutRaiseItemRecome = 17;

    private static final int layoutRaiseItemVideoRecord = 18;


    // Maps layout resource ids to the local indexes used in getDataBinder.
    private static final SparseIntArray layoutIndexes;
    static {
        // Index 0 is reserved because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as "not a layout of this module". Insertion order does not
        // matter, but every number must equal its layout constant above. For example,
        // R.layout.search_item_live maps to 12, which the switch reads as layoutItemLive.
        layoutIndexes = new SparseIntArray(18);
        layoutIndexes.put(R.layout.search_activity_search_home_page, 1);
        layoutIndexes.put(R.layout.search_fragment_associate, 2);
        layoutIndexes.put(R.layout.search_fragment_history, 3);
        layoutIndexes.put(R.layout.search_fragment_history_none, 4);
        layoutIndexes.put(R.layout.search_fragment_search_allcontent, 5);
        layoutIndexes.put(R.layout.search_fragment_search_career_content, 6);
        layoutIndexes.put(R.layout.search_fragment_search_content, 7);
        layoutIndexes.put(R.layout.search_fragment_search_result, 8);
        layoutIndexes.put(R.layout.search_fragment_search_result_gktf, 9);
        layoutIndexes.put(R.layout.search_fragment_search_result_univ_1, 10);
        layoutIndexes.put(R.layout.search_item_info_news, 11);
        layoutIndexes.put(R.layout.search_item_live, 12);
        layoutIndexes.put(R.layout.search_item_search_1, 13);
        layoutIndexes.put(R.layout.search_item_subject, 14);
        layoutIndexes.put(R.layout.search_layout_resou, 15);
        layoutIndexes.put(R.layout.search_raise_item_practice_record, 16);
        layoutIndexes.put(R.layout.search_raise_item_recome, 17);
        layoutIndexes.put(R.layout.search_raise_item_video_record, 18);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below. The list is rebuilt on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.prinetra.baselibrary.DataBinderMapperImpl());
        result.add(new com.prinetra.university.common_work.CommonWorkDataBinderMapper());
        result.add(new com.prinetra.university.component_login.DataBinderMapperImpl());
        result.add(new com.prinetra.university.plugwidget.PlugWidgetDataBinderMapper());
        result.add(new com.tornetec.besttimer.pluginwidget.BestTimerPluginDataBinderMapper());
        return result;
    }

    /**
     * Builds the binding for a single-root layout of this module. It returns null only when the
     * layout id is not listed in layoutIndexes. A listed id with a missing tag throws
     * RuntimeException, and a listed id with a wrong tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Unknown layout ids skip the tag check entirely, so views of other modules are never
        // inspected here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  layoutActivitySearchHomePage: {
                    // The exact tag string is required, because equals on an Object tag is false
                    // for any non-string tag with the same text.
                    if("layout/search_activity_search_home_page_0".equals(tag)) {
                        return new SearchActivitySearchHomePageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity_search_home_page is invalid. Received: " + tag);
                }
                case  layoutFragmentAssociate: {
                    if("layout/search_fragment_associate_0".equals(tag)) {
                        return new SearchFragmentAssociateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_associate is invalid. Received: " + tag);
                }
                case  layoutFragmentHistory: {
                    if("layout/search_fragment_history_0".equals(tag)) {
                        return new SearchFragmentHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_history is invalid. Received: " + tag);
                }
                case  layoutFragmentHistoryNone: {
                    if("layout/search_fragment_history_none_0".equals(tag)) {
                        return new SearchFragmentHistoryNoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_history_none is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchAllcontent: {
                    if("layout/search_fragment_search_allcontent_0".equals(tag)) {
                        return new SearchFragmentSearchAllcontentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_allcontent is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchCareerContent: {
                    if("layout/search_fragment_search_career_content_0".equals(tag)) {
                        return new SearchFragmentSearchCareerContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_career_content is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchContent: {
                    if("layout/search_fragment_search_content_0".equals(tag)) {
                        return new SearchFragmentSearchContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_content is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchResult: {
                    if("layout/search_fragment_search_result_0".equals(tag)) {
                        return new SearchFragmentSearchResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_result is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchResultGktf: {
                    if("layout/search_fragment_search_result_gktf_0".equals(tag)) {
                        return new SearchFragmentSearchResultGktfBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_result_gktf is invalid. Received: " + tag);
                }
                case  layoutFragmentSearchResultUniv1: {
                    // The tag is the layout name followed by "_0", even when the name already ends
                    // in a digit. So search_fragment_search_result_univ_1 becomes
                    // "layout/search_fragment_search_result_univ_1_0", not "..._univ_1".
                    if("layout/search_fragment_search_result_univ_1_0".equals(tag)) {
                        return new SearchFragmentSearchResultUniv1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_fragment_search_result_univ_1 is invalid. Received: " + tag);
                }
                case  layoutItemInfoNews: {
                    if("layout/search_item_info_news_0".equals(tag)) {
                        return new SearchItemInfoNewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_info_news is invalid. Received: " + tag);
                }
                case  layoutItemLive: {
                    if("layout/search_item_live_0".equals(tag)) {
                        return new SearchItemLiveBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_live is invalid. Received: " + tag);
                }
                case  layoutItemSearch1: {
                    // Same suffix rule: search_item_search_1 is tagged
                    // "layout/search_item_search_1_0".
                    if("layout/search_item_search_1_0".equals(tag)) {
                        return new SearchItemSearch1Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_search_1 is invalid. Received: " + tag);
                }
                case  layoutItemSubject: {
                    if("layout/search_item_subject_0".equals(tag)) {
                        return new SearchItemSubjectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_subject is invalid. Received: " + tag);
                }
                case  layoutLayoutResou: {
                    if("layout/search_layout_resou_0".equals(tag)) {
                        return new SearchLayoutResouBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_layout_resou is invalid. Received: " + tag);
                }
                case  layoutRaiseItemPracticeRecord: {
                    if("layout/search_raise_item_practice_record_0".equals(tag)) {
                        return new SearchRaiseItemPracticeRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_raise_item_practice_record is invalid. Received: " + tag);
                }
                case  layoutRaiseItemRecome: {
                    if("layout/search_raise_item_recome_0".equals(tag)) {
                        return new SearchRaiseItemRecomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_raise_item_recome is invalid. Received: " + tag);
                }
                case  layoutRaiseItemVideoRecord: {
                    if("layout/search_raise_item_video_record_0".equals(tag)) {
                        return new SearchRaiseItemVideoRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_raise_item_video_record is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Handles layouts with several root views. No case is listed below, so every path ends in
     * null. A known layout id still throws first if the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Without this, views[0] below would
        // fail on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here binds multiple root views.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // These keys must stay identical to the tag strings tested in getDataBinder, or a tag
        // would map to a layout that getDataBinder then rejects. A null or unknown tag returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 33, because SparseArray.get returns null for a
        // missing key. It never throws.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A nested holder class, so the table is filled on the first convertBrIdToString call rather
     * than when DataBinderMapperImpl loads. This id-to-name list is the same as the one in the
     * scoretable mapper.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(35);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "tip1");
            sKeys.put(2, "tip2");
            sKeys.put(3, "onClick");
            sKeys.put(4, "data");
            sKeys.put(5, "title");
            sKeys.put(6, "isEnable");
            sKeys.put(7, "majorBind");
            sKeys.put(8, "tipExplain");
            sKeys.put(9, "score");
            sKeys.put(10, "tipContent");
            sKeys.put(11, "major");
            sKeys.put(12, "price");
            sKeys.put(13, "subjectRangeSecond");
            sKeys.put(14, "isAdvise");
            sKeys.put(15, "tip");
            sKeys.put(16, "text");
            sKeys.put(17, "bean");
            sKeys.put(18, "showLikeIcon");
            sKeys.put(19, "isAdviseBatch");
            sKeys.put(20, "isHaveBatchList");
            sKeys.put(21, "kqName");
            sKeys.put(22, "isSecondChoiceType");
            sKeys.put(23, "cancelTip");
            sKeys.put(24, "batch");
            sKeys.put(25, "click");
            sKeys.put(26, "isChecked");
            sKeys.put(27, "searchTip");
            sKeys.put(28, "selectedBatch");
            sKeys.put(29, "domain");
            sKeys.put(30, "typeShow");
            sKeys.put(31, "subjectRange");
            sKeys.put(32, "majorName");
            sKeys.put(33, "position");
        }
    }

    /**
     * Also a nested holder class, so these 18 entries are built only when getLayoutId first runs.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 18 matches the number of tags put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

        static {
            sKeys.put("layout/search_activity_search_home_page_0", R.layout.search_activity_search_home_page);
            sKeys.put("layout/search_fragment_associate_0", R.layout.search_fragment_associate);
            sKeys.put("layout/search_fragment_history_0", R.layout.search_fragment_history);
            sKeys.put("layout/search_fragment_history_none_0", R.layout.search_fragment_history_none);
            sKeys.put("layout/search_fragment_search_allcontent_0", R.layout.search_fragment_search_allcontent);
            sKeys.put("layout/search_fragment_search_career_content_0", R.layout.search_fragment_search_career_content);
            sKeys.put("layout/search_fragment_search_content_0", R.layout.search_fragment_search_content);
            sKeys.put("layout/search_fragment_search_result_0", R.layout.search_fragment_search_result);
            sKeys.put("layout/search_fragment_search_result_gktf_0", R.layout.search_fragment_search_result_gktf);
            sKeys.put("layout/search_fragment_search_result_univ_1_0", R.layout.search_fragment_search_result_univ_1);
            sKeys.put("layout/search_item_info_news_0", R.layout.search_item_info_news);
            sKeys.put("layout/search_item_live_0", R.layout.search_item_live);
            sKeys.put("layout/search_item_search_1_0", R.layout.search_item_search_1);
            sKeys.put("layout/search_item_subject_0", R.layout.search_item_subject);
            sKeys.put("layout/search_layout_resou_0", R.layout.search_layout_resou);
            sKeys.put("layout/search_raise_item_practice_record_0", R.layout.search_raise_item_practice_record);
            sKeys.put("layout/search_raise_item_recome_0", R.layout.search_raise_item_recome);
            sKeys.put("layout/search_raise_item_video_record_0", R.layout.search_raise_item_video_record);
        }
    }
}
