package util.collect;

import checks.Preconditions;

/**
 * Adds nothing of its own. It passes Preconditions' members on to the collection helpers.
 */
public abstract class AbstractCollectionBase extends Preconditions {
}
