// Stand-in for AndroidX Activity's ActivityResultRegistry: registers a contract and its callback
// under a key.
package androidx.activity.result;

import androidx.activity.ComponentActivity;

public final class ActivityResultRegistry {
    public d_2 register(String key, ComponentActivity owner, Object contract, ActivityResultCallback<?> callback) {
        // Ignores key, owner and contract, which AndroidX uses to route results.
        return new d_2(callback);
    }
}
