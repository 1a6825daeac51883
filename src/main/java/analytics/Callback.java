/*
 * Single-method hook that the consent step calls when it has finished, letting loading begin.
 */
package analytics;

/**
 * Told once consent gathering has ended, so the launcher can start loading.
 */
public interface Callback {
    void onFlashReady();
}
