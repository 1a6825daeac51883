// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated name d_2): a registration
// holding its key, contract and callback.
package androidx.activity.result;

public final class d_2 {
    public final String key;
    public final Object contract;
    public final ActivityResultCallback<?> callback;

    d_2(String key, Object contract, ActivityResultCallback<?> callback) {
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }
}
