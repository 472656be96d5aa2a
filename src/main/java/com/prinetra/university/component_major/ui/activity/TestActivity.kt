/*
 * Builds a condition filter popup with four groups and opens it from a button, logging whatever
 * the user picks. Each group is given one default choice. The popup's callback receives one list
 * of name-value pairs per group.
 */
package com.prinetra.university.component_major.ui.activity

import android.os.Bundle
import android.widget.Button
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.component_major.R
import com.prinetra.university.component_major.present.MajorListPresenter
import com.prinetra.university.component_major.ui.view.MajorEmptyView
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.ConditionScreenWindow

class TestActivity : BaseMvpActivity<MajorEmptyView, MajorListPresenter>(), MajorEmptyView {
    override fun getLayoutId(): Int {
        return R.layout.major_activity_test
    }

    override fun initData() {
        // Each group gets a title, an option source from Constants and a default label. The first
        // three groups pass a one-entry array pairing a code (A00, B00 or C00) with 不限. The fourth
        // uses Constants.sfs_local and defaults to 全国.
        val window = ConditionScreenWindow.Builder(this)
                .addParamsNoOp("院校标签（可多选)", Constants.SCHLX_NEW,
                        arrayOf(arrayOf("A00","不限")),"","不限")
                .addParamsNoOp("院校层次", Constants.BZS_NEW,
                        arrayOf(arrayOf("B00","不限")),"","不限")
                .addParamsNoOp("院校性质", Constants.BXXZARR,
                        arrayOf(arrayOf("C00","不限")),"","不限")
                .addParamsNoOp("院校所在地（可多选）", Constants.SFS_ALL, Constants.sfs_local,"","全国")
                .build()
        window.setCallBack { params ->
            params.forEach {
                // Each group is a list of pairs: the first parts are logged as names, then the
                // second parts as values, each joined by commas.
                LogUtils.d("筛选的名称==${it.map { it.first }.joinToString(",")}")
                LogUtils.d("筛选的值==${it.map { it.second }.joinToString(",")}")
            }
        }
        val btn = findViewById<Button>(R.id.btn)
        // The popup is built once in initData and reused on every throttled click.
        btn.clickWithThrottle { window.show() }
    }

    override fun initPresenter(): MajorListPresenter {
        return MajorListPresenter()
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    override fun isBinding(): Boolean {
        return false
    }


}
