/*
 * Pages through a university's image list and turns each page into rows for UnivImgView. loadImgs
 * picks the plain or the regular endpoint by isPlain and requests page 1 on refresh, or
 * currentPage + 1 otherwise. One shared callback handles the reply from either endpoint. On a
 * refresh, the first three URLs go into one head bean and every later URL gets its own ITEM_OTHER
 * bean; on a load-more, every URL becomes an ITEM_OTHER bean. The presenter keeps currentPage,
 * total and the accumulated imgUrls across calls.
 */
package com.prinetra.university.component_univ.ui.presenter

import android.content.Context
import android.text.TextUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.component_major.bean.UnivImgBean
import com.prinetra.university.component_univ.api.UnivApi
import com.prinetra.university.component_univ.bean.ImgListBean
import com.prinetra.university.component_univ.bean.UnivImgType
import com.prinetra.university.component_univ.ui.view.UnivImgView
import com.lzy.okgo.model.Response

class UnivImgPresenter : BasePresent<UnivImgView>() {
    private val firstPage = 1
    /**
     * Starts at 0, so a load-more issued before any refresh still asks for page 0 + 1 = 1.
     */
    var currentPage = firstPage - 1
    /**
     * Set from the server's count through DataUtils.str2Int. It keeps its previous value when the
     * count is empty or extraData is null.
     */
    var total = 0
    /**
     * Holds all URLs loaded so far, in page order. A refresh replaces it and a load-more with
     * results appends to it.
     */
    var imgUrls = ArrayList<String>()

    fun loadImgs(context: Context, univCid: String, isRefresh: Boolean, isPlain: Boolean) {
        val baseCallBack = object : SimpleCallback<BaseBean<ImgListBean>>(context) {
            public override fun onSimpleError(response: Response<BaseBean<ImgListBean>>) {
                super.onSimpleError(response)
                if (view != null) {
                    view!!.getImgListError()
                }
            }

            public override fun onSimpleSuccess(response: Response<BaseBean<ImgListBean>>) {
                // Returning here skips every state update below, so currentPage, total and imgUrls
                // do not advance when the view is gone.
                if (view == null) {
                    return
                }
                val extraData = response.body().extraData
                // This local imgUrls shadows the field; the field is reached below through
                // this@UnivImgPresenter.
                val imgUrls = extraData?.getInfo()

                //构造图片列表显示数据
                val imgBean = UnivImgBean(UnivImgType.ITEM_HEAD)
                val list: MutableList<UnivImgBean?> = ArrayList<UnivImgBean?>()
                if (imgUrls != null && !imgUrls.isEmpty()) {
                    var index = 0
                    for (imgUrl in imgUrls) {
                        if (isRefresh) {
                            // Example: a refresh returning 5 URLs puts URLs 0–2 into the head bean
                            // and adds two ITEM_OTHER beans for URLs 3 and 4.
                            if (index == 0) {
                                imgBean.setImg1(imgUrl)
                            } else if (index == 1) {
                                imgBean.setImg2(imgUrl)
                            } else if (index == 2) {
                                imgBean.setImg3(imgUrl)
                            } else {
                                val bean = UnivImgBean(UnivImgType.ITEM_OTHER)
                                bean.setImg1(imgUrl)
                                list.add(bean)
                            }
                        } else {
                            val bean = UnivImgBean(UnivImgType.ITEM_OTHER)
                            bean.setImg1(imgUrl)
                            list.add(bean)
                        }
                        index++
                    }
                }
                if (view != null) {
                    view!!.getImgListSuccess(imgBean, list as ArrayList<UnivImgBean>, isRefresh)
                }

                //记录数据总量
                if (extraData != null && !TextUtils.isEmpty(extraData.getCount())) {
                    total = DataUtils.str2Int(extraData.getCount())
                }

                //记录图片数据和当前页码
                if (isRefresh) {
                    this@UnivImgPresenter.imgUrls.clear()
                    if (imgUrls != null) {
                        this@UnivImgPresenter.imgUrls.addAll(imgUrls)
                    }
                    // A refresh sets the page to 1 even when it returned no images.
                    currentPage = firstPage
                } else if ((imgUrls != null) && (imgUrls.size > 0)) {
                    this@UnivImgPresenter.imgUrls.addAll(imgUrls)
                    currentPage++
                }
            }
        }
        if (isPlain) {
            UnivApi.getUnivImgListPlain(
                context,
                univCid,
                if (isRefresh) firstPage else currentPage + 1,
                baseCallBack
            )
        } else {
            UnivApi.getUnivImgList(
                context,
                univCid,
                if (isRefresh) firstPage else currentPage + 1,
                baseCallBack
            )
        }
    }
}
