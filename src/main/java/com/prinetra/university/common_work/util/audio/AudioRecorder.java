/*
 * Records microphone audio into a new AMR file and reports the current amplitude to listeners
 * while recording. startRecording configures the MediaRecorder, picks a timestamped output file
 * and starts an amplitude poll on the main thread every 100 ms. stopRecording and release cancel
 * that poll and stop the recorder. outputFile is null after a start that failed with an
 * IOException, so callers can read it to tell whether a file was produced.
 */
package com.prinetra.university.common_work.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.prinetra.university.common_work.util.ImageStorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @deprecation 音频录制器
 */
public class AudioRecorder {
    private final Context context;
    private MediaRecorder recorder;
    private List<AmplitudeListener> amplitudeListeners = new ArrayList<>();
    private File outputFile;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 100 ms until stopRecording or release removes it. The second argument,
     * 32768, is the scale the amplitude is measured against.
     */
    private Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                for (AmplitudeListener listener : amplitudeListeners) {
                    if (recorder != null) {
                        listener.onAmplitude(recorder.getMaxAmplitude(), 32768);
                    }
                }
                handler.postDelayed(amplitudeRunnable, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public List<AmplitudeListener> getAmplitudeListeners() {
        return amplitudeListeners;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public void release() {
        // If stop throws, the catch still releases the recorder and clears the field, so a later
        // start builds a new one.
        handler.removeCallbacks(amplitudeRunnable);
        try {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
        }
    }

    /**
     * 开始录音
     */
    public void startRecording(MediaRecorder.OnInfoListener onInfoListener) {
        if (recorder == null) {
            recorder = new MediaRecorder();
        } else {
            recorder.reset();
        }
        try {
            // The order is source, then format, then encoder, because MediaRecorder requires it
            // before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Caps a recording at 60000 ms, which is one minute. Reaching the cap is reported
            // through the given info listener.
            recorder.setMaxDuration(60000);
            outputFile = ImageStorageUtils.getStorageFile(context, "htjy_audio");
            if (!outputFile.exists()) {
                outputFile.mkdirs();
            }
            // The current time in milliseconds gives each recording its own file name inside the
            // audio directory.
            outputFile = new File(outputFile, "audio_" + System.currentTimeMillis() + ".amr");
            recorder.setOutputFile(outputFile.getPath());
            recorder.setOnInfoListener(onInfoListener);
            recorder.prepare();
            recorder.start();
            handler.postDelayed(amplitudeRunnable, 0);
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the file here keeps a failed start from leaving a reference to a file that
            // was never recorded.
            outputFile = null;
        }
    }

    /**
     * 结束录音
     */
    public void stopRecording() {
        // Keeps the recorder instance, so the next startRecording resets and reuses it.
        handler.removeCallbacks(amplitudeRunnable);
        try {
            if (recorder != null) {
                recorder.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AmplitudeListener {
        void onAmplitude(int amplitude, int defaultAmplitude);
    }
}
