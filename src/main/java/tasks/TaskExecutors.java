/*
 * Creates three executors once per process through the static instance. The first is a
 * ThreadPoolExecutor sized from ThreadPools, the second a LightweightExecutor built with 3, and
 * the third the executor already held by ThreadPools.instance.
 */
package tasks;

import app.task.ThreadPools;
import executors.LightweightExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Tasks 单例管理类
 */
public final class TaskExecutors {

    public static final TaskExecutors instance = new TaskExecutors();
    public final LightweightExecutor lightweightExecutor;
    public final ThreadPoolExecutor executor;
    public final LightweightExecutor backgroundExecutor;

    /**
     * 构造方法，初始化不同的线程池
     */
    public TaskExecutors() {
        ThreadPools pools = ThreadPools.instance;
        // The LinkedBlockingQueue is unbounded, so the pool never grows past corePoolSize threads:
        // extra tasks wait in the queue and maxPoolSize is never reached.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                ThreadPools.corePoolSize, // 核心线程数
                ThreadPools.maxPoolSize, // 最大线程个数
                1L, // 空闲线程存活时间
                TimeUnit.SECONDS, // 单位为秒
                new LinkedBlockingQueue());
        // With core timeout allowed, even core threads exit after one idle second, so an idle pool
        // keeps no threads alive.
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        this.lightweightExecutor = new LightweightExecutor(3);
        this.backgroundExecutor = ThreadPools.instance.executor;
    }
}
