/*
 * Hands out Random objects from an ObjectPool created with argument 8; getRandom throws
 * NullPointerException if the pool yields null.
 */
package app.random;

import java.util.Random;

import app.ui.support.ObjectPool;

import kotlin.jvm.internal.Intrinsics;

public final class PooledRandomProvider extends RandomProvider {

   public final ObjectPool randomPool = new ObjectPool(8);

   @Override
   public final Random getRandom() {
      Random random = (Random)this.randomPool.get();
      Intrinsics.checkNotNullExpressionValue(random, "get(...)");
      return random;
   }
}
