package com.brilevik.driver.mqqt;

import android.util.Log;

import com.google.gson.Gson;

public class MqttCallbackMessage {
    public static void CallbackMessage(String topic, String message){
        Log.e("MyMqttService", "收到消息：" + message);
        Gson gson = new Gson();
        // 将JSON字符串转换为testBean对象
        testBean user = gson.fromJson(message, testBean.class);
        VoiceUtils.playTtsVoice(user.getMsg());

    }
}
