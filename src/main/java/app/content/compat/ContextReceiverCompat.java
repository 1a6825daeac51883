package app.content.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;


public abstract class ContextReceiverCompat {

   /**
    * This needs API 26 or later. The started service must then call startForeground promptly, or
    * the platform stops it.
    */
   public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
      return context.startForegroundService(intent);
   }

   public static Intent registerReceiverCompat(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final String permission, final Handler scheduler, final int flags) {
      // Before API 33, flag 4 without a permission: protect the receiver with the app's own dynamic
      // receiver permission
      if (Build.VERSION.SDK_INT < 33 && (flags & 4) != 0 && permission == null) {
         final Object lock = ContextHelper.sharedLock;
         final String synthPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
         // Any result other than 0 means the permission is not granted, so this fails fast instead
         // of registering an unprotected receiver.
         if (ContextHelper.checkSelfPermissionCompat(context, synthPermission) != 0) {
            throw new RuntimeException("Permission " + synthPermission + " is required by your application to receive broadcasts, please add it to your manifest");
         }
         // Only senders holding the synthetic permission can deliver to this receiver.
         return context.registerReceiver(receiver, filter, synthPermission, scheduler);
      }
      // From API 33 the export flags are forwarded; before it only bit 1 is, the others are dropped.
      return context.registerReceiver(receiver, filter, permission,
         scheduler, Build.VERSION.SDK_INT >= 33 ? flags : flags & 1);
   }
}
