/*
 * Shares one fixed pool of three worker threads across the app through a singleton created on
 * first use.
 */
package com.brilevik.driver.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池（图片压缩、上传等）
 */
public class ThreadPool {
    private static volatile ThreadPool instance;
    /**
     * newFixedThreadPool queues extra tasks without limit, so a fourth task waits until one of the
     * three threads is free. Nothing here shuts the pool down.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ThreadPool() {
    }

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void addTask(Runnable task) {
        executor.execute(task);
    }
}
