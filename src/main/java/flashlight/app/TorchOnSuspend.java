/*
 * Updates the screen when the torch turns on, choosing the work by tab index: tab 1 sets the
 * activity's screen brightness to full, and any other tab has its status bar color updated with
 * true. create copies the tab index and controller into a new instance for each continuation.
 * invoke runs that instance to completion at once, without suspending.
 */
package flashlight.app;

import app.flashlight.ui.StatusBarColorUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TorchOnSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tabIndex;
    public final TorchController controller;

    public TorchOnSuspend(int tabIndex, TorchController controller, Continuation completion) {
        super(2, completion);
        this.tabIndex = tabIndex;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TorchOnSuspend(this.tabIndex, this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TorchOnSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit done = Unit.INSTANCE;
        TorchController controller = this.controller;
        // For example, tabIndex 1 leads to setScreenBrightness(1.0f), while tabIndex 0 or 2 leads
        // to updateStatusBarColor(tabIndex, true).
        if (this.tabIndex == 1) {
            StatusBarColorUpdater callback = controller.callback;
            // With no callback attached, the body returns null instead of Unit and changes
            // nothing; the same holds in the else branch.
            if (callback == null) {
                return null;
            }
            callback.activity.setScreenBrightness(1.0f);
            return done;
        } else {
            StatusBarColorUpdater callback = controller.callback;
            if (callback == null) {
                return null;
            }
            callback.updateStatusBarColor(this.tabIndex, true);
            return done;
        }
    }
}
