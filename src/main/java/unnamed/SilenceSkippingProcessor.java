package unnamed;

import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link AudioProcessor} that skips silence in the input stream. Input and output are 16-bit
 * PCM.
 */
public final class SilenceSkippingProcessor extends BaseAudioProcessor {

    /**
     * The default absolute amplitude at or below which a PCM sample is considered silent.
     */
    public static final short DEFAULT_SILENCE_THRESHOLD = 1024;

    /**
     * The default minimum duration of audio that must be below {@link #DEFAULT_SILENCE_THRESHOLD} to
     * classify that part of audio as silent, in microseconds.
     */
    public static final long DEFAULT_MINIMUM_SILENCE_US = 150_000;

    /**
     * The default duration of silence kept next to non-silent sections, in microseconds.
     */
    public static final long DEFAULT_PADDING_SILENCE_US = 20_000;

    /** The state in which audio is output. */
    private static final int STATE_NOT_SKIPPING = 0;

    /** The state when skipping silence. */
    private static final int STATE_SKIPPING = 1;

    /** The state in which silent input is skipped until non-silent input arrives. */
    private static final int STATE_OUTPUT_SILENCE = 2;

    /** The minimum duration of audio that must be below {@link #silenceThreshold}, in microseconds. */
    private final long minimumSilenceDurationUs;

    /** The duration of silence by which non-silent sections of an audio stream will be padded. */
    private final long paddingSilenceDurationUs;

    /**
     * The absolute level at or below which an individual PCM sample is classified as silent.
     */
    private final short silenceThreshold;

    /** Stores the latest silence fragment while in {@link #STATE_SKIPPING}. */
    private byte[] pendingBuffer;

    /** The current audio processing state. */
    private int state;

    /** The number of bytes that fit into one audio frame. */
    private int bytesPerFrame;

    /** The last 'padding' bytes of read silence. */
    private byte[] paddingBuffer;

    /**
     * The number of bytes of data to pad to the start of non-silent data. Equal to {@link
     * #paddingBuffer}'s length.
     */
    private int paddingSize;

    /** The number of bytes currently held in {@link #pendingBuffer}. */
    private int pendingByteCount;

    /** Whether any data has been output since the last flush. */
    private boolean hasPendingOutput;

    /** Whether the processor is enabled. */
    private boolean enabled;

    /** The number of frames skipped since the last flush. */
    private long outputFrameCount;

    /**
     * Creates a new silence skipping audio processor with default parameters: {@link
     * #DEFAULT_MINIMUM_SILENCE_US}, {@link #DEFAULT_PADDING_SILENCE_US} and {@link
     * #DEFAULT_SILENCE_THRESHOLD}.
     */
    public SilenceSkippingProcessor() {
        this(
                DEFAULT_MINIMUM_SILENCE_US, DEFAULT_PADDING_SILENCE_US, DEFAULT_SILENCE_THRESHOLD);
    }

