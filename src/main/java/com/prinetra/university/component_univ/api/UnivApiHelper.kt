/*
 * Wraps four UnivApi calls so that callers pass plain Kotlin lambdas instead of SimpleCallback
 * objects. Each public function builds its own callback class from the caller's lambda and
 * context, then hands it to the matching UnivApi method. On success, each callback calls super
 * first and only then runs the caller's lambda. The callbacks differ in what showErrorFromServer
 * returns and in whether failures reach the caller; only CidCallback passes an error on, through
 * its optional onError.
 */
package com.prinetra.university.component_univ.api

import android.content.Context
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_univ.bean.UnivPkNum
import com.lzy.okgo.model.Response

object UnivApiHelper{

    fun fetchPkNum(context: Context, callBack: ((univPkNum: UnivPkNum?) -> Unit)){
        // The lambda runs only on success and is never called on failure.
        UnivApi.getUnivPkNum(context, PkNumCallback(callBack, context))
    }

    class PkNumCallback(val callBack: ((univPkNum: UnivPkNum?) -> Unit), val context: Context): SimpleCallback<BaseBean<UnivPkNum>>(context){

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<UnivPkNum>>?) {
            super.onSimpleError(response)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<UnivPkNum>>?) {
            super.onSimpleSuccess(response)
            val body = response?.body()
            // The lambda gets null when the response, its body or extraData is null, so callers
            // must handle a null UnivPkNum.
            callBack(body?.extraData)
        }

    }

    fun requestById(context: Context, id: String, callBack: (() -> Unit)) {
        UnivApi.postUnivStatus(context, id, SuccessCallback(callBack, context))
    }

    class SuccessCallback(val callBack: (() -> Unit), val context: Context): SimpleCallback<BaseBean<String>>(context){

        override fun showErrorFromServer(): Boolean {
            return true
        }

        override fun onSimpleError(response: Response<BaseBean<String>>?) {
            super.onSimpleError(response)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
            super.onSimpleSuccess(response)
            callBack()
        }

    }

    fun updateCid(context: Context, cid: String, flag: Boolean, callBack: () -> Unit, onError: ((String?) -> Unit)? = null ) {
        UnivApi.postUnivChecked(
            context,
            cid,
            if (flag) "1" else "0",
            CidCallback(onError, callBack, context)
        )
    }

    class CidCallback(val onError: ((String?) -> Unit)?, val callBack: () -> Unit, val context: Context): SimpleCallback<BaseBean<String>>(context){

        override fun showErrorFromServer(): Boolean {
            // This is the only callback of the four that returns false here.
            return false
        }

        override fun onSimpleError(response: Response<BaseBean<String>>?) {
            super.onSimpleError(response)
            // onError is optional: when it is not given, a failure is silently dropped after super
            // runs. The message is null if the response or its exception is null.
            onError?.invoke(response?.exception?.message)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
            super.onSimpleSuccess(response)
            callBack()
        }


    }

    fun setFlagById(context: Context, id: String, flag: Boolean, callBack: (() -> Unit)) {
        // Uses the same "1"/"0" encoding as updateCid but sends an id to postUnivCheckedById
        // instead of a cid.
        UnivApi.postUnivCheckedById(context, id, if (flag) "1" else "0", SuccessOnlyCallback(callBack, context))
    }

    class SuccessOnlyCallback(val callBack: (() -> Unit), val context: Context): SimpleCallback<BaseBean<String>>(context){

        override fun showErrorFromServer(): Boolean {
            return true
        }



        override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
            super.onSimpleSuccess(response)
            callBack()
        }

        /**
         * Overrides onError rather than onSimpleError and only calls super, so callBack never runs
         * on failure.
         */
        override fun onError(response: Response<BaseBean<String>>?) {
            super.onError(response)
        }

    }
}
