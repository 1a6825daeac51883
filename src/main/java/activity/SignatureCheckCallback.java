/*
 * Implements the remote-config start-up hook with an empty onComplete, so finishing or skipping
 * start-up changes no state here.
 */
package activity;

import callbacks.Callback;

/**
 * The landing screen's remote-config start-up callback. The screen reads the settings where it
 * uses them, so nothing more is done on completion.
 */
public final class SignatureCheckCallback implements Callback {
    @Override
    public final void onComplete() {
    }
}
