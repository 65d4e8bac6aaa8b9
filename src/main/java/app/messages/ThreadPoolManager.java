/*
 * Manages two independent executors, both guarded by this object's lock. executeFirst and
 * executeSecond each create their pool on demand. Starting a pool first shuts down any pool
 * already there. Shutting down drops the reference, so the next execute call builds a fresh
 * single-thread pool.
 */
package app.messages;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds two executors, each created with a single thread on first use.
 */
public class ThreadPoolManager {

    private ExecutorService firstPool;
    private ExecutorService secondPool;

    public synchronized void shutdownAll() {
        shutdownFirst();
        shutdownSecond();
    }

    public synchronized void shutdownFirst() {
        if (firstPool != null) {
            try {
                // shutdownNow interrupts running tasks and discards queued ones, so work still
                // waiting in the old pool is lost.
                firstPool.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // The field is cleared even if shutdown throws, so the next executeFirst always
                // starts a new pool.
                firstPool = null;
            }
        }
    }

    public synchronized void shutdownSecond() {
        if (secondPool != null) {
            try {
                secondPool.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                secondPool = null;
            }
        }
    }

    /**
     * A pool created here has one thread, so its tasks run one at a time in the order they were
     * submitted.
     */
    public synchronized void executeFirst(Runnable r) {
        if(firstPool == null)
            startFirstPoolSingle();
        
        firstPool.execute(r);
    }

    public synchronized void executeSecond(Runnable r) {
        if(secondPool == null)
            startSecondPoolSingle();
        
        secondPool.execute(r);
    }

    public synchronized void startFirstPoolSingle() {
        this.startFirstPool(1);
    }
    
    /**
     * ThreadCount goes to newFixedThreadPool, which throws IllegalArgumentException for values
     * below 1. The old pool has already been shut down at that point.
     */
    public synchronized void startFirstPool(int ThreadCount) {
        shutdownFirst();
        firstPool = Executors.newFixedThreadPool(ThreadCount);
    }

    public synchronized void startSecondPoolSingle() {
    	this.startSecondPool(1);
    }
    
    public synchronized void startSecondPool(int ThreadCount) {
        shutdownSecond();
        secondPool = Executors.newFixedThreadPool(ThreadCount);
    }
}
