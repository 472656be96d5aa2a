/*
 * Draws a radar chart: a polygonal grid of sideCount spokes with three rings, a label beside each
 * spoke, a filled polygon for percents, and a second filled polygon with dots for compareValues.
 * Callers set titles first, then call setData, which fixes sideCount as the shorter of the percent
 * and title arrays, computes the angle between spokes and triggers a redraw; compareValues must
 * have at least that many entries. onSizeChanged sets the center and radius that every draw method
 * reads. Each vertex angle is turned by mapX/mapY, so spoke 0 points straight up and later spokes
 * run counterclockwise on screen.
 */
package com.prinetra.university.component_career.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;

public class HtRadarView extends View {

    private Paint gridPaint;//网格画笔
    private int netColor;

    /**
     * Label text size in pixels, read as a plain integer attribute with a dimension-resource
     * default.
     */
    private int tagSize;
    private Paint labelPaint;//标签文字画笔
    private int textColor;

    /**
     * Copy of labelPaint used by StaticLayout in drawLabel; labelPaint itself is kept for
     * measuring text and reading font metrics.
     */
    private TextPaint textPaint;

    /**
     * Outer ring radius in pixels, set in onSizeChanged; it is 0 until the view is first laid out.
     */
    private float radius;
    /**
     * View center in pixels, also set in onSizeChanged; drawGrid translates to it, while the
     * polygon methods add it to each point.
     */
    private int centerX;
    private int centerY;
    /**
     * Number of spokes. initPaints resets it to 0 because both arrays start empty, so nothing is
     * plotted until setData recomputes it.
     */
    private int sideCount = 8;//默认为八边
    /**
     * Radians between spokes, 2π/sideCount; only this initializer and setData compute it, so
     * setTitles and setPercent leave it unchanged. With 8 sides it is π/4, about 0.785.
     */
    private float angleStep = (float) (Math.PI * 2 / sideCount);

    private String[] titles = new String[]{};//标签数组
    /**
     * Radial fraction per spoke, read by drawPercentPolygon up to index sideCount-1; 1.0 reaches
     * the outer ring, and larger values go past it.
     */
    private double[] percents = new double[]{};//数据百分比数组
    /**
     * Same scale as percents; drawOverlay indexes it up to sideCount-1, so it must be at least
     * that long.
     */
    private double[] compareValues = new double[]{};//比较的参考数据
    private Paint dotPaint;//比较数据点画笔
    private Paint percentStrokePaint;//数据多边形边框画笔
    private Paint shadowPaint;//数据多边形阴影部分画笔
    private Paint overlayStrokePaint;//比较区域边框画笔
    private Paint overlayFillPaint;//比较区域填充画笔
    private int overlayColor;
    private int overlayAlpha;
    private int labelPadding;

    /**
     * Gates the two data polygons in onDraw; setData and refreshData set it, and nothing clears
     * it.
     */
    private boolean hasData = false;


    //初始化画笔
    private void initPaints(Context context) {
        // 初始化通用参数
        sideCount = Math.min(percents.length, titles.length);

        //1.网格画笔
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(netColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        // The grid, data border and overlay border share this dimension-resource stroke width.
        gridPaint.setStrokeWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2));

        //3.标签画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(tagSize);
        labelPaint.setColor(textColor);
        labelPaint.setStyle(Paint.Style.FILL);

        // Built after labelPaint is configured, so the copy carries its text size and color.
        textPaint = new TextPaint(labelPaint);

