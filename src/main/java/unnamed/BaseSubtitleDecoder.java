/*
 * Pools subtitle input and output buffers around an abstract decode step that subclasses supply. A
 * caller takes one input buffer with dequeueInputBuffer, fills it and hands it back with
 * queueInputBuffer, which stamps a sequence number and puts it in a priority queue ordered by
 * timestamp. dequeueOutputBuffer drains queued inputs whose time is at or before the position set
 * by seekTo and passes each to decode. When isSubtitleReady reports true, it wraps createSubtitle
 * in a pooled output buffer. Output buffers come back to the pool when the caller releases them,
 * and flush returns every held input buffer and resets the counters.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * 字幕解码器基类。
 * <p>
 * 子类必须实现 {@link #decode(TimedInputBuffer)}
 * </p>
 */
public abstract class BaseSubtitleDecoder implements SeekableSubtitleDecoder {

    /**
     * Ten input buffers cap how many samples can be held at once; when all are out or queued,
     * dequeueInputBuffer returns null until dequeueOutputBuffer or flush releases some.
     */
    private static final int INPUT_BUFFER_COUNT = 10; // 输入缓冲区数量
    /**
     * With two output buffers, dequeueOutputBuffer returns null while the caller still holds both,
     * so the caller must release them to keep decoding.
     */
    private static final int OUTPUT_BUFFER_COUNT = 2; // 输出缓冲区数量

    /**
     * Input buffers cycle from this pool to currentInputBuffer, then to queuedInputBuffers, and
     * back here through releaseInputBuffer.
     */
    private final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;
    private final ArrayDeque<DelegatingSubtitle> availableOutputBuffers;
    /**
     * Ordered by SubtitleInputBuffer.compareTo, so poll yields the earliest timestamp, then the
     * earliest queued at equal timestamps, and end-of-stream buffers last.
     */
    private final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

    /**
     * Holds the one buffer handed out and not yet queued; while it is set, another
     * dequeueInputBuffer fails its state check.
     */
    @Nullable
    private SubtitleInputBuffer currentInputBuffer;

    /**
     * Increments once per queued buffer that is not decode-only and breaks timestamp ties; flush
     * resets it to 0.
     */
    private long sequenceCounter;
    /**
     * Buffers with a timeUs above this value stay queued; seekTo sets it and flush resets it to 0.
     */
    private long positionUs;

