/*
 * Shows one university's subject-choice details. The university, kq and year arrive as intent
 * extras. initViews fills the header and sets up an empty list adapter; initData then asks the
 * server for the collect state and has the presenter load the majors, which come back through
 * onGetMajorSuccess or onGetMajorFail. Tapping the menu icon adds or cancels a collection through
 * UnivRequests; each success adjusts collectChangeCount, and a UnivCollectEvent on the bus reloads
 * the state. On back, a nonzero count together with a call id returns a result to the CC caller.
 * initData depends on the fields set in initViews.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.bean.MajorDetailBean;
import com.prinetra.university.component_choose.search.ChooseApi;
import com.prinetra.university.component_choose.mvp.presenter.MajorDetailPresenter;
import com.prinetra.university.component_choose.mvp.view.MajorDetailView;
import com.prinetra.university.component_choose.ui.adapter.ChooseMajorAdapter;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseUnivDetailActivity extends MyMvpActivity<MajorDetailView, MajorDetailPresenter> implements MajorDetailView {

    private static final String TAG = "ChooseUnivDetailActivity";
    @BindView(7353)
    LinearLayout mTipEmpty;
    @BindView(7351)
    TextView mTipTvEmpty;
    @BindView(7344)
    TextView mTipBtnEmpty;

    @BindView(7627)
    TextView mUniv211Tv;

    @BindView(7629)
    TextView mUnivBzTv;

    @BindView(7631)
    ImageView mUnivIv;

    @BindView(7632)
    AlwaysMarqueeTextView mUnivNameTv;
    @BindView(7653)
    TextView mUnivsylTv;

    @BindView(7635)
    TextView mUnivTypeTv;

    @BindView(7397)
    TextView mTvTitle;

    @BindView(7394)
    TextView tvMore;

    /**
     * Null when the intent lacks the extra; every method that reads it checks for null first, so
     * the page then shows no header data and sends no requests.
     */
    private Univ univ;

    /**
     * kq and year come unchanged from the intent and are passed as-is to the state request, the
     * presenter, the adapter and the collect calls; either may be null.
     */
    private String kq;
    private String year;
    private ChooseMajorAdapter adapter;
    /**
     * Last state reported by loadCollectState. It decides whether a menu click adds or cancels,
     * and only loadCollectState changes it.
     */
    private boolean collected;
    // Net number of collect/uncollect actions done on this page
    private int collectChangeCount = 0;
    @BindView(6591)
    ImageView mIvMenu;
    @BindView(7628)
    TextView mUniv985Tv;
    @BindView(6763)
    ListView mListSubject;
    /**
     * Id of the CC call that opened this page; when it is null or empty, onBackPressed sends no
     * reply.
     */
    private String callId;

    /**
     * Sends cid, year and kq, and on success takes the collected flag and icon from the reply. On
     * error both flag and icon keep their previous state.
     */
    private void loadCollectState() {
        if (this.univ == null) {
            return;
        }
        ChooseApi.postChooseResult(this, this.univ.getCid(), this.year, this.kq, new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> httpResponse) {
                super.onSimpleError(httpResponse);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> httpResponse) {
                super.onSimpleSuccess(httpResponse);
                // extra data "1" means the university is already collected
                ChooseUnivDetailActivity.this.collected = "1".equals(httpResponse.body().getExtraData());
                // The icon always follows the parsed flag, so a reply that says not collected also
                // resets a previously selected icon.
                ChooseUnivDetailActivity.this.mIvMenu.setImageResource(ChooseUnivDetailActivity.this.collected ? R.drawable.ic_collect_selected_2 : R.drawable.ic_collect_2);
                // The collect icon is shown only after a state reply has arrived.
                ChooseUnivDetailActivity.this.mIvMenu.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_univ_detail;
    }

    @Override
    public void initData() {
        // The state request and the majors request are independent of each other; the majors
        // request is skipped when univ is null, but loadCollectState also returns early in that
        // case.
        loadCollectState();
        Univ univ = this.univ;
        if (univ != null) {
            this.presenter.loadMajorDetails(this, univ.getCid(), this.kq, this.year);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews(Bundle bundle) {
        this.callId = getIntent().getStringExtra("KEY_CALL_ID");
        this.mTvTitle.setText("\u9662\u6821\u9009\u79d1\u4fe1\u606f");
        this.tvMore.setVisibility(View.GONE);
        if (getIntent() != null) {
            this.univ = (Univ) getIntent().getSerializableExtra("univ");
            this.kq = getIntent().getStringExtra("kq");
            this.year = getIntent().getStringExtra("year");
        }
        // The adapter is created with an empty list even when univ is null, so the list always has
        // an adapter and onGetMajorSuccess always has something to update.
        ChooseMajorAdapter chooseMajorAdapter = new ChooseMajorAdapter(this, new ArrayList<>(), this.kq);
        this.adapter = chooseMajorAdapter;
        this.mListSubject.setAdapter(chooseMajorAdapter);
        Univ univ = this.univ;
        if (univ == null) {
            return;
        }
        // The image address is the configured base URL plus the university's relative image path.
        // It is loaded only when that path is non-empty; otherwise mUnivIv keeps whatever the
        // layout gives it.
        String imgUrl = ConfigUtil.getImgUrl() + this.univ.getImg();
        if (!ObjectUtils.isEmpty(this.univ.getImg())) {
            ImageLoader.getInstance().displayImage(imgUrl, this.mUnivIv, Constants.UNIV_IMG_OPTIONS);
        }
        this.mUnivNameTv.setText(this.univ.getName());
        // Each tag view is set to VISIBLE or GONE explicitly in both branches, so the result does
        // not depend on the layout's default visibility.
        if (univ.is985()) {
            this.mUniv985Tv.setVisibility(View.VISIBLE);
        } else {
            this.mUniv985Tv.setVisibility(View.GONE);
        }
        if (univ.is211()) {
            this.mUniv211Tv.setVisibility(View.VISIBLE);
        } else {
            this.mUniv211Tv.setVisibility(View.GONE);
        }
        if (univ.issyl()) {
            this.mUnivsylTv.setVisibility(View.VISIBLE);
        } else {
            this.mUnivsylTv.setVisibility(View.GONE);
        }
        // Type and level are stored as codes and turned into display text through CommonUtils.
        this.mUnivTypeTv.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        this.mUnivBzTv.setText(CommonUtils.getBgValue(univ.getLevel()));
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Example: add then cancel gives 1 then 0, so nothing is returned; a single add leaves 1
        // and a result is sent. The call id must also be non-empty.
        if (this.collectChangeCount != 0 && !ObjectUtils.isEmpty(this.callId)) {
            // The incoming intent is handed back as the result data.
            setResult(RESULT_OK, getIntent());
            CC.sendCCResult(this.callId, CCResult.success());
        }
        // Reached in every case, so back navigation happens whether or not a result was sent.
        super.onBackPressed();
    }

    /**
     * Runs on the main thread because it ends in UI updates. Any UnivCollectEvent triggers a
     * reload; the event's contents are not read, so events about other universities refresh this
     * page as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(UnivCollectEvent univCollectEvent) {
        loadCollectState();
    }

    @Override
    public void onGetMajorFail(String msg) {
        // The ListView shows the empty tip only while its adapter holds no items; the adapter here
        // is left unchanged.
        this.mListSubject.setEmptyView(this.mTipEmpty);
    }

    @Override
    public void onGetMajorSuccess(List<MajorDetailBean> list) {
        // The adapter is updated even for an empty or null list, and only then is the empty tip
        // installed as the list's empty view.
        this.adapter.setData(list, this.kq);
        if (ObjectUtils.isEmpty(list)) {
            this.mListSubject.setEmptyView(this.mTipEmpty);
        }
    }

    /**
     * Receives clicks on both the menu icon and the back view and tells them apart by view id; any
     * other id is ignored.
     */
    @OnClick({7391, 6591})
    public void onViewClicked(final View view) {
        int id = view.getId();
        if (id != R.id.ivMenu) {
            if (id != R.id.tvBack) {
                return;
            }
            onBackPressed();
        } else if (this.univ != null) {
            // collected is not changed here. Until loadCollectState next runs, later clicks keep
            // choosing the same branch.
            if (this.collected) {
                UnivRequests.cancelCollectionDetailed(this, this.univ.getCid(), this.univ.getName(), false, this.kq, this.year, new OnSuccessAction() {
                    @Override // com.prinetra.university.common_work.interfaces.OnSuccessAction
                    public void action() {
                        // Runs only when the cancel request reports success; a failed request
                        // leaves the count as it was.
                        ChooseUnivDetailActivity.this.collectChangeCount--;
                    }
                }, view);
            } else {
                UnivRequests.addCollectionDetailed(this, this.univ.getCid(), this.univ.getName(), false, this.kq, this.year, new OnSuccessAction() {
                    @Override // com.prinetra.university.common_work.interfaces.OnSuccessAction
                    public void action() {
                        // Mirrors the cancel branch: only a successful add raises the count by
                        // one.
                        ChooseUnivDetailActivity.this.collectChangeCount++;
                    }
                }, view);
            }
        }
    }

    @Override
    public MajorDetailPresenter initPresenter() {
        return new MajorDetailPresenter();
    }
}
