/*
 * Holds a stream's transport strategy, its ack wait time in milliseconds and an encryption flag; a
 * constructor sets them once and the getters only read them back.
 */
package com.xiaomi.mimc.data;

/**
 * 流配置：传输策略（FEC 或 ACK）、等待 ack 的时间以及流是否加密。
 */
public class MIMCStreamConfig {
    /**
     * The two named strategy values; the constructors store whatever int they are given for
     * strategy.
     */
    public static final int STRATEGY_FEC = 0;
    public static final int STRATEGY_ACK = 1;

    // 传输策略，STRATEGY_FEC 或 STRATEGY_ACK
    private int strategy;
    // 客户端等待ack时间，单位毫秒
    private int ackWaitTimeMs;
    // 流是否需要加密
    private boolean isEncrypt;

    public MIMCStreamConfig(int strategy, int ackWaitTimeMs, boolean isEncrypt) {
        this.strategy = strategy;
        this.ackWaitTimeMs = ackWaitTimeMs;
        this.isEncrypt = isEncrypt;
    }

    /**
     * Shorthand constructor that fixes the ack wait time at 0 ms.
     */
    public MIMCStreamConfig(int strategy, boolean isEncrypt) {
        this.strategy = strategy;
        this.ackWaitTimeMs = 0;
        this.isEncrypt = isEncrypt;
    }

    public int getAckWaitTimeMs() {
        return ackWaitTimeMs;
    }

    public boolean getEncrypt() {
        return isEncrypt;
    }

    public int getStrategy() {
        return strategy;
    }
}
