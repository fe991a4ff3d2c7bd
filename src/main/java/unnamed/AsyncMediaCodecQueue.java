/*
 * Moves MediaCodec input-buffer queueing off the caller's thread. Each queue call copies its
 * arguments into a pooled MessageParams and posts it to a Handler on the supplied HandlerThread,
 * whose handleMessage2 makes the real codec call and returns the params to the pool. start must
 * run before any queue, wait or flush call, since the handler is created there. Codec exceptions
 * raised on the handler thread are parked in pendingError and rethrown on the caller's next queue
 * or flush call. Waiting works by posting a marker message behind all queued work and blocking on
 * a latch until the handler reaches it.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoInfo;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** Encapsulates running the queueInputBuffer and queueSecureInputBuffer calls on an async thread. */
@RequiresApi(23)
public class AsyncMediaCodecQueue {

  /**
   * Message what codes; any other code is turned into a pending error rather than ignored.
   */
  private static final int MSG_QUEUE_INPUT_BUFFER = 0;
  private static final int MSG_QUEUE_SECURE_INPUT_BUFFER = 1;
  private static final int MSG_BLOCK = 2;

  /**
   * Shared by all instances so params are reused instead of allocated per queued buffer; every
   * access locks on the deque itself.
   */
  @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
  private static final ArrayDeque<MessageParams> PARAMS_POOL = new ArrayDeque<>();

  /**
   * Static, so when the workaround is on, secure queueing is serialized across every instance in
   * the process, not only within one codec.
   */
  private static final Object CRYPTO_LOCK = new Object();

  private final MediaCodec codec;
  private final HandlerThread handlerThread;

  /**
   * Null until start, which is the only place it is assigned.
   */
  private Handler handler;
  private final ResettableLatch conditionVariable;
  /**
   * Holds at most one error; a later failure overwrites an earlier one that has not yet been
   * thrown.
   */
  private final AtomicReference<RuntimeException> pendingError;

  /**
   * True when forced by the caller or when the device manufacturer matches
   * isSynchronizationWorkaroundDevice.
   */
  private final boolean needsSyncWorkaround;
  private boolean started;

  public AsyncMediaCodecQueue(
      MediaCodec codec, HandlerThread handlerThread, boolean forceQueueingSynchronizationWorkaround) {
    this(codec, handlerThread, forceQueueingSynchronizationWorkaround, new ResettableLatch());
  }

  @VisibleForTesting
  public AsyncMediaCodecQueue(
      MediaCodec codec,
      HandlerThread handlerThread,
      boolean forceQueueingSynchronizationWorkaround,
      ResettableLatch conditionVariable) {
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.conditionVariable = conditionVariable;
    pendingError = new AtomicReference<>();
    this.needsSyncWorkaround =
        forceQueueingSynchronizationWorkaround || isSynchronizationWorkaroundDevice();
  }

  public void waitUntilIdle() throws InterruptedException {
    // consume resets the latch first so a signal left from an earlier wait cannot release this
    // one; the handler handles messages in order, so the MSG_BLOCK signal arrives only after every
    // buffer queued before it has been handed to the codec.
    conditionVariable.consume();

    Util.castNonNull(handler).obtainMessage(MSG_BLOCK).sendToTarget();
    conditionVariable.awaitSignal();
  }

