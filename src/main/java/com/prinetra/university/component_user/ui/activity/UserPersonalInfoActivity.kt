package com.prinetra.university.component_user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.FileIOUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.MainActivity
import com.prinetra.university.bean.EventBusEvent.KQEvent
import com.prinetra.university.bean.EventBusEvent.PointEvent
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.action.HttpRequestManager
import com.prinetra.university.common_work.adapter.ToDoAdapter
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.bean.ToDo
import com.prinetra.university.common_work.bean.UserGradeExamYearBean
import com.prinetra.university.common_work.callback.Callbacks
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.valid.Callback
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.check.KqCondition
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.binding.ActivityPersonalInfoBinding
import com.prinetra.university.component_user.dialog.DialogConfirmKq
import com.prinetra.university.component_user.dialog.DialogPersonInfo
import com.prinetra.university.component_user.dialog.UserChooseGradeDialog
import com.prinetra.university.component_user.mvp.presenter.GradeExamYearPresenter
import com.prinetra.university.component_user.mvp.view.GradeExamYearView
import com.prinetra.university.util.CollectionPrefs
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.ImagePickPopup
import com.prinetra.university.util.PreferenceHelper
import com.prinetra.university.util.ToolInit
import com.lxj.xpopup.XPopup
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener
import com.lzy.okgo.model.Response
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Serves as the presenter's GradeExamYearView, so the grade list and the save result come back
 * through onGradeExamYearList and onSetInfoSuccess.
 */
class UserPersonalInfoActivity : BaseMvpActivity<GradeExamYearView, GradeExamYearPresenter>(), GradeExamYearView {
    /**
     * Set on each successful image pick to the chosen file path, then handed to savePhoto.
     */
    lateinit var path: String
    /**
     * Set only after an upload succeeds in edit mode; together with isNameChanged it decides
     * whether leaving returns RESULT_OK.
     */
    private var isIconChanged = false
    private var isNameChanged = false
    /**
     * Nickname currently shown and later sent by saveBasicInfo; null falls back to "" when saving.
     */
    private var name: String? = null
    lateinit var mBinding: ActivityPersonalInfoBinding
    /**
     * An empty string means no kq has been chosen yet, and the save click then only shows a hint.
     */
    var kq = ""
    /**
     * Defaults to true; initViews overwrites it from the intent, so initData sees the intent's
     * mode only if initViews has already run.
     */
    var isEditMode = true
    /**
     * Set only by onGradeExamYearList or a grade choice; the save click checks isInitialized
     * before reading it.
     */
    lateinit var grade: String
    lateinit var gkYear: String
    private var lockKq = false // 用户是否已选择过考区
    override fun getLayoutId(): Int {
        return R.layout.user_activity_personal_info
    }

    override fun setContentViewByBinding(layoutId: Int) {
        (getContentViewByBinding(layoutId) as ActivityPersonalInfoBinding).apply {
            mBinding = this
        }
    }

    /**
     * Builds the three rows in a fixed order (name, kq, grade); updateKQ, the grade handlers and
     * the nickname result all depend on these indices.
     */
    override fun initData() {
        kq = UserInstance.getInstance().kq
        if (isEditMode) {
            // Edit mode reads name, grade and head image from the stored profile; the other mode
            // falls back to values from the third-party login.
            name = UserInstance.getInstance().profile.nickname
            grade = UserInstance.getInstance().profile.gethGrade()
            ImageLoaderUtil.getInstance().loadCircleImage(
                UserInstance.getInstance().profile.allHead,
                R.drawable.user_default_icon,
                mBinding.photoView
            )
        } else {
            val headThirdLogin = SPUtils.getInstance().getString("head_thirdlogin")
            if (!ObjectUtils.isEmpty(headThirdLogin)) {
                ImageLoaderUtil.getInstance().loadCircleImage(
                    headThirdLogin,
                    R.drawable.user_default_icon,
                    mBinding.photoView
                )
            }
            // 无第三方昵称时使用 "BKDX" + 十六进制 uid
            val nicknameThirdLogin = SPUtils.getInstance().getString("nickname_thirdlogin")
            // For example, a uid of "255" gives the name "BKDXff".
            name = if (ObjectUtils.isEmpty(nicknameThirdLogin)) {
                "BKDX"+Integer.toString(Integer.parseInt(UserInstance.getInstance().loginBean.uid), 16).lowercase(Locale.getDefault())
            } else {
                nicknameThirdLogin
            }
        }
        val toDos = mutableListOf<ToDo>()
        ToDo().apply {
            title = getString(R.string.user_name)
            more = UserInstance.getInstance().getNickName(name)
            toDos.add(this)
        }
        ToDo().apply {
            title = getString(R.string.title_area)
            // With no kq yet, the row is left open and unlocked; otherwise the stored kq is shown
            // by its display value with a lock, and lockKq lets the save skip the confirm dialog.
            if (!UserInstance.getInstance().isHaveKQ) {
                kq = ""
                more = "请选择考区"
                isShowLock = false
                lockKq = false
            } else {
                kq = UserInstance.getInstance().kq
                more = CommonUtils.getZhValue(kq)
                isShowLock = true
                lockKq = true
            }
            toDos.add(this)
        }
        ToDo().apply {
            title = getString(R.string.user_grade)
            // The grade row starts without a value; onGradeExamYearList fills in its text once the
            // presenter answers.
            cls = null
            toDos.add(this)
        }
        mBinding.recyclerView.apply {
            // Rows are only pushed if initViews has already attached the adapter; with no adapter
            // the list is dropped.
            if (adapter != null) {
                val adapter = adapter as ToDoAdapter
                adapter.refreshToDos(toDos)
            }
        }
        // Until the grade list or a user choice sets grade and gkYear, taps on the save button do
        // nothing.
        presenter.loadGradeExamYears(this)
    }

