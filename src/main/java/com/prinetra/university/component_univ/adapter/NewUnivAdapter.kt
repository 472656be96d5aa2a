/*
 * Binds each Univ record into one list row: its name, three badge visibilities, type and level
 * labels, a remote logo, its province, and a click action that opens a university detail component
 * by the record's cid. The private View extension properties resolve row children by id on every
 * access, and convert uses them for each field it writes. Rows are recycled, so every visual state
 * convert touches is set on both branches.
 */
package com.prinetra.university.component_univ.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.component.ComponentLauncher
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.component_univ.R
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.util.clickWithThrottle
import java.util.Vector

/**
 * Each getter calls findViewById on every access without caching, so each use in convert repeats
 * the lookup.
 */
private val View.univ_item_name_tv get() = findViewById<TextView>(R.id.univ_item_name_tv)
private val View.univ_item_985_tv get() = findViewById<TextView>(R.id.univ_item_985_tv)
private val View.univ_item_211_tv get() = findViewById<TextView>(R.id.univ_item_211_tv)
private val View.univ_item_syl_tv get() = findViewById<TextView>(R.id.univ_item_syl_tv)
private val View.univ_item_type_tv get() = findViewById<TextView>(R.id.univ_item_type_tv)
private val View.univ_item_bz_tv get() = findViewById<TextView>(R.id.univ_item_bz_tv)
private val View.univ_item_ic get() = findViewById<ImageView>(R.id.univ_item_ic)
private val View.univ_item_province_tv get() = findViewById<TextView>(R.id.univ_item_province_tv)

/**
 * The Vector given here is the data list that convert reads items from.
 */
class NewUnivAdapter(data: Vector<Univ>) : BaseQuickAdapter<Univ, BaseViewHolder>(R.layout.univ_item_newuniv_item, data) {

    override fun getItemCount(): Int {
        // The count is the data size plus getHeaderLayoutCount(), so it can exceed mData.size.
        return mData.size + getHeaderLayoutCount()
    }

    override fun convert(helper: BaseViewHolder, bean: Univ) {
        // Resets the typeface on the whole row tree on every bind, before any text is written.
        CommonUtils.applyTypefaceRecursive(helper.itemView as ViewGroup, CommonUtils.getEmptyTypeface(mContext))
        helper.itemView.univ_item_name_tv.text = bean.name
        // Both branches set visibility because a recycled row may still show the previous item's
        // badge; setting only VISIBLE would leave stale badges.
        if (bean.is985()) {
            helper.itemView.univ_item_985_tv.visibility = View.VISIBLE
        } else {
            helper.itemView.univ_item_985_tv.visibility = View.GONE
        }
        if (bean.is211()) {
            helper.itemView.univ_item_211_tv.visibility = View.VISIBLE
        } else {
            helper.itemView.univ_item_211_tv.visibility = View.GONE
        }
        if (bean.issyl()) {
            helper.itemView.univ_item_syl_tv.visibility = View.VISIBLE
        } else {
            helper.itemView.univ_item_syl_tv.visibility = View.GONE
        }
        helper.itemView.univ_item_type_tv.text = CommonUtils.getSchoolTypeLabel(bean.typeId)
        helper.itemView.univ_item_bz_tv.text = CommonUtils.getBgValue(bean.level)
        // The base URL is concatenated before the check, but an image is loaded only when
        // ObjectUtils.isEmpty(bean.img) is false.
        val imageUrl = ConfigUtil.getImgUrl() + bean.img
        if (!ObjectUtils.isEmpty(bean.img)) {
            ImageLoaderUtil.getInstance()
                    .loadImage(imageUrl, Constants.gi, helper.itemView.univ_item_ic)
        } else {
            // Clearing the drawable stops a recycled row from keeping the previous item's logo
            // when this item has no image.
            helper.itemView.univ_item_ic.setImageDrawable(null)
        }
        helper.itemView.univ_item_province_tv.text = bean.location
        // The click action is set again on each bind, so it captures the bean now shown in this
        // row rather than an earlier one.
        helper.itemView.clickWithThrottle {
            bean?.let {
                // Passes the fixed label string and the bean's cid; the other two parameters are
                // null.
                ComponentLauncher.launchWithoutContext(ComponentParameter.UnivDetail("院校大全-大学详情", null, bean?.cid, null))
            }
        }
    }
}
