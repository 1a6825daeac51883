// Stand-in for AndroidX WorkManager's GreedyScheduler, used only as a type.
package work.tracker;

/**
 * Empty and implements nothing, unlike WorkManager's GreedyScheduler, which implements the
 * Scheduler interface.
 */
public class WorkScheduler {
}
