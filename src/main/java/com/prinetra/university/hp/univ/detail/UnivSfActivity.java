/*
 * Shows a list of Sf entries for one college, fetched from the server, and lets the user follow or
 * unfollow that college from the title-bar icon. initViews first runs setupViews, which reads the
 * college id, name and follow state from the Intent and wires the adapter over sfList. It then
 * runs loadSfData, which fetches in a BackgroundTask and appends the parsed entries. Each
 * successful follow or unfollow moves concernChanges up or down. Leaving by the back text or the
 * back key sets RESULT_OK only when that net count is nonzero.
 */
package com.prinetra.university.hp.univ.detail;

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
import com.prinetra.university.network.FollowManager;
import com.prinetra.university.network.HttpClient;
import com.prinetra.university.hp.univ.adapter.UnivSfAdapter;
import com.prinetra.university.hp.univ.bean.Sf;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivSfActivity extends MyActivity {
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.ivMenu)
    ImageView mMenuIv;
    @Bind(R.id.resultList)
    ListView mList;
    @Bind(R.id.subTitleTv)
    TextView subTitleTv;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    private String collegeId;
    private String collegeName;
    /**
     * Current follow state; it starts from the "collected" extra and flips only in a success
     * callback.
     */
    private boolean collected;
    /**
     * Created in setupViews; handleResult appends to it, so it must exist before loading.
     */
    private ArrayList<Sf> sfList;

    @Override
    public int getLayoutId() {
        return R.layout.univ_ss;
    }

    @Override
    public void initViews() {
        // Order matters: setupViews creates sfList and the adapter that loadSfData's result
        // handler uses, so loading first would hit null fields.
        setupViews();
        loadSfData();
    }

    private void loadSfData() {
        new BackgroundTask(this) {
            // Stays null unless the "200" branch parses a list.
            private ArrayList<Sf> sfs;
            @Override
            public void onPostExecute(Object o) {
                handleResult((Boolean) o);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            public Boolean fetchData() throws JSONException {

                String url = "http://www.campus-portal.example/yd/v3college/zmxy?cid=" + collegeId;
                DialogUtils.logDebug("UnivSfActivity","univ sf url:"+url);
                String result = HttpClient.from(getContext()).get(url);
                // Strips a leading byte order mark (U+FEFF), which JSONObject would not accept as
                // the start of JSON.
                if(result!=null&&result.startsWith("\uFEFF")){
                    result = result.substring(1);
                }
                DialogUtils.logDebug("UnivSfActivity","univ sf result:"+result);
                JSONObject jo = new JSONObject(result);

                String code = jo.getString("code");
                if ("200".equals(code)) {
                    // Here extraData is an object, and the list sits under its "xiaoyou" key as a
                    // JSON array string.
                    String ja = jo.getJSONObject("extraData").getString("xiaoyou");
                    Type type = new TypeToken<ArrayList<Sf>>(){}.getType();
                    sfs = new Gson().fromJson(ja,type);
                    return true;
                }
                else if ("9001".equals(code)) {
                    // Code "9001" goes to onError, any other code shows the server message, and
                    // both fall through to false.
                    onError("9001", null);
                }
                else
                {
                    String msg = jo.getString("message");
                    DialogUtils.showMessage(getContext(), msg);
                }
                return false;
            }

            public void handleResult(Boolean result) {
                // Entries are appended without clearing; this runs once per activity, from
                // initViews.
                if(result&&sfs!=null){
                    sfList.addAll(sfs);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }

    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                //返回按钮
                if (concernChanges != 0) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.ivMenu:
                if (collected) {
                    FollowManager.unfollow(this, collegeId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            // State, icon and count change only when the unfollow succeeds.
                            collected = false;
                            mMenuIv.setImageResource(R.drawable.university_not_concerned);
                            concernChanges--;
                        }
                    }, mMenuIv);
                }
                else {
                    FollowManager.follow(this, collegeId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            // Mirror of the unfollow branch: state, icon and count change only
                            // when the follow succeeds.
                            collected = true;
                            mMenuIv.setImageResource(R.drawable.university_already_concerned);
                            concernChanges++;
                        }
                    }, mMenuIv);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key applies the same rule as the back text.
        if (concernChanges != 0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        // Without an Intent, collegeId stays null and the title and icon keep their layout
        // defaults.
        if (getIntent() != null) {
            collegeId = getIntent().getStringExtra("cid");
            collegeName = getIntent().getStringExtra("dx_name");
            collected = getIntent().getBooleanExtra("collected", false);
            mTitleTv.setText(collegeName);
            // tvMore is hidden and the menu icon becomes the follow toggle, showing the current
            // state.
            tvMore.setVisibility(View.GONE);
            mMenuIv.setVisibility(View.VISIBLE);
            mMenuIv.setImageResource(collected ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
        }
        subTitleTv.setText(R.string.univ_sf);
        sfList = new ArrayList<>();
        adapter = new UnivSfAdapter(this, sfList);
        mList.setAdapter(adapter);
        tipTv.setText(R.string.univ_sf_empty);
        // tipBar, with the empty message set above, shows whenever sfList is empty, including
        // while loading.
        mList.setEmptyView(tipBar);
    }

    @Bind(R.id.tvMore)
    TextView tvMore;
    private UnivSfAdapter adapter;
    /**
     * Net follow changes made on this screen; any nonzero value makes the exit report RESULT_OK.
     */
    private int concernChanges = 0;
}
