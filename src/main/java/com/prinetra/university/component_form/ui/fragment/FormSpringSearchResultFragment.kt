/*
 * Lists university search results and lets the user open a choice screen for a tapped university.
 * The arguments supply a form bean, the currently chosen university list and a kf string. An item
 * click passes these, together with the tapped university, through an activity-result launcher to
 * FormChooseUnivAndMajorSpringActivity. An OK result replaces the chosen list. When the fragment
 * is destroyed, that list is sent back to the component caller. The launcher is registered in
 * onCreate so that it exists before any click.
 */
package com.prinetra.university.component_form.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.ColorUtils
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.interfaces.ISearchCaller
import com.prinetra.university.component_form.R
import com.prinetra.university.component_form.bean.FormSpringResultBean
import com.prinetra.university.component_form.binding.SearchChooseResultSpringBinding
import com.prinetra.university.component_form.ui.activity.FormChooseUnivAndMajorSpringActivity
import com.prinetra.university.component_form.ui.adapter.UnivSearchChooseAdapter
import com.prinetra.university.component_form.ui.presenter2.UnivSearchPresent
import com.prinetra.university.component_form.ui.view.UnivSearchView
import com.prinetra.university.common_work.util.CommonUtils
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener

class FormSpringSearchResultFragment : BaseFragmentWithDrawHook<UnivSearchView, UnivSearchPresent>(), UnivSearchView,
    ISearchCaller {
    /**
     * Latest keyword from forceLoad; while it is null, the first load is skipped and a refresh
     * searches with an empty string.
     */
    private var keyword: String? = null
    private lateinit var binding: SearchChooseResultSpringBinding

    override fun lazyLoad() {

    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.form_fragment_search_choose_result_spring
    }

    override fun initPresenter(): UnivSearchPresent {
        return UnivSearchPresent();
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            loadResults(keyword ?: "", false)
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {

        // The item click dereferences DATA and univ_list with !!, so arguments from
        // createArguments are expected.
        springResult = arguments?.getSerializable("DATA") as FormSpringResultBean?
        univList = arguments?.getSerializable("univ_list") as ArrayList<Univ>?
        springKf = arguments?.getString("kf")
        setupResultList()

    }


    override fun initFragmentData() {
        keyword?.let {
            loadResults(it, true)
        }

    }

    override fun forceLoad(newKeyword: String?) {
        keyword = newKeyword
        // When the fragment is not attached, only the keyword is stored, because requireContext
        // would throw; initFragmentData loads it later.
        if (isAdded) {
            loadResults(newKeyword ?: "", true)
        }
    }

    override fun setDataBinding(binding: View?) {
        this.binding = getContentViewByBinding(binding)
    }

    private fun loadResults(keyword: String, showLoading: Boolean) {
        presenter.searchUnivs(requireContext(), keyword, showLoading)
    }

    /**
     * Form bean passed unchanged to the choose activity on each click.
     */
    private var springResult: FormSpringResultBean? = null
    /**
     * Chosen universities: they start as the argument copy, are replaced by every OK activity
     * result and are sent to the caller in onDestroy.
     */
    private var univList: ArrayList<Univ>? = null
    /**
     * Value forwarded as the kf argument of FormChooseUnivAndMajorSpringActivity.create.
     */
    private var springKf: String? = null
    /**
     * Stays null until registerResultLauncher runs; its input nests the bean, the chosen list and
     * the tapped university.
     */
    private var launcher: ActivityResultLauncher<Pair<FormSpringResultBean, Pair<ArrayList<Univ>, Univ>>>? =
        null


    private fun setupResultList() {
        UnivSearchChooseAdapter.setupAdapter(
            binding.recyclerView,
            object : OnItemClickListener<Univ> {
                override fun onClick(univ: Univ) {
                    // Sends the current univList, so a second click reflects any selection
                    // returned by the first.
                    launcher?.launch(springResult!! to (univList!! to univ))
                }
            }
        )
        with(binding.refreshLayout) {
            setLoad_nodata_icon(R.drawable.tip_universal)
            setLoad_nodata("暂无搜索结果，请重新调整")
            getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9))

        }
    }

    private fun registerResultLauncher() {
        launcher = registerForActivityResult(object : ActivityResultContract<Pair<FormSpringResultBean, Pair<ArrayList<Univ>, Univ>>, ArrayList<Univ>?>() {

            override fun createIntent(
                context: Context,
                input: Pair<FormSpringResultBean, Pair<ArrayList<Univ>, Univ>>
            ): Intent {
                // create builds a Bundle from bean, list, kf and tapped university, which becomes
                // the explicit intent's extras.
                return FormChooseUnivAndMajorSpringActivity.create(
                    input.first, input.second.first, springKf, input.second.second
                ).let { bundle ->
                    Intent(context, FormChooseUnivAndMajorSpringActivity::class.java).putExtras(bundle)
                }
            }

            override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Univ>? {
                // Only RESULT_OK yields the DATA list; a cancel, or an OK result without that
                // extra, gives null.
                return if (resultCode == Activity.RESULT_OK) {
                    intent?.getSerializableExtra("DATA") as ArrayList<Univ>?
                } else {
                    return null
                }
            }

        }, ActivityResultCallback {
            // A null result leaves univList untouched, so backing out keeps the earlier selection.
            it?.let {
                univList = it
            }
        })
    }

    override fun onUnivResult(keywords: String, univList: List<Univ>, showLoading: Boolean) {
        val adapter = (binding.recyclerView.adapter as UnivSearchChooseAdapter)
        adapter.setKeyword(keywords)
        adapter.update(univList, showLoading)
        binding.refreshLayout.noMoreDataDelay(univList.isEmpty(), adapter.itemCount == 0)
    }

    override fun onError() {
        val adapter = binding.recyclerView.adapter
        binding.refreshLayout.noMoreDataDelay(false, adapter!!.itemCount == 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, so registering
        // here guarantees launcher is set before any item click.
        registerResultLauncher()
    }

    override fun onDestroy() {
        // Sends univList, which may be the argument copy if nothing was chosen or null if the
        // arguments lacked it, to the caller named by KEY_CALL_ID.
        super.onDestroy()
        // 将选择结果回传给CC调用方
        CC.sendCCResult(mActivity.intent.getStringExtra("KEY_CALL_ID"), CCResult.successWithNoKey(univList))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {
        fun createArguments(formSpringResultBean: FormSpringResultBean, univs: ArrayList<Univ>, springKf: String): Bundle {
            return Bundle().apply {
                putSerializable("DATA", formSpringResultBean)
                // Stores the result of CommonUtils.deepCopy rather than the caller's list object
                // itself.
                putSerializable("univ_list", CommonUtils.deepCopy(univs))
                putString("kf", springKf)
            }
        }
    }
}
