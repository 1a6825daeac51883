/*
 * Gives one object three listener interfaces; reselection and failure do nothing, and only task
 * completion runs code, calling the start-up callback held in ApkSignatureHelper.
 */
package handlers;

import android.view.MenuItem;

import app.apk.ApkSignatureHelper;
import callbacks.Callback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import tasks.AppUpdateFailureListener;
import tasks.OnCompleteListener;
import tasks.TaskResult;

/**
 * Listeners without captured values. Kind 7: a reselected bottom-bar tab stays as it is. Kind 8:
 * a failed remote-config fetch keeps the current values. Kind 9: once the fetch has completed,
 * either way, the remote-config start-up callback is told.
 */
public final class ResultHandler implements BottomNavigationView.OnItemReselectedListener, AppUpdateFailureListener, OnCompleteListener {

    public ResultHandler(int kind) {
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onComplete(TaskResult task) {
        // The callback is read when the task completes, not when the handler is made, and a null
        // one is skipped, so completion before a callback is set goes unreported.
        Callback callback = ApkSignatureHelper.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
