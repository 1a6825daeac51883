// Stand-in for AndroidX Activity's ActivityResultContract: turns an input into a launch Intent
// and a (data, result code) pair into an output.
package app.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public abstract class ResultContract {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);
}
