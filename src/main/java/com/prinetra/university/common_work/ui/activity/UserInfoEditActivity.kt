/*
 * Hosts six single-field profile editors in one screen and picks one by the integer EDIT_TYPE
 * extra: nickname, school application, intro, school binding, good subjects and target score.
 * initViews reads the extras and calls setupEditLayout, which shows that type's container, builds
 * its title bar and prefills fields, while initListener attaches the same type's watchers and
 * clicks, and initData preloads province/city data for type 2 only. Saves go through
 * PerfectInfoPresenter, and results come back through the overridden FindEditView callbacks. Each
 * callback shows a popup, or for the school application may skip it, then hands the new value to
 * the caller with setResult before closing. The title bar's subtitleText is shared by the types'
 * watchers and item clicks, which toggle its enabled, selected and colour state. The province
 * fields and mSchoolName are filled by type 2's dialog and text watcher and read back by
 * applySuccess.
 */
package com.prinetra.university.common_work.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.adapter.FindSchoolAdapter
import com.prinetra.university.common_work.adapter.FindSubjectAdapter
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.bean.FindEditDataGoodSubject
import com.prinetra.university.common_work.bean.FindMemberInfo
import com.prinetra.university.common_work.bean.FindSchoolBean
import com.prinetra.university.common_work.bean.IdAndName
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.binding.UserInfoEditBinding
import com.prinetra.university.common_work.dialog.ConfirmSchoolDialog
import com.prinetra.university.common_work.dialog.DialogApplySuccess
import com.prinetra.university.common_work.dialog.DialogWarming2
import com.prinetra.university.common_work.dialog.DialogWheelChooserProvince
import com.prinetra.university.common_work.interfaces.CallBackProAndCityAction
import com.prinetra.university.common_work.mvp.view.FindEditView
import com.prinetra.university.common_work.ui.presenter.PerfectInfoPresenter
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is its own FindEditView, and editType, fixed in initViews, decides which branch of
 * every when block below is live for the whole lifetime.
 */
class UserInfoEditActivity : BaseMvpActivity<FindEditView, PerfectInfoPresenter>(), FindEditView {
    companion object {
        /**
         * Intent extra keys; CONTENT feeds types 3 and 6, the two bean keys feed types 4 and 5,
         * and SOURCE carries one of the two source markers.
         */
        const val EDIT_TYPE = "EDIT_TYPE"
        const val CONTENT = "CONTENT"
        const val SOURCE_USER_INFO_EDIT_ACTIVITY = "SOURCE_USER_INFO_EDIT_ACTIVITY"
        const val SOURCE_USER_INFO_EDIT_ACTIVITY_BACK = "SOURCE_USER_INFO_EDIT_ACTIVITY_BACK"
        const val EDIT_SCHOOL_BEAN = "EDIT_SCHOOL_BEAN"
        const val EDIT_SUBJECT_BEAN = "EDIT_SUBJECT_BEAN"
        const val SOURCE = "SOURCE"
        /**
         * Sets only EDIT_TYPE and uses startActivity, so no result comes back and no bean or
         * CONTENT extra is passed; types 4 and 5 read their bean and need callers that put
         * EDIT_SCHOOL_BEAN or EDIT_SUBJECT_BEAN.
         */
        fun launch(from: Context, editType: Int) {
            val intent = Intent(from, UserInfoEditActivity::class.java)
            intent.putExtra(EDIT_TYPE, editType)
            from.startActivity(intent)
        }
    }

    /**
     * These four fields stay empty until the province dialog callback sets them all at once;
     * applySchoolInfo sends the codes, and applySuccess returns all four to the caller.
     */
    private var mProCode = ""
    private var mProName = ""
    private var mCityCode = ""
    private var mCityName = ""
    /**
     * Copied from etInputSchool on every text change, so applySuccess returns exactly the text
     * that was typed.
     */
    private var mSchoolName = ""
    private lateinit var binding: UserInfoEditBinding
    /**
     * Overwritten in initViews with the same default of 1, so a missing extra opens the nickname
     * editor.
     */
    private var editType: Int = 1
    /**
     * Initial text for intro (type 3) and target score (type 6); empty when the extra is absent.
     */
    private var content: String = ""
    /**
     * Compared against SOURCE_USER_INFO_EDIT_ACTIVITY in applySuccess to choose between returning
     * at once and showing the success dialog.
     */
    private var mSource: String = ""

