/*
 * Stream helpers: quiet closing, buffered copying with a progress listener that can cancel, and
 * draining a stream to its end before closing it. copy() reports progress against the stream's
 * available() estimate, and shouldAbort() lets the listener cancel only while under
 * MIN_PROGRESS_PERCENT of that estimate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IoUtils {
    public static final int DEFAULT_BUFFER_SIZE = 32768;
    /**
     * Stands in as the progress denominator when available() reports nothing, so the percentage
     * never divides by zero.
     */
    public static final int DEFAULT_STREAM_SIZE = 512000;
    public static final int MIN_PROGRESS_PERCENT = 75;

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // Ignored closing error
            }
        }
    }

    public static boolean copy(InputStream is, OutputStream os,
                               CopyProgressListener listener) throws IOException {
        return copy(is, os, listener, DEFAULT_BUFFER_SIZE);
    }

    public static boolean copy(InputStream is, OutputStream os,
            CopyProgressListener listener, int bufferSize) throws IOException {
        // available() is only an estimate, so total can pass it; the percentage then exceeds 100
        // and the listener can no longer cancel.
        int available = is.available();
        if (available <= 0) {
            available = DEFAULT_STREAM_SIZE;
        }
        byte[] buffer = new byte[bufferSize];
        int total = 0;
        // The listener is asked once with total 0 before any read, so it can cancel even an empty
        // stream.
        if (shouldAbort(listener, total, available)) {
            return false;
        }
        int count;
        while ((count = is.read(buffer, 0, bufferSize)) != -1) {
            os.write(buffer, 0, count);
            total += count;
            // A cancelled copy returns false without flushing, and bytes already written stay in
            // os.
            if (shouldAbort(listener, total, available)) {
                return false;
            }
        }
        os.flush();
        return true;
    }

    /**
     * Reads to end of stream and discards the data; an IOException closes the stream and returns
     * quietly, while any other Throwable closes it and is rethrown.
     */
    public static void drainAndClose(InputStream inputStream) {
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        int count;
        do {
            try {
                count = inputStream.read(buf, 0, DEFAULT_BUFFER_SIZE);
            } catch (IOException e) {
                IoUtils.closeQuietly(inputStream);
                return;
            } catch (Throwable e) {
                IoUtils.closeQuietly(inputStream);
                throw e;
            }
        } while (count != -1);
        IoUtils.closeQuietly(inputStream);
    }

    // Aborts when the listener declines to continue and less than MIN_PROGRESS_PERCENT has been copied
    private static boolean shouldAbort(CopyProgressListener listener,
            int total, int streamSize) {
        // With a streamSize of 1000 and total 800, the percentage is 80, so a false from the
        // listener is ignored and copying continues; at total 700 (70%) the same answer aborts.
        return listener != null &&
                !listener.onBytesCopied(total, streamSize) &&
                total * 100 / streamSize < MIN_PROGRESS_PERCENT;
    }

    public interface CopyProgressListener {
        boolean onBytesCopied(int current, int total);
    }
}
