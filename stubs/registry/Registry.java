// Stand-in for a library registry: one shared instance.
package registry;

public final class Registry {
    private static final Registry INSTANCE = new Registry();

    public static Registry getInstance() {
        return INSTANCE;
    }
}
