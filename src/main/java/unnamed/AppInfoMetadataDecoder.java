/*
 * Decodes an application information section into a Metadata of AppInfoTable entries. decode
 * accepts only buffers whose first byte is the table id and passes the whole buffer to
 * parseAppInfoSection. That method walks each entry's descriptors with a ParsableBitArray and
 * keeps an entry only when both a provider name and an application name were found.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class AppInfoMetadataDecoder extends SimpleMetadataDecoder {

    /** Descriptor tag that carries the application name. */
    private static final int APPLICATION_NAME_TAG = 0x15;
    public static final int APP_INFO_TABLE_ID = 0x74;
    private static final int TAG_SERVICE_DESCRIPTOR = 2;
    private static final int DESCRIPTOR_SUBTYPE_APP = 3;

    @Nullable
    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // get() advances the buffer's position, but the bit array below is built over the backing
        // array from index 0, so this byte is read again as the first 8 of the 12 bits
        // parseAppInfoSection skips.
        int tableId = buffer.get();
        if (tableId == APP_INFO_TABLE_ID) {
            ParsableBitArray sectionData = new ParsableBitArray(buffer.array(), buffer.limit());
            return parseAppInfoSection(sectionData);
        } else {
            return null;
        }
    }


    /**
     * Parses an application information section and returns a {@link Metadata} object
     * containing {@link AppInfoTable} entries.
     *
     * @param sectionData A {@link SectionReader} with the section data.
     * @return A {@link Metadata} object containing the parsed entries, or null if none were found.
     */
    @Nullable
    private static Metadata parseAppInfoSection(ParsableBitArray sectionData) {
        sectionData.skipBits(12);
        // The 12-bit length ends at bit 24, so getBytePosition() is 3 here; a length of 100 gives
        // sectionEnd 3 + 100 - 4 = 99.
        int sectionLength = sectionData.readBits(12);
        // The last 4 bytes of the section are not parsed.
        int sectionEnd = sectionData.getBytePosition() + sectionLength - 4;
        // These 44 bits plus the 12-bit field read next bring the reader to byte 10, where a
        // length-prefixed block is skipped, then 16 more bits before the first entry.
        sectionData.skipBits(44);
        sectionData.skipBytes(sectionData.readBits(12));
        sectionData.skipBits(16);
        List<AppInfoTable> serviceList = new ArrayList<>();
        String applicationName;
        while (sectionData.getBytePosition() < sectionEnd) {
            // Each entry header is 48 + 8 + 4 + 12 = 72 bits, of which only the 8-bit service id
            // and the 12-bit descriptor loop length are kept.
            sectionData.skipBits(48);
            int serviceId = sectionData.readBits(8);
            sectionData.skipBits(4);
            int descriptorsLoopLength = sectionData.readBits(12);
            int descriptorsLoopEnd = sectionData.getBytePosition() + descriptorsLoopLength;
            applicationName = null;
            String providerName = null;
            while (sectionData.getBytePosition() < descriptorsLoopEnd) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                int descriptorDataEnd = sectionData.getBytePosition() + descriptorLength;
                if(descriptorTag == TAG_SERVICE_DESCRIPTOR){
                    int appSuperType = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    if (appSuperType == DESCRIPTOR_SUBTYPE_APP){
                        // providerName is overwritten on each pass, so the last provider name read
                        // wins; the service-name entries are length-prefixed and skipped.
                        while(sectionData.getBytePosition() < descriptorDataEnd){
                            int providerNameLength = sectionData.readBits(8);
                            providerName = sectionData.readBytesAsString(providerNameLength, Charsets.US_ASCII);
                            int serviceNameLength = sectionData.readBits(8);
                            for(int j = 0; j<serviceNameLength; j++){
                                int len = sectionData.readBits(8);
                                sectionData.skipBytes(len);
                            }

                        }
                    }
                }else if (descriptorTag == APPLICATION_NAME_TAG) {
                    applicationName = sectionData.readBytesAsString(descriptorLength, Charsets.US_ASCII);
                }

                // Seeking to the computed end realigns the reader whatever the branches consumed,
                // so unknown tags and partly parsed descriptors don't throw the loop off.
                sectionData.setPosition(descriptorDataEnd * 8);
            }
            sectionData.setPosition(descriptorsLoopEnd * 8);
            // Entries lacking either name are dropped; provider "AB" with application "CD" gives
            // "ABCD", and an empty application name gives just "AB".
            if(providerName!=null && applicationName!=null){
                serviceList.add(new AppInfoTable(serviceId,  applicationName.length() != 0
                        ? providerName.concat(applicationName)
                        : new String(providerName)));
            }
        }
        return !serviceList.isEmpty() ? new Metadata(serviceList) : null;
    }

}
