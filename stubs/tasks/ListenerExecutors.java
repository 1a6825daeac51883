// Stand-in for Play services' TaskExecutors: MAIN_THREAD, the main-thread executor.
package tasks;

import threading.MainExecutor;

public final class ListenerExecutors {
    public static final MainExecutor executor = new MainExecutor();
}
