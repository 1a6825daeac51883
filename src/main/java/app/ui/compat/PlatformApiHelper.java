/*
 * Static one-line forwarders to newer platform APIs: system bar behavior, inset builders and
 * insets animations, resources loaders and providers, anonymous memory files and SDK extension
 * versions. No method checks the API level itself, so each call only works on devices that have
 * the API it forwards to.
 */
package app.ui.compat;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class PlatformApiHelper {

   /**
    * Both hooks have empty bodies and do nothing when called.
    */
   public static void ensureInitialized() { }

   public static void warmUp() { }

   public static void setSystemBarsBehaviorSwipe(WindowInsetsController insetsController) {
      // Hidden system bars reappear transiently when the user swipes from a screen edge.
      insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
   }

   public static void setBuilderInsets(WindowInsets.Builder windowInsetsBuilder, int types, Insets insets) {
      windowInsetsBuilder.setInsets(types, insets);
   }

   /**
    * Returns the SDK extension version installed for the Android 11 (API 30) extension level.
    */
   public static int getSdkExtension30() {
      return SdkExtensions.getExtensionVersion(30);
   }

   /**
    * The types argument is a bit mask of WindowInsets.Type values that the animation covers.
    */
   public static WindowInsetsAnimation newInsetsAnimation(int types, DecelerateInterpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(types, interpolator, durationMillis);
   }

   public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static ResourcesLoader newResourcesLoader() {
      return new ResourcesLoader();
   }

   public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor pfd) throws IOException {
      // The null second argument means no assets provider is attached to the loaded resources
      // table.
      return ResourcesProvider.loadFromTable(pfd, null);
   }

   public static FileDescriptor createMemFd() throws ErrnoException {
      // Creates an anonymous in-memory file; the name is only a label and flags 0 set no options.
      return Os.memfd_create("temp.arsc", 0);
   }

   public static int getSdkExtensionAll() {
      return SdkExtensions.getExtensionVersion(1000000);
   }
}
