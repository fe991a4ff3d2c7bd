/*
 * Reads one entry of a fixed-size table from the input, taking four unsigned fields at fixed
 * positions in the entry using a 4-byte buffer set to the format's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 表中的一个条目，按给定字节序从输入中读取第 offset 个条目的各字段。
 */
public class HeaderEntry extends OggPageReader.PageEntry {
    public HeaderEntry(ExtractorInput input, OggPageReader.AudioFormatInfo audioFormatInfo, long offset)
            throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(audioFormatInfo.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry start: for example, tableOffset 64, entrySize 32 and offset 2 give byte 128.
        long base = audioFormatInfo.tableOffset + offset * audioFormatInfo.entrySize;
        type = input.readUnsignedInt(buf, base);
        dataOffset = input.readUnsignedInt(buf, base + 4);
        vaddr = input.readUnsignedInt(buf, base + 8);
        memSize = input.readUnsignedInt(buf, base + 20);

    }

}
