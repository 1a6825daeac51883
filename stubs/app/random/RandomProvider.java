// Stand-in for Kotlin's kotlin.random.AbstractPlatformRandom: a random backed by the
// java.util.Random a subclass supplies.
package app.random;

import java.util.Random;

public abstract class RandomProvider {
    public abstract Random getRandom();
}
