package app.random2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.Preconditions;

import app.random.RandomProvider;

public final class SecureRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        // current() returns the calling thread's own generator, so threads never share one Random
        // instance.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions.checkNotNullExpressionValue("current(...)", current);
        return current;
    }
}
