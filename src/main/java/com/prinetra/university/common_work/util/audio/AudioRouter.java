/*
 * Switches audio output between the earpiece and the loudspeaker through the system AudioManager.
 * startVoiceCall turns the speaker off and puts the device into a call mode. resetAudioMode
 * returns to normal mode with the speaker on.
 */
package com.prinetra.university.common_work.util.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioRouter {
    private AudioManager audioManager;

    public AudioRouter(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void disableSpeakerphone() {
        audioManager.setSpeakerphoneOn(false);
    }

    public void startVoiceCall() {
        audioManager.setSpeakerphoneOn(false);
        // Communication mode is available from Honeycomb on, and older releases fall back to
        // in-call mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    public void resetAudioMode() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }
}
