// Stand-in for Play services' OnCompleteListener: told when a task completes, whatever the outcome.
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}
