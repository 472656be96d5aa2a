/*
 * Input bar for an ongoing consultation: typed text, a picture from the gallery or camera, and a
 * hold-to-talk voice message. The fragment sends nothing itself; each outgoing message, and each
 * voice state and amplitude update, goes to the host activity cast to ChatInputView in onAttach.
 * The voice button comes from a ViewStub inflated in initViews and is driven by a
 * TouchStateHelper, whose state changes start and stop the AudioRecorder. Text mode and voice mode
 * switch which input controls are visible, and keyboard visibility swaps the send button with the
 * more-options icon. The recorder is released in onDestroy.
 */
package com.prinetra.university.component_consult.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.common_work.util.audio.AudioRecorder;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.module.presenter.ConsultOperatePresenter;
import com.prinetra.university.component_consult.databinding.FragmentConsultGoingOperateBinding;
import com.prinetra.university.component_consult.databinding.TouchStateBinding;
import com.prinetra.university.component_consult.ui.view.ChatInputView;
import com.prinetra.university.component_consult.ui.view.ConsultDetailView;
import com.prinetra.university.component_consult.ui.view.TouchStateHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.List;

public class ConsultGoingOperateFragment extends BaseFragmentWithDrawHook<ConsultDetailView, ConsultOperatePresenter> implements ConsultDetailView {

