package app.random;

import android.os.Build;

import app.platform.SdkInfo;

public abstract class RandomFactory {

   public static final RandomInstance instance;

   public static final RandomProvider provider;

   static {
      instance = new RandomInstance();
      Integer apiLevel = SdkInfo.apiLevel;
      // The pooled provider is used only on a known API level below 34. On 34 and later, or when
      // the level is null, ThreadLocalRandomProvider is used.
      provider = (apiLevel != null ? apiLevel < Build.VERSION_CODES.UPSIDE_DOWN_CAKE : false) ? new PooledRandomProvider() : new ThreadLocalRandomProvider();
   }
}
