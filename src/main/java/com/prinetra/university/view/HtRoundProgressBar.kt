package com.prinetra.university.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.R
import com.prinetra.university.common_work.util.CommonUtils2
import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal

/**
 * Draws a circular progress ring with a start-to-end colour gradient, plus the rounded value and a
 * "%" sign in its centre. setProgress either animates the arc from 0 to a value or plays a
 * rise-and-fall sequence, and each animation frame writes progress and asks for a redraw.
 */
class HtRoundProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Strokes the coloured part of the ring; drawArcByColor gives it a new LinearGradient shader
     * for each 1° segment.
     */
    private var paint = Paint()
    /**
     * Strokes the full track ring, and in prepared mode strokes over the part of the ring that
     * should look empty.
     */
    private var outCirclePaint = Paint()

    // 圆环颜色
    private val mCircleColor: Int
    // 圆环前景色
    private var mProgressCircleColor: Int
    // 圆环前景色
    private var mProgressStartColor: Int
    private var mProgressEndColor: Int

    // 圆环厚度
    private var mCircleThickness: Float

    // 第一个字的颜色
    private val mTopTextColor: Int
    // 第二个字的颜色
    private var mSecondTextColor: Int

    // 第三个字的颜色
    private var mThirdTextColor: Int
    // 小圆颜色
    private var mSmallCircleColor: Int

    // 最大进度
    private var mMaxProgress: Double

    // 动画时长
    private var mAnimationDuration: Long

    // 第一个字的大小
    private val mTopTextSize: Float
    // 第二个字的大小
    private val mSecondTextSize: Float
    // 第三个字的大小
    private val mThirdTextSize: Float

    private var smallCircleEnable: Boolean

    private lateinit var numberPaint: Paint
    private lateinit var percentSignPaint: Paint

    /**
     * 当前进度
     */
    private var progress: Double = 0.toDouble()
    /**
     * 扇形背景边缘(用于画圆形）
     */
    private var radius: Int = 0
    /**
     * 扇形中心焦点,即view的中心点
     */
    private var center: Int = 0
    /**
     * 当前canvas对象
     */
    private var lastCanvas: Canvas? = null

    /**
     * False while an arc grows from the bottom to show progress. It is set true only when the
     * rising phase of prepare ends, and then drawArc draws a full ring and covers (max - progress)
     * of it.
     */
    private var prepared = false

    /**
     * The animator for the current step of the prepare sequence. onAnimationEnd compares itself to
     * this field, so setCurrentProgress can clear it to stop the sequence from going on.
     */
    private var prepareAnimator: ValueAnimator? = null

    private val argbEvaluator: ArgbEvaluator


    /**
     * Rotates the point (jbStartX, jbStartY) about the canvas origin by jiaodu degrees, with the
     * standard 2D rotation formulas. For example, (0, 392) rotated by 225° gives about (277.2,
     * -277.2).
     */
    private fun computeArcPoint(jbStartX: Float, jbStartY: Float, jiaodu: Float): Pair<Float, Float> {
        //计算角度对应的弧度
        val hudu = Math.toRadians(jiaodu.toDouble())

        val x0 = jbStartX * Math.cos(hudu) - jbStartY * Math.sin(hudu)
        val y0 = jbStartX * Math.sin(hudu) + jbStartY * Math.cos(hudu)
        val x = x0.toFloat()
        val y = y0.toFloat()
        LogUtils.d("获取坐标===" + jiaodu + "==坐标(" + jbStartX + "," + jbStartY + ")======坐标(" + x + "," + y + ")===" + Math.cos(hudu).toInt())
        return Pair(x, y)
    }

    //画笔的颜色渐变
    private fun drawArc(canvas: Canvas) {
        paint.strokeWidth = mCircleColor.toFloat()

        paint.style = Paint.Style.STROKE
        // A butt cap keeps segment ends square when smallCircleEnable is set; otherwise the round
        // cap rounds both ends of the drawn arc.
        if (smallCircleEnable){
            paint.strokeCap = Paint.Cap.BUTT
        }else{
            paint.strokeCap = Paint.Cap.ROUND
        }
        paint.isAntiAlias = true
        // This sets the final stroke width for the ring, so the ring is mCircleThickness wide.
        paint.strokeWidth = mCircleThickness / 1
        //设置扇形的大小
        val oval = RectF(
            (center - radius).toFloat(), (center - radius).toFloat(),
            (center + radius).toFloat(), (center + radius).toFloat()
        )
        // In prepared mode the whole ring is stroked first, and then the part beyond progress is
        // painted over from the bottom. For example, progress 30 of 100 covers 70% of the ring,
        // which is 252 segments starting at 90°.
        if (prepared) {
            canvas.drawCircle(center.toFloat(), center.toFloat(), radius.toFloat(), paint)
            if (progress < mMaxProgress) {
                coverArcByTrackColor(canvas, oval, mMaxProgress - progress)
            } else {
                // When progress is at or over the maximum, this passes 0 and nothing is covered.
                coverArcByTrackColor(canvas, oval, mMaxProgress - mMaxProgress)
            }
        } else {
            // Outside prepared mode only the progress part is drawn, and it is capped at
            // mMaxProgress, so 120 of 100 still draws exactly one full ring.
            if (progress < mMaxProgress)
                drawArcByColor(canvas, oval, progress)
            else
                drawArcByColor(canvas, oval, mMaxProgress)
        }

    }

    /**
     * Draws the arc as one short segment per whole degree, clockwise from 90° (the bottom of the
     * view in Canvas angles). For example, d 50 with max 100 loops while i < 180, so the arc runs
     * from the bottom through the left side to the top.
     */
    private fun drawArcByColor(canvas: Canvas, oval: RectF, d: Double) {
        var i = 0
        while (i < d / mMaxProgress * 360) {

            if (i < mMaxProgress * 360) {
                val jiaodu = (i + 90).toFloat()
                //渐变器生效 canvas,paint 跟随角度变换渐变
                if (jiaodu >= 225) {
                    // From 225° on, the gradient end point stays at the 225° rotation, so the
                    // colour reaches mProgressEndColor there and then stays at that colour by
                    // CLAMP.
                    val jiaodu1 = 225f
                    val jbStartX = 0f
                    // The gradient starts at the left edge of the view at ring-bottom height. This
                    // holds because drawArc runs before drawText moves the canvas origin.
                    val jbStartY = (center + radius).toFloat()
                    val pair = computeArcPoint(jbStartX, jbStartY, jiaodu1)
                    val x = pair.first
                    val y = pair.second
                    LogUtils.d("文字宽度>>>$x==$y")
                    val gradient =
                        LinearGradient(
                            jbStartX,
                            jbStartY,
                            x,
                            y,
                            mProgressStartColor,
                            mProgressEndColor,
                            Shader.TileMode.CLAMP
                        )
                    paint.shader = gradient
                } else {
                    val jbStartX = 0f
                    val jbStartY = (center + radius).toFloat()
                    // Below 225°, the gradient end point turns with the segment's own angle, so
                    // each segment gets its own start-to-end span.
                    val pair = computeArcPoint(jbStartX, jbStartY, jiaodu)
                    val x = pair.first
                    val y = pair.second
                    val gradient =
                        LinearGradient(
                            jbStartX,
                            jbStartY,
                            x,
                            y,
                            mProgressStartColor,
                            mProgressEndColor,
                            Shader.TileMode.CLAMP
                        )
                    paint.shader = gradient
                }

                // Each segment sweeps 1.35° but the loop steps by 1°, so each segment overlaps the
                // next by 0.35°.
                canvas.drawArc(oval, jiaodu, 1.35f, false, paint)
            }
            i++
        }
    }

    /**
     * Walks the same 1° segments as drawArcByColor, clockwise from the bottom, but strokes them
     * with outCirclePaint. The covered span therefore takes the track colour and a stroke 1 px
     * wider than the progress stroke.
     */
    private fun coverArcByTrackColor(canvas: Canvas, oval: RectF, d: Double) {
        var i = 0
        while (i < d / mMaxProgress * 360) {

            if (i < mMaxProgress * 360) {
                val jiaodu = (i + 90).toFloat()
                //渐变器生效 canvas,paint 跟随角度变换渐变
                if (jiaodu >= 225) {
                    val jiaodu1 = 225f
                    val jbStartX = 0f
                    val jbStartY = (center + radius).toFloat()
                    val pair = computeArcPoint(jbStartX, jbStartY, jiaodu1)
                    val x = pair.first
                    val y = pair.second
                    LogUtils.d("文字宽度>>>$x==$y")
                    val gradient =
                        LinearGradient(
                            jbStartX,
                            jbStartY,
                            x,
                            y,
                            mProgressStartColor,
                            mProgressEndColor,
                            Shader.TileMode.CLAMP
                        )
                    paint.shader = gradient
                } else {
                    val jbStartX = 0f
                    val jbStartY = (center + radius).toFloat()
                    val pair = computeArcPoint(jbStartX, jbStartY, jiaodu)
                    val x = pair.first
                    val y = pair.second
                    val gradient =
                        LinearGradient(
                            jbStartX,
                            jbStartY,
                            x,
                            y,
                            mProgressStartColor,
                            mProgressEndColor,
                            Shader.TileMode.CLAMP
                        )
                    paint.shader = gradient
                }

                canvas.drawArc(oval, jiaodu, 1.35f, false, outCirclePaint)
            }
            i++
        }
    }


    /**
     * 描画外层第一个圆环
     *
     * @param canvas Canvas
     */
    private fun drawOuterFirstCircle(canvas: Canvas) {

        // Draws the full background ring in mCircleColor.
        outCirclePaint.color = mCircleColor
        outCirclePaint.style = Paint.Style.STROKE
        // The extra pixel makes this stroke wider than the gradient stroke, so covering segments
        // span its full width.
        outCirclePaint.strokeWidth = mCircleThickness+1
        outCirclePaint.isAntiAlias = true

        canvas.drawCircle(center.toFloat(), center.toFloat(), radius.toFloat(), outCirclePaint)
    }

    /**
     * 描画文字
     *
     * @param canvas Canvas
     */
    private fun drawText(canvas: Canvas) {
        // Moves the origin to the ring centre, then left by half the combined width of the number
        // and the sign. These translations are never undone, so this must stay the last drawing
        // step in onDraw.
        canvas.translate(center.toFloat(), center.toFloat())
        val numberBounds = Rect()
        // Math.round gives a whole number, so 45.5 shows as 46 and 45.4 as 45.
        val percentStr = Math.round(progress).toString()
        numberPaint.getTextBounds(percentStr, 0, percentStr.length, numberBounds)
        val marginStart=4f
        val percentSignBounds = Rect()
        percentSignPaint.getTextBounds("%", 0, 1, percentSignBounds)
        canvas.translate(-((numberBounds.width() + percentSignBounds.width()).toFloat()) / 2, 0f)
        // numberPaint is centre-aligned, so x = width / 2 + marginStart puts its left edge at
        // marginStart. The baseline is below the centre and uses integer division. For example,
        // radius 200 and text height 60 give (200 - 30) / 2 - 4 = 81.
        canvas.drawText(percentStr, numberPaint.measureText(percentStr) / 2+marginStart, ((radius - numberBounds.height() / 2) / 2 - 4).toFloat(), numberPaint)
        // percentSignPaint keeps the default left alignment, so "%" starts right where the number ends.
        canvas.drawText("%",  numberPaint.measureText(percentStr)+marginStart, ((radius - numberBounds.height() / 2) / 2 - 4).toFloat(), percentSignPaint)
    }


    /**
     * Both text paints are built before the attributes are read. Their size and colour come from
     * fixed resources, not from the topText or secondText attributes.
     */
    init {

        initNumberPaint()
        initPercentSignPaint()
        argbEvaluator = ArgbEvaluator()
        // Reads the RoundProgressBar attributes, and each value falls back to the default given
        // next to it when it is absent in XML.
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)

        //获取自定义属性和默认值
        mCircleColor = mTypedArray.getColor(
            R.styleable.RoundProgressBar_circleColor,
            context.resources.getColor(R.color.color_f0f6fc)
        )//圆环的颜色
        mProgressCircleColor = mTypedArray.getColor(
            R.styleable.RoundProgressBar_progressCircleColor,
            context.resources.getColor(R.color.color_006EFF)
        )//圆环进度的颜色

        mProgressStartColor = mTypedArray.getColor(
            R.styleable.RoundProgressBar_progressStartColor,
            resources.getColor(R.color.color_34B6FF)
        )//圆环进度的颜色
        mProgressEndColor = mTypedArray.getColor(
            R.styleable.RoundProgressBar_progressEndColor,
            resources.getColor(R.color.color_006EFF)
        )//圆环进度的颜色
        mCircleThickness = mTypedArray.getDimension(
            R.styleable.RoundProgressBar_circleThickness,
            CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_16).toFloat()
        )
        mTopTextColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_topTextColor, Color.BLACK)//圆环中间字的颜色

        mSecondTextColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_secondTextColor, Color.BLACK)//圆环中间字的颜色

        mThirdTextColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_thirdTextColor, Color.BLACK)//圆环中间字的颜色

        mSmallCircleColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_smallCircleColor, Color.WHITE)//小圆的颜色

        // Kept as a Double so the segment counts in drawArcByColor and coverArcByTrackColor divide
        // without integer truncation.
        mMaxProgress = mTypedArray.getInt(R.styleable.RoundProgressBar_maxProgress, 100).toDouble()

        mAnimationDuration = mTypedArray.getInt(R.styleable.RoundProgressBar_animationDuration, 3000).toLong()
        //获取Text
        mTypedArray.getString(R.styleable.RoundProgressBar_topText)
        mTypedArray.getString(R.styleable.RoundProgressBar_thirdText)
        mTopTextSize = mTypedArray.getDimension(
                R.styleable.RoundProgressBar_topTextSize,
                SizeUtils.dp2px(16f).toFloat()
        )//圆环中间字的大小
        mSecondTextSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_secondTextSize, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24).toFloat())//第二个字的大小
        mThirdTextSize = mTypedArray.getDimension(
                R.styleable.RoundProgressBar_thirdTextSize,
                SizeUtils.dp2px(16f).toFloat()
        )//描述文字的大小
        smallCircleEnable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_smallCircleEnable, false)

        // Frees the TypedArray, so every attribute read must come before this line.
        mTypedArray.recycle()
    }

    /**
     * The number is drawn centre-aligned. drawText adds half its measured width to x to make up
     * for that.
     */
    private fun initNumberPaint() {
        numberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 描画规则：文字居中描画
        numberPaint.textAlign = Paint.Align.CENTER
        // 抗锯齿
        numberPaint.isAntiAlias = true
        numberPaint.textSize = CommonUtils2.getDimensionPixelSize2(R.dimen.font_50).toFloat()
        // 字符颜色
        numberPaint.color = Color.parseColor("#222222")
        // 字体
        val font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        numberPaint.typeface = font
    }

    /**
     * Left-aligned by default, so the "%" starts at the x that drawText passes.
     */
    private fun initPercentSignPaint() {
        percentSignPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 抗锯齿
        percentSignPaint.isAntiAlias = true
        percentSignPaint.textSize = CommonUtils2.getDimensionPixelSize2(R.dimen.font_24).toFloat()
        // 字符颜色
        percentSignPaint.color = Color.parseColor("#222222")
        // 字体
        val font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        percentSignPaint.typeface = font
    }

    /**
     * 未处于准备状态时，播放进度先从0到100、再从100回到0的准备动画
     */
    private fun prepare() {
        // Does nothing while prepared is true, so repeated calls during the falling phase do not
        // restart the sequence.
        if (!prepared) {
            //渐显
            val animation = ValueAnimator.ofFloat(0f, 100f)
            // Stored so that onAnimationEnd can tell whether this animator is still the active
            // step.
            prepareAnimator = animation
            //动画时间
            animation.duration = 1200
            animation.setTarget(0f)
            /**
             * ValueAnimator提供了addListener()方法，
             * 而AnimatorListener提供了onAnimationEnd()回调，
             * 所以可通过此回调监听动画结束事件
             */
            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // cancel() also fires onAnimationEnd. After setCurrentProgress clears
                    // prepareAnimator, this check stops a cancelled rise from going into the
                    // falling phase.
                    if (prepareAnimator !== animation) return
                    // From here drawArc switches to cover mode. At progress 100 the ring shows
                    // full, and as the value falls it is covered clockwise from the bottom.
                    prepared = true
                    val fallAnimation = ValueAnimator.ofFloat(100f, 0f)
                    prepareAnimator = fallAnimation
                    //动画时间
                    fallAnimation.duration = 1200
                    fallAnimation.setTarget(100f)
                    fallAnimation.addUpdateListener { animator ->
                        val animatedValue = animator.animatedValue as Float
                        //控制小数位数
                        var bd = BigDecimal(animatedValue.toDouble())
                        // Keeps one decimal with HALF_UP, so 37.46 becomes 37.5 and 37.44 becomes
                        // 37.4.
                        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP)//后面的数大于等于5全部进一，反之不进一
                        progress = bd.toDouble()
                        LogUtils.d("tett:::$progress")
                        postInvalidate()
                    }
                    fallAnimation.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // During the rise prepared is still false, so each frame draws a growing gradient arc
            // from 0 to 100.
            animation.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                //控制小数位数
                var bd = BigDecimal(animatedValue.toDouble())
                bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP)//后面的数大于等于5全部进一，反之不进一
                progress = bd.toDouble()

                postInvalidate()
            }
            animation.start()
        }
    }


    /**
     * Animates progress from start to end over 1300 ms, rounds each frame to one decimal and posts
     * a redraw.
     */
    private fun setAnimationX(start: Double, end: Double) {
        //渐显
        val animation = ValueAnimator.ofFloat(start.toFloat(), end.toFloat())

        //动画时间
        animation.duration = 1300
        animation.setTarget(start)

        animation.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            //控制小数位数
            var bd = BigDecimal(animatedValue.toDouble())
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP)//后面的数大于等于5全部进一，反之不进一
            progress = bd.toDouble()

            postInvalidate()
        }

        animation.start()

    }

    /**
     * 设置当前进度
     *
     * @param currentProgress 当前进度
     */
    private fun setCurrentProgress(currentProgress: Double) {
        // The field is cleared before cancel so that the end callback fired by cancel fails the
        // check in onAnimationEnd.
        val running = prepareAnimator
        prepareAnimator = null
        running?.cancel()
        // Returns drawArc to plain progress mode, even if the prepare sequence had already reached
        // its falling phase.
        prepared = false
        // The animation target is the unclamped value, so later frames can overwrite the clamped
        // progress set below. The arc is still capped at mMaxProgress when drawn.
        setAnimationX(0.0, currentProgress)
        // Clamps into 0..mMaxProgress. For example, -5 gives 0 and 150 gives 100 with the default
        // maximum.
        if (currentProgress < 0) {
            progress = 0.0
        } else if (currentProgress > mMaxProgress) {
            progress = mMaxProgress
        } else if (currentProgress <= mMaxProgress) {
            progress = currentProgress
        }

    }

    /**
     * When isPrepare is true, the progress argument is ignored and only the prepare sequence runs.
     */
    fun setProgress(progress: Int,isPrepare: Boolean) {
        if (isPrepare){
            prepare()
        }else{
            setCurrentProgress(progress.toDouble())
        }

    }

    /**
     * 描画扇形
     *
     * @param mCanvas Canvas
     */

    override fun onDraw(mCanvas: Canvas) {
        // The drawing order is: track ring, then arc or cover, then text, which is drawn last so
        // it stays on top and its canvas translations affect nothing else.
        super.onDraw(mCanvas)
        lastCanvas = mCanvas
        // This runs before drawArc because it is the only place that sets the colour and width of
        // outCirclePaint, which coverArcByTrackColor uses to paint over the ring.
        drawOuterFirstCircle(mCanvas)

        drawArc(mCanvas)

        drawText(mCanvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both axes use this one centre, taken from the width, so the ring is at the view's
        // horizontal centre and the same distance from the top.
        center = measuredWidth / 2
        // The radius is inset by half the stroke so the ring's outer edge meets the view edge. For
        // example, width 400 and thickness 16 give centre 200 and radius 192.
        radius = (center - mCircleThickness / 2).toInt()
    }

}
