/*
 * Displays the outcome of a test in two modes, chosen by the "classname" intent extra. When the
 * extra equals this class's own name, the "answer" extra is posted to the server to compute a
 * result. When it equals MainActivity's name, the user's stored result is fetched instead.
 * initViews runs bindViews, which binds the views and starts the chosen request on a
 * BackgroundTask; it then fills the user's name and avatar and loads each type section's four text
 * lines from raw resources. A result arrives as a string of digits, and showTypes reveals one
 * section per digit 1–6 and names the matching types in a colored summary line. resultId, which
 * either request can set, is the value that save and share send.
 */
package com.prinetra.university.hp.test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinetra.university.AppManager;
import com.prinetra.university.MainActivity;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.manager.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HpTestResultActivity extends MyActivity implements View.OnClickListener {
    /**
     * Each group holds four lines read in order from one raw resource by loadTypeTexts: name,
     * content, major (rendered as HTML) and job. A field stays null if its file has fewer lines.
     */
    private String aTypeNameText, aTypeContentText, aTypeMajorText, aTypeJobText;
    private String cTypeNameText, cTypeContentText, cTypeMajorText, cTypeJobText;
    private String eTypeNameText, eTypeContentText, eTypeMajorText, eTypeJobText;
    private String iTypeNameText, iTypeContentText, iTypeMajorText, iTypeJobText;
    private String rTypeNameText, rTypeContentText, rTypeMajorText, rTypeJobText;
    private String sTypeNameText, sTypeContentText, sTypeMajorText, sTypeJobText;
    /**
     * resultId is set by either request and is read by saveResult and the share click. resultText
     * and resultTime are filled only by the stored-result request, and resultTime must be a
     * decimal integer string because it goes through Long.valueOf.
     */
    private String resultId, resultText, resultTime;
    /**
     * Holds the "classname" extra, which picks the request in bindViews and the tvBack action in
     * onClick. If it matches neither class, no request is made and tvBack does nothing.
     */
    private String fromClassName;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.typeTv)
    TextView typeTv;
    @Bind(R.id.iconIv)
    ImageView iconIv;
    @Bind(R.id.nameTv)
    TextView nameTv;
    @Bind(R.id.typeLayout)
    LinearLayout typeLayout;
    @Bind(R.id.noneLayout)
    LinearLayout noneLayout;
    @Bind(R.id.noneTv)
    TextView noneTv;
    @Bind(R.id.retestTv)
    TextView retestTv;
    @Bind(R.id.dateTv)
    TextView dateTv;
    @Bind(R.id.dateLayout)
    LinearLayout dateLayout;
    @Bind(R.id.aTypeLayout)
    LinearLayout aTypeLayout;
    /**
     * These are children of aTypeLayout found inside it by bindViews, not bound by annotation. The
     * same holds for the c, e, i, r and s groups below.
     */
    private TextView aTypeName, aTypeContent, aTypeMajor, aTypeJob;
    @Bind(R.id.cTypeLayout)
    LinearLayout cTypeLayout;
    private TextView cTypeName, cTypeContent, cTypeMajor, cTypeJob;
    @Bind(R.id.eTypeLayout)
    LinearLayout eTypeLayout;
    private TextView eTypeName, eTypeContent, eTypeMajor, eTypeJob;
    @Bind(R.id.iTypeLayout)
    LinearLayout iTypeLayout;
    private TextView iTypeName, iTypeContent, iTypeMajor, iTypeJob;
    @Bind(R.id.rTypeLayout)
    LinearLayout rTypeLayout;
    private TextView rTypeName, rTypeContent, rTypeMajor, rTypeJob;
    @Bind(R.id.sTypeLayout)
    LinearLayout sTypeLayout;
    private TextView sTypeName, sTypeContent, sTypeMajor, sTypeJob;
    @Bind(R.id.backBtn)
    Button backBtn;
    @Bind(R.id.saveBtn)
    Button saveBtn;

    @Override
    public int getLayoutId() {
        return R.layout.hp_test_result;
    }

    /**
     * The order is required: bindViews sets the fields that initUserInfo and loadTypeTexts write
     * to, so calling either of them first would dereference null views.
     */
    @Override
    public void initViews() {
        bindViews();
        initUserInfo();
        loadTypeTexts();
    }

    /**
     * Every section reuses the same child ids (typeNameTv, contentTv, majorTv, jobTv). Searching
     * within each section's own layout is what separates the six copies, which a lookup from the
     * activity root could not do.
     */
    private void bindViews() {
        ButterKnife.bind(this);
        aTypeName = (TextView) aTypeLayout.findViewById(R.id.typeNameTv);
        aTypeContent = (TextView) aTypeLayout.findViewById(R.id.contentTv);
        aTypeMajor = (TextView) aTypeLayout.findViewById(R.id.majorTv);
        aTypeJob = (TextView) aTypeLayout.findViewById(R.id.jobTv);
        cTypeName = (TextView) cTypeLayout.findViewById(R.id.typeNameTv);
        cTypeContent = (TextView) cTypeLayout.findViewById(R.id.contentTv);
        cTypeMajor = (TextView) cTypeLayout.findViewById(R.id.majorTv);
        cTypeJob = (TextView) cTypeLayout.findViewById(R.id.jobTv);
        eTypeName = (TextView) eTypeLayout.findViewById(R.id.typeNameTv);
        eTypeContent = (TextView) eTypeLayout.findViewById(R.id.contentTv);
        eTypeMajor = (TextView) eTypeLayout.findViewById(R.id.majorTv);
        eTypeJob = (TextView) eTypeLayout.findViewById(R.id.jobTv);
        iTypeName = (TextView) iTypeLayout.findViewById(R.id.typeNameTv);
        iTypeContent = (TextView) iTypeLayout.findViewById(R.id.contentTv);
        iTypeMajor = (TextView) iTypeLayout.findViewById(R.id.majorTv);
        iTypeJob = (TextView) iTypeLayout.findViewById(R.id.jobTv);
        rTypeName = (TextView) rTypeLayout.findViewById(R.id.typeNameTv);
        rTypeContent = (TextView) rTypeLayout.findViewById(R.id.contentTv);
        rTypeMajor = (TextView) rTypeLayout.findViewById(R.id.majorTv);
        rTypeJob = (TextView) rTypeLayout.findViewById(R.id.jobTv);
        sTypeName = (TextView) sTypeLayout.findViewById(R.id.typeNameTv);
        sTypeContent = (TextView) sTypeLayout.findViewById(R.id.contentTv);
        sTypeMajor = (TextView) sTypeLayout.findViewById(R.id.majorTv);
        sTypeJob = (TextView) sTypeLayout.findViewById(R.id.jobTv);
        // The menu icon is repurposed as the share action, and tvMore is hidden because this
        // screen does not use it.
        ivMenu.setImageResource(R.drawable.share);
        tvMore.setVisibility(View.GONE);
        fromClassName = getIntent().getStringExtra("classname");
        // A match on this class's own name means a fresh answer to evaluate: tvBack is relabeled
        // for going home and the result is computed remotely. A match on MainActivity fetches the
        // stored result and leaves tvBack's label unchanged.
        if (HpTestResultActivity.class.getName().equals(fromClassName)) {
            mBackTv.setText(R.string.title_homepage);
            mTitleTv.setText(R.string.hp_test_title);
            requestResult();
        } else if (MainActivity.class.getName().equals(fromClassName)) {
            mTitleTv.setText(R.string.user_test);
            requestLocalResult();
        }
    }

    /**
     * An empty name leaves the layout's default text in place. The avatar is shown cropped to a
     * round bitmap.
     */
    private void initUserInfo() {
        if (!TextUtils.isEmpty(AppConfig.userName))
            nameTv.setText(AppConfig.userName);
        if (AppConfig.userAvatar != null) {
            Bitmap bm1 = AppConfig.userAvatar;
            iconIv.setImageBitmap(BitmapUtils.toRoundBitmap(bm1));
        }
    }

    /**
     * Reads six raw files in the order a, i, r, c, e, s, taking exactly four lines from each. An
     * IOException stops the remaining files from being read, but the views below are still filled
     * with whatever was read, and fields that were not read stay null.
     */
    private void loadTypeTexts() {
        BufferedReader aReader = null, iReader = null, rReader = null, cReader = null, eReader = null, sReader = null;
        try {
            InputStream aIn = getResources().openRawResource(R.raw.a_type);
            aReader = new BufferedReader(new InputStreamReader(aIn));
            aTypeNameText = aReader.readLine();
            aTypeContentText = aReader.readLine();
            aTypeMajorText = aReader.readLine();
            aTypeJobText = aReader.readLine();
            // Closing here and again in finally does no harm, because closing an already closed
            // BufferedReader has no effect.
            aReader.close();
            InputStream iIn = getResources().openRawResource(R.raw.i_type);
            iReader = new BufferedReader(new InputStreamReader(iIn));
            iTypeNameText = iReader.readLine();
            iTypeContentText = iReader.readLine();
            iTypeMajorText = iReader.readLine();
            iTypeJobText = iReader.readLine();
            iReader.close();
            InputStream rIn = getResources().openRawResource(R.raw.r_type);
            rReader = new BufferedReader(new InputStreamReader(rIn));
            rTypeNameText = rReader.readLine();
            rTypeContentText = rReader.readLine();
            rTypeMajorText = rReader.readLine();
            rTypeJobText = rReader.readLine();
            rReader.close();
            InputStream cIn = getResources().openRawResource(R.raw.c_type);
            cReader = new BufferedReader(new InputStreamReader(cIn));
            cTypeNameText = cReader.readLine();
            cTypeContentText = cReader.readLine();
            cTypeMajorText = cReader.readLine();
            cTypeJobText = cReader.readLine();
            cReader.close();
            InputStream eIn = getResources().openRawResource(R.raw.e_type);
            eReader = new BufferedReader(new InputStreamReader(eIn));
            eTypeNameText = eReader.readLine();
            eTypeContentText = eReader.readLine();
            eTypeMajorText = eReader.readLine();
            eTypeJobText = eReader.readLine();
            eReader.close();
            InputStream sIn = getResources().openRawResource(R.raw.s_type);
            sReader = new BufferedReader(new InputStreamReader(sIn));
            sTypeNameText = sReader.readLine();
            sTypeContentText = sReader.readLine();
            sTypeMajorText = sReader.readLine();
            sTypeJobText = sReader.readLine();
            sReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(aReader);
            closeQuietly(iReader);
            closeQuietly(rReader);
            closeQuietly(cReader);
            closeQuietly(eReader);
            closeQuietly(sReader);
        }
        // a
        aTypeName.setText(aTypeNameText);
        aTypeContent.setText(aTypeContentText);
        // Only the major line is parsed as HTML so that its markup renders as styled text; the
        // other three lines are set as plain text.
        aTypeMajor.setText(Html.fromHtml(aTypeMajorText));
        aTypeJob.setText(aTypeJobText);
        // c
        cTypeName.setText(cTypeNameText);
        cTypeContent.setText(cTypeContentText);
        cTypeMajor.setText(Html.fromHtml(cTypeMajorText));
        cTypeJob.setText(cTypeJobText);
        // e
        eTypeName.setText(eTypeNameText);
        eTypeContent.setText(eTypeContentText);
        eTypeMajor.setText(Html.fromHtml(eTypeMajorText));
        eTypeJob.setText(eTypeJobText);
        // i
        iTypeName.setText(iTypeNameText);
        iTypeContent.setText(iTypeContentText);
        iTypeMajor.setText(Html.fromHtml(iTypeMajorText));
        iTypeJob.setText(iTypeJobText);
        // r
        rTypeName.setText(rTypeNameText);
        rTypeContent.setText(rTypeContentText);
        rTypeMajor.setText(Html.fromHtml(rTypeMajorText));
        rTypeJob.setText(rTypeJobText);
        // s
        sTypeName.setText(sTypeNameText);
        sTypeContent.setText(sTypeContentText);
        sTypeMajor.setText(Html.fromHtml(sTypeMajorText));
        sTypeJob.setText(sTypeJobText);
    }

    /**
     * Used only from finally blocks, so a close failure is printed and never replaces an exception
     * already in flight.
     */
    private void closeQuietly(BufferedReader reader) {
        if (reader == null) {
            return;
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void requestResult() {
        // Captured as final so the anonymous task can read it. It is sent unchanged, even if null.
        final String answer = getIntent().getStringExtra("answer");
        DialogUtils.logDebug("HpTestResultActivity", "answer:" + answer);
        new BackgroundTask(this) {
            @Override
            public Object runInBackground() throws JSONException {
                return fetchResult();
            }

            @Override
            public void onResult(Object obj) {
                showResult((String) obj);
            }

            // Posts dev and answer, then strips a leading U+FEFF byte order mark, because
            // JSONObject would otherwise reject the text. Only code "200" yields a non-null result
            // and stores extraData's id in resultId. "9001" is passed to onErrorCode, and any
            // other code shows the message field as a toast. A missing key throws JSONException.
            public String fetchResult() throws JSONException {
                Map<String, String> params = new HashMap<>();
                params.put("dev", "2");
                params.put("answer", answer);
                String httpUrl = "http://www.exam-portal.example/yd/xingge/jisuan";
                DialogUtils.logDebug("HpTestResultActivity", "result url:" + httpUrl + ",params:" + params.toString());
                String str = HttpClient.getInstance(this.getContext()).post(httpUrl, params);
                DialogUtils.logDebug("HpTestResultActivity", "result str:" + str);
                String temp = "";
                if (str != null && str.startsWith("\uFEFF")) {
                    temp = str.substring(1);
                } else {
                    temp = str;
                }
                JSONObject obj = new JSONObject(temp);
                String code = obj.getString("code");
                String result = null;
                if ("200".equals(code)) {
                    // getString returns extraData as text whether it is a nested object or an
                    // encoded string, so it is parsed again into its own JSONObject.
                    String extraData = obj.getString("extraData");

                    DialogUtils.logDebug("HpTestResultActivity", "extra:" + extraData);
                    JSONObject extraObj = new JSONObject(extraData);
                    resultId = extraObj.getString("id");
                    result = extraObj.getString("result");
                } else if ("9001".equals(code)) {
                    onErrorCode("9001", null);
                } else {
                    String msg = obj.getString("message");
                    DialogUtils.showToast(HpTestResultActivity.this, msg);
                }
                return result;
            }

            // Does nothing when result is null. If resultId is empty, no sections are shown and
            // the summary uses hp_test_all_yes when result contains "1", otherwise hp_test_all_no,
            // with the share icon hidden. If resultId is set, the share, save and back controls
            // appear and showTypes renders the sections.
            public void showResult(String result) {
                if (result != null) {
                    if (TextUtils.isEmpty(resultId)) {
                        typeLayout.setVisibility(View.VISIBLE);
                        backBtn.setVisibility(View.VISIBLE);
                        ivMenu.setVisibility(View.GONE);
                        String xxStr;
                        if (result.contains("1")) {
                            xxStr = getResources().getString(R.string.hp_test_all_yes) + "。";
                        } else {
                            xxStr = getResources().getString(R.string.hp_test_all_no) + "。";
                        }
                        String allStr = getResources().getString(R.string.hp_test_result_type, xxStr);
                        SpannableString colorSpan = new SpannableString(allStr);
                        // Colors from character index 18 to the end, so the formatted text must be
                        // at least 18 characters long or setSpan throws. With
                        // SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end also takes the color.
                        colorSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.theme_color)), 18, allStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        typeTv.setText(colorSpan);
                    } else {
                        ivMenu.setVisibility(View.VISIBLE);
                        saveBtn.setVisibility(View.VISIBLE);
                        backBtn.setVisibility(View.VISIBLE);
                        showTypes(result);
                    }
                }
            }

        }.start();
    }

    private void requestLocalResult() {
        new BackgroundTask(this) {
            @Override
            public Object runInBackground() throws JSONException {
                return fetchLocalResult();
            }

            @Override
            public void onResult(Object obj) {
                showLocalResult((Boolean) obj);
            }

            // Sends a GET with no parameters and strips a byte order mark the same way as
            // fetchResult. An extraData of exactly "[]" means no stored result and returns false.
            // Otherwise id, result and time are stored in fields and true is returned. Any code
            // other than "200" shows a toast and returns false, and unlike fetchResult there is no
            // "9001" branch.
            public Boolean fetchLocalResult() throws JSONException {
                boolean isSuccess = false;
                String httpUrl = "http://www.exam-portal.example/yd/v3wode/xgjg";
                DialogUtils.logDebug("HpTestResultActivity", "local result url:" + httpUrl);
                String str = HttpClient.getInstance(this.getContext()).get(httpUrl);
                DialogUtils.logDebug("HpTestResultActivity", "local result str:" + str);
                String temp = "";
                if (str != null && str.startsWith("\uFEFF")) {
                    temp = str.substring(1);
                } else {
                    temp = str;
                }
                JSONObject obj = new JSONObject(temp);
                String code = obj.getString("code");
                if ("200".equals(code)) {
                    String extraData = obj.getString("extraData");
                    DialogUtils.logDebug("HpTestResultActivity", "extra:" + extraData);
                    if ("[]".equals(extraData)) {
                        isSuccess = false;
                    } else {
                        JSONObject extraObj = new JSONObject(extraData);
                        resultId = extraObj.getString("id");
                        resultText = extraObj.getString("result");
                        resultTime = extraObj.getString("time");
                        isSuccess = true;
                    }
                } else {
                    String msg = obj.getString("message");
                    DialogUtils.showToast(HpTestResultActivity.this, msg);
                }
                return isSuccess;
            }

            public void showLocalResult(Boolean isSuccess) {
                // The resultId check affects only the share icon; the date and sections show
                // whenever the fetch succeeded. Long.valueOf throws NumberFormatException if time
                // is not an integer string.
                if (isSuccess) {
                    if (!TextUtils.isEmpty(resultId)) {
                        ivMenu.setVisibility(View.VISIBLE);
                    }
                    dateLayout.setVisibility(View.VISIBLE);
                    dateTv.setText(ViewUtils.formatTime("yyyy-MM-dd HH:mm", Long.valueOf(resultTime).longValue()));
                    showTypes(resultText);
                } else {
                    // With no stored result, noneLayout is shown, and its retestTv leads back to
                    // the test.
                    noneLayout.setVisibility(View.VISIBLE);
                }
            }

        }.start();
    }

    /**
     * Posts resultId and maps the whole reply onto ExeResult with Gson. A null reply makes
     * fromJson return null, so nothing is shown. On success a tip is shown, anchored to the title,
     * with 3 passed to showTip; on failure the server message is shown as a toast.
     */
    private void saveResult() {
        new BackgroundTask(this) {
            @Override
            public Object runInBackground() {
                return fetchSaveResult();
            }

            @Override
            public void onResult(Object obj) {
                showSaveResult((ExeResult) obj);
            }

            public ExeResult fetchSaveResult() {
                Map<String, String> params = new HashMap<>();
                params.put("id", resultId);
                String httpUrl = "http://www.exam-portal.example/yd/xingge/baocun";
                DialogUtils.logDebug("HpTestResultActivity", "save url:" + httpUrl + ", params:" + params.toString());
                String str = HttpClient.getInstance(this.getContext()).post(httpUrl, params);
                String temp = "";
                if (str != null && str.startsWith("\uFEFF")) {
                    temp = str.substring(1);
                } else {
                    temp = str;
                }
                DialogUtils.logDebug("HpTestResultActivity", "save str:" + temp);
                ExeResult result = new Gson().fromJson(temp, ExeResult.class);
                return result;
            }

            public void showSaveResult(ExeResult result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        DialogUtils.showTip(this.getContext(), getString(R.string.hp_test_save_result), mTitleTv, 3);
                    } else {
                        DialogUtils.showToast(this.getContext(), result.getMessage());
                    }
                }
            }

        }.start();
    }

    /**
     * Each digit 1–6 found anywhere in str reveals one section and appends its name to typStr
     * after a '、' separator, in this order: 1→a, 2→i, 3→r, 4→c, 5→e, 6→s. Repeated digits count
     * once and other characters are ignored. For example, "52" produces "、<itype>、<etype>", and
     * substring(1) drops the leading separator before filling hp_test_result_type. str must
     * contain at least one of these digits; otherwise typStr stays empty and substring(1) throws.
     */
    private void showTypes(String str) {
        typeLayout.setVisibility(View.VISIBLE);
        // a c e i r s
        String typStr = "";
        if (str.contains("1")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_atype);
            aTypeLayout.setVisibility(View.VISIBLE);
        }
        if (str.contains("2")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_itype);
            iTypeLayout.setVisibility(View.VISIBLE);
        }
        if (str.contains("3")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_rtype);
            rTypeLayout.setVisibility(View.VISIBLE);
        }
        if (str.contains("4")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_ctype);
            cTypeLayout.setVisibility(View.VISIBLE);
        }
        if (str.contains("5")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_etype);
            eTypeLayout.setVisibility(View.VISIBLE);
        }
        if (str.contains("6")) {
            typStr = typStr + "、" + getResources().getString(R.string.hp_test_stype);
            sTypeLayout.setVisibility(View.VISIBLE);
        }
        DialogUtils.logDebug(this.getClass().getSimpleName(), "indexStr:" + str + ",typStr:" + typStr);
        String allStr = getResources().getString(R.string.hp_test_result_type, typStr.substring(1) + "。");
        SpannableString colorSpan = new SpannableString(allStr);
        // Applies the same index-18 coloring as showResult, so the formatted summary needs at
        // least 18 characters.
        colorSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.theme_color)), 18, allStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        typeTv.setText(colorSpan);
    }

    /**
     * One handler serves all five bound clickable views and branches on the view id.
     */
    @Override
    @OnClick({R.id.tvBack, R.id.retestTv, R.id.saveBtn, R.id.backBtn, R.id.ivMenu})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tvBack:
                // From this class's own flow, tvBack clears back to the home screen; opened from
                // MainActivity, it only closes this screen.
                if (HpTestResultActivity.class.getName().equals(fromClassName)) {
                    AppManager.getInstance().backToHome();
                } else if (MainActivity.class.getName().equals(fromClassName)) {
                    finish();
                }
                break;
            // Retest and back both start HpTestActivity at page 0 and finish this screen, so
            // pressing back from the new test does not return to an old result.
            case R.id.retestTv:
            case R.id.backBtn:
                intent = new Intent(HpTestResultActivity.this, HpTestActivity.class);
                intent.putExtra("page", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.saveBtn:
                saveResult();
                break;
            case R.id.ivMenu:
                // Shares whatever resultId holds at the time of the click, which is null if no
                // request has set it.
                FollowManager.share(this, resultId, "1", v);
                break;
        }
    }

}
