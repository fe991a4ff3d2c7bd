/*
 * Packs several decoder input samples into one direct byte buffer, so they can be handed on as a
 * single batch. append first asks canAppend whether the sample fits by count, decode-only flag and
 * byte total, and then copies the sample's bytes in. The first sample of a batch sets the batch
 * time and key-frame flag, and the last appended sample sets lastTimestampUs. clear empties the
 * batch so it can be refilled.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.IntRange;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/**
 * 批量的采样器缓冲区
 */
public final class BatchSampleBuffer extends DecoderInputBuffer {
    /**
     * 默认为32个采样单位
     */
    public static final int DEFAULT_SAMPLE_COUNT = 32;
    /**
     * 最大批量采样字节数
     */
    @VisibleForTesting
    public static final int MAX_BATCH_SIZE_BYTES = 500 * 1024 * 6;

    /**
     * Upper bound on samples per batch, adjustable through setMaxSampleCount.
     */
    private int maxSampleCount = DEFAULT_SAMPLE_COUNT;
    private int sampleCount;
    private long lastTimestampUs;

    public BatchSampleBuffer() {
        // In direct replacement mode, ensureSpaceForWrite allocates direct byte buffers when data
        // must grow.
        super(BUFFER_REPLACEMENT_MODE_DIRECT);
    }

    @Override
    public void clear() {
        super.clear();
        // super.clear resets data, flags and timeUs, but lastTimestampUs keeps its old value until
        // the next append.
        sampleCount = 0;
    }

    /**
     * @return 返回当前操作的采样数
     */
    public int getSampleCount() {
        return sampleCount;
    }

    /**
     * 设定最大的采样数，该采样数必须大于0，否则断言错误
     */
    public void setMaxSampleCount(@IntRange(from = 1) int maxSampleCount) {
        Assertions.checkArgument(maxSampleCount > 0);
        this.maxSampleCount = maxSampleCount;
    }

    /**
     * 添加一个采样，如果添加且添加的sampleBuffer尺寸不超标则返回true
     */
    public boolean append(DecoderInputBuffer sampleBuffer) {
        // Encrypted, supplemental-data and end-of-stream samples fail these assertions instead of
        // being merged.
        Assertions.checkArgument(!sampleBuffer.isEncrypted());
        Assertions.checkArgument(!sampleBuffer.hasSupplementalData());
        Assertions.checkArgument(!sampleBuffer.isEndOfStream());
        if (!canAppend(sampleBuffer)) {
            return false;
        }
        sampleCount++;
        // Only the first sample of a batch sets the batch start time and the key-frame flag, so
        // later key frames do not mark the batch.
        if (sampleCount == 1) {
            timeUs = sampleBuffer.timeUs;
            if (sampleBuffer.isKeyFrame()) {
                setFlags(1);
            }
        }
        if (sampleBuffer.isDecodeOnly()) {
            // Integer.MIN_VALUE is the ExoPlayer decode-only flag. canAppend only accepts samples
            // whose flag matches the batch, so the whole batch stays decode-only or not.
            setFlags(Integer.MIN_VALUE);
        }
        ByteBuffer toAppendBuffer = sampleBuffer.data;
        if (toAppendBuffer != null) {
            ensureSpaceForWrite(toAppendBuffer.remaining());
            // put advances the source buffer's position to its limit, so the appended sample's
            // data is consumed.
            data.put(toAppendBuffer);
        }
        lastTimestampUs = sampleBuffer.timeUs;
        return true;
    }

    /*批量持有的最小时间*/
    public long getFirstTimestampUs() {
        return timeUs;
    }

    /*批量持有的最大时间*/
    public long getLastTimestampUs() {
        return lastTimestampUs;
    }

    public boolean hasSamples() {
        return sampleCount > 0;
    }

    // 判断当前的sampleBuffer 是否足够加入到一批次采样中
    private boolean canAppend(DecoderInputBuffer sampleBuffer) {
        // 如果无数据，直接返回true
        if (!hasSamples()) {
            // An empty batch accepts any sample, even one larger than MAX_BATCH_SIZE_BYTES.
            return true;
        }
        // 采样数已满，返回false
        if (sampleCount >= maxSampleCount) {
            return false;
        }
        // 标志位必须一致
        if (sampleBuffer.isDecodeOnly() != isDecodeOnly()) {
            return false;
        }
        ByteBuffer toAppendBuffer = sampleBuffer.data;
        if (toAppendBuffer != null && data != null) {
            int bytesAppended = data.position();
            int bytesToAppend = toAppendBuffer.remaining();
            // The limit is 500*1024*6 = 3,072,000 bytes. For example, 3,000,000 bytes already
            // written plus 100,000 more gives 3,100,000, so the sample is refused.
            if (bytesAppended + bytesToAppend > MAX_BATCH_SIZE_BYTES) {
                return false;
            }
        }

        return true;
    }
}
