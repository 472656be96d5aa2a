/*
 * Lets the user write a question with a phone number, score and role, then submits it through
 * BbsSubmitPresenter. initData loads a bean cached under a per-user key. If that bean holds a
 * role, the role is reused and the role row is hidden. Tapping release validates the inputs and
 * calls the presenter. The presenter answers through submitSuccess or submitFail. On success a new
 * bean built from the submitted values replaces the cache entry, so the next visit skips the role
 * choice.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.R2;
import com.prinetra.university.component_bbs.bean.BbsPublishBean;
import com.prinetra.university.component_bbs.presenter.BbsSubmitPresenter;
import com.prinetra.university.component_bbs.view.BbsSubmitView;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;

public class BbsQuestionActivity extends MyMvpActivity<BbsSubmitView, BbsSubmitPresenter> implements BbsSubmitView {

    RelativeLayout relativeLayout;
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.tv_content)
    EditText mTvContent;
    @BindView(R2.id.tv_zishu)
    TextView mTvZishu;
    @BindView(R2.id.et_phone)
    EditText mEtPhone;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.iv_type_drop)
    ImageView mIvTypeDrop;
    @BindView(R2.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R2.id.et_grade)
    EditText mEtGrade;
    @BindView(R2.id.tv_tip)
    TextView mtvTip;
    /**
     * Read from UserInstance in initViews, then sent with each submission and stored in the cached
     * bean.
     */
    private String kqCode, wlCode;
    /**
     * Display labels for the role picker; the picker callback maps the chosen label to a code from
     * "1" to "4" by its text.
     */
    private ArrayList<String> roleOptions;
    /**
     * content, phone and grade are captured from the inputs on each release tap. role is set by
     * the picker or by the cache. submitSuccess reads all four.
     */
    private String content, role, phone, grade;
    /**
     * One cache entry per user id; for example, uid 42 gives "bbs_publish_bean_42".
     */
    private String cacheKey;
    private BbsPublishBean cachedBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_question;
    }

    @Override
    public void initData() {
        cacheKey = "bbs_publish_bean_" + UserUtils.getUid();
        cachedBean = (BbsPublishBean) CacheDoubleUtils.getInstance().getSerializable(cacheKey);
        // Only a non-empty role is reused from the cached bean; its other fields are not copied
        // into the form.
        if (cachedBean != null && !ObjectUtils.isEmpty(cachedBean.getRole())) {
            role = cachedBean.getRole();
            // With the row hidden the user cannot open the picker, so role stays fixed to the
            // cached value.
            mRlType.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // The counter stops at 100: 37 characters show "37/100", and 120 characters still
                // show "100/100". The text itself is not cut, and release rejects it.
                string = string.length() > 100 ? "100" : string.length() + "";
                mTvZishu.setText(String.format("%s/100", string));
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.question);
        mTvBack.setVisibility(View.VISIBLE);
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText(R.string.release);
        kqCode = UserInstance.getInstance().getKQ();
        wlCode = UserInstance.getInstance().getWL();
        roleOptions = new ArrayList<>();
        roleOptions.add("孩子父母");
        roleOptions.add("学生本人");
        roleOptions.add("老师");
        roleOptions.add("其他");
        mtvTip.setText(getString(R.string.bbs_tip, AppUtils.getAppName()));
    }

    /**
     * The annotation takes R2 ids, while the body compares the clicked view's id with R ids.
     */
    @OnClick({R2.id.tvBack, R2.id.tvMore,R2.id.rl_type})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvBack) {
            finishPost();
        } else if (id == R.id.tvMore) {
            content = mTvContent.getText().toString();
            grade = mEtGrade.getText().toString();
            phone = mEtPhone.getText().toString();
            // Checks run in order, and only the first failure is toasted. The length must be
            // between 8 and 100 characters inclusive: 7 fails, while 8 and 100 pass.
            if (ObjectUtils.isEmpty(content)) {
                toast("内容不能为空");
            } else if (content.length() < 8) {
                toast("问题不得少于8个字");
            } else if (content.length() > 100) {
                toast("问题不得多于100个字");
            } else if (ObjectUtils.isEmpty(phone)) {
                toast("手机号码不能为空");
            } else if (ObjectUtils.isEmpty(grade)) {
                toast("考分不能为空");
            } else if (ObjectUtils.isEmpty(role)) {
                toast("身份不能为空");
            } else {
                // Nothing more happens here; the outcome arrives later through submitSuccess or
                // submitFail.
                presenter.submit(this, kqCode, content, wlCode, grade, phone, role);
            }
        } else if (id == R.id.rl_type) {
            // The keyboard is hidden first so it does not cover the popup anchored to the role
            // row.
            KeyboardUtils.hideSoftInput(this);
            PopupUtils.showCityPicker(this, mRlType, mIvTypeDrop, roleOptions, null, new OnItemClickListener<String>() {

                @Override
                public void onClick(String item) {
                    // Labels are matched by text. The first three map to "1", "2" and "3", and any
                    // other label, including the fourth, maps to "4".
                    if (item.equals("孩子父母")) {
                        role = "1";
                    } else if (item.equals("学生本人")) {
                        role = "2";
                    } else if (item.equals("老师")) {
                        role = "3";
                    } else {
                        role = "4";
                    }
                    mTvType.setText(item);
                }
            });
        }
    }

    @Override
    public void submitFail(BaseException e) {
        // Shows the server or network error message in a one-button dialog and keeps the form
        // open, so the user can retry.
        DialogUtils.showConfirmSimple(this, "", e.getMessage(), null, "确定", null, null);
    }

    @Override
    public void submitSuccess() {
        // Built from the values captured at the last release tap, not re-read from the views.
        BbsPublishBean bbsPublishBean = new BbsPublishBean();
        bbsPublishBean.setContent(content);
        bbsPublishBean.setKq(kqCode);
        bbsPublishBean.setRole(role);
        bbsPublishBean.setPhone(phone);
        bbsPublishBean.setScore(grade);
        bbsPublishBean.setWl(wlCode);
        // This overwrites any earlier bean under the same per-user key, which initData reads on
        // the next visit.
        CacheDoubleUtils.getInstance().put(cacheKey, bbsPublishBean);
        // RESULT_OK tells the caller that a question was published before the screen closes.
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public BbsSubmitPresenter initPresenter() {
        return new BbsSubmitPresenter();
    }

}
