/*
 * Draws a line chart of values over years from a list of series. onDraw first scans every point
 * for the year range and the highest value. It then draws splitValue+1 grey grid lines with value
 * labels, a label for each year in the range, and for each series a polyline with a dot on every
 * point. One Paint is shared by all drawing, with its colour and stroke set before each part. The
 * setters only store values and call invalidate.
 */
package com.prinetra.university.component_spring.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart of values by year: each series a line in its colour over the years of all series, the
 * value axis split into splitValue steps from 0 to the highest value, the years under it.
 */
public class SpringYearDataView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<YearSeries> series = new ArrayList<>();
    /**
     * This is the number of value steps; setSplitValue keeps it at least 1 because y positions
     * divide by it.
     */
    private int splitValue = 5;

    public SpringYearDataView(Context context) {
        this(context, null);
    }

    public SpringYearDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSplitValue(int splitValue) {
        // Zero or a negative count becomes 1.
        this.splitValue = Math.max(1, splitValue);
        invalidate();
    }

    public void setYdListAndColors(List<YearSeries> series) {
        // The list itself is kept, so later changes to it show on the next draw.
        this.series = series;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the given size only in EXACTLY mode and 200dp otherwise; width always takes
        // the spec's size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(200);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int firstYear = Integer.MAX_VALUE;
        int lastYear = Integer.MIN_VALUE;
        float max = 0;
        for (YearSeries line : series) {
            for (YearPoint point : line.points) {
                firstYear = Math.min(firstYear, point.year);
                lastYear = Math.max(lastYear, point.year);
                max = Math.max(max, point.value);
            }
        }
        // The bounds stay at their starting extremes only when no series has a point, and then
        // nothing is drawn.
        if (firstYear > lastYear) {
            return;
        }
        // The plot area is inset 36dp on the left for value labels and 24dp at the bottom for year
        // labels.
        float left = dp(36);
        float right = getWidth() - dp(16);
        float top = dp(12);
        float bottom = getHeight() - dp(24);
        // The step is rounded up so labels are whole numbers. For example, max 87 with 5 splits
        // gives ceil(17.4) = 18, labels 0 to 90 and a top of 90. An all-zero chart uses 1 as max,
        // giving step 1.
        float step = (float) Math.ceil(Math.max(max, 1) / splitValue);
        paint.setStrokeWidth(1);
        for (int i = 0; i <= splitValue; i++) {
            float y = bottom - (bottom - top) * i / splitValue;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(Color.DKGRAY);
            // The label is centred in the left margin, with its baseline on the grid line.
            canvas.drawText(String.valueOf((int) (step * i)), left / 2, y, paint);
        }
        int years = lastYear - firstYear;
        // Every year in the range gets a label, including years that have no point.
        for (int year = firstYear; year <= lastYear; year++) {
            canvas.drawText(String.valueOf(year), xOfYear(year, firstYear, years, left, right), bottom + dp(16), paint);
        }
        paint.setStrokeWidth(dp(2));
        for (YearSeries line : series) {
            paint.setColor(line.color);
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < line.points.size(); i++) {
                YearPoint point = line.points.get(i);
                float x = xOfYear(point.year, firstYear, years, left, right);
                // Points are scaled against step*splitValue, the top label, rather than max, so
                // the highest point sits at or below the top line.
                float y = bottom - (bottom - top) * point.value / (step * splitValue);
                // Points are joined in list order, not year order.
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, dp(3), paint);
                lastX = x;
                lastY = y;
            }
        }
    }

    private static float xOfYear(int year, int firstYear, int years, float left, float right) {
        // A single year is centred on the plot; otherwise years spread evenly. For example, over a
        // 4-year range the year at offset 2 lands halfway between left and right.
        return years == 0 ? (left + right) / 2 : left + (right - left) * (year - firstYear) / years;
    }

    private float dp(float value) {
        // Converts dp to pixels with the view's display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One value of a year. */
    public static class YearPoint {
        final int year;
        final float value;

        public YearPoint(int year, float value) {
            this.year = year;
            this.value = value;
        }
    }

    /** A line of the chart: its points, year by year, and its colour. */
    public static class YearSeries {
        final List<YearPoint> points;
        final int color;

        public YearSeries(List<YearPoint> points, int color) {
            this.points = points;
            this.color = color;
        }
    }
}
