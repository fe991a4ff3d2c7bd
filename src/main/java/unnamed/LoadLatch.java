/*
 * Waits until a set number of distinct positions report loaded. Each position counts down the
 * CountDownLatch once, with repeat reports ignored by tracking seen positions in a
 * SparseBooleanArray. await and awaitTimeout block callers until the count reaches zero.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LoadLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray loaded;

    /**
     * count is the number of distinct positions to wait for; zero makes both waits return at once,
     * and a negative count makes CountDownLatch throw IllegalArgumentException.
     */
    public LoadLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.loaded = new SparseBooleanArray();
    }

    /**
     * Called only from the synchronized onLoaded, which guards the SparseBooleanArray against
     * concurrent access.
     */
    private boolean isLoaded(int position) {
        long ts = System.currentTimeMillis();
        boolean result = this.loaded.get(position);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231221L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void markLoaded(int position) {
        long ts = System.currentTimeMillis();
        this.loaded.put(position, true);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231221L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void await() throws Exception {
        long ts = System.currentTimeMillis();
        this.latch.await();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231221L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronized so the check and the mark happen together and one position cannot count down
     * twice; reports after the count reaches zero do not change the latch.
     */
    public synchronized void onLoaded(int position) {
        long ts = System.currentTimeMillis();
        if (!isLoaded(position)) {
            markLoaded(position);
            this.latch.countDown();
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231221L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true if all positions reported before the timeout, or false if it ran out.
     */
    public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
        long ts = System.currentTimeMillis();
        boolean reached = this.latch.await(timeout, unit);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231221L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reached;
    }
}
