/*
 * Runs a countdown on an RxJava interval through one static instance. startTime cancels any
 * running timer, then delivers the remaining counts to the current callback on the main thread and
 * calls doOnComplete when the range ends. getInstance replaces the callback on each call, so the
 * latest caller receives all later ticks.
 */
package com.quavibex.business.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/*
    定时任务，可停止
 */
public class TimerUtils {

    public Disposable mdDisposable;
    public long totalTime;
    public TimerCallback callback;
    public static TimerUtils instance;

    public void stop(){
        if(mdDisposable != null && !mdDisposable.isDisposed()){
            mdDisposable.dispose();
        }
    }

    public static TimerUtils getInstance(TimerCallback callback){
        if(instance == null)
            instance = new TimerUtils();
        instance.setTimeCallback(callback);
        return instance;
    }

    public final void setTimeCallback(TimerCallback callback){
        this.callback = callback;
    }


    public void startTime(long seconds){
        startTime(0, seconds, 0, 1, TimeUnit.SECONDS);
    }

    public void startTime(long start, long totalTime, long delay, long period, TimeUnit unit){
        stop();
        this.totalTime = totalTime;
        // For startTime(5), the range emits 0 to 4, so onStep receives 5, 4, 3, 2 and 1, then
        // doOnComplete runs. A step of 0 is never sent.
        mdDisposable = Flowable.intervalRange(start, totalTime, delay, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    //倒计时
                    if(callback != null)
                        callback.onStep(this.totalTime - aLong);
                })
                .doOnComplete(() -> callback.doOnComplete())
                .subscribe();
    }

    /**
     * Calling stop disposes the stream, so its own completion never fires; this method calls
     * doOnComplete once directly.
     */
    public void complete(){
        stop();
        callback.doOnComplete();
    }

    public interface TimerCallback{
        public void onStep(long step);

        public void doOnComplete();
    }

}