  public void flushSynchronouslyIfStarted() {
    if (started) {
      try {
        flushSynchronously();
      } catch (InterruptedException e) {
        // Restores the interrupt flag before wrapping, so callers further up can still see the
        // interruption.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  private void flushSynchronously() throws InterruptedException {
    // Drops queued but not yet handled buffers, then waits for any message already running to
    // finish; a pending error is thrown only after that.
    Util.castNonNull(handler).removeCallbacksAndMessages(null);

    flushAndWait();
    maybeThrowPendingError();
  }

  public void shutdown() {
    // Flushes before quitting so the thread does not stop midway through queued work; calling this
    // twice or before start only clears started.
    if (started) {
      flushSynchronouslyIfStarted();
      handlerThread.quit();
    }
    started = false;
  }

  public void start() {
    // Idempotent, since starting the same HandlerThread a second time would throw.
    if (started) {
      return;
    }
    handlerThread.start();
    handler =
        new Handler(handlerThread.getLooper()) {
          @Override
          public void handleMessage(Message msg) {
            AsyncMediaCodecQueue.dispatchMessage(AsyncMediaCodecQueue.this, msg);
          }
        };
    started = true;
  }

  /**
   * Runs on the handler thread, one message at a time.
   */
  private void handleMessage2(Message msg) {
    MessageParams params = null;
    switch (msg.what) {
      case MSG_QUEUE_INPUT_BUFFER:
        params = (MessageParams) msg.obj;
        queueInputBuffer(
            params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
        break;
      case MSG_QUEUE_SECURE_INPUT_BUFFER:
        params = (MessageParams) msg.obj;
        doQueueSecureInputBuffer(
            params.index,
            params.offset,
            params.cryptoInfo,
            params.presentationTimeUs,
            params.flags);
        break;
      case MSG_BLOCK:
        conditionVariable.trySignal();
        break;
      default:
        setPendingError(new IllegalStateException(String.valueOf(msg.what)));
    }
    // Only the two queue messages carry params; MSG_BLOCK and unknown codes leave it null.
    if (params != null) {
      recycleParams(params);
    }
  }

  public void queueInputBuffer2(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    // Throws any error left by an earlier asynchronous call before posting this one, so a failure
    // surfaces on the caller's next call.
    maybeThrowPendingError();

    MessageParams params = obtainParams();
    params.set(index, offset, size, presentationTimeUs, flags);
    Util.castNonNull(handler).obtainMessage(MSG_QUEUE_INPUT_BUFFER, params).sendToTarget();
  }

  public void queueSecureInputBuffer(
      int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
    maybeThrowPendingError();

    MessageParams params = obtainParams();
    // Size is stored as zero because the secure codec call takes no size argument.
    params.set(index, offset, 0, presentationTimeUs, flags);
    // Crypto data is copied into the pooled params now, before the message is posted.
    copyCryptoInfo(info, params.cryptoInfo);
    Util.castNonNull(handler).obtainMessage(MSG_QUEUE_SECURE_INPUT_BUFFER, params).sendToTarget();
  }

  private void maybeThrowPendingError() {
    // getAndSet clears the slot, so each stored error is thrown once.
    RuntimeException error = pendingError.getAndSet(null);
    if (error != null) {
      throw error;
    }
  }

  private void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flag) {
    try {
      codec.queueInputBuffer(index, offset, size, presentationTimeUs, flag);
    } catch (RuntimeException e) {
      setPendingError(e);
    }
  }

  private void doQueueSecureInputBuffer(
      int index, int offset, MediaCodec.CryptoInfo info, long presentationTimeUs, int flags) {
    try {
      if (needsSyncWorkaround) {
        synchronized (CRYPTO_LOCK) {
          codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
        }
      } else {
        codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
      }
    } catch (RuntimeException e) {
      setPendingError(e);
    }
  }

  private void flushAndWait() throws InterruptedException {
    conditionVariable.consume();

    Util.castNonNull(handler).obtainMessage(MSG_BLOCK).sendToTarget();
    conditionVariable.awaitSignal();
  }

  @VisibleForTesting
  public void setPendingError(RuntimeException error) {
    pendingError.set(error);
  }

  /**
   * Lowercases the manufacturer string and matches it by substring against two fixed names.
   */
  private static boolean isSynchronizationWorkaroundDevice() {
    String manufacturer = AsciiStrings.toLowerCase(Util.MANUFACTURER);
    return manufacturer.contains("samsung") || manufacturer.contains("motorola");
  }

  public static void dispatchMessage(AsyncMediaCodecQueue queue, Message msg) {
    queue.handleMessage2(msg);
  }

  private static MessageParams obtainParams() {
    synchronized (PARAMS_POOL) {
      return PARAMS_POOL.isEmpty() ? new MessageParams() : PARAMS_POOL.removeFirst();
    }
  }

  private static void recycleParams(MessageParams params) {
    synchronized (PARAMS_POOL) {
      PARAMS_POOL.add(params);
    }
  }

  /**
   * Copies field by field into the params' own framework CryptoInfo, reusing its arrays where they
   * are large enough.
   */
  private static void copyCryptoInfo(
      CryptoInfo cryptoInfo, MediaCodec.CryptoInfo frameworkCryptoInfo) {
    frameworkCryptoInfo.numSubSamples = cryptoInfo.numSubSamples;
    frameworkCryptoInfo.numBytesOfClearData =
        copyInts(cryptoInfo.numBytesOfClearData, frameworkCryptoInfo.numBytesOfClearData);
    frameworkCryptoInfo.numBytesOfEncryptedData =
        copyInts(
            cryptoInfo.numBytesOfEncryptedData, frameworkCryptoInfo.numBytesOfEncryptedData);
    // checkNotNull fails only when both the source array and the previous array are null.
    frameworkCryptoInfo.key =
        Assertions.checkNotNull(copyBytes(cryptoInfo.key, frameworkCryptoInfo.key));
    frameworkCryptoInfo.iv =
        Assertions.checkNotNull(copyBytes(cryptoInfo.iv, frameworkCryptoInfo.iv));
    frameworkCryptoInfo.mode = cryptoInfo.mode;
    // The encryption pattern is set only on API 24 and above.
    if (Util.SDK_INT >= 24) {
      frameworkCryptoInfo.setPattern(
          new MediaCodec.CryptoInfo.Pattern(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks));
    }
  }

  /**
   * A null source keeps dst unchanged; a dst that is null or shorter gets a fresh copy; otherwise
   * src is written over the start of dst. Example: a length-3 src into a length-5 dst fills
   * indices 0 to 2 and leaves 3 and 4 holding earlier values; into a length-2 dst it returns a new
   * length-3 array.
   */
  @Nullable
  private static int[] copyInts(@Nullable int[] src, @Nullable int[] dst) {
    if (src == null) {
      return dst;
    }
    if (dst == null || dst.length < src.length) {
      return Arrays.copyOf(src, src.length);
    }
    System.arraycopy(src, 0, dst, 0, src.length);
    return dst;
  }

  /**
   * Same reuse rules as copyInts, applied to byte arrays.
   */
  @Nullable
  private static byte[] copyBytes(@Nullable byte[] src, @Nullable byte[] dst) {
    if (src == null) {
      return dst;
    }
    if (dst == null || dst.length < src.length) {
      return Arrays.copyOf(src, src.length);
    }
    System.arraycopy(src, 0, dst, 0, src.length);
    return dst;
  }

  /**
   * Pooled carrier for one queue call; set and copyCryptoInfo overwrite its fields on each reuse.
   */
  public static class MessageParams {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;

    public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
      this.index = index;
      this.offset = offset;
      this.size = size;
      this.presentationTimeUs = presentationTimeUs;
      this.flags = flags;
    }
  }
}
