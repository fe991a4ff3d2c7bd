/*
 * Reads a 64-bit ELF header through an ExtractorInput into fields inherited from
 * OggPageReader.Header, in the byte order the caller picks. It then acts as a factory for
 * per-index entry readers. Each factory method hands the same shared reader and this header, with
 * its offsets, sizes and counts, to the reader object it creates.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfFile extends OggPageReader.Header {
  private final ExtractorInput reader;

  public ElfFile(boolean bigEndian, ExtractorInput reader)
      throws IOException {
    this.bigEndian = bigEndian;
    this.reader = reader;

    // One 8-byte scratch buffer is passed to every read, so it must fit the widest field (a long)
    // and carry the byte order set on the next line.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // 按 64 位 ELF 文件头偏移读取字段
    type = reader.readHalf(buffer, 16);
    // The two table offsets are read as 8-byte longs; the sizes, counts and name index that follow
    // are read as halves.
    programHeaderOffset = reader.readLong(buffer, 32);
    sectionHeaderOffset = reader.readLong(buffer, 40);
    programHeaderEntrySize = reader.readHalf(buffer, 54);
    programHeaderCount = reader.readHalf(buffer, 56);
    sectionHeaderEntrySize = reader.readHalf(buffer, 58);
    sectionHeaderCount = reader.readHalf(buffer, 60);
    sectionNameIndex = reader.readHalf(buffer, 62);
  }

  /**
   * Each call builds a new reader object; nothing is cached between calls with the same index.
   */
  @Override
  public OggPageReader.TableEntry getTableEntry(long index, int scale) throws IOException {
    return new TableEntryReader(reader, this, index, scale);
  }

  @Override
  public OggPageReader.IndexedEntry getIndexedEntry(int index) throws IOException {
    return new IndexedEntryReader(reader, this, index);
  }

  @Override
  public OggPageReader.OffsetEntry getOffsetEntry(long index) throws IOException {
    return new OffsetEntryReader(reader, this, index);
  }
}
