/*
 * Bundles a work scheduler, a delay scheduler and a logging tag with a pending-work map that
 * starts empty. Only construction is defined here.
 */
package work.tracker;

import java.util.HashMap;

import logging.WorkLogger;

import scheduling.DelayScheduler;

public final class DelayedWorkTracker {

    public static final String TAG = WorkLogger.tagFor("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final DelayScheduler clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(WorkScheduler scheduler, DelayScheduler clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }

}
