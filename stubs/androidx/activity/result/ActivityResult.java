// Stand-in for AndroidX Activity's ActivityResult: a launch's result code.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        // Drops the data Intent, which AndroidX keeps.
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
