/*
 * Binds a list of UnivImgBean rows into two layouts: a head row with three corner-rounded images
 * and an ordinary row with one. Each bean's type index picks both the layout registered in init
 * and the branch taken in convert. Every image URL goes through ConfigUtil.toFullImageUrl before
 * ImageLoaderUtil loads it, with a shared 4dp-corner placeholder drawable. Taps are debounced and
 * reported through onImgClick as one running image index, so the head row's three images and the
 * later one-image rows share a single number space.
 */
package com.prinetra.university.component_univ.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil
import com.prinetra.library_ui_optimize.ClickDebouncer
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.util.ConfigUtil
import com.prinetra.university.common_work.util.CommonUtils2
import com.prinetra.university.component_major.bean.UnivImgBean
import com.prinetra.university.component_univ.R
import com.prinetra.university.component_univ.bean.UnivImgType

class UnivImgAdapter(
    data: MutableList<UnivImgBean>,
) : BaseMultiItemQuickAdapter<UnivImgBean, BaseViewHolder>(data) {
    /**
     * Registers a layout per type index; convert branches on the same two indices, so a bean whose
     * type index is neither gets no images bound there.
     */
    init {
        addItemType(
            UnivImgType.ITEM_HEAD.index, R.layout.univ_item_img_3
        )
        addItemType(
            UnivImgType.ITEM_OTHER.index, R.layout.univ_item_img
        )
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    /**
     * Receives the running image index of a tapped image; while null, taps do nothing. Listeners
     * read it at click time, so it can be set or replaced after rows are bound.
     */
    var onImgClick: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, bean: UnivImgBean) {
        Log.e("adapterPosition", "adapterPosition " + helper.adapterPosition + " " + bean.img1)
        // Only the two registered type indices are handled.
        when (bean.type.index) {
            UnivImgType.ITEM_HEAD.index -> {
                ImageLoaderUtil.getInstance().loadCornerImg(
                    ConfigUtil.toFullImageUrl(bean.img1),
                    helper.itemView.findViewById(R.id.imageView1),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                ImageLoaderUtil.getInstance().loadCornerImg(
                    ConfigUtil.toFullImageUrl(bean.img2),
                    helper.itemView.findViewById(R.id.imageView2),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                )
                ImageLoaderUtil.getInstance().loadCornerImg(
                    ConfigUtil.toFullImageUrl(bean.img3),
                    helper.itemView.findViewById(R.id.imageView3),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                )

                // Each listener owns its own ClickDebouncer, and a new listener is created on
                // every rebind, so debouncing is per image view and restarts when the row is
                // rebound. The head row reports the fixed indices 0, 1 and 2.
                helper.itemView.findViewById<ImageView>(R.id.imageView1).setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(view: View) {
                        if (debouncer.isValidClick(view)) {
                            onImgClick?.invoke(0)
                        }
                    }
                })

                helper.itemView.findViewById<ImageView>(R.id.imageView2).setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(view: View) {
                        if (debouncer.isValidClick(view)) {
                            onImgClick?.invoke(1)
                        }
                    }
                })

                helper.itemView.findViewById<ImageView>(R.id.imageView3).setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(view: View) {
                        if (debouncer.isValidClick(view)) {
                            onImgClick?.invoke(2)
                        }
                    }
                })
            }
            UnivImgType.ITEM_OTHER.index -> {
                // This row type uses only img1; img2 and img3 are ignored here.
                ImageLoaderUtil.getInstance().loadCornerImg(
                    ConfigUtil.toFullImageUrl(bean.img1),
                    helper.itemView.findViewById(R.id.imageView),
                    R.drawable.shape_rectangle_corner_4dp_stroke_dcdcdc,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4)
                )

                helper.itemView.findViewById<ImageView>(R.id.imageView).setOnClickListener(object : View.OnClickListener {
                    private val debouncer = ClickDebouncer()

                    override fun onClick(view: View) {
                        if (debouncer.isValidClick(view)) {
                            // adapterPosition is read at tap time, not bind time. The offset of 2
                            // continues the head row's numbering. For example, if the head row
                            // sits at position 0 with indices 0–2, the row at position 1 reports 3
                            // and the row at position 2 reports 4.
                            onImgClick?.invoke(helper.adapterPosition + 2)
                        }
                    }
                })
            }
        }

    }

}
