/*
 * Checks a candidate nickname with the server and saves a chosen one, reporting each outcome to a
 * NameEditView. The check maps the call's outcome across: a successful updateNickname response
 * reports the name as invalid, and an error response reports it as valid. Saving posts the
 * NickName as JSON. On success it bumps the nickname counter, shows the server message and passes
 * the saved name on.
 */
package com.prinetra.university.component_user.mvp.presenter

import android.content.Context
import com.google.gson.Gson
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.action.ApiRequests
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_user.bean.NickName
import com.prinetra.university.component_user.mvp.view.NameEditView
import com.prinetra.university.util.CollectionPrefs
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response

class NicknamePresenter : BasePresent<NameEditView>() {


    fun checkNicknameAvailable(context: Context, nickname: String) {
        ApiRequests.updateNickname(context, nickname,
                object : SimpleCallback<BaseBean<Void>>(context) {
                    // Returning false here applies only to this check, where an error response is
                    // the expected path to onNameValid.
                    override fun showErrorFromServer(): Boolean {
                        return false
                    }

                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        view.onNameInvalid()
                    }

                    override fun onSimpleError(response: Response<BaseBean<Void>>) {
                        super.onSimpleError(response)
                        view.onNameValid(nickname)
                    }
                })
    }

    fun saveNickname(context: Context, nickName: NickName) {
        ApiRequests.postUserJson(context, Gson().toJson(nickName),
                object : SimpleCallback<BaseBean<Void>>(context) {

                    override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                        super.onSimpleSuccess(response)
                        CollectionPrefs.incrementNickname()
                        DialogUtils.showToast(context,
                                response.body().message)
                        view.onSaveNameSuccess(nickName.nickname)
                    }

                    override fun onSimpleError(response: Response<BaseBean<Void>>) {
                        super.onSimpleError(response)
                        DialogUtils.showToast(context,
                                response.exception.message)
                        // Failure reaches both a toast and the view. The exception is passed on
                        // whole so the view can inspect it.
                        view.onSaveNameError(response.exception)
                    }
                })
    }


}
