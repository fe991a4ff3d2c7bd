/*
 * Reads an HEVC decoder configuration record from a ParsableByteArray in two passes over its
 * parameter-set arrays. The first pass only adds up the NAL unit lengths so the output buffer can
 * be sized exactly. The second pass rewinds, copies each NAL unit behind a start code into that
 * buffer, and builds a codecs string from the first unit of an SPS array. The result holds the
 * buffer as its single initialization entry, the NAL length field size and the codecs string, and
 * index errors from truncated input are rethrown as a ParserException.
 */
package unnamed;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    /**
     * Null when the record lists no NAL units; otherwise a one-element list holding every unit,
     * each preceded by a start code.
     */
    @Nullable
    public final List<byte[]> initializationData;
    /**
     * Size in bytes of each NAL unit length prefix, from 1 to 4, because it is the low two bits of
     * a header byte plus one.
     */
    public final int nalUnitLengthFieldLength;
    @Nullable
    public final String codecs;

    /**
     * HEVC NAL unit type of a sequence parameter set.
     */
    private static final int SPS_NUT = 33;

    private HevcConfig(@Nullable List<byte[]> initializationData, int nalUnitLengthFieldLength, @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.codecs = codecs;
    }

    /**
     * Parses the HEVC configuration data from a byte array using the specified {@link ParsableByteArray}.
     *
     * @param data The parsable byte array containing the HEVC configuration.
     * @return The created HEVC configuration.
     * @throws ParserException If an error occurs parsing the HEVC configuration data.
     */
    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the fixed header fields that come before the byte carrying the length size.
            data.skipBytes(21);
            // Only the low two bits count; a byte of 0xFF gives 3, so the stored field length is
            // 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            int numberOfArrays = data.readUnsignedByte();
            int csdLength = 0;
            // Saved so the second pass can rewind to the first array header.
            int csdStartPosition = data.getPosition();
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1); // NAL unit type byte.
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Reserves four bytes per start code; two units of 10 and 20 bytes give
                    // 4+10+4+20 = 38.
                    csdLength += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array so the copy pass reads the same units that were counted.
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            String codecs = null;
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // Drops the top bit of the array header byte before comparing the type with
                // SPS_NUT.
                int nalUnitType = data.readUnsignedByte() & 0x7F;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, NalUnitUtil.NAL_START_CODE.length);
                    bufferPosition += NalUnitUtil.NAL_START_CODE.length;
                    // Copies straight from the backing array at the current position without
                    // moving it; skipBytes below advances past the unit.
                    System.arraycopy(data.getData(), data.getPosition(), buffer, bufferPosition, nalUnitLength);
                    // Only the first unit of an SPS array is parsed; if no SPS array is present,
                    // codecs stays null.
                    if (nalUnitType == SPS_NUT && j == 0) {
                        // Parses the copy already placed in the output buffer, bounded by this
                        // unit's length.
                        NalUnitUtil.H265SpsData sps = NalUnitUtil.parseH265SpsNalUnit(buffer, bufferPosition, bufferPosition + nalUnitLength);
                        codecs = CodecSpecificDataUtil.buildHevcCodecString(sps.generalProfileSpace, sps.generalTierFlag,
                                sps.generalProfileIdc, sps.generalProfileCompatibilityFlags, sps.constraintBytes, sps.generalLevelIdc);
                    }
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // An empty record yields null instead of a list holding a zero-length array.
            List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
