/*
 * Draws a donut chart in which each value becomes a coloured ring segment sized by its share of
 * the total, and lets the user tap a segment to select it. setData turns the values into
 * ArcSegment objects whose angles run clockwise from the top (-90°). onDraw paints them, drawing
 * the selected one thicker and optionally adding a round dot at each segment's end. onTouchEvent
 * hit-tests presses against the same segments and reports the selection to the listener. Drawing
 * and hit-testing both assume a square view, using the measured width as the diameter on both
 * axes.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the segment list and the selection state shared by drawing and touch handling;
 * selectedIndex and pressedIndex hold a segment index or -1 for none.
 */
public class MultiArcWithClickView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    /**
     * Ring thickness for unselected segments; the selected segment is drawn strokeScale times as
     * thick, and hit-testing always uses the thicker band.
     */
    private float ringWidth = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_38);
    private float strokeScale = 1.5f;

    private int selectedIndex = -1;
    private int pressedIndex = -1;
    private boolean clickable = true;

    private List<ArcSegment> arcs = new ArrayList<>();
    private boolean drawLastPoint = true;
    private OnArcClickListener clickListener;

    public MultiArcWithClickView(Context context) {
        this(context, null);
    }

    public MultiArcWithClickView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiArcWithClickView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Draws one segment as a stroked arc inside a width-by-width square inset by half the stroke,
     * so the stroke's outer edge touches the square. The sweepAngle parameter receives the
     * segment's end angle, so the swept angle is end minus start; BUTT caps keep adjacent segments
     * from overlapping at their joins.
     */
    private void drawRingArc(Canvas canvas, float width, float strokeWidth, float startAngle, float sweepAngle, int color) {
        rect.set(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, width - strokeWidth / 2);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        canvas.drawArc(rect, startAngle, sweepAngle - startAngle, false, paint);
    }

    /**
     * Places a dot on the ring's centerline at dotAngle: the centre is (width/2, width/2) and the
     * centerline radius is width/2 minus half the stroke, with the y half-stroke added at the
     * drawPoint call. The ROUND cap makes the point a disc whose diameter equals strokeWidth.
     */
    private void drawDot(Canvas canvas, float width, float strokeWidth, float dotAngle, int color) {
        float radius = width / 2;
        float realRadius = radius - strokeWidth / 2;
        double radians = Math.toRadians(dotAngle);
        float y = (float) (realRadius + realRadius * Math.sin(radians));
        float x = (float) (realRadius + realRadius * Math.cos(radians) + strokeWidth / 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPoint(x, y + strokeWidth / 2, paint);
    }

    /**
     * Converts raw values into segments proportional to their share of the sum, starting at -90°
     * and going clockwise; colors needs at least as many entries as data. Example: {1, 3} gives
     * segment 0 from -90° to 0° and segment 1 from 0° to 270°. A sum of zero or less leaves no
     * segments, and zero values give zero-sweep segments that isVisible filters out.
     */
    public void setData(float[] data, int[] colors) {
        // Indices from earlier data no longer apply, so the selection is cleared.
        selectedIndex = -1;
        float sum = 0;
        for (float d : data) {
            sum += d;
        }
        arcs.clear();
        if (sum > 0) {
            float startAngle = -90f;
            for (int i = 0; i < data.length; i++) {
                float d = data[i];
                int color = colors[i];
                float angle = d / sum * 360f;
                // Arguments are evaluated left to right, so the old startAngle is passed as the
                // start and the incremented value as the end, which also becomes the next
                // segment's start.
                arcs.add(ArcSegment.create(this,
                        i,
                        startAngle,
                        startAngle += angle,
                        color));
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(ColorUtils.getColor(R.color.transparent));
        // Sorting a copy by sweep leaves arcs in index order for the lookup below, while larger
        // segments are drawn last, on top of smaller ones.
        ArcSegment[] arcArr = ArcSegment.toArray(arcs);
        Arrays.sort(arcArr, (arc1, arc2) -> {
            float a1 = arc1.getEndAngle() - arc1.getStartAngle();
            float a2 = arc2.getEndAngle() - arc2.getStartAngle();
            return Float.compare(a1, a2);
        });
        for (ArcSegment arc : arcArr) {
            if (arc.isVisible()) {
                if (arc.getIndex() == selectedIndex) {
                    // The selected segment uses the full view width and the thick stroke.
                    drawRingArc(canvas, getMeasuredWidth(), ringWidth * strokeScale, arc.getStartAngle(), arc.getEndAngle(), arc.getColor());
                } else {
                    // Unselected segments are shifted inward by half the extra thickness and drawn
                    // in a box shrunk by the same amount on each side, so the thin stroke shares
                    // the selected ring's centerline. Example: ringWidth 40 and strokeScale 1.5
                    // give a shift of 10 and a centerline 30 from the edge; the selected stroke
                    // covers 0–60 and the thin one 10–50.
                    canvas.save();
                    float transitionX = (ringWidth * strokeScale - ringWidth) / 2;
                    float transitionY = transitionX;
                    canvas.translate(transitionX, transitionY);
                    drawRingArc(canvas, getMeasuredWidth() - transitionX * 2, ringWidth, arc.getStartAngle(), arc.getEndAngle(), arc.getColor());
                    canvas.restore();
                }
            }
        }
        if (drawLastPoint) {
            if (selectedIndex >= 0 && selectedIndex < arcArr.length) {
                // search backwards for the nearest visible segment
                int nextIndex = -1;
                // Starts at selectedIndex-1 and wraps around over the other n-1 indices of the
                // unsorted arcs list, so indices match segment indices. Example: with 4 segments
                // and selectedIndex 0 it checks 3, 2, 1. nextIndex stays -1 if none of them is
                // visible.
                for (int i = 0; i < arcArr.length - 1; i++) {
                    int index = (selectedIndex + arcArr.length - i - 1) % arcArr.length;
                    if (!arcs.get(index).isVisible()) {
                        continue;
                    }
                    nextIndex = index;
                    break;
                }
                for (ArcSegment arc : arcArr) {
                    if (arc.isVisible()) {
                        if (arc.getIndex() == selectedIndex) {
                            // The selected segment's end dot matches its thick stroke.
                            drawDot(canvas, getMeasuredWidth(), ringWidth * strokeScale, arc.getEndAngle(), arc.getColor());
                        } else if (arc.getIndex() == nextIndex) {
                            // The dot of the preceding visible segment is drawn half the ring
                            // width across; the extra ringWidth/4 shift and box shrink keep it on
                            // the same centerline as the other dots.
                            canvas.save();
                            float transitionX = (ringWidth * strokeScale - ringWidth) / 2;
                            float transitionY = transitionX + ringWidth / 4;
                            canvas.translate(transitionX + ringWidth / 4, transitionY);
                            drawDot(canvas, getMeasuredWidth() - transitionY * 2, ringWidth - ringWidth / 4 * 2, arc.getEndAngle(), arc.getColor());
                            canvas.restore();
                        } else {
                            canvas.save();
                            float transitionX = (ringWidth * strokeScale - ringWidth) / 2;
                            float transitionY = transitionX;
                            canvas.translate(transitionX, transitionY);
                            drawDot(canvas, getMeasuredWidth() - transitionX * 2, ringWidth, arc.getEndAngle(), arc.getColor());
                            canvas.restore();
                        }
                    }
                }
            } else {
                // With no valid selection, every visible segment gets a normal-size dot at its
                // end.
                for (ArcSegment arc : arcArr) {
                    if (arc.isVisible()) {
                        canvas.save();
                        float transitionX = (ringWidth * strokeScale - ringWidth) / 2;
                        float transitionY = transitionX;
                        canvas.translate(transitionX, transitionY);
                        drawDot(canvas, getMeasuredWidth() - transitionX * 2, ringWidth, arc.getEndAngle(), arc.getColor());
                        canvas.restore();
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When clicks are disabled, events go to the default View handling.
        if (!clickable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            // Records which segment, if any, the press lands on; the first hit in index order
            // wins.
            case MotionEvent.ACTION_DOWN:
                pressedIndex = -1;
                for (ArcSegment arc : arcs) {
                    boolean hit = arc.hitTest(event.getX(), event.getY());
                    if (hit) {
                        pressedIndex = arc.getIndex();
                        break;
                    }
                }
                break;
            // A release counts as a click only when it lands on the same segment the press hit;
            // that segment then becomes selected and is reported.
            case MotionEvent.ACTION_UP:
                for (ArcSegment arc : arcs) {
                    boolean hit = arc.hitTest(event.getX(), event.getY());
                    if (hit) {
                        if (pressedIndex == arc.getIndex()) {
                            selectedIndex = pressedIndex;
                            postInvalidate();
                            if (clickListener != null) {
                                clickListener.onArcClick(selectedIndex);
                            }
                        }
                        break;
                    }
                }
                // A mismatch between the pressed and selected index after the release clears the
                // selection and reports -1. Example: a press outside every segment while one is
                // selected.
                if (pressedIndex != selectedIndex) {
                    selectedIndex = -1;
                    postInvalidate();
                    if (clickListener != null) {
                        clickListener.onArcClick(selectedIndex);
                    }
                }
                break;
        }
        // Consuming every event while clickable keeps the view receiving the ACTION_UP that
        // follows an ACTION_DOWN.
        return true;
    }

    public void setCanClick(boolean canClick) {
        this.clickable = canClick;
    }

    public void setClickBack(OnArcClickListener listener) {
        this.clickListener = listener;
    }

    public void setDrawLastPoint(boolean drawLastPoint) {
        this.drawLastPoint = drawLastPoint;
    }

    /**
     * Receives the newly selected segment index, or -1 when the selection is cleared.
     */
    public interface OnArcClickListener {
        void onArcClick(int index);
    }

    /**
     * One ring segment: its data index, its start and end angles in degrees clockwise from the
     * positive x axis (start ≤ end, within -90..270 as built by setData), and its colour. The
     * owner supplies the size and ring width used for region and hit calculations.
     */
    public static class ArcSegment {
        private final MultiArcWithClickView owner;
        private final int index;
        private final float startAngle;
        private final float endAngle;
        private final int color;

        public static ArcSegment create(MultiArcWithClickView owner, int index, float startAngle, float endAngle, int color) {
            return new ArcSegment(owner, index, startAngle, endAngle, color);
        }

        public static ArcSegment[] toArray(List<ArcSegment> list) {
            return list.toArray(new ArcSegment[0]);
        }

        /**
         * Segments sweeping 0.01° or less get neither an arc nor a dot.
         */
        public boolean isVisible() {
            return getEndAngle() - getStartAngle() > 0.01f;
        }

        public ArcSegment(MultiArcWithClickView owner, int index, float startAngle, float endAngle, int color) {
            this.owner = owner;
            this.index = index;
            this.startAngle = startAngle;
            this.endAngle = endAngle;
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public float getEndAngle() {
            return endAngle;
        }

        public float getStartAngle() {
            return startAngle;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Builds the segment's area as an annular sector: an outer arc at radius width/2, a line
         * inward, an inner arc back at radius width/2 minus the thick ring width, then close.
         * Sweeps over 359.9° are shortened by 0.1° to stay just below a full turn. The path
         * becomes a Region clipped to its own bounds.
         */
        public Region getRegion() {
            float r = owner.getMeasuredWidth();
            RectF rect = new RectF();
            float centerX = r / 2;
            float centerY = r / 2;
            float radiusX = r / 2;
            float radiusY = r / 2;
            float offsetX = radiusX - owner.ringWidth * owner.strokeScale;
            float offsetY = radiusY - owner.ringWidth * owner.strokeScale;
            Path path = new Path();
            path.moveTo(
                    (float) (centerX + radiusX * Math.cos(Math.toRadians(startAngle))),
                    (float) (centerY + radiusY * Math.sin(Math.toRadians(startAngle)))
            );
            float end = endAngle;
            if (endAngle - startAngle > 359.9f) {
                end = endAngle - 0.1f;
            }
            rect.set(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY);
            path.arcTo(rect, startAngle, end - startAngle);
            path.lineTo(
                    (float) (centerX + offsetX * Math.cos(Math.toRadians(end))),
                    (float) (centerY + offsetY * Math.sin(Math.toRadians(end)))
            );
            rect.set(centerX - offsetX, centerY - offsetY, centerX + offsetX, centerY + offsetY);
            path.arcTo(rect, end, startAngle - end);
            path.close();
            RectF rectF = new RectF();
            path.computeBounds(rectF, true);

            Region region = new Region();
            region.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            return region;
        }

        /**
         * Converts the touch point to polar form around the view centre. It is a hit only inside
         * the thick band, from width/2 − ringWidth·strokeScale to width/2 from the centre, and
         * inside the segment's angle range.
         */
        public boolean hitTest(float x, float y) {
            float w = owner.getMeasuredWidth();
            float centerX = w / 2;
            float centerY = w / 2;
            float radiusX = w / 2;
            float endX = radiusX - owner.ringWidth * owner.strokeScale;
            float dX = x - centerX;
            float dY = y - centerY;
            double distance = Math.sqrt(Math.pow(dX, 2) + Math.pow(dY, 2));
            double angle = 0;
            // On the vertical line through the centre, straight down maps to 90° and straight up
            // to 270°, matching the clockwise screen convention.
            if (dX == 0f) {
                if (dY > 0) {
                    angle = Math.toDegrees(Math.toRadians(90f));
                } else {
                    angle = Math.toDegrees(Math.toRadians(270f));
                }
            } else {
                // atan yields -90..90 and left-half points get +180 below, so angles span -90..270
                // like the segments. Example: a touch directly left of the centre gives 0 + 180 =
                // 180°.
                angle = Math.toDegrees(Math.atan(dY / dX));
            }
            if (dX < 0) {
                angle += 180;
            }
            return angle >= startAngle && angle <= endAngle && distance >= endX && distance <= radiusX;
        }
    }
}
