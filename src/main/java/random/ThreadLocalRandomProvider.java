package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Preconditions;

import platform.PlatformRandom;

public final class ThreadLocalRandomProvider extends PlatformRandom {
    @Override
    public final Random getRandom2() {
        // current() returns the calling thread's own generator, so threads never share one Random
        // instance.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions.checkNotNullExpressionValue("current(...)", current);
        return current;
    }
}
