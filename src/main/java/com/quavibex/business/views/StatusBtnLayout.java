/*
 * Makes the whole layout act as a button that reports its stored status to a listener and ignores
 * rapid repeat taps. curStatus changes only through setCurStatus; a click never changes it.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenberex.base.baselibs.utils.LOG;

public class StatusBtnLayout extends LinearLayout {
    public interface StatusChangedListener{
        void onStatusChanged(int status);
    }
    public StatusChangedListener listener;
    public int curStatus;

    public long lastTime=0;


    public StatusBtnLayout(Context context) {
        super(context);
        initView();
    }

    public StatusBtnLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StatusBtnLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView(){
        // ignore clicks within one second of the last handled one
        setOnClickListener(v -> {
            long curTime = System.currentTimeMillis();
            // Example: taps at t, t+800 and t+1500 ms fire at t and t+1500; a tap exactly 1000 ms
            // later is still ignored. lastTime starts at 0, so the first tap always passes.
            if(curTime-lastTime>1000){
                LOG.e("刷新");
                // lastTime moves only on accepted taps, so ignored taps do not extend the wait.
                lastTime=curTime;
                if(listener!=null){
                    listener.onStatusChanged(curStatus);
                }
            }
        });
    }

    public int getCurStatus() {
        return curStatus;
    }

    public void setCurStatus(int curStatus) {
        this.curStatus = curStatus;
    }

    public void setListener(StatusChangedListener listener) {
        this.listener = listener;
    }
}
