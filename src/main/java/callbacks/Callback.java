/*
 * One-shot completion hook for remote-config start-up; SignatureCheckCallback implements it with
 * an empty body.
 */
package callbacks;

/**
 * Told once when remote-config start-up has finished or was skipped.
 */
public interface Callback {
    void onComplete();
}