    /**
     * 创建字幕解码器实例。
     */
    public BaseSubtitleDecoder() {
        // 初始化可用输入缓冲区
        availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < INPUT_BUFFER_COUNT; i++) {
            availableInputBuffers.add(new SubtitleInputBuffer());
        }
        // 初始化可用输出缓冲区
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < OUTPUT_BUFFER_COUNT; i++) {
            availableOutputBuffers.add(new PooledOutputBuffer(this::releaseOutputBuffer));
        }
        // 初始化输入缓冲区队列
        queuedInputBuffers = new PriorityQueue<>();
    }

    /**
     * 获取下一个可用的输出缓冲区（由调用者释放）。
     *
     * @return 下一个可用的输出缓冲区，如果不可用则返回 null。
     * @throws SubtitleDecoderException 如果发生问题。
     */
    @Nullable
    @Override
    public DelegatingSubtitle dequeueOutputBuffer() throws SubtitleDecoderException {
        // 检查是否有可用的输出缓冲区
        if (availableOutputBuffers.isEmpty()) {
            // Checking first lets the loop below take an output buffer with pollFirst without a
            // null case, and leaves queued inputs untouched until a buffer is free.
            return null;
        }
        // 循环处理输入缓冲区队列
        while (!queuedInputBuffers.isEmpty()
                && Util.castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
            // 从队列中取出下一个输入缓冲区
            SubtitleInputBuffer inputBuffer = Util.castNonNull(queuedInputBuffers.poll());
            // End-of-stream buffers sort after all others, so this branch is reached only when no
            // other buffer is queued, and still only once its timeUs is within positionUs.
            if (inputBuffer.isEndOfStream()) {
                // 处理流结束标志
                DelegatingSubtitle outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            }
            // 解码输入缓冲区
            decode(inputBuffer);
            // When the subclass is not ready, the input is released and the loop moves on, so
            // several inputs can feed one subtitle; with buffers at 0, 100 and 200 µs, position
            // 200 and readiness after the third, one output is returned carrying 200.
            if (isSubtitleReady()) {
                // 创建字幕并返回输出缓冲区
                Subtitle subtitle = createSubtitle();
                DelegatingSubtitle outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
                outputBuffer.setSubtitle(inputBuffer.timeUs, subtitle, Format.OFFSET_SAMPLE_RELATIVE);
                releaseInputBuffer(inputBuffer);
                return outputBuffer;
            } else {
                releaseInputBuffer(inputBuffer);
            }
        }
        // Null here means the queue is empty or its head lies after positionUs, not that the
        // stream ended.
        return null; // 如果没有满足条件的输出缓冲区，返回 null
    }

    /**
     * 解码提供的输入缓冲区。
     * <p>
     * 解码后，缓冲区将由基类释放。
     * </p>
     *
     * @param inputBuffer 要解码的输入缓冲区。
     */
    public abstract void decode(TimedInputBuffer inputBuffer);

    /**
     * 获取解码器的名称
     */
    @Override
    public abstract String getName();

    /**
     * 检查子类是否已经准备好输出字幕。
     *
     * @return 如果准备好输出字幕返回 true，否则返回 false。
     */
    public abstract boolean isSubtitleReady();

    /**
     * 创建字幕。
     */
    public abstract Subtitle createSubtitle();

    // 重写的其他方法
    @Nullable
    @Override
    public TimedInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // 确保没有未处理的输入缓冲区
        Assertions.checkState(currentInputBuffer == null);
        if (availableInputBuffers.isEmpty()) {
            return null;
        }
        currentInputBuffer = availableInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    @Override
    public void queueInputBuffer(TimedInputBuffer inputBuffer) throws SubtitleDecoderException {
        // Only the buffer from the latest dequeueInputBuffer is accepted, which is what makes the
        // cast below hold.
        Assertions.checkArgument(inputBuffer == currentInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        // Decode-only buffers never reach decode; they go straight back to the pool.
        if (subtitleInputBuffer.isDecodeOnly()) {
            releaseInputBuffer(subtitleInputBuffer);
        } else {
            subtitleInputBuffer.sequenceNumber = sequenceCounter++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Clearing this lets the next dequeueInputBuffer pass its state check.
        currentInputBuffer = null;
    }

    @Override
    public void flush() {
        // Output buffers still held by the caller are not reclaimed here; they return through
        // release.
        sequenceCounter = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(Util.castNonNull(queuedInputBuffers.poll()));
        }
        // Returning the outstanding buffer means a later queueInputBuffer with it fails the
        // argument check.
        if (currentInputBuffer != null) {
            releaseInputBuffer(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
        // 无需操作。
    }

    @Override
    public void seekTo(long positionUs) {
        // Queued buffers are not dropped; the new value only acts as the cutoff in the next
        // dequeueOutputBuffer.
        this.positionUs = positionUs;
    }

    /**
     * 取出一个可用的输出缓冲区。没有可用的缓冲区时返回 null。
     */
    @Nullable
    public final DelegatingSubtitle takeOutputBuffer() {
        // Draws from the same pool as dequeueOutputBuffer, so a buffer taken here is unavailable
        // there until it is released.
        return availableOutputBuffers.pollFirst();
    }

    /**
     * 返回当前解码位置。
     */
    public final long getPositionUs() {
        return positionUs;
    }

    /**
     * 清空输入缓冲区并放回可用池。
     */
    private void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Clearing before pooling keeps old data and flags, including end of stream, off the
        // reused buffer.
        inputBuffer.clear();
        availableInputBuffers.add(inputBuffer);
    }

    /**
     * 清空输出缓冲区并放回可用池。
     */
    public void releaseOutputBuffer(DelegatingSubtitle outputBuffer) {
        // Reached through PooledOutputBuffer.release, because the constructor passes this method
        // as each buffer's owner.
        outputBuffer.clear();
        availableOutputBuffers.add(outputBuffer);
    }

    /**
     * 具有内置支持的 {@link DelegatingSubtitle} 实现，通过释放回其拥有者池来回收到可用池中。
     */
    public static final class PooledOutputBuffer extends DelegatingSubtitle {

        private DecoderOutputBuffer.Owner<PooledOutputBuffer> owner;

        public PooledOutputBuffer(DecoderOutputBuffer.Owner<PooledOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            // Sends the buffer back to the pool of the decoder that created it.
            owner.releaseOutputBuffer(this);
        }
    }

    /**
     * 用于解码器使用的 {@link TimedInputBuffer} 实现。
     */
    public static final class SubtitleInputBuffer
            extends TimedInputBuffer implements Comparable<SubtitleInputBuffer> {

        private long sequenceNumber;

        private SubtitleInputBuffer() {}

        @Override
        public int compareTo(SubtitleInputBuffer other) {
            // An end-of-stream buffer sorts after every other buffer, whatever the timestamps.
            if (this.isEndOfStream() != other.isEndOfStream()) {
                return this.isEndOfStream() ? 1 : -1;
            }
            // For timeUs 500 against 300 the delta is 200, giving 1; at equal 300 with sequence
            // numbers 4 and 7 the delta is -3, giving -1.
            long timestampDelta = this.timeUs - other.timeUs;
            if (timestampDelta == 0) {
                timestampDelta = this.sequenceNumber - other.sequenceNumber;
                if (timestampDelta == 0) {
                    // Zero comes back only when both timestamp and sequence number match.
                    return 0;
                }
            }
            return timestampDelta > 0 ? 1 : -1;
        }

    }
}
