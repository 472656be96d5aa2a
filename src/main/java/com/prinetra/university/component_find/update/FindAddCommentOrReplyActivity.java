/*
 * Full-screen input for a comment or reply. The user types text, can insert emoji from a slide-up
 * panel, and taps send to return the text to the caller as the "content" extra with RESULT_OK.
 * Tapping the surrounding frame closes the screen without setting a result. The emoji panel and
 * the soft keyboard take turns: opening the panel hides the keyboard and shows the panel 200 ms
 * later, and closing the panel reopens the keyboard when its animation ends. The emojiPanelVisible
 * flag is read by the toggle button, both animations and the keyboard callback, and it decides
 * which way the next toggle goes.
 */
package com.prinetra.university.component_find.update;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.EmotionAdapter;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_find.binding.AddCommentOrReplayBinding;
import com.prinetra.university.component_find.presenter.FindTabPresenter;
import com.prinetra.university.component_find.view.FindMarkerView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.SoftKeyBoardListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindAddCommentOrReplyActivity extends BaseMvpActivity<FindMarkerView, FindTabPresenter> implements FindMarkerView {

    /**
     * Every method here reads its views through this field, so it is null and unusable until
     * setContentViewByBinding assigns it.
     */
    private AddCommentOrReplayBinding binding;
    /**
     * One debouncer instance serves the frame, send, toggle and delete handlers. A click it
     * rejects still reaches the analytics tracking call after the if block.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    /**
     * Both animations set this flag when they start and again when they end. A toggle tapped in
     * the middle of an animation therefore already goes the other way.
     */
    private boolean emojiPanelVisible;
    /**
     * Looper of the thread that created this instance. The delayed show and hide calls are posted
     * to it, and the keyboard callback checks it for null before posting.
     */
    private final Looper looper = Looper.myLooper();


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Slides the panel down by its own height while fading it out over 300 ms. The panel stays
     * laid out until the end callback sets it GONE, restores the emoji icon and reopens the
     * keyboard on the input field.
     */
    private void hideEmojiPanel() {
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.emojiLayout.getRoot(), "translationY",
                0, binding.emojiLayout.getRoot().getHeight());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.emojiLayout.getRoot(), "alpha", 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.emojiLayout.getRoot().setVisibility(View.GONE);
                emojiPanelVisible = false;
                binding.emotionImage.setImageResource(R.drawable.find_icon_meme);
                CommonUtils.showKeyboard(binding.inputContentEditText);

            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        animatorSet.start();
        // Cleared before the animation finishes, so a tap during the slide-out shows the panel
        // again instead of hiding it twice.
        emojiPanelVisible = false;
    }

    @Override
    protected int getLayoutId() {
        return com.prinetra.university.component_find.R.layout.find_add_comment_or_replay;
    }

    @Override
    protected void initListener() {
        // Tapping the backdrop closes without calling setResult, so the caller receives no
        // content.
        binding.frameLayout.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                finishPost();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.inputContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the field holds at least one character,
                // and deleting the last character hides it again.
                if (s.length() > 0) {
                    binding.sendView.setVisibility(View.VISIBLE);
                } else {
                    binding.sendView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sends the field text exactly as typed. Visibility depends only on length, so the text
        // may consist of spaces alone.
        binding.sendView.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                Intent intent = new Intent();
                intent.putExtra("content", binding.inputContentEditText.getText().toString());
                setResult(RESULT_OK, intent);
                finishPost();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.emotionImage.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                if (emojiPanelVisible) {
                    hideEmojiPanel();
                } else {
                    // The icon switches to the keyboard glyph at once. The panel is shown 200 ms
                    // later, so it opens after the keyboard has been asked to close.
                    binding.emotionImage.setImageResource(R.drawable.find_icon_keyboard);
                    CommonUtils.hideKeyboard(getThisActivity(), binding.inputContentEditText);
                    new Handler(looper).postDelayed(this::showEmojiPanel, 200);
                }


            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.emojiLayout.deleteButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Acts as a backspace at the selection start. Example: the text is "a" followed by
                // a two-char surrogate pair, with the cursor at 3. charAt(1) is a high surrogate,
                // so chars 1 to 3 are removed and "a" remains. At position 1 only one char can be
                // removed, and at 0 nothing is deleted.
                int position = binding.inputContentEditText.getSelectionStart();
                Editable editable = binding.inputContentEditText.getText();
                // an emoji outside the BMP is a surrogate pair and is removed as a whole
                if (position > 1) {
                    if (Character.isHighSurrogate(editable.charAt(position - 2))) {
                        editable.delete(position - 2, position);
                    } else {
                        editable.delete(position - 1, position);
                    }
                } else if (position > 0) {
                    editable.delete(position - 1, position);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        registerKeyboardListener();
    }

    private void registerKeyboardListener(){
        // If the keyboard closes while the flag says the panel is visible, the panel is hidden
        // after 200 ms. The toggle icon is reset to the emoji glyph in every case.
        SoftKeyBoardListener.register(this, new SoftKeyBoardListener.SoftKeyBoardCallback() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (emojiPanelVisible&&looper!=null){
                    new Handler(looper).postDelayed(()->{
                        hideEmojiPanel();
                    },200);
                }
                binding.emotionImage.setImageResource(R.drawable.find_icon_meme);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {

            }
        });
    }

    /**
     * Mirror of hideEmojiPanel. The panel becomes VISIBLE when the animation starts, then rises
     * from one panel height below its resting place to 0 while fading in over 300 ms. If its
     * height is 0 at this moment, only the fade is seen.
     */
    private void showEmojiPanel() {

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.emojiLayout.getRoot(), "translationY",
                binding.emojiLayout.getRoot().getHeight(), 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.emojiLayout.getRoot(), "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                emojiPanelVisible = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                binding.emojiLayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
        animatorSet.start();
        emojiPanelVisible = true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Inserts the tapped emoji at the cursor by rebuilding the whole string. Example: with
        // text "ab", the cursor at 1 and a two-char emoji, the new text is "a", the emoji and "b",
        // length 4, and the cursor moves to 1 + 2 = 3. If the result would pass 100 chars, the tap
        // is ignored rather than truncated. The callback value is cast to String for the cursor
        // arithmetic.
        EmotionAdapter.setupEmotionGrid(binding.emojiLayout.emotionGrid, emoji -> {
            int position = binding.inputContentEditText.getSelectionStart();
            String newText = String.format("%s%s%s",
                    binding.inputContentEditText.getText().toString().substring(0, position)
                    , emoji,
                    binding.inputContentEditText.getText().toString().substring(position));
            if (newText.length() <= 100) {
                binding.inputContentEditText.setText(newText);
                binding.inputContentEditText.setSelection(position + ((String) emoji).length());
            }
        });
        binding.inputContentEditText.requestFocus();
        CommonUtils.showKeyboard(binding.inputContentEditText);
        // The caller may pass a hint under "FIND_COMMENT_HINT". A null or empty value keeps the
        // layout's own hint.
        String hint = getIntent().getStringExtra("FIND_COMMENT_HINT");
        if (!TextUtils.isEmpty(hint)) {
            binding.inputContentEditText.setHint(hint);
        }
    }


    @Override
    public FindTabPresenter initPresenter() {
        return new FindTabPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // This must run before any view setup, because every other method reads binding. The cast
        // fails if the layout yields a different binding type.
        binding = (AddCommentOrReplayBinding) getContentViewByBinding(layoutResID);
    }
}
