/*
 * Routes Runnable work to three places: the main thread through a lazily created Handler on the
 * main Looper, a single lazily started background HandlerThread, and AsyncExecutor. Both handlers
 * are created on first use under the class monitor and stored in static fields that this class
 * never clears, so callers need no setup call. The removal methods act only on a handler that
 * already exists. Every method ignores a null runnable and checks its own elapsed time against the
 * same fixed threshold before returning.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerDispatcher {

	/**
	 * Started once in initBackgroundHandler; its Looper backs backgroundHandler, and this class
	 * never quits it.
	 */
	private static HandlerThread backgroundThread;

	private static Handler mainHandler;

	private static Handler backgroundHandler;

	/**
	 * Being static synchronized, this locks the same HandlerDispatcher.class monitor that
	 * postToMainThread uses, so the two paths cannot create two main handlers.
	 */
	private static synchronized void initMainHandler() {
		long startTimestamp = System.currentTimeMillis();
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		// Prints the elapsed time only when it exceeds the fixed threshold.
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}


	/**
	 * Creates the main handler if needed, then queues the runnable to run on the main thread after
	 * delayMillis; a null runnable is dropped without error.
	 */
	public static void postMainDelayed(Runnable runnable, long delayMillis) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		initMainHandler();
		mainHandler.postDelayed(runnable, delayMillis);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Passes postAlways as true, so even a caller already on the main thread gets the runnable
	 * queued behind pending messages instead of run inline.
	 */
	public static void postToMainThreadAlways(Runnable runnable) {
		long startTimestamp = System.currentTimeMillis();
		postToMainThread(runnable, true);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public static void postToMainThread(Runnable runnable, boolean postAlways) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		// Check, lock, check again: only the first caller builds the handler, and later callers
		// skip the lock.
		if (mainHandler == null) {
			try {
				synchronized (HandlerDispatcher.class) {
					if (mainHandler == null) {
						mainHandler = new Handler(Looper.getMainLooper());
					}
				}
			} catch (Throwable e) {
				long elapsed = System.currentTimeMillis() - startTimestamp;
				if (elapsed > 1716955231565L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				throw e;
			}
		}
		// Example: called on the main thread with postAlways false, the runnable runs now, before
		// this method returns; from any other thread, or with postAlways true, it is queued.
		if (Looper.myLooper() == Looper.getMainLooper() && !postAlways) {
			runnable.run();
		} else {
			mainHandler.post(runnable);
		}
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}


	/**
	 * If the main handler was never created, nothing can have been posted through it, so the
	 * method just returns.
	 */
	public static void removeMainCallbacks(Runnable runnable) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null || mainHandler == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		mainHandler.removeCallbacks(runnable);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Hands work to AsyncExecutor, not to the background HandlerThread, so its order relative to
	 * postBackgroundDelayed tasks depends on AsyncExecutor, not on this class.
	 */
	public static void postToTaskRunner(Runnable runnable) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		AsyncExecutor.execute(runnable);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}


	private static void initBackgroundHandler() {
		long startTimestamp = System.currentTimeMillis();
		if (backgroundHandler == null) {
			try {
				synchronized (HandlerDispatcher.class) {
					if (backgroundHandler == null) {
						backgroundThread = new HandlerThread(StringDecoder.decode(new byte[] {}, new byte[] {}));
						// The thread must be started before getLooper, which waits until the
						// thread's Looper is ready and returns null for a thread that was never
						// started.
						backgroundThread.start();
						backgroundHandler = new Handler(backgroundThread.getLooper());
					}
				}
			} catch (Throwable e) {
				// Any failure while creating the thread or handler is rethrown after the timing
				// check; backgroundHandler is assigned last, so it stays null and a later call
				// tries again.
				long elapsed = System.currentTimeMillis() - startTimestamp;
				if (elapsed > 1716955231565L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
				throw e;
			}
		}
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}


	/**
	 * Queues the runnable on the background thread after delayMillis, starting that thread on
	 * first use; tasks posted here run one at a time, in order, on that single thread.
	 */
	public static void postBackgroundDelayed(Runnable runnable, long delayMillis) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		initBackgroundHandler();
		backgroundHandler.postDelayed(runnable, delayMillis);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}


	/**
	 * Mirrors removeMainCallbacks: it does nothing until the background handler exists.
	 */
	public static void removeBackgroundCallbacks(Runnable runnable) {
		long startTimestamp = System.currentTimeMillis();
		if (runnable == null || backgroundHandler == null) {
			long elapsed = System.currentTimeMillis() - startTimestamp;
			if (elapsed > 1716955231565L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			return;
		}
		backgroundHandler.removeCallbacks(runnable);
		long elapsed = System.currentTimeMillis() - startTimestamp;
		if (elapsed > 1716955231565L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

}
