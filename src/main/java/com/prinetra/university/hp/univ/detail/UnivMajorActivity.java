/*
 * Shows one major's per-year admission scores at a university, passed in through intent extras, as
 * a list and a line chart, and lets the user follow or unfollow that university. initViews runs
 * initView first, which binds views, reads the extras and creates the score Vector and its
 * adapter. It then runs loadMajorScores, which fetches scores on a BackgroundTask and appends them
 * to that shared Vector before notifying the adapter. The spinner and the first successful load
 * both redraw the chart from the same Vector through drawScoreLine. concernCount tracks net follow
 * changes, so leaving reports RESULT_OK only when the follow state ended up changed.
 */
package com.prinetra.university.hp.univ.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.univ.adapter.MajorScoreAdapter;
import com.prinetra.university.hp.univ.bean.MajorScore;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.LineGraphicView;
import com.prinetra.university.view.OnDropDownSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivMajorActivity extends MyActivity {
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.ivMenu)
    ImageView mMenuIv;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.typeDropSp)
    DropDownSpinner typeDropSp;
    @Bind(R.id.univMajorScoreList)
    ListView univMajorScoreList;
    @Bind(R.id.majorNameTv)
    TextView majorNameTv;
    @Bind(R.id.scoreLineView)
    LineGraphicView scoreLineView;
    private boolean isLoading = false;

    private String univId;
    private String univName;
    private String majorName;
    private String wlType;
    /**
     * Starts from the "collected" extra and decides whether a menu tap cancels a follow or adds
     * one.
     */
    private boolean collected;
    /**
     * Shared with scoreAdapter, which is built on this same Vector, so the list shows changes to
     * it after notifyDataSetChanged.
     */
    private Vector<MajorScore> scores;
    private MajorScoreAdapter scoreAdapter;
    /**
     * Net count of successful follows (+1) and cancels (-1) on this screen; for example, follow
     * then cancel leaves 0, so leaving sets no result.
     */
    private int concernCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.univ_major;
    }

    @Override
    public void initViews() {
        // initView must run first because it creates scores and scoreAdapter, which
        // loadMajorScores clears and notifies right away.
        initView();
        loadMajorScores();
    }

    @Override
    public void onBackPressed() {
        // Tells the caller about a change only when the net follow count moved away from zero.
        if (concernCount != 0)
            setResult(RESULT_OK);
        super.onBackPressed();
    }

    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                if (concernCount != 0)
                    setResult(RESULT_OK);
                finish();
                break;
            case R.id.ivMenu:
                // collected, the icon and concernCount change together only inside onSuccess, so a
                // request that doesn't succeed leaves all three as they were.
                if (collected)
                    FollowManager.cancelFollow(UnivMajorActivity.this, univId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            collected = false;
                            mMenuIv.setImageResource(R.drawable.university_not_concerned);
                            concernCount--;
                        }
                    }, mMenuIv);
                else {

                    FollowManager.follow(UnivMajorActivity.this, univId, new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            collected = true;
                            mMenuIv.setImageResource(R.drawable.university_already_concerned);
                            concernCount++;
                        }
                    }, mMenuIv);
                }
                break;
        }
    }

    private void loadMajorScores() {
        // Empties the list on screen before the request starts, so old rows are not shown while
        // loading.
        scores.clear();
        scoreAdapter.notifyDataSetChanged();

        new BackgroundTask(this) {
            private Vector<MajorScore> loadedScores;

            public Boolean requestScores() throws JSONException {
                boolean successed = false;
                // The query carries the university id, major and wl values from the intent, each
                // URL-encoded, plus the "kq" preference, which falls back to "15" when unset.
                String url = "http://www.college-guide.example/yd/v3college/zyfxq?cid=" + Uri.encode(univId) + "&major=" + Uri.encode(majorName) + "&wl=" + Uri.encode(wlType) + "&kq=" + Uri.encode(PreferenceHelper.getInstance(getContext()).getString("kq","15"));
                DialogUtils.logDebug("UnivMajorActivity", "enroll major score url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                // An empty response skips parsing and returns false, which clears the list in
                // onScoresLoaded.
                if (!TextUtils.isEmpty(json)) {
                    DialogUtils.logDebug("UnivMajorActivity", "enroll major score json:" + json);
                    JSONObject object = new JSONObject(json);
                    String code = object.getString("code");
                    if ("200".equals(code)) {
                        json = object.getString("extraData");
                        // An empty array counts as success but leaves loadedScores null, so
                        // nothing is appended and no chart is drawn.
                        if ("[]".equals(json)) {
                            successed = true;
                        } else {

                            Vector<MajorScore> dates = new Gson().fromJson(json, new TypeToken<Vector<MajorScore>>() {
                            }.getType());
                            loadedScores = dates;
                            successed = true;
                        }
                    } else if ("9001".equals(code)) {
                        // Code 9001 goes to the shared handleErrorCode; any other code shows the
                        // server's message field.
                        handleErrorCode("9001", null);
                        successed = false;
                    } else {
                        String message = object.getString("message");
                        DialogUtils.showMessage(getContext(), message);
                        successed = false;
                    }
                }
                return successed;
            }

            @Override
            public Object runInBackground() throws JSONException {
                return requestScores();
            }

            @Override
            public void onResult(Object o) {
                // Receives the Boolean returned by requestScores through runInBackground.
                onScoresLoaded((Boolean) o);
            }

            public void onScoresLoaded(Boolean successed) {
                // On failure the list is cleared; on success the loaded rows are appended to the
                // already-cleared Vector, and the chart is drawn with type 1 only when rows exist.
                if (!successed) {
                    scores.clear();
                } else {
                    if (loadedScores != null)
                        scores.addAll(loadedScores);
                    if (!scores.isEmpty())
                        drawScoreLine(1);
                }
                scoreAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        }.start();
    }

    private void initView() {
        // Binding has to happen before any of the view fields below are used.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            univId = getIntent().getStringExtra("cid");
            univName = getIntent().getStringExtra("dx_name");
            majorName = getIntent().getStringExtra("major_name");
            wlType = getIntent().getStringExtra("wl");
            collected = getIntent().getBooleanExtra("collected", false);
            mTitleTv.setText(univName);
            tvMore.setVisibility(View.GONE);
            mMenuIv.setVisibility(View.VISIBLE);
            mMenuIv.setImageResource(collected ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
            majorNameTv.setText(majorName);
        }
        List<IdAndName> data = new ArrayList<>();
        // Each SCORE_TYPES entry gives the id at index 0 and the display name at index 1.
        for (String[] items : AppConfig.SCORE_TYPES) {
            data.add(new IdAndName(items[0], items[1]));
        }
        typeDropSp.setOnSelectedListener(new OnDropDownSelectedListener() {
            @Override
            public void onSelected(AdapterView<?> adapterView, int position) {
                IdAndName idAndName = (IdAndName) adapterView.getItemAtPosition(position);
                DialogUtils.logDebug("type", "wl id:" + idAndName.getId() + ",name:" + idAndName.getName());
                // The item's id is parsed as the type for drawScoreLine, where 1, 2 and 3 select
                // getDifen, getGaofen and getPjfen.
                drawScoreLine(Integer.valueOf(idAndName.getId()));
            }
        });
        // The spinner starts out showing the first type's name.
        typeDropSp.setValueText(data.get(0).getName());
        typeDropSp.setData(data);
        scores = new Vector<>();
        scoreAdapter = new MajorScoreAdapter(this, scores);
        univMajorScoreList.setAdapter(scoreAdapter);
        // The chart stays hidden until drawScoreLine has rows to plot.
        scoreLineView.setVisibility(View.INVISIBLE);
    }

    // walks the scores from last to first and plots the selected score type per year

    private void drawScoreLine(int type) {
        ArrayList<Integer> pvs = new ArrayList<>();
        ArrayList<String> order = new ArrayList<>();
        // With no scores nothing is plotted and the chart's visibility is left as it was.
        boolean valistationCondition = scores != null & !scores.isEmpty();
        if (valistationCondition) {
            // Reverse index walk: with three rows A, B and C, j runs 3, 2, 1 and reads C, B, A.
            for (int j = scores.size(); j > 0; j--) {
                MajorScore majorScores = scores.get(j - 1);
                order.add(majorScores.getYear());
                switch (type) {
                    case 1:
                        // A "-" value plots as 0; any other value is parsed as an integer.
                        pvs.add("-".equals(majorScores.getDifen()) ? 0 : Integer.valueOf(majorScores.getDifen()));
                        break;
                    case 2:
                        pvs.add("-".equals(majorScores.getGaofen()) ? 0 : Integer.valueOf(majorScores.getGaofen()));
                        break;
                    case 3:
                        pvs.add("-".equals(majorScores.getPjfen()) ? 0 : Integer.valueOf(majorScores.getPjfen()));
                        break;
                    default:
                        break;
                }
            }
            // The years become the x labels, in the same order as the plotted values.
            scoreLineView.setData(pvs, order, 1000.0F, 100);
            scoreLineView.setVisibility(View.VISIBLE);
        }
    }
}
