/*
 * Runs submitted tasks one at a time, in the order they arrive, on one shared single-thread
 * executor. The executor is created on the next execute call after it is missing, and
 * shutDownExecutor discards it. Both public methods lock on the class, so creating, submitting and
 * shutting down never interleave.
 */
package garleno.webrtc;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>Runs tasks on one shared single-thread executor, created on demand</p>
 */
public class SingleThread {

    public volatile static ExecutorService fixThreadPool;
    /**
     * <p>Description: An instance place holder, initialized on first access
     */
    private static class ClassHolder {
        public static final SingleThread instance = new SingleThread();
    }

    public static SingleThread getInstance() {
        return ClassHolder.instance;
    }
    
    /**
     * Not synchronized itself, so callers must hold the class lock to avoid creating two
     * executors.
     */
    private void initExector() {
        if(fixThreadPool == null) {
            fixThreadPool = Executors.newSingleThreadExecutor();
        }
    }
    
    public void execute(Runnable run) {
        synchronized (SingleThread.class) {
            initExector();
            
            try {
                fixThreadPool.execute(run);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public void shutDownExecutor() {
        synchronized (SingleThread.class) {
        if (fixThreadPool != null) {
            Log.i("SingleThread","shutdown single thread");
            try {
                // shutdown lets already queued tasks finish, and nulling the field makes the next
                // execute build a fresh executor.
                fixThreadPool.shutdown();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fixThreadPool = null;
        }
        }
    }
    
}
