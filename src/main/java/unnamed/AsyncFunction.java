/*
 * Declares a function that turns an input, which may be null, into a Guava ListenableFuture of its
 * output, so the result can arrive asynchronously.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(@NullableDecl I i) throws Exception;
}
