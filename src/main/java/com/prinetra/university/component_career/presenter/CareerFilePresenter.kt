package com.prinetra.university.component_career.presenter

import androidx.fragment.app.Fragment
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.Major
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_career.bean.CareerFileBean
import com.prinetra.university.component_career.bean.CareerMajorBean
import com.prinetra.university.component_career.http.CareerApi
import com.prinetra.university.component_career.view.FileView
import com.lzy.okgo.model.Response

class CareerFilePresenter : BasePresent<FileView>() {
    /**
     * Holds the last loaded file and is replaced on every successful load. The major-list fill
     * writes into this same object.
     */
    var careerFile: CareerFileBean? = null


    fun loadCareerFile(fragment: Fragment) {
        CareerApi.getCareerFile(fragment, object : SimpleCallback<BaseBean<CareerFileBean>>(fragment) {
            override fun onSimpleError(response: Response<BaseBean<CareerFileBean>>?) {
                super.onSimpleError(response)
                view.onError()
            }

            override fun onSimpleSuccess(response: Response<BaseBean<CareerFileBean>>?) {
                super.onSimpleSuccess(response)
                careerFile = response?.body()?.extraData

                // An empty recommended major list is filled from a separate request
                if (careerFile != null && careerFile?.tj_major_list.isNullOrEmpty()) {
                    CareerApi.getMajorList(fragment, object : SimpleCallback<BaseBean<List<CareerMajorBean>>>(fragment) {
                        override fun onSimpleError(response: Response<BaseBean<List<CareerMajorBean>>>?) {
                            super.onSimpleError(response)
                            // Every path ends in exactly one view call: onError, or onFileLoaded.
                            view.onError()
                        }

                        override fun onSimpleSuccess(response: Response<BaseBean<List<CareerMajorBean>>>?) {
                            super.onSimpleSuccess(response)
                            careerFile?.run {
                                // These casts are unchecked. List elements are only checked as
                                // CareerMajorBean when mapTo reads their fields.
                                val extracheck = response?.body() as BaseBean<*>?
                                val extraListData = extracheck?.extraData as List<CareerMajorBean>?
                                tj_major_list = extraListData?.mapTo(arrayListOf()) { bean ->
                                    Major().apply {
                                        // major_name from the major list is stored as major on
                                        // Major.
                                        this.major_code = bean.major_code
                                        this.major = bean.major_name
                                    }
                                }
                            }
                            // Called even when the fetched list is null, so tj_major_list may
                            // still be null here.
                            view.onFileLoaded(careerFile)
                        }
                    })
                } else {
                    // This branch is also taken when careerFile itself is null, so the view can
                    // receive null.
                    view.onFileLoaded(careerFile)
                }
            }
        })
    }
}
