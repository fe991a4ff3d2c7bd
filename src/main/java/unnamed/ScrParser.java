package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** Reads the system clock reference (SCR) of an MPEG-PS pack header. */
public final class ScrParser {

    private ScrParser() {
    }

    /**
     * Returns the 33-bit SCR value of the pack header that starts at the buffer's position (after its start code),
     * or {@code C.TIME_UNSET} when fewer than 9 bytes are left or the marker bits don't match. The position is kept.
     */
    public static long readScrValueFromPack(ParsableByteArray buffer) {
        int originalPosition = buffer.getPosition();
        if (buffer.bytesLeft() < 9) {
            // C.TIME_UNSET (Long.MIN_VALUE + 1). Nothing has been read yet.
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        buffer.readBytes(scr, 0, scr.length);
        // Restored before the marker check, so both success and failure leave the buffer where it
        // was.
        buffer.setPosition(originalPosition);
        // markers 01xxx1xx, xxxxx1xx, xxxxx1xx, xxxxxxx1 around the SCR and xxxxxx11 after the mux rate
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        // Bits 5..3 and 1..0 of scr[0] (3+2), scr[1] (8), bits 7..3 and 1..0 of scr[2] (5+2),
        // scr[3] (8) and bits 7..3 of scr[4] (5) make 33 bits. The long masks stop negative bytes
        // from sign-extending.
        return (((scr[0] & 0b00111000L) >> 3) << 30)
                | ((scr[0] & 0b00000011L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0b11111000L) >> 3) << 15)
                | ((scr[2] & 0b00000011L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0b11111000L) >> 3);
    }
}
