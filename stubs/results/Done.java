// Stand-in for Kotlin's kotlin.Unit as the code names it: the one "no value" result.
package results;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