    /**
     * Assigned only when the matching extra is present; type 4 reads it in setupEditLayout and
     * updateEditSchoolList, so that type requires the extra, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEditSchoolBean: FindMemberInfo
    /**
     * Same rule for type 5: transSubjectToList and the good_subject check read this bean.
     */
    private lateinit var mEditSubjectBean: FindMemberInfo

    override fun getLayoutId(): Int {
        return R.layout.common_activity_user_info_edit
    }

    /**
     * Only type 2 loads anything up front; the province dialog reads presenter.proCityList when it
     * is clicked, not here.
     */
    override fun initData() {
        when (editType) {
            2 -> {
                presenter.loadProCityList(activity)
            }
        }
    }

    /**
     * Attaches listeners only for the active type; type 5 has none here because its list clicks
     * are wired in setupEditLayout.
     */
    override fun initListener() {
        when (editType) {
            1 -> {
                binding.nickName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The counter just shows the length against 15; this code does not cut the
                        // text.
                        binding.textLengthTip.text = "${s?.length ?: 0}/15"
                        // Save is enabled only when the text differs from the stored nickname and
                        // has at least two characters; for example "A" disables it, and "Ab"
                        // enables it unless "Ab" is already the nickname.
                        binding.titleBar.subtitleText.isEnabled =
                            (s.toString() != UserUtils.getNickname() && (s?.length ?: 0) > 1)
                        binding.titleBar.subtitleText.isSelected =
                            (s.toString() != UserUtils.getNickname() && (s?.length ?: 0) > 1)
                        // The same condition picks the colour: color_333333 when active,
                        // color_aaaaaa when inactive, so enabled state and look stay in step.
                        binding.titleBar.subtitleText.setTextColor(
                            when (s.toString() != UserUtils.getNickname() && (s?.length ?: 0) > 1) {
                                true -> ContextCompat.getColor(getThisActivity(), R.color.color_333333)
                                false -> ContextCompat.getColor(getThisActivity(), R.color.color_aaaaaa)
                            }
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            2 -> {
                binding.province.setOnClickListener(object : View.OnClickListener {
                    // Each listener object owns its own ClickDebouncer, so fast clicks are
                    // filtered per button, not across buttons.
                    private val debouncer = ClickDebouncer()

                    override fun onClick(v: View?) {
                        if (debouncer.isValidClick(v)) {
                            // 弹出省市选择弹窗
                            val dialog = DialogWheelChooserProvince(
                                activity, presenter.proCityList,
                                object : CallBackProAndCityAction {
                                    // One choice overwrites both the display text and all four
                                    // code/name fields; the text change fires the province
                                    // watcher, which recomputes the apply button state.
                                    override fun action(proCode: String?, proName: String?, cityCode: String?, cityName: String?) {
                                        binding.province.text = "$proName $cityName"
                                        mProCode = proCode!!
                                        mProName = proName!!
                                        mCityCode = cityCode!!
                                        mCityName = cityName!!
                                    }

                                }
                            )
                            // Tapping outside the wheel dialog dismisses it without calling the
                            // callback, so earlier selections stay.
                            com.lxj.xpopup.XPopup.Builder(activity)
                                .dismissOnTouchOutside(true)
                                .asCustom(dialog).show()
                        }
                    }

                })
                // Sets the apply button from whatever the two fields hold at setup, before either
                // watcher is attached.
                updateSubmitButtonState() // 初始化时更新按钮状态
                binding.schoolApply.setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(v: View?) {
                        if (debouncer.isValidClick(v)) {
                            // Sends the codes from the last province choice plus the current
                            // school text; the button is only enabled while both fields are
                            // non-empty.
                            presenter.applySchoolInfo(activity, mProCode, mCityCode, binding.etInputSchool.text.toString())
                        }
                    }

                })
                // 给省市和学校输入框添加监听器
                binding.province.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Both fields use afterTextChanged so the button reflects the final text of
                    // each edit.
                    override fun afterTextChanged(s: Editable?) {
                        updateSubmitButtonState()
                    }
                })
                binding.etInputSchool.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Keeps mSchoolName in step with the field, since applySuccess returns
                    // mSchoolName rather than reading the view.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { mSchoolName = s.toString() }
                    override fun afterTextChanged(s: Editable?) {
                        updateSubmitButtonState()
                    }
                })
            }
            3 -> {
                binding.intro.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Counter against 100, again display only.
                        binding.numTip.text = "${s?.length ?: 0}/100"
                        // Intro save needs at least two characters and, unlike the nickname, is
                        // not compared with the original content.
                        binding.titleBar.subtitleText.isEnabled = (s?.length ?: 0) > 1
                        binding.titleBar.subtitleText.isSelected = (s?.length ?: 0) > 1
                        binding.titleBar.subtitleText.setTextColor(
                            when ((s?.length ?: 0) > 1) {
                                true -> ContextCompat.getColor(getThisActivity(), R.color.color_333333)
                                false -> ContextCompat.getColor(getThisActivity(), R.color.color_aaaaaa)
                            }
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
            4 -> {
                binding.editSchoolEt.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // An empty query goes back to the current-school block and hides both the
                        // list and the no-result view; any other text asks the presenter for a
                        // fresh first page on every keystroke.
                        if (s?.isEmpty() == true) {
                            binding.editSchoolMySchool.visibility = View.VISIBLE
                            binding.editSchoolRefreshLayout.visibility = View.GONE
                            binding.editSchoolNoSchool.visibility = View.GONE
                        } else
                            presenter.loadSchoolList(activity, s.toString(), true)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })
                // Both gestures query with the current field text: refresh passes true for a first
                // page, load more passes false to extend the list.
                binding.editSchoolRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        presenter.loadSchoolList(activity, binding.editSchoolEt.text.toString(), true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        presenter.loadSchoolList(activity, binding.editSchoolEt.text.toString(), false)
                    }
                })
                // Opens type 2 of this same activity with the SOURCE marker, so the child's
                // applySuccess returns at once without its dialog; its result comes back to
                // onActivityResult under request code 7002.
                binding.schoolView.setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(v: View?) {
                        if (debouncer.isValidClick(v)) {
                            val intent = Intent(activity, UserInfoEditActivity::class.java)
                            intent.putExtra(EDIT_TYPE, 2)
                            intent.putExtra(SOURCE, SOURCE_USER_INFO_EDIT_ACTIVITY)
                            startActivityForResult(intent, 7002)
                        }
                    }

                })
            }
            6 -> {
                binding.targetScore.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The target score needs only one character, so a single digit already
                        // enables save.
                        binding.titleBar.subtitleText.isEnabled = (s?.length ?: 0) >= 1
                        binding.titleBar.subtitleText.isSelected = (s?.length ?: 0) >= 1
                        binding.titleBar.subtitleText.setTextColor(
                            when ((s?.length ?: 0) >= 1) {
                                true -> ContextCompat.getColor(getThisActivity(), R.color.color_333333)
                                false -> ContextCompat.getColor(getThisActivity(), R.color.color_aaaaaa)
                            }
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
        }
    }

    /**
     * The extras are read before setupEditLayout because that method branches on editType and
     * reads content and the two beans.
     */
    override fun initViews(bundle: Bundle?) {
        editType = intent.getIntExtra(EDIT_TYPE, 1)
        content = intent.getStringExtra(CONTENT) ?: ""
        mSource = intent.getStringExtra(SOURCE) ?: ""
        // The extra is fetched twice, once to test and once to cast; an extra of another type
        // would throw ClassCastException at the cast.
        if (intent.getSerializableExtra(EDIT_SCHOOL_BEAN) != null) {
            mEditSchoolBean = intent.getSerializableExtra(EDIT_SCHOOL_BEAN) as FindMemberInfo
        }
        if (intent.getSerializableExtra(EDIT_SUBJECT_BEAN) != null) {
            mEditSubjectBean = intent.getSerializableExtra(EDIT_SUBJECT_BEAN) as FindMemberInfo
        }
        setupEditLayout(editType)

        // 延迟禁用提交按钮
        GlobalScope.launch(Dispatchers.Main) {
            // After 300 ms on the main dispatcher, the save button is disabled for every type. Any
            // enabled state set by a watcher reacting to prefilled text is reset, and so is a
            // change made within that window, until the next edit.
            delay(300)
            binding.titleBar.subtitleText.isEnabled = false
            binding.titleBar.subtitleText.isSelected = false
            binding.titleBar.subtitleText.setTextColor(
                ContextCompat.getColor(getThisActivity(), R.color.color_aaaaaa)
            )
        }
    }

    // 更新提交按钮状态的方法
    private fun updateSubmitButtonState() {
        // Used only by type 2; it reads the views directly, so it gives the same answer whichever
        // watcher calls it.
        val provinceCity = binding.province.text.toString()
        val school = binding.etInputSchool.text.toString()
        // Both texts must be non-empty; for example a province of "" with school "X" leaves the
        // button disabled.
        val enabled = provinceCity.isNotEmpty() && school.isNotEmpty()
        binding.schoolApply.isSelected = enabled
        binding.schoolApply.isEnabled = enabled
    }

    /**
     * For the active type, sets the title bar (back plus any save action), makes its container
     * visible and fills initial values; the other containers are left as the layout defines them.
     */
    private fun setupEditLayout(editType: Int) {
        when (editType) {
            1 -> {
                binding.titleCommonBean = TitleCommonBean.Builder()
                    .setTitle("编辑昵称")
                    .setCommonClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            // Back is debounced like save, so a double tap does not pop twice.
                            if (debouncer.isValidClick(v))
                                onBackPressed()
                        }

                    })
                    .setMenu1("保存")
                    .setMenuClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v)) {
                                // Only an empty field is blocked here with a toast; every other
                                // text goes straight to changeNickname.
                                if (binding.nickName.text.isNullOrEmpty())
                                    ToastUtils.showShort("请输入您的昵称")
                                else
                                    presenter.changeNickname(activity, binding.nickName.text.toString())
                            }
                        }

                    })
                    .build()
                binding.editNickNameCl.visibility = View.VISIBLE
                // Prefills the stored nickname and puts the cursor at the end; the counter is set
                // here so it is correct before any typing.
                binding.nickName.setText(UserUtils.getNickname())
                binding.nickName.setSelection(binding.nickName.text.length)
                binding.textLengthTip.text = "${binding.nickName.text?.length ?: 0}/15"
            }
            // Type 2 has no save menu; it submits through the schoolApply button wired in
            // initListener.
            2 -> {
                binding.titleCommonBean = TitleCommonBean.Builder()
                    .setTitle("申报学校")
                    .setCommonClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v))
                                onBackPressed()
                        }

                    })
                    .build()
                binding.editSchoolCl.visibility = View.VISIBLE
            }
            3 -> {
                binding.titleCommonBean = TitleCommonBean.Builder()
                    .setTitle("编辑简介")
                    .setCommonClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v))
                                onBackPressed()
                        }

                    })
                    .setMenu1("保存")
                    .setMenuClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v))
                                presenter.updateIntro(activity, binding.intro.text.toString())
                        }

                    })
                    .build()
                binding.editIntroCl.visibility = View.VISIBLE
                // Prefills the intro from CONTENT with the cursor at the end, and the counter
                // matches its length.
                binding.intro.setText(content)
                binding.intro.setSelection(content.length)
                binding.numTip.text = "${content.length}/100"
            }
            4 -> {
                binding.titleCommonBean =
                    TitleCommonBean.Builder()
                        .setTitle("编辑学校")
                        .setCommonClick(object : ClickCallback {
                            private val debouncer = ClickDebouncer()

                            override fun onClick(v: View?) {
                                if (debouncer.isValidClick(v))
                                    onBackPressed()
                            }

                        })
                        .setMenu1("保存")
                        .setMenuClick(object : ClickCallback {
                            private val debouncer = ClickDebouncer()

                            override fun onClick(v: View?) {
                                if (debouncer.isValidClick(v)) {
                                    // Assumes rvData was set up by FindSchoolAdapter.setup in
                                    // type 4.
                                    val adapter = binding.rvData.adapter as FindSchoolAdapter
                                    // The confirm dialog can only be closed by its own buttons,
                                    // since outside touches and back are turned off below.
                                    val dialog =
                                        ConfirmSchoolDialog(activity, object : OnItemClickListener<Any> {
                                            override fun onClick(`object`: Any?) {
                                                // The selection is read when the dialog is confirmed, not
                                                // when save was pressed.
                                                val bean = adapter.selected
                                                presenter.bindSchool(activity, bean)
                                            }
                                        })
                                    // The prompt shows the name selected when save was pressed,
                                    // which is not necessarily the one bound on confirm.
                                    dialog.setContent("确定选择「${adapter.selected.schoolName}」？")
                                    com.lxj.xpopup.XPopup.Builder(activity)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .asCustom(dialog)
                                        .show()
                                }
                            }

                        }).build()
                binding.editSchoolCl2.visibility = View.VISIBLE
                // Shows the current school name, hidden when it is empty.
                binding.editSchoolName.text = mEditSchoolBean.school_name
                binding.editSchoolName.visibility = if (mEditSchoolBean.school_name.isEmpty()) View.GONE else View.VISIBLE
                // Shown as "province-city" only when both parts are non-empty; for example "A" and
                // "B" give "A-B", while an empty city hides the row.
                binding.editSchoolLocation.text = "${mEditSchoolBean.province_name}-${mEditSchoolBean.city_name}"
                binding.editSchoolLocation.visibility = if (mEditSchoolBean.province_name.isNotEmpty() && mEditSchoolBean.city_name.isNotEmpty()) View.VISIBLE else View.GONE
                // 添加适配器到 RecyclerView
                val adapter = FindSchoolAdapter.setup(binding.rvData)
                // Any item click enables save; which item is selected is kept inside the adapter
                // and read later through adapter.selected.
                adapter.setClickListener(object : OnItemClickListener<FindSchoolBean> {
                        override fun onClick(bean: FindSchoolBean?) {
                            binding.titleBar.subtitleText.isEnabled = true
                            binding.titleBar.subtitleText.isSelected = true
                            binding.titleBar.subtitleText.setTextColor(
                                ContextCompat.getColor(getThisActivity(), R.color.color_333333)
                            )
                        }
                    })
                // Starts in the current-school state, the same state the watcher returns to when
                // the query is cleared.
                binding.editSchoolMySchool.visibility = View.VISIBLE
                binding.editSchoolRefreshLayout.visibility = View.GONE
                binding.editSchoolNoSchool.visibility = View.GONE
            }
            5 -> {
                binding.titleCommonBean = TitleCommonBean.Builder()
                    .setTitle("擅长科目（可多选）")
                    .setCommonClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v))
                                onBackPressed()
                        }

                    })
                    .setMenu1("保存")
                    .setMenuClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v)) {
                                // Converts the adapter's subject list, with each item's
                                // isSelected, into the flag object sent to the presenter.
                                val adapter = binding.rvSubjectData.adapter as FindSubjectAdapter
                                presenter.updateGoodSubject(activity, transListToSubject(adapter.subjects))
                            }
                        }

                    })
                    .build()
                binding.editSubjectCl.visibility = View.VISIBLE
                val adapter = FindSubjectAdapter.setup(binding.rvSubjectData)
                // Any subject tap enables save, whether it selects or deselects.
                adapter.setClickListener(object : OnItemClickListener<IdAndName> {
                        override fun onClick(name: IdAndName?) {
                            binding.titleBar.subtitleText.isEnabled = true
                            binding.titleBar.subtitleText.isSelected = true
                            binding.titleBar.subtitleText.setTextColor(
                                ContextCompat.getColor(getThisActivity(), R.color.color_333333)
                            )
                        }
                    })

                // With no good_subject, the list is never filled and only a toast is shown.
                if (mEditSubjectBean.good_subject == null) {
                    ToastUtils.showShort("数据异常")
                } else {
                    adapter.setData(transSubjectToList())
                }
            }
            6 -> {
                binding.titleCommonBean = TitleCommonBean.Builder()
                    .setTitle("编辑目标分数")
                    .setCommonClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v))
                                onBackPressed()
                        }

                    })
                    .setMenu1("保存")
                    .setMenuClick(object : ClickCallback {
                        private val debouncer = ClickDebouncer()

                        override fun onClick(v: View?) {
                            if (debouncer.isValidClick(v)) {
                                presenter.updateTargetScore(activity, binding.targetScore.text.toString())
                            }
                        }

                    })
                    .build()
                // "0" is treated like empty, so a stored score of "0" leaves the field blank
                // rather than showing 0.
                if (!TextUtils.isEmpty(content) && "0" != content) {
                    binding.targetScore.setText(content)
                    binding.targetScore.setSelection(content.length)
                }
                binding.editTargetCl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps ids "1" to "9" onto their fields as "1" when selected and "0" otherwise. Ids outside
     * that range are ignored, ids missing from the list leave the field at its default, and a
     * repeated id keeps the last value. Example: [("2", selected)] sets math to "1" and touches
     * nothing else.
     */
    private fun transListToSubject(list: List<IdAndName>): FindEditDataGoodSubject {
        val chosenSubjects = FindEditDataGoodSubject()
        for (subject in list) {
            when (subject.id) {
                "1" -> chosenSubjects.chinese = if (subject.isSelected) "1" else "0" // 语文
                "2" -> chosenSubjects.math = if (subject.isSelected) "1" else "0" // 数学
                "3" -> chosenSubjects.english = if (subject.isSelected) "1" else "0" // 英语
                "4" -> chosenSubjects.wuli = if (subject.isSelected) "1" else "0" // 物理
                "5" -> chosenSubjects.hx = if (subject.isSelected) "1" else "0" // 化学
                "6" -> chosenSubjects.sw = if (subject.isSelected) "1" else "0" // 生物
                "7" -> chosenSubjects.ls = if (subject.isSelected) "1" else "0" // 历史
                "8" -> chosenSubjects.dl = if (subject.isSelected) "1" else "0" // 地理
                "9" -> chosenSubjects.zz = if (subject.isSelected) "1" else "0" // 政治
            }
        }
        return chosenSubjects
    }

    /**
     * The reverse of transListToSubject: always nine entries in fixed id order "1" to "9", each
     * selected only when its field equals "1", so a round trip keeps every flag. The explicit
     * indices match plain append order.
     */
    private fun transSubjectToList(): List<IdAndName> {
        val chosenSubjects = ArrayList<IdAndName>()
        chosenSubjects.add(0, IdAndName("1", "语文", mEditSubjectBean.good_subject.chinese.equals("1"))) // 语文
        chosenSubjects.add(1, IdAndName("2", "数学", mEditSubjectBean.good_subject.math.equals("1"))) // 数学
        chosenSubjects.add(2, IdAndName("3", "英语", mEditSubjectBean.good_subject.english.equals("1"))) // 英语
        chosenSubjects.add(3, IdAndName("4", "物理", mEditSubjectBean.good_subject.wuli.equals("1"))) // 物理
        chosenSubjects.add(4, IdAndName("5", "化学", mEditSubjectBean.good_subject.hx.equals("1"))) // 化学
        chosenSubjects.add(5, IdAndName("6", "生物", mEditSubjectBean.good_subject.sw.equals("1"))) // 生物
        chosenSubjects.add(6, IdAndName("7", "历史", mEditSubjectBean.good_subject.ls.equals("1"))) // 历史
        chosenSubjects.add(7, IdAndName("8", "地理", mEditSubjectBean.good_subject.dl.equals("1"))) // 地理
        chosenSubjects.add(8, IdAndName("9", "政治", mEditSubjectBean.good_subject.zz.equals("1"))) // 政治
        return chosenSubjects
    }

    override fun initPresenter(): PerfectInfoPresenter {
        return PerfectInfoPresenter()
    }

    /**
     * Called after a successful application; both paths return the same five extras, and they
     * differ only in whether the user must confirm a dialog first.
     */
    override fun applySuccess() {
        //从本页编辑学校跳转过来的，直接返回结果
        if (mSource == SOURCE_USER_INFO_EDIT_ACTIVITY) {
            // The extra keys here are what the caller reads; province and city come from the last
            // dialog choice, and school from mSchoolName.
            val intent = Intent()
                .putExtra("province_code", mProCode)
                .putExtra("province_name", mProName)
                .putExtra("city_code", mCityCode)
                .putExtra("city_name", mCityName)
                .putExtra("school", mSchoolName)
            setResult(Activity.RESULT_OK, intent)
            // Closes right away after setting the result; return stops the dialog path from
            // running as well.
            onBackPressed()
            return
        }

        // For other callers the result is set only when the dialog's button fires, and the dialog
        // cannot be dismissed by outside touch or back.
        val dialog = DialogApplySuccess(activity)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                val intent = Intent()
                    .putExtra("province_code", mProCode)
                    .putExtra("province_name", mProName)
                    .putExtra("city_code", mCityCode)
                    .putExtra("city_name", mCityName)
                    .putExtra("school", mSchoolName)
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Returns the nickname under "nickname", read from the field when the dialog button is
     * pressed.
     */
    override fun changeNicknameSuccess() {
        val dialog =
            DialogWarming2(activity, "信息更新成功", R.drawable.find_toast_icon_success)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                val intent = Intent()
                intent.putExtra("nickname", binding.nickName.text.toString())
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Results that arrive after the query was cleared are dropped, so the current-school view is
     * not replaced by a stale list.
     */
    override fun updateEditSchoolList(extraData: List<FindSchoolBean>?, loadFirst: Boolean) {
        if (binding.editSchoolEt.text.isEmpty()) return
        val adapter = binding.rvData.adapter as FindSchoolAdapter
        if (loadFirst) {
            // 如果是重新加载数据，则更新选中的位置
            val findSchoolBean = extraData?.find { it.schoolName.equals(mEditSchoolBean.school_name) }
            val index = findSchoolBean?.let { extraData?.indexOf(it) } ?: -1
            adapter.setSelectedPosition(index)
            findSchoolBean?.isChosen = true
        }
        // loadFirst is passed through, so the adapter can tell a fresh first page from a further
        // page.
        adapter.setData(extraData, loadFirst)
        binding.editSchoolRefreshLayout.visibility = View.VISIBLE
        binding.editSchoolNoSchool.visibility = View.GONE
        // Passes whether this page was empty and whether the adapter now holds nothing, letting
        // the refresh layout end loading on an empty page.
        binding.editSchoolRefreshLayout.noMoreDataDelay(extraData.isNullOrEmpty(), adapter.itemCount == 0)
    }

    /**
     * Hides the list and shows the no-school view; the current-school block keeps whatever
     * visibility it had.
     */
    override fun showNoSchoolLayout() {
        // 查不到学校后, 底部展示
        binding.editSchoolRefreshLayout.visibility = View.GONE
        binding.editSchoolNoSchool.visibility = View.VISIBLE
    }

    /**
     * Returns the intro under "FIND_INTRO", read from the field when the dialog button is pressed.
     */
    override fun updateIntroSuccess() {
        val dialog =
            DialogWarming2(activity, "信息更新成功", R.drawable.find_toast_icon_success)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                val intent = Intent()
                intent.putExtra("FIND_INTRO", binding.intro.text.toString())
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Returns the bean this callback received, not adapter.selected, under "FIND_BIND_SCHOOL".
     */
    override fun updateSchoolSuccess(intro: FindSchoolBean) {
        val dialog =
            DialogWarming2(activity, "信息更新成功", R.drawable.find_toast_icon_success)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                setResult(Activity.RESULT_OK, Intent().putExtra("FIND_BIND_SCHOOL", intro))
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Returns the flag object this callback received under "FIND_SUBJECT".
     */
    override fun updateSubjectSuccess(bean: FindEditDataGoodSubject) {
        val dialog =
            DialogWarming2(activity, "信息更新成功", R.drawable.find_toast_icon_success)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                setResult(Activity.RESULT_OK, Intent().putExtra("FIND_SUBJECT", bean))
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Returns the score this callback received under "FIND_TARGET".
     */
    override fun updateTargetSuccessSuccess(score: String) {
        val dialog =
            DialogWarming2(activity, "信息更新成功", R.drawable.find_toast_icon_success)
        dialog.setAdapterClick(object : OnItemClickListener<Void> {
            override fun onClick(`object`: Void?) {
                setResult(Activity.RESULT_OK, Intent().putExtra("FIND_TARGET", score))
                onBackPressed()
            }
        })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Marks the end of paging, and also reports whether the list holds nothing at all.
     */
    override fun loadDataEnd() {
        val adapter = binding.rvData.adapter as FindSchoolAdapter
        binding.editSchoolRefreshLayout.noMoreDataDelay(true, adapter.itemCount == 0)
    }

    /**
     * binding is lateinit, and every other method reads it, so any access before this assignment
     * throws.
     */
    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as UserInfoEditBinding
    }

    /**
     * Only RESULT_OK is acted on, so a cancelled child leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // When the child application screen succeeds, only the SOURCE_USER_INFO_EDIT_ACTIVITY_BACK
        // marker is passed up, under a key equal to SOURCE, and the child's province and school
        // extras are not forwarded.
        if (requestCode == 7002 && data != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("SOURCE", SOURCE_USER_INFO_EDIT_ACTIVITY_BACK))
            onBackPressed()
        }
    }
}
