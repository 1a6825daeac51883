package app.constants;

/**
 * The class Defaults.
 */
public abstract class Defaults {
    /**
     * Boxed type; autoboxing false always yields the shared Boolean.FALSE instance.
     */
    public static final Boolean defaultFlag = false;
}
