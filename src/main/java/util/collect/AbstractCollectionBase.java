package util.collect;

/**
 * Adds nothing of its own.
 */
public abstract class AbstractCollectionBase {
}
