/*
 * Static helpers that pick the platform call fitting the running API level for colors, color state
 * lists and permission checks. getColorStateListCompat first looks in ColorStateListCache under a
 * key built from the Resources and Theme, then inflates from XML, and only then falls back to the
 * framework. checkSelfPermissionCompat answers the notification permission from notification
 * settings on releases older than Android 13.
 */
package app.content.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import app.notification.NotificationsChecker;

import app.res.ColorStateListCache;
import app.res.ColorStateListCacheEntry;
import app.res.ColorStateListCacheKey;
import app.res.ColorStateListInflater;
import app.res.ResourcesCompatApi23;

import app.build.BuildVersions;

public abstract class ContextHelper {

   public static final Object sharedLock = new Object();

   public static final Object resourceLock = new Object();

   /**
    * From API 23 the lookup goes through ContextApi23; earlier releases call the deprecated
    * Resources.getColor, which takes no theme.
    */
   public static int getColorCompat(final Context context, final int id) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ContextApi23.getColor(context, id) : context.getResources().getColor(id);
   }

   public static ColorStateList getColorStateListCompat(final Context context, final int id) {
      Resources resources = context.getResources();
      Resources.Theme theme = context.getTheme();
      ColorStateListCacheKey cacheKey = new ColorStateListCacheKey(resources, theme);

      ColorStateList inflated = null;
      ColorStateList colorStateList = null;
      // a cached entry is only used while configuration and theme still match
      synchronized (ColorStateListCache.cacheLock) {
         SparseArray entries = (SparseArray)ColorStateListCache.caches.get(cacheKey);
         if (entries != null && entries.size() > 0) {
            ColorStateListCacheEntry cached = (ColorStateListCacheEntry)entries.get(id);
            if (cached != null) {
               // A null theme matches only an entry stored with hash 0; a stale entry is removed,
               // so the next call rebuilds it.
               if (cached.configuration.equals(resources.getConfiguration())
                     && (theme == null && cached.themeHash == 0 || theme != null && cached.themeHash == theme.hashCode())) {
                  colorStateList = cached.value;
               } else {
                  entries.remove(id);
               }
            }
         }
      }

      if (colorStateList == null) {
         // The TypedValue is taken from ColorStateListCache.typedValues and created and stored
         // there on first use, so repeated lookups do not allocate a new one each time.
         TypedValue tv = (TypedValue)ColorStateListCache.typedValues.get();
         if (tv == null) {
            tv = new TypedValue();
            ColorStateListCache.typedValues.set(tv);
         }

         // Passing true resolves references, so an attribute or alias reports its final type, and
         // that type decides the branch below.
         resources.getValue(id, tv, true);
         // plain color ints (types 28..31) are not inflated from XML
         if (tv.type < 28 || tv.type > 31) {
            XmlResourceParser xml = resources.getXml(id);
            try {
               inflated = ColorStateListInflater.createFromXml(resources, xml, theme);
            } catch (Exception e) {
               // An inflation failure is only logged and leaves inflated null, so the framework
               // path below still produces a list.
               Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
               // Closing in finally releases the parser whether or not inflation threw.
               xml.close();
            }
         }
         if (inflated != null) {
            // Only XML-inflated lists are cached, tagged with the current theme; framework results
            // are fetched anew on each call.
            ColorStateListCache.put(cacheKey, id, inflated, theme);
            colorStateList = inflated;
         } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorStateList = ResourcesCompatApi23.getColorStateList(resources, id, theme);
         } else {
            colorStateList = resources.getColorStateList(id);
         }
      }

      return colorStateList;
   }

   public static int checkSelfPermissionCompat(final Context context, final String permission) {
      // A null permission fails at once with NullPointerException.
      if (permission == null) {
         throw new NullPointerException("permission must be non-null");
      } else {
         int result;
         // Before Android 13, POST_NOTIFICATIONS counts as granted (0) exactly when notifications
         // are enabled and as denied (-1) otherwise; any other permission is checked against this
         // process's pid and uid.
         if (!BuildVersions.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            result = (new NotificationsChecker(context)).areNotificationsEnabled() ? 0 : -1;
         } else {
            result = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
         }

         return result;
      }
   }
}
