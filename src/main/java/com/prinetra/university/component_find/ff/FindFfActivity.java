/*
 * Shows a pageable list of Ff entries for one user, titled and styled as a follow list or a fans
 * list according to the "is_follow" extra, and opens a user's home page when a row is tapped.
 * myInit binds the views and reads the intent, attaches listeners, then loads page 1.
 * Pull-to-refresh, the error tip and a successful return from search all reload from page 1, while
 * load-more asks FindHttpApi for the next page. Rows live in ffList, which the adapter shares, so
 * each response changes that list in place and then notifies the adapter. The page counter records
 * the last page that returned rows.
 */
package com.prinetra.university.component_find.ff;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Vector;

public class FindFfActivity extends MyActivity implements UpdateDataCaller {
    private static final String TAG = "FindFfActivity";
    /**
     * Request code for the search screen; onActivityResult reloads the list only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_SEARCH = 1007;

    /**
     * Read from the "is_follow" extra, true when absent; it picks the title, the empty-state tip
     * and the adapter style, and is passed to every list request.
     */
    private boolean isFollow;
    private String uid;
    private String nickname;

    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tipBar)
    View tipBar;

    private FfAdapter adapter;

    /**
     * Filters repeated taps on the back and search buttons in onClick; the error tip has a
     * debouncer of its own.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Backing list of the adapter: after initView it must be changed in place, never reassigned,
     * or the adapter keeps showing the old instance.
     */
    private Vector<Ff> ffList = new Vector<Ff>();


    /**
     * Number of the last page that returned rows; 0 means none, so a load-more from here asks for
     * page 1.
     */
    private int page = 0;

    @Override
    public void myInit() {
        initView();
        initListener();
        initData();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.find_ff;
    }

    private void initData() {
        loadList(true);
    }

    private void initView() {
        // Every view field below stays null until this binding runs.
        ButterKnife.bind(this);

        uid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        // When the shown uid is the signed-in user's own, the title uses the "me" string instead
        // of the passed nickname.
        if (UserUtils.getUid().equals(uid)) {
            nickname = getString(R.string.me);
        }
        isFollow = getIntent().getBooleanExtra("is_follow", true);
        if (isFollow) {
            tvTitle.setText(getString(R.string.find_follow_name, nickname));

            mLayout.setLoad_nodata_icon(R.drawable.tip_follow);
            mLayout.setLoad_nodata(getString(R.string.tip_empty_4));
        } else {
            mLayout.setLoad_nodata_icon(R.drawable.tip_fans);
            mLayout.setLoad_nodata(getString(R.string.tip_empty_5));
            tvTitle.setText(getString(R.string.find_fans_name, nickname));
        }
        ivMenu.setImageResource(R.drawable.search_icon);
        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);
        // A new list is made right before the adapter is built, so the adapter and loadList share
        // this one instance.
        ffList = new Vector<>();
        adapter = new FfAdapter(this, ffList);
        adapter.setSolidStyle(isFollow);
        mList.setAdapter(adapter);
    }


    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Repeated taps on the error tip are filtered here before a reload from page 1
                // starts.
                if (debouncer.isValidClick(v))
                    loadList(true);
                // Tracking runs on every tap, including ones the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back through the adapter at the clicked position, and its uid
                // opens that user's home page component.
                Ff ff = (Ff) adapter.getItem(position);
                ComponentLauncher.launchWithoutContext(new ComponentParameter.UserHp(ff.getUid()));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }


    /**
     * The request is sent now and handled later in the callback, so page is read when the request
     * is built but changes only on success.
     */
    private void loadList(boolean refresh) {
        // A refresh requests page 1 again, loading more requests the page after the last loaded one
        FindHttpApi.getFocusMessages(this, isFollow, uid, "", refresh ? 1 : page + 1, new SimpleCallback<BaseBean<FocusMsg>>(this) {

            @Override
            public void onSimpleError(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleError(response);
                // Tells the layout whether no rows are shown at all: true after a failed first
                // load, false after a failed load-more with rows already on screen.
                mLayout.noWebDataDelay(adapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleSuccess(response);
                List<Ff> info = response.body().getExtraData().getInfo();
                // page moves only on a non-empty result, except that an empty refresh resets it
                // to 0 and clears the rows. Example: pages 1 and 2 loaded gives page
                // 2. If page 3 comes back empty, page stays 2 and the next load-more asks for 3
                // again.
                if (info.size() > 0) {
                    if (refresh) {
                        page = 1;
                    } else {
                        page++;
                    }
                    // A refresh swaps the contents rather than the list object, so the adapter's
                    // reference stays valid.
                    if (refresh) {
                        ffList.clear();
                        ffList.addAll(info);
                    } else {
                        ffList.addAll(info);
                    }
                } else if (refresh) {
                    ffList.clear();
                    page = 0;
                }
                // One notification after all changes covers the cleared, replaced and appended
                // cases alike.
                adapter.notifyDataSetChanged();

                // First flag is true when this page came back empty, second when nothing is shown;
                // an empty load-more after two full pages gives true, false.
                mLayout.noMoreDataDelay(info.size() == 0, adapter.getCount() == 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode：" + resultCode + ",requestCode:" + requestCode);
        // A cancelled or failed search leaves the list as it was; only RESULT_OK reloads from page
        // 1.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            loadList(true);
        }
    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.ivMenu) {
                Intent it = new Intent(this, FindFfSearchActivity.class);
                // Forwards all of this screen's extras, among them uid, nickname and is_follow, to
                // the search screen.
                it.putExtras(getIntent());
                startActivityForResult(it, REQUEST_SEARCH);
            }
        }
        // Tracking runs for every click, whether or not the debouncer let it through.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateData(boolean refreshList) {
        setResult(RESULT_OK);
    }
}
