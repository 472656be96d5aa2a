/*
 * A line chart that draws horizontal grid lines, a dashed vertical guide and a label per value,
 * segments joining the values, a dot and a frame bitmap per non-zero value, and the number inside
 * each frame. setData stores the series and the scale; onSizeChanged fixes the width, chart height
 * and side margin on the first size change only. drawDashLines fills xPositions, which getPoints
 * reads for drawLines and drawPoints, so onDraw must keep the dashed lines first.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.prinetra.university.common_work.R;

import java.util.ArrayList;

public class LineGraphicView extends View {
    private static final String TAG = "LineGraphicView";
    /**
     * Raw pixels, not scaled by density.
     */
    private static final int DOT_RADIUS = 12;
    protected Bitmap frameBitmap;
    private Paint paint;
    private Resources resources;
    private DisplayMetrics displayMetrics;
    private int viewWidth;
    private int viewHeight;
    private int marginX;
    private int chartHeight = 0;
    /**
     * The chart spans y from offsetY to chartHeight + offsetY; because chartHeight is viewHeight
     * minus bottomPadding, 50 pixels remain below it for the labels.
     */
    private int offsetY = 30;
    private int bottomPadding = 80;
    private boolean firstLayout = true;
    private ArrayList<Integer> xPositions = new ArrayList<>();
    private Point[] points;
    private float maxValue;
    private int unitValue;
    private ArrayList<String> labels;
    private ArrayList<Integer> values;
    private int stepCount;
    private Context context;

    public LineGraphicView(Context context) {
        this(context, null);
    }

    /**
     * Draws stepCount + 1 lines upward from the chart bottom, with the bottom one darker;
     * chartHeight 400, offsetY 30 and stepCount 4 give y values of 430, 330, 230, 130 and 30.
     */
    private void drawGrid(Canvas canvas) {
        paint.setStrokeWidth(resources.getDimension(R.dimen.dimen_2));
        for (int i = 0; i < stepCount + 1; i++) {
            paint.setColor(resources.getColor(i == 0 ? R.color.color_cccccf : R.color.color_f3f3f5));
            canvas.drawLine(marginX, chartHeight - chartHeight / stepCount * i + offsetY,
                    viewWidth - marginX, chartHeight - chartHeight / stepCount * i + offsetY, paint);
        }
    }

    private void drawDashLines(Canvas canvas) {
        xPositions.clear();
        for (int i = 0; i < values.size(); i++) {
            int cX;
            // A single value is centered; otherwise the values span the width minus both margins
            // and a further 100 pixels on each side.
            if (values.size() == 1) {
                cX = viewWidth / 2;
            } else {
                // A width of 1080, a marginX of 60 and four values give a step of (1080 - 120 -
                // 200) / 3 = 253, so x is 160, 413, 666 and 919.
                cX = marginX + 100 + i * ((viewWidth - marginX * 2 - 200) / (values.size() - 1));
            }

            xPositions.add(cX);
            Path path = new Path();
            path.moveTo(cX, offsetY);
            path.lineTo(cX, chartHeight + offsetY);
            // Dashes of 20 pixels with 8-pixel gaps.
            DashPathEffect effect = new DashPathEffect(new float[]{20, 8}, 1);
            Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dashPaint.setPathEffect(effect);
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setColor(resources.getColor(R.color.color_cccccf));
            dashPaint.setStrokeWidth(resources.getDimension(R.dimen.dimen_2));
            canvas.drawPath(path, dashPaint);
            // The label baseline sits dimen_20 below the chart bottom.
            drawLabel(labels.get(i), cX, chartHeight + offsetY + resources.getDimensionPixelSize(R.dimen.dimen_20), canvas);
        }
    }

    private void drawValues(Canvas canvas) {
        paint.setColor(resources.getColor(R.color.white));
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_28));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < points.length; i++) {
            // Zero values get no number, just as drawPoints gives them no frame.
            if (!"0".equals(String.valueOf(values.get(i)))) {
                // The baseline sits half of dimen_12 below the frame's center, which places the
                // number inside the frame.
                canvas.drawText(String.valueOf(values.get(i)), points[i].x, points[i].y - frameBitmap.getHeight() / 2 - resources.getDimension(R.dimen.dimen_12) / 2f, paint);
            }
        }
    }

    private void drawLines(Canvas canvas) {
        // Rebuilt each frame from the current xPositions and values.
        points = getPoints();
        paint.setColor(resources.getColor(R.color.colorPrimary));
        paint.setStrokeWidth(resources.getDimension(R.dimen.dimen_4));
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < points.length - 1; i++) {
            canvas.drawLine(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, paint);
        }
    }

    private void drawPoints(Canvas canvas) {
        points = getPoints();

        paint.setColor(resources.getColor(R.color.colorPrimary));
        paint.setStrokeWidth(resources.getDimension(R.dimen.dimen_4));
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < points.length; i++) {
            canvas.drawCircle(points[i].x, points[i].y, DOT_RADIUS, paint);
            if (!"0".equals(String.valueOf(values.get(i)))) {
                // Centered on the dot, with the frame's bottom dimen_12 above it.
                canvas.drawBitmap(frameBitmap, points[i].x - frameBitmap.getWidth() / 2, points[i].y - frameBitmap.getHeight() - resources.getDimension(R.dimen.dimen_12), paint);
            }
        }
    }

    private void drawLabel(String label, int cX, int cY, Canvas mCanvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_20));
        paint.setColor(resources.getColor(R.color.color_999999));
        paint.setTextAlign(Paint.Align.CENTER);
        mCanvas.drawText(label, cX, cY, paint);
    }

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        resources = context.getResources();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameBitmap = BitmapFactory.decodeResource(resources, R.drawable.blue_button_frame);
        displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int initWidth, int initHeight) {
        // Later size changes are ignored, and chartHeight is derived only while it is still zero.
        if (firstLayout) {
            viewHeight = getHeight();
            viewWidth = getWidth();
            if (0 == chartHeight) {
                chartHeight = viewHeight - bottomPadding;
            }

            marginX = resources.getDimensionPixelSize(R.dimen.dimen_60);
            firstLayout = false;
        }

    }

    private Point[] getPoints() {
        Point[] temporaryPoints = new Point[values.size()];
        for (int i = 0; i < values.size(); i++) {
            // A value of 0 maps to the chart bottom and maxValue to its top: chartHeight 400,
            // maxValue 100 and a value of 50 give 400 - 200 = 200, then 230 after offsetY.
            int cY = chartHeight - (int) (chartHeight * (values.get(i) / maxValue));
            temporaryPoints[i] = new Point(xPositions.get(i), cY + offsetY);
        }
        return temporaryPoints;
    }

    public void setData(ArrayList<Integer> values, ArrayList<String> labels, float maxValue, int unitValue) {
        this.maxValue = maxValue;
        this.unitValue = unitValue;
        this.points = new Point[values.size()];
        this.labels = labels;
        this.values = values;
        // Number of grid intervals: maxValue 100 and unitValue 25 give 4; the cast truncates
        // maxValue before the integer division.
        this.stepCount = (int) maxValue / unitValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order is grid, then dashed lines with labels, then connecting lines, then dots
        // with frames, and finally the values on top.
        drawGrid(canvas);
        drawDashLines(canvas);
        drawLines(canvas);
        drawPoints(canvas);
        drawValues(canvas);
    }
}
