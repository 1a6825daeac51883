package flashlight.app;

import app.flashlight.ui.StatusBarColorUpdater;
import checks.Preconditions;
import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.Done;

public final class HideBannerSuspend extends SuspendBlock implements BinaryFunction {
    public final TorchController controller;

    public HideBannerSuspend(TorchController controller, Completion completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new HideBannerSuspend(this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HideBannerSuspend) create(scope, (Completion) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        StatusBarColorUpdater callback = this.controller.callback;
        if (callback == null) {
            return null;
        }
        callback.activity.getBinding().content.flashOnIndicator.setVisibility(8);
        return Done.INSTANCE;
    }
}
