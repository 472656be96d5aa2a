/*
 * Draws a bar chart of how many people hold each score, with bars ordered by score and heights
 * scaled to the largest count. updatePoints stores and sorts the points, along with an anchor
 * score and a highlight score. onDraw finds the score range, the count range and the highlight
 * index. It then draws a "your position" label with a dashed line down to the highlighted bar.
 * Inside the horizontal side padding it draws the bars, the bottom axis line and the min/max score
 * labels. The highlighted bar gets the solid colour, and bars between the anchor and highlight
 * scores get the lighter tint.
 */
package com.prinetra.university.component_prob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分数位次集合组件
 */
public class SpringScorePosView extends View {
    private TextPaint textPaint;
    private Paint barPaint;
    private Paint dashPaint;
    /**
     * Horizontal inset that onDraw applies before drawing bars, axis and labels; drawUserMarker
     * adds it itself because it draws before that inset exists.
     */
    private int sidePadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_40);
    /**
     * Kept sorted by ascending score by updatePoints; onDraw takes minScore from the first entry
     * and maxScore from the last.
     */
    private List<ScorePoint> points;
    /**
     * Score whose bar gets bg1Color and the position label; Integer.MIN_VALUE after setValues.
     */
    private int highlightScore;
    /**
     * Other end of the tinted score range; the range is inclusive and works whichever of the two
     * scores is larger.
     */
    private int anchorScore;

    /**
     * One bar's data: score sets its order and colour, count sets its height.
     */
    public static class ScorePoint {
        private final int score;
        private final int rank;
        private final int count;

        public ScorePoint(int score, int rank, int count) {
            this.score = score;
            this.rank = rank;
            this.count = count;
        }

        public int getRank() {
            return rank;
        }

        public int getCount() {
            return count;
        }

        public int getScore() {
            return score;
        }
    }


    /**
     * 为纵向坐标方向留足够的空隙
     */
    private int topMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_80);
    /**
     * 单位宽度与间隙比
     */
    private float gapRatio = 2;
    /**
     * Horizontal inset of the bar area inside the side padding; drawUserMarker subtracts it twice
     * too, so its x positions match the bars.
     */
    private int barPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12);
    /**
     * 底部坐标轴高度
     */
    private int bottomMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_40);
    private int labelTextSize = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
    private int bg1Color = ColorUtils.getColor(R.color.color_17ce5c);
    private int bg2Color = ColorUtils.getColor(R.color.color_3317ce5c);
    private int dashColor = ColorUtils.getColor(R.color.color_e017ce5c);


    /**
     * Bars fill the area inside barPadding on each side, topMargin above and bottomMargin below.
     * Heights scale from zero to maxCount, so a bar whose count equals maxCount reaches topMargin.
     */
    private void drawBars(Canvas canvas, int minCount, int maxCount) {
        canvas.save();
        canvas.clipRect(barPadding, topMargin, canvas.getClipBounds().width() - barPadding, canvas.getHeight() - bottomMargin);
        canvas.translate(barPadding, topMargin);
        int count = points.size();
        // Each gap is unitWidth / gapRatio wide, so count bars and count - 1 gaps fill the width
        // exactly: 5 bars in 700px with gapRatio 2 give 700 / (5 + 2) = 100px bars and 50px gaps.
        float unitWidth = canvas.getClipBounds().width() / (count + ((float) (count - 1)) / gapRatio);
        for (int i = 0; i < points.size(); i++) {
            ScorePoint sp = points.get(i);
            // Bar i starts after i bars and i gaps: for i = 2 that is (2 + 2 / 2) * 100 = 300px.
            float left = (i + i / gapRatio) * unitWidth;
            // The clip bounds are in translated coordinates here, so this height is the bar area
            // running from topMargin down to bottomMargin.
            float bottom = canvas.getClipBounds().height();
            //选中背景颜色
            if (sp.getScore() == highlightScore) {
                // An exact highlight match wins. The next branch tints every score between anchor
                // and highlight inclusive, in either order: anchor 600 and highlight 580 tint 580
                // to 600. With both at Integer.MIN_VALUE, no score above that value matches, so
                // all bars are grey.
                barPaint.setColor(bg1Color);
            } else if (sp.getScore() >= anchorScore && sp.getScore() <= highlightScore ||
                    sp.getScore() <= anchorScore && sp.getScore() >= highlightScore) {
                //合适的背景颜色
                barPaint.setColor(bg2Color);
            } else {
                //普通背景颜色
                barPaint.setColor(ColorUtils.getColor(R.color.color_ececec));
            }
            // The top edge sits (1 - count / maxCount) of the area height down: count 30 of max 60
            // in a 200px area starts at 100px.
            canvas.drawRect(left, (1 - sp.getCount() * 1.0f / maxCount) * bottom, left + unitWidth, bottom, barPaint);
        }
        canvas.restore();
    }

    /**
     * The translation puts y = 0 on the top edge of the bottom band, and the line spans the
     * current clip width. It reuses barPaint, whose colour drawBars sets again for every bar.
     */
    private void drawAxis(Canvas canvas) {
        canvas.save();
        canvas.translate(0, getHeight() - bottomMargin);
        barPaint.setColor(ColorUtils.getColor(R.color.color_dddddd));
        barPaint.setStrokeWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1));
        canvas.drawLine(0, 0, canvas.getClipBounds().width(), 0, barPaint);
        canvas.restore();
    }

    /**
     * Each label is first laid out with unbounded width to measure its widest line, then drawn in
     * a layout exactly that wide. The minimum score sits dimen_2 from the left edge and the
     * maximum sits dimen_2 from the right, both centred vertically in the bottom band.
     */
    private void drawScoreLabels(Canvas canvas, int minScore, int maxScore) {
        canvas.save();
        canvas.translate(0, getHeight() - bottomMargin);
        textPaint.setColor(ColorUtils.getColor(R.color.color_333333));
        textPaint.setTextSize(labelTextSize);
        textPaint.setFakeBoldText(true);
        String left = String.format("%s分", minScore);
        String right = String.format("%s分", maxScore);
        StaticLayout textLayout = new StaticLayout(left, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        float maxWidth = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            maxWidth = Math.max(maxWidth, textLayout.getLineWidth(i));
        }
        canvas.save();
        canvas.translate(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2), (bottomMargin - textLayout.getHeight()) / 2f);
        new StaticLayout(left, textPaint, (int) Math.ceil(maxWidth), Layout.Alignment.ALIGN_NORMAL, 1, 0, false).draw(canvas);
        canvas.restore();
        textLayout = new StaticLayout(right, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        maxWidth = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            maxWidth = Math.max(maxWidth, textLayout.getLineWidth(i));
        }
        canvas.save();
        // Subtracting the measured width right-aligns the label without relying on layout
        // alignment.
        canvas.translate(canvas.getClipBounds().width() - CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2) - maxWidth, (bottomMargin - textLayout.getHeight()) / 2f);
        new StaticLayout(right, textPaint, (int) Math.ceil(maxWidth), Layout.Alignment.ALIGN_NORMAL, 1, 0, false).draw(canvas);
        canvas.restore();
        // This outer restore undoes the translation to the bottom band.
        canvas.restore();
    }

    private Path linePath;

    /**
     * Runs before onDraw applies the side padding, so it works in full-view coordinates and adds
     * barPadding and sidePadding itself. A negative index means no point has the highlight score,
     * and nothing is drawn.
     */
    private void drawUserMarker(Canvas canvas, int index, int maxCount) {
        if (index < 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(0, 0, canvas.getClipBounds().width(), canvas.getHeight() - bottomMargin);
        canvas.translate(0, 0);
        int count = points.size();
        int contentWidth = canvas.getClipBounds().width() - barPadding * 2 - sidePadding * 2;
        // Same width formula as drawBars, so userX is the centre of the highlighted bar: with
        // contentWidth 700, 5 points and index 2, userX = 300 + 50 + barPadding + sidePadding.
        float unitWidth = contentWidth / (count + ((float) (count - 1)) / gapRatio);
        float userX = (index + index / gapRatio) * unitWidth + (unitWidth / 2) + barPadding + sidePadding;
        // draw text
        int yPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        int xPadding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_14);
        textPaint.setColor(ColorUtils.getColor(R.color.white));
        textPaint.setTextSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_18));
        StaticLayout textLayout = new StaticLayout("您所在的位置", textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_CENTER, 1, 0, false);
        float textWidth = 0;
        for (int i = 0; i < textLayout.getLineCount(); i++) {
            textWidth = Math.max(textWidth, textLayout.getLineWidth(i));
        }
        // The label box is centred on userX and then kept inside the view: clamped to 0 on the
        // left, or shifted so its right edge meets the view width.
        float left = userX - textWidth / 2 - xPadding;
        if (left < 0) {
            left = 0;
        } else if (left + textWidth + xPadding * 2 > canvas.getClipBounds().width()) {
            left = canvas.getClipBounds().width() - (xPadding * 2 + textWidth);
        }
        canvas.save();
        canvas.translate(left, 0);
        barPaint.setColor(bg1Color);
        canvas.drawRoundRect(new RectF(0, 0, textWidth + xPadding * 2, yPadding * 2 + textLayout.getHeight()), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), barPaint);
        canvas.restore();
        canvas.save();
        canvas.translate(left + xPadding, yPadding);
        textLayout = new StaticLayout("您所在的位置", textPaint, (int) Math.ceil(textWidth), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        textLayout.draw(canvas);
        canvas.restore();
        ScorePoint sp = points.get(index);
        // The clip ends at bottomMargin, so subtracting topMargin gives the same area height
        // drawBars uses, and userY lands on the top of the highlighted bar.
        float bottom = canvas.getClipBounds().height() - topMargin;
        float userY = (1 - sp.getCount() * 1.0f / maxCount) * bottom + topMargin;
        linePath.reset();
        // The dashed line runs from the bottom edge of the label box down to that bar top.
        linePath.moveTo(userX, yPadding * 2 + textLayout.getHeight());
        linePath.lineTo(userX, userY);
        canvas.drawPath(linePath, dashPaint);
        canvas.restore();
    }

    private void initPaints() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ColorUtils.getColor(R.color.color_999999));
        textPaint.setStyle(Paint.Style.FILL);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(ColorUtils.getColor(R.color.color_e017ce5c));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1));
        // Dashes 5px long with 3px gaps, starting 1px into the pattern.
        DashPathEffect dpe = new DashPathEffect(new float[]{5, 3}, 1);
        dashPaint.setPathEffect(dpe);
        linePath = new Path();
    }

    /**
     * The given list is stored and sorted in place, so the caller's list is reordered too;
     * postInvalidate allows calling this from a non-UI thread.
     */
    public void updatePoints(List<ScorePoint> values, int anchorScore, int highlightScore) {
        this.points = values;
        this.anchorScore = anchorScore;
        this.highlightScore = highlightScore;
        // 分数排序
        Collections.sort(values, (o1, o2) -> Integer.compare(o1.getScore(), o2.getScore()));
        postInvalidate();
    }

    /**
     * Plain chart without highlight: Integer.MIN_VALUE for both scores means no label and no
     * tinted bars for ordinary scores.
     */
    public void setValues(List<ScorePoint> values) {
        updatePoints(values, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算分数与人数范围
        int highlightIndex = -1;
        int minCount = 0;
        int maxCount = 0;
        int minScore = 0;
        int maxScore = 0;

        // The loop relies on the sort from updatePoints for minScore and maxScore. If several
        // points share the highlight score, the last one's index is kept.
        for (int i = 0; i < points.size(); i++) {
            ScorePoint sp = points.get(i);
            if (i == 0) {
                minScore = sp.getScore();
                minCount = sp.getCount();
                maxCount = sp.getCount();
            }
            if (i == points.size() - 1) {
                maxScore = sp.getScore();
            }
            minCount = Math.min(minCount, sp.getCount());
            maxCount = Math.max(maxCount, sp.getCount());
            if (sp.getScore() == highlightScore) {
                highlightIndex = i;
            }
        }
        // Drawn before the side-padding clip, so the label box can extend into the padding.
        drawUserMarker(canvas, highlightIndex, maxCount);
        canvas.save();
        canvas.clipRect(sidePadding, 0, getWidth() - sidePadding, getHeight());
        canvas.translate(sidePadding, 0);
        // 绘制柱子
        drawBars(canvas, minCount, maxCount);
        // 绘制坐标轴
        drawAxis(canvas);
        // 绘制刻度
        drawScoreLabels(canvas, minScore, maxScore);
        canvas.restore();


    }

    /**
     * 选中柱子及位置标签颜色
     */
    public void setBg1Color(int bg1Color) {
        // Read only at draw time, so a redraw is all that is needed.
        this.bg1Color = bg1Color;
        postInvalidate();
    }

    /**
     * 跟用户相关区域 颜色
     */
    public void setBg2Color(int bg2Color) {
        this.bg2Color = bg2Color;
        postInvalidate();
    }

    /**
     * 虚线颜色
     */
    public void setDashColor(int dashColor) {
        this.dashColor = dashColor;
        // The dash colour lives in dashPaint, so the paint is updated directly. This needs
        // initPaints to have run, which every constructor ensures through the three-argument one.
        dashPaint.setColor(dashColor);
        postInvalidate();
    }


    public SpringScorePosView(Context context) {
        this(context, null);
    }

    public SpringScorePosView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringScorePosView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();

    }

    {
        // The instance initializer runs before any constructor body, so onDraw can iterate an
        // empty list before data is set. With no points, only the axis and "0分" labels are drawn.
        points = new ArrayList<>();

    }


}
