/*
 * Shows and edits one member's profile. The member id arrives as an Intent extra, initData asks
 * the presenter to load that member, and getMemberInfoSuccess fills each row of the bound layout
 * from the returned FindMemberInfo. Nickname, intro, school, subjects and target score open
 * UserInfoEditActivity for a result, and onActivityResult writes each returned value into both the
 * cached memberInfo and the matching text view. Sex and exam year are picked in XPopup wheel
 * dialogs whose choices go to the presenter, which reports back through updateSexSuccess and
 * updateYearSuccess. On back, the updated memberInfo goes to the caller as this screen's result.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.FindEditDataGoodSubject;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.dialog.DialogWheelChooserSex;
import com.prinetra.university.common_work.dialog.DialogWheelChooserYear;
import com.prinetra.university.common_work.ui.activity.UserInfoEditActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindEditInfoBinding;
import com.prinetra.university.component_find.presenter.FindMemberPresenter;
import com.prinetra.university.component_find.view.MemberEditView;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindEditInfoActivity extends BaseMvpActivity<MemberEditView, FindMemberPresenter> implements MemberEditView {
    private FindEditInfoBinding binding;
    /**
     * Last profile handed over by the presenter. It stays null until getMemberInfoSuccess runs, so
     * handlers that read its fields check for null first. Every later edit updates it in place so
     * that onBackPressed returns the current state.
     */
    private FindMemberInfo memberInfo;
    /**
     * Member id taken from the launching Intent; initViews closes the screen when it is missing or
     * empty.
     */
    private String authorUid;
    /** 防快速连点：每个点击监听入口处拦截 */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * 优势科目拼接字符串处理
     */
    private String formatSubjects(FindMemberInfo.GoodSubject goodSubject) {
        String string = "";
        if (goodSubject == null) return string;
        // Counts the subjects whose flag equals the string "1". Nine fields are checked in a fixed
        // order, and the count chooses the branch at the end.
        int count = 0;
        if (goodSubject.getChinese().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getMath().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getEnglish().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getWuli().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getHx().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getSw().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getLs().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getDl().equals("1")) {
            string = string + "";
            count++;
        }
        if (goodSubject.getZz().equals("1")) {
            string = string + "";
            count++;
        }
        if (count > 3) {
            string = string.substring(0, 8) + "" + count + "";
        } else if (count == 3) {
            string = string.substring(0, 8);
        } else if (count == 0) {
            string = "";
        } else {
            string = string.substring(0, string.length() - 1);
        }

        return string;
    }

    /**
     * Stores the member id under the key that initViews reads back, and returns the same Intent so
     * the caller can pass it straight to startActivity.
     */
    public static Intent createIntent(Intent intent, String authorUid) {
        intent.putExtra("authorUid", authorUid);
        return intent;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FindEditInfoBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_edit_info;
    }


    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra("authorUid")) {
            authorUid = intent.getStringExtra("authorUid");
        }
        // An absent or empty extra leaves authorUid empty, and finishPost is called instead of
        // loading a profile with no id.
        if (TextUtils.isEmpty(authorUid)) {
            ToastUtils.showShort("");
            finishPost();
        }
    }

    @Override
    protected void initData() {
        // The result arrives later through getMemberInfoSuccess; until then memberInfo is null and
        // the rows that need it ignore taps.
        presenter.loadMemberInfo(this, authorUid);
    }

    @Override
    protected void initListener() {
        binding.backButton.setOnClickListener(view -> {
            // Each listener acts only on a click the debouncer accepts, while the analytics call
            // below runs for every tap, accepted or not.
            if (clickGuard.isValidClick(view)) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击修改昵称
        binding.nicknameRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                // Each request code pairs an edit screen with its branch in onActivityResult, and
                // EDIT_TYPE tells UserInfoEditActivity which field to edit.
                Intent intent = new Intent(activity, UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 1);
                startActivityForResult(intent, 7001);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击修改简介
        binding.introRl.setOnClickListener(view -> {
            // Needs the loaded profile to prefill the current intro, so a tap before loading
            // finishes does nothing.
            if (clickGuard.isValidClick(view) && memberInfo != null) {
                Intent intent = new Intent(activity, UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 3);
                intent.putExtra("CONTENT", memberInfo.getIntro());
                startActivityForResult(intent, 7003);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击修改性别
        binding.sexRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view) && memberInfo != null) {
                DialogWheelChooserSex sexDialog = new DialogWheelChooserSex(activity);
                sexDialog.setCurSelect(memberInfo.getGender());
                // The chosen value goes straight to the presenter; the label changes only once
                // updateSexSuccess is called.
                sexDialog.setCallBackAction((e, nullData) -> presenter.updateSex(activity, e));
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(true)
                        .asCustom(sexDialog)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //修改学校
        binding.schoolRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                Intent intent = new Intent(activity, UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 4);
                // Unlike the intro and sex rows, this passes memberInfo even while it is still
                // null.
                intent.putExtra("EDIT_SCHOOL_BEAN", memberInfo);
                startActivityForResult(intent, 7005);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //修改高考年份
        binding.yearRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                // The year list is fetched on every tap, and the dialog is built inside the
                // callback after the list arrives.
                presenter.loadGradeExamYears(activity, list -> {
                    List<IdAndName> temp = new ArrayList<>();
                    // The callback's list is cast to UserGradeExamYearBean. An empty year still
                    // adds an entry, so the wheel has one item per fetched bean.
                    for (UserGradeExamYearBean bean : (List<UserGradeExamYearBean>) list) {
                        if (TextUtils.isEmpty(bean.getGk_year())) {
                            temp.add(new IdAndName("", ""));
                        } else {
                            temp.add(new IdAndName(bean.getGk_year(), bean.getGk_year() + ""));
                        }
                    }
                    // Inside the lambda, this still refers to the activity, because lambdas do not
                    // rebind it.
                    DialogWheelChooserYear yearDialog = new DialogWheelChooserYear(activity, temp, new EditInfoYearListener(this));
                    String defaultYear = "";
                    // A missing year or "0" counts as unset, and the wheel then gets an empty
                    // default. getMemberInfoSuccess hides "0" by the same rule.
                    if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getGk_year()) && !memberInfo.getGk_year().equals("0")) {
                        defaultYear = memberInfo.getGk_year();
                    }
                    yearDialog.setCurSelect(defaultYear);
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(true)
                            .asCustom(yearDialog)
                            .show();
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //修改优势科目
        binding.goodSubjectRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view)) {
                Intent intent = new Intent(activity, UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 5);
                intent.putExtra("EDIT_SUBJECT_BEAN", memberInfo);
                startActivityForResult(intent, 7006);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //修改目标成绩
        binding.targetRl.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view) && memberInfo != null) {
                Intent intent = new Intent(activity, UserInfoEditActivity.class);
                intent.putExtra("EDIT_TYPE", 6);
                intent.putExtra("CONTENT", memberInfo.getTarget_score());
                startActivityForResult(intent, 7007);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void getMemberInfoSuccess(FindMemberInfo info) {
        // Assigned before the null check, so a null result also drops any earlier profile.
        this.memberInfo = info;
        if (memberInfo != null) {
            binding.nicknameText.setText(info.getNickname());
            // Intro and target score are written only when present, so otherwise the layout's own
            // text stays. A target of "0" also counts as absent.
            if (!TextUtils.isEmpty(info.getIntro()))
                binding.introText.setText(info.getIntro());
            if (!TextUtils.isEmpty(info.getGender())) {
                // A gender of "1" takes the first label and any other value the second;
                // updateSexSuccess uses the same rule.
                binding.sexText.setText(info.getGender().equals("1") ? "" : "");
            }
            binding.schoolText.setText(info.getSchool_name());
            binding.yearText.setText(!TextUtils.isEmpty(info.getGk_year()) && !info.getGk_year().equals("0") ? info.getGk_year() : "");
            binding.goodSubjectView.setText(formatSubjects(info.getGood_subject()));
            if (!TextUtils.isEmpty(info.getTarget_score()) && !info.getTarget_score().equals("0"))
                binding.targetText.setText(info.getTarget_score());
        }
    }

    @Override
    public void updateSexSuccess(String sex) {
        if (memberInfo != null) {
            memberInfo.setGender(sex);
        }
        // Runs whether or not a profile is loaded, so the label updates even when there is no
        // memberInfo to change.
        binding.sexText.setText(sex.equals("1") ? "" : "");
    }

    @Override
    public void updateYearSuccess(String year) {
        if (memberInfo != null) {
            memberInfo.setGk_year(year);
        }
        binding.yearText.setText(TextUtils.isEmpty(year) ? "" : year);
    }

    @Override
    public FindMemberPresenter initPresenter() {
        return new FindMemberPresenter();
    }

    @Override
    protected boolean haveBus() {
        // Nothing here subscribes: EventBus refuses to register such a class.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing, and each branch below also needs a non-null data
        // Intent.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 7001 && data != null) {
            String nickname = data.getStringExtra("nickname");
            if (memberInfo != null) {
                memberInfo.setNickname(nickname);
            }
            binding.nicknameText.setText(nickname);
        } else if (requestCode == 7005 && data != null) {
            //修改学校成功
            String backString = data.getStringExtra("SOURCE");
            // When the edit screen reports it came back through its own back path, only a success
            // popup is shown and no school fields are copied. Otherwise the serialized
            // FindSchoolBean supplies the name, codes, area and org id.
            if (!TextUtils.isEmpty(backString) && Objects.equals(backString, "SOURCE_USER_INFO_EDIT_ACTIVITY_BACK")) {
                DialogWarming2 warming2 = new DialogWarming2(activity, "", R.drawable.find_toast_icon_success);
                new XPopup.Builder(activity).dismissOnTouchOutside(false).hasShadowBg(false)
                        .asCustom(warming2).show();
            } else {
                FindSchoolBean findSchoolBean = (FindSchoolBean)data.getSerializableExtra("FIND_BIND_SCHOOL");
                if (findSchoolBean != null) {
                    binding.schoolText.setText(findSchoolBean.getSchoolName());
                    if (memberInfo != null) {
                        memberInfo.setSchool_name(findSchoolBean.getSchoolName());
                        memberInfo.setSchool_code(findSchoolBean.getSchoolCode());
                        memberInfo.setArea_name(findSchoolBean.getAreaName());
                        memberInfo.setArea_code(findSchoolBean.getAreaCode());
                        memberInfo.setOrg_id(findSchoolBean.getOrgId());
                    }
                }
            }
        } else if (requestCode == 7003 && data != null) {
            String intro = data.getStringExtra("FIND_INTRO");
            if (memberInfo != null) {
                memberInfo.setIntro(intro);
            }
            binding.introText.setText(intro);
        } else if (requestCode == 7006 && data != null) {
            // The edit screen returns a different class, so it is converted to the member's
            // GoodSubject type. toGoodSubject runs twice here, giving two separate objects with
            // equal flags.
            FindEditDataGoodSubject goodSubject = (FindEditDataGoodSubject) data.getSerializableExtra("FIND_SUBJECT");
            if (memberInfo != null && goodSubject != null) {
                memberInfo.setGood_subject(toGoodSubject(goodSubject));
                binding.goodSubjectView.setText(formatSubjects(toGoodSubject(goodSubject)));
            }
        } else if (requestCode == 7007 && data != null) {
            String target = data.getStringExtra("FIND_TARGET");
            if (memberInfo != null) {
                memberInfo.setTarget_score(target);
            }
            binding.targetText.setText(target);
        }
    }

    /**
     * Copies all nine subject flags field by field into a new object. The argument must not be
     * null.
     */
    private FindMemberInfo.GoodSubject toGoodSubject(FindEditDataGoodSubject goodSubject) {
        FindMemberInfo.GoodSubject finalSubject = new FindMemberInfo.GoodSubject();
        finalSubject.setChinese(goodSubject.getChinese());
        finalSubject.setMath(goodSubject.getMath());
        finalSubject.setEnglish(goodSubject.getEnglish());
        finalSubject.setWuli(goodSubject.getWuli());
        finalSubject.setHx(goodSubject.getHx());
        finalSubject.setSw(goodSubject.getSw());
        finalSubject.setLs(goodSubject.getLs());
        finalSubject.setDl(goodSubject.getDl());
        finalSubject.setZz(goodSubject.getZz());
        return finalSubject;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns memberInfo with every local edit applied, or null if loading never finished,
        // always with RESULT_OK.
        intent.putExtra("FIND_FIND_EDIT_INFO", memberInfo);
        setResult(RESULT_OK, intent);
        finishPost();
    }
}
