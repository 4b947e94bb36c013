/*
 * Wraps one shared TextToSpeech engine and queues spoken text on it. init must run before
 * playTtsVoice, because a null engine or one with no voice yet makes playTtsVoice log and drop the
 * text.
 */
package com.brilevik.driver.mqqt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class VoiceUtils {
    private static TextToSpeech mTts;
    private static Executor executor = Executors.newSingleThreadExecutor();


    public static void init(Context context) {

        // The listener runs asynchronously after construction, so the language is set later, while
        // pitch and rate below are set at once on the new engine.
        mTts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS) {
                try {
                    int result = mTts.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TextToSpeechUtils", "语言数据丢失或不支持");
                    }
                } catch (Exception e) {
                    Log.e("TextToSpeechUtils", "TextToSpeech初始化异常", e);
                }
            }
        });

        mTts.setPitch(1.0f);
        // A rate of 1.3 is 30 percent faster than the normal rate of 1.0.
        mTts.setSpeechRate(1.3f);
    }
    public static TextToSpeech getTts() {
        return mTts;
    }
    public static Handler mHandler = new Handler(Looper.getMainLooper());


    public static void playTtsVoice(String text) {
        // The single-thread executor checks the engine in submission order, and speak is then
        // posted to the main thread.
        executor.execute(() -> {
            // getVoice stays null until the engine has finished setting up, so text sent right
            // after init is dropped instead of queued.
            if (mTts != null && mTts.getVoice() != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // QUEUE_ADD appends to speech already playing rather than cutting it off.
                        getTts().speak(text, TextToSpeech.QUEUE_ADD, null, null);
                    }
                });
            } else {
                Log.e("VoiceUtils", "TextToSpeech 未初始化或语言不支持");
            }
        });
    }


}
