// Stand-in for AndroidX WorkManager's RunnableScheduler, used only as a type.
package scheduling;

/**
 * Declares no methods, unlike WorkManager's RunnableScheduler, which has scheduleWithDelay and
 * cancel.
 */
public interface DelayScheduler {
}
