package com.prinetra.university.component_consult.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.LinkedHashMap;

/**
 * The consult screen's input side: the chat code answer, and the text, images and voice the
 * operate panel hands up to be sent.
 */
public interface ChatInputView extends BaseView {
    void onCodeSuccess(LinkedHashMap<String, Object> data);

    void sendText(String text);

    void sendImage(String path);

    void sendAudio(String path);

    void updateAudioAmplitude(int val, int max);

    void updateAudioStatus(TouchStateHelper.STATE state);
}
