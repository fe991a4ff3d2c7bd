/*
 * Holds one boolean flag guarded by the object's monitor: trySignal sets it and wakes every
 * waiter, consume reads and clears it, and the await methods block until it is set. The flag stays
 * set until consume is called, so later awaits return at once; the timed wait measures elapsed
 * time with the supplied Clock's uptimeMillis.
 */
package unnamed;

import com.google.android.exoplayer2.util.Clock;

/**
 * 可重置的锁存器（Resettable Latch）实现类，
 * 允许通过内部信号状态来同步线程的执行流程——一旦被“触发”（signal），可以被“消费”（consume）或重置
 */
public class ResettableLatch {

    // 用于计算超时的时间源，默认使用TimeSource.DEFAULT
    private final Clock clock;

    // 标识信号是否已被触发
    private boolean signaled;


    public ResettableLatch() {
        this(Clock.DEFAULT);
    }

    public ResettableLatch(Clock clock) {
        this.clock = clock;
    }

    /**
     * 等待直到信号被触发
     *
     * @throws InterruptedException 如果线程被中断，会抛出该异常
     */
    public synchronized void awaitSignal() throws InterruptedException {
        // Loop rather than a single wait, since wait can return spuriously or after another thread
        // has already consumed the signal.
        while (!signaled) {
            this.wait();
        }
    }

    /**
     * 在没有被触发的情况下，
     * 调用后会设置信号状态并通知所有等待该锁存器的线程。
     *
     * @return 如果信号被成功触发，返回`true`；如果信号已经被触发，返回`false`
     */
    public synchronized boolean trySignal() {
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }

    /**
     * 等待直到信号被触发；等待期间的中断不会结束等待，而是在返回前恢复线程的中断标志
     */
    public synchronized void awaitUninterruptibly() {
        boolean wasInterruped = false;
        while (!signaled) {
            try {
                this.wait();
            } catch (InterruptedException e) {
                wasInterruped = true;
            }
        }
        if (wasInterruped) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 消费信号标志,返回信号状态（`true`表示信号已触发），并将信号状态重置为未触发（`false`）。
     *
     * @return 如果信号已经被触发，返回`true`；否则返回`false`
     */
    public synchronized boolean consume() {
        boolean wasSignaled = signaled;
        signaled = false;
        return wasSignaled;
    }

    /**
     * 在指定的时间内等待信号（时间为毫秒）。
     *
     * @param timeoutMs 超时时间（毫秒）
     * @return 如果在指定时间内信号被触发，返回`true`；否则返回`false`
     * @throws InterruptedException 如果线程被中断，会抛出该异常
     */
    public synchronized boolean awaitSignalTimeout(long timeoutMs) throws InterruptedException {
        // Non-positive timeouts just report the current state; passing 0 to wait would block with
        // no limit.
        if (timeoutMs <= 0) {
            return signaled;
        }
        long nowMs = clock.uptimeMillis();
        final long finishAtMs = nowMs + timeoutMs;
        // Overflow check, e.g. a timeoutMs of Long.MAX_VALUE wraps the sum negative, so the method
        // falls back to an unbounded wait.
        if (finishAtMs < nowMs) {
            awaitSignal();
        } else {
            long remainingMs = timeoutMs;
            //目标时间一定大于当前时间
            while (!signaled && remainingMs > 0) {
                this.wait(remainingMs);
                // Recompute from the deadline so early wakeups don't extend the total, e.g. a 500
                // ms timeout woken at 200 ms leaves 300 ms.
                remainingMs = finishAtMs - clock.uptimeMillis();
            }
        }
        return signaled;
    }

    /**
     * @return 信号当前是否处于已触发状态
     */
    public synchronized boolean isSignaled() {
        return signaled;
    }

}
