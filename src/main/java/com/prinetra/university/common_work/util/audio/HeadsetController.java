/*
 * Ties an AudioPlayer to the lifecycle of a WorkStateFragment and routes its sound by the
 * proximity sensor and by headset plugging. onCreate builds the router, wake lock and proximity
 * helpers, starts sensor listening and registers a headset broadcast receiver. onDestroy undoes
 * these steps and releases the player. While audio plays, holding the device near switches to
 * earpiece call mode and turns the screen off, and moving it away restores speaker output.
 * onDestroy depends on onCreate having run, because it uses the helpers created there.
 */
package com.prinetra.university.common_work.util.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.prinetra.university.common_work.view.workstate.WorkStateFragment;
import com.prinetra.university.common_work.view.workstate.WorkStateListener;

/**
 * @deprecation 耳机管理器
 */
public class HeadsetController implements WorkStateListener {
    private WorkStateFragment fragmentHelper;
    private HeadsetReceiver headsetReceiver = new HeadsetReceiver();
    private AudioPlayer audioPlayer = new AudioPlayer();
    private AudioRouter speakerRouter;
    private WakeLockHelper wakeLockHelper;
    private ProximitySensorHelper proximityHelper;
    private ProximitySensorHelper.ProximityListener proximityListener;

    public HeadsetController(FragmentManager fragmentManager) {
        // When the fragment already exists, setup runs right away here. For a newly created
        // fragment, the constructor does not call onCreate.
        if (WorkStateFragment.hasFragment(fragmentManager)) {
            fragmentHelper = WorkStateFragment.getOrCreate(fragmentManager);
            onCreate();
        } else {
            fragmentHelper = WorkStateFragment.getOrCreate(fragmentManager);
        }
        fragmentHelper.setListener(this);
    }

    public AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    @Override
    public void onCreate() {
        speakerRouter = new AudioRouter(fragmentHelper.getContext());
        wakeLockHelper = new WakeLockHelper(fragmentHelper.getContext());
        proximityHelper = new ProximitySensorHelper(fragmentHelper.getContext());
        proximityHelper.startListening(proximityListener = new ProximitySensorHelper.ProximityListener() {
            // Records that onNear actually switched the routing, so onFar only undoes a switch it
            // made and otherwise does nothing.
            private boolean wasPlaying = false;

            @Override
            public void onNear() {
                if (audioPlayer.isPlaying()) {
                    wasPlaying = true;
                    speakerRouter.startVoiceCall();
                    wakeLockHelper.acquire();
                }
            }

            @Override
            public void onFar() {
                if (wasPlaying) {
                    wasPlaying = false;
                    speakerRouter.resetAudioMode();
                    wakeLockHelper.release();
                }
            }
        });
        // new Handler() binds to the looper of the calling thread, so onReceive runs on that
        // thread.
        fragmentHelper.getContext().registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG), null,
                new Handler());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        audioPlayer.releasePlayer();
        proximityHelper.stopListening();
        // Restores speaker mode and releases the wake lock if the device was still near when
        // destroyed.
        proximityListener.onFar();
        fragmentHelper.getContext().unregisterReceiver(headsetReceiver);
    }

    class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG:
                    // The headset state extra is 1 when a headset is plugged in and 0 when it is
                    // unplugged. A missing extra defaults to 0 and is treated as unplugged.
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {
                        speakerRouter.disableSpeakerphone();
                    } else if (state == 0) {
                        // Unplugging returns to normal mode with the speaker on, which also ends
                        // any earpiece call mode set by the proximity listener.
                        speakerRouter.resetAudioMode();
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
        }
    }
}
