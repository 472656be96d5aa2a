/*
 * Lets a child drop its left-of and right-of anchors (RelativeLayout verbs 0 and 1) while it fits
 * beside the anchor views. generateLayoutParams runs for each inflated child and records the
 * stripped anchor ids in two maps keyed by that child's params object. After every layout,
 * onLayout compares the child's bounds with the anchors, restores only the rules it needs, drops
 * them from the working map and calls setLayoutParams to lay out again. After each global layout,
 * reapplyRules strips the rules again and refills the working map, so the check starts over.
 */
package com.prinetra.university.plugwidget.relativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.prinetra.university.plugwidget.R;

import java.util.HashMap;
import java.util.Map;

/**
 * For children with activePosCheck set, the rules 0 and 1 are taken out of the layout params
 * and only added back after layout when the child does not fit beside the referenced views.
 */
public class BaseRelativeLayout extends RelativeLayout {

  /**
   * Working set of anchors not yet restored. onLayout removes each entry it adds back to the
   * params, so no rule is restored twice within one cycle.
   */
  private Map<LayoutParams, SparseIntArray> layoutRules = new HashMap<>();
  /**
   * Reference copy that is written only during inflation. reapplyRules clones its arrays into
   * layoutRules, so removals made in onLayout never reach it.
   */
  private Map<LayoutParams, SparseIntArray> savedRules = new HashMap<>();

  public BaseRelativeLayout(Context context) {
    this(context, null);
  }

  public BaseRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        reapplyRules();
      }
    });
  }

  /**
   * Creates the per-params array on first use; a repeated key overwrites the earlier anchor id.
   */
  private void recordRule(LayoutParams params, int key, int value, Map<LayoutParams, SparseIntArray> map) {
    SparseIntArray intArray = map.get(params);
    if (intArray == null) {
      intArray = new SparseIntArray();
      map.put(params, intArray);
    }
    intArray.put(key, value);
  }

  private void reapplyRules() {

    // Empty when no child asked for the position check, in which case the method does nothing.
    if (!savedRules.isEmpty()) {
      for (int i = 0; i < getChildCount(); i++) {
        LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
        SparseIntArray intArray = savedRules.get(params);
        if (intArray == null) {
          continue;
        }
        int key = 0;
        // SparseIntArray.get returns 0 for a missing key and anchor ids are positive, so only
        // recorded rules are removed. No layout is requested here, so the stripped params only
        // take effect at the next layout pass.
        if (intArray.get(key) > 0) {
          params.removeRule(key);
        }
        key = 1;
        if (intArray.get(key) > 0) {
          params.removeRule(key);
        }
      }
      layoutRules.clear();
      for (Map.Entry<LayoutParams, SparseIntArray> entry : savedRules.entrySet()) {
        layoutRules.put(entry.getKey(), entry.getValue().clone());
      }
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return super.checkLayoutParams(p);
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return super.generateDefaultLayoutParams();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (!layoutRules.isEmpty()) {
      for (int i = 0; i < getChildCount(); i++) {
        boolean apply = true;
        View child = getChildAt(i);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        SparseIntArray intArray = layoutRules.get(params);
        if (intArray == null) {
          continue;
        }
        int leftID = intArray.get(0);
        int rightID = intArray.get(1);
        // With both anchors, the child must fit into the gap between them as well as clear each
        // side.
        if (leftID > 0 && rightID > 0) {
          View leftView = findViewById(leftID);
          LayoutParams leftParams = (LayoutParams) leftView.getLayoutParams();
          View rightView = findViewById(rightID);
          LayoutParams rightParams = (LayoutParams) rightView.getLayoutParams();
          // Example: leftView at left 200 with a start margin of 10 gives a boundary of 190. A
          // child right edge of 180 plus an end margin of 8 gives 188, so leftEnough holds.
          boolean leftEnough = (leftView.getLeft() - leftParams.getMarginStart()) >= child.getRight() + params.getMarginEnd();
          boolean rightEnough = (rightView.getRight() + rightParams.getMarginEnd()) <= (child.getLeft() - params.getMarginStart());
          // Example: the right anchor's right edge 40 plus its end margin 10 gives 50, and the
          // left boundary is 190, so the gap is 140. A child 120 wide with margins of 8 and 8
          // needs 136 and fits.
          boolean enough = (child.getMeasuredWidth() + params.getMarginStart() + params.getMarginEnd()) <= (leftView.getLeft() - leftParams.getMarginStart() - rightView.getRight() - rightParams.getMarginEnd());
          // If the gap is too narrow, both anchors are restored so RelativeLayout squeezes the
          // child between them. Otherwise only the side that overlaps is restored.
          if (!enough) {
            params.addRule(0, leftID);
            intArray.removeAt(intArray.indexOfKey(0));
            params.addRule(1, rightID);
            intArray.removeAt(intArray.indexOfKey(1));
          } else if (!leftEnough) {
            params.addRule(0, leftID);
            intArray.removeAt(intArray.indexOfKey(0));
          } else if (!rightEnough) {
            params.addRule(1, rightID);
            intArray.removeAt(intArray.indexOfKey(1));
          } else {
            apply = false;
          }
        } else if (leftID > 0) {
          View view = findViewById(leftID);
          LayoutParams viewParams = (LayoutParams) view.getLayoutParams();
          boolean enough = (view.getLeft() - viewParams.getMarginStart()) >= child.getRight() + params.getMarginEnd();
          if (!enough) {
            params.addRule(0, leftID);
            intArray.removeAt(intArray.indexOfKey(0));
          } else {
            apply = false;
          }
        } else if (rightID > 0) {
          View view = findViewById(rightID);
          LayoutParams viewParams = (LayoutParams) view.getLayoutParams();
          boolean enough = (view.getRight() + viewParams.getMarginEnd()) <= (child.getLeft() - params.getMarginStart());
          if (!enough) {
            params.addRule(1, rightID);
            intArray.removeAt(intArray.indexOfKey(1));
          } else {
            apply = false;
          }
        } else {
          apply = false;
        }
        // setLayoutParams requests another layout. Children whose check passed are left alone, so
        // a settled layout does not keep laying itself out again.
        if (apply) {
          child.setLayoutParams(params);
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    LayoutParams params = new LayoutParams(getContext(), attrs);
    TypedArray attributes = getContext().obtainStyledAttributes(attrs,
            R.styleable.BaseRelativeLayout);
    boolean activePosCheck = attributes.getBoolean(R.styleable.BaseRelativeLayout_activePosCheck, false);
    attributes.recycle();
    // getRules is indexed by verb, and each slot holds the anchor id or 0 when unset.
    int[] rules = params.getRules();
    if (activePosCheck) {
      int value = 0;
      if ((value = rules[0]) > 0) {
        recordRule(params, 0, value, layoutRules);
        recordRule(params, 0, value, savedRules);
        // Removing the rule here means the first layout places the child without that anchor.
        params.removeRule(0);
      }
      if ((value = rules[1]) > 0) {
        recordRule(params, 1, value, layoutRules);
        recordRule(params, 1, value, savedRules);
        params.removeRule(1);
      }
    }
    return params;
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return super.generateLayoutParams(p);
  }
}
