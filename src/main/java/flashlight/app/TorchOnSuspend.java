package flashlight.app;

import app.flashlight.ui.StatusBarColorUpdater;
import checks.Preconditions;
import continuations.Completion;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.Done;

public final class TorchOnSuspend extends SuspendBlock implements BinaryFunction {
    public final int baseColorResId;
    public final TorchController controller;

    public TorchOnSuspend(int baseColorResId, TorchController controller, Completion completion) {
        super(2, completion);
        this.baseColorResId = baseColorResId;
        this.controller = controller;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new TorchOnSuspend(this.baseColorResId, this.controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TorchOnSuspend) create(scope, (Completion) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        Done done = Done.INSTANCE;
        TorchController controller = this.controller;
        if (this.baseColorResId == 1) {
            StatusBarColorUpdater callback = controller.callback;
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
            callback.updateStatusBarColor(this.baseColorResId, true);
            return done;
        }
    }
}
