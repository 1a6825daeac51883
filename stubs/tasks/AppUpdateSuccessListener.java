// Stand-in for Play services' OnCanceledListener (registered with addCanceledListener): told when
// the task is canceled.
package tasks;

public interface AppUpdateSuccessListener {
    void onUpdateFinished();
}
