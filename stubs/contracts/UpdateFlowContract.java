// Stand-in for AndroidX's ActivityResultContracts.StartIntentSenderForResult, the contract the in-app update flow is launched with.
package contracts;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class UpdateFlowContract {
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(intent, resultCode);
    }
}
