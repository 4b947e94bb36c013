/*
 * Turns an MQTT payload into speech: the JSON is parsed into testBean and its msg field is passed
 * to VoiceUtils.playTtsVoice. Malformed JSON is logged and dropped.
 */
package com.brilevik.driver.mqqt;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class MqttCallbackMessage {
    public static void CallbackMessage(String topic, String message){
        Log.e("MyMqttService", "收到消息：" + message);
        Gson gson = new Gson();
        // 将JSON字符串转换为testBean对象
        testBean body;
        try {
            body = gson.fromJson(message, testBean.class);
        } catch (JsonSyntaxException e) {
            Log.e("MyMqttService", "消息解析失败：" + message, e);
            return;
        }
        // Gson can return null without throwing, for example for a null message, so this check
        // keeps getMsg from being called on null.
        if (body == null) {
            return;
        }
        VoiceUtils.playTtsVoice(body.getMsg());

    }
}
