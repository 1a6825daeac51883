// Stand-in for Kotlin's kotlin.random.Random.Default: the shared default random.
package app.random;

public final class RandomInstance {
}
