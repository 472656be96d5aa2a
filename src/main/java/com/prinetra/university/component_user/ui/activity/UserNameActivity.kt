/*
 * The title's back button closes the screen with no result set, and the Save menu runs save. save
 * trims the name, rejects an empty one and asks the presenter whether the name is free. The answer
 * returns as onNameValid or onNameInvalid. onNameValid either has the presenter save the name,
 * whose success arrives in onSaveNameSuccess, or calls onSaveNameSuccess itself. That method
 * writes the name into the starting intent and returns it as RESULT_OK.
 */
package com.prinetra.university.component_user.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.binding.ClickCallback
import com.prinetra.university.common_work.viewbean.TitleCommonBean
import com.prinetra.university.component_user.R
import com.prinetra.university.component_user.bean.NickName
import com.prinetra.university.component_user.binding.ActivityNameBinding
import com.prinetra.university.component_user.mvp.presenter.NicknamePresenter
import com.prinetra.university.component_user.mvp.view.NameEditView
import com.prinetra.university.util.DialogUtils

/**
 * Edits the nickname: a name the server reports free is saved at once in edit mode ("mode" true)
 * and handed back as the "nickname" result; in the first-time flow it is only handed back.
 */
class UserNameActivity : BaseMvpActivity<NameEditView, NicknamePresenter>(), NameEditView {
    private lateinit var binding: ActivityNameBinding

    override fun getLayoutId(): Int = R.layout.user_activity_name

    override fun setContentViewByBinding(layoutId: Int) {
        binding = getContentViewByBinding(layoutId) as ActivityNameBinding
    }

    override fun initPresenter(): NicknamePresenter = NicknamePresenter()

    override fun initViews(savedInstanceState: Bundle?) {
        binding.title = TitleCommonBean.Builder()
            .setTitle(getString(R.string.user_change_name))
            .setMenu1(getString(R.string.save))
            .setCommonClick(object : ClickCallback {
                override fun onClick(v: View) = finishPost()
            })
            .setMenuClick(object : ClickCallback {
                override fun onClick(v: View) = save()
            })
            .build()
        // The field starts with the caller's "nickname" extra, or empty when there is none.
        binding.nameEdit.setText(intent.getStringExtra("nickname") ?: "")
    }

    override fun initData() {
    }

    private fun save() {
        val name = binding.nameEdit.text.toString().trim()
        if (name.isEmpty()) {
            DialogUtils.showMessageRes(this, R.string.user_name_tip)
            return
        }
        presenter.checkNicknameAvailable(this, name)
    }

    override fun onNameValid(name: String) {
        // A missing "mode" extra counts as edit mode, so the name is saved on the server.
        if (intent.getBooleanExtra("mode", true)) {
            presenter.saveNickname(this, NickName(name))
        } else {
            onSaveNameSuccess(name)
        }
    }

    override fun onNameInvalid() {
        DialogUtils.showMessageRes(this, R.string.user_name_used)
    }

    override fun onSaveNameSuccess(name: String?) {
        // The starting intent is reused as the result, so the caller also gets back every extra it
        // sent.
        intent.putExtra("nickname", name)
        setResult(Activity.RESULT_OK, intent)
        finishPost()
    }

    /**
     * A failed save shows nothing and leaves the screen open, so the user can press Save again.
     */
    override fun onSaveNameError(e: Throwable?) {
    }
}
