// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated name d_2): a registration
// holding its callback.
package androidx.activity.result;

/**
 * Offers no launch, unlike ActivityResultLauncher.
 */
public final class d_2 {
    public final ActivityResultCallback<?> callback;

    d_2(ActivityResultCallback<?> callback) {
        this.callback = callback;
    }
}
