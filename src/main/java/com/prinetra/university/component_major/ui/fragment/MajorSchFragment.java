/*
 * Shows the universities that offer one major as a paged, pull-to-refresh list with location and
 * school-type filters. The major code, the name and a mode flag come from the fragment arguments
 * built by newInstanceArgs. The mode flag switches between two filter bars, two request methods
 * and two empty-state messages, and it also turns off item navigation and the end-of-list footer.
 * Every filter change and every pull-to-refresh goes through refreshList, which resets paging and
 * bumps requestSeq before calling requestUnivs; load-more calls requestUnivs directly.
 * requestUnivs appends each accepted page to univList, which the adapter displays.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.common_work.adapter.UnivAdapter2;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.api.MajorApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.prinetra.university.view.DropDownMultiBtn;
import com.lzy.okgo.model.Response;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class MajorSchFragment extends BaseOldFragment {
    private static final String TAG = "MajorSchFragment";

    private UnivAdapter2 adapter;

    /**
     * Shared with the adapter, which reads it directly. It is cleared in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private Vector<Univ> univList;

    /**
     * The page to request next. refreshList resets it to 1, and it advances only when a response
     * is accepted.
     */
    private int pageIndex = 1;

    /**
     * Incremented by refreshList. Responses to requests sent before the latest refresh are ignored.
     */
    private int requestSeq;

    //地区
    private List<String> provinces;

    //学校类型
    private List<String> schTypes;

    @BindView(R.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;

    @BindView(R.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;

    @BindView(R.id.majorSchList)
    ListView majorSchList;

    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout refresh_view;

    @BindView(R.id.tipBar)
    View tipBar;

    /**
     * Read from the arguments in onCreateView and sent with every request.
     */
    private String majorCode;
    private String majorName;
    /**
     * Set just before initView so that initView's guard passes; without it, initView returns
     * early.
     */
    private boolean viewReady;
    private PtrBottomViewHolder ptrBottomViewHolder;
    /**
     * Kept across view recreation, so the list, filters and loaded pages survive; onCreateView
     * inflates only once.
     */
    private View rootView;

    /**
     * True selects the alternate filter bar, the paged request and the alternate empty-state
     * message.
     */
    private boolean isSpring;

    @BindView(R.id.multiBtn_loc)
    CommonDropDownMultiBtn multiBtnLoc;

    @BindView(R.id.multiBtn_type)
    CommonDropDownMultiBtn multiBtnType;

    @BindView(R.id.layout_condition_spring)
    View layout_condition_spring;

    @BindView(R.id.layout_condition)
    View layout_condition;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are reread on each call, but the view is set up and the first request sent
        // only the first time, so changed arguments do not reload an existing view.
        if (getArguments() != null) {
            majorCode = getArguments().getString("major_code");
            majorName = getArguments().getString("major_name");
            isSpring = getArguments().getBoolean("IS_SPRING", false);
        }
        // Order matters: initView creates univList, the adapter and the footer holder that
        // refreshList uses, and refreshList then starts the first page.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.major_hp_major_sch, container, false);
            viewReady = true;
            initView();
            refreshList();
            initListener();
        }

        // A cached view can still be attached to a previous container. It is detached here because
        // adding a view that already has a parent throws.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (null != p) {
            p.removeView(rootView);
        }
        return rootView;

    }

    private void initListener() {
        majorSchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // In the alternate mode a tap is only tracked; nothing opens.
                if (!isSpring) {
                    // The navigation callback is queued in SingleCall behind a LoginCheck
                    // condition, and then proceed is called.
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    // Skips the navigation if the fragment is no longer attached
                                    // by the time the callback runs.
                                    if (!attached) {
                                        return;
                                    }
                                    // The footer row reports a position equal to the adapter
                                    // count. For example, with 20 schools loaded, a tap on the
                                    // footer gives position 20, so univ is null and nothing opens.
                                    Univ univ = position <= adapter.getCount() - 1 ? (Univ) adapter.getItem(position) : null;
                                    if (univ != null) {
                                        DialogUtils.logDebug(TAG, "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                                        ComponentLauncher.launchWithoutContext(
                                                new ComponentParameter.UnivDetail(
                                                        "专业大全-搜索",
                                                        null,
                                                        univ.getCid(),
                                                        null
                                                )
                                        );
                                    }
                                }
                            })
                            .appendCondition(new LoginCheck(context))
                            .proceed();
                }


                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initView() {

        if (!viewReady) {
            return;
        }
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this, rootView);

        univList = new Vector<>();
        adapter = new UnivAdapter2(getActivity(), univList);
        // Inflated without a parent and added as the list footer before setAdapter. Its bar is
        // hidden by refreshList and shown when a page comes back empty.
        View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.ptr_bottom_tip, null);
        ptrBottomViewHolder = new PtrBottomViewHolder(bottomView);
        majorSchList.addFooterView(bottomView);
        majorSchList.setAdapter(adapter);

        provinces = new ArrayList<>();
        schTypes = new ArrayList<>();

        provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
        provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> data) {
                DialogUtils.logDebug(TAG, "pro:" + data);
                UmengHelper.recordEvent(getContext(), "1DC21_Vm9jwhnYCo", "专业详情页--开设院校--所在地");
                provinces = data;
                refreshList();
            }

            @Override
            public void onDismiss() {
                // Dismissing clears the current province list and reloads with no province filter.
                provinces.clear();
                refreshList();
            }
        });
        provinceDropMultiBtn.setData(Constants.provinceList);

        schLxDropMultiBtn.setName(getString(R.string.sch_type));
        schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> data) {
                UmengHelper.recordEvent(getContext(), "1DC21_fWI1iB23FO", "专业详情页--开设院校--学校类型");
                DialogUtils.logDebug(TAG, "sch lx:" + data);
                schTypes = data;
                refreshList();
            }

            @Override
            public void onDismiss() {
                schTypes.clear();
                refreshList();
            }
        });
        schLxDropMultiBtn.setData(Constants.schoolTypeList);

        // Alternate-mode filters. Each selection change reloads from page 1, and the selected ids
        // are read from these buttons when the request is built.
        if(isSpring){
            //春招补录更新条件
            multiBtnLoc.setTitle("所在地");
            multiBtnLoc.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.locationList).withUnLimited("","不限"));
            multiBtnLoc.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
                @Override
                public void onClick(List<CommonMultiBean> data) {
                    refreshList();
                }
            });


            multiBtnType.setTitle("院校类型");
            multiBtnType.setDataList(CommonDropDownMultiBtn.DataBuilder.create().addPairs(Constants.schoolTypeMulti).withUnLimited("","不限"));
            multiBtnType.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
                @Override
                public void onClick(List<CommonMultiBean> data) {
                    refreshList();
                }
            });
        }


        if(isSpring){
            refresh_view.setLoad_nodata_icon(R.drawable.tip_voluntary);
            refresh_view.setLoad_nodata("暂无该专业开设院校数据");
        }else {
            refresh_view.setLoad_nodata_icon(R.drawable.tip_search);
            refresh_view.setLoad_nodata(getString(R.string.tip_empty_28));
        }


        // Pull-down restarts from page 1, while load-more fetches the next page under the current
        // requestSeq.
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshList();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestUnivs();
            }
        });

        // Only one filter bar is visible, and requestUnivs reads from the buttons of the matching
        // mode.
        if(isSpring){
            layout_condition_spring.setVisibility(View.VISIBLE);
            layout_condition.setVisibility(View.GONE);
        }else {
            layout_condition_spring.setVisibility(View.GONE);
            layout_condition.setVisibility(View.VISIBLE);
        }


    }

    private void requestUnivs() {
        // Captures the sequence at send time. If refreshList runs while this request is in flight,
        // requestSeq moves from, say, 4 to 5; both callbacks below then see 4 != 5 and return
        // without touching the list or the paging.
        final int seq = requestSeq;
        SimpleCallback<BaseBean<List<Univ>>> simpleCallback = new SimpleCallback<BaseBean<List<Univ>>>(getActivity()) {


            @Override
            public void onSimpleError(Response<BaseBean<List<Univ>>> error) {
                super.onSimpleError(error);
                if (seq != requestSeq) {
                    return;
                }
                // The flag is true only when no school has been loaded yet.
                refresh_view.noWebDataDelay(univList.size() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                super.onSimpleSuccess(response);
                if (seq != requestSeq) {
                    return;
                }
                // Advances even on an empty page. For example, after page 1 is accepted, the next
                // load-more asks for page 2.
                pageIndex++;
                List<Univ> data = response.body().getExtraData();
                if (data != null) {
                    univList.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // A null or empty page counts as the end of the data.
                boolean noData = data == null || data.isEmpty();

                if (!isSpring) {
                    if (noData) {
                        // The footer bar is shown only in the normal mode and only when a page is
                        // empty; refreshList hides it again.
                        ptrBottomViewHolder.ptrBottomBar.setVisibility(View.VISIBLE);
                    }
                }

                // The first flag marks that there is no more data, and the second that the whole
                // list is empty.
                refresh_view.noMoreDataDelay(noData, univList.size() == 0);

            }
        };
        // The alternate mode sends the ids of the beans selected in its two dropdowns, joined with
        // commas. The normal mode sends the province and school-type strings, each joined with
        // commas.
        if(isSpring){
            List<CommonMultiBean> locBeans = multiBtnLoc.getSelectMultiBeans();
            List<CommonMultiBean> typeBeans = multiBtnType.getSelectMultiBeans();
            MajorApi.Requests.getUnivListPaged(
                    getActivity(),
                    majorCode,
                    ApiRequests.joinStrings(locBeans, CommonMultiBean::getId,",",true),
                    ApiRequests.joinStrings(typeBeans, CommonMultiBean::getId,",",true),
                    UserInstance.getInstance().getKQ(),
                    UserInstance.getInstance().getWL(),
                    pageIndex,
                    majorName,
                    simpleCallback
            );
        }else {
            MajorApi.Requests.getUnivList(getActivity(), majorCode, majorName, MajorApi.Requests.joinWithComma(provinces), MajorApi.Requests.joinWithComma(schTypes), UserInstance.getInstance().getKQ(), UserInstance.getInstance().getWL(), pageIndex, simpleCallback);
        }

    }

    /**
     * The keys must match the ones onCreateView reads. If the mode flag is missing, it reads as
     * false.
     */
    public static Bundle newInstanceArgs(String majorCode, String majorName,boolean isSpring) {
        Bundle args = new Bundle();
        args.putString("major_code", majorCode);
        args.putString("major_name", majorName);
        args.putBoolean("IS_SPRING", isSpring);
        return args;
    }

    /**
     * Holds the footer's bar, bound from the footer view in the constructor.
     */
    static class PtrBottomViewHolder {
        @BindView(R.id.ptrBottomBar)
        LinearLayout ptrBottomBar;

        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clears the list first so old rows disappear at once, hides the footer bar and restarts at
     * page 1. It bumps requestSeq before sending, so any in-flight page for the old filters is
     * ignored.
     */
    private void refreshList() {
        univList.clear();
        adapter.notifyDataSetInvalidated();
        ptrBottomViewHolder.ptrBottomBar.setVisibility(View.GONE);

        pageIndex = 1;
        requestSeq++;
        requestUnivs();

    }


}
