package com.welroren.bonnie.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * UI 线程.
 */
public class MainThread {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程中执行Runnable.
     *
     * @param runnable Runnable.
     */
    public synchronized static void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 在指定的时间内，运行在UI线程.
     *
     * @param runnable        Runnable对象
     * @param uptimeMillis 时间
     */
    public synchronized static void runAtTime(Runnable runnable, long uptimeMillis) {
        mainHandler.postAtTime(runnable, uptimeMillis);
    }

    /**
     * 在指定的时间内，运行在UI线程.
     *
     * @param runnable        Runnable对象
     * @param token           token
     * @param uptimeMillis 时间
     */
    public synchronized static void runAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        mainHandler.postAtTime(runnable, token, uptimeMillis);
    }

    /**
     * 延时运行Runnable.
     *
     * @param runnable Runnable对象
     * @param times    延迟时间
     */
    public synchronized static void runDelayed(Runnable runnable, long times) {
        mainHandler.postDelayed(runnable, times);
    }

    /**
     * 加到对队列的最前面.
     *
     * @param runnable Runnable
     */
    public synchronized static void runAtFrontOfQueue(Runnable runnable) {
        mainHandler.postAtFrontOfQueue(runnable);
    }

}