    /**
     * Rewrites row 1 in place; the lock follows isEditMode, so in edit mode the row can no longer
     * be tapped once a kq is shown.
     */
    private fun updateKQ(kq: String) {
        mBinding.recyclerView.apply {
            if (adapter != null) {
                (adapter as ToDoAdapter).apply {
                    val data = items[1].data as ToDo
                    data.more = CommonUtils.getZhValue(kq)
                    data.isShowLock = isEditMode
                    // The row is wrapped again and replaced in the list before notifyItemChanged,
                    // so the adapter redraws that one position.
                    items[1] = ItemModel.createUngrouped(data)
                    notifyItemChanged(1)
                }
            }
        }
    }

    /**
     * Handles clicks on the bound layout: the icon views open the image picker, and any other id
     * counts as the save action.
     */
    override fun initListener() {
        mBinding.apply {
            subject = object : ClickCallback {
                // Each ClickCallback owns its own debouncer, so the title bar and the body
                // throttle taps separately.
                private val debouncer = ClickDebouncer()
                override fun onClick(v: View) {
                    if (!debouncer.isValidClick(v)) return
                    when (v.id) {
                        R.id.rl_icon, R.id.iconLayout -> {
                            ImagePickPopup.showIconPopup(this@UserPersonalInfoActivity)
                        }
                        else -> {
                            // Save does nothing until both grade values exist, whether from the
                            // presenter's list or from a grade pick.
                            if (!this@UserPersonalInfoActivity::grade.isInitialized || !this@UserPersonalInfoActivity::gkYear.isInitialized) return
                            // An empty area blocks saving and shows only a hint. Grade and year
                            // are only checked for having been loaded.
                            if (kq != "") {
                                // When kq was already set on entry it is saved at once; a newly
                                // chosen kq first needs the user to accept DialogConfirmKq, whose
                                // callback performs the same save.
                                if (lockKq) {
                                    presenter.saveBasicInfo(this@UserPersonalInfoActivity, "0", name ?: "", grade, kq, gkYear)
                                } else {
                                    // 用户修改考区
                                    XPopup.Builder(thisActivity)
                                        .asCustom(DialogConfirmKq(thisActivity, kq) {
                                            presenter.saveBasicInfo(this@UserPersonalInfoActivity, "0", name ?: "", grade, kq, gkYear)
                                        })
                                        .show()
                                }
                            } else {
                                // Only a title, message and confirm label are passed, with null
                                // actions, so the dialog just informs.
                                DialogUtils.showConfirmSimple(
                                    thisActivity,
                                    getString(R.string.hint),
                                    getString(R.string.user_info_province),
                                    "",
                                    getString(R.string.confirm),
                                    null,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra or a mode of MODE_EDIT (0) means edit mode; any other int selects the
        // other mode.
        isEditMode = (intent?.extras?.getInt("mode") ?: MODE_EDIT) == MODE_EDIT
        mBinding.apply {
            title = TitleCommonBean.Builder()
                .setTitle(getString(if (isEditMode) R.string.user_profile else R.string.user_info))
                .setCommonClick(object : ClickCallback {
                    private val debouncer = ClickDebouncer()
                    override fun onClick(v: View) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed()
                        }
                    }
                })
                .build()
            ToolInit.setShadow(
                cardView,
                ContextCompat.getColor(activity, R.color.color_0a000000),
                ContextCompat.getColor(activity, R.color.transparent)
            )
            // Edit mode shows only cornerLayout, while the other mode shows the header and info
            // layouts and hides the corner.
            headerLayout.visibility = if (isEditMode) View.GONE else View.VISIBLE
            infoLayout.visibility = if (isEditMode) View.GONE else View.VISIBLE
            cornerLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // Row taps are dispatched by comparing the row title with the same string resources
            // used in initData, so titles must stay distinct.
            ToDoAdapter.setUpToDoList(
                recyclerView,
                OnItemPositionClickListener<ToDo> { value, _ ->
                    when (value.title) {
                        getString(R.string.user_name) -> {
                            Intent(this@UserPersonalInfoActivity, UserNameActivity::class.java).apply {
                                putExtra("nickname", name)
                                putExtra("mode", isEditMode)
                                // The reply comes back in onActivityResult under REQUEST_NICKNAME;
                                // the boolean "mode" extra is separate from the int one this
                                // activity reads.
                                startActivityForResult(this, REQUEST_NICKNAME)
                            }
                        }
                        getString(R.string.title_area) -> {
                            // A locked kq row ignores taps; the lock is set in initData when kq
                            // exists and by updateKQ in edit mode.
                            if (!value.isShowLock) {
                                if (isEditMode) {

                                    // In edit mode the callback runs once the condition passes and
                                    // rereads kq from UserInstance rather than taking a value
                                    // passed to it.
                                    SingleCall.getDefault()
                                        .addCallbackFirst(object : Callback {
                                            override fun call() {
                                                kq = UserInstance.getInstance().kq
                                                updateKQ(kq)
                                            }
                                        })
                                        .appendCondition(
                                            KqCondition(
                                                this@UserPersonalInfoActivity,
                                                UserInstance.getInstance().isHaveKQ,
                                                true
                                            )
                                        )
                                        .proceed()
                                } else {
                                    // In the other mode the main callback is empty; the chosen kq
                                    // arrives through the condition's success callback and only
                                    // updates the local field and row.
                                    SingleCall
                                        .getDefault()
                                        .addCallbackFirst(object : Callback {
                                            override fun call() {
                                            }
                                        })
                                        .appendCondition(
                                            KqCondition(
                                                this@UserPersonalInfoActivity,
                                                UserInstance.getInstance().isHaveKQ,
                                                false
                                            )
                                                .setSuccessCallback(object :
                                                    OnItemClickListener<String> {
                                                    override fun onClick(value: String) {
                                                        kq = value
                                                        updateKQ(kq)
                                                    }
                                                })
                                        )
                                        .proceed()
                                }
                            }
                        }
                        // Opens the grade chooser over the presenter's mGradeExamYears; the pick
                        // updates the fields, rewrites row 2 and in edit mode saves at once.
                        getString(R.string.user_grade) -> {
                            XPopup.Builder(this@UserPersonalInfoActivity)
                                .hasShadowBg(true)
                                .asCustom(
                                    UserChooseGradeDialog(thisActivity,
                                        presenter.mGradeExamYears,
                                        object : UserChooseGradeDialog.GradeChooseListener {
                                            override fun onGradeChosen(bean: UserGradeExamYearBean) {
                                                grade = bean.hGrade.toString()
                                                gkYear = bean.gk_year
                                                mBinding.recyclerView.apply {
                                                    if (adapter != null) {
                                                        (adapter as ToDoAdapter).apply {
                                                            val data =
                                                                items[2].data as ToDo
                                                            // A grade of "0" shows 其他; a gkYear of "0" shows the
                                                            // grade label plus 其他; otherwise the grade label,
                                                            // the year and 年高考 are joined.
                                                            if ("0" == grade) {
                                                                data.more = "其他"
                                                            } else if ("0" == gkYear) {
                                                                data.more = CommonUtils.getIgValue(grade) + " " + "其他"
                                                            } else {
                                                                data.more = CommonUtils.getIgValue(
                                                                    grade
                                                                ) +
                                                                        " " + bean.gk_year + "年高考"
                                                            }
                                                            items[2] =
                                                                ItemModel.createUngrouped(data)
                                                            notifyItemChanged(2)
                                                        }
                                                    }
                                                }
                                                // In the other mode the chosen grade is only kept
                                                // locally and goes out later with saveBasicInfo.
                                                if (isEditMode) {
                                                    presenter.saveGradeExamYear(thisActivity, bean)
                                                }
                                            }

                                        }
                                    )
                                ).show()
                        }
                    }
                }
            )
        }
    }

    override fun initPresenter(): GradeExamYearPresenter {
        return GradeExamYearPresenter()
    }

    /**
     * Both image request codes are handled the same way; REQUEST_NICKNAME refreshes row 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DialogUtils.logInfo("UserInfoActivity", "requestCode:"+requestCode+",resultCode:"+resultCode)
        // Cancelled or failed results return early, before the request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            188 -> {
                if (data != null) {
                    val selectImages: List<LocalMedia?> = PictureSelector.obtainSelectorList(data)
                    if (!ObjectUtils.isEmpty(selectImages)) {
                        val media = selectImages[0]
                        // A compressed file wins over a cropped one, and either wins over the
                        // original path.
                        path = if (media!!.isCompressed()) {
                            media.compressPath!!
                        } else if (media.isCut) {
                            media.cutPath!!
                        } else {
                            media.realPath!!
                        }
                        savePhoto(path)
                    }
                } else {
                    ToastUtils.showShort("选择图片失败")
                }
            }
            909 -> {
                if (data != null) {
                    val selectImages: List<LocalMedia?> = PictureSelector.obtainSelectorList(data)
                    if (!ObjectUtils.isEmpty(selectImages)) {
                        val media = selectImages[0]
                        path = if (media!!.isCompressed()) {
                            media.compressPath!!
                        } else if (media.isCut) {
                            media.cutPath!!
                        } else {
                            media.realPath!!
                        }
                        savePhoto(path)
                    }
                } else {
                    ToastUtils.showShort("选择图片失败")
                }
            }
            REQUEST_NICKNAME -> {
                if (null != data) {
                    // Marking the name changed makes onBackPressed return RESULT_OK in edit mode.
                    isNameChanged = true
                    name = data.getStringExtra("nickname")
                    // 我的 and the other readers of the profile read the saved name afresh, as after a new icon
                    GlobalUpdateManager.updateAfterSelf()
                    mBinding.recyclerView.apply {
                        if (adapter != null) {
                            (adapter as ToDoAdapter).apply {
                                val data = items[0].data as ToDo
                                data.more = UserInstance.getInstance().getNickName(name)
                                items[0] = ItemModel.createUngrouped(data)
                                notifyItemChanged(0)
                            }
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the whole file, Base64-encodes it with flag 0 (Base64.DEFAULT, which wraps lines) and
     * uploads it; read or encode failures are caught and shown as a save-image failure toast.
     */
    private fun savePhoto(imageUrl: String) {
        try {
            val encoded = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(imageUrl), 0)
            if (encoded != null) {
                ApiRequests.postHeadUpload(
                    this,
                    encoded,
                    object : SimpleCallback<BaseBean<Void>>(this) {
                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                            super.onSimpleSuccess(response)

                            // Runs on every successful upload, in both modes.
                            CollectionPrefs.incrementHead()
                            if (isEditMode) {
                                // In edit mode a successful upload updates the photo view, stores
                                // the local path in the profile, refreshes other readers and posts
                                // a PointEvent.
                                isIconChanged = true
                                ImageLoaderUtil.getInstance().loadCircleImage(
                                    imageUrl,
                                    R.drawable.user_default_icon,
                                    mBinding.photoView
                                )
                                // Assigning the same profile object back sends the change through
                                // UserInstance's profile setter.
                                UserInstance.getInstance().profile.apply {
                                    localHead = imageUrl
                                    UserInstance.getInstance().profile = this
                                }
                                GlobalUpdateManager.updateAfterSelf()
                                EventBus.getDefault().post(PointEvent())
                                DialogUtils.showToast(thisActivity, response.body().message)
                            } else {
                                // In the other mode the new image is shown in arrowView, and the
                                // profile and change flags are left untouched.
                                ImageLoaderUtil.getInstance().loadCircleImage(
                                    imageUrl,
                                    R.drawable.user_default_icon,
                                    mBinding.arrowView
                                )
                            }
                        }
                    })
            } else {
                DialogUtils.showToastRes(this, R.string.save_img_failed)
            }

        } catch (e: Exception) {
            DialogUtils.logInfo("UserInfoActivity", "crop error$e")
            DialogUtils.showToastRes(this, R.string.save_img_failed)
            e.printStackTrace()
        }
    }

    /**
     * In the other mode back does not close the screen; it shows DialogPersonInfo, whose cancel
     * action logs out, returns to MainActivity and finishes.
     */
    override fun onBackPressed() {
        if (!isEditMode) {
            val info = DialogPersonInfo(thisActivity)
            info.setCancelClick(object : OnItemClickListener<Void?> {
                override fun onClick(value: Void?) {
                    ApiRequests.logout(null)
                    UserUtils.logOut(activity)
                    gotoActivity(
                        MainActivity::class.java,
                        true
                    )
                    finishPost()
                }
            })
            XPopup.Builder(thisActivity)
                .hasShadowBg(false)
                .isDarkTheme(false)
                .moveUpToKeyboard(false)
                .asCustom(info).show()
        } else {
            // In edit mode, RESULT_OK is set only if the name or icon changed; otherwise the
            // caller gets the default result.
            if (isNameChanged || isIconChanged) {
                setResult(Activity.RESULT_OK, intent)
            }
            super.onBackPressed()
        }
    }

    /**
     * Edit mode ignores the list and keeps the profile's own grade and year; the other mode starts
     * from the list's first entry.
     */
    override fun onGradeExamYearList(gradeExamYearList: List<UserGradeExamYearBean>) {
        if (isEditMode) {
            grade = UserInstance.getInstance().profile.gethGrade()
            gkYear = UserInstance.getInstance().profile.gk_year
        } else {
            grade = gradeExamYearList[0].hGrade.toString()
            gkYear = gradeExamYearList[0].gk_year
        }
        mBinding.recyclerView.apply {
            if (adapter != null) {
                (adapter as ToDoAdapter).apply {
                    val data = items[2].data as ToDo
                    // Uses the same label rules as a grade choice: 其他 for grade "0", the grade
                    // label plus 其他 for gkYear "0", otherwise the year with 年高考.
                    if ("0" == grade) {
                        data.more = "其他"
                    } else {
                        if ("0" == gkYear) {
                            data.more = CommonUtils.getIgValue(grade) + " " + "其他"
                        } else {
                            data.more =
                                CommonUtils.getIgValue(grade) + " " + gkYear + "年高考"
                        }

                    }
                    items[2] = ItemModel.createUngrouped(data)
                    notifyItemChanged(2)
                }
            }
        }
    }

    /**
     * After a successful save, kq and allinfo=1 are stored, an automatic login runs, and then the
     * grade check. Only when that check calls back is KQEvent posted, pending SingleCall chains
     * resumed and the screen finished.
     */
    override fun onSetInfoSuccess() {
        GlobalUpdateManager.updateAfterCompleteInfo()
        HashMap<String, Any>().apply {
            put("allinfo", "1")
            put("kq", kq)
            // The kq is set on UserInstance before the preference write and the re-login, so the
            // callbacks below read the new value.
            UserInstance.getInstance().setKQ(kq)
            PreferenceHelper.getInstance(thisActivity).putAll(this)
            HttpRequestManager.getInstance().loginAuto(this@UserPersonalInfoActivity, object : Callbacks.BaseCallback<String> {
                // A failed automatic login leaves the activity open with the saved data, and no
                // event is posted.
                override fun onFail(exception: Throwable) {
                    // nothing do
                }

                override fun onSuccess(result: String) {
                    HttpRequestManager.getInstance().checkGradeThenNotify(this@UserPersonalInfoActivity, object: CallBackAction{
                        override fun action(param: Any?) {
                            // 通知根据最新数据刷新页面
                            EventBus.getDefault().post(KQEvent())
                            SingleCall.proceedAll()
                            finishPost()
                        }

                    })
                }

            })

        }
    }

    companion object {
        private const val TAG = "UserInfoActivity"
        /**
         * Matched against the int "mode" extra in initViews; it is also the fallback when the
         * extra is missing.
         */
        private const val MODE_EDIT = 0
        /**
         * Request code for UserNameActivity, kept apart from the two image codes handled in
         * onActivityResult.
         */
        private const val REQUEST_NICKNAME = 1003
    }
}
