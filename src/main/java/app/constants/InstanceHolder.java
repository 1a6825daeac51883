package app.constants;

/**
 * Holds a shared registry instance.
 */
public final class InstanceHolder implements component.Component {
    /**
     * Shared instance obtained from the registry.
     */
    public static final registry.Registry instance = registry.Registry.getInstance();
}
