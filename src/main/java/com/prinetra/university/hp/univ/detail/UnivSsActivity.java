/*
 * Shows the scholarship list of one college, chosen by intent extras, and lets the user follow or
 * unfollow that college from the menu icon. initViews binds the views and builds the adapter
 * before loadSsData starts a BackgroundTask. In that task runInBackground fetches and parses the
 * JSON into loadedSs and the concerned flag, and onFinished hands the Boolean result to
 * showResult, which fills ssList and refreshes the adapter. The loader, the follow toggle and both
 * back paths share concerned and concernChanges, and either back path sets RESULT_OK when the net
 * count of follow changes is nonzero.
 */
package com.prinetra.university.hp.univ.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.ConcernHelper;
import com.prinetra.university.http.HttpHelper;
import com.prinetra.university.hp.ss.adapter.SsAdapter;
import com.prinetra.university.hp.ss.bean.Ss;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.SuccessCallback;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @descrip 高校奖学金
 */
public class UnivSsActivity extends MyActivity
{
    /**
     * Backing list handed to SsAdapter; it is cleared and refilled in place, so the adapter always
     * sees the same object.
     */
    private Vector<Ss> ssList = new Vector<Ss>();
    private SsAdapter ssAdapter;

    private String collegeId;
    private String collegeName;
    @Bind(R.id.tvBack) TextView mBackTv;
    @Bind(R.id.resultList) ListView mList;
    @Bind(R.id.ivMenu) ImageView mMenuIv;
    @Bind(R.id.tvTitle) TextView mTitleTv;
    @Bind(R.id.tvMore) TextView tvMore;
    @Bind(R.id.tipTv) TextView tipTv;
    @Bind(R.id.tipBar) LinearLayout tipBar;
    /**
     * Follow state as last reported by the server or set by a successful toggle; it picks the menu
     * icon and decides whether a tap adds or cancels.
     */
    private boolean concerned;
    /**
     * Net count of successful follow changes, +1 per add and -1 per cancel. Following and then
     * unfollowing leaves 0, so no result is set, while a single add leaves 1 and returns
     * RESULT_OK.
     */
    private int concernChanges = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.univ_ss;
    }

    @Override
    public void initViews()
    {
        // initView must run first because it binds the views, reads collegeId and creates
        // ssAdapter, all of which loadSsData uses.
        initView();
        loadSsData();
    }

    @Override
    public void onBackPressed()
    {
        // 关注状态改变过则设置返回结果
        if (concernChanges != 0) setResult(RESULT_OK);
        super.onBackPressed();
    }

    private void initView()
    {
        ButterKnife.bind(this);
        if (getIntent() != null)
        {
            // collegeId goes into the request URL and the follow calls; collegeName is only shown
            // as the title.
            collegeId = getIntent().getStringExtra("cid");
            collegeName = getIntent().getStringExtra("dx_name");
            mTitleTv.setText(collegeName);
            tvMore.setVisibility(View.GONE);
            mMenuIv.setVisibility(View.VISIBLE);
        }
        ssAdapter = new SsAdapter(this, ssList);
        ssAdapter.setShowHeaders(false);
        mList.setAdapter(ssAdapter);
        tipTv.setText(getString(R.string.empty, getString(R.string.univ_ss)));
        // While ssList is empty the ListView shows tipBar instead, whose text is the empty-message
        // format filled with the scholarship label.
        mList.setEmptyView(tipBar);
    }

    private void loadSsData()
    {
        // Empties the list on screen before the request runs, so stale items are not shown during
        // loading.
        ssList.clear();
        ssAdapter.notifyDataSetChanged();
        
        new BackgroundTask(this) {
            private Vector<Ss> loadedSs;

            @Override
            public void onFinished(Object result)
            {
                showResult((Boolean) result);
            }

            @Override
            public Object runInBackground() throws JSONException
            {
                return loadData();
            }
            
            public Boolean loadData() throws JSONException
            {
                ssList.removeAllElements();
                String url = "http://www.college-portal.example/yd/v3jxj/getonejxj?cid=" + collegeId;
                DialogUtils.logDebug("UnivSsActivity", "univ ss url:" + url);
                String result = HttpHelper.getInstance(getContext()).get(url);
                DialogUtils.logDebug("UnivSsActivity", "univ ss result:" + result);
                // A null or empty body counts as failure, and showResult then clears the list.
                if (TextUtils.isEmpty(result))
                {
                    return false;
                }
                else
                {
                    JSONObject json = new JSONObject(result);
                    String code = json.getString("code");
                    // Only code "200" yields success. "9001" is passed to handleErrorCode, and any
                    // other code shows the server's message as a toast; both return false.
                    if ("200".equals(code))
                    {
                        JSONObject extra = json.getJSONObject("extraData");
                        String result_scholarship = extra.getString("jxj");
                        // An empty array returns early. loadedSs stays null, but sc is still read
                        // so the follow state is shown.
                        if("[]".equals(result_scholarship))
                        {
                            concerned = "1".equals(extra.optString("sc"));
                            return true;
                        }
                        
                        Gson gson = new Gson();
                        // The jxj string holds a JSON array that Gson maps into a Vector of Ss;
                        // the TypeToken carries the generic element type, which a plain class
                        // literal cannot.
                        loadedSs = gson.fromJson(result_scholarship, new TypeToken<Vector<Ss>>(){}.getType());
                        // Unlike the empty-array branch, which uses optString, sc is read with
                        // getString here, so a missing sc throws JSONException and goes to
                        // onError.
                        String sc = extra.getString("sc");
                        concerned = "1".equals(sc);
                        return true;
                    }
                    else if ("9001".equals(code))
                    {
                        handleErrorCode("9001", null);
                        return false;
                    }
                    else
                    {
                        String message = json.getString("message");
                        DialogUtils.showToast(getContext(), message);
                        return false;
                    }
                }
            }
            
            public void showResult(Boolean success)
            {
                // On failure the list is cleared and the icon is left as it was. On success the
                // icon follows concerned even when loadedSs is null after an empty array.
                if (!success)
                {
                    ssList.clear();
                }
                else
                {
                    if (loadedSs != null) ssList.addAll(loadedSs);
                    mMenuIv.setImageResource(concerned ? R.drawable.university_already_concerned
                        : R.drawable.university_not_concerned);
                }
                ssAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
            };

        }.start();
    }

    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.ivMenu:
            // The current flag picks the request. The flag, icon and counter change only inside
            // onSuccess, so they stay as they were unless ConcernHelper calls it.
            if (concerned)
            {
                ConcernHelper.cancelConcern(this, collegeId, new SuccessCallback() {
                    @Override
                    public void onSuccess()
                    {
                        concerned = false;
                        mMenuIv.setImageResource(R.drawable.university_not_concerned);
                        concernChanges--;
                    }
                }, mMenuIv);
            }
            else
            {
                ConcernHelper.addConcern(this, collegeId, new SuccessCallback() {
                    @Override
                    public void onSuccess()
                    {
                        concerned = true;
                        mMenuIv.setImageResource(R.drawable.university_already_concerned);
                        concernChanges++;
                    }
                }, mMenuIv);
            }
            break;
        case R.id.tvBack:
            // Mirrors onBackPressed, so the on-screen back text and the system back key report
            // follow changes the same way.
            if (concernChanges != 0) setResult(RESULT_OK);
            finish();
            break;
        }
    }
}
