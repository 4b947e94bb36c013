/*
 * Holds the shared MQTT topic name used when unsubscribing.
 */
package com.brilevik.driver.mqqt;

public class TopicMessage
{

    /**
     * 系统中心通信-主题发布
     */
    public final static String MQTTX = "topic/mqttx";

}
