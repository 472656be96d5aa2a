/*
 * Holds one task row of the points screen. The section, task and requirement texts are fixed by
 * the constructors; the score, progress, done flag, type code, extra text and button settings can
 * be set later. Most setters return this so a row can be built in one expression. getPoint finds a
 * row in a list by its type code.
 */
package com.prinetra.university.component_integral.ui.point.bean;

import android.view.View;

import java.util.List;

/**
 * One row of the point tasks: the section it sits in (name), the task (typeName), what it asks
 * (mark), the points it gives (score), its progress text (pointData) and a further HTML line
 * (additionalDesc, formatted with attendCount), whether it is done, and the texts and background
 * of its button with the click that does the task.
 */
public class Point {

    /**
     * mark, name and typeName are final and are set only through the constructors.
     */
    private final String mark;
    private final String name;
    private final String typeName;
    private String score;
    private String pointData;
    private boolean finished;
    private String type;
    private String additionalDesc;
    private String attendCount;
    private View.OnClickListener winOnClickListener;
    /**
     * Default button texts for a task that is not done and for one that is; the chained setters
     * can replace both.
     */
    private String toCompleteTip = "去完成";
    private String completedTip = "已完成";
    /**
     * Stays 0 until setCompleteBG is called.
     */
    private int completeBG;

    /**
     * The base constructor that every other one chains to; score and pointData stay null and
     * finished stays false unless a longer constructor sets them.
     */
    public Point(String mark, String name, String typeName) {
        this.mark = mark;
        this.name = name;
        this.typeName = typeName;
    }

    public Point(String mark, String name, String typeName, String score) {
        this(mark, name, typeName);
        this.score = score;
    }

    public Point(String mark, String name, String typeName, boolean finished) {
        this(mark, name, typeName);
        this.finished = finished;
    }

    public Point(String mark, String name, String typeName, String score, String pointData) {
        this(mark, name, typeName, score);
        this.pointData = pointData;
    }

    /**
     * Chains through the five-argument constructor and then sets finished.
     */
    public Point(String mark, String name, String typeName, String score, String pointData, boolean finished) {
        this(mark, name, typeName, score, pointData);
        this.finished = finished;
    }

    /** The row of the task type in points, or null. */
    public static Point getPoint(List<Point> points, String type) {
        // A null list or a null type gives null. Otherwise the first row whose type equals type
        // wins, so with duplicate types the earlier row is returned. Rows whose type was never set
        // do not match.
        if (points != null) {
            for (Point point : points) {
                if (type != null && type.equals(point.type)) {
                    return point;
                }
            }
        }
        return null;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getScore() {
        return score;
    }

    /**
     * Returns this for chaining, as do setType and the button setters; setPointData, setFinished
     * and setAdditionalDesc return nothing.
     */
    public Point setScore(String score) {
        this.score = score;
        return this;
    }

    public String getPointData() {
        return pointData;
    }

    public void setPointData(String pointData) {
        this.pointData = pointData;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getType() {
        return type;
    }

    public Point setType(String type) {
        this.type = type;
        return this;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public String getAttendCount() {
        return attendCount;
    }

    /**
     * The click that carries out the task; null until setWinOnClickListener is called.
     */
    public View.OnClickListener getWinOnClickListener() {
        return winOnClickListener;
    }

    public Point setWinOnClickListener(View.OnClickListener winOnClickListener) {
        this.winOnClickListener = winOnClickListener;
        return this;
    }

    public String getToCompleteTip() {
        return toCompleteTip;
    }

    public Point setToCompleteTip(String toCompleteTip) {
        this.toCompleteTip = toCompleteTip;
        return this;
    }

    public String getCompletedTip() {
        return completedTip;
    }

    public Point setCompletedTip(String completedTip) {
        this.completedTip = completedTip;
        return this;
    }

    public int getCompleteBG() {
        return completeBG;
    }

    public Point setCompleteBG(int completeBG) {
        this.completeBG = completeBG;
        return this;
    }
}
