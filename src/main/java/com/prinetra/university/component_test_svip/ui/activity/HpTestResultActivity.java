/*
 * Shows the result of a personality test as up to six type sections. myInit runs initView,
 * loadUserAvatar and initData in that order. initView binds the views, then picks a path from the
 * "FROM_TEST" extra: either it submits the answer string from the "answer" extra so the server can
 * compute a result, or it loads the previously saved result. When the server returns a non-empty
 * id, showResultTypes reveals each section whose digit 1 to 6 occurs in the result string.
 * initData fills every section with text read from six raw resources. Together, resultId and
 * resultSaved decide whether leaving the page first prompts the user to save.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.api.NatureApi;
import com.prinetra.university.component_test_svip.bean.CommonBeanA;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HpTestResultActivity extends MyActivity implements View.OnClickListener {
    private static final String TAG = "HpTestResultActivity";

    @BindView(R2.id.tvBack)
    TextView mBackTv;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.typeTv)
    TextView typeTv;
    @BindView(R2.id.iconIv)
    ImageView iconIv;
    @BindView(R2.id.typeLayout)
    LinearLayout typeLayout;

    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;

    @BindView(R2.id.dateTv)
    TextView dateTv;
    @BindView(R2.id.dateLayout)
    LinearLayout dateLayout;

    @BindView(R2.id.aTypeLayout)
    LinearLayout aTypeLayout;
    @BindView(R2.id.cTypeLayout)
    LinearLayout cTypeLayout;
    @BindView(R2.id.eTypeLayout)
    LinearLayout eTypeLayout;
    @BindView(R2.id.iTypeLayout)
    LinearLayout iTypeLayout;
    @BindView(R2.id.rTypeLayout)
    LinearLayout rTypeLayout;
    @BindView(R2.id.sTypeLayout)
    LinearLayout sTypeLayout;

    @BindView(R2.id.backBtn)
    Button backBtn;
    @BindView(R2.id.saveBtn)
    Button saveBtn;

    /**
     * Filters repeated clicks for onClick. The empty-state button in initView uses its own
     * separate debouncer.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * 是否是从测试页面跳转过来的
     */
    private boolean fromTest;

    /**
     * Filled by initData from the first four lines of each type's raw resource, in the order name,
     * content, major, job. A field stays null when its file has fewer lines, because readLine
     * returns null at end of stream.
     */
    private String aTypeName, aTypeContent, aTypeMajor, aTypeJob;
    private String iTypeName, iTypeContent, iTypeMajor, iTypeJob;
    private String rTypeName, rTypeContent, rTypeMajor, rTypeJob;
    private String cTypeName, cTypeContent, cTypeMajor, cTypeJob;
    private String eTypeName, eTypeContent, eTypeMajor, eTypeJob;
    private String sTypeName, sTypeContent, sTypeMajor, sTypeJob;

    /**
     * Found in initView inside each type layout by the child ids shared across layouts. They must
     * be set before initData writes text into them.
     */
    private TextView aTypeNameTv, aTypeContentTv, aTypeMajorTv, aTypeJobTv;
    private TextView iTypeNameTv, iTypeContentTv, iTypeMajorTv, iTypeJobTv;
    private TextView rTypeNameTv, rTypeContentTv, rTypeMajorTv, rTypeJobTv;
    private TextView cTypeNameTv, cTypeContentTv, cTypeMajorTv, cTypeJobTv;
    private TextView eTypeNameTv, eTypeContentTv, eTypeMajorTv, eTypeJobTv;
    private TextView sTypeNameTv, sTypeContentTv, sTypeMajorTv, sTypeJobTv;
    /**
     * Server id of the current result. While ObjectUtils.isEmpty(resultId) holds, the result cannot be shared or
     * saved and no unsaved-result prompt is shown.
     */
    private String resultId;

    /**
     * Result string from the submit response. Only whether it contains the digits 1 to 6 is
     * checked.
     */
    private String resultIndex;
    /**
     * Starts false and is set true only when saveTestResult succeeds. While false, and with a
     * non-empty resultId, onBackPressed prompts before leaving.
     */
    private boolean resultSaved;
    /**
     * 加载头像
     */
    private void loadUserAvatar() {
        // Loads the profile's head image into iconIv in circular form, passing the default user
        // icon drawable along with it.
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, iconIv);
    }

    /**
     * 做完测试, 请求服务端计算测试结果类型
     */
    private void submitTestAnswer() {
        // The raw answer string from the launching intent is logged and then sent unchanged.
        String answerStr = getIntent().getStringExtra("answer");
        DialogUtils.logDebug(TAG, "answer:" + answerStr);
        NatureApi.submitAnswer(this, answerStr, new SimpleCallback<BaseBean<CommonBeanA>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonBeanA>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonBeanA>> response) {
                super.onSimpleSuccess(response);
                // The id and the result string both come from the response's extra data. These
                // fields are shared with onBackPressed, saveTestResult and the share click.
                resultId = response.body().getExtraData().getId();
                resultIndex = response.body().getExtraData().getResult();
                /* 刷新点和用户数据*/
                GlobalUpdateManager.updateAfterSelf();
                // Posted after the global user update so subscribers can refresh point data.
                EventBus.getDefault().post(new PointEvent());
                if (ObjectUtils.isEmpty(resultId)) {
                    // 没有结果id: 只显示总体结论, 不可分享
                    typeLayout.setVisibility(View.VISIBLE);
                    String resultStr;
                    // Without an id, only the digit 1 is checked. For example, "1" or "16" selects
                    // the all-yes text, and "3" selects the all-no text.
                    if (resultIndex.contains("1")) {
                        resultStr = getString(R.string.hp_test_result_type, getString(R.string.hp_test_all_yes));
                    } else {
                        resultStr = getString(R.string.hp_test_result_type, getString(R.string.hp_test_all_no));
                    }
                    SpannableString ss = new SpannableString(resultStr);
                    // Colors the formatted string from index 13 to its end. The string must be at
                    // least 13 characters long, or setSpan throws.
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HpTestResultActivity.this, R.color.colorPrimary)), 13, resultStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    typeTv.setText(ss);
                    backBtn.setVisibility(View.VISIBLE);

                    // The share menu stays hidden because the share request needs a result id.
                    ivMenu.setVisibility(View.GONE);
                } else {
                    // With an id, sharing, saving and retaking are all offered.
                    ivMenu.setVisibility(View.VISIBLE);
                    saveBtn.setVisibility(View.VISIBLE);
                    backBtn.setVisibility(View.VISIBLE);

                    showResultTypes(resultIndex);
                }
            }
        });
    }


    /**
     * 保存测试结果, 成功后返回或提示已保存
     */
    private void saveTestResult(boolean saveSuccess) {
        // Sends resultId to be saved. No error override exists, so a failed request leaves
        // resultSaved false and the prompt still appears on back. saveSuccess is true when called
        // from the back prompt and false when called from the save button.
        NatureApi.submitTestId(this, resultId, new SimpleCallback<BaseBean<Object>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                super.onSimpleSuccess(response);
                resultSaved = true;

                if (saveSuccess) {
                    // Re-enters onBackPressed. resultSaved is now true, so the prompt is skipped
                    // and the app goes straight to the home screen.
                    onBackPressed();
                } else {
                    // The confirmation popup is anchored to the title view, and 3.0f is passed
                    // along with it.
                    DialogUtils.showCommonPopup(HpTestResultActivity.this, getString(R.string.hp_test_save_result), mTitleTv, 3.0f);
                }
            }
        });
    }

    /**
     * Used when the page is not opened from a finished test. It fetches the user's saved result
     * detail, and an empty id is treated as having no saved result.
     */
    private void loadNatureResult() {
        NatureApi.getNatureResultDetail(this, new SimpleCallback<BaseBean<NatureResultBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<NatureResultBean>> response) {
                super.onSimpleError(response);
                // A network error switches the refresh layout to its no-web-data state.
                refresh_view.noWebDataDelay(true);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<NatureResultBean>> response) {
                super.onSimpleSuccess(response);
                NatureResultBean natureResultBean = response.body().getExtraData();
                resultId = natureResultBean.getId();
                if (!ObjectUtils.isEmpty(resultId)) {
                    ivMenu.setVisibility(View.VISIBLE);
                    dateLayout.setVisibility(View.VISIBLE);
                    // The saved time is parsed with Long.valueOf, so a non-numeric value throws
                    // NumberFormatException before anything is shown.
                    dateTv.setText("保存于：" + CommonUtils.formatTime("yyyy年MM月dd日 HH:mm:ss", Long.valueOf(natureResultBean.getTime())));

                    showResultTypes(natureResultBean.getResult());

                } else {
                    // Shows the empty state configured in initView, whose button opens
                    // NatureTestActivity.
                    refresh_view.noMoreDataDelay(true, true);
                }
            }
        });
    }

    /**
     * For each digit 1 to 6 found anywhere in resultStr, appends "、" and that type's name, then
     * shows its layout. Names always come out in digit order, and repeated digits count once. For
     * example, "31" builds "、<atype>、<rtype>", which becomes "<atype>、<rtype>". The string must
     * contain at least one of these digits, because substring(1) throws on an empty typStr.
     */
    private void showResultTypes(String resultStr) {
        String typStr = "";
        typeLayout.setVisibility(View.VISIBLE);
        if (resultStr.contains("1")) {
            typStr += "、" + getString(R.string.hp_test_atype);
            aTypeLayout.setVisibility(View.VISIBLE);
        }
        if (resultStr.contains("2")) {
            typStr += "、" + getString(R.string.hp_test_itype);
            iTypeLayout.setVisibility(View.VISIBLE);

        }
        if (resultStr.contains("3")) {
            typStr += "、" + getString(R.string.hp_test_rtype);
            rTypeLayout.setVisibility(View.VISIBLE);

        }
        if (resultStr.contains("4")) {
            typStr += "、" + getString(R.string.hp_test_ctype);
            cTypeLayout.setVisibility(View.VISIBLE);

        }
        if (resultStr.contains("5")) {
            typStr += "、" + getString(R.string.hp_test_etype);
            eTypeLayout.setVisibility(View.VISIBLE);
        }
        if (resultStr.contains("6")) {
            typStr += "、" + getString(R.string.hp_test_stype);
            sTypeLayout.setVisibility(View.VISIBLE);
        }
        DialogUtils.logDebug(TAG, "indexStr:" + resultStr + ",typStr:" + typStr);
        // substring(1) drops the leading "、" added before the first type name.
        String resultStr2 = getString(R.string.hp_test_result_type, typStr.substring(1));
        SpannableString spannableString = new SpannableString(resultStr2);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HpTestResultActivity.this, R.color.colorPrimary)), 13, resultStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 13, resultStr2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        typeTv.setText(spannableString);
    }

    /**
     * Reads six raw resources in the order a, i, r, c, e, s, taking four lines from each. It then
     * writes the text into the matching section views in the order a, c, e, i, r, s. Only the
     * major line is parsed as HTML; the other lines are shown as plain text.
     */
    private void initData() {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = getResources().openRawResource(R.raw.a_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            aTypeName = bufferedReader.readLine();
            aTypeContent = bufferedReader.readLine();
            aTypeMajor = bufferedReader.readLine();
            aTypeJob = bufferedReader.readLine();

            // Closing the BufferedReader also closes the wrapped stream, so each resource is
            // released before the next one is opened.
            bufferedReader.close();
            inputStream = getResources().openRawResource(R.raw.i_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            iTypeName = bufferedReader.readLine();
            iTypeContent = bufferedReader.readLine();
            iTypeMajor = bufferedReader.readLine();
            iTypeJob = bufferedReader.readLine();

            bufferedReader.close();
            inputStream = getResources().openRawResource(R.raw.r_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            rTypeName = bufferedReader.readLine();
            rTypeContent = bufferedReader.readLine();
            rTypeMajor = bufferedReader.readLine();
            rTypeJob = bufferedReader.readLine();

            bufferedReader.close();
            inputStream = getResources().openRawResource(R.raw.c_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            cTypeName = bufferedReader.readLine();
            cTypeContent = bufferedReader.readLine();
            cTypeMajor = bufferedReader.readLine();
            cTypeJob = bufferedReader.readLine();

            bufferedReader.close();
            inputStream = getResources().openRawResource(R.raw.e_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            eTypeName = bufferedReader.readLine();
            eTypeContent = bufferedReader.readLine();
            eTypeMajor = bufferedReader.readLine();
            eTypeJob = bufferedReader.readLine();

            bufferedReader.close();
            inputStream = getResources().openRawResource(R.raw.s_type);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            sTypeName = bufferedReader.readLine();
            sTypeContent = bufferedReader.readLine();
            sTypeMajor = bufferedReader.readLine();
            sTypeJob = bufferedReader.readLine();
        } catch (IOException e) {
            // An IOException skips every later read, leaving the remaining type fields null.
            e.printStackTrace();
        } finally {
            // Closes whichever reader was open last: the s_type reader on success, or the one that
            // failed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        aTypeNameTv.setText(aTypeName);
        aTypeContentTv.setText(aTypeContent);
        aTypeMajorTv.setText(Html.fromHtml(aTypeMajor));
        aTypeJobTv.setText(aTypeJob);

        cTypeNameTv.setText(cTypeName);
        cTypeContentTv.setText(cTypeContent);
        cTypeMajorTv.setText(Html.fromHtml(cTypeMajor));
        cTypeJobTv.setText(cTypeJob);

        eTypeNameTv.setText(eTypeName);
        eTypeContentTv.setText(eTypeContent);
        eTypeMajorTv.setText(Html.fromHtml(eTypeMajor));
        eTypeJobTv.setText(eTypeJob);

        iTypeNameTv.setText(iTypeName);
        iTypeContentTv.setText(iTypeContent);
        iTypeMajorTv.setText(Html.fromHtml(iTypeMajor));
        iTypeJobTv.setText(iTypeJob);

        rTypeNameTv.setText(rTypeName);
        rTypeContentTv.setText(rTypeContent);
        rTypeMajorTv.setText(Html.fromHtml(rTypeMajor));
        rTypeJobTv.setText(rTypeJob);

        sTypeNameTv.setText(sTypeName);
        sTypeContentTv.setText(sTypeContent);
        sTypeMajorTv.setText(Html.fromHtml(sTypeMajor));
        sTypeJobTv.setText(sTypeJob);
    }

    private void initView() {
        ButterKnife.bind(this);
        refresh_view.setLoad_nodata_icon(R.drawable.tip_character);
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_7));
        refresh_view.setLoad_nodata_btn("点击测试");
        // The empty-state button starts a new test and finishes this page, so the empty result
        // does not remain on the back stack.
        refresh_view.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    Intent intent = new Intent(HpTestResultActivity.this, NatureTestActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Every section layout uses the same child ids, so each lookup is scoped to its own layout
        // rather than the whole window.
        aTypeNameTv = aTypeLayout.findViewById(R.id.typeNameTv);
        aTypeContentTv = aTypeLayout.findViewById(R.id.contentTv);
        aTypeMajorTv = aTypeLayout.findViewById(R.id.majorTv);
        aTypeJobTv = aTypeLayout.findViewById(R.id.jobTv);

        cTypeNameTv = cTypeLayout.findViewById(R.id.typeNameTv);
        cTypeContentTv = cTypeLayout.findViewById(R.id.contentTv);
        cTypeMajorTv = cTypeLayout.findViewById(R.id.majorTv);
        cTypeJobTv = cTypeLayout.findViewById(R.id.jobTv);

        eTypeNameTv = eTypeLayout.findViewById(R.id.typeNameTv);
        eTypeContentTv = eTypeLayout.findViewById(R.id.contentTv);
        eTypeMajorTv = eTypeLayout.findViewById(R.id.majorTv);
        eTypeJobTv = eTypeLayout.findViewById(R.id.jobTv);

        iTypeNameTv = iTypeLayout.findViewById(R.id.typeNameTv);
        iTypeContentTv = iTypeLayout.findViewById(R.id.contentTv);
        iTypeMajorTv = iTypeLayout.findViewById(R.id.majorTv);
        iTypeJobTv = iTypeLayout.findViewById(R.id.jobTv);

        rTypeNameTv = rTypeLayout.findViewById(R.id.typeNameTv);
        rTypeContentTv = rTypeLayout.findViewById(R.id.contentTv);
        rTypeMajorTv = rTypeLayout.findViewById(R.id.majorTv);
        rTypeJobTv = rTypeLayout.findViewById(R.id.jobTv);

        sTypeNameTv = sTypeLayout.findViewById(R.id.typeNameTv);
        sTypeContentTv = sTypeLayout.findViewById(R.id.contentTv);
        sTypeMajorTv = sTypeLayout.findViewById(R.id.majorTv);
        sTypeJobTv = sTypeLayout.findViewById(R.id.jobTv);

        ivMenu.setImageResource(R.drawable.find_more_menu);
        tvMore.setVisibility(View.GONE);

        // Defaults to true, so an intent without this extra is handled as coming from a finished
        // test, and the answer is submitted.
        fromTest = getIntent().getBooleanExtra("FROM_TEST", true); // 由测试页跳过来
        if (fromTest) {
            mBackTv.setText(R.string.title_homepage);
            mTitleTv.setText(R.string.hp_test_title);
            submitTestAnswer();
        } else {
            mTitleTv.setText(R.string.mine_test);
            loadNatureResult();
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.hp_test_result;
    }

    @Override
    public void myInit() {
        initView();
        loadUserAvatar();
        initData();
    }

    @Override
    public void onBackPressed() {
        if (fromTest) {
            if (!resultSaved && !ObjectUtils.isEmpty(resultId)) {
                DialogUtils.showConfirmSimple(this, "提示", "即将回首页, 你尚未保存本次测试结果", "保存并返回", "不保存返回",
                        new ActionWithResult() {
                            @Override
                            public boolean action() {
                                // Saving runs asynchronously, and its success handler calls
                                // onBackPressed again to finish the navigation.
                                saveTestResult(true);
                                return true;
                            }
                        }, new ActionWithResult() {
                            @Override
                            public boolean action() {
                                AppManager.getInstance().backToHome();
                                return true;
                            }
                        });
            } else {
                AppManager.getInstance().backToHome();
            }
        } else {
            finish();
        }
    }

    /**
     * Receives clicks from the four views wired in the view binding, and clickGuard then drops
     * rapid repeats.
     */
    @OnClick({R2.id.tvBack, R2.id.saveBtn, R2.id.ivMenu, R2.id.backBtn})
    @Override
    public void onClick(View view) {
        if (clickGuard.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                UmengHelper.recordEvent(activity, "1DC21_UvGTSpN1LP", "性格测试--结果页--返回");
                onBackPressed();
            } else if (id == R.id.ivMenu) {
                UmengHelper.recordEvent(activity, "1DC21_vpzheniZmx", "性格测试--结果页--分享");
                // Shares the current result by resultId. When no id has been received, the menu
                // icon stays hidden.
                ApiRequests.postShareData(this, SharePopUi.NONE, null, false, "", "", resultId,
                        1, view, new ShareManager.SharePopListener() {
                            @Override
                            public void onCollectClick(String itemId, int itemType) {

                            }

                            @Override
                            public void onTargetClick(SharePopTargetUi targetUi) {

                            }

                            @Override
                            public void onJubaoClick(String url, String title, String content, int itemType) {

                            }
                        });
            }
            else if (id == R.id.backBtn) {
                UmengHelper.recordEvent(activity, "1DC21_bJ6H6CB7au", "性格测试--结果页--重新测试");
                // Starts a new test and then closes this page through finishPost.
                startActivity(new Intent(this, NatureTestActivity.class));
                finishPost();
            } else if (id == R.id.saveBtn) {
                UmengHelper.recordEvent(activity, "1DC21_yFN5DboU6S", "性格测试--提交测试结果");
                // Passes false, so a successful save shows a confirmation popup and the user stays
                // on the page.
                saveTestResult(false);
            }
        }
    }
}
