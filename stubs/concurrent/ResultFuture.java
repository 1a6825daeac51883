// Stand-in for the ad SDK's repackaged Guava ListenableFuture.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Object> {
}
