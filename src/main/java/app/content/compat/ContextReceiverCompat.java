package app.content.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
      // Before API 33, RECEIVER_NOT_EXPORTED without a permission: protect the receiver with the app's
      // own dynamic receiver permission
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (flags & Context.RECEIVER_NOT_EXPORTED) != 0 && permission == null) {
         final Object lock = ContextHelper.sharedLock;
         final String synthPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
         // Any result but PERMISSION_GRANTED means the permission is not granted, so this fails fast
         // instead of registering an unprotected receiver.
         if (ContextHelper.checkSelfPermissionCompat(context, synthPermission) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + synthPermission + " is required by your application to receive broadcasts, please add it to your manifest");
         }
         // Only senders holding the synthetic permission can deliver to this receiver.
         return context.registerReceiver(receiver, filter, synthPermission, scheduler);
      }
      // From API 33 the export flags are forwarded; before it only RECEIVER_VISIBLE_TO_INSTANT_APPS is,
      // the others are dropped.
      return context.registerReceiver(receiver, filter, permission,
         scheduler, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? flags : flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
   }
}
