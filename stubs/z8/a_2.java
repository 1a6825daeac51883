// Stand-in for R8-merged Kotlin statics (obfuscated name a_2): Intrinsics.areEqual,
// Intrinsics.checkNotNullParameter and kotlinx.coroutines' launch, handed on to the served packages.
package z8;

import flashlight.app.SosBlinkTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void o(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Launches a coroutine in scope that runs block, and returns its Job. */
    public static Job F(CoroutineScope scope, SosBlinkTask block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, completion) -> block.run(completion));
    }
}
