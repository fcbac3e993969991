/*
 * Wraps the platform TextToSpeech to list installed engines and to bind a named engine set to
 * Chinese.
 */
package com.dravizo.magnifiert.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

public class AudioUtil {
    /**
     * 设备上安装的 TTS 引擎。
     */
    public static List<TextToSpeech.EngineInfo> getTtsList(Context context) {
        // A throwaway instance exists only to query the engines and is shut down before the list
        // is returned.
        TextToSpeech tts = new TextToSpeech(context, null);
        List<TextToSpeech.EngineInfo> engines = tts.getEngines();
        tts.shutdown();
        return engines;
    }

    /**
     * 绑定指定引擎的 TextToSpeech，初始化成功后把语言设为中文。
     */
    public static TextToSpeech initTTS(Context context, String engineName) {
        // A one-element array lets the init listener reach the instance, which a local cannot do
        // inside its own initializer; the returned object may not be initialized yet, and the
        // language is set only on SUCCESS.
        TextToSpeech[] tts = new TextToSpeech[1];
        tts[0] = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts[0].setLanguage(Locale.CHINA);
            }
        }, engineName);
        return tts[0];
    }
}
