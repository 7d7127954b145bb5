// Stand-in for AndroidX's settable future.
package future;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a CompletableFuture, with no ListenableFuture listeners, unlike AndroidX.
 */
public final class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
