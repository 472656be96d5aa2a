package com.prinetra.university.asr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.blankj.utilcode.util.Utils

/**
 * Speech to text for the H5 pages of WebBrowActivity, through the platform's speech recognizer.
 * init creates the recognizer once the microphone permission is granted, start2 listens until a
 * result or an error, cancel stops listening and release frees the recognizer. Every call runs on
 * the main thread, as SpeechRecognizer requires.
 */
object AsrManager {

    private var recognizer: SpeechRecognizer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stopListening = Runnable { recognizer?.stopListening() }

    fun init() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(Utils.getApp())
        }
    }

    /**
     * Listens for at most maxDurationMs and ends an utterance after silenceMs of silence
     * (Int.MAX_VALUE for no limit). onResult gets the best text heard; onError gets a message when
     * nothing can be recognized.
     */
    fun start2(
        maxDurationMs: Int,
        silenceMs: Int,
        onStart: () -> Unit,
        onResult: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val speechRecognizer = recognizer
        if (speechRecognizer == null || !SpeechRecognizer.isRecognitionAvailable(Utils.getApp())) {
            onError("语音识别不可用")
            return
        }
        handler.removeCallbacks(stopListening)
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                onStart()
            }

            override fun onResults(results: Bundle?) {
                handler.removeCallbacks(stopListening)
                val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                onResult(texts?.firstOrNull() ?: "")
            }

            override fun onError(error: Int) {
                handler.removeCallbacks(stopListening)
                onError("语音识别出错($error)")
            }

            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
            .putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, silenceMs.toLong())
        speechRecognizer.startListening(intent)
        if (maxDurationMs != Int.MAX_VALUE) {
            handler.postDelayed(stopListening, maxDurationMs.toLong())
        }
    }

    fun cancel() {
        handler.removeCallbacks(stopListening)
        recognizer?.cancel()
    }

    fun release() {
        handler.removeCallbacks(stopListening)
        recognizer?.destroy()
        recognizer = null
    }
}
