/*
 * Draws the model's series as lines on a Canvas. onDraw scans every series for the value range,
 * lays out a padded plot box with the x axis and category labels, then scales each series' points
 * into that box. aa_drawChartWithChartModel only stores the model and requests a redraw; nothing
 * is drawn until the model has at least one category and one value.
 */
package com.prinetra.university.aachartcorelib.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A line chart: each series of the model drawn over its categories, between the lowest and the
 * highest value of all series, with a circle at each point, the values above the points when
 * the model asks for them, the categories under the x axis and the titles on top.
 */
public class AAChartView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel model;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStrokeWidth(dp(2));
        text.setTextSize(dp(11));
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the exact height when the parent fixes it, otherwise 200dp; the width always takes
        // the spec's size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(200);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null || model.categories.length == 0) {
            return;
        }
        // min starts above max, so when no series holds a value the check below still finds min >
        // max and draws nothing.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (AASeriesElement element : model.series) {
            for (Object value : element.data) {
                double v = value(value);
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            return;
        }
        if (model.backgroundColor != null) {
            canvas.drawColor(parse(model.backgroundColor));
        }
        float pad = dp(24);
        float top = pad + (title().isEmpty() ? 0 : dp(16));
        float bottom = getHeight() - pad;
        float left = pad;
        float right = getWidth() - pad;
        text.setColor(Color.DKGRAY);
        text.setTextSize(dp(11));
        text.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(title(), left, pad, text);
        text.setTextAlign(Paint.Align.CENTER);
        line.setColor(Color.LTGRAY);
        canvas.drawLine(left, bottom, right, bottom, line);
        int count = model.categories.length;
        // Example: at density 3 with a width of 1080px, left is 72 and right is 1008, so 5
        // categories give a step of (1008-72)/4 = 234px. A single category gets step 0 and is
        // centred instead.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        if (model.xAxisLabelsEnabled) {
            for (int i = 0; i < count; i++) {
                canvas.drawText(model.categories[i], left + step * i + (count > 1 ? 0 : (right - left) / 2), bottom + dp(16), text);
            }
        }
        // When every value is equal, span is 1, so (v - min)/span is 0 and all points sit on the
        // lowest level with no division by zero.
        double span = max > min ? max - min : 1;
        int index = 0;
        for (AASeriesElement element : model.series) {
            // a series without a colour takes the theme's next one; no area fill is drawn
            Object theme = model.colorsTheme.length > 0 ? model.colorsTheme[index++ % model.colorsTheme.length] : null;
            // The series' own colour comes first, then the theme entry cycled by index, else
            // String.valueOf(null), which is "null" and which parse turns into blue.
            line.setColor(parse(element.color != null ? element.color : String.valueOf(theme)));
            line.setStrokeWidth(dp(element.lineWidth));
            float lastX = 0;
            float lastY = 0;
            // Values beyond the category count are dropped, and a shorter series simply stops
            // early.
            for (int i = 0; i < element.data.length && i < count; i++) {
                double v = value(element.data[i]);
                float x = left + step * i + (count > 1 ? 0 : (right - left) / 2);
                // Values map linearly into the box: min lands 12dp above the axis and max 12dp
                // below top, which leaves room for markers and labels.
                float y = (float) (bottom - dp(12) - (v - min) / span * (bottom - top - dp(24)));
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, line);
                }
                canvas.drawCircle(x, y, dp(model.markerRadius), line);
                if (model.dataLabelsEnabled) {
                    // This changes the shared text paint; onDraw resets its colour and size at the
                    // start of each pass, before the title is drawn.
                    text.setColor(model.dataLabelsFontColor != null ? parse(model.dataLabelsFontColor) : Color.DKGRAY);
                    text.setTextSize(dp(model.dataLabelsFontSize));
                    canvas.drawText(label(element.data[i]), x, y - dp(6), text);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    private String title() {
        String title = model.title == null ? "" : model.title;
        String yTitle = model.yAxisTitle == null ? "" : model.yAxisTitle;
        return title.isEmpty() ? yTitle : title;
    }

    /**
     * Non-numeric entries, null included, plot as 0 and so also pull the range down to 0.
     */
    private static double value(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /**
     * Whole numbers print without a decimal part: 5.0 shows as "5", while 5.5 stays "5.5".
     */
    private static String label(Object value) {
        return value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()
                ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }

    private static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLUE;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
