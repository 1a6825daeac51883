// Stand-in for Play services' OnSuccessListener: gets the result of a successful task.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
