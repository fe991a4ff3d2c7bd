package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.util.concurrent.Callable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible(emulated = true)
public final class ThreadRenamer {

	/**
	 * Returns a task that, when called, submits {@code callable} to the given
	 * {@code executor} and returns the resulting future.
	 */
	@Beta
	@GwtIncompatible
	public static <T> AsyncCallable<T> submitListenable(final Callable<T> callable,
			final ListeningExecutor executor) {
		checkNotNull(callable);
		checkNotNull(executor);

		return new AsyncCallable<T>() {
			@Override
			public ListenableFuture<T> call() throws Exception {

				return executor.submit(callable);
			}
		};
	}

	private ThreadRenamer() {

	}

	/**
	 * Returns a callable that always returns the given value.
	 */
	public static <T> Callable<T> asCallable(@NullableDecl T callable) {
		return (new Callable<T>() {
			@Override
			public T call() {
				return (callable);
			}
		});
	}

	/**
	 * Returns a callable that runs {@code callable} with the current thread
	 * renamed to the name from {@code nameSupplier}; the old name is restored
	 * afterwards if renaming succeeded.
	 */
	@GwtIncompatible
	public static <T> Callable<T> withThreadName(final Callable<T> callable,
			final Supplier<String> nameSupplier) {
		checkNotNull(nameSupplier);
		checkNotNull(callable);

		return new Callable<T>() {
			@Override
			public T call() throws Exception {
				Thread currentThread = Thread.currentThread();
				String oldName = currentThread.getName();
				boolean restoreName = trySetName(nameSupplier.get(), currentThread);
				try {
					return callable.call();
				} finally {
					if (restoreName) {
						trySetName(oldName, currentThread);
					}
				}
			}
		};
	}

	/**
	 * Returns a new runnable, which wraps {@code task} while renaming the
	 * thread's name during {@code task} execution; the old name is restored
	 * afterwards if renaming succeeded.
	 */
	@GwtIncompatible
	public static Runnable withThreadName(Runnable task, Supplier<String> nameSupplier) {

		checkNotNull(nameSupplier);
		checkNotNull(task);

		return new Runnable() {

			@Override
			public void run() {
				Thread currentThread = Thread.currentThread();
				String oldName = currentThread.getName();
				boolean restoreName = trySetName(nameSupplier.get(), currentThread);
				try {
					task.run();
				} finally {

					if (restoreName) {
						trySetName(oldName, currentThread);
					}
				}
			}
		};
	}

	@GwtIncompatible // thread
	private static boolean trySetName(String threadName, Thread currentThread) {
		try {
			currentThread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
	}

	public static boolean setThreadName(String name, Thread thread) {
		return trySetName(name, thread);
	}

}
