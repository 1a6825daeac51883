/*
 * Hides the flash-on indicator view in the activity reached through the controller's callback.
 * create makes a fresh copy bound to a new continuation. invoke calls create and then runs
 * invokeSuspend at once, and invokeSuspend does its work in one step without suspending.
 */
package flashlight.app;

import android.view.View;

import app.flashlight.ui.StatusBarColorUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HideBannerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorchController controller;

    public HideBannerSuspend(TorchController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideBannerSuspend(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HideBannerSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        StatusBarColorUpdater callback = this.controller.callback;
        // Returns null instead of Unit when the controller has no callback, so nothing is hidden
        // while no activity is attached.
        if (callback == null) {
            return null;
        }
        callback.activity.getBinding().content.flashOnIndicator.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
