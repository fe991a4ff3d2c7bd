package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public final class VarintDecoder {
    private static final long[] LENGTH_MASKS = {};
    private static final int STATE_EMPTY = 0;
    private static final int STATE_HAS_LENGTH = 1;
    private final byte[] buffer = new byte[8];
    private int pendingLength;
    private int state;

    /** Decodes a raw varint from the buffer. 
     * 
     * @param  buffer The bytes to decode.
     * @param  length Number of bytes to read from the buffer.
     * @param  clearLengthBit Whether the length bit, e.g. the leftmost bit set to 1, which is
     *    indicating the variable-length-coded integer's length, should be reset to 0.
     * 
     * @return Decoded varint.
     */
    public static long decodeVarint(final byte[] buffer, final int length, final boolean clearLengthBit) {
        
        long result = buffer[0] & 0xFFL;
        if (clearLengthBit) {
            result &= ~LENGTH_MASKS[length - 1];
        }

        for (int i = 1; i < length; i++) {
            result <<= 8;
            result |= buffer[i] & 0xFFL;
        }

        return result;
    }

    /** Returns the varint length given by the first matching length mask, or -1 if no mask matches.
     */
    public static int findLengthMaskIndex(final int maskedInput) {
        
        for (int i = 0; i < LENGTH_MASKS.length; i++) {
            if ((LENGTH_MASKS[i] & maskedInput) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /** Returns the decoded value, -1 if the first byte could not be read, or -2 if the varint
     * length exceeds maxLength.
     */
    public long readFrom(final ExtractorInput input, final boolean allowEndOfInput, final boolean removeLengthMask, int maxLength) throws IOException {
        
        if (this.state == STATE_EMPTY) {
            if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }

            // get the position of the first bit set by the input byte's length mask
            int firstByte = this.buffer[0] & 0xFF;
            this.pendingLength = findLengthMaskIndex(firstByte);

            if (this.pendingLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }

            this.state = STATE_HAS_LENGTH;
        }

        // Check whether the length of the varint doesn't exceed limit known by the receiver
        if (this.pendingLength > maxLength) {
            this.state = STATE_EMPTY;
            return -2L;
        }

        // Get the remaining bytes required to construct the varint
        if (this.pendingLength != 1) {
            input.readFully(this.buffer, 1, this.pendingLength - 1);
        }

        this.state = STATE_EMPTY;
        return decodeVarint(this.buffer, this.pendingLength, removeLengthMask);
    }

    public int getPendingLength() {
        return this.pendingLength;
    }

    /** Resets the decoder state.
     */
    public void reset() {
        this.state = STATE_EMPTY;
        this.pendingLength = 0;
    }
}
