package unnamed;

import com.google.common.base.Throwables;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;

import org.checkerframework.checker.nullness.compatqual.MonotonicNonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A {@link Closeable} that collects {@code Closeable} resources and closes them all when it is
 * {@linkplain #close closed}.
 *
 * <p>Example usage:
 *
 * {@snippet :
 * ResourceCloser closer = ResourceCloser.create();
 * try {
 *   InputStream in = closer.register(openInputStream());
 *   OutputStream out = closer.register(openOutputStream());
 *   // do stuff with the streams
 * } catch (Throwable e) {
 *   throw closer.rethrow(e);
 * } finally {
 *   closer.close();
 * }
 * }
 *
 * <p>When the {@code try} block exits, whether successfully or by throwing, the {@code finally}
 * block calls {@code closer.}{@link #close close()}, which will close both the output and input
 * streams. Any exception that was thrown in the {@code try} block is stored and rethrown by
 * {@code closer.rethrow}. Then when {@code closer.close()} closes the resources, any additional
 * exceptions thrown by the {@code close()} methods are suppressed (so as not to shadow the original
 * exception).
 */
@Beta
@GwtIncompatible
public final class ResourceCloser implements Closeable {

  private static final Suppressor defaultSuppressor =
      ReflectiveSuppressor.isAvailable() ? ReflectiveSuppressor.INSTANCE : LoggingSuppressor.INSTANCE;

  @MonotonicNonNullDecl private Throwable primaryException;
  private final Deque<Closeable> suppressedStack = new ArrayDeque<Closeable>(4);
  @VisibleForTesting public final Suppressor suppressor;

  @VisibleForTesting
  public ResourceCloser(Suppressor suppressor) {
    this.suppressor = Preconditions.checkNotNull(suppressor);
  }

  /**
   * Creates a new {@code ResourceCloser}.
   */
  public static ResourceCloser create() {
    return new ResourceCloser(defaultSuppressor);
  }

  /**
   * Stores the given throwable and rethrows it. It will be rethrown as is if it is an {@code
   * IOException}, {@code RuntimeException}, {@code Error}. Otherwise, it is assumed to be a
   * checked exception and is wrapped in a {@code RuntimeException} (specifically, {@code
   * RuntimeException(Throwable)}.
   *
   * <p>This method always throws, and as such should be called as
   * {@code throw closer.}{@link #rethrow rethrow(e)}.
   *
   * @param e any throwable
   * @return this method does not return; it always throws
   * @throws IOException if the {@code Throwable} is an {@code IOException}
   */
  public RuntimeException rethrow(Throwable e) throws IOException {
    Preconditions.checkNotNull(e);
    this.primaryException = e;
    Throwables.propagateIfPossible(e, IOException.class);
    throw new RuntimeException(e);
  }

  /**
   * Stores the given throwable and rethrows it. It will be rethrown as is if it is an {@code
   * IOException}, {@code RuntimeException}, {@code Error} or a checked exception of the given
   * type. Otherwise, it is wrapped in a {@code RuntimeException} (specifically, {@code
   * RuntimeException(Throwable)}.
   *
   * <p>This method always throws, and as such should be called as
   * {@code throw closer.}{@link #rethrow rethrow(e, ...)}.
   *
   * @param e any throwable
   * @param declaredType the single checked exception type declared by the calling method
   * @return this method does not return; it always throws
   * @throws IOException if the {@code Throwable} is an {@code IOException}
   * @throws X if the {@code Throwable} is an {@code X}
   */
  public <X extends Exception> RuntimeException rethrow(Throwable e, Class<X> declaredType)
      throws IOException, X {
    Preconditions.checkNotNull(e);
    this.primaryException = e;
    Throwables.propagateIfPossible(e, IOException.class);
    Throwables.propagateIfPossible(e, declaredType);
    throw new RuntimeException(e);
  }

  /**
   * Stores the given throwable and rethrows it. It will be rethrown as is if it is an {@code
   * IOException}, {@code RuntimeException}, {@code Error} or a checked exception of either of the
   * given types. Otherwise, it is wrapped in a {@code RuntimeException} (specifically, {@code
   * RuntimeException(Throwable)}.
   *
   * <p>This method always throws, and as such should be called as
   * {@code throw closer.}{@link #rethrow rethrow(e, ...)}.
   *
   * @param e any throwable
   * @param declaredType1 any checked exception type declared by the calling method
   * @param declaredType2 any checked exception type declared by the calling method
   * @return this method does not return; it always throws
   * @throws IOException if the {@code Throwable} is an {@code IOException}
   * @throws X1 if the {@code Throwable} is an {@code X1}
   * @throws X2 if the {@code Throwable} is an {@code X2}
   */
  public <X1 extends Exception, X2 extends Exception> RuntimeException rethrow(
      Throwable e, Class<X1> declaredType1, Class<X2> declaredType2) throws IOException, X1, X2 {
    Preconditions.checkNotNull(e);
    this.primaryException = e;
    Throwables.propagateIfPossible(e, IOException.class);
    Throwables.propagateIfPossible(e, declaredType1, declaredType2);
    throw new RuntimeException(e);
  }

  /**
   * Closes all {@code Closeable} instances that have been added to this {@code ResourceCloser}. If an
   * exception was thrown in the try block and passed to one of the {@code rethrow} methods,
   * any exceptions thrown when attempting to close a closeable will be suppressed. Otherwise, the
   * <i>first</i> exception to be thrown from an attempt to close a closeable will be thrown and any
   * additional exceptions that are thrown after that will be suppressed.
   */
  @Override
  public void close() throws IOException {
    Throwable throwable = primaryException;

    while (!suppressedStack.isEmpty()) {
      Closeable closeable = suppressedStack.removeFirst();
      try {
        closeable.close();
      } catch (Throwable e) {
        if (throwable == null) {
          throwable = e;
        } else {
          suppressor.suppress(closeable, throwable, e);
        }
      }
    }

    if (primaryException == null && throwable != null) {
      Throwables.propagateIfPossible(throwable, IOException.class);
      throw new AssertionError(throwable); // not possible
    }
  }

  /**
   * Registers the given {@code closeable} to be closed when this {@code ResourceCloser} is
   * {@linkplain #close closed}.
   */
  @CanIgnoreReturnValue
  public <C extends Closeable> C register(@NullableDecl C closeable) {
    if (closeable != null) {
      suppressedStack.addFirst(closeable);
    }
    return closeable;
  }

  /** Suppression strategy interface. */
  @VisibleForTesting
  public interface Suppressor {
    /**
     * Suppresses the given exception ({@code suppressed}) which was thrown when attempting to close
     * the given closeable. {@code thrown} is the exception that is actually being thrown from the
     * method. Implementations of this method should not throw under any circumstances.
     */
    void suppress(Closeable closeable, Throwable thrown, Throwable suppressed);
  }

  /**
   * Suppresses exceptions by adding them to the exception that will be thrown using
   * {@code Throwable#addSuppressed(Throwable)}, looked up via reflection.
   */
  @VisibleForTesting
  public static final class ReflectiveSuppressor implements Suppressor {
    public static final ReflectiveSuppressor INSTANCE = new ReflectiveSuppressor();

    // null when addSuppressed cannot be found
    public static final Method addSuppressed = getAddSuppressed();

    public static boolean isAvailable() {
      return addSuppressed != null;
    }

    private static Method getAddSuppressed() {
      try {
        return Throwable.class.getMethod("addSuppressed", Throwable.class);
      } catch (Throwable e) {
        return null;
      }
    }

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      // ensure no exceptions from addSuppressed
      if (thrown == suppressed) {
        return;
      }
      try {
        addSuppressed.invoke(thrown, suppressed);
      } catch (Throwable e) {
        // if, somehow, IllegalAccessException or another exception is thrown, fall back to logging
        LoggingSuppressor.INSTANCE.suppress(closeable, thrown, suppressed);
      }
    }
  }

  /** Suppresses exceptions by logging them. */
  @VisibleForTesting
  public static final class LoggingSuppressor implements Suppressor {
    public static final LoggingSuppressor INSTANCE = new LoggingSuppressor();

    @Override
    public void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
      CloseableSupport.logger.log(
          Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }
  }
}