    /**
     * Creates a new silence skipping audio processor with the specified parameters.
     *
     * @param minimumSilenceDurationUs The minimum duration of audio that must be below {@code
     *     silenceThreshold} to classify that part of audio as silent, in microseconds.
     * @param paddingSilenceUs The duration of silence by which non-silent sections of an audio
     *     stream will be padded, in microseconds.
     * @param silenceThreshold The absolute level at or below which an individual PCM sample is
     *     classified as silent.
     */
    public SilenceSkippingProcessor(
            long minimumSilenceDurationUs, long paddingSilenceUs, short silenceThreshold) {
        Assertions.checkArgument(paddingSilenceUs <= minimumSilenceDurationUs);
        this.minimumSilenceDurationUs = minimumSilenceDurationUs;
        this.paddingSilenceDurationUs = paddingSilenceUs;
        this.silenceThreshold = silenceThreshold;
        pendingBuffer = Util.EMPTY_BYTE_ARRAY;
        paddingBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    /**
     * Enables or disables the processor. When the processor is disabled, input is passed through
     * unchanged.
     *
     * <p>This processor must be flushed for the new setting to take effect.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Returns whether the processor is enabled. */
    @Override
    public boolean isActive() {
        return enabled;
    }

    /**
     * Returns the number of frames skipped since the last flush.
     */
    public long getOutputFrameCount() {
        return outputFrameCount;
    }

    @Override
    public void onReset() {
        enabled = false;
        paddingSize = 0;
        pendingBuffer = Util.EMPTY_BYTE_ARRAY;
        paddingBuffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        // Only 16-bit PCM is supported.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        return enabled ? inputAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        while (inputBuffer.hasRemaining() && !hasPendingOutput()) {
            switch (state) {
                case STATE_NOT_SKIPPING:
                    processDetectingInput(inputBuffer);
                    break;
                case STATE_SKIPPING:
                    accumulatePending(inputBuffer);
                    break;
                case STATE_OUTPUT_SILENCE:
                    drainPendingAndResume(inputBuffer);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void onFlush() {
        if (enabled) {
            bytesPerFrame = inputAudioFormat.bytesPerFrame;
            int minimumSilenceSize = durationUsToFrames(minimumSilenceDurationUs) * bytesPerFrame;
            if (pendingBuffer.length != minimumSilenceSize) {
                pendingBuffer = new byte[minimumSilenceSize];
            }
            paddingSize = durationUsToFrames(paddingSilenceDurationUs) * bytesPerFrame;
            if (paddingBuffer.length != paddingSize) {
                paddingBuffer = new byte[paddingSize];
            }
        }
        state = STATE_NOT_SKIPPING;
        outputFrameCount = 0;
        pendingByteCount = 0;
        hasPendingOutput = false;
    }

    @Override
    public void onQueueEndOfStream() {
        if (pendingByteCount > 0) {
            outputBytes(pendingBuffer, pendingByteCount);
        }
        if (!hasPendingOutput) {
            outputFrameCount += paddingSize / bytesPerFrame;
        }
    }

    private int durationUsToFrames(long durationUs) {
        return (int) (durationUs * inputAudioFormat.sampleRate / 1000000L);
    }

    /**
     * Handles input in {@link #STATE_NOT_SKIPPING}: outputs input up to the last non-silent frame,
     * or switches to {@link #STATE_SKIPPING} if there is none.
     */
    private void processDetectingInput(ByteBuffer inputBuffer) {
        int oldLimit = inputBuffer.limit();
        ((Buffer) inputBuffer).limit(Math.min(oldLimit, inputBuffer.position() + pendingBuffer.length));
        int noisyPosition = findLastLoudFrame(inputBuffer);
        if (noisyPosition == inputBuffer.position()) {
            state = STATE_SKIPPING;
        } else {
            ((Buffer) inputBuffer).limit(noisyPosition);
            outputInput(inputBuffer);
        }
        ((Buffer) inputBuffer).limit(oldLimit);
    }

    /**
     * Returns the position just after the last non-silent frame in {@code buffer}, or {@code
     * buffer.position()} if there are no non-silent frames.
     */
    private int findLastLoudFrame(ByteBuffer buffer) {

        for (int i = buffer.limit() - 2; i >= buffer.position(); i -= 2) {
            if (Math.abs(buffer.getShort(i)) > silenceThreshold) {
                // Round up to a frame.
                return bytesPerFrame * (i / bytesPerFrame) + bytesPerFrame;
            }
        }
        return buffer.position();
    }

    /**
     * Copies the remaining input to the output buffer.
     */
    private void outputInput(ByteBuffer inputBuffer) {
        int count = inputBuffer.remaining();
        ByteBuffer buffer = replaceOutputBuffer(count);
        buffer.put(inputBuffer);
        ((Buffer) buffer).flip();
        if (count > 0) {
            hasPendingOutput = true;
        }
    }

    /**
     * Handles input in {@link #STATE_SKIPPING}: collects silent input in {@link #pendingBuffer} and
     * outputs it when non-silent input follows before the buffer is full, or moves to {@link
     * #STATE_OUTPUT_SILENCE} once the buffer is full.
     */
    private void accumulatePending(ByteBuffer inputBuffer) {
        int oldLimit = inputBuffer.limit();
        int noisyPosition = findFirstLoudOffset(inputBuffer);
        int bytesToNoisy = noisyPosition - inputBuffer.position();
        int pendingBytesLeft = pendingBuffer.length - pendingByteCount;

        if (noisyPosition < oldLimit && bytesToNoisy < pendingBytesLeft) {
            // Turn off silence skipping and output pending data.
            outputBytes(pendingBuffer, pendingByteCount);
            pendingByteCount = 0;
            state = STATE_NOT_SKIPPING;
        } else {
            // Fill the pending buffer.
            int bytesToWrite = Math.min(bytesToNoisy, pendingBytesLeft);
            ((Buffer) inputBuffer).limit(inputBuffer.position() + bytesToWrite);
            inputBuffer.get(pendingBuffer, pendingByteCount, bytesToWrite);
            pendingByteCount += bytesToWrite;
            if (pendingByteCount == pendingBuffer.length) {
                if (hasPendingOutput) {
                    // Output the start of the pending silence as padding after the earlier output.
                    outputBytes(pendingBuffer, paddingSize);
                    outputFrameCount += (pendingByteCount - 2 * paddingSize) / bytesPerFrame;
                } else {
                    // Nothing is output; all but the trailing padding counts as skipped.
                    outputFrameCount += (pendingByteCount - paddingSize) / bytesPerFrame;
                }
                fillPaddingBuffer(inputBuffer, pendingBuffer,  pendingByteCount);
                pendingByteCount = 0;
                state = STATE_OUTPUT_SILENCE;
            }
            ((Buffer) inputBuffer).limit(oldLimit);
        }
    }

    /**
     * Handles input in {@link #STATE_OUTPUT_SILENCE}: skips silent input and, once non-silent input
     * is found, outputs the padding and returns to {@link #STATE_NOT_SKIPPING}.
     */
    private void drainPendingAndResume(ByteBuffer inputBuffer) {
        int oldLimit = inputBuffer.limit();
        int noisyPosition = findFirstLoudOffset(inputBuffer);
        ((Buffer) inputBuffer).limit(noisyPosition);
        outputFrameCount += inputBuffer.remaining() / bytesPerFrame;
        fillPaddingBuffer(inputBuffer, paddingBuffer, paddingSize);
        if (noisyPosition < oldLimit) {
            outputBytes(paddingBuffer, paddingSize);
            state = STATE_NOT_SKIPPING;
            ((Buffer) inputBuffer).limit(oldLimit);
        }
    }

    /**
     * Returns the position of the first non-silent frame in {@code buffer}, or its limit if there
     * are no non-silent frames.
     */
    private int findFirstLoudOffset(ByteBuffer buffer) {
        for (int i = buffer.position(); i < buffer.limit(); i += 2) {
            if (Math.abs(buffer.getShort(i)) > silenceThreshold) {
                // Round down to a frame.
                return bytesPerFrame * (i / bytesPerFrame);
            }
        }
        return buffer.limit();
    }

    /** Updates the padding buffer from {@code inputBuffer} and {@code pendingBuffer}. */
    private void fillPaddingBuffer(ByteBuffer inputBuffer, byte[] pendingBuffer, int pendingSize) {

        int copyFromInput = Math.min(inputBuffer.remaining(), paddingSize);
        int copyFromPending = paddingSize - copyFromInput;
        System.arraycopy(
                pendingBuffer, /* srcPos= */ pendingSize - copyFromPending, paddingBuffer, /* destPos= */ 0, copyFromPending);
        ((Buffer) inputBuffer).position(inputBuffer.limit() - copyFromInput);
        inputBuffer.get(paddingBuffer, copyFromPending, copyFromInput);
    }

    /** Outputs the first {@code availableSize} bytes of {@code pendingBuffer}. */
    private void outputBytes(byte[] pendingBuffer, int availableSize) {
        int count = availableSize;
        ByteBuffer buffer = replaceOutputBuffer(count);
        buffer.put(pendingBuffer, 0, count);
        ((Buffer) buffer).flip();
        if (count > 0) {
            hasPendingOutput = true;
        }
    }

}
