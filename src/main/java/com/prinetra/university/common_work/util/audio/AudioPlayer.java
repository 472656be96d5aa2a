/*
 * Plays one audio path at a time through MediaPlayer and reports the playback position to
 * registered listeners. play replaces the queue with a single path. startPlayback then builds a
 * new player for the head of the queue, prepares it asynchronously and starts it once it is
 * prepared. After the start, progressRunnable polls the player every 100 ms on the main thread. It
 * stops rescheduling itself once playback is no longer running. The playlist, the player and the
 * polling runnable are shared state, and releasePlayer cancels polling and discards the player.
 */
package com.prinetra.university.common_work.util.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @deprecation 音频播放器，实现播放与停止功能
 */
public class AudioPlayer {
    /**
     * Queue of paths. Index 0 is the path being played and is removed on completion, after which
     * the next entry, if any, starts.
     */
    private List<String> playlist = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<ProgressListener> progressListeners = new ArrayList<>();
    /**
     * Sends the position and duration while playing. Once playback stops it sends one final (null,
     * 0, 0) report, because getCurrentPath is null then, and it does not repost itself.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isPlaying = isPlaying();
            for (ProgressListener listener : progressListeners) {
                if (isPlaying) {
                    listener.onProgress(getCurrentPath(), mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                } else {
                    listener.onProgress(getCurrentPath(), 0, 0);
                }
            }
            if (isPlaying) {
                handler.postDelayed(progressRunnable, 100);
            }
        }
    };

    private void startPlayback() {
        if (playlist.size() == 0) {
            return;
        }
        // Drops any previous player and any pending progress poll before the next player is built.
        releasePlayer();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Removing the finished path moves the next path to index 0 before startPlayback
                // reads it.
                playlist.remove(0);
                if (playlist.size() > 0) {
                    startPlayback();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.reset();
                return false;
            }
        });
        try {
            mediaPlayer.setDataSource(playlist.get(0));
            // Preparation runs asynchronously, so starting and the first progress poll happen in
            // the prepared callback below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    handler.postDelayed(progressRunnable, 100);
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            // Read failures reach the caller as an unchecked exception, while the other setup
            // failures are only logged.
            throw new RuntimeException("读取文件异常：" + e.getMessage());
        }
    }

    /**
     * Null whenever nothing is playing, including while the player is still preparing.
     */
    public String getCurrentPath() {
        if (isPlaying()) {
            return playlist.get(0);
        }
        return null;
    }

    public List<ProgressListener> getProgressListeners() {
        return progressListeners;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 停止播放
     */
    public void releasePlayer() {
        handler.removeCallbacks(progressRunnable);
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaPlayer = null;
        }
    }

    /**
     * 播放音频
     */
    public void play(String filePath) {
        playlist = new ArrayList<>(Collections.singletonList(filePath));
        startPlayback();
    }

    public void seekToFraction(float fraction) {
        if (isPlaying()) {
            // Example: a duration of 200000 ms and a fraction of 0.25 seek to 50000 ms. The call
            // does nothing when not playing.
            mediaPlayer.seekTo((int) (mediaPlayer.getDuration() * fraction));
        }
    }

    /**
     * Stops the player but keeps the instance. releasePlayer is what frees it and cancels polling.
     */
    public void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ProgressListener {
        void onProgress(String url, int progress, int duration);
    }
}
