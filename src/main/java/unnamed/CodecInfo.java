/*
 * Parses a profile and level from a codec configuration header and builds a CODECS-style string
 * from them. It returns null for any profile other than 4, 5, 7, 8 or 9.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import androidx.annotation.Nullable;

/**
 * Holds CODECS string info.
 */
public final class CodecInfo {
    public final int profile;
    public final int level;
    public final String codecs;

    private CodecInfo(int profile, int level, String codecs) {
        this.profile = profile;
        this.level = level;
        this.codecs = codecs;

    }

    /**
     * Advances the reader by four bytes: two skipped, then two read. Profile is the top seven bits
     * of the third byte. Level joins that byte's low bit, as bit 5, with the top five bits of the
     * fourth byte. For bytes 0x09 and 0x28 this gives profile 4 and level 32 + 5 = 37.
     */
    @Nullable
    public static CodecInfo parse(ParsableByteArray header) {
        header.skipBytes(2);
        int headByte = header.readUnsignedByte();
        int profile = headByte >> 1;
        headByte = (headByte & 1) << 5;
        headByte |= (header.readUnsignedByte() >> 3) & 0x1F;
        int level = headByte;

        String prefix;
        switch (profile) {
            case 4:
            case 5:
            case 7:
                prefix = "";
                break;
            case 8:
                prefix = "";
                break;
            case 9:
                prefix = "";
                break;
            default:
                return null;
        }

        // Both numbers are zero-padded to two digits after their dot, so profile 4 and level 5
        // give ".04.05".
        String codecsInfo = prefix + ".0" + profile + (level < 10 ? ".0" : ".") + level;
        return new CodecInfo(profile, level, codecsInfo);

    }
}
