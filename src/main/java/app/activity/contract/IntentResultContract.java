/*
 * Passes a caller-built Intent straight through as the launch intent and wraps each returned
 * Intent and result code into an ActivityResult, so callers get both values in one object.
 */
package app.activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import app.contract.ResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class IntentResultContract extends ResultContract {

   @Override
   public final Intent createIntent(ComponentActivity context, Object input) {
      Intent intent = (Intent) input;
      Intrinsics.checkNotNullParameter(context, "context");
      return intent;
   }

   @Override
   public final Object parseResult(Intent intent, int resultCode) {
      return new ActivityResult(intent, resultCode);
   }
}
