/*
 * Lets the user view one university entry from a form and manage its ordered major slots.
 * setupViews reads the entry, batch code and slot count from the launching intent and fills a
 * fixed-size slot list for MajorAdapter; loadUnivInfo then fills two text lines from the entry
 * FollowManager returns. The check box flips the entry's tj flag on the server in a background
 * task. The tvMore button toggles edit mode, taking a snapshot of the slots on entry and sending
 * new sort orders on exit. A result for request 4004 saves a chosen major and refetches the slots,
 * and both back paths finish with RESULT_OK.
 */
package com.prinetra.university.hp.form;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.form.adapter.MajorAdapter;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpFormMajorActivity extends MyActivity {
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvMore)
    TextView tvMore;

    @Bind(R.id.univ_item_ic)
    ImageView univItemIc;
    @Bind(R.id.univ_item_name_tv)
    AlwaysMarqueeTextView univItemNameTv;
    @Bind(R.id.univ_item_score_tv)
    TextView univItemScoreTv;
    @Bind(R.id.univ_item_pro_tv)
    TextView univItemProTv;
    @Bind(R.id.univInfoLayout)
    LinearLayout univInfoLayout;
    @Bind(R.id.formMajorList)
    ListView formMajorList;
    @Bind(R.id.formTjCheckBox)
    CheckBox formTjCheckBox;
    @Bind(R.id.proTv)
    TextView proTv;

    /**
     * Batch code from the "pc" extra, passed to FollowManager and to the adapter.
     */
    private String batchCode;
    private String year;

    /**
     * True between the tvMore tap that starts an edit and the tap that ends it; resetEditMode also
     * clears it without saving.
     */
    private boolean editMode;
    private MajorAdapter majorAdapter;
    /**
     * Holds exactly maxMajors slots: index i holds the major with sort i + 1, and a fresh Major
     * marks an empty slot. It is changed in place and followed by notifyDataSetChanged, and it is
     * not reassigned after setupViews.
     */
    private Vector<Major> majors;
    /**
     * Snapshot taken when edit mode starts. saveMajorChanges compares the slots against it and
     * then empties it.
     */
    private Vector<Major> backupMajors;

    private Univ univ;
    /**
     * Slot count: 6 unless the "max" extra supplies a number.
     */
    private int maxMajors = 6;

    @Override
    public int getLayoutId() {
        return R.layout.hp_form_major;
    }

    @Override
    public void initViews() {
        // Order matters. setupViews binds the views and sets univ and batchCode, which
        // loadUnivInfo uses. initListeners runs after setChecked, so setting the initial state
        // does not trigger a server call.
        setupViews();
        loadUnivInfo();
        initListeners();
    }

    private void loadUnivInfo() {
        FollowManager.getUnivInfo(this, univ, batchCode, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                if (result != null && result instanceof Univ) {
                    // The callback's Univ shadows the field, so the values shown come from the
                    // returned object and the field itself is not updated.
                    Univ univ = (Univ) result;

                    proTv.setText(univ.getExplain());

                    String difenText = univ.getDifen();
                    String difen = TextUtils.isEmpty(difenText) || "0".equals(difenText) ? "--" : difenText;
                    String scoreStr = getString(R.string.univ_low_score_new, univ.getYear(), difen);
                    SpannableString strScore = new SpannableString(scoreStr);
                    // Colors the text from index 10 to the end; for example, a 25-character string
                    // gets its last 15 characters in the theme color.
                    strScore.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HpFormMajorActivity.this, R.color.theme_color)), 10, scoreStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    univItemScoreTv.setText(strScore);
                    univItemScoreTv.setVisibility(View.VISIBLE);

                    String probabilityStr = univ.getGl();
                    probabilityStr = TextUtils.isEmpty(probabilityStr) ? "--" : probabilityStr;
                    String proStr = getString(R.string.univ_probability, probabilityStr);
                    SpannableString strPro = new SpannableString(proStr);
                    // Applies the same styling from index 4 onward; an empty value has already
                    // been replaced by "--".
                    strPro.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HpFormMajorActivity.this, R.color.theme_color)), 4, proStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    univItemProTv.setText(strPro);
                }
            }
        });
    }

    private void setupViews() {
        ButterKnife.bind(this);

        mTitleTv.setText(R.string.form_add_major);
        tvMore.setText(R.string.modify);

        // The "form" extra must be present, because univ is dereferenced right below and in every
        // later step.
        univ = (Univ) getIntent().getSerializableExtra("form");
        batchCode = getIntent().getStringExtra("pc");
        year = getIntent().getStringExtra("year");

        String maxMajorsStr = getIntent().getStringExtra("max");
        if (!TextUtils.isEmpty(maxMajorsStr)) {
            // Integer.valueOf throws NumberFormatException for a non-numeric "max" extra; an
            // absent or empty extra keeps the value 6.
            maxMajors = Integer.valueOf(maxMajorsStr);
        }

        String imgUrl = AppConfig.IMG_URL_PREFIX + univ.getImg();
        // The URL is built first, but the image is loaded only when its name is non-empty.
        if (!TextUtils.isEmpty(univ.getImg())) {
            ImageLoader.getInstance().displayImage(imgUrl, univItemIc, AppConfig.IMG_DISPLAY_OPTIONS);
        }
        univItemNameTv.setText(univ.getName());
        formTjCheckBox.setChecked(univ.isTj());

        majors = new Vector<>();
        fillMajorList();

        majorAdapter = new MajorAdapter(this, majors);
        majorAdapter.setBatchCode(batchCode);
        majorAdapter.setCid(univ.getCid());
        majorAdapter.setUnivId(univ.getId());
        formMajorList.setAdapter(majorAdapter);
    }

    private void fillMajorList() {
        // Resets the list to exactly maxMajors empty slots before placing any major, so every
        // valid sort position exists.
        majors.removeAllElements();
        //fill majors with empty major objects
        for (int i = 0; i < maxMajors; i++) {
            Major major = new Major();
            majors.add(major);
        }

        if (univ.getMajor() == null || univ.getMajor().isEmpty()) {
            return;
        }

        // place each major at its 1-based sort position, stopping at the first unsorted one
        for (Major major : univ.getMajor()) {
            if ("0".equals(major.getSort()) || TextUtils.isEmpty(major.getSort())) {
                return;
            }

            // For example, sort "3" goes to index 2. A sort above maxMajors makes Vector.set throw
            // ArrayIndexOutOfBoundsException, and a non-numeric sort throws NumberFormatException.
            int position = Integer.valueOf(major.getSort()) - 1;
            majors.set(position, major);
        }
    }

    private void initListeners() {
        formTjCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every check change starts its own background request. The check box already
                // shows the new state before the server answers.
                BackgroundTask<Boolean> bgTask = new BackgroundTask(HpFormMajorActivity.this) {
                    @Override
                    public void onWorkDone(Object result) {
                        onTjChanged((Boolean) result);
                    }

                    @Override
                    public Object doWork() throws JSONException {
                        return changeTj();
                    }

                    public Boolean changeTj() throws JSONException {
                        Map<String, String> params = new HashMap<>();
                        params.put("id", univ.getId());
                        // The server receives the flipped istj, e.g. "0" sends "1" and "1" sends
                        // "0"; istj must be numeric.
                        params.put("istj", String.valueOf((Integer.valueOf(univ.getIsTj()) + 1) % 2));

                        String url = "http://www.univ-app.example/yd/v3tianbaonew/tj";
                        DialogUtils.logDebug("HpFormMajorActivity", "change tj url:" + url + ", params:" + params);
                        String result = HttpClient.getInstance(getContext()).post(url, params);
                        DialogUtils.logDebug("HpFormMajorActivity", "change tj result:" + result);

                        JSONObject jsonResult = new JSONObject(result);
                        String code = jsonResult.getString("code");
                        String message = jsonResult.getString("message");

                        boolean flag = false;
                        // Only code "200" counts as success. Code "9001" is also passed to
                        // handleErrorCode, and any other code just returns false.
                        if ("200".equals(code)) {
                            flag = true;
                        } else if ("9001".equals(code)) {
                            handleErrorCode("9001", null);
                        }
                        return flag;
                    }

                    public void onTjChanged(Boolean result) {
                        // The local flag is flipped only after a successful reply, which keeps it
                        // in step with the server; on failure it stays as it was.
                        if (result) {
                            // flip the local flag between 0 and 1
                            univ.setIstj(String.valueOf((Integer.valueOf(univ.getIsTj()) + 1) % 2));
                        }
                    }
                };
                bgTask.setShowLoading(false);
                bgTask.start();
            }
        });
    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                // RESULT_OK is set on both exit paths, here and in onBackPressed, whether or not
                // anything changed.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.tvMore:
                if (editMode) {
                    editMode = false;
                    tvMore.setText(R.string.modify);

                    saveMajorChanges();

                } else {
                    // The snapshot is taken before edit mode is turned on, so saveMajorChanges has
                    // a list to compare with on the next tap.
                    backupMajors();

                    editMode = true;
                    tvMore.setText(R.string.finish);
                }

                // The adapter is told the new mode and redrawn both when entering and when leaving
                // edit mode.
                majorAdapter.setEditMode(editMode);
                majorAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void saveMajorChanges() {
        // Vector.equals compares the slots in order using Major.equals, so a reordering or a
        // replaced slot counts as a change.
        if (backupMajors != null && !backupMajors.equals(majors)) {
            String ids = "";
            String sorts = "";
            for (int i = 0; i < majors.size(); i ++) {
                Major major = majors.get(i);
                // Empty slots are skipped but still advance i, so each sort value keeps its slot
                // position.
                if (TextUtils.isEmpty(major.getId())) {
                    continue;
                }

                ids = ids + major.getId() + ",";
                // Example: slots [A, empty, B] give ids "A,B," and sorts "1,3,". In the call
                // below, only ids has its trailing comma cut.
                sorts = sorts + (i + 1) + ",";
            }

            DialogUtils.logDebug("HpFormMajorActivity", "ids:" + ids + "||| sorts:" + sorts);

            // When every slot is empty there is nothing to send, and the snapshot is left in
            // place.
            if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(sorts)) {
                return;
            }

            FollowManager.updateMajorSorts(this, ids.substring(0, ids.length() - 1), sorts, "2", new ActionCallback() {
                @Override
                public void onDone() {

                }
            });
        }

        // This is reached only after backupMajors() ran when the edit began, so the snapshot
        // exists at this point.
        backupMajors.removeAllElements();
    }

    private void backupMajors() {
        backupMajors = new Vector<>();
        // addAll copies references to the same Major objects. The later comparison therefore sees
        // reordering and replaced slots, but not edits made inside a shared Major.
        backupMajors.addAll(majorAdapter.getMajors());
    }

    /**
     * Leaves edit mode without calling saveMajorChanges, so pending order changes are not sent.
     */
    public void resetEditMode() {
        editMode = false;
        tvMore.setText(R.string.modify);

        majorAdapter.setEditMode(editMode);
        majorAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        DialogUtils.logDebug("HpFormMajorActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (requestCode == 4004 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Major selectedMajor = (Major) data.getSerializableExtra("major");
                String majorId = data.getStringExtra("id");
                String majorTbId = data.getStringExtra("tbid");
                int position = data.getIntExtra("position", -1);
                boolean isNew = data.getBooleanExtra("is_new", true);

                // A match on major name in any slot shows a message and saves nothing.
                for (Major major : majors) {
                    String majorName = major.getMajor();
                    if (selectedMajor.getMajor().equals(majorName)) {
                        DialogUtils.showMessage(this, R.string.hp_form_exist_major);
                        return;
                    }
                }

                // position is the 0-based slot from the extra; a missing position (-1) gives sort
                // 0.
                int sort = position + 1;

                // New majors are saved with the "tbid" extra and existing ones with the "id"
                // extra.
                FollowManager.saveMajor(this, selectedMajor,  sort, isNew, isNew ? majorTbId : majorId, new ActionCallback() {
                    @Override
                    public void onDone() {
                        //update majors list from server
                        updateMajorsFromServer();
                    }
                });
            }
        }
    }

    private void updateMajorsFromServer() {
        BackgroundTask<Boolean> task = new BackgroundTask(this) {
            // Set by fetchMajors during the background work and read by onMajorsFetched once the
            // work is done.
            private Vector<Major> fetchedMajors;

            @Override
            public void onWorkDone(Object result) {
                onMajorsFetched((Boolean) result);
            }

            @Override
            public Object doWork() throws JSONException {
                return fetchMajors();
            }

            public Boolean fetchMajors() throws JSONException {
                String url = "http://www.univ-app.example/yd/v3tianbaonew/getaddmaj?id=" + univ.getId();
                DialogUtils.logDebug("HpFormMajorActivity", "updateData url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("HpFormMajorActivity", "updateData result:" + result);

                JSONObject jsonResult = new JSONObject(result);
                String code = jsonResult.getString("code");
                String message = jsonResult.getString("message");

                if ("200".equals(code)) {
                    String extraData = jsonResult.getString("extraData");
                    Gson gson = new Gson();
                    // TypeToken keeps the generic Vector<Major> type, so Gson builds Major objects
                    // rather than maps.
                    Type type = new TypeToken<Vector<Major>>() {
                    }.getType();
                    fetchedMajors = gson.fromJson(extraData, type);
                    return true;
                }

                if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                }
                return false;
            }

            public void onMajorsFetched(Boolean result) {
                // Only a "200" reply with parsed data replaces the slots; otherwise the current
                // list is left as it was.
                if (result && fetchedMajors != null) {
                    //refresh list
                    for (int i = 0; i < maxMajors; i++) {
                        Major emptyMajor = new Major();
                        majors.set(i, emptyMajor);
                    }
                    for (Major major : fetchedMajors) {
                        // Uses the same placement rule as fillMajorList, but break ends only the
                        // loop, so the adapter is still notified below.
                        if ("0".equals(major.getSort()) || TextUtils.isEmpty(major.getSort())) {
                            break;
                        }

                        int position = Integer.valueOf(major.getSort()) - 1;
                        majors.set(position, major);
                    }

                    majorAdapter.notifyDataSetChanged();
                }
            }
        };
        task.setShowLoading(false);
        task.start();
    }

    @Override
    public void onBackPressed() {
        // Mirrors the tvBack case, so the system back key also reports RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
