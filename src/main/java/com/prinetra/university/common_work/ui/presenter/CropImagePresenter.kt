/*
 * Loads a drawable as a bitmap through Glide and hands the view either the whole bitmap or its top
 * part. The part kept matches the height a design canvas would have when scaled to the given
 * width. A second helper converts the screen's pixel size into physical inches.
 */
package com.prinetra.university.common_work.ui.presenter

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.university.common_work.mvp.view.BitmapView

class CropImagePresenter : BasePresent<BitmapView>() {

    fun loadAndCropImage(context: Context , resId: Int, designWidth: Int, designHeight: Int, width: Int, position: Int) {
        Glide.with(context)
            .asBitmap()
            .load(resId)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Integer math. With a 750×1624 design: width 1080 gives 2338, so nothing is
                    // cropped; width 375 gives 812, so only the top 812 rows are kept. position is
                    // used only in the log lines.
                    val scaleHeight = designHeight * width /  designWidth
                    LogUtils.d("图片：换算高度>>" + scaleHeight+ "==" + width + "===" + position)
                    // True whenever width is at least designWidth.
                    if (scaleHeight >= designHeight) {
                        LogUtils.d("图片：不裁剪>>" + resource.width+ "==" + resource.height + "==" + width + "===" + position )
                        view.onImageLoaded(resource, resource.width, resource.height)
                    }else {
                        LogUtils.d("图片：裁剪前>>" + resource.width+ "==" + resource.height + "====" + width + "===" + position)
                        // Keeps the full width from y = 0 down to scaleHeight; this throws if
                        // scaleHeight exceeds the bitmap's own height.
                        val cropped = Bitmap.createBitmap(resource, 0, 0, resource.width, scaleHeight)
                        cropped?.let {
                            LogUtils.d("图片：裁剪后>>" + cropped.width + "==" + cropped.height + "==" + width + "===" + position)
                            view.onImageLoaded(cropped, cropped.width, cropped.height)
                        }
                    }
                }
            })
    }

    /**
     * Returns (width, height) in whole inches, truncated. For example, 1080 px at 420 xdpi gives
     * 2.57, returned as 2.
     */
    fun getScreenSize(mContext: Context): Pair<Int, Int> {
        //水平方向像素密度
        val densityX = mContext.resources.displayMetrics.xdpi
        //垂直方向像素密度
        val densityY = mContext.resources.displayMetrics.ydpi
        val widthPixels = mContext.resources.displayMetrics.widthPixels
        val heightPixels = mContext.resources.displayMetrics.heightPixels
        //像素/像素每寸=尺寸。可以获得水平尺寸和垂直尺寸
        val widthDPI = widthPixels / densityX
        val heightDPI = heightPixels / densityY
        return Pair(widthDPI.toInt(), heightDPI.toInt())
    }

}
