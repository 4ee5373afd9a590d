/*
 * Each instance owns its own ProgressDialogManager, so the dialog shown on subscribe is the same
 * one dismissed on error or completion. onNext only forwards, and the dialog stays up until the
 * stream ends.
 */
package com.quavibex.business.api.subscriber;

import android.content.Context;

import com.fenberex.base.baselibs.views.ProgressDialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a stream's events to an ObserverListener, showing the wait dialog while it runs unless
 * showDialog is false.
 */
public class ProgressObserver<T> implements Observer<T> {

    public ObserverListener<T> mListener;
    public ProgressDialogManager mManager;
    public boolean showDialog;
    public Disposable mDisposable;

    public ProgressObserver(ObserverListener<T> listener, Context context) {
        // This constructor shows the dialog by default.
        this(listener, context, true);
    }

    public ProgressObserver(ObserverListener<T> listener, Context context, boolean showDialog) {
        this.mListener = listener;
        this.showDialog = showDialog;
        // The manager is created even when showDialog is false; the dialog itself is created only
        // on the first show.
        this.mManager = new ProgressDialogManager(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        // The listener receives the Disposable before the dialog appears.
        mListener.onSubscribe(d);
        if (showDialog) {
            // The dialog can be cancelled by back or an outside touch; this closes the dialog only
            // and does not dispose the stream.
            mManager.showWaiteDialog("加载中...", true);
        }
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before the listener runs, in both onError and onComplete.
        dismiss();
        mListener.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
        mListener.onCompleted();
    }

    private void dismiss() {
        if (showDialog) {
            mManager.cancelWaiteDialog();
        }
    }
}
