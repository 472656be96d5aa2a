/*
 * Draws a smoothed line chart of integer points with a vertical gradient fill, above a white
 * baseline strip that carries left and right end labels. Up to two boxed labels, each with a
 * dashed vertical guide line, sit at fractional positions along the plot. onDraw scales the points
 * into the plot area with toCanvasPoints, derives Bézier control points with computeControlPoints,
 * builds the curve and fill paths, then draws the labels through drawLabel. setChartData replaces
 * all content and redraws. onSizeChanged rebuilds the fill gradient because it depends on the view
 * height.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.common_work.R;

import java.util.ArrayList;
import java.util.List;

public class Num2DimView extends View {
    private Path curvePath;
    private Paint linePaint;
    private Paint fillPaint;
    private Path fillPath;
    private Paint rectPaint;
    private TextPaint valueTextPaint;
    private TextPaint labelTextPaint;
    private Path guidePath;
    private Paint dashPaint;
    private Paint labelBoxPaint;

    /**
     * Fractions of the view width left empty at each side; the baseline and its end labels start
     * here.
     */
    private float leftPadding = 0.1f;
    private float rightPadding = 0.1f;

    /**
     * Further fractions of width between the padding and the curve, so the plot spans width·(1 −
     * all four) starting at width·(leftOffset + leftPadding).
     */
    private float leftOffset = 0.04f;
    /**
     * Fraction of the height left above the curve's top.
     */
    private float topPadding = 0.2f;
    private float rightOffset = 0.04f;
    /**
     * Height in pixels of the strip under the curve that holds the baseline and end labels.
     */
    private float bottomMargin = 60f ;

    private String leftLabel = "0分";
    private String rightLabel = "750分";

    /**
     * Horizontal positions of the two boxed labels as fractions of the plot width (0 = curve
     * start, 1 = curve end).
     */
    private float topValueRatio = 0.5f;
    private float bottomValueRatio = 0.5f;
    /**
     * When true, the top label sits at 13% of the height and the bottom label at 51%; otherwise
     * the two positions swap.
     */
    private boolean topLabelUpper = false;
    private String topLabel = "";
    private String bottomLabel = "";
    /**
     * Data points are joined in list order; x and y are rescaled independently to fill the plot.
     */
    private List<Pair<Integer, Integer>> points = new ArrayList<>();

    public Num2DimView(Context context) {
        this(context, null);
    }

    public Num2DimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Num2DimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Empty text draws nothing, not even the guide line.
     */
    private void drawLabel(Canvas canvas, String text, TextPaint textPaint, float valueRatio, float top, int bgColor, int guideColor) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Example: width 1000 with the default fractions gives a plot 720 wide starting at 140, so
        // ratio 0.5 lands at x = 500.
        float valueHorizontal = getWidth() * (1 - leftOffset - rightOffset - leftPadding - rightPadding) * valueRatio + getWidth() * (leftOffset + leftPadding);
        int paddingH = SizeUtils.dp2px(6);
        int paddingV = SizeUtils.dp2px(5);
        int radius = SizeUtils.dp2px(2);
        // This first layout has unlimited width and serves only to measure the widest line, so
        // explicit line breaks decide the box width.
        StaticLayout layout = new StaticLayout(text, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        float maxWidth = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            maxWidth = Math.max(maxWidth, layout.getLineWidth(i));
        }
        // The box height is capped at the space left below top.
        int boxHeight = (int) Math.min(layout.getHeight() + paddingV * 2, getHeight() - top);
        // The box is centred on the value position, then clamped to the view: its left edge is at
        // least 0 and at most the width minus the box width.
        float left = Math.min(Math.max(0, valueHorizontal - maxWidth / 2 - paddingH), getWidth() - (maxWidth + paddingH * 2));
        float boxWidth = (int) Math.min(maxWidth + paddingH * 2, getWidth() - left);
        int boxWidthI = (int) Math.min(maxWidth + paddingH * 2, getWidth() - left);
        guidePath.reset();
        // The dashed guide runs through the box centre from the top of the view down to the
        // baseline; it is drawn before the box, so the box covers it.
        guidePath.moveTo(boxWidth / 2 + left, 0);
        guidePath.lineTo(boxWidth / 2 + left, getHeight() - bottomMargin);
        dashPaint.setColor(guideColor);
        canvas.drawPath(guidePath, dashPaint);
        canvas.save();
        canvas.translate(left, top);

        labelBoxPaint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(0f, 0, boxWidth, boxHeight), radius, radius, labelBoxPaint);
        // The text origin moves inside the padding; this second layout wraps to the box's inner
        // width and centres each line.
        canvas.translate(paddingH, paddingV);
        StaticLayout boxLayout = new StaticLayout(text, textPaint, Math.max(0, boxWidthI - paddingH * 2), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        boxLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Gives each point an incoming (control1) and outgoing (control2) control point, with -1
     * marking a side that has none. For an interior point, the midpoints p2 (to the previous
     * point) and p3 (to the next) and their midpoint p4 are shifted by point − p4. The control
     * segment then passes through the point, parallel to the line from previous to next. Example:
     * (0,10), (10,0), (20,10) gives p2 (5,5), p3 (15,5), p4 (10,5), offset (0,−5), and controls
     * (5,0) and (15,0), a level tangent at the peak.
     */
    private List<CurvePoint> computeControlPoints(List<Pair<Float, Float>> points) {
        List<CurvePoint> curvePoints = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            Pair<Float, Float> point = points.get(i);
            CurvePoint curvePoint = new CurvePoint(point.first, point.second);
            if (i == 0) {
                curvePoint.setControlX1(-1);
                curvePoint.setControlY1(-1);
                if (points.size() == 1) {
                    curvePoint.setControlX2(-1);
                    curvePoint.setControlY2(-1);
                } else if (points.size() == 2) {
                    Pair<Float, Float> next1 = points.get(i + 1);
                    curvePoint.setControlX2((point.first + next1.first) / 2);
                    curvePoint.setControlY2((point.second + next1.second) / 2);
                } else if (points.size() > 2) {
                    // With three or more points, the first point's outgoing control equals the
                    // second point's shifted incoming control, so the first curve reaches the
                    // second point along its tangent.
                    Pair<Float, Float> next1 = points.get(i + 1);
                    Pair<Float, Float> next2 = points.get(i + 2);

                    Pair<Float, Float> p2 = new Pair<>((point.first + next1.first) / 2, (point.second + next1.second) / 2);
                    Pair<Float, Float> p3 = new Pair<>((next1.first + next2.first) / 2, (next1.second + next2.second) / 2);
                    Pair<Float, Float> p4 = new Pair<>((p2.first + p3.first) / 2, (p2.second + p3.second) / 2);
                    Pair<Float, Float> offset = new Pair<>(next1.first - p4.first, next1.second - p4.second);
                    curvePoint.setControlX2(p2.first + offset.first);
                    curvePoint.setControlY2(p2.second + offset.second);
                }

            } else {
                Pair<Float, Float> prev1 = points.get(i - 1);
                // The last point's incoming control is the midpoint with its neighbour; onDraw
                // does not read it, because the last segment uses the previous point's outgoing
                // control.
                if (i == points.size() - 1) {
                    curvePoint.setControlX1((prev1.first + point.first) / 2);
                    curvePoint.setControlY1((prev1.second + point.second) / 2);
                    curvePoint.setControlX2(-1);
                    curvePoint.setControlY2(-1);
                } else {
                    Pair<Float, Float> next1 = points.get(i + 1);

                    Pair<Float, Float> p2 = new Pair<>((prev1.first + point.first) / 2, (prev1.second + point.second) / 2);
                    Pair<Float, Float> p3 = new Pair<>((point.first + next1.first) / 2, (point.second + next1.second) / 2);
                    Pair<Float, Float> p4 = new Pair<>((p2.first + p3.first) / 2, (p2.second + p3.second) / 2);
                    Pair<Float, Float> offset = new Pair<>(point.first - p4.first, point.second - p4.second);
                    curvePoint.setControlX1(p2.first + offset.first);
                    curvePoint.setControlY1(p2.second + offset.second);

                    curvePoint.setControlX2(p3.first + offset.first);
                    curvePoint.setControlY2(p3.second + offset.second);
                }
            }
            curvePoints.add(curvePoint);
        }
        return curvePoints;
    }

    /**
     * 将数据点映射为画布坐标
     */
    private List<Pair<Float, Float>> toCanvasPoints(float width, float height) {
        // Scales points into a width×height box with y flipped, so larger values sit higher: x =
        // (v − xMin)·width/xRange and y = height − (v − yMin)·height/yRange. Example: height 300
        // and y values 0..10 put a value of 5 at y 150. An empty list gives an empty result.
        int xMax = Integer.MIN_VALUE;
        int yMax = Integer.MIN_VALUE;
        int xMin = Integer.MAX_VALUE;
        int yMin = Integer.MAX_VALUE;
        for (Pair<Integer, Integer> point : points) {
            xMin = Math.min(xMin, point.first);
            xMax = Math.max(xMax, point.first);
            yMin = Math.min(yMin, point.second);
            yMax = Math.max(yMax, point.second);
        }
        int xRange = xMax - xMin;
        int yRange = yMax - yMin;
        List<Pair<Float, Float>> pointFloats = new ArrayList<>();
        for (Pair<Integer, Integer> point : points) {
            float x;
            float y;
            // If all x values are equal, every point collapses to (0, height); if only the y
            // values are equal, the points all lie on the bottom edge.
            if (xRange > 0) {
                x = (point.first - xMin) * 1f;
                x = x * width / xRange;

                y = (point.second - yMin) * 1f;
                y = yRange > 0 ? height - y * height / yRange : height;
            } else {
                x = 0;
                y = height;
            }
            pointFloats.add(new Pair<>(x, y));
        }
        return pointFloats;
    }

    /**
     * Creates the paints and paths once so that onDraw reuses them.
     */
    private void initPaints() {
        curvePath = new Path();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ColorUtils.getColor(R.color.mj_color_5));
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);

        fillPath = new Path();
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.FILL);
        valueTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valueTextPaint.setColor(Color.parseColor("#333333"));
        valueTextPaint.setFakeBoldText(true);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setTextSize(SizeUtils.sp2px(11));

        labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelTextPaint.setColor(Color.parseColor("#ffffff"));
        labelTextPaint.setStyle(Paint.Style.FILL);
        labelTextPaint.setTextSize(SizeUtils.sp2px(10));
        guidePath = new Path();
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1);
        // 2 px dashes with 4 px gaps.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{2, 4,}, 0));

        labelBoxPaint = new Paint();
        labelBoxPaint.setStyle(Paint.Style.FILL);

        // These default points draw a single peak until setChartData replaces them.
        points.add(new Pair<>(0, 0));
        points.add(new Pair<>(1, 1));
        points.add(new Pair<>(2, 0));
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next redraw.
     */
    public void setChartData(List<Pair<Integer, Integer>> points, String leftLabel, String rightLabel, float topValueRatio, float bottomValueRatio, boolean topLabelUpper, String topLabel, String bottomLabel) {
        this.points = points;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.topValueRatio = topValueRatio;
        this.bottomValueRatio = bottomValueRatio;
        this.topLabelUpper = topLabelUpper;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(ColorUtils.getColor(R.color.white));
        // width and height here are the plot area; the curve is built in plot-local coordinates
        // and shifted into place afterwards.
        float width = getWidth() * (1 - leftOffset - rightOffset - leftPadding - rightPadding);
        float height = getHeight() * (1 - topPadding) - bottomMargin;
        List<Pair<Float, Float>> originPoints = toCanvasPoints(width, height);
        List<CurvePoint> curvePoints = computeControlPoints(originPoints);
        curvePath.reset();
        // Segment i joins point i to point i+1. The first and last segments are quadratic, using
        // the start point's outgoing control, and middle segments are cubic, using both facing
        // controls. With fewer than two points no segment is added.
        for (int i = 0; i < curvePoints.size(); i++) {
            if (i < curvePoints.size() - 1) {
                CurvePoint point = curvePoints.get(i);
                CurvePoint next1 = curvePoints.get(i + 1);
                if (i == 0) {
                    curvePath.moveTo(point.x, point.y);
                }
                if (i == 0) {
                    curvePath.quadTo(point.controlX2, point.controlY2, next1.x, next1.y);
                } else if (i == curvePoints.size() - 2) {
                    curvePath.quadTo(point.controlX2, point.controlY2, next1.x, next1.y);
                } else {
                    curvePath.cubicTo(point.controlX2, point.controlY2, next1.controlX1, next1.controlY1, next1.x, next1.y);
                }
            }
        }
        // Moves the curve from plot-local coordinates into the view, placing its top at
        // height·topPadding and its bottom at height − bottomMargin.
        curvePath.offset(getWidth() * (leftOffset + leftPadding), getHeight() * topPadding);
        fillPath.reset();
        fillPath.addPath(curvePath);
        // The fill closes down to the view's bottom corners below the curve's ends; the white
        // strip drawn next covers the part below the baseline.
        fillPath.lineTo(getWidth() * (1 - rightOffset - rightPadding), getHeight());
        fillPath.lineTo(getWidth() * (leftOffset + leftPadding), getHeight());
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(curvePath, linePaint);
        // The drawing order matters: fill and curve first, then the white strip and baseline, then
        // the end labels 20 px above the bottom, and the boxes last, on top.
        canvas.drawRect(getWidth() * leftPadding, getHeight() - bottomMargin, getWidth() * (1 - rightPadding), getHeight(), rectPaint);
        canvas.drawLine(getWidth() * leftPadding, getHeight() - bottomMargin, getWidth() * (1 - rightPadding), getHeight() - bottomMargin, linePaint);
        canvas.drawText(leftLabel, getWidth() * leftPadding, getHeight() - 20, valueTextPaint);
        float textLen = valueTextPaint.measureText(rightLabel);
        canvas.drawText(rightLabel, getWidth() * (1 - rightPadding) - textLen, getHeight() - 20, valueTextPaint);

        // Each label keeps its own box and guide colours; only its vertical position follows
        // topLabelUpper.
        drawLabel(canvas, topLabel, labelTextPaint, topValueRatio, getHeight() * (topLabelUpper ? 0.13f : 0.51f), ColorUtils.getColor(R.color.mj_color_2), ColorUtils.getColor(R.color.color_ff4e4e));

        drawLabel(canvas, bottomLabel, labelTextPaint, bottomValueRatio, getHeight() * (topLabelUpper ? 0.51f : 0.13f), ColorUtils.getColor(R.color.mj_color_3), ColorUtils.getColor(R.color.mj_color_4));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from the curve's top to the baseline, and CLAMP holds the end colours
        // beyond that range; since it depends on the height, it is rebuilt on every size change.
        fillPaint.setShader(new LinearGradient(0, h * topPadding, 0, getHeight() - bottomMargin, new int[]{ColorUtils.getColor(R.color.mj_color_6), ColorUtils.getColor(R.color.mj_color_7)}, null, Shader.TileMode.CLAMP));
    }

    /**
     * A curve point in plot-local canvas coordinates, with its incoming (1) and outgoing (2)
     * Bézier controls; -1 means unset.
     */
    private static class CurvePoint {
        private final float x;
        private float controlX1, controlX2;
        private final float y;
        private float controlY1;
        private float controlY2;

        public float getX() {
            return x;
        }

        public float getControlX1() {
            return controlX1;
        }

        public float getControlX2() {
            return controlX2;
        }

        public float getY() {
            return y;
        }

        public float getControlY1() {
            return controlY1;
        }

        public float getControlY2() {
            return controlY2;
        }

        public void setControlX1(float controlX1) {
            this.controlX1 = controlX1;
        }

        public void setControlX2(float controlX2) {
            this.controlX2 = controlX2;
        }

        public void setControlY1(float controlY1) {
            this.controlY1 = controlY1;
        }

        public void setControlY2(float controlY2) {
            this.controlY2 = controlY2;
        }

        private CurvePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