        //4.数据比较时的点的画笔
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.parseColor("#0077FF"));
        dotPaint.setStyle(Paint.Style.FILL);

        //5.数据多边形边线画笔
        percentStrokePaint = new Paint();
        percentStrokePaint.setAntiAlias(true);
        percentStrokePaint.setColor(Color.parseColor("#999999"));
        percentStrokePaint.setStyle(Paint.Style.STROKE);
        percentStrokePaint.setStrokeWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2));

        //6.数据多边形阴影画笔
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setColor(Color.parseColor("#33000000"));

        //7.比较数据的画笔
        overlayStrokePaint = new Paint();
        overlayStrokePaint.setAntiAlias(true);
        overlayStrokePaint.setColor(Color.parseColor("#0077FF"));
        overlayStrokePaint.setStyle(Paint.Style.STROKE);
        overlayStrokePaint.setStrokeWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2));

        //8.比较数据多边形阴影总覆盖画笔
        overlayFillPaint = new Paint();
        overlayFillPaint.setAntiAlias(true);
        overlayFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        overlayFillPaint.setColor(Color.parseColor("#800077FF"));

    }

    public HtRadarView(Context context) {
        // Chains to the two-argument constructor with no attributes, so every attribute default in
        // the three-argument constructor applies.
        this(context, null);
        initPaints(context);
    }

    /**
     * 手动刷新
     */
    public void refreshData() {
        // Only sets the flag and redraws; sideCount and angleStep stay as the last setData left
        // them, so arrays swapped in by setPercent or setTitles are read with the old count.
        hasData = true;
        invalidate();
    }

    /**
     * 设置数据
     *
     * @param percents      百分比数组，范围 0 - 1
     * @param compareValues 需要进行比较的数据
     */
    public void setData(double[] percents, double[] compareValues) {
        this.percents = percents;
        this.compareValues = compareValues;

        // Titles must already be set: with none, sideCount is 0, angleStep becomes infinite, and
        // every draw loop is skipped. Example: 6 percents and 5 titles give 5 spokes, 72 degrees
        // apart.
        sideCount = Math.min(this.percents.length, this.titles.length);
        angleStep = (float) (Math.PI * 2 / sideCount);

        hasData = true;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate(); //刷新组件
    }

    public void setPercent(double[] percents) {
        // Replaces the array only, with no recount and no redraw until setData or refreshData
        // runs.
        this.percents = percents;
    }

    public void setTitles(String[] titles) {
        // Must run before setData, which is where the title count limits sideCount.
        this.titles = titles;
    }

    public HtRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    public HtRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the styleable attributes, each with a fallback default; the TypedArray is recycled
        // once all values are copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HtRadarView, defStyleAttr, 0);
        netColor = array.getColor(R.styleable.HtRadarView_netColor, context.getResources().getColor(R.color.color_dddddd));
        overlayAlpha = array.getInteger(R.styleable.HtRadarView_overlayAlpha, 130);
        tagSize = array.getInteger(R.styleable.HtRadarView_tagsize, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24));
        overlayColor = array.getColor(R.styleable.HtRadarView_overlayColor, Color.parseColor("#303F9F"));
        textColor = array.getColor(R.styleable.HtRadarView_textcolor, context.getResources().getColor(R.color.color_333333));

        array.recycle();
        // Paints are built only after the colors and size above are known, since each paint takes
        // them at creation.
        initPaints(context);
    }


    /**
     * mapX and mapY send (x, y) to (-y, -x). In screen coordinates, where y grows downward, angle
     * 0 lands straight up, π/2 to the left, π at the bottom and 3π/2 to the right. Example: (r, 0)
     * becomes (0, -r).
     */
    private float mapX(float x, float y) {
        return -y;
    }

    /**
     * Paired with mapX; both take points relative to the center, so callers without a translated
     * canvas subtract and re-add centerX and centerY.
     */
    private float mapY(float x, float y) {
        return -x;
    }

    /**
     * 绘制图标背景网格（边数-> sideCount）
     *
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        canvas.save(); // 保存画布状态
        // After this translate, points are relative to the center, so mapX/mapY apply directly.
        canvas.translate(this.centerX, this.centerY); // 确定坐标系中心点
        Path path = new Path();
        //1. 绘制网格的边
        int i;
        // Ring spacing: the four passes use radii 0, r, 2r and 3r, so the first collapses to the
        // center and the last is the outer radius.
        float r = radius / 3.0f;
        float x;
        float y;
        for (i = 0; i < 4; i++) { // 绘制3个层次的边
            float curR = r * i;
            path.reset();

            for (int j = 0; j < sideCount; j++) { // 绘制边上的点
                if (j == 0) {
                    // For j == 0, cos 0 = 1 and sin 0 = 0 are used directly; this gives the same
                    // point as the general formula.
                    path.moveTo(mapX(curR, 0), mapY(curR, 0));
                } else {
                    x = (float) (curR * Math.cos(angleStep * j));
                    y = (float) (curR * Math.sin(angleStep * j));
                    path.lineTo(mapX(x, y), mapY(x, y));
                }
            }

            // close joins the last vertex back to vertex 0.
            path.close();
            canvas.drawPath(path, gridPaint); // 绘制边
        }

        //2. 绘制网格的中心辐射线
        for (i = 1; i < sideCount + 1; i++) {
            path.reset();
            path.moveTo(0, 0);
            x = (float) (radius * Math.cos(angleStep * i));
            y = (float) (radius * Math.sin(angleStep * i));
            path.lineTo(mapX(x, y), mapY(x, y));
            canvas.drawPath(path, gridPaint);
        }
        canvas.restore(); // 恢复画布状态
    }

    private void drawLabel(Canvas canvas, String text, TextPaint paint,
                           int width, float dx, float dy) {
        canvas.save();
        canvas.translate(dx, dy);
        // Wraps the text to width and draws it with its top-left corner at (dx, dy). A label with
        // no room left beside the chart gets width 0, as a layout takes no negative width.
        StaticLayout staticLayout = new StaticLayout(text, paint, Math.max(width, 0),
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        staticLayout.draw(canvas);
        canvas.restore();
    }


    /**
     * 绘制数据百分比区域
     *
     * @param canvas
     */
    private void drawPercentPolygon(Canvas canvas) {
        Path path = new Path();
        float x;
        float y;
        for (int i = 0; i < sideCount; i++) {
            // Vertex i lies radius * percents[i] out along spoke i. The point is built in view
            // coordinates, then shifted back to the center for mapping. Example: radius 100 and
            // percent 0.5 on spoke 0 give (centerX, centerY - 50).
            x = (float) (centerX + radius * Math.cos(angleStep * i) * percents[i]);
            y = (float) (centerY + radius * Math.sin(angleStep * i) * percents[i]);
            if (i == 0) {
                // For spoke 0 the y offset is always 0, so passing 0 matches the general case.
                path.moveTo(mapX(x - centerX, 0) + centerX, mapY(x - centerX, 0) + centerY);
            } else {
                path.lineTo(mapX(x - centerX, y - centerY) + centerX, mapY(x - centerX, y - centerY) + centerY);
            }

        }
        // close()会自动闭合图形
        path.close();
        // The fill is drawn before the border, so the stroke stays on top.
        canvas.drawPath(path, shadowPaint);
        canvas.drawPath(path, percentStrokePaint);
    }

    /**
     * 绘制比较信息
     *
     * @param canvas
     */
    private void drawOverlay(Canvas canvas) {
        Path path = new Path();
        float x;
        float y;
        for (int i = 0; i < sideCount; i++) {
            // Same vertex rule as drawPercentPolygon, scaled by compareValues instead.
            x = (float) (centerX + radius * Math.cos(angleStep * i) * compareValues[i]);
            y = (float) (centerY + radius * Math.sin(angleStep * i) * compareValues[i]);
            if (i == 0) {
                path.moveTo(mapX(x - centerX, 0) + centerX, mapY(x - centerX, 0) + centerY);
            } else {
                path.lineTo(mapX(x - centerX, y - centerY) + centerX, mapY(x - centerX, y - centerY) + centerY);
            }
            //绘制比较点的点
            canvas.drawCircle(mapX(x - centerX, y - centerY) + centerX, mapY(x - centerX, y - centerY) + centerY,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10) / 2, dotPaint);
        }
        path.close();
        // The dots were drawn inside the loop, before this fill, so the overlay fill is painted
        // over them.
        canvas.drawPath(path, overlayFillPaint);
        canvas.drawPath(path, overlayStrokePaint);
    }

    /**
     * 绘制每个点对应的标签Title
     *
     * @param canvas
     */
    private void drawTitles(Canvas canvas) {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float fontHeight = metrics.descent - metrics.ascent;
        float x;
        float y;

        for (int i = 0; i < sideCount; i++) {
            x = (float) (centerX + (radius + fontHeight / 2) * Math.cos(angleStep * i));
            y = (float) (centerY + (radius + fontHeight / 2) * Math.sin(angleStep * i));
            float w = labelPaint.measureText(titles[i]);
            LogUtils.d("坐标>>>" + x + "===" + y + "=====" + angleStep * i);

            if (angleStep * i > 0 && angleStep * i < Math.PI) { // title向上
                canvas.drawText(titles[i], x - w / 2, y + fontHeight, labelPaint);
            } else if (angleStep * i >= Math.PI && angleStep * i < 3 * Math.PI / 2) { // title向左
                canvas.drawText(titles[i], x - w, y + fontHeight / 2, labelPaint);
            } else if (angleStep * i >= 4.537855971961473 && angleStep * i <= 4.886921988807907) { // title向下
                canvas.drawText(titles[i], x - w / 2, y, labelPaint);
            } else { // title向右
                canvas.drawText(titles[i], x, y + fontHeight / 2, labelPaint);
            }
        }
    }

    /**
     * Places each title just past the outer ring and wraps it with drawLabel, choosing a side from
     * the spoke's screen direction so labels grow away from the chart.
     */
    private void drawWrappedTitles(Canvas canvas) {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float fontHeight = metrics.descent - metrics.ascent;
        float x;
        float y;
        float angle = 360.0f / sideCount;
        for (int i = 0; i < sideCount; i++) {
            // The anchor sits half a font height beyond the outer ring along spoke i, then goes
            // through the same mapping as the polygons.
            x = (float) (centerX + (radius + fontHeight / 2) * Math.cos(angleStep * i));
            y = (float) (centerY + (radius + fontHeight / 2) * Math.sin(angleStep * i));
            // The mapped x is held aside because the mapping of y still needs the unmapped x.
            float mappedX = mapX(x - centerX, y - centerY) + centerX;
            y = mapY(x - centerX, y - centerY) + centerY;
            x = mappedX;
            float w = labelPaint.measureText(titles[i]);

            // d is the spoke's screen direction in whole degrees, measured clockwise from the
            // right with y pointing down: 0 right, 90 down, 180 left, 270 up. Adding 720 keeps the
            // value non-negative before %. Example with 8 sides: i = 1 gives 270 - 45 = 225, a
            // left-side label; i = 6 gives 0, a right-side label.
            int d = (270 - (int) (i * angle) + 720) % 360;
            // The branches cover every d from 0 to 359; the exact axis cases are hit only when i *
            // angle truncates to a multiple of 90.
            if (d == 0) {
                //            title向右
                x = x + (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
                // Right-side label: it starts a dimen_20 gap right of the anchor and may wrap
                // within the space left before the canvas edge.
                drawLabel(canvas, titles[i], textPaint, (int) (canvas.getWidth() - x), x, y);
            } else if (d == 180) {
                //            title向左
                float left = Math.max(x - (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20)) - w, 0);
                // Left-side label: it ends the gap left of the anchor. left is clamped to 0, and
                // the width shrinks to what remains, so long text wraps. Example: anchor x 80, gap
                // 20 and text width 100 give left 0 and width 60.
                drawLabel(canvas, titles[i], textPaint, (int) (x - (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20)) - left), left, y);
            } else if (d == 90) {
                //            title向下
                x = x - w / 2;
                y = y + (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
                // Bottom label: centered on the anchor and pushed down by the gap, with a width
                // that runs to the canvas right edge.
                drawLabel(canvas, titles[i], textPaint, (int) (canvas.getWidth() - x), x, y);
            } else if (d == 270) {
                //            title向上
                float dx = w / 2;
                // Top label: the span is the text width centered on the anchor, clipped to the
                // canvas on both sides; the label's top edge is then raised by the gap.
                float left = Math.max(x - dx, 0);
                float t = Math.min(x + dx, canvas.getWidth());
                y = y - (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
                drawLabel(canvas, titles[i], textPaint, (int) (t - left), left, y);
            } else if ((d > 270 && d < 360) || (d > 0 && d < 90)) {
                //            title向右
                x = x + (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
                // Right half, off-axis: same placement as d == 0.
                drawLabel(canvas, titles[i], textPaint, (int) (canvas.getWidth() - x), x, y);
            } else if ((d > 90 && d < 180) || (d > 180 && d < 270)) {
                //            title向左
                float left = Math.max(x - (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20)) - w, 0);
                // Left half, off-axis: same placement as d == 180.
                drawLabel(canvas, titles[i], textPaint, (int) (x - (CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20)) - left), left, y);
            }


        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid and titles are drawn on every pass, and the two polygons only once data has
        // been supplied. The comparison layer is drawn last, so it sits on top.
        drawGrid(canvas);
        drawWrappedTitles(canvas);
        if (hasData){
            drawPercentPolygon(canvas);
            drawOverlay(canvas);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the default size first. The branches below overwrite it only for
        // AT_MOST dimensions, such as wrap_content, using 200 raw pixels, and leave exact or
        // unspecified modes as super measured them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //宽度、高度都设置了wrap_content时
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(200, 200);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //宽度设置了wrap_content时
            setMeasuredDimension(200, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //高度设置了wrap_content时
            setMeasuredDimension(widthSize, 200);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius comes from a fixed dimension, capped at half the smaller side so that the
        // chart stays inside the view; the center follows the view size. Integer halving drops an
        // odd pixel.
        radius = Math.min(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_390) / 2, Math.min(w, h) / 2);
        centerX = w / 2;
        centerY = h / 2;
        // Redraws with the new center and radius.
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
