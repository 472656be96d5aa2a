package com.prinetra.university.view.danmaku;

/**
 * One scrolling text: its text, text size in pixels and colour ("#RRGGBB").
 */
public class Danmaku {
    public String text;
    public int size;
    public String color;
}
