/*
 * Shows a three-level expandable list of majors (subject, category, major name) fetched from a web
 * service, with two tabs, bTv and zTv, that pick the bz query value 1 or 2. initViews binds the
 * views and creates the adapter over the shared subjects list. loadList then clears that list and
 * starts a background request, which parses three JSON sections into a tree; the result is
 * appended only if no newer load has started. Expanding one group collapses the others, and
 * tapping a leaf opens MajorDetailActivity with the chosen MajorName.
 */
package com.prinetra.university.hp.major;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.major.adapter.MajorParentAdapter;
import com.prinetra.university.hp.major.bean.MajorCategory;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.hp.major.bean.MajorSubject;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MajorListActivity extends MyActivity {

    /**
     * false sends bz=1 and true sends bz=2; only the bTv and zTv clicks change it, and each change
     * reloads the list.
     */
    private boolean isZMode = false;

    @Bind(R.id.backTv)
    TextView backTv;
    @Bind(R.id.bTv)
    TextView bTv;
    @Bind(R.id.zTv)
    TextView zTv;
    @Bind(R.id.searchIv)
    ImageView searchIv;
    @Bind(R.id.majorList)
    ExpandableListView majorList;

    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private ArrayList<MajorSubject> subjects;

    // Incremented by each loadList call; only the latest request may fill subjects.
    private int loadGeneration;

    private MajorParentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.hp_major_list;
    }

    @Override
    public void initViews() {
        // bindViews must run first because loadList and setListeners both use the subjects list
        // and adapter that it creates.
        bindViews();
        loadList();
        setListeners();

    }

    private void loadList() {
        // Empties the list right away so the previous mode's entries are not shown while the new
        // request runs.
        subjects.clear();
        adapter.notifyDataSetChanged();
        final int generation = ++loadGeneration;
        new BackgroundTask(this) {

            @Override
            public void onResult(Object o) {
                onMajorsLoaded((Boolean) o);
            }

            @Override
            public Object runInBackground() throws JSONException {
                return requestMajorList();
            }

            // Stays null unless the response code is "200", so onMajorsLoaded adds nothing after a
            // failed request.
            private ArrayList<MajorSubject> majorSubs;

            public Boolean requestMajorList() throws JSONException {
                boolean success = true;
                String url = "http://api.service.example/yd/v3major/getmajor?bz=" + (isZMode ? "2" : "1");
                DialogUtils.logDebug("MajorListActivity", "major list url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("MajorListActivity", "major list result:" + result);

                // strip a leading byte order mark
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                // A body that is not a JSON object makes this throw JSONException out of
                // runInBackground, and the task's onError is called instead of onResult.
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    majorSubs = new ArrayList<>();

                    // extraData has three parts: "dalei" is an array of subjects, "lei" maps each
                    // subject code to its categories, and "major" maps each category code to its
                    // major names.
                    JSONObject extraJsonObj = jsonObject.getJSONObject("extraData");

                    JSONArray daleiJsonArr = extraJsonObj.getJSONArray("dalei");
                    Type type = new TypeToken<MajorSubject>() {
                    }.getType();
                    Gson gson = new Gson();

                    for (int i = 0; i < daleiJsonArr.length(); i++) {
                        // Each array element is turned back into a JSON string and parsed by Gson
                        // into a MajorSubject.
                        MajorSubject sub = gson.fromJson(daleiJsonArr.opt(i).toString(), type);
                        majorSubs.add(sub);
                    }

//                    ----------------------level 2-----------------
                    JSONObject leiJsonObj = extraJsonObj.getJSONObject("lei");
                    Type type2 = new TypeToken<MajorCategory>() {
                    }.getType();
                    for (MajorSubject sub : majorSubs) {
                        // Subjects whose code is not a key in "lei" get no category list set here.
                        if (leiJsonObj.has(sub.getCode())) {
                            ArrayList<MajorCategory> majorCategories = new ArrayList<>();
                            JSONArray jsonArr = leiJsonObj.getJSONArray(sub.getCode());
                            for (int i = 0; i < jsonArr.length(); i++) {
                                MajorCategory subChild = gson.fromJson(jsonArr.opt(i).toString(), type2);
                                majorCategories.add(subChild);
                            }
                            sub.setChildData(majorCategories);

                        }
                    }

//                    ----------------------level 3-----------------
                    Type type3 = new TypeToken<MajorName>() {
                    }.getType();

                    JSONObject majorJsonObj = extraJsonObj.getJSONObject("major");
                    for (MajorSubject sub : majorSubs) {
                        ArrayList<MajorCategory> subChildren = sub.getChildData();

                        for (MajorCategory child : subChildren) {
                            // Categories are matched to "major" by their own code, in the same way
                            // subjects are matched to "lei" by subject code.
                            if (majorJsonObj.has(child.getCode())) {
                                ArrayList<MajorName> majorNames = new ArrayList<>();
                                JSONArray jsonArr = majorJsonObj.getJSONArray(child.getCode());
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    MajorName majorName2 = gson.fromJson(jsonArr.opt(i).toString(), type3);
                                    majorNames.add(majorName2);
                                }
                                child.setChildData(majorNames);
                            }
                        }
                    }

                } else if ("9001".equals(code)) {
                    // The 9001 code is passed to the inherited handleCode and counts as a failure.
                    handleCode("9001", null);
                    success = false;
                } else {
                    // Any other code shows the server's "message" text. getString throws
                    // JSONException if that key is absent.
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    success = false;
                }
                return success;
            }

            public void onMajorsLoaded(Boolean majorsLoaded) {
                // The tree is applied only when all of these hold: it comes from the latest load,
                // the request succeeded, and at least one subject was parsed.
                if (generation == loadGeneration && majorsLoaded && majorSubs != null && !majorSubs.isEmpty()) {
                    subjects.addAll(majorSubs);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    private void bindViews() {
        ButterKnife.bind(this);

        subjects = new ArrayList<>();
        adapter = new MajorParentAdapter(this, subjects);

        majorList.setAdapter(adapter);


        adapter.notifyDataSetChanged();
    }

    private void setListeners() {
        // Gives accordion behaviour: expanding group 2 collapses groups 0, 1, 3 and so on, leaving
        // only group 2 open.
        majorList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                DialogUtils.logDebug("MajorListActivity", "parent onGroupExpand>>" + groupPosition);
                for (int i = 0; i < subjects.size(); i++) {
                    if (i != groupPosition) {
                        majorList.collapseGroup(i);
                    }
                }
            }
        });

        adapter.setListener(new MajorParentAdapter.OnChildSelectListener() {
            @Override
            public void onChildClick2(int parentPosition, int childPosition, int childIndex) {
                DialogUtils.logDebug("MajorListActivity", "OnChildClick parentPosition:" + parentPosition + ",childPosition:" + childPosition + ",childIndex:" + childIndex);
                Intent intent = new Intent(getBaseContext(), MajorDetailActivity.class);


                // Each index is checked against the current data, because a reload can empty
                // subjects while the list still shows old rows. Any index out of range falls
                // through to the error message below.
                if (parentPosition < subjects.size()) {
                    ArrayList<MajorCategory> categories = subjects.get(parentPosition).getChildData();
                    if (childPosition < categories.size()) {
                        ArrayList<MajorName> majorNames = categories.get(childPosition).getChildData();
                        if (childIndex < majorNames.size()) {
                            // The chosen MajorName is passed as the "major" extra, and the method
                            // returns so the error message is skipped.
                            intent.putExtra("major", majorNames.get(childIndex));
                            MajorListActivity.this.startActivity(intent);
                            return;
                        }
                    }
                }
                DialogUtils.showMessage(MajorListActivity.this, "出错了，请稍候再试！");
            }
        });

    }

    @OnClick({R.id.backTv, R.id.bTv, R.id.zTv, R.id.searchIv})
    public void onClick(View v) {
        // One handler serves all four ids bound in @OnClick and branches on the clicked view's id.
        switch (v.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.bTv:
                // Acts only when switching away from Z mode. The selected tab gets theme-coloured
                // text on the normal background, and the other tab gets white text on the theme
                // background.
                if (isZMode) {
                    isZMode = false;
                    bTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    bTv.setBackgroundResource(R.drawable.major_left_normal_bg);
                    zTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    zTv.setBackgroundResource(R.drawable.major_right_theme_bg);
                    loadList();
                }
                break;
            case R.id.zTv:
                // The mirror of the bTv case: it acts only when not already in Z mode, then swaps
                // the two tabs' styling and reloads.
                if (!isZMode) {
                    isZMode = true;
                    zTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
                    zTv.setBackgroundResource(R.drawable.major_right_normal_bg);
                    bTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                    bTv.setBackgroundResource(R.drawable.major_left_theme_bg);
                    loadList();
                }
                break;
            case R.id.searchIv:
                startActivity(new Intent(this, MajorSearchActivity.class));
                break;
        }
    }
}
