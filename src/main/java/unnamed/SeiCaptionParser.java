/*
 * Walks the SEI messages in a NAL unit buffer and forwards matching caption data to every
 * TrackOutput. readSeiMessages reads each message's type and size through readPayloadSize and
 * accepts registered user data (type 4) only for country code 181, provider 49 or 47, user data
 * type 3 and, for provider 49, the GA94 identifier; those go to consumeCcData. After each message
 * the position is set to the payload's end, so fields left unread are skipped.
 */
package unnamed;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class SeiCaptionParser {
    private static final String LOG_TAG = "";
    private static final int PROVIDER_CODE_WITH_USER_ID = 49;
    private static final int PROVIDER_CODE_WITHOUT_USER_ID = 47;
    public static final int USER_DATA_TYPE_CC = 3;
    private static final int PAYLOAD_TYPE_USER_DATA_REGISTERED = 4;
    public static final int GA94_IDENTIFIER = 1195456820;
    private static final int COUNTRY_CODE_US = 181;

    private SeiCaptionParser() {
    }

    public static void readSeiMessages(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        while(true) {
            // A type byte and a size byte need at least two bytes, so a lone trailing byte ends
            // the loop.
            while(seiBuffer.bytesLeft() > 1) {
                int payloadType = readPayloadSize(seiBuffer);
                int payloadSize = readPayloadSize(seiBuffer);
                int nextPosition = seiBuffer.getPosition() + payloadSize;
                // A size of -1 means the buffer ended inside the size field; either that or a size
                // past the remaining bytes drops the rest of the unit by jumping to its limit.
                if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
                    if (payloadType == 4) {
                        // Payloads under 8 bytes are passed over without reading.
                        if (payloadSize >= 8) {
                            int countryCode = seiBuffer.readUnsignedByte();
                            int providerCode = seiBuffer.readUnsignedShort();
                            int userIdentifier = 0;
                            if (providerCode == 49) {
                                userIdentifier = seiBuffer.readInt();
                            }

                            int userDataIdentifier = seiBuffer.readUnsignedByte();
                            if (providerCode == 47) {
                                seiBuffer.skipBytes(1);
                            }

                            boolean messageIsSupportedCeaCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataIdentifier == 3;
                            if (providerCode == 49) {
                                messageIsSupportedCeaCaption &= userIdentifier == 1195456820;
                            }

                            if (messageIsSupportedCeaCaption) {
                                consumeCcData(presentationTimeUs, seiBuffer, outputs);
                            }
                        }
                    }
                } else {
                    Log.w("", "Skipping remainder of malformed SEI NAL unit.");
                    nextPosition = seiBuffer.limit();
                }

                seiBuffer.setPosition(nextPosition);
            }

            return;
        }
    }

    /**
     * Adds bytes while each is 255: FF FF 05 gives 255 + 255 + 5 = 515; returns -1 if the buffer
     * empties first.
     */
    private static int readPayloadSize(ParsableByteArray seiBuffer) {
        int payloadSize = 0;

        int b;
        do {
            if (seiBuffer.bytesLeft() == 0) {
                return -1;
            }

            b = seiBuffer.readUnsignedByte();
            payloadSize += b;
        } while(b == 255);

        return payloadSize;
    }

    public static void consumeCcData(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs) {
        int header = ccDataBuffer.readUnsignedByte();
        // Bit 0x40 gates processing and the low five bits count three-byte triplets: header 0x45
        // gives 5 * 3 = 15 bytes.
        boolean processCcData = (header & 64) != 0;
        if (processCcData) {
            ccDataBuffer.skipBytes(1);
            int packetSize = (header & 31) * 3;
            int startPosition = ccDataBuffer.getPosition();

            for (TrackOutput output : outputs) {
                // Rewinds before each output so all outputs receive the same bytes.
                ccDataBuffer.setPosition(startPosition);
                output.sampleData(ccDataBuffer, packetSize);
                // Sample metadata is skipped when the time equals Long.MIN_VALUE + 1; otherwise
                // packetSize is the size with offset 0.
                if (presentationTimeUs != -9223372036854775807L) {
                    output.sampleMetadata(presentationTimeUs, 1, packetSize, 0, null);
                }
            }
        }

    }
}
