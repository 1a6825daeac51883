// Stand-in for Play services' Task: completes once (result or exception); each listener runs on its
// executor once the task has completed.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TaskResult implements ConfigInfo {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public TaskResult addSuccessListener(OnSuccessListener listener) {
        return addSuccessListener(ListenerExecutors.executor, listener);
    }

    public TaskResult addSuccessListener(Executor executor, OnSuccessListener listener) {
        return whenComplete(executor, () -> {
            if (isReady()) listener.onSuccess(result);
        });
    }

    public TaskResult addFailureListener(Executor executor, AppUpdateFailureListener listener) {
        return whenComplete(executor, () -> {
            if (exception != null) listener.onFailure(exception);
        });
    }

    /** Nothing cancels these tasks, so a canceled listener is never called. */
    public TaskResult addCanceledListener(Executor executor, AppUpdateSuccessListener listener) {
        return this;
    }

    public TaskResult addCompleteListener(Executor executor, OnCompleteListener listener) {
        return whenComplete(executor, () -> listener.onComplete(this));
    }

    /** Successful: complete without an exception. */
    @Override
    public synchronized boolean isReady() {
        return complete && exception == null;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    /**
     * Completing a second time silently overwrites the outcome and runs no listener, unlike Play
     * services, where setting a result or exception on an already completed task throws an
     * IllegalStateException.
     */
    private void finish(Object value, Exception e) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private TaskResult whenComplete(Executor executor, Runnable action) {
        Runnable r = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }
}
