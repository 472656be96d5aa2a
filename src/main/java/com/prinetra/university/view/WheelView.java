package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;

import com.prinetra.university.common_work.bean.IdAndName;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel picker of the choosers: WheelViewForRound fed with items (an IdAndName shows its name,
 * anything else its text), reporting the index of the item under the middle line.
 */
public class WheelView extends WheelViewForRound {

    /** The same two calls as WheelViewForRound's listener. */
    public interface OnWheelSelectListener extends WheelViewForRound.OnSelectListener {
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(List<?> items) {
        ArrayList<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IdAndName ? ((IdAndName) item).getName() : String.valueOf(item));
        }
        super.setData(texts);
    }

    public void setOnSelectListener(OnWheelSelectListener listener) {
        super.setOnSelectListener(listener);
    }
}
