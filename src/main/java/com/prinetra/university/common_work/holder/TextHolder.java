/*
 * Wraps one mutable String that can be read with getText and replaced in place with setText.
 */
package com.prinetra.university.common_work.holder;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