    private static final String TAG = "ConsultGoingOperateFragment";
    private FragmentConsultGoingOperateBinding binding;
    private ChatInputView chatInputView;
    /**
     * Created in initViews and released in onDestroy; shared by the touch-state listener and the
     * amplitude listener.
     */
    private AudioRecorder audioRecorder;


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consult_fragment_consult_going_operate;
    }


    @Override
    public ConsultOperatePresenter initPresenter() {
        return new ConsultOperatePresenter();
    }

    @Override
    protected void setDataBinding(View v) {
        binding = (FragmentConsultGoingOperateBinding) getContentViewByBinding(v);
    }


    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        audioRecorder = new AudioRecorder(getContext());

        binding.sendTextView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Empty input is ignored; the field is cleared before the text is handed to
                    // the activity.
                    String text = binding.editText.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        binding.editText.setText("");
                        chatInputView.sendText(text);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.galleryLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The picked image comes back through onActivityResult, which accepts the
                    // gallery request code.
                    PictureSelectorUtil.pickImageFromFragment(ConsultGoingOperateFragment.this, SelectMimeType.ofImage());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.cameraLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // REQUEST_CAMERA is the same code onActivityResult checks, so a photo taken
                    // here is sent like a gallery pick.
                    PictureSelector.create(ConsultGoingOperateFragment.this).openCamera(SelectMimeType.ofImage()).forResultActivity(PictureConfig.REQUEST_CAMERA);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.inputTypeIcon.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The audio layout is visible only after showVoiceMode, so its visibility
                    // tells which mode is active and the icon toggles between the two.
                    if (binding.operateAudioLayout.getVisibility() == View.VISIBLE) {
                        showTextMode();
                    } else {
                        showVoiceMode();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.moreOperateIcon.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Toggles the extra-operations panel; opening the keyboard or switching mode
                    // closes it again.
                    if (binding.moreOperateLayout.getVisibility() == View.VISIBLE) {
                        binding.moreOperateLayout.setVisibility(View.GONE);
                    } else {
                        binding.moreOperateLayout.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The layout resource has to be set before the stub is inflated, and making the stub
        // visible inflates it; only after that does the proxy's root exist to be bound.
        binding.audioStub.getViewStub().setLayoutResource(R.layout.consult_item_touch_state);

        binding.audioStub.getViewStub().setVisibility(View.VISIBLE);
        final TouchStateBinding touchBinding = DataBindingUtil.bind(binding.audioStub.getRoot());

        // The helper reports touch states and the listener maps each to recorder actions and
        // button looks: DO_START begins recording, DO_IN and DO_START share the pressed label and
        // darker background, and DO_OUT shows a different label on the light background.
        final TouchStateHelper touchHelper = new TouchStateHelper(touchBinding);
        touchHelper.setStateListener(new TouchStateHelper.StateListener() {
            @Override
            public void onStateChanged(TouchStateHelper.STATE state) {
                switch (state) {
                    case IDLE:
                        touchBinding.setText("按住 说话");
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                        break;
                    case DO_START:
                        audioRecorder.startRecording(new MediaRecorder.OnInfoListener() {
                            @Override
                            public void onInfo(MediaRecorder mr, int what, int extra) {
                                // 800: the recorder reached its maximum duration
                                if (what == 800) {
                                    // Ending the touch through the helper makes the recording stop
                                    // through the normal state path instead of directly here.
                                    touchHelper.endTouch();
                                }
                            }
                        });
                        touchBinding.setText("松开 结束");
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_e3e6ea_corner_4dp);
                        break;
                    case DO_IN:
                        touchBinding.setText("松开 结束");
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_e3e6ea_corner_4dp);
                        break;
                    case DO_OUT:
                        touchBinding.setText("松开 取消");
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                        break;
                    case UNDO:
                        // UNDO stops the recorder and sends nothing, so an aborted recording is
                        // dropped.
                        audioRecorder.stopRecording();
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                        break;
                    case DONE:
                        audioRecorder.stopRecording();
                        File outputFile = audioRecorder.getOutputFile();
                        // The clip is sent only when the recorder reports an output file.
                        if (outputFile != null) {
                            chatInputView.sendAudio(outputFile.getPath());
                        }
                        touchBinding.container.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
                        break;
                }
                // Every state, including the initial IDLE set below, is also forwarded to the
                // activity so it can show its own recording indicator; chatInputView is already
                // set because onAttach runs before the view is created.
                chatInputView.updateAudioStatus(state);
            }
        });
        // Sets the starting label and background and reports IDLE to the activity.
        touchHelper.setState(TouchStateHelper.STATE.IDLE);
        audioRecorder.getAmplitudeListeners().add(new AudioRecorder.AmplitudeListener() {
            @Override
            public void onAmplitude(int amplitude, int recordTimeSeconds) {
                // Forwards the current level and the elapsed seconds so the activity can show
                // recording progress.
                chatInputView.updateAudioAmplitude(amplitude, recordTimeSeconds);
            }
        });
        // The bar starts in text mode, which also opens the keyboard.
        showTextMode();


    }


    @Override
    protected void keyboardStatus(boolean visible, int height) {
        super.keyboardStatus(visible, height);
        // With the keyboard open the send button takes the place of the more-options icon and the
        // extra panel is closed; once the keyboard hides, the icon comes back.
        if (visible) {
            binding.moreOperateIcon.setSelected(false);
            binding.moreOperateLayout.setVisibility(View.GONE);
            binding.sendTextView.setVisibility(View.VISIBLE);
            binding.moreOperateIcon.setVisibility(View.GONE);
        } else {
            binding.sendTextView.setVisibility(View.GONE);
            binding.moreOperateIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the text field and hides the voice and extra panels; the send button stays hidden
     * until keyboardStatus reports the keyboard as visible.
     */
    private void showTextMode() {
        binding.inputTypeIcon.setSelected(false);
        binding.editText.setVisibility(View.VISIBLE);
        binding.operateAudioLayout.setVisibility(View.GONE);
        binding.moreOperateLayout.setVisibility(View.GONE);
        binding.sendTextView.setVisibility(View.GONE);
        binding.moreOperateIcon.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(binding.editText);

    }

    /**
     * Shows the hold-to-talk layout instead of the text field and closes the keyboard, so
     * keyboardStatus then brings back the more-options icon.
     */
    private void showVoiceMode() {
        binding.inputTypeIcon.setSelected(true);
        binding.editText.setVisibility(View.GONE);
        binding.operateAudioLayout.setVisibility(View.VISIBLE);
        binding.sendTextView.setVisibility(View.GONE);
        binding.moreOperateIcon.setVisibility(View.VISIBLE);
        binding.moreOperateLayout.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picture picked in the gallery or taken with the camera is sent as an image message.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == Activity.RESULT_OK) {
            // Only the first selected item is sent, as a real file path; an empty selection sends
            // nothing.
            List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            if (!list.isEmpty()) {
                chatInputView.sendImage(list.get(0).getRealPath());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ChatInputView, or this cast throws a ClassCastException
        // when the fragment is attached.
        chatInputView = (ChatInputView) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the recorder created in initViews.
        audioRecorder.release();
    }
}
