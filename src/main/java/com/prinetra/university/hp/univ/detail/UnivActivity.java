/*
 * Shows the detail screen for one university passed in the Intent extra "univ", with a header,
 * four tabs that swap fragments inside univFragmentLayout, and a follow toggle. Loading runs as a
 * chain: initViews32 fills the header and calls loadBatches, whose request fills the pc dropdown
 * and batches and then calls loadEnrollInfo, which fetches follow state and pici ids before
 * showing the enroll fragment. The concerned flag is shared by that fetch, the menu icon, onClick
 * and onActivityResult, while currentBatch, subjectType, scienceType and year are static and
 * shared across instances.
 */
package com.prinetra.university.hp.univ.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.OnDropDownSelectedListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivActivity extends MyActivity {
    //view of univ detail
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.ivMenu)
    ImageView mMenuIv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvMore)
    TextView tvMore;


    //view of univ head
    @Bind(R.id.univIv)   //图片
    ImageView univIv;
    @Bind(R.id.univNameTv)   //学校名字
    TextView univNameTv;
    @Bind(R.id.univ211Tv)   //是否211
    TextView univ211Tv;
    @Bind(R.id.univ985Tv)  // 是否985
    TextView univ985Tv;
    @Bind(R.id.univTypeTv)  // 学校类型
    TextView univTypeTv;
    @Bind(R.id.univBzTv)  //学校本硕
    TextView univBzTv;

    /**
     * Rebuilt by applyBatches with id and name both set to the raw batch string; it stays null
     * until a batch response carrying a list arrives.
     */
    private ArrayList<IdAndName> batches;

    // dropdown for pc
    @Bind(R.id.pcDropSp)
    DropDownSpinner pcDropSp;
    @Bind(R.id.pcDropSp2)
    DropDownSpinner pcDropSp2;

    //view of univ tab
    @Bind(R.id.univEnrollTv)  //报名动态
    TextView univEnrollTv;
    @Bind(R.id.univEnrollLine)
    ImageView univEnrollLine;
    @Bind(R.id.univEnrollLayout)
    LinearLayout univEnrollLayout;
    @Bind(R.id.univIntroTv)   //院校概况
    TextView univIntroTv;
    @Bind(R.id.univIntroLine)
    ImageView univIntroLine;
    @Bind(R.id.univIntroLayout)
    LinearLayout univIntroLayout;
    @Bind(R.id.univRecruitTv)   //招生信息tv
    TextView univRecruitTv;
    @Bind(R.id.univRecruitLine)
    ImageView univRecruitLine;
    @Bind(R.id.univRecruitLayout)
    LinearLayout univRecruitLayout;
    @Bind(R.id.univImgTv)        //图文简介
    TextView univImgTv;
    @Bind(R.id.univImgLine)
    ImageView univImgLine;
    @Bind(R.id.univImgLayout)
    LinearLayout univImgLayout;

    @Bind(R.id.univFragmentLayout)
    FrameLayout univFragmentLayout; //添加其他fragment的view;

    private UnivIntroFragment introFragment; //院校概况fragment
    private UnivRecruitFragment recruitFragment; //招生简章
    private UnivEnrollFragment enrollFragment; //报名fragment
    private UnivImgFragment imgFragment; //图文简介

    private Univ univ;
    /**
     * Static, so a value set by one instance is seen by the next; it comes from the "pici" extra
     * and, when that is empty, from the first pici id the server returns.
     */
    private static String currentBatch;
    /**
     * Read from preference key "kq" (default "15") and sent as kq on both the batch and the pici
     * requests.
     */
    private static String subjectType;
    private static String scienceType;
    private static String year;
    /**
     * Starts true and is overwritten by fetchStatus, by a completed follow or unfollow in onClick,
     * and by onActivityResult; until the status request succeeds, isConcerned reports true.
     */
    private boolean concerned = true;


    @Override
    public int getLayoutId() {
        return R.layout.univ;
    }

    @Override
    public void initViews() {
        initViews32();
    }

    public boolean isConcerned() {
        return concerned;
    }

    public void initViews32() {
        // Must run first, because every view field used below is null until the generated binder
        // fills it.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // If this extra is absent, univ stays null, the header and loading block below is
            // skipped and the four tab clicks do nothing; a missing "pici" resets the static
            // currentBatch to null.
            univ = (Univ) getIntent().getSerializableExtra("univ");
            currentBatch = getIntent().getStringExtra("pici");
        }
        subjectType = PreferenceHelper.getInstance(this).getString("kq", "15");
        scienceType = PreferenceHelper.getInstance(this).getString("wl", "1");
        //设置头部标题
        if (univ != null) {
            mTitleTv.setText(univ.getName());
            tvMore.setVisibility(View.GONE);
            mMenuIv.setVisibility(View.VISIBLE);


            //头部
            String imgUrl = AppConfig.imageUrlPrefix + univ.getImg();

            if (!TextUtils.isEmpty(univ.getImg())) {
                ImageLoader.getInstance().displayImage(imgUrl, univIv, AppConfig.imageOptions);
            }
            univNameTv.setText(univ.getName());
            if (univ.is985()) {

                univ985Tv.setVisibility(View.VISIBLE);
            } else {

                univ985Tv.setVisibility(View.GONE);
            }
            if (univ.is211()) {

                univ211Tv.setVisibility(View.VISIBLE);
            } else {

                univ211Tv.setVisibility(View.GONE);
            }
            univTypeTv.setText(ViewUtils.getTypeName(univ.getTypeId()));
            univBzTv.setText(ViewUtils.getLevelName(univ.getLevel()));
            // Loading always starts with year "2016"; the enroll tab appears only after this
            // request and the follow-status request both succeed.
            loadBatches("2016");

        }

    }

    /**
     * Params are collected before the task starts and captured by it; univ must be non-null, which
     * initViews32 ensures by calling this only inside its univ check.
     */
    public void loadBatches(String year) {
        // year is static, so this assignment also changes the value read by fetchBatches and by
        // any other instance.
        this.year = year;
        final Map<String, String> params = new HashMap<>();
        params.put("cid", univ.getCid());
        params.put("kq", subjectType);
        params.put("wl", scienceType);
        params.put("bz", univ.getLevel());

        // pcNames and batchNames are filled during doInBackground and read in onResult, so the
        // task object carries the parsed lists between the two phases.
        BackgroundTask<Boolean> task = new BackgroundTask(this) {
            private List<String> pcNames;
            private List<String> batchNames;

            @Override
            public void onResult(Object result) {
                applyBatches((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchBatches();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            public Boolean fetchBatches() throws JSONException {
                String url = "http://www.school-portal.example/yd/v3college/getnewbatch?year=" + UnivActivity.this.year;
                String params_text = "";
                // Each entry is appended as &key=value with no URL encoding, in HashMap order;
                // with the defaults, the query is ?year=2016 followed by &kq=15, &wl=1, &cid and
                // &bz in some order.
                for (Iterator iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    params_text += "&" + ((String) entry.getKey()) + "=" + ((String) entry.getValue());
                }
                url = url + params_text;
                DialogUtils.logDebug("UnivActivity", "getnewbatch url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                // An empty or null body yields false, so applyBatches does nothing and the enroll
                // tab is never loaded.
                if (TextUtils.isEmpty(result)) {
                    return false;
                }

                DialogUtils.logDebug("UnivActivity", "getnewbatch json:" + result);
                JSONObject jo = new JSONObject(result);
                // getString throws JSONException when code is missing, as it does below for a
                // missing extraData, batch, info or message.
                String code = jo.getString("code");

                if ("200".equals(code)) {
                    JSONObject extra = jo.getJSONObject("extraData");
                    // batch and info are strings that themselves hold JSON arrays, so Gson decodes
                    // them a second time into List<String>; a JSON null becomes a null list, which
                    // applyBatches checks.
                    String batchesJsonStr = extra.getString("batch");
                    Gson gson = new Gson();

                    Type type = new TypeToken<List<String>>() {
                    }.getType();

                    this.batchNames = (List<String>) gson.fromJson(batchesJsonStr, type);
                    String pcStr = extra.getString("info");
                    this.pcNames = (List<String>) gson.fromJson(pcStr, type);
                    return true;
                } else if ("9001".equals(code)) {
                    handleCode("9001",null);
                    return false;
                } else {
                    String message = jo.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    return false;
                }
            }

            // Runs only for a true result; it rebuilds the pc dropdown and the batch list from
            // fetchBatches' lists, then chains the enroll tab load.
            public void applyBatches(Boolean fetchBatchesStatus) {
                if (fetchBatchesStatus) {
                    // With pc ids present, the dropdown gets one entry per id named by
                    // ViewUtils.getPcName, and the first entry becomes AppConfig.selectedPc
                    // without a broadcast; a later selection updates selectedPc and sends
                    // ACTION_PC_CHANGED.
                    if (this.pcNames != null && !this.pcNames.isEmpty()) {
                        List<IdAndName> pcList = new ArrayList<>();
                        for (String pcId : this.pcNames) {
                            IdAndName batch1 = new IdAndName(pcId, ViewUtils.getPcName(pcId));
                            pcList.add(batch1);
                        }


                        pcDropSp2.setOnSelectedListener(new OnDropDownSelectedListener() {
                            @Override
                            public void onSelected(AdapterView<?> parent, int position) {
                                IdAndName batch = (IdAndName) parent.getItemAtPosition(position);
                                DialogUtils.logDebug("UnivActivity", "pc id:" + batch.getId() + ",name:" + batch.getName());
                                AppConfig.selectedPc = batch.getId();
                                sendBroadcast(new Intent(AppConfig.ACTION_PC_CHANGED));
                            }

                        });
                        pcDropSp2.setValueText(pcList.get(0).getName());
                        pcDropSp2.setData(pcList);
                        AppConfig.selectedPc = pcList.get(0).getId();
                        pcDropSp2.setVisibility(View.VISIBLE);

                    } else {
                        // With no pc ids, the shared selection is cleared to an empty string, the
                        // change is broadcast and the dropdown is hidden.
                        AppConfig.selectedPc = "";
                        sendBroadcast(new Intent(AppConfig.ACTION_PC_CHANGED));
                        pcDropSp2.setVisibility(View.GONE);
                    }

                    // When the batch list is null, batches keeps its previous value, which may
                    // still be null when it is handed to the enroll fragment.
                    if (this.batchNames != null) {

                        UnivActivity.this.batches = new ArrayList<>();

                        for (String batchId : this.batchNames) {
                            IdAndName batch = new IdAndName(batchId, batchId);
                            UnivActivity.this.batches.add(batch);

                        }

                    }
                    loadEnrollInfo();
                }
            }

        };
        task.setShowProgress(false);
        task.execute();
    }

    private void loadEnrollInfo() {
        resetTabs();
        univEnrollTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        univEnrollLine.setVisibility(View.VISIBLE);


        new BackgroundTask(this) {
            List<IdAndName> ids = new ArrayList<IdAndName>();
            @Override
            public void onResult(Object result) {
                applyStatus((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchStatus();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }

            // Makes two requests in order, isgz for the follow state and then pici for the batch
            // ids; only the first must succeed.
            public Boolean fetchStatus() throws JSONException {
                IdAndName tempIdAndName;
                String url = "http://www.school-portal.example/yd/v3wode/isgz?cid=" + univ.getCid();
                DialogUtils.logDebug("UnivActivity", "univ sc url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                // strip a leading BOM
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                DialogUtils.logDebug("UnivActivity", "univ sc result:" + result);
                // The follow-status body must parse; a null or non-JSON body throws here before
                // the pici request is made.
                JSONObject jo = new JSONObject(result);

                url = "http://www.school-portal.example/yd/v3college/pici?cid=" + univ.getCid() + "&kq=" + subjectType;
                DialogUtils.logDebug("UnivActivity", "univ pc url:" + url);
                JSONObject jo2 = null;
                // Any failure of the pici request or its parsing is only logged, leaving jo2 null
                // and code2 empty, which skips the pici list but still lets the follow state
                // succeed.
                try {
                    String result2 = HttpClient.getInstance(getContext()).get(url);
                    if (result2 != null && result2.startsWith("\ufeff")) {
                        result2 = result2.substring(1);
                    }
                    DialogUtils.logDebug("UnivActivity", "univ pc result:" + result2);
                    jo2 = new JSONObject(result2);
                } catch (Exception e) {
                    DialogUtils.logDebug("UnivActivity", "univ pc exception:" + e.toString());
                }

                String code = jo.getString("code");
                String code2 = jo2 != null ? jo2.optString("code") : "";

                if ("200".equals(code)) {
                    String status = jo.getString("extraData");  //在此获得是否concerned
                    // Only the exact string "1" counts as followed; any other extraData sets
                    // concerned to false.
                    concerned = "1".equals(status);
                    if ("200".equals(code2)) {
                        String result2_extra = jo2.getString("extraData");

                        // extraData is array text split by hand: ["1","2"] loses its brackets and
                        // quotes to become 1,2 and splits into ids 1 and 2, while [] becomes an
                        // empty string whose single empty piece is skipped.
                        result2_extra = result2_extra.replaceAll("\\[|\\]|\"", "");
                        String[] result2_arr = result2_extra.split("\\,");
                        for (int i =0;i<result2_arr.length;i++) {
                            if (TextUtils.isEmpty(result2_arr[i])) {
                                continue;
                            }
                            tempIdAndName = new IdAndName(result2_arr[i],result2_arr[i]);
                            ids.add(tempIdAndName);
                        }

                    }
                    return true;
                } else if ("9001".equals(code)) {


                    handleCode("9001",null);
                    return false;
                } else {

                    String message = jo.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    return false;
                }
            }



            public void applyStatus(Boolean status) {
                if (status) {
                    mMenuIv.setImageResource(UnivActivity.this.concerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
                    //pici

                    if (!ids.isEmpty() && TextUtils.isEmpty(currentBatch)) {
                        currentBatch = ids.get(0).getId();
                    }


                    // The first time, the fragment is built with cid, bz, dx_name, batches and
                    // year as arguments. If it already exists and is added, the new batches and
                    // year go in through bindPcList. If it exists but is not added, it is shown
                    // again with its original arguments.
                    if (enrollFragment == null) {
                        enrollFragment = new UnivEnrollFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", univ.getCid());
                        bundle.putString("bz", univ.getLevel());
                        bundle.putString("dx_name", univ.getName());
                        bundle.putSerializable("pc", batches);
                        bundle.putString("year", year);

                        enrollFragment.setArguments(bundle);
                    } else if(enrollFragment.isAdded()){
                        enrollFragment.bindPcList(UnivActivity.this.batches,year);
                    }
                    showFragment(enrollFragment);

                }

            }
        }.execute();
    }

    /**
     * INVISIBLE keeps each underline's space, unlike GONE; callers then color one tab and show its
     * line.
     */
    private void resetTabs() {
        univIntroLine.setVisibility(View.INVISIBLE);
        univRecruitLine.setVisibility(View.INVISIBLE);
        univEnrollLine.setVisibility(View.INVISIBLE);
        univImgLine.setVisibility(View.INVISIBLE);

        univIntroTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        univRecruitTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        univEnrollTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));
        univImgTv.setTextColor(ContextCompat.getColor(this, R.color.x_text));

    }

    /**
     * replace removes whatever fragment is in univFragmentLayout and adds this one; an exception
     * from replace or commit, such as committing after the activity state was saved, is only
     * logged and the old fragment stays.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction tracsation = fragmentManager.beginTransaction();
        try {
            tracsation.replace(R.id.univFragmentLayout, fragment);
            tracsation.commit();
        } catch (Exception e) {
            DialogUtils.logDebug("UnivActivity", "exception:" + e.toString());
        }

    }

    /**
     * The generated binder routes debounced clicks from these six views here, so the switch
     * branches on the clicked view's id.
     */
    @OnClick({R.id.tvBack, R.id.univEnrollLayout, R.id.univIntroLayout, R.id.univRecruitLayout, R.id.univImgLayout, R.id.ivMenu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.ivMenu: {  //关注/取消关注

                // The flag and icon change only when FollowManager calls onDone, so a follow or
                // unfollow that never reaches it leaves both as they were.
                if (this.concerned) {
                    FollowManager.unfollow(this, univ.getCid(), new ActionCallback() {
                        @Override
                        public void onDone() {
                            UnivActivity.this.concerned = false;
                            mMenuIv.setImageResource(R.drawable.university_not_concerned);
                        }
                    }, mMenuIv);
                } else {
                    FollowManager.follow(this, univ.getCid(), new ActionCallback() {
                        @Override
                        public void onDone() {
                            UnivActivity.this.concerned = true;
                            mMenuIv.setImageResource(R.drawable.university_already_concerned);
                        }
                    }, mMenuIv);
                }
            }
            break;
            case R.id.univEnrollLayout:
                if (this.univ != null) {

                    resetTabs();
                    univEnrollTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    univEnrollLine.setVisibility(View.VISIBLE);

                    // Reached only when the tab is clicked before loadEnrollInfo built a fragment;
                    // these arguments carry only cid and dx_name, with no bz, pc or year.
                    if (enrollFragment == null) {
                        enrollFragment = new UnivEnrollFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", univ.getCid());
                        bundle.putString("dx_name", univ.getName());


                        enrollFragment.setArguments(bundle);
                    }

                    showFragment(enrollFragment);


                }
                break;
            case R.id.univIntroLayout:
                if (this.univ != null) {

                    resetTabs();
                    univIntroTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    univIntroLine.setVisibility(View.VISIBLE);

                    // Each tab's fragment is built on its first click and reused afterwards with
                    // its first arguments.
                    if (introFragment == null) {

                        introFragment = new UnivIntroFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", univ.getCid());
                        bundle.putString("dx_name", univ.getName());
                        introFragment.setArguments(bundle);
                    }
                    showFragment(introFragment);
                }                //intro
                break;
            case R.id.univRecruitLayout:
                if (this.univ != null) {
                    resetTabs();
                    univRecruitTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    univRecruitLine.setVisibility(View.VISIBLE);

                    if (recruitFragment == null) {

                        recruitFragment = new UnivRecruitFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", univ.getCid());
                        recruitFragment.setArguments(bundle);

                    }
                    showFragment(recruitFragment);
                }           //recruit
                break;
            case R.id.univImgLayout:
                if (this.univ != null) {

                    resetTabs();
                    univImgTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    univImgLine.setVisibility(View.VISIBLE);
                    if (imgFragment == null) {

                        imgFragment = new UnivImgFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", univ.getCid());
                        imgFragment.setArguments(bundle);

                    }
                    showFragment(imgFragment);
                }                       //图文intro
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are considered, and request codes other than the four below have
        // no effect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // these request codes toggle the follow state
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                    // The flag is flipped locally, not re-read from the server: a followed
                    // university (true) becomes false and shows the not-concerned icon.
                    concerned = !concerned;
                    mMenuIv.setImageResource(concerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);

                    break;
            }
        }
    }

}
