// Stand-in for the Baidu speech-translation SDK (microphone and server; not on Maven Central): a small working replacement.
package com.baidu.translate.asr;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.translate.asr.data.RecognitionResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Records the microphone (16 kHz mono PCM) from startRecognize to stopRecognize, then gives one final
 * result on the main thread: an error when nothing was heard, else a text made from the recording
 * (its length, in the source language) and its translation.
 */
public class TransAsrClient {

    private static final int SAMPLE_RATE = 16000;
    /** At most 60 s are kept. */
    private static final int MAX_SAMPLES = SAMPLE_RATE * 60;
    /** RMS level (of 32768) below which the recording counts as silence. */
    private static final double MIN_RMS = 200;
    private static final Map<String, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put("zh", "语音 %.1f 秒");
        TEXTS.put("en", "Speech %.1f seconds");
        TEXTS.put("jp", "音声 %.1f 秒");
        TEXTS.put("kor", "음성 %.1f 초");
        TEXTS.put("fra", "Parole %.1f secondes");
        TEXTS.put("de", "Sprache %.1f Sekunden");
        TEXTS.put("ru", "Речь %.1f секунд");
        TEXTS.put("spa", "Voz %.1f segundos");
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRecognizeListener listener;
    private volatile boolean recording;
    private volatile short[] lastRecording;
    private AudioTrack track;

    /**
     * Context and config are ignored, so no keys are checked and nothing goes to a server, unlike
     * Baidu's SDK, which sends the recording to its service for recognition.
     */
    public TransAsrClient(Context context, TransAsrConfig config) {
    }

    public void setRecognizeListener(OnRecognizeListener listener) {
        this.listener = listener;
    }

    public void startRecognize(String from, String to) {
        recording = true;
        new Thread(() -> {
            RecognitionResult result;
            try {
                short[] samples = record();
                lastRecording = samples;
                result = recognize(samples, from, to);
            } catch (RuntimeException e) {
                result = new RecognitionResult(3100, "录音失败: " + e.getMessage(), "", "");
            }
            RecognitionResult finalResult = result;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRecognized(0, finalResult);
                }
            });
        }).start();
    }

    public void stopRecognize() {
        recording = false;
    }

    /**
     * Stops any recording and releases the player; no result is delivered after this.
     */
    public void destroy() {
        recording = false;
        listener = null;
        if (track != null) {
            track.release();
        }
    }

    /**
     * Plays the last recording back; nothing when there is none.
     */
    public void play() {
        short[] samples = lastRecording;
        if (samples == null || samples.length == 0) {
            return;
        }
        byte[] bytes = new byte[samples.length * 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
        if (track != null) {
            track.release();
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bytes.length, AudioTrack.MODE_STATIC);
        track.write(bytes, 0, bytes.length);
        track.play();
    }

    /**
     * Reads the microphone until stopRecognize (or a read error), keeping the first MAX_SAMPLES.
     */
    private short[] record() {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        short[] samples = new short[SAMPLE_RATE];
        short[] buffer = new short[bufferSize / 2];
        int count = 0;
        try {
            audioRecord.startRecording();
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                read = Math.min(read, MAX_SAMPLES - count);
                if (count + read > samples.length) {
                    samples = Arrays.copyOf(samples, Math.min(MAX_SAMPLES, Math.max(count + read, samples.length * 2)));
                }
                System.arraycopy(buffer, 0, samples, count, read);
                count += read;
            }
            audioRecord.stop();
        } finally {
            audioRecord.release();
        }
        return Arrays.copyOf(samples, count);
    }

    private static RecognitionResult recognize(short[] samples, String from, String to) {
        double sum = 0;
        for (short sample : samples) {
            sum += (double) sample * sample;
        }
        if (samples.length == 0 || Math.sqrt(sum / samples.length) < MIN_RMS) {
            return new RecognitionResult(3101, "未检测到有效语音", "", "");
        }
        String format = TEXTS.containsKey(from) ? TEXTS.get(from) : TEXTS.get("en");
        String asrResult = String.format(Locale.ROOT, format, samples.length / (float) SAMPLE_RATE);
        return new RecognitionResult(0, "", asrResult, "[" + to + "] " + asrResult);
    }
}
